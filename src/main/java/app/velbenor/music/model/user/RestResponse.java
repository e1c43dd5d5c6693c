package app.velbenor.music.model.user;

import com.google.gson.annotations.SerializedName;

/** The server's answer to an action: status false when it refused it. */
public class RestResponse {

    @SerializedName("status")
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
