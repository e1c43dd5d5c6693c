/*
 * Gson fills a page of posts into a list of Data. Each Data joins the post's media, counters and
 * description with its creator's name, picture and follow state, and with the sound's title and
 * picture. Three setters let the like count, the liked flag and the follow state change in place
 * after loading, and getVideoIsLiked turns the numeric liked flag into a boolean.
 */
package app.velbenor.music.model.videos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A page of posts from the server. */
public class Video {

    /**
     * Null when the answer lacks a data key.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /** One post with its creator and its sound; media names are relative to Const.ITEM_BASE_URL. */
    public static class Data implements Serializable {

        /**
         * Every field is a String, int or boolean, so Java serialization of a Data needs nothing
         * beyond the Serializable marker.
         */
        @SerializedName("post_id")
        private String postId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("post_description")
        private String postDescription;

        @SerializedName("post_video")
        private String postVideo;

        @SerializedName("post_image")
        private String postImage;

        /**
         * The like count arrives as a String while the comment count is an int, so code that adds
         * to it must parse and format it itself.
         */
        @SerializedName("post_likes_count")
        private String postLikesCount;

        /** The like count shown when the post first appears. */
        @SerializedName("dummy_like_count")
        private int dummyLikeCount;

        @SerializedName("post_comments_count")
        private int postCommentsCount;

        @SerializedName("post_view_count")
        private String postViewCount;

        /** 1 when the signed-in user likes the post, else 0. */
        @SerializedName("video_is_liked")
        private int videoIsLiked;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("user_profile")
        private String userProfile;

        @SerializedName("is_verify")
        private boolean isVerified;

        @SerializedName("is_following")
        private boolean isFollowing;

        @SerializedName("sound_title")
        private String soundTitle;

        @SerializedName("sound_image")
        private String soundImage;

        public String getPostId() {
            return postId;
        }

        public String getUserId() {
            return userId;
        }

        public String getPostDescription() {
            return postDescription;
        }

        /** True when the post has no description, which the story then hides. */
        public boolean isDesc() {
            return postDescription == null || postDescription.isEmpty();
        }

        public String getPostVideo() {
            return postVideo;
        }

        public String getPostImage() {
            return postImage;
        }

        public String getPostLikesCount() {
            return postLikesCount;
        }

        /**
         * Only replaces the stored text; no other field changes with it.
         */
        public void setPostLikesCount(String postLikesCount) {
            this.postLikesCount = postLikesCount;
        }

        public int getDummyLikeCount() {
            return dummyLikeCount;
        }

        public int getPostCommentsCount() {
            return postCommentsCount;
        }

        public String getPostViewCount() {
            return postViewCount;
        }

        /**
         * Only 1 reads as liked; 0 and any other number read as not liked.
         */
        public boolean getVideoIsLiked() {
            return videoIsLiked == 1;
        }

        /**
         * Takes the raw number, so pass 1 or 0 for getVideoIsLiked to read it back as true or
         * false.
         */
        public void setVideoIsLiked(int videoIsLiked) {
            this.videoIsLiked = videoIsLiked;
        }

        public String getUserName() {
            return userName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public boolean isVerified() {
            return isVerified;
        }

        public boolean isFollowing() {
            return isFollowing;
        }

        /**
         * Changes only this object's flag; other Data objects for the same creator keep their own.
         */
        public void setFollowing(boolean following) {
            isFollowing = following;
        }

        public String getSoundTitle() {
            return soundTitle;
        }

        public String getSoundImage() {
            return soundImage;
        }
    }
}
