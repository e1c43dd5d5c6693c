package app.velbenor.music.model.user;

import com.google.gson.annotations.SerializedName;

/** The server's answer to an action: status false when it refused it. */
public class RestResponse {

    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
