/*
 * Stands in for the app's backend server (the "hwycclient" HTTP API described in api.md), which
 * can't be reached from these machines. It listens on 127.0.0.1 only, takes POST with JSON (or
 * multipart) bodies, and answers every path in the app's response wrapper (status 0 = success),
 * computed from its seed data (seed.json) and the state the calls build up. Image addresses in its
 * data name the host as "{server}", which each answer resolves to this server's own base URL; a GET
 * of an image path under img/ answers a small plain PNG.
 */
package com.cynonor.filinovel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.cynonor.filinovel.server.Data.ApiError;
import static com.cynonor.filinovel.server.Data.User;
import static com.cynonor.filinovel.server.Data.obj;

public class BackendServer {

    /** One call: its path (without the hwycclient prefix), body, token and user. */
    static final class Req {
        String path, token;
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        User user;

        String str(String k) {
            JsonElement v = body.get(k);
            return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }

        long num(String k, long def) {
            try {
                return Long.parseLong(str(k).replaceAll("\\.0+$", ""));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int pageNo() {
            return (int) num("pageNo", 1);
        }

        int pageSize(int def) {
            return (int) num("pageSize", def);
        }

        boolean flag(String k) {
            return "true".equals(str(k));
        }

        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement v = body.get(k);
            if (v != null && v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) {
                    out.add(e.isJsonPrimitive() ? e.getAsString().replaceAll("\\.0+$", "") : e.toString());
                }
            }
            return out;
        }

        JsonArray objects(String k) {
            JsonElement v = body.get(k);
            return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
        }

        /** The caller's user; a guest who must log in first gets status 99 with the reason. */
        User loggedIn() {
            if (!user.bound) {
                throw new ApiError(99, "Please log in first");
            }
            return user;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    /** Paths that answer without a known token. */
    private static final java.util.Set<String> OPEN = java.util.Set.of("/app/bootstrap", "/event/report",
            "/app/commentPop/exposure", "/app/pop/exposure", "/app/google/referrer", "/app/biz/info",
            "/app/attribution/info", "/user/channel/update");

    /** Catalogue reads that answer before the app has its token. */
    private static final String READ_ONLY = "/(home|resource|genres|v2/rank|label)/.*|/book/(search.*|suggest|detail)"
            + "|/chapter/list|/app/(custom/conf|activity|commentPop)|/shelf/(inner|operation.*)";

    final Data data = new Data();
    final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        CatalogApi.register(this);
        ReadingApi.register(this);
        ServiceApi.register(this);
        CommunityApi.register(this);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL the app stores as its test URL (ends with '/'). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(server.getBaseUrl());
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        if ("GET".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().startsWith("/img/")) {
            sendImage(ex);
            return;
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/+hwycclient", "").replaceAll("/+$", "");
        int status = 0;
        String msg = "ok";
        Object result = null;
        try {
            Req r = new Req();
            r.path = path;
            readBody(ex, r);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null ? "" : auth.replaceFirst("^Bearer\\s*", "").trim();
            Handler h = routes.get(path);
            if (h == null) {
                throw new ApiError(404, "No such path: " + path);
            }
            synchronized (data) {
                r.user = data.byToken(r.token);
                if (r.user == null && r.token.isEmpty() && path.matches(READ_ONLY)) {
                    r.user = new User(); // catalogue reads before bootstrap: a passing visitor
                    r.user.uid = "";
                } else if (r.user == null && !OPEN.contains(path)) {
                    // No token yet: sign in through app/bootstrap. A token this server never gave
                    // (or took back): 998, which makes the app log out.
                    throw r.token.isEmpty() ? new ApiError(99, "Please start the app again") : new ApiError(998, "Token expired");
                }
                result = h.handle(r);
            }
        } catch (ApiError e) {
            status = e.status;
            msg = e.getMessage();
        } catch (RuntimeException e) {
            status = 99;
            msg = "Bad request: " + e;
        }
        JsonObject out = obj("status", status, "msg", msg, "path", path, "timestamp", System.currentTimeMillis(),
                "ip", "127.0.0.1", "prov", "local");
        out.add("data", result == null ? JsonNull.INSTANCE : Data.GSON.toJsonTree(result));
        String base = getBaseUrl();
        byte[] bytes = out.toString().replace("{server}", base.substring(0, base.length() - 1)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(path.equals("") || routes.containsKey(path) ? 200 : 404, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        byte[] raw = buf.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            readParts(raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                r.body = e.getAsJsonObject();
            }
        }
    }

    /** Multipart form: text parts go to the body, file parts to files. */
    private static void readParts(byte[] raw, String boundary, Req r) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.body.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Fill colours of the placeholder images: soft, and far enough apart to tell neighbours apart. */
    private static final int[] COLOURS = {0x9FB8D8, 0xE8B88A, 0xA8D5A2, 0xD9A0B8, 0xC9C18A, 0xB0A6DA, 0x8CCFCF};

    /**
     * A cover, avatar, picture or comic page: a plain solid rectangle (2:3) as PNG. Its colour
     * follows the sum of the digits in the file's name, so pages 1, 2, 3 of a chapter and the next
     * chapter's first page each differ from the one before.
     */
    private static void sendImage(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("@.*", "");
        int sum = 0;
        for (char c : name.toCharArray()) {
            sum += Character.isDigit(c) ? c - '0' : 0;
        }
        byte[] png = solidPng(48, 72, COLOURS[sum % COLOURS.length]);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(png);
        }
    }

    /** A width x height PNG filled with one colour. */
    static byte[] solidPng(int width, int height, int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Answer for paths whose data the app does not read. */
    static Object done(Req r) {
        return null;
    }
}
