/*
 * Decodes the video list passed as JSON and hands it to a VideoFullAdapter, which plays one item
 * at a time. The player and the scroll both open on the requested position. The activity ties the
 * adapter's playback to its own lifecycle: play on resume, pause on pause and release on destroy.
 * Comment, share and bubble actions from the adapter open their bottom sheets, and leaving by back
 * sends the adapter's current list back as JSON.
 */
package app.velbenor.music.view.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.velbenor.music.R;
import app.velbenor.music.view.home.CommentSheetFragment;
import app.velbenor.music.view.home.SendBubbleSheetFragment;
import app.velbenor.music.view.home.ShareSheetFragment;
import app.velbenor.music.adapter.VideoFullAdapter;
import app.velbenor.music.databinding.ActivityPlayerBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.view.base.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of videos (the "video_list" extra as JSON) full screen, starting at "position".
 * Back returns RESULT_OK with the list as it then stands (likes included) as JSON under "VIDEO".
 */
public class PlayerActivity extends BaseActivity implements VideoFullAdapter.OnVideoActions {
    private ActivityPlayerBinding binding;
    private final VideoFullAdapter adapter = new VideoFullAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);

        // The anonymous TypeToken subclass keeps the ArrayList<Video.Data> type that erasure would
        // drop, so Gson builds Video.Data objects rather than maps.
        List<Video.Data> list = new Gson().fromJson(getIntent().getStringExtra("video_list"), new TypeToken<ArrayList<Video.Data>>() {
        }.getType());
        int position = getIntent().getIntExtra("position", 0);
        adapter.updateData(list);
        // playAt picks the item to play and scrollToPosition below shows the same index, so both
        // must get position; with no extra, both are 0.
        adapter.playAt(position);
        adapter.setOnVideoActions(this);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.scrollToPosition(position);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        // Playback is held before super.onPause, so nothing keeps playing once the activity is no
        // longer in front.
        adapter.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adapter.releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity. The list is
        // read from the adapter, so changes made while watching are what goes back.
        setResult(RESULT_OK, new Intent().putExtra("VIDEO", new Gson().toJson(adapter.getData())));
        super.onBackPressed();
    }

    @Override
    public void onCommentClick(Video.Data video) {
        CommentSheetFragment.newInstance(video).show(getSupportFragmentManager(), "comments");
    }

    @Override
    public void onShareClick(Video.Data video) {
        ShareSheetFragment.newInstance(video).show(getSupportFragmentManager(), "share");
    }

    @Override
    public void onSendBubbleClick(Video.Data video) {
        SendBubbleSheetFragment.newInstance(video).show(getSupportFragmentManager(), "bubble");
    }
}
