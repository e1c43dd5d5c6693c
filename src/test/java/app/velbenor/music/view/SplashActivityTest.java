/*
 * Launches SplashActivity in four situations and checks where each leads. A first run opens the
 * intro, stores defaults and schedules an alarm, and a later run opens MainActivity. Remote
 * settings, read from a properties file named by the remote.config.file system property, can raise
 * an update dialog whose button opens a store link; a missing file must not stop the start. An
 * invite link stores who invited. launch builds the activity and idles the main looper, so posted
 * work is done before any check.
 */
package app.velbenor.music.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.velbenor.music.R;
import app.velbenor.music.utils.SessionManager;
import app.velbenor.music.view.home.MainActivity;

/** The start: SplashActivity's first run, later run, update dialog and invite link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Gives each test a fresh folder for the settings file; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // System properties are process-wide, so this one is cleared after each test; otherwise a
        // later test would read another test's settings.
        System.clearProperty("remote.config.file");
    }

    private SplashActivity launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs everything posted so far, including the splash's hand-off to the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void firstRunOpensTheIntroAndSetsTheReminder() {
        Context app = RuntimeEnvironment.getApplication();
        SplashActivity splash = launch(null);

        assertEquals(SplashIntro.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
        // Robolectric records alarms set through AlarmManager; any scheduled alarm passes here.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        SessionManager session = new SessionManager(app);
        // The default given is true, so reading false proves the flag was written.
        assertFalse(session.getBooleanValue("isFirstTime", true));
        assertEquals("en", session.getStringValue("appLanguage"));

        // The second launch shares the stored session, so it counts as a later run.
        SplashActivity later = launch(null);
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        File settings = folder.newFile("remote_config.properties");
        // The settings are plain key=value lines, and the dialog's message shows the MESSAGE text.
        Files.write(settings.toPath(), "VERSION=23\nUPDATE_IMMEDIATE=true\nTITLE=New\nMESSAGE=Please update\n".getBytes());
        System.setProperty("remote.config.file", settings.getPath());
        SplashActivity splash = launch(null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please update", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // While the dialog is up, no other screen has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("app.velbenor.music", store.getData().getQueryParameter("id"));
    }

    @Test
    public void whenTheRemoteSettingsCantBeFetchedTheStartGoesOn() {
        // The file is never created, so reading the settings fails and the first run must still
        // reach the intro.
        System.setProperty("remote.config.file", new File(folder.getRoot(), "missing").getPath());
        SplashActivity splash = launch(null);
        assertEquals(SplashIntro.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInviteLinkSavesWhoInvited() {
        // The invitedBy query parameter is stored as the string "42".
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/?invitedBy=42")));
        assertEquals("42", new SessionManager(RuntimeEnvironment.getApplication()).getStringValue("invitedBy"));
    }
}
