/*
 * Holds one page of users as Gson reads it, each with its ids, names, profile image and verified
 * flag; getUser derives whether a profile image is present.
 */
package app.velbenor.music.model.follower;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a user's followers or followings. */
public class Follower {

    /**
     * Null if the response lacks a data key.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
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

        /**
         * False when the key is absent, the primitive's default.
         */
        @SerializedName("is_verify")
        private boolean isVerify;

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

        /** True when the user has a profile image, which the list then shows. */
        public boolean getUser() {
            // Both checks are needed: null and "" each give false, while any other text, even a
            // single space, gives true.
            return userProfile != null && !userProfile.isEmpty();
        }

        public boolean getIsVerify() {
            return isVerify;
        }
    }
}
