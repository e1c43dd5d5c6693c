package app.velbenor.music.view.home;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.velbenor.music.R;
import app.velbenor.music.model.user.User;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;
import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import signin.StandInSignInActivity;

/** The main screen: its tabs and loading overlay, the login sheet, the notifications page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    private SessionManager session;
    private int callbackRuns;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StubServer(0);
        server.start();
        Const.BASE_URL = server.getApiUrl();
        Const.ITEM_BASE_URL = server.getMediaUrl();
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        Global.ACCESS_TOKEN = "";
        Global.USER_ID = "";
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsChooseThePagesAndTheOverlayFollowsLoadingVisibility() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLout);
        assertEquals(6, tabs.getTabCount());

        tabs.getTabAt(1).select();
        idle();
        // the explore page takes selection 1 (it loads its rows) and clears it
        assertNull(main.viewModel.selectedPosition.getValue());
        assertEquals(1, main.binding.viewPager.getCurrentItem());

        // logged out, the record entry opens the login sheet once and stays on the page shown
        tabs.getTabAt(2).select();
        Dialog sheet = main.dialog;
        assertTrue(sheet.isShowing());
        tabs.getTabAt(2).select();
        assertSame(sheet, main.dialog);
        assertEquals(1, tabs.getSelectedTabPosition());

        View overlay = ((ViewGroup) ((ViewGroup) main.binding.getRoot()).getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, overlay.getVisibility());
        main.viewModel.loadingVisibility.set(View.VISIBLE);
        main.binding.executePendingBindings();
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    /** Taps Google on the login sheet and returns the stand-in sign-in screen's result to main. */
    private void signInWithGoogle(MainActivity main, String name, String email) {
        main.dialog.findViewById(R.id.btn_google).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        StandInSignInActivity signIn = Robolectric.buildActivity(StandInSignInActivity.class, request.intent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0);
        if (name == null) {
            form.getChildAt(4).performClick();
        } else {
            ((EditText) form.getChildAt(1)).setText(name);
            ((EditText) form.getChildAt(2)).setText(email);
            form.getChildAt(3).performClick();
        }
        assertTrue(signIn.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        idle();
    }

    @Test
    public void googleSignInRegistersTheUserAndRunsTheCallback() {
        session.saveStringValue("invitedBy", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.initLogin(main, () -> callbackRuns++);
        signInWithGoogle(main, "Zoe Park", "zoe@example.com");

        assertTrue(session.getBooleanValue("is_login"));
        User.Data user = session.getUser().getData();
        assertEquals("zoe", user.getUserName());
        assertEquals("Zoe Park", user.getFullName());
        assertEquals("5", user.getUserId());
        assertEquals(user.getToken(), Global.ACCESS_TOKEN);
        assertEquals("5", Global.USER_ID);
        // the server knows the token
        assertNotNull(Global.initRetrofit().getNotificationList(Global.ACCESS_TOKEN).blockingGet().getData());
        assertEquals(1, callbackRuns);
        assertFalse(main.dialog.isShowing());
        assertFalse(main.isGmailClicked);
        assertEquals(View.GONE, main.viewModel.loadingVisibility.get());
    }

    @Test
    public void cancellingTheSignInLeavesTheUserLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.initLogin(main, () -> callbackRuns++);
        signInWithGoogle(main, null, null);

        assertFalse(session.getBooleanValue("is_login"));
        assertFalse(main.isGmailClicked);
        assertEquals("", Global.ACCESS_TOKEN);
        assertTrue(main.dialog.isShowing());
        assertEquals(1, callbackRuns);
    }

    @Test
    public void notificationsPageListsTheSignedInUsersNotifications() {
        session.saveBooleanValue("is_login", true);
        session.saveUser(Global.initRetrofit().registerUser(new java.util.HashMap<String, Object>(java.util.Map.of(
                "user_email", "ana@example.com", "login_type", "google", "identity", "x"))).blockingGet());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLout)).getTabAt(3).select();
        idle();

        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals(13, list.getAdapter().getItemCount()); // 2 comments, 8 likes, 3 followers
        View first = list.getLayoutManager().findViewByPosition(0);
        ViewGroup texts = (ViewGroup) ((ViewGroup) first).getChildAt(1);
        assertEquals("Dev Malhotra", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("commented: Teach me", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.lout_nothing).getVisibility());

        // signed out, a pull to refresh empties the page and ends
        session.saveBooleanValue("is_login", false);
        float[] ys = {10, 40, 800, 800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            main.findViewById(R.id.refreshlout).dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], 50, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.VISIBLE, main.findViewById(R.id.lout_nothing).getVisibility());
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
