package app.velbenor.music.stories;

import static app.velbenor.music.StandInServer.idlePages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.stories.work.PreCachingService;
import app.velbenor.music.view.home.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The story feed: the server's posts ten at a time into the pager, more on a pull up, pre-cached. */
@RunWith(RobolectricTestRunner.class)
public class StoryFeedTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // frames only as the clock is moved on: the stories' sound disc turns for ever
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }


    @Test
    public void pagesOfStoriesFillThePagerAndTheirVideosTheCache() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // WorkManager outlives a test here: forget the finished work of earlier ones
        WorkManager.getInstance(activity).pruneWork().getResult().get();
        // the story feed is the main screen's last tab: made beside the profile, it stays still there
        TabLayout tabs = activity.findViewById(R.id.tabLout);
        tabs.getTabAt(4).select();
        idlePages();
        StoryFragment fragment = (StoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":5");
        ViewPager2 pager = fragment.requireView().findViewById(R.id.vp_stories);
        assertEquals(10, pager.getAdapter().getItemCount());
        // newest first: post 14 by ben
        StoryViewFragment first = (StoryViewFragment) fragment.getChildFragmentManager().findFragmentByTag("f0");
        assertFalse(first.binding.playerViewFrag.getPlayer().getPlayWhenReady());
        tabs.getTabAt(5).select();
        idlePages();
        assertTrue(first.binding.playerViewFrag.getPlayer().getPlayWhenReady());
        assertEquals("Market morning #food", first.binding.tvDescreption.getText().toString());
        assertEquals("0", first.binding.tvLikeCount.getText().toString());

        // a story swiped away pauses, and plays again when swiped back to
        pager.setCurrentItem(1, false);
        idlePages();
        assertFalse(first.binding.playerViewFrag.getPlayer().getPlayWhenReady());
        pager.setCurrentItem(0, false);
        idlePages();
        assertTrue(first.binding.playerViewFrag.getPlayer().getPlayWhenReady());
        // and back from the background, on a new player
        controller.pause().stop().start().resume();
        idlePages();
        assertTrue(first.binding.playerViewFrag.getPlayer().getPlayWhenReady());
        assertNotEquals(Player.STATE_IDLE, first.binding.playerViewFrag.getPlayer().getPlaybackState());

        pager.setCurrentItem(9, false);
        idlePages();
        assertEquals(9, pager.getCurrentItem());
        StoryViewFragment last = (StoryViewFragment) fragment.getChildFragmentManager().findFragmentByTag("f9");
        assertEquals("5", last.videosData.getPostId());
        // its taps reach the feed with its page position
        assertEquals(9, last.getPosition());
        assertSame(fragment, last.onStoryItemClick);

        // pulling the last story up loads the next (and last) four, on the same story
        pull(fragment.requireView().findViewById(R.id.srl), -1);
        idlePages();
        assertEquals(14, pager.getAdapter().getItemCount());
        assertEquals(9, pager.getCurrentItem());
        // pulling the first down shows the newest ten again
        pager.setCurrentItem(0, false);
        idlePages();
        pull(fragment.requireView().findViewById(R.id.srl), 1);
        idlePages();
        assertEquals(10, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // one pre-caching job per loaded page
        List<WorkInfo> works = WorkManager.getInstance(activity)
                .getWorkInfosByTag(PreCachingService.class.getName()).get();
        assertEquals(3, works.size());
        for (WorkInfo work : works) {
            assertEquals(WorkInfo.State.SUCCEEDED, PreCachingServiceTest.await(activity, work.getId()));
        }

        // after a rotation the pages the pager restores keep their position, and their taps reach the feed
        pager.setCurrentItem(1, false);
        idlePages();
        Bundle state = new Bundle();
        controller.saveInstanceState(state).pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(state);
        idlePages();
        fragment = (StoryFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":5");
        StoryViewFragment restored = (StoryViewFragment) fragment.getChildFragmentManager().findFragmentByTag("f1");
        restored.binding.imgSound.performClick();
        assertEquals(1, restored.getPosition());
    }

    @Test
    public void withTheServerDownTheFeedStopsLoading() {
        standIn.server.stop();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabLout)).getTabAt(5).select();
        idlePages();
        StoryFragment fragment = (StoryFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":5");
        assertEquals(0, fragment.storyViewModel.getStoriesPagerAdapter().getItemCount());
        assertFalse(fragment.storyViewModel.getIsloading().get());
    }

    /** Drags the layout's content up (dir -1) or down (1) over its height and lets go. */
    private static void pull(SmartRefreshLayout layout, int dir) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        int h = layout.getHeight(), y = dir < 0 ? h - 10 : 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int d = 20; d <= h; d += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, x, y + dir * d, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + h + 20, MotionEvent.ACTION_UP, x, y + dir * h, 0));
    }
}
