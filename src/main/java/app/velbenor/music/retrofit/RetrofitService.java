package app.velbenor.music.retrofit;

import java.util.HashMap;
import java.util.Map;

import app.velbenor.music.model.Explore;
import app.velbenor.music.model.Interest;
import app.velbenor.music.model.comment.Comment;
import app.velbenor.music.model.notification.Notification;
import app.velbenor.music.model.follower.Follower;
import app.velbenor.music.model.music.Musics;
import app.velbenor.music.model.user.RestResponse;
import app.velbenor.music.model.user.SearchUser;
import app.velbenor.music.model.user.User;
import app.velbenor.music.model.videos.Video;
import app.velbenor.music.model.wallet.Wallet;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

    /** A page of the post's comments, newest first. */
    @GET("comments")
    Single<Comment> getPostComments(@Query("post_id") String postId,
                                    @Query("start") int start,
                                    @Query("limit") int limit);

    @FormUrlEncoded
    @POST("comment/add")
    Single<RestResponse> addComment(@Header("authorization") String token,
                                    @Field("post_id") String postId,
                                    @Field("comment") String comment);

    /** Deletes one of the signed-in user's own comments. */
    @FormUrlEncoded
    @POST("comment/delete")
    Single<RestResponse> deleteComment(@Header("authorization") String token,
                                       @Field("comments_id") String commentsId);

    /** reportType "1" reports the post postId, "2" the user userId. */
    @FormUrlEncoded
    @POST("report")
    Single<RestResponse> reportPostOrUser(@Header("authorization") String token,
                                          @Field("report_type") String reportType,
                                          @Field("post_id") String postId,
                                          @Field("user_id") String userId,
                                          @Field("reason") String reason,
                                          @Field("description") String description,
                                          @Field("contact_info") String contactInfo);

    /** A page of the explore page's hashtag rows (start and limit count rows), each with its posts. */
    @GET("explore")
    Single<Explore> getExploreItems(@Query("start") int start,
                                    @Query("limit") int limit,
                                    @Query("user_id") String userId);

    /** A page of the users that match the text. */
    @GET("search/users")
    Single<SearchUser> searchUsers(@Query("keyword") String keyword,
                                   @Query("start") int start,
                                   @Query("limit") int limit);

    /** A page of the posts that match the text. */
    @GET("search/videos")
    Single<Video> searchVideos(@Query("keyword") String keyword,
                               @Query("start") int start,
                               @Query("limit") int limit,
                               @Query("user_id") String userId);

    /**
     * Signs a Google or Facebook account in: the user with that login_type and identity, made new
     * on the first sign-in. The answer carries the user's token.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<User> registerUser(@FieldMap HashMap<String, Object> params);

    /** The signed-in user's notifications, newest first. */
    @GET("notifications")
    Single<Notification> getNotificationList(@Header("authorization") String token);

    /** A user's profile as the viewer myUserId ("" when logged out) sees it. */
    @GET("user/profile")
    Single<User> getUserProfile(@Query("user_id") String userId,
                                @Query("my_user_id") String myUserId);

    /** A page of the user's posts, newest first. */
    @GET("user/posts")
    Single<Video> getUserVideos(@Query("user_id") String userId,
                                @Query("limit") int limit,
                                @Query("start") int start,
                                @Query("my_user_id") String myUserId);

    /** A page of the posts the user likes. */
    @GET("user/liked-posts")
    Single<Video> getUserLikedVideos(@Query("user_id") String userId,
                                     @Query("limit") int limit,
                                     @Query("start") int start,
                                     @Query("my_user_id") String myUserId);

    @GET("user/followers")
    Single<Follower> getFollowers(@Query("user_id") String userId,
                                  @Query("limit") int limit,
                                  @Query("start") int start);

    @GET("user/following")
    Single<Follower> getFollowing(@Query("user_id") String userId,
                                  @Query("limit") int limit,
                                  @Query("start") int start);

    /** Status true when the name is free, or already the signed-in user's. */
    @FormUrlEncoded
    @POST("user/check-username")
    Single<RestResponse> checkUsername(@Header("authorization") String token,
                                       @Field("user_name") String userName);

    /** Saves the signed-in user's fields and, when not null, the new photo; answers the updated user. */
    @Multipart
    @POST("user/edit")
    Single<User> editProfile(@Header("authorization") String token,
                             @PartMap Map<String, RequestBody> fields,
                             @Part MultipartBody.Part userProfile);

    @Multipart
    @POST("user/verify-request")
    Single<RestResponse> requestVerification(@Header("authorization") String token,
                                             @PartMap Map<String, RequestBody> fields,
                                             @Part MultipartBody.Part photoIdImage);

    /** Credits the coins of a completed in-app purchase to the signed-in user. */
    @FormUrlEncoded
    @POST("wallet/purchase-coin")
    Single<RestResponse> purchaseCoin(@Header("authorization") String token,
                                      @Field("coin") String coin);

    /** The signed-in user's coins. */
    @GET("wallet/coins")
    Single<Wallet> getMyWallet(@Header("authorization") String token);

    /** The creators to follow, most liked first, each as one of their posts. */
    @GET("creators/popular")
    Single<Video> getPopularCreators(@Query("user_id") String userId);

    /** The sounds to record with, by category. */
    @GET("sounds")
    Single<Musics> getSoundList();
}
