package com.ht.connected.home.mobile.jobs;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.crypto.HashUtils;
import com.ht.connected.home.mobile.presentation.change_password.ChangePasswordActivity;
import com.ht.connected.home.mobile.presentation.email_auth.EmailAuthActivity;
import com.ht.connected.home.mobile.presentation.login.LoginActivity;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.send_password_email.SendPasswordEmailActivity;
import com.ht.connected.home.mobile.presentation.splash.SplashActivity;
import com.ht.connected.home.mobile.presentation.user.UserActivity;
import com.ht.connected.home.mobile.presentation.webview.WebViewActivity;
import com.ht.connected.home.mobile.preference.AppPrefs;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.standin.AccountRoutes;
import com.ht.connected.home.mobile.standin.Screen;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, session and account. */
public class AccountJobsTest extends JobTest {

    private static final String NEW_PASSWORD = "abcd123!";

    @After
    public void serverSettings() {
        System.clearProperty("stub.app.min_version");
        System.clearProperty("stub.app.latest_version");
    }

    private JsonObject user(String email) {
        return store().table("users").find("userEmail", email);
    }

    private int mails(String to, String kind) {
        return store().table("mails").where(m -> to.equals(Store.text(m, "to")) && kind.equals(Store.text(m, "kind"))).size();
    }

    private void openSignUp() throws Exception {
        app.launch();
        steps("tap tv_sign_up", "tap cb_all", "tap tv_confirm");
    }

    private void signUp(String email) throws Exception {
        openSignUp();
        steps("type et_nick_name newbie", "type et_email " + email,
                "type et_user_password " + NEW_PASSWORD, "type et_confirm_password " + NEW_PASSWORD, "tap tv_next");
    }

    private void openUser() throws Exception {
        loginToMain();
        steps("tap btn_menu", "tap tv_title");
        assertScreen(UserActivity.class);
    }

    // With a saved session the app logs in again by refresh token and opens the dashboard.
    @Test
    public void savedSessionStartsAtMain() throws Exception {
        loginToMain();
        user(AccountRoutes.DEFAULT_EMAIL).remove("deviceType");
        steps("restart");
        assertScreen(MainV1Activity.class);
        assertEquals("My home", text("tv_title"));
        assertEquals("Android", user(AccountRoutes.DEFAULT_EMAIL).get("deviceType").getAsString());
    }

    // A missing permission shows the permission screen; allowing continues to one login
    // screen, and back from the dashboard leaves the app.
    @Test
    public void permissionsAskedThenLogin() throws Exception {
        setting("stub.permissions.denied", Manifest.permission.CAMERA);
        app.launch();
        assertScreen(SplashActivity.class);
        steps("tap btn_agree");
        assertScreen(LoginActivity.class);
        assertEquals(1, app.activities().size());
        steps("type et_email tester@example.com", "type et_pw test1234!", "tap tv_login", "back");
        assertNull(app.screen(), app.current());
    }

    // A forced update offers only the store, which leaves the app.
    @Test
    public void forcedUpdateOpensStore() throws Exception {
        System.setProperty("stub.app.min_version", "5");
        app.launch();
        assertFalse(view("negative_button").toString(), Screen.find(app, "positive_button") != null);
        steps("dialog Update");
        assertNull(app.current());
    }

    // A long press on the close button reveals the server list (homeiot.server.url, then those
    // of homeiot.server.others); the choice is applied and kept.
    @Test
    public void chooseServer() throws Exception {
        app.launch();
        assertNull(Screen.find(app, "spinner_url"));
        steps("longtap iv_enable_spiner", "pick spinner_url 1");
        String other = System.getProperty("homeiot.server.others");
        assertEquals(other, ServerConfig.serverHost);
        assertEquals(other, AppPrefs.getDevUrlSelected(app.app()));
        // Back to the stand-in, which the next tests talk to.
        steps("pick spinner_url 0");
        assertEquals(ServerConfig.baseUrl, ServerConfig.serverHost);
    }

    // Log in with e-mail and password and reach the dashboard.
    @Test
    public void loginOpensMain() throws Exception {
        loginToMain();
        assertScreen(MainV1Activity.class);
        assertEquals("My home", text("tv_title"));
        assertEquals(System.getProperty("stub.push.token"), user(AccountRoutes.DEFAULT_EMAIL).get("pushToken").getAsString());
    }

    // An unconfirmed account gets the "check e-mail" dialog, which resends the mail.
    @Test
    public void resendVerificationMail() throws Exception {
        signUp("new@example.com");
        steps("tap tv_confirm", "type et_email new@example.com", "type et_pw " + NEW_PASSWORD, "tap tv_login");
        assertEquals("Verify your email", text("title_text"));
        steps("dialog Resend");
        assertEquals("The verification email has been sent again.", text("message_text"));
        assertEquals(2, mails("new@example.com", "verify"));
    }

    // Both terms boxes are needed; the terms open in the web view.
    @Test
    public void acceptTerms() throws Exception {
        app.launch();
        steps("tap tv_sign_up", "tap cb_terms_of_use");
        assertFalse(view("tv_confirm").isEnabled());
        steps("tap cb_privacy_policy");
        assertTrue(view("tv_confirm").isEnabled());
        steps("tap tv_terms_of_use");
        assertScreen(WebViewActivity.class);
        assertEquals(ServerConfig.getTermsOfUseUrl(), app.current().getIntent().getStringExtra("url"));
    }

    // Sign up sends the form and opens the "check your mail" screen.
    @Test
    public void signUpSendsFormAndOpensMailCheck() throws Exception {
        signUp("new@example.com");
        assertScreen(EmailAuthActivity.class);
        assertTrue(text("tv_email_check").contains("new@example.com"));
        JsonObject row = user("new@example.com");
        assertEquals("newbie", row.get("nickname").getAsString());
        assertEquals(HashUtils.hash("SHA-256", NEW_PASSWORD), row.get("password").getAsString());
        assertEquals(1, mails("new@example.com", "verify"));
    }

    // Find password sends the reset mail and shows the address.
    @Test
    public void findPassword() throws Exception {
        app.launch();
        steps("tap tv_search_pw", "type et_email tester@example.com", "tap tv_next");
        assertScreen(SendPasswordEmailActivity.class);
        assertEquals("tester@example.com", text("tv_email"));
        assertEquals(1, mails("tester@example.com", "password reset"));
    }

    // Change the nickname on the account screen.
    @Test
    public void changeNickname() throws Exception {
        openUser();
        steps("tap iv_modify_nickname", "type et_input Neo", "tap btn_ok");
        assertEquals("Neo", text("tv_title"));
        assertEquals("Neo", user(AccountRoutes.DEFAULT_EMAIL).get("nickname").getAsString());
    }

    // Change the password; the new one logs in.
    @Test
    public void changePassword() throws Exception {
        openUser();
        steps("tap tv_modify_password", "type et_now_password test1234!", "type et_new_password " + NEW_PASSWORD,
                "type et_confirm_password " + NEW_PASSWORD, "tap tv_confirm");
        assertEquals("Your password has been changed.", text("message_text"));
        assertEquals(HashUtils.hash("SHA-256", NEW_PASSWORD), user(AccountRoutes.DEFAULT_EMAIL).get("password").getAsString());
    }

    // Sign out ends the session and restarts at login.
    @Test
    public void signOut() throws Exception {
        openUser();
        steps("tap tv_sign_out", "dialog OK");
        assertScreen(LoginActivity.class);
        assertFalse(AppPrefs.isAutoLoginV2(app.app()));
        assertEquals(0L, store().sessions(1));
    }

    // Leave the service after ticking the box and entering the password.
    @Test
    public void leaveService() throws Exception {
        openUser();
        steps("tap tv_leave_service", "tap app_compat_check_box", "tap tv_confirm", "type et_input test1234!", "tap btn_ok",
                "dialog OK");
        assertEquals("Your account has been deleted.", text("message_text"));
        assertNull(user(AccountRoutes.DEFAULT_EMAIL));
        steps("dialog OK");
        assertScreen(LoginActivity.class);
    }

    // Checks: the login button needs a valid e-mail and a password; a wrong password is refused.
    @Test
    public void login_needsValidEmailAndPassword() throws Exception {
        app.launch();
        steps("type et_email tester@", "type et_pw test1234!");
        assertFalse(view("tv_login").isEnabled());
        assertEquals(View.VISIBLE, view("tv_email_error").getVisibility());
        steps("type et_email tester@example.com", "type et_pw");
        assertFalse(view("tv_login").isEnabled());
        steps("type et_pw wrong123!", "tap tv_login");
        assertEquals("The email address or password is incorrect.", text("message_text"));
        assertScreen(LoginActivity.class);
    }

    // Checks: each sign-up password rule has its own message; the confirmation must match.
    @Test
    public void signUp_passwordRules() throws Exception {
        openSignUp();
        steps("type et_nick_name newbie", "type et_email new@example.com");
        String[][] cases = {
                {"abc 123!", "The password cannot contain spaces."},
                {"ab1!", "The password must be 8 to 20 characters long."},
                {"abcdefg!", "Use letters, numbers and special characters together."},
                {"abcd1234", "The password contains characters that are not allowed."},
                {"abcd1234!abcd1234!abcd1234!abcd", "Use letters, numbers and special characters together."},
        };
        for (String[] c : cases) {
            steps("type et_user_password " + c[0], "type et_confirm_password " + c[0]);
            assertEquals(c[0], c[1], text("tv_user_password_error"));
            assertFalse(c[0], view("tv_next").isEnabled());
        }
        steps("type et_user_password " + NEW_PASSWORD, "type et_confirm_password abcd123?");
        assertEquals(View.VISIBLE, view("tv_confirm_password_error").getVisibility());
        assertFalse(view("tv_next").isEnabled());
    }

    // Checks: a wrong current password ("104") is refused on change password and on leave service.
    @Test
    public void wrongCurrentPassword_refused() throws Exception {
        openUser();
        steps("tap tv_modify_password", "type et_now_password wrong123!", "type et_new_password " + NEW_PASSWORD,
                "type et_confirm_password " + NEW_PASSWORD, "tap tv_confirm");
        assertEquals("The current password is incorrect.", text("message_text"));
        steps("dialog OK", "back", "tap tv_leave_service", "tap app_compat_check_box", "tap tv_confirm",
                "type et_input wrong123");
        steps("tap btn_ok", "dialog OK");
        assertEquals("The password is incorrect.", text("message_text"));
        assertEquals("test1234!", user(AccountRoutes.DEFAULT_EMAIL).get("password").getAsString());
    }

    // Checks: the leave-service password dialog needs 8 characters before it can be confirmed.
    @Test
    public void leaveService_passwordNeedsEightCharacters() throws Exception {
        openUser();
        steps("tap tv_leave_service", "tap app_compat_check_box", "tap tv_confirm", "type et_input test123");
        assertFalse(view("btn_ok").isEnabled());
    }

    // Checks: an access token that lapsed mid-session ("109") is renewed with the refresh token and
    // the change is sent again.
    @Test
    public void expiredAccessToken_refreshedAndRetried() throws Exception {
        openUser();
        store().expireAccessTokens();
        steps("tap iv_modify_nickname", "type et_input Neo", "tap btn_ok");
        assertEquals("Neo", user(AccountRoutes.DEFAULT_EMAIL).get("nickname").getAsString());
        assertTrue(app.api().requests().contains("POST /api/v2/user/login"));
    }

    // Checks: a leave-service password check answered "109" is sent again with the renewed token.
    @Test
    public void leaveService_expiredAccessTokenRetried() throws Exception {
        openUser();
        store().expireAccessTokens();
        steps("tap tv_leave_service", "tap app_compat_check_box", "tap tv_confirm", "type et_input test1234!", "tap btn_ok",
                "dialog OK");
        assertEquals("Your account has been deleted.", text("message_text"));
        assertNull(user(AccountRoutes.DEFAULT_EMAIL));
    }

    // Checks: an expired session on auto-login ("109") clears it and opens login.
    @Test
    public void autoLogin_expiredSessionOpensLogin() throws Exception {
        loginToMain();
        steps("expire tester@example.com", "restart");
        assertEquals("Session expired", text("title_text"));
        steps("dialog OK");
        assertScreen(LoginActivity.class);
        assertFalse(AppPrefs.isAutoLoginV2(app.app()));
    }

    // Checks: clearing the e-mail on find password turns Next off again.
    @Test
    public void findPassword_clearedEmailTurnsNextOff() throws Exception {
        app.launch();
        steps("tap tv_search_pw", "type et_email tester@example.com", "type et_email");
        assertFalse(view("tv_next").isEnabled());
    }
}
