/*
 * Plays a full-screen feed of videos, one page per video, with a PagerSnapHelper so that a scroll
 * settles on a single page. A single SimpleExoPlayer is moved from page to page: start attaches it
 * to a page's PlayerView and loads that page's video through the shared SimpleCache, then plays it
 * if the host has allowed playback. playingPosition names the page that should play; binding that
 * page, playAt, or a scroll that comes to rest on a new page all route to start. Like, follow and
 * mix need a signed-in user, and like and follow are sent to the server. Comments, share and the
 * send bubble go to the host's OnVideoActions, and releasePlayer (also run on detach) frees the
 * player.
 */
package app.velbenor.music.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.velbenor.music.R;
import app.velbenor.music.ViloApplication;
import app.velbenor.music.databinding.ItemVideoListBinding;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.utils.Const;
import app.velbenor.music.utils.Global;
import app.velbenor.music.view.base.BaseActivity;
import app.velbenor.music.view.recordvideo.MixActivity;
import app.velbenor.music.view.search.FetchUserActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.like.LikeButton;
import com.like.OnLikeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's and the player's list: one full-screen item_video_list page per video, snapping
 * page by page. The page on screen plays (one player, moved from page to page) while the host has
 * it play; likes go to the server. Comments, share and the send bubble are handed to the host's
 * OnVideoActions.
 */
public class VideoFullAdapter extends RecyclerView.Adapter<VideoFullAdapter.VideoHolder> {
    /**
     * After updateData this is the caller's own list, so loadMore appends to the caller's list as
     * well.
     */
    List<Video.Data> mList = new ArrayList<>();
    private OnVideoActions onVideoActions;
    /**
     * Set while the adapter is attached; playAt uses it to find or scroll to a page, and does
     * nothing while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Created lazily by the first start and shared by every page; it is null again after
     * releasePlayer.
     */
    private SimpleExoPlayer player;
    /** The view the player is shown in: that of the page at playingPosition once it is bound. */
    private PlayerView playerView;
    /**
     * The page meant to play. It starts at 0, so the first page plays as soon as it is bound, and
     * updateData resets it to 0.
     */
    private int playingPosition = 0;
    /**
     * False until the host calls setPlayWhenReady(true), so pages are prepared but stay still
     * until then. Each start copies this value into the player.
     */
    private boolean playWhenReady = false;

    /** What the feed-actions sheets do with a post; the host opens them. */
    public interface OnVideoActions {
        void onCommentClick(Video.Data video);

        void onShareClick(Video.Data video);

        void onSendBubbleClick(Video.Data video);
    }

    /**
     * Once a fling or drag comes to rest, switches playback to the page that is then fully on
     * screen.
     */
    private final RecyclerView.OnScrollListener onPageSettled = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Positions are only read when scrolling has stopped, so pages passed on the way are
            // never started.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
            // With one page per screen and snapping, the fully visible page is the settled one.
            // The result is NO_POSITION while no page is fully visible.
            int position = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // Skipping the current page keeps a small drag that settles back on the same page from
            // reloading its video.
            if (position != RecyclerView.NO_POSITION && position != playingPosition) {
                playAt(position);
            }
        }
    };

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video_list, parent, false);
        // Hides the built-in playback controls; a tap on the view toggles play and pause instead.
        binding.playerView.setUseController(false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        Video.Data model = mList.get(position);
        ItemVideoListBinding binding = holder.binding;
        binding.setModel(model);
        binding.executePendingBindings();
        // The like count is stored as a decimal string and is parsed here before formatting.
        binding.tvLikeCount.setText(Global.prettyCount(Long.parseLong(model.getPostLikesCount())));
        // Hides the paused overlay that a recycled page may have left showing.
        binding.llPlay.setVisibility(View.GONE);
        // The page meant to play takes the player as soon as it is bound. This is how page 0
        // starts at first and how playAt finishes after it scrolls.
        if (position == playingPosition) {
            start(holder);
        } else if (binding.playerView == playerView) {
            binding.playerView.setPlayer(null);
            playerView = null;
        }

        binding.likebtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                likeUnlike(model, binding, true);
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                likeUnlike(model, binding, false);
            }
        });
        // Only the page that holds the player reacts. A stale page whose view is no longer
        // playerView ignores the tap.
        binding.playerView.setOnClickListener(v -> {
            if (player == null || binding.playerView != playerView) return;
            // True here means the video is playing now. For example, if it is playing,
            // play-when-ready becomes false and the paused overlay is shown.
            boolean paused = player.getPlayWhenReady();
            player.setPlayWhenReady(!paused);
            binding.llPlay.setVisibility(paused ? View.VISIBLE : View.GONE);
        });
        binding.imgComment.setOnClickListener(v -> onVideoActions.onCommentClick(model));
        binding.imgShare.setOnClickListener(v -> onVideoActions.onShareClick(model));
        binding.imgSendBubble.setOnClickListener(v -> onVideoActions.onSendBubbleClick(model));
        // The mix screen receives the post's video path, and it opens only for a signed-in user.
        binding.imgMix.setOnClickListener(v -> whenSignedIn(v, () ->
                v.getContext().startActivity(new Intent(v.getContext(), MixActivity.class).putExtra("postVideo", model.getPostVideo()))));
        // Sets the badge from the model, so a recycled page shows this creator's follow state.
        setFollowing(model, binding, model.isFollowing());
        binding.lottieFollow.setOnClickListener(v -> whenSignedIn(v, () ->
                Global.initRetrofit().followUnFollow(Global.ACCESS_TOKEN, model.getUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((restResponse, throwable) -> {
                            // The flag is flipped only on a reply with status true. A failed or
                            // refused request leaves the badge as it was.
                            if (restResponse != null && Boolean.TRUE.equals(restResponse.getStatus())) {
                                setFollowing(model, binding, !model.isFollowing());
                            }
                        })));
        // the profile hands back whether the creator is followed and the post liked
        binding.loutUser.setOnClickListener(v -> ((BaseActivity) v.getContext()).getActivityResultRegistry()
                .register("user", new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Backing out of the profile without RESULT_OK leaves the page unchanged.
                    if (result.getResultCode() != Activity.RESULT_OK) return;
                    setFollowing(model, binding, result.getData().getBooleanExtra("isFollowed", false));
                    boolean liked = result.getData().getBooleanExtra("isLiked", false);
                    // setLiked also adds or removes one like, so it runs only when the state
                    // really changed. Without this check, an unchanged result would shift the
                    // count by one.
                    if (liked != model.getVideoIsLiked()) setLiked(model, binding, liked);
                })
                .launch(new Intent(v.getContext(), FetchUserActivity.class).putExtra("userid", model.getUserId())
                        .putExtra("isLiked", model.getVideoIsLiked()).putExtra("postId", model.getPostId())));
    }

    /** Signed out, opens the host's login sheet (as the record entry does); signed in, runs action. */
    private static void whenSignedIn(View v, Runnable action) {
        // The page's context must be a BaseActivity, because its login sheet is used below.
        BaseActivity activity = (BaseActivity) v.getContext();
        // An empty ACCESS_TOKEN means signed out.
        if (!Global.ACCESS_TOKEN.isEmpty()) {
            action.run();
        } else if (activity.dialog == null || !activity.dialog.isShowing()) {
            activity.initLogin(activity, () -> {
                // The action runs after login only if a token was actually obtained. Closing the
                // sheet without signing in does nothing.
                if (!Global.ACCESS_TOKEN.isEmpty()) action.run();
            });
        }
    }

    /**
     * Liking and unliking need a signed-in user: the count and the flag change at once and the
     * server is told; a refusal puts them back. Logged out, the button goes back to how it was.
     */
    private void likeUnlike(Video.Data model, ItemVideoListBinding binding, boolean liked) {
        // Signed out, the button's own toggle is undone by restoring it from the model. Neither
        // the count nor the server changes.
        if (Global.ACCESS_TOKEN.isEmpty()) {
            binding.likebtn.setLiked(model.getVideoIsLiked());
            return;
        }
        // The count and the flag change before the reply arrives, so the tap shows at once.
        setLiked(model, binding, liked);
        Global.initRetrofit().likeUnlike(Global.ACCESS_TOKEN, model.getPostId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((restResponse, throwable) -> {
                    // A failed call or a status other than true applies the opposite change, which
                    // returns the count and the flag to their earlier values.
                    if (restResponse == null || !Boolean.TRUE.equals(restResponse.getStatus())) {
                        setLiked(model, binding, !liked);
                    }
                });
    }

    private void setLiked(Video.Data model, ItemVideoListBinding binding, boolean liked) {
        // For example, a count of "12" becomes 13 on a like and 11 on an unlike; the model stores
        // it back as a string.
        long count = Long.parseLong(model.getPostLikesCount()) + (liked ? 1 : -1);
        model.setPostLikesCount(String.valueOf(count));
        model.setVideoIsLiked(liked ? 1 : 0);
        // By the time a server reply arrives, the page may show another video. In that case only
        // the model is updated and the views are left alone.
        if (binding.getModel() == model) {
            binding.likebtn.setLiked(liked);
            binding.tvLikeCount.setText(Global.prettyCount(count));
        }
    }

    /** The follow badge shows while the creator is not followed. */
    private void setFollowing(Video.Data model, ItemVideoListBinding binding, boolean following) {
        model.setFollowing(following);
        // The same check as in setLiked keeps a late result from changing a page that now shows
        // another creator.
        if (binding.getModel() == model) binding.lottieFollow.setVisibility(following ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // PagerSnapHelper fails with an IllegalStateException if the RecyclerView already has an
        // OnFlingListener, for example one set by an earlier attach of this adapter, so it is
        // attached only when none is present.
        if (recyclerView.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
        // The matching removal in onDetachedFromRecyclerView keeps the listener from being added
        // twice.
        recyclerView.addOnScrollListener(onPageSettled);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(onPageSettled);
        this.recyclerView = null;
        // Detaching frees the player, so a new attach starts with a fresh player on the next
        // start.
        releasePlayer();
    }

    public void setOnVideoActions(OnVideoActions onVideoActions) {
        this.onVideoActions = onVideoActions;
    }

    public List<Video.Data> getData() {
        return mList;
    }

    public void updateData(List<Video.Data> list) {
        mList = list;
        // A new list plays from its first page. The rebind triggered by notifyDataSetChanged lets
        // page 0 call start.
        playingPosition = 0;
        notifyDataSetChanged();
    }

    public void loadMore(List<Video.Data> list) {
        int start = mList.size();
        // The old size is the first new index: with 10 videos and a page of 10, positions 10 to 19
        // are inserted, and the page now playing is left alone.
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Shows the page at position and plays it. */
    public void playAt(int position) {
        playingPosition = position;
        // If the page is not laid out yet, the holder is null. Scrolling to it then makes its bind
        // see playingPosition and start it.
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            start((VideoHolder) holder);
        } else if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    /** Whether the page on screen plays: the host's answer to its own resume and pause. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // The value is stored as well, so a player created later by start picks it up.
        if (player != null) player.setPlayWhenReady(playWhenReady);
    }

    public void releasePlayer() {
        if (player != null) {
            // After release the player cannot be reused, so the field is cleared and the next
            // start builds a new one.
            player.release();
            player = null;
        }
        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }
    }

    private void start(VideoHolder holder) {
        // The player is built on the application context so that it does not hold on to the
        // activity.
        Context context = holder.binding.getRoot().getContext().getApplicationContext();
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context).build();
            // Repeat-one loops the current video until the page changes.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        // The player is taken from whichever view holds it, so at most one page shows it at a
        // time.
        if (playerView != null && playerView != holder.binding.playerView) {
            playerView.setPlayer(null);
        }
        playerView = holder.binding.playerView;
        playerView.setPlayer(player);
        holder.binding.llPlay.setVisibility(View.GONE);
        // Reads go to the shared cache first (the stories' pre-caching fills it) and fall back to HTTP.
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setCache(ViloApplication.Companion.getSimpleCache())
                .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
        // The URL is ITEM_BASE_URL followed by the post's video path. Setting a new media source
        // replaces whatever was loaded before.
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Const.ITEM_BASE_URL + holder.binding.getModel().getPostVideo())));
        player.prepare();
        // Follows the host's setting, so a page that becomes current while the host is paused
        // loads but does not play.
        player.setPlayWhenReady(playWhenReady);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoListBinding binding;

        VideoHolder(ItemVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
