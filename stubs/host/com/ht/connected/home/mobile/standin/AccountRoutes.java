// Stand-in for the vendor cloud's account API (part of ApiServer): log-in by e-mail and password
// (POST api/v1/user/login), device log-in by refresh token (POST api/v2/user/login), and the seed
// account. Users are rows of the "users" table: no, userEmail, password (as signed up; the app
// sends the SHA-256 of the typed password), nickname, emailVerified, plus what the app sends at
// log-in (pushToken, locale, deviceId, deviceType). The seed account comes from the properties
// stub.account.email / stub.account.password (defaults below); its password is kept as typed and
// matched against the typed text or its SHA-256 (hex or Base64). Sign-up, password and member
// paths of this area go here too.
package com.ht.connected.home.mobile.standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static com.ht.connected.home.mobile.standin.ApiServer.ok;
import static com.ht.connected.home.mobile.standin.ApiServer.result;
import static com.ht.connected.home.mobile.standin.Store.text;

public class AccountRoutes {

    public static final String DEFAULT_EMAIL = "tester@example.com";
    public static final String DEFAULT_PASSWORD = "test1234!";

    static void seed(Store store) {
        JsonObject user = new JsonObject();
        user.addProperty("userEmail", System.getProperty("stub.account.email", DEFAULT_EMAIL));
        user.addProperty("password", System.getProperty("stub.account.password", DEFAULT_PASSWORD));
        user.addProperty("nickname", System.getProperty("stub.account.nickname", "tester"));
        user.addProperty("emailVerified", true);
        store.table("users").insert("no", user);
    }

    static void register(ApiServer api) {
        // LoginRequest: type "credential", userEmail, password, pushToken, locale ...
        // Answer: LoginResult. 108 no such user, 104 wrong password, 105 e-mail not confirmed.
        api.route("POST", "api/v1/user/login", call -> {
            JsonObject body = call.json();
            JsonObject user = call.store().table("users").find("userEmail", text(body, "userEmail"));
            if (user == null) {
                return result("108", "no such user");
            }
            if (!passwordMatches(text(user, "password"), text(body, "password"))) {
                return result("104", "wrong password");
            }
            if (!user.get("emailVerified").getAsBoolean()) {
                return result("105", "e-mail not confirmed");
            }
            keep(user, body, "pushToken", "locale");
            return ok(session(call, user));
        });

        // DeviceLoginRequest: type "token" with refreshToken (auto-login, token refresh) or a
        // password; userEmail, deviceId, deviceType, voipToken, locale. Answer: LoginSession.
        // An unknown refresh token answers 109 (token expired).
        api.route("POST", "api/v2/user/login", call -> {
            JsonObject body = call.json();
            JsonObject user;
            if ("token".equals(text(body, "type"))) {
                user = call.store().userByRefreshToken(text(body, "refreshToken"));
                if (user == null || !text(user, "userEmail").equals(text(body, "userEmail"))) {
                    return result("109", "token expired");
                }
            } else {
                user = call.store().table("users").find("userEmail", text(body, "userEmail"));
                if (user == null) {
                    return result("108", "no such user");
                }
                if (!passwordMatches(text(user, "password"), text(body, "password"))) {
                    return result("104", "wrong password");
                }
            }
            keep(user, body, "deviceId", "deviceType", "voipToken", "msgToken", "locale");
            return ok(session(call, user));
        });

        // SignUpRequest: userEmail, password (SHA-256), nickname, locale, timezone. The new
        // account waits for its e-mail to be confirmed; the verification mail is kept in "mails".
        // 102 the address is taken.
        api.route("POST", "api/v1/user", call -> {
            JsonObject body = call.json();
            if (call.store().table("users").find("userEmail", text(body, "userEmail")) != null) {
                return result("102", "user exists");
            }
            JsonObject user = new JsonObject();
            keep(user, body, "userEmail", "password", "nickname", "locale", "timezone");
            user.addProperty("emailVerified", false);
            call.store().table("users").insert("no", user);
            mail(call, text(body, "userEmail"), "verify");
            return ok();
        });

        // EmailRequest: email. Sends the verification mail again. 108 no such user.
        api.route("PUT", "api/v1/user/email", call -> {
            String email = text(call.json(), "email");
            if (call.store().table("users").find("userEmail", email) == null) {
                return result("108", "no such user");
            }
            mail(call, email, "verify");
            return ok();
        });

        // UserEmailRequest: userEmail. Sends the password-reset mail. 108 no such user.
        api.route("POST", "api/v1/user/password/reset/request", call -> {
            String email = text(call.json(), "userEmail");
            if (call.store().table("users").find("userEmail", email) == null) {
                return result("108", "no such user");
            }
            mail(call, email, "password reset");
            return ok();
        });

        // NicknameUpdateRequest: nickname.
        api.route("PUT", "api/v1/user/nickname", call -> {
            JsonObject user = call.user();
            keep(user, call.json(), "nickname");
            return ok();
        });

        // PasswordChangeRequest: oldPassword, newPassword (SHA-256). 104 wrong current password.
        api.route("PUT", "api/v1/user/password", call -> {
            JsonObject user = call.user();
            JsonObject body = call.json();
            if (!passwordMatches(text(user, "password"), text(body, "oldPassword"))) {
                return result("104", "wrong password");
            }
            user.add("password", body.get("newPassword"));
            return ok();
        });

        // PasswordRequest: password (SHA-256). Deletes the account and its memberships.
        // 104 wrong password.
        api.route("DELETE", "api/v1/user", call -> {
            JsonObject user = call.user();
            if (!passwordMatches(text(user, "password"), text(call.json(), "password"))) {
                return result("104", "wrong password");
            }
            call.store().table("users").remove(user.get("no").getAsInt());
            return ok();
        });

        // RefreshTokenRequest: refreshToken. Ends the session: the tokens no longer log in.
        api.route("POST", "api/v2/user/logout", call -> {
            JsonObject user = call.user();
            call.store().revokeTokens(user.get("no").getAsInt());
            return ok();
        });
    }

    /** Keeps a mail the cloud sends (to, kind) in the "mails" table. */
    static void mail(ApiServer.Call call, String to, String kind) {
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("kind", kind);
        call.store().table("mails").insert("no", m);
    }

    /** A new session for the user, in the LoginResult / LoginSession shape. */
    static JsonObject session(ApiServer.Call call, JsonObject user) {
        int no = user.get("no").getAsInt();
        JsonObject s = new JsonObject();
        s.addProperty("accessToken", call.store().issueAccessToken(no));
        s.addProperty("refreshToken", call.store().issueRefreshToken(no));
        s.addProperty("userEmail", text(user, "userEmail"));
        s.addProperty("nickname", text(user, "nickname"));
        s.addProperty("tokenType", "Bearer");
        s.addProperty("loginType", "email");
        s.addProperty("ipcToken", System.getProperty("stub.ezviz.token", "local-ezviz-token"));
        // The camera cloud calls go to this stand-in too.
        s.addProperty("ipcDomain", call.server.url());
        return s;
    }

    /** Copies the named fields the app sent into the row. */
    static void keep(JsonObject row, JsonObject body, String... fields) {
        for (String f : fields) {
            if (body.has(f)) {
                row.add(f, body.get(f));
            }
        }
    }

    static boolean passwordMatches(String stored, String sent) {
        if (stored.equals(sent)) {
            return true;
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(stored.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(sent) || Base64.getEncoder().encodeToString(d).equals(sent);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
