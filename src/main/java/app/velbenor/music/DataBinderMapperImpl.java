/*
 * Turns Android layout resource ids and inflated root views into binding objects, and maps tag
 * strings and binding variable ids back to ids and names. getDataBinder looks the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a dense internal number from 1 to 74. It requires the root view
 * to carry a tag, then picks one of two switch helpers by blocks of fifty. The helper builds the
 * matching binding class only when the tag equals the expected "layout/<name>_0" string.
 * getLayoutId runs the reverse path through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are static, filled once during class initialization and only read
 * afterwards.
 */
package app.velbenor.music;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velbenor.music.databinding.ActivityEditProfileBindingImpl;
import app.velbenor.music.databinding.ActivityFetchUserBindingImpl;
import app.velbenor.music.databinding.ActivityFollowerFollowingBindingImpl;
import app.velbenor.music.databinding.ActivityHashtagBindingImpl;
import app.velbenor.music.databinding.ActivityInterestBindingImpl;
import app.velbenor.music.databinding.ActivityMainBindingImpl;
import app.velbenor.music.databinding.ActivityMixBindingImpl;
import app.velbenor.music.databinding.ActivityMyQRBindingImpl;
import app.velbenor.music.databinding.ActivityPlayerBindingImpl;
import app.velbenor.music.databinding.ActivityPreviewBindingImpl;
import app.velbenor.music.databinding.ActivityQRScanBindingImpl;
import app.velbenor.music.databinding.ActivityRedeemBindingImpl;
import app.velbenor.music.databinding.ActivitySearchBindingImpl;
import app.velbenor.music.databinding.ActivitySettingsBindingImpl;
import app.velbenor.music.databinding.ActivitySliderBindingImpl;
import app.velbenor.music.databinding.ActivitySoundVideosBindingImpl;
import app.velbenor.music.databinding.ActivitySplashBindingImpl;
import app.velbenor.music.databinding.ActivitySplashIntroBindingImpl;
import app.velbenor.music.databinding.ActivityVerificationBindingImpl;
import app.velbenor.music.databinding.ActivityVideoShootBindingImpl;
import app.velbenor.music.databinding.ActivityWalletBindingImpl;
import app.velbenor.music.databinding.ActivityWebViewBindingImpl;
import app.velbenor.music.databinding.AdmobNativeBindingImpl;
import app.velbenor.music.databinding.BtnAddLytBindingImpl;
import app.velbenor.music.databinding.CustomToastBindingImpl;
import app.velbenor.music.databinding.DailogLoaderBindingImpl;
import app.velbenor.music.databinding.FbNativeFullBindingImpl;
import app.velbenor.music.databinding.FragmentCommentSheetBindingImpl;
import app.velbenor.music.databinding.FragmentFollowersBindingImpl;
import app.velbenor.music.databinding.FragmentForUBindingImpl;
import app.velbenor.music.databinding.FragmentMainBindingImpl;
import app.velbenor.music.databinding.FragmentMusicChildBindingImpl;
import app.velbenor.music.databinding.FragmentMusicFrameBindingImpl;
import app.velbenor.music.databinding.FragmentMusicMainBindingImpl;
import app.velbenor.music.databinding.FragmentNotificationBindingImpl;
import app.velbenor.music.databinding.FragmentProfileBindingImpl;
import app.velbenor.music.databinding.FragmentProfileVideosBindingImpl;
import app.velbenor.music.databinding.FragmentPurchaseCoinSheetBindingImpl;
import app.velbenor.music.databinding.FragmentReportSheetBindingImpl;
import app.velbenor.music.databinding.FragmentSearchBindingImpl;
import app.velbenor.music.databinding.FragmentSearchItemBindingImpl;
import app.velbenor.music.databinding.FragmentSearchMusicBindingImpl;
import app.velbenor.music.databinding.FragmentShareSheetBindingImpl;
import app.velbenor.music.databinding.FragmentStoryBindingImpl;
import app.velbenor.music.databinding.FragmentStoryViewBindingImpl;
import app.velbenor.music.databinding.ItemAdsLayBindingImpl;
import app.velbenor.music.databinding.ItemCoinPlansBindingImpl;
import app.velbenor.music.databinding.ItemCommentListBindingImpl;
import app.velbenor.music.databinding.ItemFamousCreatorBindingImpl;
import app.velbenor.music.databinding.ItemFollowerBindingImpl;
import app.velbenor.music.databinding.ItemHashtagVideoBindingImpl;
import app.velbenor.music.databinding.ItemIntrestSheetBindingImpl;
import app.velbenor.music.databinding.ItemLoginBindingImpl;
import app.velbenor.music.databinding.ItemMusicBindingImpl;
import app.velbenor.music.databinding.ItemMusicCategoryBindingImpl;
import app.velbenor.music.databinding.ItemNotificationBindingImpl;
import app.velbenor.music.databinding.ItemSearchHashListBindingImpl;
import app.velbenor.music.databinding.ItemSearchUserBindingImpl;
import app.velbenor.music.databinding.ItemSearchVideosBindingImpl;
import app.velbenor.music.databinding.ItemSoundVideosListBindingImpl;
import app.velbenor.music.databinding.ItemUploadSheetBindingImpl;
import app.velbenor.music.databinding.ItemVidProfileListBindingImpl;
import app.velbenor.music.databinding.ItemVideoListBindingImpl;
import app.velbenor.music.databinding.LayoutProgressBindingImpl;
import app.velbenor.music.databinding.LoutAddAcountBindingImpl;
import app.velbenor.music.databinding.LoutCommingSoonBindingImpl;
import app.velbenor.music.databinding.LoutGalleryBindingImpl;
import app.velbenor.music.databinding.LoutInfoMsgBindingImpl;
import app.velbenor.music.databinding.LoutPopupBindingImpl;
import app.velbenor.music.databinding.LoutSendBubbleBindingImpl;
import app.velbenor.music.databinding.LoutSendResultPopupBindingImpl;
import app.velbenor.music.databinding.LoutUpdateBindingImpl;
import app.velbenor.music.databinding.SelfNativeFullBindingImpl;
import app.velbenor.music.databinding.TileImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, and every method reads only the static tables or builds
 * new objects, so any number of instances behave identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "layout not handled here". The numbers run without gaps,
   * in the same order as the imports and the put calls below. The value also fixes which helper
   * serves a layout: 1 to 50 go to internalGetViewDataBinding0 and 51 to 74 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFETCHUSER = 2;

  private static final int LAYOUT_ACTIVITYFOLLOWERFOLLOWING = 3;

  private static final int LAYOUT_ACTIVITYHASHTAG = 4;

  private static final int LAYOUT_ACTIVITYINTEREST = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMIX = 7;

  private static final int LAYOUT_ACTIVITYMYQR = 8;

  private static final int LAYOUT_ACTIVITYPLAYER = 9;

  private static final int LAYOUT_ACTIVITYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYQRSCAN = 11;

  private static final int LAYOUT_ACTIVITYREDEEM = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSLIDER = 15;

  private static final int LAYOUT_ACTIVITYSOUNDVIDEOS = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSPLASHINTRO = 18;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOSHOOT = 20;

  private static final int LAYOUT_ACTIVITYWALLET = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ADMOBNATIVE = 23;

  private static final int LAYOUT_BTNADDLYT = 24;

  private static final int LAYOUT_CUSTOMTOAST = 25;

  private static final int LAYOUT_DAILOGLOADER = 26;

  private static final int LAYOUT_FBNATIVEFULL = 27;

  private static final int LAYOUT_FRAGMENTCOMMENTSHEET = 28;

  private static final int LAYOUT_FRAGMENTFOLLOWERS = 29;

  private static final int LAYOUT_FRAGMENTFORU = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMUSICCHILD = 32;

  private static final int LAYOUT_FRAGMENTMUSICFRAME = 33;

  private static final int LAYOUT_FRAGMENTMUSICMAIN = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 35;

  private static final int LAYOUT_FRAGMENTPROFILE = 36;

  private static final int LAYOUT_FRAGMENTPROFILEVIDEOS = 37;

  private static final int LAYOUT_FRAGMENTPURCHASECOINSHEET = 38;

  private static final int LAYOUT_FRAGMENTREPORTSHEET = 39;

  private static final int LAYOUT_FRAGMENTSEARCH = 40;

  private static final int LAYOUT_FRAGMENTSEARCHITEM = 41;

  private static final int LAYOUT_FRAGMENTSEARCHMUSIC = 42;

  private static final int LAYOUT_FRAGMENTSHARESHEET = 43;

  private static final int LAYOUT_FRAGMENTSTORY = 44;

  private static final int LAYOUT_FRAGMENTSTORYVIEW = 45;

  private static final int LAYOUT_ITEMADSLAY = 46;

  private static final int LAYOUT_ITEMCOINPLANS = 47;

  private static final int LAYOUT_ITEMCOMMENTLIST = 48;

  private static final int LAYOUT_ITEMFAMOUSCREATOR = 49;

  /**
   * LAYOUT_ITEMFOLLOWER is the last number whose block index, (50 - 1) / 50 = 0, sends it to
   * internalGetViewDataBinding0, so its case sits at the end of that helper.
   */
  private static final int LAYOUT_ITEMFOLLOWER = 50;

  /**
   * This is the first number whose block index is (51 - 1) / 50 = 1. It and every later constant
   * must have its case in internalGetViewDataBinding1. A case placed in the wrong helper is never
   * reached, and getDataBinder then returns null for that layout because the helper falls through
   * to its final return.
   */
  private static final int LAYOUT_ITEMHASHTAGVIDEO = 51;

  private static final int LAYOUT_ITEMINTRESTSHEET = 52;

  private static final int LAYOUT_ITEMLOGIN = 53;

  private static final int LAYOUT_ITEMMUSIC = 54;

  private static final int LAYOUT_ITEMMUSICCATEGORY = 55;

  private static final int LAYOUT_ITEMNOTIFICATION = 56;

  private static final int LAYOUT_ITEMSEARCHHASHLIST = 57;

  private static final int LAYOUT_ITEMSEARCHUSER = 58;

  private static final int LAYOUT_ITEMSEARCHVIDEOS = 59;

  private static final int LAYOUT_ITEMSOUNDVIDEOSLIST = 60;

  private static final int LAYOUT_ITEMUPLOADSHEET = 61;

  private static final int LAYOUT_ITEMVIDPROFILELIST = 62;

  private static final int LAYOUT_ITEMVIDEOLIST = 63;

  private static final int LAYOUT_LAYOUTPROGRESS = 64;

  private static final int LAYOUT_LOUTADDACOUNT = 65;

  private static final int LAYOUT_LOUTCOMMINGSOON = 66;

  private static final int LAYOUT_LOUTGALLERY = 67;

  private static final int LAYOUT_LOUTINFOMSG = 68;

  private static final int LAYOUT_LOUTPOPUP = 69;

  private static final int LAYOUT_LOUTSENDBUBBLE = 70;

  private static final int LAYOUT_LOUTSENDRESULTPOPUP = 71;

  private static final int LAYOUT_LOUTUPDATE = 72;

  private static final int LAYOUT_SELFNATIVEFULL = 73;

  /**
   * This is the highest number, giving block index (74 - 1) / 50 = 1. A number of 101 or more
   * would give block index 2, which has no case in getDataBinder, so that layout would get null
   * until a third helper and case exist.
   */
  private static final int LAYOUT_TILEIMAGE = 74;

  /**
   * The capacity 74 equals the number of put calls in the static block, so the array does not need
   * to grow while it is filled. Keys are layout resource ids and values are the internal numbers
   * above. Any layout id not put here reads back as 0, which getDataBinder and the multi-view
   * overload both treat as unsupported.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Each layout id is put once and each internal number is used once. Putting one id twice would
    // keep only the later value. Giving two layouts the same number would send both to one case,
    // whose tag check would then throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetch_user, LAYOUT_ACTIVITYFETCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follower_following, LAYOUT_ACTIVITYFOLLOWERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hashtag, LAYOUT_ACTIVITYHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mix, LAYOUT_ACTIVITYMIX);
    // The resource name keeps an underscore between each letter, and the tag literal in the
    // matching switch case and the key in InnerLayoutIdLookup use exactly that spelling; all three
    // must agree for binding and reverse lookup to work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_q_r, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_q_r_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem, LAYOUT_ACTIVITYREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slider, LAYOUT_ACTIVITYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_videos, LAYOUT_ACTIVITYSOUNDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_intro, LAYOUT_ACTIVITYSPLASHINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_shoot, LAYOUT_ACTIVITYVIDEOSHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_native, LAYOUT_ADMOBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_add_lyt, LAYOUT_BTNADDLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_loader, LAYOUT_DAILOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fb_native_full, LAYOUT_FBNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_sheet, LAYOUT_FRAGMENTCOMMENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_u, LAYOUT_FRAGMENTFORU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_child, LAYOUT_FRAGMENTMUSICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_frame, LAYOUT_FRAGMENTMUSICFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_main, LAYOUT_FRAGMENTMUSICMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_videos, LAYOUT_FRAGMENTPROFILEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_coin_sheet, LAYOUT_FRAGMENTPURCHASECOINSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_sheet, LAYOUT_FRAGMENTREPORTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_item, LAYOUT_FRAGMENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_music, LAYOUT_FRAGMENTSEARCHMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_sheet, LAYOUT_FRAGMENTSHARESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_view, LAYOUT_FRAGMENTSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_lay, LAYOUT_ITEMADSLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_plans, LAYOUT_ITEMCOINPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_famous_creator, LAYOUT_ITEMFAMOUSCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follower, LAYOUT_ITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hashtag_video, LAYOUT_ITEMHASHTAGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intrest_sheet, LAYOUT_ITEMINTRESTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login, LAYOUT_ITEMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_category, LAYOUT_ITEMMUSICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hash_list, LAYOUT_ITEMSEARCHHASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_videos, LAYOUT_ITEMSEARCHVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_videos_list, LAYOUT_ITEMSOUNDVIDEOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_sheet, LAYOUT_ITEMUPLOADSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vid_profile_list, LAYOUT_ITEMVIDPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_add_acount, LAYOUT_LOUTADDACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_comming_soon, LAYOUT_LOUTCOMMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_gallery, LAYOUT_LOUTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_info_msg, LAYOUT_LOUTINFOMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_popup, LAYOUT_LOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_send_bubble, LAYOUT_LOUTSENDBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_send_result_popup, LAYOUT_LOUTSENDRESULTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lout_update, LAYOUT_LOUTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_native_full, LAYOUT_SELFNATIVEFULL);
    // This is the last of 74 puts, matching the capacity above and the 74 constants; a layout
    // missing here is never bound, even if it has a case and a tag key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_image, LAYOUT_TILEIMAGE);
  }

  /**
   * Serves internal numbers 1 to 50. A matching case builds its binding only when the tag equals
   * the expected string. Calling equals on the literal means a tag that is not a String simply
   * compares unequal instead of failing with a cast error. A mismatched tag throws
   * IllegalArgumentException quoting the received tag, so a view inflated from another layout is
   * reported instead of bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder maps activity_edit_profile to 1, and (1 - 1) / 50 = 0 routes it
      // here. A root view tagged "layout/activity_edit_profile_0" yields a new
      // ActivityEditProfileBindingImpl built from the given component and view. A tag such as
      // "layout/activity_main_0" throws instead.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        // The message carries the actual tag, which is the quickest way to see which layout the
        // view really came from when this is thrown.
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFETCHUSER: {
        if ("layout/activity_fetch_user_0".equals(tag)) {
          return new ActivityFetchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fetch_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERFOLLOWING: {
        if ("layout/activity_follower_following_0".equals(tag)) {
          return new ActivityFollowerFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follower_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHASHTAG: {
        if ("layout/activity_hashtag_0".equals(tag)) {
          return new ActivityHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hashtag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIX: {
        if ("layout/activity_mix_0".equals(tag)) {
          return new ActivityMixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mix is invalid. Received: " + tag);
      }
      // The tag literal follows the resource name exactly, with the underscores between single
      // letters, so a root tag written as "layout/activity_myqr_0" would fail this check and
      // throw.
      case  LAYOUT_ACTIVITYMYQR: {
        if ("layout/activity_my_q_r_0".equals(tag)) {
          return new ActivityMyQRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_q_r is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCAN: {
        if ("layout/activity_q_r_scan_0".equals(tag)) {
          return new ActivityQRScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_r_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEM: {
        if ("layout/activity_redeem_0".equals(tag)) {
          return new ActivityRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLIDER: {
        if ("layout/activity_slider_0".equals(tag)) {
          return new ActivitySliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOUNDVIDEOS: {
        if ("layout/activity_sound_videos_0".equals(tag)) {
          return new ActivitySoundVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHINTRO: {
        if ("layout/activity_splash_intro_0".equals(tag)) {
          return new ActivitySplashIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATION: {
        if ("layout/activity_verification_0".equals(tag)) {
          return new ActivityVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSHOOT: {
        if ("layout/activity_video_shoot_0".equals(tag)) {
          return new ActivityVideoShootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_shoot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Example: this layout has internal number 23, and (23 - 1) / 50 = 0 keeps it in this
      // helper. Like every case here, it returns a new object on each call; nothing is cached, so
      // two calls for the same view give two distinct bindings.
      case  LAYOUT_ADMOBNATIVE: {
        if ("layout/admob_native_0".equals(tag)) {
          return new AdmobNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admob_native is invalid. Received: " + tag);
      }
      case  LAYOUT_BTNADDLYT: {
        if ("layout/btn_add_lyt_0".equals(tag)) {
          return new BtnAddLytBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btn_add_lyt is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOAST: {
        if ("layout/custom_toast_0".equals(tag)) {
          return new CustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILOGLOADER: {
        if ("layout/dailog_loader_0".equals(tag)) {
          return new DailogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_FBNATIVEFULL: {
        if ("layout/fb_native_full_0".equals(tag)) {
          return new FbNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fb_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTSHEET: {
        if ("layout/fragment_comment_sheet_0".equals(tag)) {
          return new FragmentCommentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWERS: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORU: {
        if ("layout/fragment_for_u_0".equals(tag)) {
          return new FragmentForUBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_u is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICCHILD: {
        if ("layout/fragment_music_child_0".equals(tag)) {
          return new FragmentMusicChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICFRAME: {
        if ("layout/fragment_music_frame_0".equals(tag)) {
          return new FragmentMusicFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICMAIN: {
        if ("layout/fragment_music_main_0".equals(tag)) {
          return new FragmentMusicMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEVIDEOS: {
        if ("layout/fragment_profile_videos_0".equals(tag)) {
          return new FragmentProfileVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_videos is invalid. Received: " + tag);
      }
      // Internal number 38 routes here. The block index stays 0 for any number up to 50, so cases
      // can be added to this helper only while the next free number is at most 50.
      case  LAYOUT_FRAGMENTPURCHASECOINSHEET: {
        if ("layout/fragment_purchase_coin_sheet_0".equals(tag)) {
          return new FragmentPurchaseCoinSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_coin_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSHEET: {
        if ("layout/fragment_report_sheet_0".equals(tag)) {
          return new FragmentReportSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHITEM: {
        if ("layout/fragment_search_item_0".equals(tag)) {
          return new FragmentSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMUSIC: {
        if ("layout/fragment_search_music_0".equals(tag)) {
          return new FragmentSearchMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARESHEET: {
        if ("layout/fragment_share_sheet_0".equals(tag)) {
          return new FragmentShareSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORY: {
        if ("layout/fragment_story_0".equals(tag)) {
          return new FragmentStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYVIEW: {
        if ("layout/fragment_story_view_0".equals(tag)) {
          return new FragmentStoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADSLAY: {
        if ("layout/item_ads_lay_0".equals(tag)) {
          return new ItemAdsLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINPLANS: {
        if ("layout/item_coin_plans_0".equals(tag)) {
          return new ItemCoinPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTLIST: {
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      }
      // Internal number 49 routes here by (49 - 1) / 50 = 0, one below the last value this helper
      // can receive from getDataBinder.
      case  LAYOUT_ITEMFAMOUSCREATOR: {
        if ("layout/item_famous_creator_0".equals(tag)) {
          return new ItemFamousCreatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_famous_creator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWER: {
        if ("layout/item_follower_0".equals(tag)) {
          return new ItemFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follower is invalid. Received: " + tag);
      }
    }
    // From getDataBinder this is not reached: block 0 together with internalId > 0 limits
    // internalId to 1 through 50, and each of those has a case above. A direct caller passing
    // another number gets null rather than an exception.
    return null;
  }

  /**
   * Serves internal numbers 51 to 74 with the same rule as the first helper: build on a tag equal
   * to the literal, otherwise throw IllegalArgumentException naming the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: item_hashtag_video is internal number 51, and (51 - 1) / 50 = 1 sends it here.
      // With the tag "layout/item_hashtag_video_0" it yields a new ItemHashtagVideoBindingImpl;
      // any other tag throws.
      case  LAYOUT_ITEMHASHTAGVIDEO: {
        if ("layout/item_hashtag_video_0".equals(tag)) {
          return new ItemHashtagVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTRESTSHEET: {
        if ("layout/item_intrest_sheet_0".equals(tag)) {
          return new ItemIntrestSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intrest_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGIN: {
        if ("layout/item_login_0".equals(tag)) {
          return new ItemLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICCATEGORY: {
        if ("layout/item_music_category_0".equals(tag)) {
          return new ItemMusicCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHASHLIST: {
        if ("layout/item_search_hash_list_0".equals(tag)) {
          return new ItemSearchHashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hash_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEOS: {
        if ("layout/item_search_videos_0".equals(tag)) {
          return new ItemSearchVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOUNDVIDEOSLIST: {
        if ("layout/item_sound_videos_list_0".equals(tag)) {
          return new ItemSoundVideosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sound_videos_list is invalid. Received: " + tag);
      }
      // Internal number 61 routes here by (61 - 1) / 50 = 1, so this case must stay in the second
      // helper rather than the first.
      case  LAYOUT_ITEMUPLOADSHEET: {
        if ("layout/item_upload_sheet_0".equals(tag)) {
          return new ItemUploadSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDPROFILELIST: {
        if ("layout/item_vid_profile_list_0".equals(tag)) {
          return new ItemVidProfileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vid_profile_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIST: {
        if ("layout/item_video_list_0".equals(tag)) {
          return new ItemVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
      }
      // Internal number 64 belongs to a layout named layout_progress, so its tag literal begins
      // "layout/layout_"; the "layout/" prefix is the same on every tag and the name follows it
      // unchanged.
      case  LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LayoutProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTADDACOUNT: {
        if ("layout/lout_add_acount_0".equals(tag)) {
          return new LoutAddAcountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_add_acount is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTCOMMINGSOON: {
        if ("layout/lout_comming_soon_0".equals(tag)) {
          return new LoutCommingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_comming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTGALLERY: {
        if ("layout/lout_gallery_0".equals(tag)) {
          return new LoutGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTINFOMSG: {
        if ("layout/lout_info_msg_0".equals(tag)) {
          return new LoutInfoMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_info_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTPOPUP: {
        if ("layout/lout_popup_0".equals(tag)) {
          return new LoutPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTSENDBUBBLE: {
        if ("layout/lout_send_bubble_0".equals(tag)) {
          return new LoutSendBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_send_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTSENDRESULTPOPUP: {
        if ("layout/lout_send_result_popup_0".equals(tag)) {
          return new LoutSendResultPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_send_result_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LOUTUPDATE: {
        if ("layout/lout_update_0".equals(tag)) {
          return new LoutUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lout_update is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFNATIVEFULL: {
        if ("layout/self_native_full_0".equals(tag)) {
          return new SelfNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_native_full is invalid. Received: " + tag);
      }
      // Internal number 74 is the last case. A new layout given number 75 would also route here by
      // (75 - 1) / 50 = 1, and would need its case added in this helper.
      case  LAYOUT_TILEIMAGE: {
        if ("layout/tile_image_0".equals(tag)) {
          return new TileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tile_image is invalid. Received: " + tag);
      }
    }
    // Reached for any internal number without a case here. From getDataBinder only 51 through 74
    // arrive, because block 1 covers 51 to 100 and no registered number exceeds 74.
    return null;
  }

  /**
   * Takes a layout resource id and the inflated root view and returns its binding. Returns null
   * without touching the view when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Throws
   * RuntimeException when the view has no tag, and the helpers throw IllegalArgumentException when
   * the tag names a different layout. For registered layouts the view must be non-null, since
   * getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which no constant uses, so this single lookup both tests membership
    // and yields the internal number.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = view.getTag();
      // A null tag is rejected here before dispatch, so the helpers only ever compare a non-null
      // tag and their "invalid" message always shows a real value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the internal numbers into blocks of fifty: 1 to 50 give 0 and 51
      // to 100 give 1. Example: 50 gives 49 / 50 = 0 and 74 gives 73 / 50 = 1. A block index with
      // no case below falls out of the switch to the final return null.
      int offset = (internalId - 1) / 50;
      switch(offset) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unregistered layout ids and for any block index other than 0 or 1; the helpers'
    // own null returns also pass straight through as the result.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array and for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when
   * the first view has no tag, and otherwise also returns null, so no path through this method
   * yields a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The layout id is used as the key below without translation; the lookup result only decides
    // whether to go on, and is not kept.
    int internalId = layoutId;
    // Unregistered ids read back as 0 and give null here, matching how the single-view overload
    // handles them.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(internalId) <= 0) {
      return null;
    }
    // Only the first element is checked; the other views in the array are not read, and a null
    // first element would fail on getTag.
    if((views[0]).getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id. A null tag and an unknown tag
   * both give 0. Example: "layout/tile_image_0" returns the id that the static block maps to
   * LAYOUT_TILEIMAGE, while "layout/tile_image_1" returns 0 because every key in the table ends in
   * "_0".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its class initialization, so its HashMap is built
    // on the first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing keeps an unknown tag from throwing NullPointerException and
    // turns it into the 0 result.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for a missing key, so any id outside 0 to 32, such as a negative
    // number or 33, returns null. Example: 15 gives "model" and 0 gives "_all". InnerBrLookup is
    // initialized on the first call here, the same way as the layout table.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Builds a new list with two new mapper instances on every call. The first comes from the data
   * binding library's base adapters and the second from another library's package. The list order
   * is the order of the add calls, and the capacity 2 matches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Keys run from 0 to 32 with one entry each, so the
   * capacity 33 is exact. Names are case-sensitive distinct entries: "OnMoreClick" at 5 and
   * "onMoreClick" at 21 are separate ids, as are "viewModel" at 31 and "viewmodel" at 32.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(1, "OnAttachClick");
      sKeys.put(2, "OnCaptureClick");
      sKeys.put(3, "OnChangeClick");
      sKeys.put(4, "OnCloseClick");
      sKeys.put(5, "OnMoreClick");
      sKeys.put(6, "OnRedeemClick");
      sKeys.put(7, "OnTermClick");
      sKeys.put(8, "OnUpdateClick");
      // Key 0 is put after key 8, but SparseArray keeps its keys sorted, so the insertion order
      // has no effect on lookups through convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(9, "adapter");
      sKeys.put(10, "comment");
      sKeys.put(11, "explore");
      sKeys.put(12, "follower");
      sKeys.put(13, "fragment");
      sKeys.put(14, "isFav");
      sKeys.put(15, "model");
      sKeys.put(16, "notification");
      sKeys.put(17, "onBackClick");
      sKeys.put(18, "onClickFlash");
      sKeys.put(19, "onFacebookClick");
      sKeys.put(20, "onGoogleClick");
      sKeys.put(21, "onMoreClick");
      sKeys.put(22, "onPhoneNumberClick");
      sKeys.put(23, "onUploadClick");
      sKeys.put(24, "plan");
      sKeys.put(25, "rewardingActions");
      sKeys.put(26, "soundData");
      sKeys.put(27, "status");
      sKeys.put(28, "success");
      sKeys.put(29, "uri");
      sKeys.put(30, "user");
      sKeys.put(31, "viewModel");
      // This is the highest key, 32; any id added after it must take 33 and raise the capacity
      // above for the array not to grow during initialization.
      sKeys.put(32, "viewmodel");
    }
  }

  /**
   * Inverse of the helpers' tag checks: each key is the exact literal a switch case compares
   * against, mapped to the layout resource id that leads to that case. A key here and the literal
   * in its case must stay identical, or getLayoutId and getDataBinder would disagree about which
   * tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 74 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * layout id, and is only read after its static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fetch_user_0", R.layout.activity_fetch_user);
      sKeys.put("layout/activity_follower_following_0", R.layout.activity_follower_following);
      sKeys.put("layout/activity_hashtag_0", R.layout.activity_hashtag);
      sKeys.put("layout/activity_interest_0", R.layout.activity_interest);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mix_0", R.layout.activity_mix);
      sKeys.put("layout/activity_my_q_r_0", R.layout.activity_my_q_r);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_q_r_scan_0", R.layout.activity_q_r_scan);
      sKeys.put("layout/activity_redeem_0", R.layout.activity_redeem);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_slider_0", R.layout.activity_slider);
      sKeys.put("layout/activity_sound_videos_0", R.layout.activity_sound_videos);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_intro_0", R.layout.activity_splash_intro);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_video_shoot_0", R.layout.activity_video_shoot);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/admob_native_0", R.layout.admob_native);
      sKeys.put("layout/btn_add_lyt_0", R.layout.btn_add_lyt);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/dailog_loader_0", R.layout.dailog_loader);
      sKeys.put("layout/fb_native_full_0", R.layout.fb_native_full);
      sKeys.put("layout/fragment_comment_sheet_0", R.layout.fragment_comment_sheet);
      sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
      sKeys.put("layout/fragment_for_u_0", R.layout.fragment_for_u);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_music_child_0", R.layout.fragment_music_child);
      sKeys.put("layout/fragment_music_frame_0", R.layout.fragment_music_frame);
      sKeys.put("layout/fragment_music_main_0", R.layout.fragment_music_main);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_videos_0", R.layout.fragment_profile_videos);
      sKeys.put("layout/fragment_purchase_coin_sheet_0", R.layout.fragment_purchase_coin_sheet);
      sKeys.put("layout/fragment_report_sheet_0", R.layout.fragment_report_sheet);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_item_0", R.layout.fragment_search_item);
      sKeys.put("layout/fragment_search_music_0", R.layout.fragment_search_music);
      sKeys.put("layout/fragment_share_sheet_0", R.layout.fragment_share_sheet);
      sKeys.put("layout/fragment_story_0", R.layout.fragment_story);
      sKeys.put("layout/fragment_story_view_0", R.layout.fragment_story_view);
      sKeys.put("layout/item_ads_lay_0", R.layout.item_ads_lay);
      sKeys.put("layout/item_coin_plans_0", R.layout.item_coin_plans);
      sKeys.put("layout/item_comment_list_0", R.layout.item_comment_list);
      sKeys.put("layout/item_famous_creator_0", R.layout.item_famous_creator);
      sKeys.put("layout/item_follower_0", R.layout.item_follower);
      sKeys.put("layout/item_hashtag_video_0", R.layout.item_hashtag_video);
      sKeys.put("layout/item_intrest_sheet_0", R.layout.item_intrest_sheet);
      sKeys.put("layout/item_login_0", R.layout.item_login);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_music_category_0", R.layout.item_music_category);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_search_hash_list_0", R.layout.item_search_hash_list);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_search_videos_0", R.layout.item_search_videos);
      sKeys.put("layout/item_sound_videos_list_0", R.layout.item_sound_videos_list);
      sKeys.put("layout/item_upload_sheet_0", R.layout.item_upload_sheet);
      sKeys.put("layout/item_vid_profile_list_0", R.layout.item_vid_profile_list);
      sKeys.put("layout/item_video_list_0", R.layout.item_video_list);
      sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
      sKeys.put("layout/lout_add_acount_0", R.layout.lout_add_acount);
      sKeys.put("layout/lout_comming_soon_0", R.layout.lout_comming_soon);
      sKeys.put("layout/lout_gallery_0", R.layout.lout_gallery);
      sKeys.put("layout/lout_info_msg_0", R.layout.lout_info_msg);
      sKeys.put("layout/lout_popup_0", R.layout.lout_popup);
      sKeys.put("layout/lout_send_bubble_0", R.layout.lout_send_bubble);
      sKeys.put("layout/lout_send_result_popup_0", R.layout.lout_send_result_popup);
      sKeys.put("layout/lout_update_0", R.layout.lout_update);
      sKeys.put("layout/self_native_full_0", R.layout.self_native_full);
      // Last of the 74 keys. Adding a layout means a new constant, a put in the outer static
      // block, a case in the helper its block index selects, and a key here, all with the same
      // name spelling.
      sKeys.put("layout/tile_image_0", R.layout.tile_image);
    }
  }
}
