package app.velbenor.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.home.MainActivity;
import backend.StubServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import signin.StandInSignInActivity;

/**
 * A test's own stand-in server, fresh from the seed, with the app pointed at it and Rx run on the
 * calling thread; afterwards it is stopped and Rx, the sign-in and the video cache are reset.
 * Also the tests' shared idle and waitFor.
 */
public class StandInServer extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StubServer(0);
        server.start();
        Const.BASE_URL = server.getApiUrl();
        Const.ITEM_BASE_URL = server.getMediaUrl();
    }

    @Override
    protected void after() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        Global.ACCESS_TOKEN = "";
        Global.USER_ID = "";
        ViloApplication.Companion.getSimpleCache().release();
        ViloApplication.Companion.setSimpleCache(null);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two rounds of half a second: pages placed in the first round's last frame are laid out in the next one. */
    public static void idlePages() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Waits (60 s at most) for background work, running what it posts; the clock moves on so that frames run. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers ana by Google and keeps her as the logged-in user of the session. */
    public void signInAsAna() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveBooleanValue("is_login", true);
        session.saveUser(Global.initRetrofit().registerUser(new HashMap<String, Object>(Map.of(
                "user_email", "ana@example.com", "login_type", "google", "identity", "x"))).blockingGet());
    }

    /** Taps Google on main's login sheet and returns the stand-in sign-in screen's result (name null: cancelled). */
    public void signInWithGoogle(MainActivity main, String name, String email) {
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
}
