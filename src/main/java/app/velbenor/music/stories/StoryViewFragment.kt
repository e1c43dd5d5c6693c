/*
 * Shows one story page: a looping video with like, follow, comment, share, send-bubble and profile
 * controls. newInstance packs the story and its pager position into the arguments, and
 * onViewCreated reads them back, binds the model, builds an ExoPlayer that reads through the app's
 * shared cache, and wires the controls. Most handlers first report the tap through
 * onStoryItemClick and then do their own work. Likes and follows go through the parent
 * StoryFragment's view model, while the like count shown is updated locally on the Video.Data. The
 * lifecycle drives the player: onPause halts it, onStop and onDestroy release it, and onResume
 * rewinds it or rebuilds it through initView.
 */
package app.velbenor.music.stories

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.velbenor.music.R
import app.velbenor.music.ViloApplication
import app.velbenor.music.databinding.FragmentStoryViewBinding
import app.velbenor.music.model.videos.Video
import app.velbenor.music.utils.Const
import app.velbenor.music.utils.Global
import app.velbenor.music.view.home.CommentSheetFragment
import app.velbenor.music.view.home.SendBubbleSheetFragment
import app.velbenor.music.view.home.ShareSheetFragment
import app.velbenor.music.view.search.FetchUserActivity

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.like.LikeButton
import com.like.OnLikeListener

class StoryViewFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it can only be used from onViewCreated onward.
     */
    lateinit var binding: FragmentStoryViewBinding

    /**
     * Null until getPlayer builds it, and null again after releasePlayer, which is how
     * restartVideo knows it must rebuild.
     */
    private var simplePlayer: SimpleExoPlayer? = null
    /**
     * Built together with the player in prepareVideoPlayer; prepareMedia asserts it is non-null,
     * so it must run after that.
     */
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    /**
     * The app-wide cache shared by all story pages; prepareVideoPlayer asserts it is non-null.
     */
    private val simpleCache = ViloApplication.simpleCache
    private var toPlayVideoPosition = -1
    private var storyUrl: String? = null
    /**
     * Keeps every Player.EventListener method at its default body; prepareMedia attaches it to
     * each newly prepared player.
     */
    private val playerCallback: Player.EventListener = object : Player.EventListener {}




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_story_view, container, false
        )

        return binding.root
    }


    companion object {
        /**
         * storiesDataModel and position go into the arguments, so a page the pager restores keeps
         * them; callers set the click listener on the returned instance.
         */
        fun newInstance(
            storiesDataModel: Video.Data,
            fragment: Fragment,
            position: Int
        ): StoryViewFragment {
            val storyFragment = StoryViewFragment()
            val bundle = Bundle()
            // These keys must match the ones onViewCreated reads, and Video.Data has to be
            // Serializable for putSerializable.
            bundle.putSerializable("KEY_STORY_DATA", storiesDataModel)
            bundle.putInt("KEY_POSITION", position)
            storyFragment.arguments = bundle
            return storyFragment
        }
    }

    lateinit var videosData: Video.Data
    /**
     * Set through setItemClickListeners, or from the hosting StoryFragment for a page the pager
     * restored; every handler below calls it.
     */
    lateinit var onStoryItemClick: OnStoryItemClick
    /**
     * This page's index in the pager, read from the arguments and passed with every storyItemClick
     * call.
     */
    var position = 0

    fun setItemClickListeners(onStoryItemClick: OnStoryItemClick) {
        this.onStoryItemClick = onStoryItemClick
    }

    /** The story feed's own view model: StoriesPagerAdapter makes each page a StoryFragment's child. */
    private val storyViewModel get() = (parentFragment as StoryFragment).storyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without newInstance has no arguments, and the cast then throws.
        videosData = arguments?.getSerializable("KEY_STORY_DATA") as Video.Data
        position = arguments!!.getInt("KEY_POSITION")
        // StoryFragment is passed as the OnStoryItemClick here, so a restored page reports to its
        // parent.
        if (!::onStoryItemClick.isInitialized) setItemClickListeners(parentFragment as StoryFragment)
        binding.model = videosData
        // Runs after videosData is read, because initView builds the video URL from it and needs
        // the view to exist.
        initView()


        //Apply animation
        val mAnimation: Animation =
            AnimationUtils.loadAnimation(binding.root.context, R.anim.slow_rotate)
        binding.imgSound.startAnimation(mAnimation)


        // The count first shows dummyLikeCount. The like handlers below overwrite it with values
        // derived from postLikesCount.
        binding.tvLikeCount.text = Global.prettyCount(videosData.dummyLikeCount)

        binding.imgSound.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onStoryItemClick.storyItemClick(videosData, position)
            }
        })

        binding.rlFollowLottie.setOnClickListener {
            onStoryItemClick.storyItemClick(videosData, position)
            // Points the shared view model at this story's author before followUnfollow is called.
            storyViewModel.userId = videosData.userId
            storyViewModel.followUnfollow()
            // A repeatCount of 0 plays the follow animation once, and the listener then removes
            // the follow button from the layout.
            binding.lottieFollow.repeatCount = 0
            binding.lottieFollow.playAnimation()
            binding.lottieFollow.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieFollow.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.lottieFollow.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }

        // The touch listener returns true for every event, so the detector sees whole gesture
        // sequences and the PlayerView gets no touches of its own.
        binding.playerViewFrag.setOnTouchListener(object : View.OnTouchListener {
            var gestureDetector =
                GestureDetector(binding.root.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent): Boolean {
                        return super.onDown(e)
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {

                        // Double tap only acts when the user is logged in, meaning ACCESS_TOKEN is
                        // not empty. It likes the post only if it is not already liked, but the
                        // heart animation plays either way. For example, a count of "41" becomes
                        // "42" and the label shows prettyCount(42).
                        if (Global.ACCESS_TOKEN.isNotEmpty()) {
                            if (!videosData.videoIsLiked) {
                                binding.likebtn.setLiked(true)
                                onStoryItemClick.storyItemClick(videosData, position)
                                storyViewModel.likeUnlikePost(videosData.postId)
                                videosData.postLikesCount =
                                    (videosData.postLikesCount?.toInt()!! + 1).toString()
                                binding.tvLikeCount.text =
                                    Global.prettyCount(videosData.postLikesCount!!.toLong())
                                videosData.setVideoIsLiked(1)
                            }

                            binding.lottieLike.visibility = View.VISIBLE
                            binding.lottieLike.repeatCount = 0
                            binding.lottieLike.playAnimation()
                            binding.lottieLike.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                // The like animation is hidden again when it ends or is cancelled.
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.lottieLike.visibility = View.INVISIBLE
                                    binding.lottieLike.visibility = View.GONE
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    binding.lottieLike.visibility = View.INVISIBLE
                                    binding.lottieLike.visibility = View.GONE
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }
                            })
                        }
                        return super.onDoubleTap(e)
                    }

                    // Fires only after the double-tap window has passed, so a double tap is not
                    // also reported as a single tap.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        onStoryItemClick.storyItemClick(videosData, position)
                        return super.onSingleTapConfirmed(e)
                    }

                    override fun onLongPress(e: MotionEvent) {
                        super.onLongPress(e)
                        onStoryItemClick.storyItemClick(videosData, position)
                    }


                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return super.onSingleTapUp(e)
                    }
                })

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(event)
                return true
            }
        })


        // Hashtag taps only report the tap to onStoryItemClick.
        binding.tvDescreption.setOnHashtagClickListener { view, hashtag ->
            onStoryItemClick.storyItemClick(videosData, position)
        }

        binding.imgShare.setOnClickListener {
            onStoryItemClick.storyItemClick(videosData, position)
            // Both sheets are shown on childFragmentManager, so they belong to this page rather
            // than to the pager's host.
            ShareSheetFragment.newInstance(videosData).show(childFragmentManager, "share")
        }

        binding.imgComment.setOnClickListener {
            onStoryItemClick.storyItemClick(videosData, position)
            CommentSheetFragment.newInstance(videosData).show(childFragmentManager, "comments")
        }


        // When the user is logged out, both callbacks reset the button to videosData.videoIsLiked,
        // so the toggle has no effect. When logged in, they change the local count by one; for
        // example, unliking at "10" gives "9", and videoIsLiked is set to match.
        binding.likebtn .setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                if (Global.ACCESS_TOKEN.isNotEmpty()) {
                    onStoryItemClick.storyItemClick(videosData, position)
                    storyViewModel.likeUnlikePost(videosData.postId)
                    videosData.postLikesCount =
                        (videosData.postLikesCount?.toInt()!! + 1).toString()
                    binding.tvLikeCount.text =
                        Global.prettyCount(videosData.postLikesCount!!.toLong())
                    videosData.setVideoIsLiked(1)

                } else binding.likebtn.setLiked(videosData.videoIsLiked)
            }

            override fun unLiked(likeButton: LikeButton) {
                if (Global.ACCESS_TOKEN.isNotEmpty()) {
                    onStoryItemClick.storyItemClick(videosData, position)
                    storyViewModel.likeUnlikePost(videosData.postId)
                    videosData.postLikesCount =
                        (videosData.postLikesCount?.toInt()!! - 1).toString()
                    binding.tvLikeCount.text =
                        Global.prettyCount(videosData.postLikesCount!!.toLong())
                    videosData.setVideoIsLiked(0)
                } else binding.likebtn.setLiked(videosData.videoIsLiked)
            }
        })

        binding.tvDescreption.setOnHashtagClickListener { view, hashtag ->
            onStoryItemClick.storyItemClick(videosData, position)
        }

        binding.loutUser.setOnClickListener {
            onStoryItemClick.storyItemClick(videosData, position)
            // Opens the author's profile, passing the author's id in the "userid" extra.
            startActivity(Intent(context, FetchUserActivity::class.java).putExtra("userid", videosData.userId))
        }

        binding.imgSendBubble.setOnClickListener {
            onStoryItemClick.storyItemClick(videosData, position)
            SendBubbleSheetFragment.newInstance(videosData).show(childFragmentManager, "bubble")
        }

    }


    /**
     * Used on first creation and by restartVideo after a release. It attaches a possibly new
     * player to the PlayerView and prepares the story URL, which is ITEM_BASE_URL followed by
     * postVideo. It needs the fragment's view, so it must not run before onViewCreated.
     */
    private fun initView() {

        view!!.findViewById<PlayerView>(R.id.player_view_frag).player = getPlayer()
        storyUrl = Const.ITEM_BASE_URL + videosData.postVideo
        storyUrl?.let { prepareMedia(it) }


    }

    override fun onPause() {
        if (videosData != null) {
            Log.d("Story", "Paused" + videosData.postId)
        }
        // Only halts playback; onResume plays the story again from its start.
        pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        if (videosData != null) {
            Log.d("Story", "Resumed" + videosData.postId.toString())
        }
        // The story back on screen plays again from its start.
        restartVideo()
        super.onResume()
    }

    /**
     * Releases the decoder when the page leaves the screen. When the page returns, onResume finds
     * simplePlayer null, and restartVideo rebuilds it through initView.
     */
    override fun onStop() {
        if (videosData != null) {
            Log.d("Story", "Stopped" + videosData.postId.toString())
        }
        releasePlayer()
        super.onStop()
    }

    /**
     * If onStop has already released the player, simplePlayer is null and these calls do nothing.
     */
    override fun onDestroy() {
        if (videosData != null) {
            Log.d("Story", "Destroy" + videosData.postId.toString())
        }
        releasePlayer()
        super.onDestroy()
    }

    private fun prepareVideoPlayer() {
        // Needs an attached context, which getPlayer callers in onViewCreated and onResume have.
        simplePlayer =
            SimpleExoPlayer.Builder(context!!).build()
        // Media is fetched over HTTP through simpleCache, so a replayed or revisited story can be
        // read from the cache.
        cacheDataSourceFactory = CacheDataSourceFactory(
            simpleCache!!, DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    context!!,
                    "exo"
                )
            )
        )
    }

    /**
     * Creates the player when there is none (onStop releases it).
     */
    private fun getPlayer(): SimpleExoPlayer? {
        if (simplePlayer == null)
            prepareVideoPlayer()
        return simplePlayer
    }

    private fun prepareMedia(linkUrl: String) {
        val uri = Uri.parse(linkUrl)
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory!!).createMediaSource(uri)
        // Both flags reset the playback position and player state, so each prepare starts the
        // story from the beginning.
        simplePlayer?.prepare(mediaSource, true, true)
        // REPEAT_MODE_ONE loops this single story for as long as it plays.
        simplePlayer?.repeatMode = Player.REPEAT_MODE_ONE
        // Only a story on screen plays: one made beside it waits for onResume.
        simplePlayer?.playWhenReady = isResumed
        simplePlayer?.addListener(playerCallback)
        toPlayVideoPosition = -1
    }

    private fun restartVideo() {
        if (simplePlayer == null) {
            initView()
        } else {
            // Jumps back to the start of the looping story before resuming playback.
            simplePlayer?.seekToDefaultPosition()
            simplePlayer?.playWhenReady = true
        }
    }

    private fun pauseVideo() {
        simplePlayer?.playWhenReady = false
    }


    private fun releasePlayer() {
        // stop(true) drops the prepared media, and release frees the player's resources. Setting
        // the field to null lets getPlayer build a fresh player.
        simplePlayer?.stop(true)
        simplePlayer?.release()
        simplePlayer = null
    }

    /**
     * Only forwards to the base class; visibility is handled through onPause and onResume instead.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }

}
