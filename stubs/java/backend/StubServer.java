/*
 * Answers HTTP requests on the loopback address by routing on method plus path. A GET under
 * /uploads/ is served as a file from the Backend's media folder, either whole or as one requested
 * byte range. Other routes draw their arguments from the query string, a urlencoded body or a
 * multipart body, pass them to Backend, and send the JsonObject it returns as JSON with status
 * 200. An unknown route gives 404, and any RuntimeException gives 400 with a Backend status
 * object. Requests are handled on the four threads that start creates, and stop deletes the media
 * folder together with its uploads.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the app's backend server: HTTP on this machine only (the loopback address). The
 * app's API is under /api/ (Const.BASE_URL), media files under /uploads/ (Const.ITEM_BASE_URL and
 * ITEM_BASE_URL_SOUND). The data and rules are {@link Backend}'s.
 *
 * <pre>
 *   StubServer server = new StubServer(0);   // 0: a free port
 *   server.start();
 *   Const.BASE_URL = server.getApiUrl();     // http://localhost:PORT/api/
 *   Const.ITEM_BASE_URL = server.getMediaUrl();
 *   ...
 *   server.stop();
 * </pre>
 * On its own: {@code mvn -B -q compile exec:java -Dexec.mainClass=backend.StubServer} (port 8090,
 * or the first argument).
 */
public class StubServer {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final HttpServer http;
    private final Backend backend;
    private ExecutorService executor;

    /** A server on the port (0 = a free one) with fresh state from the seed and a new media folder. */
    public StubServer(int port) throws IOException {
        try (InputStream seed = StubServer.class.getResourceAsStream("/backend/seed.json")) {
            backend = new Backend(seed, Files.createTempDirectory("stub-media"));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
    }

    /** Stops serving and deletes the media folder with its uploads. */
    public void stop() {
        http.stop(0);
        if (executor != null) executor.shutdownNow();
        try (Stream<Path> files = Files.list(getMediaDir())) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(getMediaDir());
        } catch (IOException ignored) {
            // a temporary folder: what is left there is harmless
        }
    }

    /** http://localhost:PORT, the value of the system property stub.server. */
    public String getBaseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public String getApiUrl() {
        return getBaseUrl() + "/api/";
    }

    public String getMediaUrl() {
        return getBaseUrl() + "/uploads/";
    }

    /** The folder the media files are served from and uploads are stored in. */
    public Path getMediaDir() {
        return backend.mediaDir();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        server.start();
        System.out.println("Stand-in server on " + server.getBaseUrl() + " (media in " + server.getMediaDir() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String token = ex.getRequestHeaders().getFirst("authorization");
            if (path.startsWith("/uploads/") && method.equals("GET")) {
                serveMedia(ex, path.substring("/uploads/".length()));
                return;
            }
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            JsonObject reply;
            switch (method + " " + path) {
                case "GET /api/interests":
                    reply = backend.interests();
                    break;
                case "GET /api/posts":
                    reply = backend.posts(q.getOrDefault("type", ""), number(q.get("start"), 0),
                            Math.min(number(q.get("limit"), 10), 50), q.getOrDefault("user_id", ""));
                    break;
                case "GET /api/creators/popular":
                    reply = backend.popularCreators(q.getOrDefault("user_id", ""));
                    break;
                case "GET /api/sounds":
                    reply = backend.soundCategories();
                    break;
                case "POST /api/user/follow":
                    reply = backend.followUnfollow(token, formBody(ex).get("to_user_id"));
                    break;
                case "POST /api/post/like":
                    reply = backend.likeUnlike(token, formBody(ex).get("post_id"));
                    break;
                case "POST /api/wallet/send-coin": {
                    Map<String, String> f = formBody(ex);
                    reply = backend.sendCoin(token, f.get("coin"), f.get("to_user_id"));
                    break;
                }
                case "GET /api/wallet/coins":
                    reply = backend.myWallet(token);
                    break;
                case "POST /api/wallet/purchase-coin":
                    reply = backend.purchaseCoin(token, formBody(ex).get("coin"));
                    break;
                case "POST /api/post/upload": {
                    Map<String, String> fields = new HashMap<>();
                    Map<String, Backend.Upload> files = new HashMap<>();
                    multipart(ex, fields, files);
                    reply = backend.uploadPost(token, fields, files);
                    break;
                }
                case "GET /api/comments":
                    reply = backend.comments(q.getOrDefault("post_id", ""), number(q.get("start"), 0),
                            Math.min(number(q.get("limit"), 10), 50));
                    break;
                case "POST /api/comment/add": {
                    Map<String, String> f = formBody(ex);
                    reply = backend.addComment(token, f.get("post_id"), f.get("comment"));
                    break;
                }
                case "POST /api/comment/delete":
                    reply = backend.deleteComment(token, formBody(ex).get("comments_id"));
                    break;
                case "POST /api/report":
                    reply = backend.report(token, formBody(ex));
                    break;
                case "GET /api/explore":
                    reply = backend.explore(number(q.get("start"), 0), Math.min(number(q.get("limit"), 10), 50),
                            q.getOrDefault("user_id", ""));
                    break;
                case "GET /api/search/users":
                    reply = backend.searchUsers(q.get("keyword"), number(q.get("start"), 0),
                            Math.min(number(q.get("limit"), 10), 50));
                    break;
                case "GET /api/search/videos":
                    reply = backend.searchVideos(q.get("keyword"), number(q.get("start"), 0),
                            Math.min(number(q.get("limit"), 10), 50), q.getOrDefault("user_id", ""));
                    break;
                case "POST /api/user/register":
                    reply = backend.registerUser(formBody(ex));
                    break;
                case "GET /api/notifications":
                    reply = backend.notifications(token);
                    break;
                case "GET /api/user/profile":
                    reply = backend.userProfile(q.getOrDefault("user_id", ""), q.getOrDefault("my_user_id", ""));
                    break;
                case "GET /api/user/posts":
                case "GET /api/user/liked-posts":
                    reply = backend.userPosts(q.getOrDefault("user_id", ""), path.endsWith("liked-posts"),
                            number(q.get("start"), 0), Math.min(number(q.get("limit"), 10), 50),
                            q.getOrDefault("my_user_id", ""));
                    break;
                case "GET /api/user/followers":
                case "GET /api/user/following":
                    reply = backend.follows(q.getOrDefault("user_id", ""), path.endsWith("followers"),
                            number(q.get("start"), 0), Math.min(number(q.get("limit"), 10), 50));
                    break;
                case "POST /api/user/check-username":
                    reply = backend.checkUsername(token, formBody(ex).get("user_name"));
                    break;
                case "POST /api/user/edit":
                case "POST /api/user/verify-request": {
                    Map<String, String> fields = new HashMap<>();
                    Map<String, Backend.Upload> files = new HashMap<>();
                    multipart(ex, fields, files);
                    reply = path.endsWith("edit") ? backend.editProfile(token, fields, files)
                            : backend.requestVerification(token, fields, files);
                    break;
                }
                default:
                    send(ex, 404, "application/json", Backend.status(false, "Not found: " + method + " " + path)
                            .toString().getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", Backend.status(false, "Bad request: " + e.getMessage())
                    .toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A media file by its plain name, whole or the single byte range asked for. */
    private void serveMedia(HttpExchange ex, String name) throws IOException {
        Path file = getMediaDir().resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !file.getParent().equals(getMediaDir().normalize())
                || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = Files.probeContentType(file);
        if (name.endsWith(".m4a")) type = "audio/mp4";
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (m != null && m.matches() && Integer.parseInt(m.group(1)) < bytes.length) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(ex, 206, type == null ? "application/octet-stream" : type, Arrays.copyOfRange(bytes, from, to + 1));
        } else {
            send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, String> formBody(HttpExchange ex) throws IOException {
        return form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Splits a multipart/form-data body into its text fields and its files. */
    private static void multipart(HttpExchange ex, Map<String, String> fields, Map<String, Backend.Upload> files)
            throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !b.find()) throw new IllegalArgumentException("not multipart/form-data");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) throw new IllegalArgumentException("broken multipart body");
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    files.put(name.group(1), new Backend.Upload(fileName.group(1), content));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
