// Stand-in for Instagram's web API (https://www.instagram.com/), which can't be had here. It serves
// what IInstagramApiMethods and the app's response deserializers use, from its own in-memory users,
// posts, sessions, follows and likes. Run: java standin.InstagramServer PORT [SEED_JSON]
package standin;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class InstagramServer {
    /** The query_hash values the app sends (InstagramUsersApi, InstagramPostsApi). */
    public static final String QUERY_USER = "7c16654f22c819fb63d1183034a5162f";
    public static final String QUERY_POSTS = "a5164aed103f24b03e7b7747a2d94e3c";

    /** A 1x1 PNG, served for every picture URL. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    public static class User {
        public String id;
        public String username;
        public String password;
        public String fullName = "";
        public String biography = "";
        public boolean isPrivate;
        /** Login answers HTTP 400 with a checkpoint_url until the checkpoint page is visited. */
        public boolean checkpoint;
        public int followerCount;
        public int followingCount;
        /** Newest first. */
        public final List<Post> posts = new ArrayList<>();
        final Set<String> followedBy = new HashSet<>();
    }

    public static class Post {
        public String id;
        public String shortcode;
        public User owner;
        public int likeCount;
        final Set<String> likedBy = new HashSet<>();
    }

    /** Follows and likes allowed per user within actionWindowMillis; more answer HTTP 429. */
    public int actionLimit = 20;
    public long actionWindowMillis = 60_000;

    private final ObjectMapper json = new ObjectMapper();
    private final HttpServer server;
    private final Map<String, User> usersByName = new LinkedHashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, Post> postsById = new HashMap<>();
    private final Map<String, Post> postsByCode = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, User> challenges = new HashMap<>();
    private final Map<String, Deque<Long>> actions = new HashMap<>();
    private long nextId = 1001;

    public InstagramServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public InstagramServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** For example "http://127.0.0.1:8081/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized User addUser(String username, String password) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.username = username;
        user.password = password;
        return add(user);
    }

    public synchronized Post addPost(User owner) {
        String id = String.valueOf(nextId++);
        return addPost(owner, id, "B" + Long.toString(Long.parseLong(id) * 7919, 36));
    }

    private Post addPost(User owner, String id, String shortcode) {
        Post post = new Post();
        post.id = id;
        post.shortcode = shortcode;
        post.owner = owner;
        bumpId(id);
        owner.posts.add(0, post);
        postsById.put(post.id, post);
        postsByCode.put(post.shortcode, post);
        return post;
    }

    public synchronized User user(String username) {
        return usersByName.get(username);
    }

    /** Reads {"users": [{"id", "username", "password", "full_name", "biography", "private",
     *  "checkpoint", "followers", "following", "posts": [{"id", "shortcode", "likes"}, ...] oldest first}, ...]};
     *  ids and shortcodes left out are made up. */
    public synchronized void seed(JsonNode root) {
        for (JsonNode node : root.path("users")) {
            User user = new User();
            user.id = node.has("id") ? node.get("id").asText() : String.valueOf(nextId++);
            user.username = node.get("username").asText();
            user.password = node.get("password").asText();
            user.fullName = node.path("full_name").asText("");
            user.biography = node.path("biography").asText("");
            user.isPrivate = node.path("private").asBoolean();
            user.checkpoint = node.path("checkpoint").asBoolean();
            user.followerCount = node.path("followers").asInt();
            user.followingCount = node.path("following").asInt();
            add(user);
            for (JsonNode postNode : node.path("posts")) {
                Post post = postNode.has("id") ? addPost(user, postNode.get("id").asText(), postNode.get("shortcode").asText())
                        : addPost(user);
                post.likeCount = postNode.path("likes").asInt();
            }
        }
    }

    private User add(User user) {
        bumpId(user.id);
        usersByName.put(user.username, user);
        usersById.put(user.id, user);
        return user;
    }

    /** Keeps made-up ids clear of the seeded ones. */
    private void bumpId(String id) {
        if (id.matches("\\d+")) nextId = Math.max(nextId, Long.parseLong(id) + 1);
    }

    /**
     * The HTTP method is never checked, so a GET reaches login, follow and like just as a POST
     * would, while Instagram takes those only as POST.
     */
    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String[] parts = path.split("/");
            User viewer = sessions.get(cookies(ex).get("sessionid"));
            if (path.isEmpty()) {
                // The csrftoken cookie is only handed out here and no request is checked against
                // it, while Instagram turns away login, follow and like posts that lack a matching
                // X-CSRFToken header.
                ex.getResponseHeaders().add("Set-Cookie", "csrftoken=" + token() + "; Path=/");
                send(ex, 200, "text/html", "<html><body>Instagram stand-in</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("accounts/login/ajax/")) {
                login(ex, form(body(ex)));
            } else if (path.equals("graphql/query/")) {
                graphql(ex, form(ex.getRequestURI().getRawQuery()), viewer);
            } else if (parts.length == 2 && parts[0].equals("p")) {
                Post post = postsByCode.get(parts[1]);
                if (post == null || !canSee(viewer, post.owner)) {
                    sendJson(ex, 404, fail("Page not found"));
                } else {
                    ObjectNode root = json.createObjectNode();
                    root.putObject("graphql").set("shortcode_media", postNode(post, viewer));
                    sendJson(ex, 200, root);
                }
            } else if (parts.length == 4 && path.startsWith("web/friendships/") && parts[3].equals("follow")) {
                follow(ex, viewer, usersById.get(parts[2]));
            } else if (parts.length == 4 && path.startsWith("web/likes/") && parts[3].equals("like")) {
                like(ex, viewer, postsById.get(parts[2]));
            } else if (parts[0].equals("media")) {
                send(ex, 200, "image/png", PICTURE);
            } else if (parts.length == 3 && parts[0].equals("challenge") && challenges.containsKey(parts[2])) {
                // Visiting the checkpoint page passes it and signs the user in.
                User user = challenges.remove(parts[2]);
                user.checkpoint = false;
                newSession(ex, user);
                send(ex, 200, "text/html", "<html><body>Checkpoint passed</body></html>".getBytes(StandardCharsets.UTF_8));
            } else if (parts.length == 1 && usersByName.containsKey(parts[0])) {
                ObjectNode root = json.createObjectNode();
                root.putObject("graphql").set("user", profileNode(usersByName.get(parts[0]), viewer));
                sendJson(ex, 200, root);
            } else {
                sendJson(ex, 404, fail("Page not found"));
            }
        } catch (RuntimeException | JsonProcessingException e) {
            sendJson(ex, 400, fail(String.valueOf(e.getMessage())));
        }
    }

    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        User user = usersByName.get(form.get("username"));
        ObjectNode root = json.createObjectNode();
        if (user == null || !user.password.equals(form.get("password"))) {
            root.put("authenticated", false);
        } else if (user.checkpoint) {
            String challenge = token();
            challenges.put(challenge, user);
            ObjectNode error = fail("checkpoint_required");
            error.put("checkpoint_url", "/challenge/" + user.id + "/" + challenge + "/");
            sendJson(ex, 400, error);
            return;
        } else {
            newSession(ex, user);
            root.put("authenticated", true);
            root.put("userId", user.id);
        }
        root.put("status", "ok");
        sendJson(ex, 200, root);
    }

    private void graphql(HttpExchange ex, Map<String, String> query, User viewer) throws IOException {
        JsonNode variables = json.readTree(query.getOrDefault("variables", "{}"));
        ObjectNode root = json.createObjectNode();
        ObjectNode data = root.putObject("data");
        if (QUERY_USER.equals(query.get("query_hash"))) {
            User user = usersById.get(variables.path("user_id").asText());
            if (user == null) {
                data.putNull("user");
            } else {
                ObjectNode reelUser = data.putObject("user").putObject("reel").putObject("user");
                reelUser.put("id", user.id);
                reelUser.put("username", user.username);
                reelUser.put("profile_pic_url", picture(user.username + "_s"));
            }
        } else if (QUERY_POSTS.equals(query.get("query_hash"))) {
            User user = usersById.get(variables.path("id").asText());
            if (user == null) {
                data.putNull("user");
            } else {
                data.putObject("user").set("edge_owner_to_timeline_media",
                        postsPage(user, viewer, variables.path("after").asText(""), variables.path("first").asInt(12)));
            }
        } else {
            sendJson(ex, 400, fail("invalid query_hash"));
            return;
        }
        root.put("status", "ok");
        sendJson(ex, 200, root);
    }

    /** The posts after the one whose id is the cursor; a private account shows none to strangers. */
    private ObjectNode postsPage(User user, User viewer, String after, int first) {
        List<Post> visible = canSee(viewer, user) ? user.posts : new ArrayList<Post>();
        int start = 0;
        for (int i = 0; i < visible.size(); i++) {
            if (visible.get(i).id.equals(after)) start = i + 1;
        }
        int end = Math.min(visible.size(), start + Math.max(1, first));
        ObjectNode media = json.createObjectNode();
        media.put("count", user.posts.size());
        ObjectNode pageInfo = media.putObject("page_info");
        pageInfo.put("has_next_page", end < visible.size());
        ArrayNode edges = media.putArray("edges");
        for (Post post : visible.subList(Math.min(start, end), end)) {
            ObjectNode node = postNode(post, viewer);
            node.put("thumbnail_src", picture(post.shortcode + "_s"));
            edges.addObject().set("node", node);
        }
        if (end > start) {
            pageInfo.put("end_cursor", visible.get(end - 1).id);
        } else {
            pageInfo.putNull("end_cursor");
        }
        return media;
    }

    private void follow(HttpExchange ex, User viewer, User target) throws IOException {
        if (target == null) {
            sendJson(ex, 404, fail("Page not found"));
        } else if (allowed(ex, viewer)) {
            // A private target is followed at once here, while Instagram leaves a follow request
            // for the owner to approve.
            if (target.followedBy.add(viewer.id)) {
                target.followerCount++;
                viewer.followingCount++;
            }
            sendJson(ex, 200, json.createObjectNode().put("status", "ok"));
        }
    }

    private void like(HttpExchange ex, User viewer, Post post) throws IOException {
        if (post == null) {
            sendJson(ex, 404, fail("Page not found"));
        } else if (allowed(ex, viewer)) {
            if (post.likedBy.add(viewer.id)) {
                post.likeCount++;
            }
            sendJson(ex, 200, json.createObjectNode().put("status", "ok"));
        }
    }

    /** Follows and likes need a session and are rate limited per user. */
    private boolean allowed(HttpExchange ex, User viewer) throws IOException {
        if (viewer == null) {
            sendJson(ex, 403, fail("login_required"));
            return false;
        }
        long now = System.currentTimeMillis();
        Deque<Long> times = actions.computeIfAbsent(viewer.id, id -> new ArrayDeque<>());
        while (!times.isEmpty() && times.peekFirst() <= now - actionWindowMillis) {
            times.pollFirst();
        }
        if (times.size() >= actionLimit) {
            sendJson(ex, 429, fail("Please wait a few minutes before you try again."));
            return false;
        }
        times.addLast(now);
        return true;
    }

    private ObjectNode profileNode(User user, User viewer) {
        ObjectNode node = json.createObjectNode();
        node.put("id", user.id);
        node.put("username", user.username);
        node.put("full_name", user.fullName);
        node.put("biography", user.biography);
        node.put("profile_pic_url", picture(user.username + "_s"));
        node.put("profile_pic_url_hd", picture(user.username));
        node.putObject("edge_owner_to_timeline_media").put("count", user.posts.size());
        node.putObject("edge_followed_by").put("count", user.followerCount);
        node.putObject("edge_follow").put("count", user.followingCount);
        node.put("is_private", user.isPrivate);
        node.put("followed_by_viewer", viewer != null && user.followedBy.contains(viewer.id));
        node.put("follows_viewer", viewer != null && viewer.followedBy.contains(user.id));
        return node;
    }

    private ObjectNode postNode(Post post, User viewer) {
        ObjectNode node = json.createObjectNode();
        node.put("id", post.id);
        node.put("shortcode", post.shortcode);
        node.put("display_url", picture(post.shortcode));
        node.putObject("edge_media_preview_like").put("count", post.likeCount);
        ObjectNode owner = node.putObject("owner");
        owner.put("id", post.owner.id);
        owner.put("username", post.owner.username);
        node.put("viewer_has_liked", viewer != null && post.likedBy.contains(viewer.id));
        return node;
    }

    private boolean canSee(User viewer, User owner) {
        return !owner.isPrivate || (viewer != null && (viewer == owner || owner.followedBy.contains(viewer.id)));
    }

    private void newSession(HttpExchange ex, User user) {
        String session = token();
        sessions.put(session, user);
        ex.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
        ex.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + user.id + "; Path=/");
    }

    private String picture(String name) {
        return baseUrl() + "media/" + name + ".png";
    }

    private ObjectNode fail(String message) {
        return json.createObjectNode().put("message", message).put("status", "fail");
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, String> cookies(HttpExchange ex) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<String>())) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return cookies;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    static String body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void sendJson(HttpExchange ex, int status, JsonNode node) throws IOException {
        send(ex, status, "application/json", json.writeValueAsBytes(node));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        InstagramServer server = new InstagramServer(Integer.parseInt(args[0]));
        if (args.length > 1) {
            server.seed(new ObjectMapper().readTree(new File(args[1])));
        }
        System.out.println("Instagram stand-in at " + server.start().baseUrl());
    }
}
