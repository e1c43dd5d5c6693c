/*
 * Loads pages of story videos over Retrofit with RxJava and pushes them into a
 * StoriesPagerAdapter, advancing the start offset after each non-empty page. Each loaded page's
 * video URLs go to a WorkManager pre-caching job. Follow and coin-sending calls publish their
 * responses through LiveData, and every request is held in one CompositeDisposable that is cleared
 * when the view model is. The fragment must set context and storiesPagerAdapter before any fetch.
 */
package app.velbenor.music.stories

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import app.velbenor.music.model.user.RestResponse
import app.velbenor.music.model.videos.Video
import app.velbenor.music.stories.work.PreCachingService
import app.velbenor.music.utils.Const
import app.velbenor.music.utils.Global

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StoryViewModel : ViewModel() {
    /**
     * Set by the fragment; reading it before that throws UninitializedPropertyAccessException in
     * startPreCaching.
     */
    lateinit var context: Context
    var start: Int = 0
    var storiesPagerAdapter: StoriesPagerAdapter? = null
    var userId = ""
    var followApi = MutableLiveData<RestResponse>()
    var onLoadMoreComplete = MutableLiveData<Boolean>()
    var onRefreshComplete = MutableLiveData<Boolean>()
    var dataList: MutableList<Video.Data> = arrayListOf()
    var count = 10
    var postType = "related"
    var isloading = ObservableBoolean(true)
    private val disposable = CompositeDisposable()
    var isEmpty = ObservableBoolean(false)
    var coinSend = MutableLiveData<RestResponse>()


    fun fetchPostVideos(isLoadMore: Boolean) {
        // A refresh restarts paging at offset 0; a load-more keeps the offset left by the last
        // page.
        if (!isLoadMore) start = 0
        disposable.add(
            Global.initRetrofit().getPostVideos(
                postType, 10,
                start, Global.USER_ID, Global.LAT, Global.LONG
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .doOnTerminate {
                // doOnTerminate runs on both success and error, so the loading flag and the refresh
                // and load-more indicators are released either way.
                isloading.set(false)
                onLoadMoreComplete.value = true
                onRefreshComplete.value = true
            }
            .subscribe { video, t ->
                if (video != null && video.data != null && video.data.isNotEmpty()) {
                    if (!isLoadMore)
                        storiesPagerAdapter!!.updateData(video.data)
                    else storiesPagerAdapter!!.loadMore(video.data)
                    startPreCaching(video.data)
                    // With count 10, a refresh leaves start at 10, so the next load-more requests
                    // from offset 10, then 20.
                    start += count
                }
            }
        )
    }

    private fun startPreCaching(dataList: (MutableList<Video.Data>)) {
        val inputData = Data.Builder()
            .putStringArray("KEY_STORY_DATA", Array(dataList.size) {
                Const.ITEM_BASE_URL + dataList[it].postVideo
            })
            .build()
        val workerRequest = OneTimeWorkRequest.Builder(PreCachingService::class.java)
            .setInputData(inputData)
            .build()
        // Enqueued once per loaded page, so a refresh followed by load-mores queues one job each.
        WorkManager.getInstance(context).enqueue(workerRequest)
    }

    /**
     * userId must be set before calling; a response is posted only when its status is non-null.
     */
    fun followUnfollow() {
        disposable.add(
            Global.initRetrofit().followUnFollow(
                Global.ACCESS_TOKEN, userId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe { restResponse, t ->
                    if (restResponse != null && restResponse.status != null) {
                        followApi.value = restResponse
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so no callback reaches the adapter after the view model is
        // gone.
        disposable.clear()
    }

    fun onRefresh() {
        fetchPostVideos(false)
    }

    fun onLoadMore() {
        fetchPostVideos(true)
    }

    fun likeUnlikePost(postId: String) {
        disposable.add(
            Global.initRetrofit().likeUnlike(Global.ACCESS_TOKEN, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe { restResponse, t ->
                }
        )
    }

    fun sendBubble(toUserId: String, coin: String) {
        disposable.add(
            Global.initRetrofit().sendCoin(
                Global.ACCESS_TOKEN, coin,
                toUserId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .doOnTerminate { onLoadMoreComplete.value = true }
                .subscribe { restResponse, t ->
                    if (restResponse != null && restResponse.status != null) {
                        coinSend.value = restResponse
                    }
                }
        )
    }
}
