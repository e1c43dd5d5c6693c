/*
 * Covers five small screens under Robolectric: the intro's timed hand-off to interests, the
 * interest picker's rules for Next, the language screen, the image viewer's URL handling and the
 * privacy web view. Each test builds its own activity. Results are read through shadows: the next
 * started activity, finishing state, toasts and stored session values. The image test points
 * Const.ITEM_BASE_URL at a MockWebServer and reads the request paths it receives. The intro test
 * sets the global animator duration scale to zero, and tearDown puts it back.
 */
package app.velbenor.music.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.home.MainActivity;
import app.velbenor.music.view.web.WebViewActivity;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The first-run screens and the small viewers: intro, interests, language, image, web view. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    @After
    public void tearDown() {
        // The duration scale is process-wide, so it is set back to 1 after every test; otherwise
        // later tests would see their animations end at once.
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void introOpensInterestsAfter900ms() {
        // the slide ends at once (its frames would move the clock) and leaves the 900 ms wait
        ValueAnimator.setDurationScale(0f);
        // The 900 ms are counted from before setup, because building the activity already moves
        // the clock.
        long start = SystemClock.uptimeMillis();
        SplashIntro intro = Robolectric.buildActivity(SplashIntro.class).setup().get();
        // Idles up to 899 ms after start; if setup took 40 ms, that is 859 ms more. One
        // millisecond short of the wait, nothing may have started.
        shadowOf(Looper.getMainLooper()).idleFor(start + 899 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(intro).getNextStartedActivity());
        // creating and showing the window took a frame or two of the clock
        shadowOf(Looper.getMainLooper()).idleFor(33, TimeUnit.MILLISECONDS);
        assertEquals(InterestActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // Logo and title end shifted left by the screen width less 110 px. The 0.5 px tolerance
        // allows for float rounding.
        float slide = -(intro.getResources().getDisplayMetrics().widthPixels - 110f);
        assertEquals(slide, intro.findViewById(R.id.ivLogo).getTranslationX(), 0.5f);
        assertEquals(slide, intro.findViewById(R.id.tvTitle).getTranslationX(), 0.5f);
    }

    @Test
    public void interestsFromTheServerAndTheNextRules() {
        InterestActivity activity = Robolectric.buildActivity(InterestActivity.class).setup().get();
        ViewGroup flow = activity.findViewById(R.id.flowInterests);
        TextView next = activity.findViewById(R.id.btnNext);
        assertEquals(6, flow.getChildCount());
        assertEquals("Dance", ((TextView) flow.getChildAt(0).findViewById(R.id.tvInterest)).getText().toString());

        // With nothing chosen, Next only shows a toast and starts nothing.
        next.performClick();
        assertEquals("Please select your interest first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        flow.getChildAt(0).performClick();
        flow.getChildAt(2).performClick();
        // Once any interest is chosen, the button's GradientDrawable takes the accent colour, read
        // as its colour list's default.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent),
                ((GradientDrawable) next.getBackground()).getColor().getDefaultColor());
        // Unchoosing child 2 still leaves child 0 chosen, so isNext stays true. Unchoosing child 0
        // as well turns it false and the button grey.
        flow.getChildAt(2).performClick();
        assertTrue(activity.getViewModel().isNext.getValue());
        flow.getChildAt(0).performClick();
        assertFalse(activity.getViewModel().isNext.getValue());
        assertEquals(ContextCompat.getColor(activity, R.color.grey),
                ((GradientDrawable) next.getBackground()).getColor().getDefaultColor());

        // One chosen interest is enough for Next to open MainActivity and finish.
        flow.getChildAt(1).performClick();
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageShowsTheSavedOneAndSavesTheChosenOne() {
        // The saved language is written before the activity is built, so the screen shows it at
        // setup.
        SessionManager session = new SessionManager(org.robolectric.RuntimeEnvironment.getApplication());
        session.saveStringValue("appLanguage", "hi");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb2x)).isChecked());

        // Picking another option and pressing update stores "te" and restarts into MainActivity.
        activity.findViewById(R.id.rb3x).performClick();
        activity.findViewById(R.id.updateUser).performClick();
        assertEquals("te", session.getStringValue("appLanguage"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the new MainActivity shows Telugu
        TabLayout tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.tabLout);
        // A MainActivity built from the returned intent shows its first tab's label in the saved
        // language.
        assertEquals("హోమ్", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());

        // On a fresh screen, the back button only finishes it.
        LanguageActivity other = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        other.findViewById(R.id.img_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void imageLoadsAnAddressAsGivenAndAPathUnderTheItemBaseUrl() throws Exception {
        // Two 404s are queued. Only the request path is checked, so a failing response is enough
        // for each load.
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setResponseCode(404));
        web.enqueue(new MockResponse().setResponseCode(404));
        web.start();
        try {
            // A bare path such as "pic.png" is joined to this base and becomes /uploads/pic.png.
            Const.ITEM_BASE_URL = web.url("/uploads/").toString();
            Robolectric.buildActivity(ImageActivity.class, new Intent().putExtra("URL", "pic.png")).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // takeRequest waits up to five seconds and returns null if nothing arrived, which
            // fails the test.
            assertEquals("/uploads/pic.png", web.takeRequest(5, TimeUnit.SECONDS).getPath());

            // A full URL is requested as given, not joined to the base.
            Robolectric.buildActivity(ImageActivity.class,
                    new Intent().putExtra("URL", web.url("/elsewhere/pic.png").toString())).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("/elsewhere/pic.png", web.takeRequest(5, TimeUnit.SECONDS).getPath());
        } finally {
            // Shut down in finally, so the server stops even when a check fails.
            web.shutdown();
        }
    }

    @Test
    public void webViewLoadsThePrivacyPageWithJavaScript() {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
        WebView webView = controller.get().findViewById(R.id.webview);
        assertEquals("http://www.app.example/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        controller.get().findViewById(R.id.img_back).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
