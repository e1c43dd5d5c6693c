package app.velbenor.music.retrofit;

import java.util.Map;

import app.velbenor.music.model.Interest;
import app.velbenor.music.model.music.Musics;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.model.videos.Video;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The app's backend, relative to Const.BASE_URL. Calls that act for the signed-in user carry
 * Global.ACCESS_TOKEN in the authorization header; the server answers status false when it refuses.
 */
public interface RetrofitService {

    @GET("interests")
    Single<Interest> getInterest();

    /** A page of posts: "following" gives the posts of the users userId follows, any other type all. */
    @GET("posts")
    Single<Video> getPostVideos(@Query("type") String type,
                                @Query("limit") int limit,
                                @Query("start") int start,
                                @Query("user_id") String userId,
                                @Query("lat") String lat,
                                @Query("long") String lng);

    /** Follows the user, or unfollows when already followed. */
    @FormUrlEncoded
    @POST("user/follow")
    Single<RestResponse> followUnFollow(@Header("authorization") String token,
                                        @Field("to_user_id") String toUserId);

    /** Likes the post, or unlikes it when already liked. */
    @FormUrlEncoded
    @POST("post/like")
    Single<RestResponse> likeUnlike(@Header("authorization") String token,
                                    @Field("post_id") String postId);

    @FormUrlEncoded
    @POST("wallet/send-coin")
    Single<RestResponse> sendCoin(@Header("authorization") String token,
                                  @Field("coin") String coin,
                                  @Field("to_user_id") String toUserId);

    /** Posts a video; a null part is left out. */
    @Multipart
    @POST("post/upload")
    Single<RestResponse> uploadPost(@Header("authorization") String token,
                                    @PartMap Map<String, RequestBody> fields,
                                    @Part MultipartBody.Part postVideo,
                                    @Part MultipartBody.Part postImage,
                                    @Part MultipartBody.Part postSound,
                                    @Part MultipartBody.Part soundImage);

    /** The sounds to record with, by category. */
    @GET("sounds")
    Single<Musics> getSoundList();
}
