package app.velbenor.music.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the users that match a search. */
public class SearchUser {

    @SerializedName("data")
    private List<User.Data> data;

    public List<User.Data> getData() {
        return data;
    }
}
