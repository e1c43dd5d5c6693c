package app.velbenor.music.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's list of interests a new user can choose from. */
public class Interest {

    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("name")
        private String name;

        /** File name of the interest's icon under Const.ITEM_BASE_URL. */
        @SerializedName("icon")
        private String icon;

        @SerializedName("interest_id")
        private String interestId;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getInterestId() {
            return interestId;
        }
    }
}
