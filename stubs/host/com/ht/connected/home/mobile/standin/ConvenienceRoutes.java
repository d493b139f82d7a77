// Stand-in for the vendor cloud's convenience API of apartment homes (visitors, visitor cars, C2C wallpad links) (part of ApiServer). Its paths are registered in
// register() with api.route(method, pattern, handler); data lives in the Store's tables; see
// ApiServer for the helpers (ok, result, okData, Call.user(), publishHome, publishDevice).
// An apartment home is a "homes" row of type "apt" with "attributes" {siteId, siteName, dong, ho,
// username}; seed() gives an apt home that has none the properties stub.apt.site_id, .dong, .ho
// (so stub.home.type=apt makes the seed home one). The household of an apt home is a row of the
// "households" table (homeNo, siteId, dong, ho, approved, guardPassword from
// stub.apt.guard_password, guardType); api/v1/apt/household/token hands the member an access
// token for it ("householdTokens": token, homeNo), which the app sends to the apartment ("imazu")
// paths as X-HIT-Access-Token. Those answer in the api.common.ApiResponse shape (numeric
// resultCode, "data"); a failure is an HTTP error whose body's resultCode the app reads (701: the
// token is not known, 710: the car is already reserved). Visitors (faces) are rows of "faces"
// (no, homeNo, faceName, detailInfo, type, imageUrl, boundingBox); their photos are kept in the
// "media" table and served by GET media/{name} (HistoryRoutes). Visit cars are rows of
// "visitCars" (no, homeNo, carNo, dateTime, dateEnd). The menu area's paths are here too: the
// push setting of the phone (api/v1/push/user, "pushDevices": userNo, deviceId, isPush) and the
// terms pages (terms/use, terms/privacy).
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.okData;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

public class ConvenienceRoutes {

    /** Gives each apt home without apartment attributes its site, dong and ho, and a household. */
    static void seed(Store store) {
        for (JsonObject home : store.table("homes").findAll("type", "apt")) {
            if (!home.has("attributes")) {
                JsonObject a = new JsonObject();
                a.addProperty("siteId", System.getProperty("stub.apt.site_id", "1001"));
                a.addProperty("siteName", System.getProperty("stub.apt.site_name", "Riverside"));
                a.addProperty("dong", System.getProperty("stub.apt.dong", "101"));
                a.addProperty("ho", System.getProperty("stub.apt.ho", "1203"));
                a.addProperty("username", text(home, "owner_user_email"));
                home.add("attributes", a);
            }
            household(store, home);
        }
    }

    /** The household of an apt home, made on first use. */
    static JsonObject household(Store store, JsonObject home) {
        int homeNo = home.get("no").getAsInt();
        JsonObject h = store.table("households").find("homeNo", homeNo);
        if (h == null) {
            JsonObject a = home.getAsJsonObject("attributes");
            h = new JsonObject();
            h.addProperty("homeNo", homeNo);
            h.addProperty("siteId", text(a, "siteId"));
            h.addProperty("dong", text(a, "dong"));
            h.addProperty("ho", text(a, "ho"));
            h.addProperty("approved", Boolean.parseBoolean(System.getProperty("stub.apt.approved", "true")));
            h.addProperty("guardPassword", System.getProperty("stub.apt.guard_password", "1234"));
            h.addProperty("guardType", "HAH004");
            store.table("households").insert("no", h);
        }
        return h;
    }

    static void register(ApiServer api) {
        // Query deviceId (the phone's ANDROID_ID). Answer: PushDeviceEntity {deviceId, isPush};
        // a phone the cloud has no setting for gets push on.
        api.route("GET", "api/v1/push/user", call -> {
            JsonObject d = pushDevice(call, call.query("deviceId"));
            return ok(d);
        });

        // Body: PushDeviceEntity {deviceId, isPush}.
        api.route("PUT", "api/v1/push/user", call -> {
            JsonObject body = call.json();
            JsonObject d = pushDevice(call, text(body, "deviceId"));
            d.add("isPush", body.get("isPush"));
            return ok();
        });

        // The terms of use and privacy policy pages the app shows in its web view.
        api.route("GET", "terms/use", call -> "<html><body><h1>Terms of use</h1></body></html>");
        api.route("GET", "terms/privacy", call -> "<html><body><h1>Privacy policy</h1></body></html>");

        // Query siteId, dong, ho of one of the user's apt homes. Answer: TokenInfo {access_token};
        // 111 when the complex has not approved the household.
        api.route("GET", "api/v1/apt/household/token", call -> {
            int userNo = call.user().get("no").getAsInt();
            for (JsonObject home : call.store().table("homes").findAll("type", "apt")) {
                JsonObject a = home.getAsJsonObject("attributes");
                if (a != null && HomeRoutes.memberOf(home, userNo) != null && text(a, "siteId").equals(call.query("siteId"))
                        && text(a, "dong").equals(call.query("dong")) && text(a, "ho").equals(call.query("ho"))) {
                    JsonObject h = household(call.store(), home);
                    if (!h.get("approved").getAsBoolean()) {
                        return result("111", "household not approved");
                    }
                    JsonObject t = new JsonObject();
                    t.addProperty("token", UUID.randomUUID().toString());
                    t.addProperty("homeNo", home.get("no").getAsInt());
                    call.store().table("householdTokens").insert("no", t);
                    JsonObject info = new JsonObject();
                    info.addProperty("access_token", text(t, "token"));
                    return ok(info);
                }
            }
            return result("110", "no such household");
        });

        // Query homeNo. Answer: [PersonalInfoFace] of the home.
        api.route("GET", "api/v1/rekognition/face", call -> {
            call.user();
            return ok(call.store().table("faces").findAll("homeNo", call.intQuery("homeNo")));
        });

        // Multipart part "uploadFile" (the photo); query faceName, detailInfo, type, homeNo.
        // Answer: Face.
        api.route("PUT", "api/v1/rekognition/face", call -> {
            call.user();
            byte[] photo = part(call, "uploadFile");
            if (photo == null || photo.length == 0) {
                return result("400", "no photo");
            }
            JsonObject m = call.store().table("media").insert("no", new JsonObject());
            String name = "face" + m.get("no").getAsInt() + ".jpg";
            m.addProperty("name", name);
            m.addProperty("bytes", Base64.getEncoder().encodeToString(photo));
            JsonObject f = new JsonObject();
            f.addProperty("homeNo", call.intQuery("homeNo"));
            f.addProperty("faceName", call.query("faceName"));
            f.addProperty("detailInfo", call.query("detailInfo"));
            f.addProperty("type", call.query("type"));
            f.addProperty("imageUrl", call.server.url() + "media/" + name);
            f.addProperty("boundingBox", "");
            call.store().table("faces").insert("no", f);
            return ok(f);
        });

        // Body: [no] of the faces to delete.
        api.route("DELETE", "api/v1/rekognition/face", call -> {
            call.user();
            for (JsonElement no : call.jsonElement().getAsJsonArray()) {
                call.store().table("faces").remove(no.getAsInt());
            }
            return ok();
        });

        // Query pageNum (from 1), listCount. Answer: VisitCarsData {totalCount, visitCarList:
        // [VisitCar {carNo, dateTime}]}, in reservation order.
        api.route("GET", "imazu/visit/cars", call -> {
            List<JsonObject> cars = call.store().table("visitCars").findAll("homeNo", household(call));
            int count = call.intQuery("listCount");
            int from = Math.max(0, (call.intQuery("pageNum") - 1) * count);
            JsonArray page = new JsonArray();
            for (int i = from; i < cars.size() && i < from + count; i++) {
                JsonObject c = new JsonObject();
                c.add("carNo", cars.get(i).get("carNo"));
                c.add("dateTime", cars.get(i).get("dateTime"));
                page.add(c);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", String.valueOf(cars.size()));
            data.add("visitCarList", page);
            return okData(200, data);
        });

        // Body: VisitCarBody {carNo, date, dateEnd}. A car already reserved answers 710.
        api.route("POST", "imazu/visit/cars", call -> {
            int homeNo = household(call);
            JsonObject body = call.json();
            for (JsonObject c : call.store().table("visitCars").findAll("homeNo", homeNo)) {
                if (text(c, "carNo").equals(text(body, "carNo"))) {
                    throw new ApiServer.Fail(400, "already registered", okData(710, null));
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("homeNo", homeNo);
            c.add("carNo", body.get("carNo"));
            c.add("dateTime", body.get("date"));
            c.add("dateEnd", body.get("dateEnd"));
            call.store().table("visitCars").insert("no", c);
            return okData(200, null);
        });

        // Query id (optional), carNo: that reservation of the household.
        api.route("DELETE", "imazu/visit/cars", call -> {
            int homeNo = household(call);
            for (JsonObject c : call.store().table("visitCars").findAll("homeNo", homeNo)) {
                if (text(c, "carNo").equals(call.query("carNo"))) {
                    call.store().table("visitCars").remove(c.get("no").getAsInt());
                }
            }
            return okData(200, null);
        });

        // Body: SecurityGuardStatusBody {guardType (HAH003 away, HAH004 none), password}: the
        // guard mode of the household, set when the password is the household's.
        api.route("PUT", "imazu/security/guard/status", call -> {
            int homeNo = household(call);
            JsonObject body = call.json();
            JsonObject h = call.store().table("households").find("homeNo", homeNo);
            if (!text(h, "guardPassword").equals(text(body, "password"))) {
                throw new ApiServer.Fail(400, "wrong password", okData(720, null));
            }
            h.add("guardType", body.get("guardType"));
            return okData(200, null);
        });
    }

    /** The home number of the household whose token came as X-HIT-Access-Token (701 if none). */
    static int household(ApiServer.Call call) {
        JsonObject t = call.store().table("householdTokens").find("token", call.header("X-HIT-Access-Token"));
        if (t == null) {
            throw new ApiServer.Fail(401, "unknown token", okData(701, null));
        }
        return t.get("homeNo").getAsInt();
    }

    /** The user's push setting for a phone, made (push on) on first use. */
    static JsonObject pushDevice(ApiServer.Call call, String deviceId) {
        int userNo = call.user().get("no").getAsInt();
        for (JsonObject d : call.store().table("pushDevices").findAll("userNo", userNo)) {
            if (text(d, "deviceId").equals(deviceId)) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("userNo", userNo);
        d.addProperty("deviceId", deviceId);
        d.addProperty("isPush", true);
        return call.store().table("pushDevices").insert("no", d);
    }

    /** The content of the multipart part with that name, or null. */
    static byte[] part(ApiServer.Call call, String name) {
        String type = call.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0 || call.raw == null) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = call.raw;
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + boundary.length <= raw.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(raw, i, i + boundary.length), boundary)) {
                marks.add(i);
            }
        }
        for (int k = 0; k + 1 < marks.size(); k++) {
            String part = new String(raw, marks.get(k), marks.get(k + 1) - marks.get(k), StandardCharsets.ISO_8859_1);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd > 0 && part.substring(0, headEnd).contains("name=\"" + name + "\"")) {
                int start = marks.get(k) + headEnd + 4;
                return Arrays.copyOfRange(raw, start, marks.get(k + 1) - 2);
            }
        }
        return null;
    }
}
