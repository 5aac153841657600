/*
 * Stand-in for the app's addme.php server, used by the tests and by the README's start class.
 * Written from what ads.ServerRequestTask sends and reads: POST to
 * /utils/addme.php on 127.0.0.1, the verb in X-HTTP-Method-Override, a JSON object body; answers
 * {"err": true} or {"err": false, "data": ...}. Data lives in memory while it runs.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AddMeServer {
    private static final String PATH = "/utils/addme.php";
    // PSTA types and the GETA folders of the same platforms, in the same order.
    private static final String[] TYPES = {"snap", "insta", "kik", "telegram", "line"};
    private static final String[] FOLDERS = {"snap-items", "insta-items", "kik-items", "tele-items", "line-items"};
    private static final String[] COLOURS = {"postcol", "usrcol", "desccol", "gencol", "genicoidx"};

    private static final class User {
        String name, email, descr;
        final String[] names = new String[TYPES.length];
        final int[] colours = new int[COLOURS.length];
        long lastAdded;
        boolean gender, premium;
    }

    private static final class Post {
        final String uid, id;
        final long lastAdded;

        Post(String uid, String id, long lastAdded) {
            this.uid = uid;
            this.id = id;
            this.lastAdded = lastAdded;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    // One feed per platform: uid -> that user's single post, in posting order.
    private final List<Map<String, Post>> feeds = new ArrayList<>();
    private final HttpServer http;

    private AddMeServer() throws IOException {
        for (int i = 0; i < TYPES.length; i++) feeds.add(new LinkedHashMap<String, Post>());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext(PATH, this::handle);
    }

    public static AddMeServer start() {
        try {
            AddMeServer s = new AddMeServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests: puts the user's post on the feed of type (snap, insta, ...) as if PSTA ran at lastAdded. */
    public synchronized void seedPost(String uid, String type, long lastAdded) {
        post(uid, need(users.get(uid)), index(TYPES, type), lastAdded);
    }

    /** For tests: the name and email the user's profile holds, null where none was sent. */
    public synchronized String[] contact(String uid) {
        User u = need(users.get(uid));
        return new String[] {u.name, u.email};
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        try {
            if (!"POST".equals(ex.getRequestMethod()) || !PATH.equals(ex.getRequestURI().getPath())) {
                throw new IllegalArgumentException();
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            Object data = serve(ex.getRequestHeaders().getFirst("X-HTTP-Method-Override"),
                    new JSONObject(body.toString("UTF-8")));
            answer = "{\"err\":false,\"data\":" + data + "}";
        } catch (Exception e) {
            answer = "{\"err\":true}";
        }
        byte[] out = answer.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // Returns the data to send (null for none); throws for anything it can't serve.
    private synchronized Object serve(String verb, JSONObject b) throws Exception {
        if ("GETA".equals(verb)) return feed(index(FOLDERS, str(b, "type")));
        String uid = need(str(b, "uid"));
        if ("PUT".equals(verb)) {
            put(uid, b);
            return null;
        }
        User u = need(users.get(uid));
        switch (need(verb)) {
            case "GUSR":
                JSONObject o = style(u, new JSONObject()).put("last_added", u.lastAdded);
                for (int i = 0; i < TYPES.length; i++) o.put(TYPES[i], u.names[i] == null ? JSONObject.NULL : u.names[i]);
                return o;
            case "GTLA":
                return u.lastAdded;
            case "PSTA":
                post(uid, u, index(TYPES, str(b, "type")), System.currentTimeMillis());
                return null;
            case "AVIP":
            case "RVIP":
                u.premium = verb.equals("AVIP");
                return null;
            case "PCOL":
                int[] c = new int[COLOURS.length];
                for (int i = 0; i < c.length; i++) c[i] = (int) num(need(find(b, COLOURS[i])));
                System.arraycopy(c, 0, u.colours, 0, c.length);
                return null;
        }
        throw new IllegalArgumentException(verb);
    }

    // Names and descr are replaced by what the request carries; the rest change only when sent.
    private void put(String uid, JSONObject b) {
        Object g = find(b, "gender"), p = find(b, "premium"), l = find(b, "last_added");
        Boolean gender = g == null ? null : bool(g), premium = p == null ? null : bool(p);
        Long lastAdded = l == null ? null : num(l);
        Long[] colours = new Long[COLOURS.length];
        for (int i = 0; i < colours.length; i++) {
            Object c = find(b, COLOURS[i]);
            colours[i] = c == null ? null : num(c);
        }
        User u = users.get(uid);
        if (u == null) users.put(uid, u = new User());
        String name = str(b, "name"), email = str(b, "email");
        if (name != null) u.name = name;
        if (email != null) u.email = email;
        u.descr = str(b, "descr");
        for (int i = 0; i < TYPES.length; i++) u.names[i] = str(b, TYPES[i]);
        if (gender != null) u.gender = gender;
        if (premium != null) u.premium = premium;
        if (lastAdded != null) u.lastAdded = lastAdded;
        for (int i = 0; i < colours.length; i++) if (colours[i] != null) u.colours[i] = colours[i].intValue();
    }

    // The post's id is the user's name on that platform; one post per user per feed.
    private void post(String uid, User u, int type, long time) {
        String id = need(u.names[type]);
        feeds.get(type).remove(uid);
        feeds.get(type).put(uid, new Post(uid, id, time));
        u.lastAdded = time;
    }

    // Newest first, each with the poster's current description, gender, premium and colours.
    private JSONArray feed(int folder) throws JSONException {
        List<Post> posts = new ArrayList<>(feeds.get(folder).values());
        Collections.reverse(posts);
        Collections.sort(posts, (x, y) -> Long.compare(y.lastAdded, x.lastAdded));
        JSONArray arr = new JSONArray();
        for (Post p : posts) arr.put(style(users.get(p.uid), new JSONObject().put("id", p.id)).put("last_added", p.lastAdded));
        return arr;
    }

    // The fields a GUSR answer and a GETA item share.
    private static JSONObject style(User u, JSONObject o) throws JSONException {
        o.put("descr", u.descr == null ? JSONObject.NULL : u.descr);
        for (int i = 0; i < COLOURS.length; i++) o.put(COLOURS[i], u.colours[i]);
        return o.put("gender", u.gender).put("premium", u.premium);
    }

    // Keys match either spelling (postCol or postcol); JSON null counts as absent.
    private static Object find(JSONObject b, String key) {
        for (Iterator<String> it = b.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.equalsIgnoreCase(key)) return b.opt(k) == JSONObject.NULL ? null : b.opt(k);
        }
        return null;
    }

    private static String str(JSONObject b, String key) {
        Object v = find(b, key);
        return v == null || v.toString().isEmpty() ? null : v.toString();
    }

    private static long num(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim());
    }

    private static boolean bool(Object v) {
        if (v instanceof Boolean) return (Boolean) v;
        String s = v.toString().trim();
        if (s.equalsIgnoreCase("true") || s.equals("1")) return true;
        if (s.equalsIgnoreCase("false") || s.equals("0")) return false;
        throw new IllegalArgumentException(s);
    }

    private static int index(String[] a, String s) {
        for (int i = 0; i < a.length; i++) if (a[i].equals(s)) return i;
        throw new IllegalArgumentException(s);
    }

    private static <T> T need(T x) {
        if (x == null) throw new IllegalArgumentException();
        return x;
    }
}
