/*
 * Holds one page of comments as Gson reads it: each entry carries the comment's id and text, with
 * the author's id, name, profile image and verified flag.
 */
package app.velbenor.music.model.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of a post's comments. */
public class Comment {

    /**
     * Null when the response has no data key.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * Ids stay strings as sent and are not parsed to numbers.
         */
        @SerializedName("comments_id")
        private String commentsId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("comment")
        private String comment;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("user_profile")
        private String userProfile;

        /**
         * False when the key is missing, as Gson leaves the primitive at its default.
         */
        @SerializedName("is_verify")
        private boolean isVerify;

        public String getCommentsId() {
            return commentsId;
        }

        public String getUserId() {
            return userId;
        }

        public String getComment() {
            return comment;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public boolean getIsVerify() {
            return isVerify;
        }
    }
}
