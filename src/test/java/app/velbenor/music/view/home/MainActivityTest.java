/*
 * Robolectric tests of MainActivity's tab bar, loading overlay, sign-in sheet and notifications
 * page, with the server from the StandInServer rule behind them. A SessionManager on the test
 * application arranges and reads the stored login state that the activity writes, and callbackRuns
 * counts how often the callback given to initLogin runs. Each test arranges the session before
 * building the activity, since setup() runs onCreate with whatever is stored at that moment.
 */
package app.velbenor.music.view.home;

import static app.velbenor.music.StandInServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;

/** The main screen: its tabs and loading overlay, the login sheet, the notifications page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private SessionManager session;
    /**
     * JUnit makes a new instance for each test, so this count starts at zero every time.
     */
    private int callbackRuns;

    @Before
    public void setUp() throws Exception {
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tabsChooseThePagesAndTheOverlayFollowsLoadingVisibility() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLout);
        // Six tabs; the tests use index 1 as the explore page, 2 as the record entry and 3 as
        // notifications.
        assertEquals(6, tabs.getTabCount());

        tabs.getTabAt(1).select();
        idle();
        // the explore page takes selection 1 (it loads its rows) and clears it
        assertNull(main.viewModel.selectedPosition.getValue());
        // The pager follows the tab to page 1.
        assertEquals(1, main.binding.viewPager.getCurrentItem());

        // logged out, the record entry opens the login sheet once and stays on the page shown
        tabs.getTabAt(2).select();
        // main.dialog is the login sheet; selecting tab 2 again must reuse this instance, hence
        // assertSame, and the selection snaps back to tab 1.
        Dialog sheet = main.dialog;
        assertTrue(sheet.isShowing());
        tabs.getTabAt(2).select();
        assertSame(sheet, main.dialog);
        assertEquals(1, tabs.getSelectedTabPosition());

        // The overlay is found by position, the second child of the root's first child, so a
        // layout change that moves it breaks this lookup.
        View overlay = ((ViewGroup) ((ViewGroup) main.binding.getRoot()).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, overlay.getVisibility());
        main.viewModel.loadingVisibility.set(View.VISIBLE);
        // executePendingBindings applies the ObservableField change to the view now instead of on
        // the next frame.
        main.binding.executePendingBindings();
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void googleSignInRegistersTheUserAndRunsTheCallback() {
        // An inviter id is stored before the activity is built, so the sign-in runs with it
        // present.
        session.saveStringValue("invitedBy", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.initLogin(main, () -> callbackRuns++);
        // Completes the sign-in with a name and email; the assertions expect the server to
        // register the user as id 5, with the email's local part as user name.
        standIn.signInWithGoogle(main, "Zoe Park", "zoe@example.com");

        assertTrue(session.getBooleanValue("is_login"));
        User.Data user = session.getUser().getData();
        assertEquals("zoe", user.getUserName());
        assertEquals("Zoe Park", user.getFullName());
        assertEquals("5", user.getUserId());
        // The saved user's token becomes the global token used by later requests.
        assertEquals(user.getToken(), Global.ACCESS_TOKEN);
        assertEquals("5", Global.USER_ID);
        // the server knows the token
        assertNotNull(Global.initRetrofit().getNotificationList(Global.ACCESS_TOKEN).blockingGet().getData());
        // The callback ran once, the login sheet closed, the click flag reset and the overlay hid
        // again.
        assertEquals(1, callbackRuns);
        assertFalse(main.dialog.isShowing());
        assertFalse(main.isGmailClicked);
        assertEquals(View.GONE, main.viewModel.loadingVisibility.get());
    }

    @Test
    public void cancellingTheSignInLeavesTheUserLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.initLogin(main, () -> callbackRuns++);
        // Null name and email cancel the sign-in: nothing is stored, the token stays empty and the
        // sheet stays open, yet the callback still runs once.
        standIn.signInWithGoogle(main, null, null);

        assertFalse(session.getBooleanValue("is_login"));
        assertFalse(main.isGmailClicked);
        assertEquals("", Global.ACCESS_TOKEN);
        assertTrue(main.dialog.isShowing());
        assertEquals(1, callbackRuns);
    }

    @Test
    public void notificationsPageListsTheSignedInUsersNotifications() {
        // Signed in before the activity is built, so the notifications page loads for a logged-in
        // user.
        standIn.signInAsAna();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLout)).getTabAt(3).select();
        idle();

        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals(13, list.getAdapter().getItemCount()); // 2 comments, 8 likes, 3 followers
        View first = list.getLayoutManager().findViewByPosition(0);
        // The row's second child holds the name and then the text; this index path depends on the
        // item layout.
        ViewGroup texts = (ViewGroup) ((ViewGroup) first).getChildAt(1);
        assertEquals("Dev Malhotra", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("commented: Teach me", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.lout_nothing).getVisibility());

        // signed out, a pull to refresh empties the page and ends
        session.saveBooleanValue("is_login", false);
        // A drag at x 50 from y 10 to 800, 10 ms per step, then release, far enough for the
        // refresh layout to start a refresh while the session now reads logged out.
        float[] ys = {10, 40, 800, 800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            main.findViewById(R.id.refreshlout).dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 50, ys[i], 0));
        }
        // Advancing the looper 300 ms lets the refresh callback and the layout's settle animation
        // run before the empty view and the list offset are checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lout_nothing).getVisibility());
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
