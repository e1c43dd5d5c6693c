package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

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
        /** Set on users made by a Google or Facebook sign-in. */
        String loginType, identity;
    }

    static final class Interest {
        String interestId, name, icon;
    }

    static final class Sound {
        String soundId, soundCategoryId, soundTitle, sound, soundImage, duration, singer;
    }

    static final class SoundCategory {
        String soundCategoryId, soundCategoryName;
    }

    static final class Post {
        String postId, userId, postDescription, postHashTag, postVideo, postImage, soundId;
        int postViewCount;
    }

    static final class Comment {
        String commentsId, postId, userId, comment;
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
    /** The ids of the users who have asked to be verified. */
    private final Set<String> verifyRequests = new HashSet<>();
    /** The reports sent, each with reported_by, the sender's id. */
    private final List<Map<String, String>> reports = new ArrayList<>();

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
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).commentsId == null) comments.get(i).commentsId = String.valueOf(i + 1);
        }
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

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = status(true, message);
        o.add("data", data);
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
        return ok("Interests", data);
    }

    /** Newest first; type "following" keeps the posts of the users viewerId follows. */
    synchronized JsonObject posts(String type, int start, int limit, String viewerId) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (!"following".equals(type) || follows.contains(viewerId + "/" + p.userId)) list.add(0, p);
        }
        return postPage(list, start, limit, viewerId);
    }

    /** A page of posts as viewerId sees them. */
    private JsonObject postPage(List<Post> list, int start, int limit, String viewerId) {
        JsonArray data = new JsonArray();
        for (int i = Math.max(start, 0); i < list.size() && data.size() < limit; i++) {
            data.add(postJson(list.get(i), viewerId));
        }
        return ok(data.size() + " posts", data);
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
        o.addProperty("sound_title", s == null ? "" : s.soundTitle);
        o.addProperty("sound_image", s == null ? "" : s.soundImage);
        return o;
    }

    /**
     * The creators the viewer might follow: every user other than the viewer and those already
     * followed who has posts, the most liked first, each shown by their newest post.
     */
    synchronized JsonObject popularCreators(String viewerId) {
        Map<String, Post> newest = new LinkedHashMap<>();
        Map<String, Integer> likeCounts = new HashMap<>();
        for (Post p : posts.values()) {
            if (p.userId.equals(viewerId) || follows.contains(viewerId + "/" + p.userId)) continue;
            newest.put(p.userId, p);
            likeCounts.merge(p.userId, 0, Integer::sum);
        }
        for (String like : likes) {
            Post p = posts.get(like.substring(like.indexOf('/') + 1));
            if (p != null && likeCounts.containsKey(p.userId)) likeCounts.merge(p.userId, 1, Integer::sum);
        }
        List<String> creators = new ArrayList<>(newest.keySet());
        creators.sort((a, b) -> likeCounts.get(b) - likeCounts.get(a));
        JsonArray data = new JsonArray();
        for (String userId : creators) data.add(postJson(newest.get(userId), viewerId));
        return ok(data.size() + " creators", data);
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
            o.addProperty("sound_category_name", c.soundCategoryName);
            o.add("sound_list", list);
            data.add(o);
        }
        return ok("Sounds", data);
    }

    synchronized JsonObject followUnfollow(String token, String toUserId) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (!users.containsKey(toUserId)) return status(false, "No such user");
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
        int amount = amount(coin);
        if (amount <= 0) return status(false, "Invalid coin amount");
        if (me.coins < amount) return status(false, "Not enough coins in your wallet");
        me.coins -= amount;
        to.coins += amount;
        return status(true, amount + " coins sent to @" + to.userName);
    }

    /** The coin count sent, 0 when it is not a number. */
    private static int amount(String coin) {
        try {
            return Integer.parseInt(coin == null ? "" : coin.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    synchronized JsonObject myWallet(String token) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        JsonObject data = new JsonObject();
        data.addProperty("coins", me.coins);
        return ok("Wallet", data);
    }

    /** Credits the coins of an in-app purchase that the app has completed and consumed. */
    synchronized JsonObject purchaseCoin(String token, String coin) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        int amount = amount(coin);
        if (amount <= 0) return status(false, "Invalid coin amount");
        me.coins += amount;
        return status(true, amount + " coins added to your wallet");
    }

    /**
     * Stores the post's files and the post. With is_orignal_sound 1 the uploaded sound becomes a
     * new sound of the user; otherwise the post has the sound of sound_id.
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
        if ("1".equals(fields.get("is_orignal_sound"))) {
            Sound s = new Sound();
            s.soundId = String.valueOf(nextId(sounds.keySet()));
            s.soundCategoryId = "";
            String title = fields.getOrDefault("sound_title", "");
            s.soundTitle = title.isEmpty() ? "Original sound - " + me.userName : title;
            String singer = fields.getOrDefault("singer", "");
            s.singer = singer.isEmpty() ? me.fullName : singer;
            s.duration = fields.getOrDefault("duration", "");
            s.sound = store(files.get("post_sound"));
            s.soundImage = files.containsKey("sound_image") ? store(files.get("sound_image")) : "";
            sounds.put(s.soundId, s);
            p.soundId = s.soundId;
        } else {
            p.soundId = fields.getOrDefault("sound_id", "");
        }
        p.postVideo = store(files.get("post_video"));
        p.postImage = files.containsKey("post_image") ? store(files.get("post_image")) : "";
        posts.put(p.postId, p);
        return status(true, "Post uploaded");
    }

    /**
     * The explore page's hashtag rows: every hashtag of the posts, the most used first (then by
     * name), start/limit counted in rows; each row holds the tag's posts, newest first.
     */
    synchronized JsonObject explore(int start, int limit, String viewerId) {
        Map<String, List<Post>> byTag = new LinkedHashMap<>();
        for (Post p : posts.values()) {
            for (String tag : tags(p)) byTag.computeIfAbsent(tag, t -> new ArrayList<>()).add(0, p);
        }
        List<String> tags = new ArrayList<>(byTag.keySet());
        tags.sort((a, b) -> byTag.get(a).size() != byTag.get(b).size()
                ? byTag.get(b).size() - byTag.get(a).size() : a.compareTo(b));
        JsonArray data = new JsonArray();
        for (int i = Math.max(start, 0); i < tags.size() && data.size() < limit; i++) {
            JsonArray videos = new JsonArray();
            for (Post p : byTag.get(tags.get(i))) videos.add(postJson(p, viewerId));
            JsonObject row = new JsonObject();
            row.addProperty("hash_tag_name", tags.get(i));
            row.addProperty("hash_tag_videos_count", videos.size());
            row.add("hash_tag_videos", videos);
            data.add(row);
        }
        return ok(data.size() + " hashtags", data);
    }

    /** Users whose user name or full name holds the text (any case); a blank text finds no one. */
    synchronized JsonObject searchUsers(String keyword, int start, int limit) {
        String text = keyword == null ? "" : keyword.trim().toLowerCase();
        List<User> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (User u : users.values()) {
                if (contains(u.userName, text) || contains(u.fullName, text)) found.add(u);
            }
        }
        return userPage(found, start, limit);
    }

    /** Posts whose description or hashtags hold the text (any case), newest first; blank finds none. */
    synchronized JsonObject searchVideos(String keyword, int start, int limit, String viewerId) {
        String text = keyword == null ? "" : keyword.trim().toLowerCase();
        List<Post> found = new ArrayList<>();
        if (!text.isEmpty()) {
            for (Post p : posts.values()) {
                if (tagMatch(p, text) || contains(p.postDescription, text)) found.add(0, p);
            }
        }
        return postPage(found, start, limit, viewerId);
    }

    private static boolean contains(String value, String lowerText) {
        return value != null && value.toLowerCase().contains(lowerText);
    }

    private static boolean tagMatch(Post p, String lowerText) {
        for (String tag : tags(p)) {
            if (tag.contains(lowerText.replace("#", ""))) return true;
        }
        return false;
    }

    /** The post's hashtags, lower case. */
    private static List<String> tags(Post p) {
        List<String> tags = new ArrayList<>();
        if (p.postHashTag == null) return tags;
        for (String t : p.postHashTag.split(",")) {
            if (!t.trim().isEmpty()) tags.add(t.trim().toLowerCase());
        }
        return tags;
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

    /**
     * A Google or Facebook sign-in: the user with that email or that login_type and identity, or a
     * new user (with a free user name). The answer is the user with its token.
     */
    synchronized JsonObject registerUser(Map<String, String> f) {
        String email = f.getOrDefault("user_email", "").trim();
        String loginType = f.getOrDefault("login_type", "");
        String identity = f.getOrDefault("identity", "");
        User user = null;
        for (User u : users.values()) {
            if ((!email.isEmpty() && email.equalsIgnoreCase(u.userEmail))
                    || (!identity.isEmpty() && identity.equals(u.identity) && loginType.equals(u.loginType))) {
                user = u;
                break;
            }
        }
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextId(users.keySet()));
            String base = f.getOrDefault("user_name", "").replaceAll("[^A-Za-z0-9._]", "");
            if (base.isEmpty()) base = "user" + user.userId;
            String name = base;
            for (int n = 2; userByName(name) != null; n++) name = base + n;
            user.userName = name;
            user.fullName = f.getOrDefault("full_name", "").trim().isEmpty() ? name : f.get("full_name").trim();
            user.userEmail = email;
            user.userProfile = "";
            user.bio = "";
            user.badgeImage = "";
            user.fbUrl = "";
            user.instaUrl = "";
            user.youtubeUrl = "";
            user.loginType = loginType;
            user.identity = identity;
            user.token = "token-" + UUID.randomUUID();
            users.put(user.userId, user);
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", user.userId);
        data.addProperty("user_name", user.userName);
        data.addProperty("full_name", user.fullName);
        data.addProperty("user_profile", user.userProfile);
        data.addProperty("bio", user.bio);
        data.addProperty("is_verify", user.isVerify);
        data.addProperty("badge_image", user.badgeImage);
        data.addProperty("token", user.token);
        return ok("Signed in", data);
    }

    /**
     * The signed-in user's notifications, built from the state: comments on their posts (newest
     * first), likes of their posts (newest posts first), then the users following them.
     */
    synchronized JsonObject notifications(String token) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        JsonArray data = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            Post p = posts.get(c.postId);
            if (p != null && p.userId.equals(me.userId) && !c.userId.equals(me.userId)) {
                data.add(notice(users.get(c.userId), "commented: " + c.comment));
            }
        }
        List<Post> newestFirst = new ArrayList<>(posts.values());
        Collections.reverse(newestFirst);
        for (Post p : newestFirst) {
            if (!p.userId.equals(me.userId)) continue;
            for (User u : users.values()) {
                if (!u.userId.equals(me.userId) && likes.contains(u.userId + "/" + p.postId)) {
                    data.add(notice(u, "liked your video"));
                }
            }
        }
        for (User u : users.values()) {
            if (follows.contains(u.userId + "/" + me.userId)) data.add(notice(u, "started following you"));
        }
        return ok(data.size() + " notifications", data);
    }

    private static JsonObject notice(User from, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("full_name", from.fullName);
        o.addProperty("user_profile", from.userProfile);
        o.addProperty("message", message);
        return o;
    }

    /** The user as viewerId sees them: counts, likes on their posts, and whether viewerId follows them. */
    synchronized JsonObject userProfile(String userId, String viewerId) {
        User u = users.get(userId);
        if (u == null) return status(false, "No such user");
        return ok("User", userJson(u, viewerId));
    }

    private JsonObject userJson(User u, String viewerId) {
        int followers = 0, following = 0, postLikes = 0;
        for (String f : follows) {
            if (f.endsWith("/" + u.userId)) followers++;
            if (f.startsWith(u.userId + "/")) following++;
        }
        for (String like : likes) {
            Post p = posts.get(like.substring(like.indexOf('/') + 1));
            if (p != null && p.userId.equals(u.userId)) postLikes++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("user_name", u.userName);
        o.addProperty("full_name", u.fullName);
        o.addProperty("user_profile", u.userProfile);
        o.addProperty("bio", u.bio);
        o.addProperty("is_verify", u.isVerify);
        o.addProperty("badge_image", u.badgeImage);
        o.addProperty("fb_url", u.fbUrl);
        o.addProperty("insta_url", u.instaUrl);
        o.addProperty("youtube_url", u.youtubeUrl);
        o.addProperty("followers_count", followers);
        o.addProperty("following_count", following);
        o.addProperty("my_post_likes", postLikes);
        o.addProperty("is_following", follows.contains(viewerId + "/" + u.userId));
        return o;
    }

    /** A page of the user's posts (liked false) or of the posts the user likes (liked true), newest first. */
    synchronized JsonObject userPosts(String userId, boolean liked, int start, int limit, String viewerId) {
        if (!users.containsKey(userId)) return status(false, "No such user");
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) {
            if (liked ? likes.contains(userId + "/" + p.postId) : p.userId.equals(userId)) list.add(0, p);
        }
        return postPage(list, start, limit, viewerId);
    }

    /** A page of the user's followers (followers true) or of the users they follow. */
    synchronized JsonObject follows(String userId, boolean followers, int start, int limit) {
        if (!users.containsKey(userId)) return status(false, "No such user");
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (follows.contains(followers ? u.userId + "/" + userId : userId + "/" + u.userId)) list.add(u);
        }
        return userPage(list, start, limit);
    }

    /** A page of users, as the search and the follower lists show them. */
    private static JsonObject userPage(List<User> list, int start, int limit) {
        JsonArray data = new JsonArray();
        for (int i = Math.max(start, 0); i < list.size() && data.size() < limit; i++) {
            User u = list.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.userId);
            o.addProperty("user_name", u.userName);
            o.addProperty("full_name", u.fullName);
            o.addProperty("user_profile", u.userProfile);
            o.addProperty("is_verify", u.isVerify);
            data.add(o);
        }
        return ok(data.size() + " users", data);
    }

    /** Refuses a user name of another form than 3 to 30 letters, digits, "." and "_", or another user's. */
    private String userNameProblem(String name, User me) {
        if (name == null || !name.matches("[A-Za-z0-9._]{3,30}")) {
            return "A username has 3 to 30 letters, digits, . or _";
        }
        User owner = userByName(name);
        return owner != null && owner != me ? "This username is taken" : null;
    }

    private User userByName(String name) {
        for (User u : users.values()) {
            if (u.userName.equalsIgnoreCase(name)) return u;
        }
        return null;
    }

    /** status true when the name is free, or already the signed-in user's. */
    synchronized JsonObject checkUsername(String token, String userName) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        String problem = userNameProblem(userName, me);
        return status(problem == null, problem == null ? "This username is available" : problem);
    }

    /** Sets the signed-in user's fields that are sent, and the photo when one is sent; answers the user with its token. */
    synchronized JsonObject editProfile(String token, Map<String, String> fields, Map<String, Upload> files)
            throws IOException {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        String userName = fields.get("user_name");
        String problem = userName == null ? null : userNameProblem(userName, me);
        if (problem != null) return status(false, problem);
        String bio = fields.get("bio");
        String fullName = fields.get("full_name");
        if (fullName != null && fullName.trim().isEmpty()) return status(false, "The name is empty");
        if (userName != null) me.userName = userName;
        if (fullName != null) me.fullName = fullName.trim();
        if (bio != null) me.bio = bio;
        if (fields.containsKey("fb_url")) me.fbUrl = fields.get("fb_url");
        if (fields.containsKey("insta_url")) me.instaUrl = fields.get("insta_url");
        if (fields.containsKey("youtube_url")) me.youtubeUrl = fields.get("youtube_url");
        if (files.containsKey("user_profile")) me.userProfile = store(files.get("user_profile"));
        JsonObject data = userJson(me, me.userId);
        data.addProperty("token", me.token);
        return ok("Profile updated", data);
    }

    /** Files a verification request: a name, the user's own username, an id number and the id's photo. */
    synchronized JsonObject requestVerification(String token, Map<String, String> fields, Map<String, Upload> files) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (me.isVerify) return status(false, "You are already verified");
        if (verifyRequests.contains(me.userId)) return status(false, "Your request is already being reviewed");
        String userName = fields.getOrDefault("user_name", "").trim();
        if (!userName.equalsIgnoreCase(me.userName)) return status(false, "The username is not yours");
        verifyRequests.add(me.userId);
        return status(true, "Verification request sent");
    }

    /** The post's comments, newest first, with their writers. */
    synchronized JsonObject comments(String postId, int start, int limit) {
        if (!posts.containsKey(postId)) return status(false, "No such post");
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.postId.equals(postId)) list.add(0, c);
        }
        JsonArray data = new JsonArray();
        for (int i = Math.max(start, 0); i < list.size() && data.size() < limit; i++) {
            Comment c = list.get(i);
            User u = users.get(c.userId);
            JsonObject o = new JsonObject();
            o.addProperty("comments_id", c.commentsId);
            o.addProperty("user_id", c.userId);
            o.addProperty("comment", c.comment);
            o.addProperty("user_name", u.userName);
            o.addProperty("user_profile", u.userProfile);
            o.addProperty("is_verify", u.isVerify);
            data.add(o);
        }
        return ok(list.size() + " comments", data);
    }

    synchronized JsonObject addComment(String token, String postId, String text) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        if (!posts.containsKey(postId)) return status(false, "No such post");
        if (text == null || text.trim().isEmpty()) return status(false, "The comment is empty");
        Comment c = new Comment();
        Set<String> ids = new HashSet<>();
        for (Comment old : comments) ids.add(old.commentsId);
        c.commentsId = String.valueOf(nextId(ids));
        c.postId = postId;
        c.userId = me.userId;
        c.comment = text.trim();
        comments.add(c);
        return status(true, "Comment added");
    }

    /** Only the comment's writer may delete it. */
    synchronized JsonObject deleteComment(String token, String commentsId) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        for (Comment c : comments) {
            if (c.commentsId.equals(commentsId)) {
                if (!c.userId.equals(me.userId)) return status(false, "You can only delete your own comments");
                comments.remove(c);
                return status(true, "Comment deleted");
            }
        }
        return status(false, "No such comment");
    }

    /** report_type 1 reports post_id, 2 reports user_id; a reason is required. The report is kept. */
    synchronized JsonObject report(String token, Map<String, String> fields) {
        User me = userByToken(token);
        if (me == null) return notSignedIn();
        String type = fields.getOrDefault("report_type", "");
        if ("1".equals(type)) {
            if (!posts.containsKey(fields.getOrDefault("post_id", ""))) return status(false, "No such post");
        } else if ("2".equals(type)) {
            if (!users.containsKey(fields.getOrDefault("user_id", ""))) return status(false, "No such user");
        }
        if (fields.getOrDefault("reason", "").trim().isEmpty()) return status(false, "Please choose a reason");
        Map<String, String> report = new HashMap<>(fields);
        report.put("reported_by", me.userId);
        reports.add(report);
        return status(true, "Thanks, your report was sent");
    }
}
