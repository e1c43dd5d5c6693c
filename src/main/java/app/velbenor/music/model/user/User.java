package app.velbenor.music.model.user;

import com.google.gson.annotations.SerializedName;

/** The server's answer for one user. */
public class User {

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

        public String getUserId() {
            return userId;
        }
    }
}
