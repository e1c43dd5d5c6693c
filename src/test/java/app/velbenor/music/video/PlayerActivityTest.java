/*
 * Starts PlayerActivity with three related posts passed as JSON in the intent, together with
 * position 1, and checks that the list shows and plays that post. A like on the shown item is then
 * carried into the result. A back press must return RESULT_OK with the whole list as JSON under
 * "VIDEO", the liked post flagged and its count one higher. The access token is set before each
 * test, so the like acts for a signed-in user.
 */
package app.velbenor.music.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.velbenor.music.R;
import app.velbenor.music.StandInServer;
import app.velbenor.music.databinding.ItemVideoListBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Global;
import app.velbenor.music.view.video.PlayerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** The player shows the list it is given from the position given, and gives it back on back. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    private ActivityController<PlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        // frames only as the clock is moved on: the stories' sound disc turns for ever
        ShadowChoreographer.setPaused(true);
        Global.ACCESS_TOKEN = "token-ana";
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startsAtThePositionAndBackReturnsTheListWithTheLike() {
        List<Video.Data> three = Global.initRetrofit().getPostVideos("related", 3, 0, "1", "", "").blockingGet().getData();
        // The list travels as a Gson string and position picks the item shown first. This test
        // checks nothing that depends on type or hash_tag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("video_list", new Gson().toJson(three))
                .putExtra("position", 1)
                .putExtra("type", 2)
                .putExtra("hash_tag", "food");
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Lets layout and the scroll to the given position run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Item 1 being the first fully visible item shows the list was scrolled to the given
        // position.
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());
        // getBinding gives the item's data binding from its root view; the model and views are
        // read through it.
        ItemVideoListBinding shown = DataBindingUtil.getBinding(layout.findViewByPosition(1));
        assertEquals(three.get(1).getPostId(), shown.getModel().getPostId());
        assertTrue(shown.playerView.getPlayer().getPlayWhenReady());
        // The count before the like, parsed from its string: "4" would become 4, and the result
        // must then show "5".
        int likes = Integer.parseInt(three.get(1).getPostLikesCount());

        shown.likebtn.performClick();
        controller.get().onBackPressed();

        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // The TypeToken gives Gson the element type, so it builds Video.Data items instead of
        // plain maps.
        List<Video.Data> back = new Gson().fromJson(shadowOf(controller.get()).getResultIntent().getStringExtra("VIDEO"),
                new TypeToken<ArrayList<Video.Data>>() {
                }.getType());
        // All three posts come back, not just the liked one.
        assertEquals(3, back.size());
        assertTrue(back.get(1).getVideoIsLiked());
        assertEquals(String.valueOf(likes + 1), back.get(1).getPostLikesCount());
    }
}
