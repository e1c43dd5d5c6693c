/*
 * Holds the explore response as Gson reads it: a list of hashtag rows, each with its name, a video
 * count and the videos to show.
 */
package app.velbenor.music.model;

import app.velbenor.music.model.videos.Video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The explore page's hashtag rows, each with its videos. */
public class Explore {

    /**
     * A missing data key leaves this null.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("hash_tag_name")
        private String hashTagName;

        /**
         * Taken as sent; nothing ties it to the size of hashTagVideos.
         */
        @SerializedName("hash_tag_videos_count")
        private int hashTagVideosCount;

        @SerializedName("hash_tag_videos")
        private List<Video.Data> hashTagVideos;

        public String getHashTagName() {
            return hashTagName;
        }

        public int getHashTagVideosCount() {
            return hashTagVideosCount;
        }

        public List<Video.Data> getHashTagVideos() {
            return hashTagVideos;
        }

        /**
         * Replaces the list outright; hashTagVideosCount is not updated.
         */
        public void setHashTagVideos(List<Video.Data> hashTagVideos) {
            this.hashTagVideos = hashTagVideos;
        }
    }
}
