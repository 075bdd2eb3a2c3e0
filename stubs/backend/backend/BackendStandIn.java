// Stand-in for the app's servers (core API, static content, popular, pictures, country, analytics and
// the picture hosts) for tests and local runs: answers from data.json and records analytics events.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendStandIn {
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, JsonObject> textsById = new HashMap<>();
    private static final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    // starts once per JVM on a free port of 127.0.0.1 and points the app and the JVM's HTTP proxy at it
    public static synchronized int start() {
        if (server == null) {
            try (InputStreamReader in = new InputStreamReader(new FileInputStream(
                    System.getProperty("backend.data", "stubs/backend/data.json")), "UTF-8")) {
                data = new JsonParser().parse(in).getAsJsonObject();
                indexTexts();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ex -> {
                try {
                    serve(ex);
                } catch (RuntimeException e) {
                    send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            String port = String.valueOf(server.getAddress().getPort());
            System.setProperty("backend.url", "http://127.0.0.1:" + port);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
        }
        return server.getAddress().getPort();
    }

    // the analytics events received so far, each as its query or body fields
    public static List<Map<String, String>> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void clearEvents() {
        events.clear();
    }

    // fills the defaults of every text (id "<intention>-<n>", its own prototype, any gender and form, weight 1)
    private static void indexTexts() {
        for (Map.Entry<String, JsonElement> area : obj(data.get("texts")).entrySet()) {
            for (Map.Entry<String, JsonElement> intention : area.getValue().getAsJsonObject().entrySet()) {
                JsonArray texts = intention.getValue().getAsJsonArray();
                for (int i = 0; i < texts.size(); i++) {
                    JsonObject t = texts.get(i).getAsJsonObject();
                    fill(t, "intentionId", intention.getKey());
                    fill(t, "textId", intention.getKey() + "-" + (i + 1));
                    fill(t, "prototypeId", t.get("textId").getAsString());
                    fill(t, "sender", "N");
                    fill(t, "recipientGender", "N");
                    fill(t, "politeForm", "N");
                    if (!t.has("weight")) t.addProperty("weight", 1);
                    textsById.put(t.get("textId").getAsString(), t);
                }
            }
        }
    }

    private static void fill(JsonObject o, String key, String value) {
        if (!o.has(key)) o.addProperty(key, value);
    }

    private static void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "/" : uri.getPath();
        Map<String, String> q = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        JsonElement answer = route(path.replaceAll("^/+|/+$", "").split("/"), q, ex);
        if (answer == null && (path.toLowerCase().matches(".*\\.(png|jpe?g)") || "graph.facebook.com".equals(uri.getHost()))) {
            send(ex, 200, "image/png", png(uri.getHost() + path));
        } else if (answer == null) {
            send(ex, 404, "application/json", "{}".getBytes("UTF-8"));
        } else {
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes("UTF-8"));
        }
    }

    private static JsonElement route(String[] s, Map<String, String> q, HttpExchange ex) throws IOException {
        String area = s[0], kind = s.length > 1 ? s[1] : "";
        if (area.equals("userevent")) {
            if (kind.equals("batch")) {
                try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), "UTF-8")) {
                    for (JsonElement e : new JsonParser().parse(in).getAsJsonArray()) {
                        Map<String, String> event = new LinkedHashMap<>();
                        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                            if (!f.getValue().isJsonNull()) event.put(f.getKey(), f.getValue().getAsString());
                        }
                        events.add(event);
                    }
                }
            } else {
                events.add(q);
            }
            return new JsonObject();
        }
        if (area.equals("json")) return data.get("location");
        if (area.equals("data")) return s.length == 3 ? get("static", kind, s[2]) : null;
        if (area.equals("popular") && s.length == 5) {
            JsonArray found = new JsonArray();
            for (String id : s[4].split(",")) {
                JsonElement list = get("popular", kind, s[2], id);
                if (list != null) found.addAll(list.getAsJsonArray());
            }
            return s[2].endsWith("images") ? wrap("images", found) : wrap("texts", quotes(found));
        }
        JsonArray result = new JsonArray();
        if (kind.equals("intentions") || (kind.equals("quiz") && s.length == 3)) {
            JsonElement intentions = get("intentions", area);
            for (JsonElement i : intentions == null ? result : intentions.getAsJsonArray()) {
                if (kind.equals("intentions") || get("quiz", area, obj(i).get("intentionId").getAsString()) != null) {
                    result.add(i);
                }
            }
        } else if (kind.equals("quiz") && s.length == 5) {
            JsonElement quiz = get("quiz", area, s[3]);
            for (JsonElement e : quiz == null ? new JsonArray() : quiz.getAsJsonArray()) {
                JsonObject content = new JsonObject();
                content.add("text", quote(obj(e)));
                content.add("imageUrl", obj(e).get("imageUrl"));
                result.add(content);
            }
        } else if (kind.equals("recipienttypes")) {
            if (data.getAsJsonArray("areas").contains(new JsonPrimitive(area))) {
                return data.get("recipienttypes");
            }
        } else if (kind.equals("intention") && s.length == 4) {
            JsonElement texts = get("texts", area, s[2]);
            return texts == null ? result : texts;
        } else if (kind.equals("text") && s.length == 5) {
            List<String> ids = Arrays.asList(s[3].split(","));
            JsonElement texts = get("texts", area);
            for (Map.Entry<String, JsonElement> i : obj(texts == null ? new JsonObject() : texts).entrySet()) {
                for (JsonElement t : i.getValue().getAsJsonArray()) {
                    if (ids.contains(obj(t).get("prototypeId").getAsString())) result.add(t);
                }
            }
        } else if (kind.equals("experiment")) {
            return get("experiment", area);
        } else if (kind.equals("users")) {
            JsonElement types = get("facebookids", area);
            for (Map.Entry<String, JsonElement> type : obj(types == null ? new JsonObject() : types).entrySet()) {
                if (q.get("MBTISelected") != null && !type.getKey().equalsIgnoreCase(q.get("MBTISelected"))) continue;
                for (Map.Entry<String, JsonElement> country : obj(type.getValue()).entrySet()) {
                    if (q.get("country") == null || country.getKey().equalsIgnoreCase(q.get("country"))) {
                        result.addAll(country.getValue().getAsJsonArray());
                    }
                }
            }
        } else if (kind.equals("bypath")) {
            String dir = String.valueOf(q.get("path")).replaceAll("^/+|/+$", "");
            JsonElement count = get("pictures", area, dir);
            for (int i = 1; count != null && i <= count.getAsInt(); i++) {
                result.add(new JsonPrimitive(dir + "/" + dir.substring(dir.lastIndexOf('/') + 1) + "_" + i + ".jpg"));
            }
        } else {
            return null;
        }
        return result;
    }

    private static JsonElement get(String... keys) {
        JsonElement e = data;
        for (String key : keys) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e;
    }

    private static JsonObject obj(JsonElement e) {
        return e.getAsJsonObject();
    }

    // [{key: list}] for a non-empty list, [] otherwise
    private static JsonArray wrap(String key, JsonArray list) {
        JsonArray result = new JsonArray();
        if (list.size() > 0) {
            JsonObject o = new JsonObject();
            o.add(key, list);
            result.add(o);
        }
        return result;
    }

    private static JsonArray quotes(JsonArray refs) {
        JsonArray result = new JsonArray();
        for (JsonElement ref : refs) {
            JsonObject quote = quote(obj(ref));
            if (quote != null) result.add(quote);
        }
        return result;
    }

    // the text a reference names by textId, with the reference's counts added
    private static JsonObject quote(JsonObject ref) {
        JsonObject text = textsById.get(ref.get("textId").getAsString());
        if (text == null) return null;
        JsonObject quote = new JsonObject();
        for (Map.Entry<String, JsonElement> e : text.entrySet()) quote.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : ref.entrySet()) {
            if (!e.getKey().equals("imageUrl")) quote.add(e.getKey(), e.getValue());
        }
        return quote;
    }

    // a solid-colour placeholder, one colour per URL
    private static byte[] png(String key) throws IOException {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), key.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
