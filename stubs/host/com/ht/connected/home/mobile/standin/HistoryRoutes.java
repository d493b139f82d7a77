// Stand-in for the vendor cloud's history and notification-list API (part of ApiServer). Its paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
// The history is the cloud's event log: rows of the "history" table in the UserHistoryItemV2Entity
// shape (no, type, homeNo, homeNickname, userNo, targetNickname, createTime, message,
// filterSubtype, data), one row per member of the home, written by record() when something
// happens in a home (another route group calls it, e.g. an automation run). Doorbell and wallpad
// captures come with a picture or clip that the device uploads: deviceCapture() keeps the media
// in the "media" table and the entry's data points at GET media/{name} on this server. seed()
// logs the events that stub.history names in the seed home.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.Store.text;

public class HistoryRoutes {

    static void register(ApiServer api) {
        // Query limit, prevLastNo (-1 or absent: from the newest), timeOrder, homeNo (optional),
        // filterSubtype (optional, comma-separated). Answer: UserHistoryV2PageEntity
        // {historyList, limit, prevLastNo, size}, newest first.
        api.route("GET", "api/v1/user/history", call -> {
            int userNo = call.user().get("no").getAsInt();
            int limit = call.intQuery("limit");
            Integer prevLastNo = call.intQuery("prevLastNo");
            Integer homeNo = call.intQuery("homeNo");
            String filter = call.query("filterSubtype");
            List<String> subtypes = filter == null || filter.isEmpty() ? null : Arrays.asList(filter.split(","));
            List<JsonObject> rows = call.store().table("history").where(h -> h.get("userNo").getAsInt() == userNo
                    && (prevLastNo == null || prevLastNo < 0 || h.get("no").getAsInt() < prevLastNo)
                    && (homeNo == null || h.get("homeNo").getAsInt() == homeNo)
                    && (subtypes == null || subtypes.contains(text(h, "filterSubtype"))));
            List<JsonObject> page = new ArrayList<>();
            for (int i = rows.size() - 1; i >= 0 && page.size() < limit; i--) {
                page.add(rows.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("historyList", ApiServer.GSON.toJsonTree(page));
            data.addProperty("limit", limit);
            data.addProperty("prevLastNo", prevLastNo == null ? -1 : prevLastNo);
            data.addProperty("size", page.size());
            return ok(data);
        });

        // Body: DeleteListRequest {deleteList: [no]}: the user's entries with those numbers.
        api.route("DELETE", "api/v1/user/histories", call -> {
            int userNo = call.user().get("no").getAsInt();
            for (JsonElement no : call.json().getAsJsonArray("deleteList")) {
                JsonObject h = call.store().table("history").get(no.getAsInt());
                if (h != null && h.get("userNo").getAsInt() == userNo) {
                    call.store().table("history").remove(no.getAsInt());
                }
            }
            return ok();
        });

        // All of the user's entries.
        api.route("DELETE", "api/v1/user/history", call -> {
            int userNo = call.user().get("no").getAsInt();
            for (JsonObject h : call.store().table("history").findAll("userNo", userNo)) {
                call.store().table("history").remove(h.get("no").getAsInt());
            }
            return ok();
        });

        // A capture a device uploaded (see deviceCapture).
        api.route("GET", "media/{name}", call -> {
            JsonObject m = call.store().table("media").find("name", call.param("name"));
            if (m == null) {
                throw new ApiServer.Fail(404, "no such file");
            }
            return Base64.getDecoder().decode(text(m, "bytes"));
        });
    }

    /**
     * The seed home's device events of stub.history, oldest first: SUBTYPE[:FILEKIND[:MESSAGE]],
     * e.g. PLUG or DOORBELL:image:Visitor at the door; a FILEKIND ("image" or "video") comes as
     * deviceCapture uploads it. The device is named by its subtype in lower case.
     */
    static void seed(ApiServer api) {
        for (String spec : ApiServer.list("stub.history")) {
            String[] p = spec.split(":", 3);
            String message = p.length > 2 ? p[2] : p[0] + " event";
            if (p.length > 1 && !p[1].isEmpty()) {
                deviceCapture(api, 1, p[0], p[0].toLowerCase(), message, p[1]);
            } else {
                record(api.store(), 1, "device", p[0], p[0].toLowerCase(), message, null);
            }
        }
    }

    /**
     * Logs an event of the home for each of its members; data is the entry's extra object (null
     * when it has none, which the cloud sends as the text "null").
     */
    public static void record(Store store, int homeNo, String type, String filterSubtype, String targetNickname, String message, JsonObject data) {
        JsonObject home = store.table("homes").get(homeNo);
        for (JsonElement m : home.getAsJsonArray("members")) {
            JsonObject h = new JsonObject();
            h.addProperty("type", type);
            h.addProperty("homeNo", homeNo);
            h.addProperty("homeNickname", text(home, "nickname"));
            h.addProperty("userNo", m.getAsJsonObject().get("userNo").getAsInt());
            h.addProperty("targetNickname", targetNickname);
            h.addProperty("createTime", System.currentTimeMillis());
            h.addProperty("message", message);
            h.addProperty("filterSubtype", filterSubtype);
            if (data == null) {
                h.addProperty("data", "null");
            } else {
                h.add("data", data);
            }
            store.table("history").insert("no", h);
        }
    }

    /**
     * A doorbell or wallpad (subtype "DOORBELL"/"WALLPAD") uploads a capture, fileKind "image" or
     * "video", as the device does on an event: the file (and a video's thumbnail) is kept and
     * served by this server, and the event is logged with its data.
     */
    public static void deviceCapture(ApiServer api, int homeNo, String subtype, String nickname, String message, String fileKind) {
        Store store = api.store();
        synchronized (store) {
            JsonObject data = new JsonObject();
            data.addProperty("type", subtype.toLowerCase());
            data.addProperty("eventTime", System.currentTimeMillis());
            data.addProperty("fileKind", fileKind);
            byte[] picture = picture();
            if (fileKind.equals("video")) {
                // The clip is a short fixed text, not a playable MP4, although it is served under
                // an .mp4 name and fileSize is that text's length; only the thumbnail is a real
                // PNG.
                byte[] clip = "stand-in clip".getBytes(StandardCharsets.UTF_8);
                data.addProperty("filePath", api.url() + "media/" + media(store, "mp4", clip));
                data.addProperty("fileSize", clip.length);
                data.addProperty("thumbnailPath", api.url() + "media/" + media(store, "png", picture));
                data.addProperty("thumbnailSize", picture.length);
            } else {
                data.addProperty("filePath", api.url() + "media/" + media(store, "png", picture));
                data.addProperty("fileSize", picture.length);
            }
            record(store, homeNo, "device", subtype, nickname, message, data);
        }
    }

    private static String media(Store store, String extension, byte[] bytes) {
        JsonObject m = store.table("media").insert("no", new JsonObject());
        String name = "capture" + m.get("no").getAsInt() + "." + extension;
        m.addProperty("name", name);
        m.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
        return name;
    }

    /** A small picture, as a camera's capture would be. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 32; x++) {
                image.setRGB(x, y, new Color(x * 8, y * 10, 128).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
