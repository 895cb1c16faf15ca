// Replacement for the app's own REST server, which can't be had here. Plain JDK HTTP on
// 127.0.0.1: it loads a JSON data file at start (a sample one is stubs/sample-data.json) and
// answers the paths the app's request classes call, doing the work each one asks of that data.
// Start by hand: java -cp <classes and gson> com.taltevo.server.ReplacementServer <data file> [port]
package com.taltevo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ReplacementServer {

    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final int DEFAULT_PAGE_SIZE = 20;

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, Function<JsonObject, JsonObject>> handlers = new HashMap<>();

    /**
     * Serves data on 127.0.0.1; port 0 takes a free one.
     */
    public ReplacementServer(JsonObject data, int port) throws IOException {
        this.data = data;
        handlers.put("/aclink/listCurrentVideo", this::listCurrentVideo);
        handlers.put("/aclink/checkMobilePrivilege", this::checkMobilePrivilege);
        handlers.put("/aclink/listExceptionWarning", this::listExceptionWarning);
        handlers.put("/aclink/openExceptionWarning", this::openExceptionWarning);
        handlers.put("/aclink/listLocalCameras", this::listLocalCameras);
        handlers.put("/org/listUserOrganizations", this::listUserOrganizations);
        handlers.put("/forum/checkForumModuleAppAdmin", this::checkForumModuleAppAdmin);
        handlers.put("/ui/forum/getTopicSentScopes", this::getTopicSentScopes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ReplacementServer start(String dataFile, int port) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new ReplacementServer(JsonParser.parseString(json).getAsJsonObject(), port);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + server.getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Function<JsonObject, JsonObject> handler = handlers.get(exchange.getRequestURI().getPath());
        byte[] reply = new byte[0];
        int status = 404;
        if (handler != null) {
            JsonElement command = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            synchronized (data) {
                reply = new Gson().toJson(handler.apply(command.isJsonObject()
                        ? command.getAsJsonObject() : new JsonObject())).getBytes(StandardCharsets.UTF_8);
            }
            status = 200;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private JsonObject listCurrentVideo(JsonObject cmd) {
        JsonArray videos = new JsonArray();
        for (JsonObject video : ownedBy(cmd, "videos")) {
            if ((!cmd.has("keyWord") || string(video, "name").contains(string(cmd, "keyWord")))
                    && (!cmd.has("cameraId") || same(video, cmd, "cameraId"))) {
                videos.add(video);
            }
        }
        JsonObject response = new JsonObject();
        response.add("videos", videos);
        return ok(response);
    }

    /**
     * The first privilege entry for the app (and for the organization, where the entry names one)
     * answers: its error, or its privilegeType. With none, the user has no privilege.
     */
    private JsonObject checkMobilePrivilege(JsonObject cmd) {
        for (JsonObject entry : array("privileges")) {
            if (same(entry, cmd, "appId")
                    && (!entry.has("organizationId") || entry.get("organizationId").equals(cmd.get("currentPMId")))) {
                if (entry.has("errorCode")) {
                    return error(entry);
                }
                JsonObject response = new JsonObject();
                response.add("privilegeType", entry.get("privilegeType"));
                return ok(response);
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("privilegeType", 0);
        return ok(response);
    }

    /**
     * Newest first, filtered by cameras, type, time range and period, one page from the anchor.
     */
    private JsonObject listExceptionWarning(JsonObject cmd) {
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject warning : ownedBy(cmd, "warnings")) {
            long time = warning.get("createTime").getAsLong();
            boolean period = true;
            if (cmd.has("periodType")) {
                int periodType = cmd.get("periodType").getAsInt();
                period = periodType == 0 ? time >= now - 7 * DAY
                        : periodType == 1 ? time >= now - 30 * DAY : time < now - 30 * DAY;
            }
            if ((!cmd.has("cameraId") || cmd.getAsJsonArray("cameraId").contains(warning.get("cameraId")))
                    && (!cmd.has("type") || same(warning, cmd.get("type"), "exceptionType"))
                    && (!cmd.has("startTime") || time >= cmd.get("startTime").getAsLong())
                    && (!cmd.has("endTime") || time <= cmd.get("endTime").getAsLong())
                    && period) {
                found.add(warning);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject w) -> w.get("createTime").getAsLong()).reversed());
        int from = cmd.has("pageAnchor") ? cmd.get("pageAnchor").getAsInt() : 0;
        int pageSize = data.has("pageSize") ? data.get("pageSize").getAsInt() : DEFAULT_PAGE_SIZE;
        int to = Math.min(found.size(), from + pageSize);
        JsonArray dtos = new JsonArray();
        for (int i = from; i < to; i++) {
            dtos.add(found.get(i));
        }
        JsonObject response = new JsonObject();
        response.add("dtos", dtos);
        if (to < found.size()) {
            response.addProperty("nextPageAnchor", to);
        }
        response.add("status", switches().get(string(cmd, "ownerId")));
        return ok(response);
    }

    private JsonObject openExceptionWarning(JsonObject cmd) {
        switches().add(string(cmd, "ownerId"), cmd.get("status"));
        return ok(null);
    }

    private JsonObject listLocalCameras(JsonObject cmd) {
        JsonArray cameras = new JsonArray();
        ownedBy(cmd, "cameras").forEach(cameras::add);
        JsonObject response = new JsonObject();
        response.add("cameras", cameras);
        return ok(response);
    }

    private JsonObject listUserOrganizations(JsonObject cmd) {
        JsonArray dtos = new JsonArray();
        for (JsonObject organization : array("organizations")) {
            if (same(organization, cmd, "projectId")
                    && organization.getAsJsonArray("userIds").contains(cmd.get("userId"))) {
                dtos.add(organization);
            }
        }
        JsonObject response = new JsonObject();
        response.add("dtos", dtos);
        return ok(response);
    }

    /**
     * The forum admin entry for the category and module answers: its error, or its flag. With
     * none, the user is no admin.
     */
    private JsonObject checkForumModuleAppAdmin(JsonObject cmd) {
        JsonObject response = new JsonObject();
        response.addProperty("flag", 0);
        for (JsonObject entry : array("forumAdmins")) {
            if (same(entry, cmd, "categoryId") && same(entry, cmd, "moduleType")) {
                if (entry.has("errorCode")) {
                    return error(entry);
                }
                response.add("flag", entry.get("flag"));
                break;
            }
        }
        return ok(response);
    }

    /**
     * The scopes listed for the scene token and scope type.
     */
    private JsonObject getTopicSentScopes(JsonObject cmd) {
        JsonObject reply = ok(null);
        reply.add("response", new JsonArray());
        for (JsonObject entry : array("topicScopes")) {
            if (same(entry, cmd, "sceneToken") && same(entry, cmd, "scopeType")) {
                reply.add("response", entry.get("scopes"));
            }
        }
        return reply;
    }

    // The warning switch of each owner, by owner id.
    private JsonObject switches() {
        if (!data.has("warningSwitch")) {
            data.add("warningSwitch", new JsonObject());
        }
        return data.getAsJsonObject("warningSwitch");
    }

    private List<JsonObject> array(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(name)) {
            data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private List<JsonObject> ownedBy(JsonObject cmd, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : array(name)) {
            if (same(item, cmd, "ownerId") && same(item, cmd, "ownerType")) {
                list.add(item);
            }
        }
        return list;
    }

    private static boolean same(JsonObject item, JsonObject cmd, String key) {
        return same(item, cmd.get(key), key);
    }

    private static boolean same(JsonObject item, JsonElement value, String key) {
        return item.has(key) && value != null && item.get(key).getAsString().equals(value.getAsString());
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static JsonObject ok(JsonObject response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 200);
        reply.add("response", response);
        return reply;
    }

    private static JsonObject error(JsonObject entry) {
        JsonObject reply = new JsonObject();
        reply.add("errorCode", entry.get("errorCode"));
        reply.add("errorDescription", entry.get("errorDescription"));
        return reply;
    }
}
