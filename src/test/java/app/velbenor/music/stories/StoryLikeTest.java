/*
 * Shows the newest story of a StoryFragment inside a bare FragmentActivity. Its like controls are
 * then driven with a synthetic double tap and with button clicks. The checks cover the story
 * object, the shown count, the like animation and, through a direct Retrofit call, the server's
 * state. Each test must call showStory first, because it sets page and story and installs the
 * listener that records reported positions. The static access token decides the logged-in case.
 */
package app.velbenor.music.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.velbenor.music.StandInServer;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Global;

/** The story's like rules: double tap and the like button, logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class StoryLikeTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private ActivityController<FragmentActivity> controller;
    /**
     * Positions passed to the page's click listener, in the order they were reported.
     */
    private final List<Integer> reported = new ArrayList<>();
    private Video.Data story;
    private StoryViewFragment page;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void showStory() {
        // frames only as the clock is moved on: the sound disc turns for ever
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        StoryFragment feed = new StoryFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // The clock is moved twice, so tasks posted during the first 500 ms get their own pass
        // before f0 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the newest story: post 14 by ben, liked by nobody
        page = (StoryViewFragment) feed.getChildFragmentManager().findFragmentByTag("f0");
        // This is the same object the page shows, so the like changes the page makes can be read
        // on it.
        story = page.videosData;
        // Every report must carry this very story object; only its position is kept.
        page.setItemClickListeners((data, position) -> {
            assertSame(story, data);
            reported.add(position);
        });
        // Position 3 rather than the pager's 0 lets the final check tell the set position from the
        // page index.
        page.setPosition(3);
        // The like animation must already be loaded, or isAnimating could not become true after a
        // tap.
        assertNotNull(page.binding.lottieLike.getComposition());
    }

    /**
     * Two down/up pairs 150 ms apart at one point. The gap is under the platform's double-tap
     * timeout, so the taps read as a double tap and not as two single taps.
     */
    private void doubleTap() {
        View view = page.binding.playerViewFrag;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /** Post 14 as cai sees it on the server. */
    private static Video.Data onServer() {
        // blockingGet waits for the call, so the checks after it see the server's state at that
        // moment, not the page's.
        return Global.initRetrofit().getPostVideos("related", 1, 0, "3", "", "").blockingGet().getData().get(0);
    }

    @Test
    public void loggedInADoubleTapLikesOnceTheButtonTogglesBackAndTheServerFollows() {
        // The token is set before showStory, so the page is built for a signed-in user.
        Global.ACCESS_TOKEN = "token-cai";
        showStory();
        assertEquals("0", page.binding.tvLikeCount.getText().toString());

        doubleTap();
        assertTrue(story.getVideoIsLiked());
        // The count is kept as a string and goes from "0" to "1".
        assertEquals("1", story.getPostLikesCount());
        assertEquals("1", page.binding.tvLikeCount.getText().toString());
        assertTrue(page.binding.lottieLike.isAnimating());
        assertTrue(onServer().getVideoIsLiked());
        // The double tap also reaches the feed's listener.
        assertFalse(reported.isEmpty());

        // The button undoes the like: the flag clears and the server's count returns to "0".
        page.binding.likebtn.performClick();
        assertFalse(story.getVideoIsLiked());
        assertEquals("0", page.binding.tvLikeCount.getText().toString());
        assertEquals("0", onServer().getPostLikesCount());
        // the follow badge follows the story's creator
        page.binding.rlFollowLottie.performClick();
        assertTrue(onServer().isFollowing());
        // every tap the story reports comes with its page position
        for (int position : reported) assertEquals(3, position);
    }

    @Test
    public void loggedOutNeitherChangesAnything() {
        showStory();
        doubleTap();
        page.binding.likebtn.performClick();
        assertFalse(story.getVideoIsLiked());
        assertEquals("0", story.getPostLikesCount());
        assertEquals("0", page.binding.tvLikeCount.getText().toString());
        // A refused like starts no animation.
        assertFalse(page.binding.lottieLike.isAnimating());
        // the heart stayed off: signed in, the next tap likes
        Global.ACCESS_TOKEN = "token-cai";
        // The same page is used without a rebuild; only the token changed.
        page.binding.likebtn.performClick();
        assertTrue(story.getVideoIsLiked());
    }
}
