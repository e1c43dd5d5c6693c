/*
 * Holds the notification list as Gson fills it from the server's JSON; each Data entry carries the
 * sender's name, picture path and message text, read through plain getters.
 */
package app.velbenor.music.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The signed-in user's notifications. */
public class Notification {

    /**
     * Stays null when the answer has no data key, so callers check it before iterating.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("user_profile")
        private String userProfile;

        @SerializedName("message")
        private String message;

        public String getFullName() {
            return fullName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getMessage() {
            return message;
        }

        /** True when the notification's user has no picture (item_notification then hides it). */
        public boolean userProfileEmpty() {
            // Null and "" both count as no picture.
            return userProfile == null || userProfile.isEmpty();
        }
    }
}
