package app.velbenor.music.model.music;

import app.velbenor.music.adapter.MusicsListAdapter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's sounds, by category. */
public class Musics {

    @SerializedName("data")
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public static class Category {

        @SerializedName("sound_category_name")
        private String soundCategoryName;

        @SerializedName("sound_list")
        private List<SoundList> soundList;

        /** The list shown in the category's row; set by the screen, not sent by the server. */
        private transient MusicsListAdapter adapter;

        public String getSoundCategoryName() {
            return soundCategoryName;
        }

        public List<SoundList> getSoundList() {
            return soundList;
        }

        public MusicsListAdapter getAdapter() {
            return adapter;
        }

        public void setAdapter(MusicsListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    /** One sound; file names are relative to Const.ITEM_BASE_URL_SOUND / ITEM_BASE_URL. */
    public static class SoundList {

        @SerializedName("sound_id")
        private String soundId;

        @SerializedName("sound_title")
        private String soundTitle;

        @SerializedName("sound")
        private String sound;

        @SerializedName("sound_image")
        private String soundImage;

        @SerializedName("duration")
        private String duration;

        @SerializedName("singer")
        private String singer;

        public String getSoundId() {
            return soundId;
        }

        public String getSoundTitle() {
            return soundTitle;
        }

        public String getSound() {
            return sound;
        }

        public String getSoundImage() {
            return soundImage;
        }

        /** True when the sound has an image: the list shows its image view only then. */
        public boolean isSoundEmpty() {
            return soundImage != null && !soundImage.isEmpty();
        }

        public String getDuration() {
            return duration;
        }

        public String getSinger() {
            return singer;
        }
    }
}
