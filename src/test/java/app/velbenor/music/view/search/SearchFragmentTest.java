/*
 * Tests the explore tab of MainActivity, the search screen and the QR scanner against the rule's
 * server. openExplore selects tab 1 and finds the SearchFragment among the main screen's
 * fragments. The helpers tap banner pages, read data-bound hashtag rows, pull the list with
 * synthetic touches, and read the activity each action started, one per call. The tests cover the
 * cycling banner and its paged hashtag rows. They also cover what banners do when signed in and
 * signed out, a search and its user and video results, a hashtag row updated from the player's
 * result, and the QR scanner behind its camera permission.
 */
package app.velbenor.music.view.search;

import static app.velbenor.music.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.ItemSearchHashListBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.view.home.MainActivity;
import app.velbenor.music.view.profile.EditProfileActivity;
import app.velbenor.music.view.recordvideo.VideoShootActivity;
import app.velbenor.music.view.video.PlayerActivity;
import app.velbenor.music.view.wallet.WalletActivity;

/** The explore tab in the main screen, the search screen and the QR scanner, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Stays null if no SearchFragment is attached after the tab switch.
     */
    private SearchFragment explore;

    /** The main screen on its explore tab. */
    private void openExplore() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((TabLayout) main.findViewById(R.id.tabLout)).getTabAt(1).select();
        // Idling lets the tab's fragment attach and its first server page arrive.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) explore = (SearchFragment) f;
        }
    }

    /** Taps the banner page at position, through the pager's own adapter. */
    private void tapBanner(int position) {
        ((View) explore.viewModel.autoAdapter.instantiateItem(explore.binding.autoVP, position)).performClick();
    }

    private ItemSearchHashListBinding row(int position) {
        // findViewByPosition returns null for rows not laid out, so this reads only rows on
        // screen.
        return DataBindingUtil.getBinding(explore.binding.recyclerview.getLayoutManager().findViewByPosition(position));
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Sends a down, two moves and an up at x 50, 10 ms apart with the up at +40 ms. The first move
     * goes 20 px past the start so the later move is seen as a drag. Each event is recycled after
     * dispatch.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        float[] ys = {fromY, fromY - 20, toY};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(now, now + i * 10, actions[i], 50, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 50, toY, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }

    @Test
    public void exploreShowsTheCyclingBannerAndPagesTheServersHashtagRows() {
        openExplore();
        assertEquals(4, explore.binding.autoVP.getAdapter().getCount());
        assertEquals(0, explore.binding.autoVP.getCurrentItem());
        // After 5.1 s the banner has moved on by one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1, explore.binding.autoVP.getCurrentItem());

        // the loading dialog came with the first page and went with it
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rows = explore.binding.recyclerview;
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("dance", row(0).tvHashtag.getText().toString());
        assertEquals("4", row(0).tvHashVidCount.getText().toString());

        // at the end of the page, a pull up loads the next rows
        explore.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        idle();
        float height = explore.binding.refreshlout.getHeight();
        // Drags upward from 10 px above the bottom by 400 dp, converted to pixels with the screen
        // density.
        drag(explore.binding.refreshlout, height - 10, height - 10 - 400 * main.getResources().getDisplayMetrics().density);
        idle();
        // The second page adds one row, so there are 6 in all and the sixth is "music".
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("music", explore.viewModel.adapter.getData().get(5).getHashTagName());
    }

    @Test
    public void withTheServerDownTheRowsStayEmptyAndTheLoadingDialogGoes() {
        // With the server stopped before the tab opens, the rows stay empty and the loading dialog
        // still closes.
        standIn.server.stop();
        openExplore();
        assertEquals(0, explore.binding.recyclerview.getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loggedInTheBannersOpenTheirScreensShareTheInviteAndRecordOncePerResume() {
        // Banners 0 to 3 open, in turn, profile editing, the wallet, an invite share and the
        // recording screen.
        standIn.signInAsAna();
        openExplore();
        tapBanner(0);
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapBanner(1);
        assertEquals(WalletActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapBanner(2);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("invitedBy=1"));

        // Two quick taps start the recording screen once; after a pause and resume, a tap starts
        // it again.
        tapBanner(3);
        tapBanner(3);
        assertEquals(VideoShootActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        controller.pause().resume();
        tapBanner(3);
        assertEquals(VideoShootActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loggedOutABannerOpensTheLoginSheetOnceAndItsActionFollowsTheSignIn() {
        openExplore();
        tapBanner(0);
        // Signed out, a banner shows the login sheet held in main.dialog.
        Dialog sheet = main.dialog;
        assertTrue(sheet.isShowing());
        // A second banner reuses the same sheet and starts nothing.
        tapBanner(3);
        assertSame(sheet, main.dialog);
        assertNull(nextStarted());

        idle();
        standIn.signInWithGoogle(main, "Zoe Park", "zoe@example.com");

        assertFalse(sheet.isShowing());
        // Signing in closes the sheet and runs the first banner's action, profile editing, not the
        // later one.
        assertEquals(EditProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchingFromTheBoxShowsTheMatchingUsersAndVideos() {
        openExplore();
        // "an": the user ana and the four #dance posts
        explore.binding.etSearch.setText("an");
        // The search icon starts a screen with the typed text as "search" and leaves the box
        // filled; the keyboard's search action opens SearchActivity and empties the box.
        explore.binding.imgSearch.performClick();
        assertEquals("an", nextStarted().getStringExtra("search"));
        assertEquals("an", explore.binding.etSearch.getText().toString());
        explore.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", explore.binding.etSearch.getText().toString());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle();
        assertEquals("Users", search.binding.tabLout.getTabAt(0).getText().toString());
        // The first page lists users and the second lists videos, matching the order of the tabs.
        List<Fragment> pages = search.getSupportFragmentManager().getFragments();
        RecyclerView users = pages.get(0).requireView().findViewById(R.id.recyclerview);
        RecyclerView videos = pages.get(1).requireView().findViewById(R.id.recyclerview);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals(4, videos.getAdapter().getItemCount());
        ViewGroup user = (ViewGroup) users.getLayoutManager().findViewByPosition(0);
        // The handle is the first child of the row's second child.
        assertEquals("@ana", ((TextView) ((ViewGroup) user.getChildAt(1)).getChildAt(0)).getText().toString());
        user.performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(FetchUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1", profile.getStringExtra("userid"));

        // Tapping the third video opens the player at position 2 with the full result list as
        // JSON, starting with post 13.
        videos.getLayoutManager().findViewByPosition(2).performClick();
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("position", -1));
        assertTrue(play.getStringExtra("video_list").startsWith("[{\"post_id\":\"13\""));

        // A new search refills the same two lists in place: no users and one video.
        search.binding.etSearch.setText("noodles");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(0, users.getAdapter().getItemCount());
        assertEquals(1, videos.getAdapter().getItemCount());
    }

    @Test
    public void aHashtagVideoPlaysItsRowAndThePlayersListReplacesTheRow() {
        openExplore();
        // A hashtag row's second child is its list of videos.
        RecyclerView videos = (RecyclerView) ((ViewGroup) row(0).getRoot()).getChildAt(1);
        videos.getLayoutManager().findViewByPosition(1).performClick();
        // The player is started for a result so it can return the edited list.
        ShadowActivity.IntentForResult play = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PlayerActivity.class.getName(), play.intent.getComponent().getClassName());
        assertEquals(1, play.intent.getIntExtra("position", -1));
        assertEquals("dance", play.intent.getStringExtra("hash_tag"));
        List<Video.Data> list = new Gson().fromJson(play.intent.getStringExtra("video_list"),
                new TypeToken<ArrayList<Video.Data>>() {
                }.getType());
        assertEquals(4, list.size());
        assertEquals("9", list.get(1).getPostId());

        // The returned list marks item 1 as liked and drops item 3; the row then takes this list
        // whole.
        list.get(1).setVideoIsLiked(1);
        list.remove(3);
        shadowOf(main).receiveResult(play.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("VIDEO", new Gson().toJson(list)));
        idle();
        List<Video.Data> row = explore.viewModel.adapter.getData().get(0).getHashTagVideos();
        assertEquals(3, row.size());
        assertTrue(row.get(1).getVideoIsLiked());
        assertEquals(3, ((RecyclerView) ((ViewGroup) row(0).getRoot()).getChildAt(1)).getAdapter().getItemCount());
    }

    @Test
    public void qrAsksForTheCameraThenScansAUserCodeIntoThatProfile() {
        openExplore();
        // Without the camera permission the QR icon asks for it; Robolectric records the request
        // as an intent with the permission action.
        explore.binding.imgQr.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());

        shadowOf(main).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(QRScanActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Once the permission is held, the icon opens the scanner directly.
        explore.binding.imgQr.performClick();
        Intent open = nextStarted();
        assertEquals(QRScanActivity.class.getName(), open.getComponent().getClassName());

        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class, open).setup().get();
        // A scanned text that is not a user code shows a toast and starts nothing.
        scan.barcodeResult(new BarcodeResult(new Result("https://example.com", null, null, BarcodeFormat.QR_CODE), null));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals(scan.getString(R.string.not_a_user_code), ShadowToast.getTextOfLatestToast());
        // A numeric code opens that user's profile and closes the scanner.
        scan.barcodeResult(new BarcodeResult(new Result("2", null, null, BarcodeFormat.QR_CODE), null));
        Intent profile = shadowOf(scan).getNextStartedActivity();
        assertEquals(FetchUserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("userid"));
        assertTrue(scan.isFinishing());
    }
}
