/*
 * Drives the home screen against the server of the StandInServer rule. Each test sets the session
 * through Global, hosts MainFragment in a BaseActivity and reads the pages of its ViewPager by
 * their pager tags. The tests check the For U list and the Following page with its creator
 * suggestions. They also check likes from the shown video item against the server's counts,
 * following from the badge or from an opened profile, and the login sheet when signed out. The
 * RetrofitService from Global.initRetrofit reads and changes server state directly around the UI
 * actions.
 */
package app.velbenor.music.home;

import static app.velbenor.music.StandInServer.idlePages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.FragmentProfileBinding;
import app.velbenor.music.databinding.ItemFamousCreatorBinding;
import app.velbenor.music.databinding.ItemVideoListBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.retrofit.RetrofitService;
import app.velbenor.music.utils.Global;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.home.ForUFragment;
import app.velbenor.music.view.home.MainFragment;
import app.velbenor.music.view.search.FetchUserActivity;
import app.velbenor.music.viewmodel.ForUViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/** The home page: For U and Following against the stand-in server, and likes from the list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    /**
     * Calls the server directly, beside what the screens do, to set up or check state.
     */
    private RetrofitService api;
    /**
     * Set by showHome, which every test calls, and torn down after each test.
     */
    private ActivityController<BaseActivity> controller;
    private MainFragment home;

    @Before
    public void setUp() throws Exception {
        // frames only as the clock is moved on: the stories' sound disc turns for ever
        ShadowChoreographer.setPaused(true);
        api = Global.initRetrofit();
    }

    @After
    public void tearDown() {
        // Runs the activity down through pause, stop and destroy so the next test starts with no
        // screen left over.
        controller.pause().stop().destroy();
    }


    /**
     * The token and id are set before the activity is built, so the screens see that session when
     * they start; an empty token is the signed-out case.
     */
    private void showHome(String token, String userId) {
        Global.ACCESS_TOKEN = token;
        Global.USER_ID = userId;
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        home = new MainFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The tests read loaded items right after this, so loading is settled here through
        // idlePages.
        idlePages();
    }

    /**
     * FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; the tests use
     * position 1 as For U and 0 as Following.
     */
    private ForUFragment page(int position) {
        return (ForUFragment) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Only an exact class match counts, so a subclass of the requested type is not returned.
        if (view.getClass() == type) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The binding of the video page on screen in a feed page. */
    private ItemVideoListBinding shownVideo(ForUFragment page) {
        // The first child of the page's RecyclerView is taken as the video on screen.
        return DataBindingUtil.getBinding(find(page.requireView(), RecyclerView.class).getChildAt(0));
    }

    /**
     * Reads the related list as user userId sees it and returns the post with postId, failing the
     * test when that post is not in the list.
     */
    private Video.Data onServer(String postId, String userId) {
        for (Video.Data d : api.getPostVideos("related", 50, 0, userId, "", "").blockingGet().getData()) {
            if (d.getPostId().equals(postId)) return d;
        }
        throw new AssertionError("no post " + postId);
    }

    @Test
    public void forUShowsThePostsAndAnEmptyFollowingOffersCreatorsToFollow() {
        // followUnFollow toggles: cai starts out following user 1, so this call leaves cai's
        // Following list empty.
        api.followUnFollow("token-cai", "1").blockingGet(); // cai now follows nobody
        showHome("token-cai", "3");

        ViewPager pager = home.requireView().findViewById(R.id.view_pager);
        // The pager opens on For U, which holds ten posts, the first by ben.
        assertEquals(1, pager.getCurrentItem());
        ForUViewModel forU = ViewModelProviders.of(page(1)).get(ForUViewModel.class);
        assertEquals(10, forU.adapter.getItemCount());
        ItemVideoListBinding first = shownVideo(page(1));
        assertEquals("@ben", first.tvUser.getText().toString());
        assertEquals("Market morning #food", first.tvDescreption.getText().toString());
        // The shown video is set to play without a tap.
        assertTrue(first.playerView.getPlayer().getPlayWhenReady());

        // Tapping the Following label switches the pager to page 0.
        home.requireView().findViewById(R.id.tv_following).performClick();
        idlePages();
        assertEquals(0, pager.getCurrentItem());
        ForUViewModel following = ViewModelProviders.of(page(0)).get(ForUViewModel.class);
        // With no one followed, the page is marked empty and shows three creators to follow, ana
        // first.
        assertTrue(following.isEmpty.get());
        DiscreteScrollView creators = page(0).requireView().findViewById(R.id.dsv);
        assertTrue(creators.isShown());
        assertEquals(3, creators.getAdapter().getItemCount());
        ItemFamousCreatorBinding top = DataBindingUtil.getBinding(creators.getChildAt(0));
        assertEquals("@ana", top.userName.getText().toString());

        // Following ana reloads the Following list with four items, led by ana's post.
        top.btnFollow.performClick();
        idlePages();
        assertFalse(following.isEmpty.get());
        assertEquals(4, following.adapter.getItemCount());
        assertEquals("@ana", shownVideo(page(0)).tvUser.getText().toString());
    }

    @Test
    public void aLikeInTheListGoesToTheServerOnlyWhenSignedIn() {
        // Signed out, the like changes neither the shown count nor the server's.
        showHome("", "");
        ItemVideoListBinding shown = shownVideo(page(1));
        String postId = shown.getModel().getPostId();
        shown.likebtn.performClick();
        assertEquals("0", shown.tvLikeCount.getText().toString());
        // onServer reads as user 1, the account token-ana signs in as below.
        assertEquals("0", onServer(postId, "1").getPostLikesCount());

        // Only the token is set here and USER_ID stays empty, yet the like reaches the server
        // under ana.
        Global.ACCESS_TOKEN = "token-ana";
        shown.likebtn.performClick();
        Video.Data served = onServer(postId, "1");
        assertTrue(served.getVideoIsLiked());
        assertEquals("1", served.getPostLikesCount());
        assertEquals("1", shown.tvLikeCount.getText().toString());

        // A second tap on the same item takes the like back, on the server and on screen.
        shown.likebtn.performClick();
        assertEquals("0", onServer(postId, "1").getPostLikesCount());
        assertEquals("0", shown.tvLikeCount.getText().toString());

        // a token the server refuses: the like is taken back
        Global.ACCESS_TOKEN = "token-gone";
        shown.likebtn.performClick();
        assertEquals("0", shown.tvLikeCount.getText().toString());
        // The model's liked flag is reset along with the count.
        assertFalse(shown.getModel().getVideoIsLiked());
    }

    @Test
    public void theBadgeFollowsTheCreator() {
        showHome("token-cai", "3");
        ItemVideoListBinding shown = shownVideo(page(1));
        // The first For U post is ben's, so the badge makes cai (user 3) follow user 2, and the
        // badge then hides.
        shown.lottieFollow.performClick();
        assertTrue(api.getUserProfile("2", "3").blockingGet().getData().isFollowing());
        assertEquals(View.GONE, shown.lottieFollow.getVisibility());
    }

    @Test
    public void aFollowOnTheProfileShowsOnTheItemAfterBack() {
        showHome("token-cai", "3");
        ItemVideoListBinding shown = shownVideo(page(1));
        // Tapping the user row starts FetchUserActivity for a result; Robolectric does not run it,
        // so the profile is built from the recorded intent.
        shown.loutUser.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(controller.get()).getNextStartedActivityForResult();
        FetchUserActivity profile = Robolectric.buildActivity(FetchUserActivity.class, opened.intent).setup().get();
        idlePages();
        // The profile page's binding is found from its ViewPager, and its follow button is tapped.
        DataBindingUtil.<FragmentProfileBinding>findBinding(profile.findViewById(R.id.view_pager)).btnFollow.performClick();
        profile.onBackPressed();
        // The result the profile set on back is delivered to the home activity by hand, and the
        // item's badge hides from it.
        shadowOf(controller.get()).receiveResult(opened.intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        assertEquals(View.GONE, shown.lottieFollow.getVisibility());
    }

    @Test
    public void signedOutTheBadgeAndTheDuetOpenTheLoginSheet() {
        showHome("", "");
        ItemVideoListBinding shown = shownVideo(page(1));
        // Signed out, the follow badge shows the host's login sheet instead of following; the
        // sheet is dismissed so the next check counts only the duet tap.
        shown.lottieFollow.performClick();
        assertTrue(controller.get().dialog.isShowing());
        controller.get().dialog.dismiss();
        shown.imgMix.performClick();
        assertTrue(controller.get().dialog.isShowing());
        // Neither tap opened another screen.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
