// Stand-in for the app's HTTP API server (base URL https://server.example/), on 127.0.0.1 with the JDK's
// com.sun.net.httpserver. Identifying a plant or a disease from a photo is what no package here can do: that
// part is a plain stand-in that picks profiles from profiles.json by the uploaded image's bytes (a blank,
// single-colour image shows nothing to identify). Users, files, gardens, reminders and diagnoses live in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ApiServer {
    private final HttpServer http;
    private final byte[] key = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final List<JsonObject> plants = new ArrayList<>();
    private final List<JsonObject> diseases = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> gardens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> diagnoses = new ConcurrentHashMap<>();
    /** Caltalia id per user, and every request's method and path, for anyone who wants to look. */
    public final Map<String, String> caltaliaIds = new ConcurrentHashMap<>();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();
    public final String baseUrl;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String data = new String(ApiServer.class.getResourceAsStream("profiles.json").readAllBytes(), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl);
        JsonObject root = JsonParser.parseString(data).getAsJsonObject();
        root.getAsJsonArray("plants").forEach(e -> plants.add(e.getAsJsonObject()));
        root.getAsJsonArray("diseases").forEach(e -> diseases.add(e.getAsJsonObject()));
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free loopback port. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(0);
        server.http.start();
        return server;
    }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.http.start();
        System.out.println("API stand-in at " + server.baseUrl);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        requests.add(method + " " + path);
        try {
            Matcher m;
            if (method.equals("POST") && path.equals("api/v1/jwt/tokens")) {
                JsonObject body = body(ex);
                String user = UUID.nameUUIDFromBytes(body.get("deviceId").getAsString().getBytes(StandardCharsets.UTF_8)).toString();
                JsonObject out = new JsonObject();
                out.addProperty("token", token(user));
                out.addProperty("type", "Bearer");
                send(ex, 200, out);
                return;
            }
            if (method.equals("GET") && (m = match("api/v1/storage/files/([\\w-]+)", path)) != null) {
                byte[] bytes = files.get(m.group(1));
                if (bytes == null) { send(ex, 404, null); return; }
                sendBytes(ex, "image/jpeg", bytes);
                return;
            }
            if (method.equals("GET") && (m = match("images/(\\w+)\\.png", path)) != null) {
                sendBytes(ex, "image/png", placeholder(m.group(1)));
                return;
            }
            String user = user(ex);
            if (user == null) { send(ex, 401, null); return; }
            if (method.equals("PUT") && path.equals("api/v1/user-identities/me/caltalia-id")) {
                caltaliaIds.put(user, body(ex).get("caltaliaId").getAsString());
                send(ex, 200, null);
            } else if (method.equals("POST") && path.equals("api/v1/storage/files")) {
                String id = UUID.randomUUID().toString();
                files.put(id, multipartFile(ex));
                JsonObject out = new JsonObject();
                out.addProperty("location", baseUrl + "api/v1/storage/files/" + id);
                send(ex, 200, out);
            } else if (method.equals("GET") && path.equals("api/v1/plant-profiles/search/by-names-like")) {
                String term = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : plants) if (names(p).contains(term)) found.add(p);
                if (q.getOrDefault("sort", "").contains("popularity"))
                    found.sort(Comparator.comparingLong((JsonObject p) -> -p.getAsJsonObject("statistic").get("popularity").getAsLong()));
                send(ex, 200, embedded("plantProfiles", page(found, q)));
            } else if (method.equals("POST") && path.equals("api/v1/plant-identifications")) {
                JsonArray images = body(ex).getAsJsonArray("images");
                JsonObject out = identification(images);
                JsonArray suggestions = new JsonArray();
                for (JsonObject p : pick(plants, images, 3)) {
                    JsonObject s = new JsonObject();
                    s.add("solroLio", p);
                    s.addProperty("probability", 0.9 / (suggestions.size() + 1));
                    s.add("similarImages", new JsonArray());
                    suggestions.add(s);
                }
                out.add("suggestions", suggestions);
                send(ex, 200, out);
            } else if ((m = match("api/v1/users/([\\w-]+)/garden-plants(?:/([\\w-]+))?(/reminders(?:/([\\w-]+))?)?", path)) != null) {
                if (!m.group(1).equals(user) && !m.group(1).equals("me")) { send(ex, 403, null); return; }
                garden(ex, method, gardens.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>())), m.group(2), m.group(3) != null, m.group(4));
            } else if (method.equals("POST") && path.equals("api/v2/disease-identifications")) {
                JsonArray images = body(ex).getAsJsonArray("images");
                JsonObject out = identification(images);
                JsonArray suggestions = new JsonArray();
                for (JsonObject d : pick(diseases, images, 1)) {
                    JsonObject s = new JsonObject();
                    s.add("diseaseProfile", d);
                    s.addProperty("probability", 0.8);
                    suggestions.add(s);
                }
                out.addProperty("healthy", suggestions.size() == 0);
                out.add("suggestions", suggestions);
                diagnoses.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>())).add(0, out);
                send(ex, 200, out);
            } else if (method.equals("GET") && path.equals("api/v2/disease-identifications")) {
                send(ex, 200, embedded("diseaseIdentifications", page(diagnoses.getOrDefault(user, List.of()), q)));
            } else if (method.equals("GET") && path.equals("api/v1/disease-profiles/search/by-random")) {
                List<JsonObject> shuffled = new ArrayList<>(diseases);
                Collections.shuffle(shuffled, random);
                send(ex, 200, embedded("diseaseProfiles", page(shuffled, q)));
            } else if (method.equals("GET") && path.equals("api/v2/disease-profiles/search/fulltext")) {
                String term = q.getOrDefault("term", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject d : diseases) if (d.toString().toLowerCase(Locale.ROOT).contains(term)) found.add(d);
                send(ex, 200, embedded("diseaseProfiles", page(found, q)));
            } else {
                send(ex, 404, null);
            }
        } catch (RuntimeException e) {
            send(ex, 400, null);
        }
    }

    private void garden(HttpExchange ex, String method, List<JsonObject> plantsOfUser, String plantId, boolean reminders, String reminderId) throws IOException {
        if (plantId == null) {
            if (method.equals("GET")) {
                List<JsonObject> sorted = new ArrayList<>(plantsOfUser);
                sorted.sort(Comparator.comparing((JsonObject p) -> Instant.parse(p.get("createdAt").getAsString())).reversed());
                send(ex, 200, embedded("quaroZoPlants", sorted));
            } else if (method.equals("POST")) {
                JsonObject in = body(ex), plant = new JsonObject();
                String profileId = in.has("solroLioId") ? in.get("solroLioId").getAsString() : in.getAsJsonObject("solroLio").get("id").getAsString();
                JsonObject profile = plants.stream().filter(p -> p.get("id").getAsString().equals(profileId)).findFirst().orElse(null);
                if (profile == null) { send(ex, 404, null); return; }
                plant.addProperty("id", UUID.randomUUID().toString());
                plant.addProperty("name", in.has("name") ? in.get("name").getAsString() : profile.getAsJsonObject("names").get("displayName").getAsString());
                plant.add("images", in.has("images") ? in.get("images") : new JsonArray());
                plant.add("solroLio", profile);
                plant.add("reminders", new JsonArray());
                plant.addProperty("createdAt", Instant.now().toString());
                plantsOfUser.add(plant);
                send(ex, 200, plant);
            } else send(ex, 405, null);
            return;
        }
        JsonObject plant = plantsOfUser.stream().filter(p -> p.get("id").getAsString().equals(plantId)).findFirst().orElse(null);
        if (plant == null) { send(ex, 404, null); return; }
        if (!reminders) {
            switch (method) {
                case "GET" -> send(ex, 200, plant);
                case "PUT", "PATCH" -> {
                    JsonObject in = body(ex);
                    if (in.has("name")) plant.add("name", in.get("name"));
                    if (in.has("images")) plant.add("images", in.get("images"));
                    send(ex, 200, plant);
                }
                case "DELETE" -> { plantsOfUser.remove(plant); send(ex, 200, null); }
                default -> send(ex, 405, null);
            }
            return;
        }
        JsonArray list = plant.getAsJsonArray("reminders");
        if (reminderId == null) {
            if (!method.equals("POST")) { send(ex, 405, null); return; }
            JsonObject reminder = body(ex);
            reminder.addProperty("id", UUID.randomUUID().toString());
            reminder.addProperty("createdAt", Instant.now().toString());
            if (!reminder.has("nextReminderAt")) reminder.add("nextReminderAt", reminder.get("firstReminderAt"));
            if (!reminder.has("markedAsCompleted")) reminder.addProperty("markedAsCompleted", false);
            list.add(reminder);
            send(ex, 200, reminder);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            JsonObject r = list.get(i).getAsJsonObject();
            if (!r.get("id").getAsString().equals(reminderId)) continue;
            if (method.equals("DELETE")) { list.remove(i); send(ex, 200, null); return; }
            JsonObject in = body(ex);
            for (String k : in.keySet()) if (!k.equals("id")) r.add(k, in.get(k));
            if (in.has("firstReminderAt") && !in.has("nextReminderAt")) r.add("nextReminderAt", in.get("firstReminderAt"));
            send(ex, 200, r);
            return;
        }
        send(ex, 404, null);
    }

    private JsonObject identification(JsonArray images) {
        JsonObject out = new JsonObject();
        out.addProperty("id", UUID.randomUUID().toString());
        out.addProperty("createdAt", Instant.now().toString());
        out.addProperty("generatedBy", "stand-in");
        out.add("images", images);
        out.addProperty("version", 1);
        return out;
    }

    /** The stand-in's "identification": n profiles chosen by the hash of the images' bytes, none for blank images. */
    private List<JsonObject> pick(List<JsonObject> from, JsonArray images, int n) {
        byte[] all = new byte[0];
        boolean blank = true;
        for (JsonElement url : images) {
            String id = url.getAsString().replaceAll(".*/", "");
            byte[] bytes = files.get(id);
            if (bytes == null) throw new IllegalArgumentException("unknown image " + url);
            blank &= isBlank(bytes);
            byte[] joined = Arrays.copyOf(all, all.length + bytes.length);
            System.arraycopy(bytes, 0, joined, all.length, bytes.length);
            all = joined;
        }
        if (blank) return List.of();
        int start;
        try { start = Math.floorMod(Arrays.hashCode(MessageDigest.getInstance("SHA-256").digest(all)), from.size()); }
        catch (Exception e) { throw new IllegalStateException(e); }
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(n, from.size()); i++) out.add(from.get((start + i) % from.size()));
        return out;
    }

    private static boolean isBlank(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return false;
            int first = img.getRGB(0, 0);
            for (int y = 0; y < img.getHeight(); y += 4)
                for (int x = 0; x < img.getWidth(); x += 4)
                    if (img.getRGB(x, y) != first) return false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x2E7D32 ^ (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String names(JsonObject p) {
        StringBuilder s = new StringBuilder(p.get("uniqueName").getAsString());
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("names").entrySet())
            if (!e.getValue().isJsonNull()) s.append('\n').append(e.getValue().getAsString());
        return s.toString().toLowerCase(Locale.ROOT);
    }

    private static List<JsonObject> page(List<JsonObject> all, Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("size", "20")), page = Integer.parseInt(q.getOrDefault("page", "0"));
        int from = Math.min(all.size(), page * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject embedded(String name, List<JsonObject> items) {
        JsonObject inner = new JsonObject(), out = new JsonObject();
        inner.add(name, new Gson().toJsonTree(items));
        out.add("_embedded", inner);
        return out;
    }

    private String token(String user) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        long exp = Instant.now().getEpochSecond() + 30L * 24 * 3600;
        String body = b64.encodeToString(("{\"sub\":\"" + user + "\",\"exp\":\"" + exp + "\"}").getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user id from a valid "Authorization: Bearer" token, else null. */
    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        String[] parts = auth.substring(7).trim().split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(Base64.getUrlDecoder().decode(parts[2]), sign(parts[0] + "." + parts[1]))) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() > Instant.now().getEpochSecond() ? claims.get("sub").getAsString() : null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject body(HttpExchange ex) {
        return JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The bytes of the multipart part named "file". */
    private static byte[] multipartFile(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"file\"");
        if (part < 0) throw new IllegalArgumentException("no file part");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1), start);
        return Arrays.copyOfRange(body, start, end);
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
