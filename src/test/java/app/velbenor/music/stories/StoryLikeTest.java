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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Global;
import com.google.gson.Gson;

/** The story's like rules: double tap and the like button, logged in and logged out. */
@RunWith(RobolectricTestRunner.class)
public class StoryLikeTest {
    private ActivityController<FragmentActivity> controller;
    private final List<Integer> reported = new ArrayList<>();
    private Video.Data story;
    private StoryViewFragment page;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        Global.ACCESS_TOKEN = "";
    }

    private void showStory() {
        // frames only as the clock is moved on: the sound disc turns for ever
        ShadowChoreographer.setPaused(true);
        story = new Gson().fromJson("{\"post_id\":\"7\",\"post_video\":\"none.mp4\",\"post_likes_count\":\"41\","
                + "\"dummy_like_count\":41,\"video_is_liked\":0,\"user_name\":\"cai\"}", Video.Data.class);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        page = StoryViewFragment.Companion.newInstance(story, new Fragment(), 3);
        page.setItemClickListeners((data, position) -> {
            assertSame(story, data);
            reported.add(position);
        });
        page.setPosition(3);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(page.binding.lottieLike.getComposition());
    }

    private void doubleTap() {
        View view = page.binding.playerViewFrag;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    @Test
    public void loggedInADoubleTapLikesOnceAndTheButtonTogglesBack() {
        Global.ACCESS_TOKEN = "token-cai";
        showStory();
        assertEquals("41", page.binding.tvLikeCount.getText().toString());

        doubleTap();
        assertTrue(story.getVideoIsLiked());
        assertEquals("42", story.getPostLikesCount());
        assertEquals("42", page.binding.tvLikeCount.getText().toString());
        assertTrue(page.binding.lottieLike.isAnimating());
        assertFalse(reported.isEmpty());

        page.binding.likebtn.performClick();
        assertFalse(story.getVideoIsLiked());
        assertEquals("41", page.binding.tvLikeCount.getText().toString());
        // every tap the story reports comes with its page position
        for (int position : reported) assertEquals(3, position);
    }

    @Test
    public void loggedOutNeitherChangesAnything() {
        showStory();
        doubleTap();
        page.binding.likebtn.performClick();
        assertFalse(story.getVideoIsLiked());
        assertEquals("41", story.getPostLikesCount());
        assertEquals("41", page.binding.tvLikeCount.getText().toString());
        assertFalse(page.binding.lottieLike.isAnimating());
    }
}
