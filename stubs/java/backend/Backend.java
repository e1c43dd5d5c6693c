package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: its data and rules, kept in memory. Seeded from
 * backend/seed.json; media files live in a folder (seed media copied there from backend/media/,
 * uploads stored beside them). Every answer is built from the current state. Answers to the
 * signed-in user's actions have "status" false with a "message" when refused (unknown token, too
 * few coins, ...), as the app reads them.
 */
final class Backend {

    static final class User {
        String userId, userName, fullName, userEmail, userProfile, bio, badgeImage, fbUrl, instaUrl,
                youtubeUrl, token;
        boolean isVerify;
        int coins;
    }

    static final class Interest {
        String interestId, name, icon;
    }

    static final class Sound {
        String soundId, soundCategoryId, soundTitle, sound, soundImage, duration, singer, addedBy;
    }

    static final class SoundCategory {
        String soundCategoryId, soundCategoryName;
    }

    static final class Post {
        String postId, userId, postDescription, postHashTag, postVideo, postImage, soundId,
                interestId, lat, lang;
        int postViewCount;
    }

    static final class Comment {
        String postId, userId, comment;
    }

    /** A file sent in a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final class Seed {
        List<User> users;
        List<List<String>> follows;
        List<Interest> interests;
        List<Sound> sounds;
        List<Post> posts;
        List<SoundCategory> soundCategories;
        List<List<String>> likes;
        List<Comment> comments;
    }

    private final Path mediaDir;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Interest> interests;
    private final Map<String, Sound> sounds = new LinkedHashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final List<SoundCategory> soundCategories;
    private final List<Comment> comments;
    /** "follower/followed" user id pairs. */
    private final Set<String> follows = new HashSet<>();
    /** "user/post" id pairs. */
    private final Set<String> likes = new HashSet<>();
    private int uploadCount;

    Backend(InputStream seedJson, Path mediaDir) throws IOException {
        this.mediaDir = mediaDir;
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Seed seed = gson.fromJson(new InputStreamReader(seedJson, StandardCharsets.UTF_8), Seed.class);
        Files.createDirectories(mediaDir);
        for (User u : seed.users) {
            users.put(u.userId, u);
            copySeedMedia(u.userProfile);
            copySeedMedia(u.badgeImage);
        }
        for (List<String> pair : seed.follows) follows.add(pair.get(0) + "/" + pair.get(1));
        interests = seed.interests;
        for (Interest i : interests) copySeedMedia(i.icon);
        for (Sound s : seed.sounds) {
            sounds.put(s.soundId, s);
            copySeedMedia(s.sound);
            copySeedMedia(s.soundImage);
        }
        for (Post p : seed.posts) {
            posts.put(p.postId, p);
            copySeedMedia(p.postVideo);
            copySeedMedia(p.postImage);
        }
        for (List<String> pair : seed.likes) likes.add(pair.get(0) + "/" + pair.get(1));
        comments = seed.comments;
        soundCategories = seed.soundCategories;
    }

    private void copySeedMedia(String name) throws IOException {
        if (name == null || name.isEmpty() || Files.exists(mediaDir.resolve(name))) return;
        try (InputStream in = Backend.class.getResourceAsStream("/backend/media/" + name)) {
            if (in == null) throw new IOException("seed media missing: " + name);
            Files.copy(in, mediaDir.resolve(name), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    Path mediaDir() {
        return mediaDir;
    }

    private User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject notSignedIn() {
        return status(false, "Unauthorized: please sign in again");
    }

    synchronized JsonObject interests() {
        JsonArray data = new JsonArray();
        for (Interest i : interests) {
            JsonObject o = new JsonObject();
            o.addProperty("interest_id", i.interestId);
            o.addProperty("name", i.name);
            o.addProperty("icon", i.icon);
            data.add(o);
        }
        JsonObject o = status(true, "Interests");
        o.add("data", data);
        return o;
    }

    /** Newest first; type "following" keeps the posts of the users viewerId follows. */
    synchronized JsonObject posts(String type, int start, int limit, String viewerId) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!"following".equals(type) || follows.contains(viewerId + "/" + p.userId)) list.add(0, p);
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(start, 0); i < list.size() && data.size() < limit; i++) {
            data.add(postJson(list.get(i), viewerId));
        }
        JsonObject o = status(true, data.size() + " posts");
        o.add("data", data);
        return o;
    }

    private JsonObject postJson(Post p, String viewerId) {
        User u = users.get(p.userId);
        Sound s = p.soundId == null ? null : sounds.get(p.soundId);
        int likeCount = 0;
        for (String like : likes) {
            if (like.endsWith("/" + p.postId)) likeCount++;
        }
        int commentCount = 0;
        for (Comment c : comments) {
            if (c.postId.equals(p.postId)) commentCount++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("post_id", p.postId);
        o.addProperty("user_id", p.userId);
        o.addProperty("post_description", p.postDescription);
        o.addProperty("post_hash_tag", p.postHashTag);
        o.addProperty("post_video", p.postVideo);
        o.addProperty("post_image", p.postImage);
        o.addProperty("post_likes_count", String.valueOf(likeCount));
        o.addProperty("dummy_like_count", likeCount);
        o.addProperty("post_comments_count", commentCount);
        o.addProperty("post_view_count", String.valueOf(p.postViewCount));
        o.addProperty("video_is_liked", likes.contains(viewerId + "/" + p.postId) ? 1 : 0);
        o.addProperty("user_name", u.userName);
        o.addProperty("full_name", u.fullName);
        o.addProperty("user_profile", u.userProfile);
        o.addProperty("is_verify", u.isVerify);
        o.addProperty("is_following", follows.contains(viewerId + "/" + p.userId));
        o.addProperty("sound_id", s == null ? "" : s.soundId);
        o.addProperty("sound_title", s == null ? "" : s.soundTitle);
        o.addProperty("sound_image", s == null ? "" : s.soundImage);
        o.addProperty("sound", s == null ? "" : s.sound);
        return o;
    }

    /** Each sound category with its sounds, in seed order. */
    synchronized JsonObject soundCategories() {
        JsonArray data = new JsonArray();
        for (SoundCategory c : soundCategories) {
            JsonArray list = new JsonArray();
            for (Sound s : sounds.values()) {
                if (!c.soundCategoryId.equals(s.soundCategoryId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("sound_id", s.soundId);
                o.addProperty("sound_title", s.soundTitle);
                o.addProperty("sound", s.sound);
                o.addProperty("sound_image", s.soundImage);
                o.addProperty("duration", s.duration);
                o.addProperty("singer", s.singer);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("sound_category_id", c.soundCategoryId);
            o.addProperty("sound_category_name", c.soundCategoryName);
            o.add("sound_list", list);
            data.add(o);
        }
        JsonObject o = status(true, "Sounds");
        o.add("data", data);
        return o;
    }

    synchronized JsonObject followUnfollow(String token, String toUserId) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (!users.containsKey(toUserId)) return status(false, "No such user");
        if (me.userId.equals(toUserId)) return status(false, "You can't follow yourself");
        String pair = me.userId + "/" + toUserId;
        if (follows.remove(pair)) return status(true, "Unfollowed");
        follows.add(pair);
        return status(true, "Followed");
    }

    synchronized JsonObject likeUnlike(String token, String postId) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (!posts.containsKey(postId)) return status(false, "No such post");
        String pair = me.userId + "/" + postId;
        if (likes.remove(pair)) return status(true, "Unliked");
        likes.add(pair);
        return status(true, "Liked");
    }

    synchronized JsonObject sendCoin(String token, String coin, String toUserId) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        User to = users.get(toUserId);
        if (to == null) return status(false, "No such user");
        if (to == me) return status(false, "You can't send coins to yourself");
        int amount;
        try {
            amount = Integer.parseInt(coin == null ? "" : coin.trim());
        } catch (NumberFormatException e) {
            return status(false, "Invalid coin amount");
        }
        if (amount <= 0) return status(false, "Invalid coin amount");
        if (me.coins < amount) return status(false, "Not enough coins in your wallet");
        me.coins -= amount;
        to.coins += amount;
        return status(true, amount + " coins sent to @" + to.userName);
    }

    /**
     * Stores the post's files and the post. With is_orignal_sound 1 the uploaded sound becomes a
     * new sound of the user; otherwise sound_id, when given, must name a known sound.
     */
    synchronized JsonObject uploadPost(String token, Map<String, String> fields, Map<String, Upload> files)
            throws IOException {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (!files.containsKey("post_video")) return status(false, "post_video is required");
        Post p = new Post();
        p.postId = String.valueOf(nextId(posts.keySet()));
        p.userId = me.userId;
        p.postDescription = fields.getOrDefault("post_description", "");
        p.postHashTag = hashTags(fields.getOrDefault("post_hash_tag", ""));
        p.interestId = fields.getOrDefault("interest", "");
        p.lat = fields.getOrDefault("lat", "");
        p.lang = fields.getOrDefault("lang", "");
        if ("1".equals(fields.get("is_orignal_sound"))) {
            if (!files.containsKey("post_sound")) return status(false, "post_sound is required for an original sound");
            Sound s = new Sound();
            s.soundId = String.valueOf(nextId(sounds.keySet()));
            s.soundCategoryId = "";
            String title = fields.getOrDefault("sound_title", "");
            s.soundTitle = title.isEmpty() ? "Original sound - " + me.userName : title;
            String singer = fields.getOrDefault("singer", "");
            s.singer = singer.isEmpty() ? me.fullName : singer;
            s.duration = fields.getOrDefault("duration", "");
            s.addedBy = me.userId;
            s.sound = store(files.get("post_sound"));
            s.soundImage = files.containsKey("sound_image") ? store(files.get("sound_image")) : "";
            sounds.put(s.soundId, s);
            p.soundId = s.soundId;
        } else {
            String soundId = fields.getOrDefault("sound_id", "");
            if (!soundId.isEmpty() && !sounds.containsKey(soundId)) return status(false, "No such sound");
            p.soundId = soundId;
        }
        p.postVideo = store(files.get("post_video"));
        p.postImage = files.containsKey("post_image") ? store(files.get("post_image")) : "";
        posts.put(p.postId, p);
        JsonObject o = status(true, "Post uploaded");
        o.addProperty("post_id", p.postId);
        return o;
    }

    private static int nextId(Set<String> ids) {
        int max = 0;
        for (String id : ids) max = Math.max(max, Integer.parseInt(id));
        return max + 1;
    }

    /** "#dance, #fun" or "dance fun" -> "dance,fun". */
    private static String hashTags(String raw) {
        List<String> tags = new ArrayList<>();
        for (String t : raw.split("[,\\s]+")) {
            String tag = t.replace("#", "").trim();
            if (!tag.isEmpty() && !tags.contains(tag)) tags.add(tag);
        }
        return String.join(",", tags);
    }

    private String store(Upload upload) throws IOException {
        String safe = upload.fileName == null ? "" : upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "upload" + (++uploadCount) + "_" + System.currentTimeMillis() + "_" + safe;
        Files.write(mediaDir.resolve(name), upload.bytes);
        return name;
    }
}
