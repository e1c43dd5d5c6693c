/*
 * Maps the server's single-user answer through Gson. Status and message wrap a Data body that
 * holds the profile, its counters, social links and, for the signed-in user, the session token.
 * The Data getters return the fields as sent, and isVisableBadge works out whether to show the
 * badge from badgeImage.
 */
package app.velbenor.music.model.user;

import com.google.gson.annotations.SerializedName;

/** The server's answer for one user. */
public class User {

    /**
     * A boxed Boolean, so a missing status key reads as null rather than false, and unboxing it
     * directly would throw.
     */
    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("user_id")
        private String userId;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("user_profile")
        private String userProfile;

        @SerializedName("bio")
        private String bio;

        /**
         * Primitive, so an answer without is_verify reads as false.
         */
        @SerializedName("is_verify")
        private boolean isVerified;

        @SerializedName("badge_image")
        private String badgeImage;

        /**
         * The three counters are ints and default to 0 when their keys are absent, so a 0 cannot
         * tell a missing count from a real zero.
         */
        @SerializedName("followers_count")
        private int followersCount;

        @SerializedName("following_count")
        private int followingCount;

        @SerializedName("my_post_likes")
        private int myPostLikes;

        /**
         * The link fields come as sent; nothing here checks or completes them.
         */
        @SerializedName("fb_url")
        private String fbUrl;

        @SerializedName("insta_url")
        private String instaUrl;

        @SerializedName("youtube_url")
        private String youtubeUrl;

        /** The session token; sent only to the user who signed in. */
        @SerializedName("token")
        private String token;

        /** True when the viewer who asked follows this user. */
        @SerializedName("is_following")
        private boolean isFollowing;

        /**
         * Kept as a String, the same form the profile and post queries send back as user_id.
         */
        public String getUserId() {
            return userId;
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

        public String getBio() {
            return bio;
        }

        public boolean isVerified() {
            return isVerified;
        }

        public String getBadgeImage() {
            return badgeImage;
        }

        /** True when the user has a badge, which the profile then shows. */
        public boolean isVisableBadge() {
            // For example, null or "" give false and "badge.png" gives true.
            return badgeImage != null && !badgeImage.isEmpty();
        }

        public int getFollowersCount() {
            return followersCount;
        }

        public int getFollowingCount() {
            return followingCount;
        }

        public int getMyPostLikes() {
            return myPostLikes;
        }

        public String getFbUrl() {
            return fbUrl;
        }

        public String getInstaUrl() {
            return instaUrl;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public String getToken() {
            return token;
        }

        public boolean isFollowing() {
            return isFollowing;
        }
    }
}
