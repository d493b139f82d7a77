package com.ht.connected.home.mobile.jobs;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.presentation.security_password.SecurityPasswordActivity;
import com.ht.connected.home.mobile.standin.Store;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The convenience tab of an apartment home, visitors and visiting cars. The seed
 * home is an apartment home here (stub.home.type=apt; the stand-in gives it its site, dong and ho).
 */
public class ConvenienceJobsTest extends JobTest {

    /** The gallery hands back this image (any image file on the machine). */
    private static final String PHOTO = "photo src/main/res/drawable-nodpi/background_homeway_detail.png";

    /**
     * Holds the stub.home.type value in force before this class ran, or null when it was unset, so
     * previousHome can put it back.
     */
    private static String homeType;

    @BeforeClass
    public static void aptHome() {
        // The old value is read before it is overwritten, otherwise the restore in previousHome
        // would have nothing to return to.
        homeType = System.getProperty("stub.home.type");
        System.setProperty("stub.home.type", "apt");
    }

    @AfterClass
    public static void previousHome() {
        // System.setProperty throws on a null value, so a property that was absent before the
        // class ran is cleared instead of set.
        if (homeType == null) {
            System.clearProperty("stub.home.type");
        } else {
            System.setProperty("stub.home.type", homeType);
        }
    }

    private Store.Table table(String name) {
        return app.api().store().table(name);
    }

    /** A visiting car the household reserved earlier (as the wallpad or another phone would). */
    private void reservedCar(String carNo) {
        // A visitCars row for home 1, stamped with the current time in milliseconds, written
        // straight into the store so the app finds it on its first fetch.
        JsonObject c = new JsonObject();
        c.addProperty("homeNo", 1);
        c.addProperty("carNo", carNo);
        c.addProperty("dateTime", System.currentTimeMillis());
        table("visitCars").insert("no", c);
    }

    /** The visitor tab shows once the hidden menu has enabled it. */
    private void openConvenience() throws Exception {
        // The flag is written before loginToMain so it is already in the preferences when the main
        // screen is built and the visitor tab is present to tap.
        new GsonPrefs(app.app(), new Gson()).putBoolean("enable_convenience_tab_menu", true);
        loginToMain();
        steps("tap ll_tab_visitor");
    }

    private String lineWith(String line) {
        // Returns the first screen line containing the given text, usually a view id. It returns
        // an empty string when no line matches, so the callers' contains checks fail with the
        // screen as their message instead of throwing.
        return app.screen().lines().filter(l -> l.contains(line)).findFirst().orElse("");
    }

    @Test
    public void convenienceTabShowsVisitorsAndCars() throws Exception {
        reservedCar("12가3456");
        openConvenience();
        // No faces are seeded, so the count reads zero; the label is quoted because screen lines
        // show view text in double quotes.
        assertTrue(app.screen(), lineWith("tv_visitor_count").contains("\"0 visitors\""));
        assertTrue(app.screen(), lineWith("tv_visit_car_number").contains("12가3456"));
        // Opening the tab on an apartment home leaves a household token in the store;
        // basicHomeHasNoConvenience checks that a basic home leaves none.
        assertFalse(table("householdTokens").all().isEmpty());
    }

    @Test
    public void basicHomeHasNoConvenience() throws Exception {
        // Changing the seeded home row to basic before login overrides the apt property for this
        // test alone.
        table("homes").get(1).addProperty("type", "basic");
        openConvenience();
        assertTrue(app.screen(), app.screen().contains(app.app().getString(com.ht.connected.home.mobile.R.string.apt_no_support)));
        assertTrue(table("householdTokens").all().isEmpty());
    }

    @Test
    public void registerVisitorThenListWithPhoto() throws Exception {
        openConvenience();
        // PHOTO is passed as its own step so the album pick hands back that file; the name and
        // confirm steps come after the photo is set.
        steps("tap rl_visit_registration", "tap ib_add_visit", "tap fl_profile", "tap tv_album", PHOTO,
                "type et_visitor_name Kim", "tap tv_confirm");
        List<JsonObject> faces = table("faces").all();
        assertEquals(1, faces.size());
        assertEquals("Kim", Store.text(faces.get(0), "faceName"));
        // The uploaded picture is expected in the media table under the name face1.jpg.
        assertTrue(table("media").find("name", "face1.jpg") != null);
        assertTrue(app.screen(), app.current().getClass().getSimpleName().equals("VisitorListActivity"));
        assertTrue(app.screen(), lineWith("tv_profile_name").contains("Kim"));
        // Checking that the list row's ImageView holds a drawable shows that the photo was fetched
        // and bound, not just the name.
        ImageView photo = app.current().findViewById(com.ht.connected.home.mobile.R.id.iv_profile);
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void deleteVisitor() throws Exception {
        // A face row carrying detail JSON and a type, as the server would store it, so the list
        // has one visitor to edit.
        JsonObject f = new JsonObject();
        f.addProperty("homeNo", 1);
        f.addProperty("faceName", "Lee");
        f.addProperty("detailInfo", "{\"date\":\"2024-05-01\"}");
        f.addProperty("type", "hdec");
        table("faces").insert("no", f);
        openConvenience();
        // The deletion confirmation is answered with negative_button, after which both the row and
        // its name are expected gone.
        steps("tap rl_visit_registration", "tap ib_edit", "tap ib_delete", "dialog negative_button");
        assertTrue(table("faces").all().isEmpty());
        assertFalse(app.screen(), app.screen().contains("Lee"));
    }

    // Checks: a delete answered "109" (access token lapsed) is sent again with the renewed token.
    @Test
    public void deleteVisitor_expiredAccessTokenRetried() throws Exception {
        // Only home and name are set; the edit screen has to open without the other fields.
        JsonObject f = new JsonObject();
        f.addProperty("homeNo", 1);
        f.addProperty("faceName", "Lee");
        table("faces").insert("no", f);
        openConvenience();
        steps("tap rl_visit_registration", "tap ib_edit");
        // The tokens lapse after the list is open and before the delete, so the delete request is
        // the one that meets the expired token and must be retried.
        store().expireAccessTokens();
        steps("tap ib_delete", "dialog negative_button");
        assertTrue(table("faces").all().isEmpty());
    }

    @Test
    public void visitCarList() throws Exception {
        reservedCar("12가3456");
        // A plate with a regional prefix is listed next to a plain one; both strings must reach
        // the screen.
        reservedCar("서울12가3457");
        openConvenience();
        steps("tap rl_visit_car_list");
        assertTrue(app.screen(), app.screen().contains("12가3456") && app.screen().contains("서울12가3457"));
    }

    @Test
    public void reserveCar() throws Exception {
        openConvenience();
        // The 300 ms pause between typing and saving gives tv_save time to take its enabled state,
        // just as carNumberMustBeAPlate checks it only after the same wait.
        steps("tap rl_visit_car_list", "tap ib_add_visit_car", "type et_car_no 123가4567", "wait 300", "tap tv_save");
        assertEquals("123가4567", Store.text(table("visitCars").all().get(0), "carNo"));
        assertTrue(app.screen(), app.current().getClass().getSimpleName().equals("VisitCarListActivity"));
        assertTrue(app.screen(), app.screen().contains("123가4567"));
    }

    @Test
    public void deleteCarReservation() throws Exception {
        reservedCar("12가3456");
        openConvenience();
        steps("tap rl_visit_car_list", "tap ib_edit", "tap btn_del", "dialog negative_button");
        assertTrue(table("visitCars").all().isEmpty());
        assertFalse(app.screen(), app.screen().contains("12가3456"));
    }

    /** Apartment security: a widget tap that changes the mode asks for the guard password. */
    private void openSecurityPassword() throws Exception {
        // No openConvenience here: the away widget on the main screen of the apartment home leads
        // straight to the password screen.
        loginToMain();
        steps("tap iv_widget_away");
        assertScreen(SecurityPasswordActivity.class);
    }

    @Test
    public void securityGuardPassword() throws Exception {
        openSecurityPassword();
        // Four digits and confirm; the stored guardType must change to HAH003, and the dialog
        // answer returns to the main screen.
        steps("tap btn_number_1", "tap btn_number_2", "tap btn_number_3", "tap btn_number_4", "tap tv_confirm", "dialog negative_button");
        assertEquals("HAH003", Store.text(table("households").find("homeNo", 1), "guardType"));
        assertEquals("MainV1Activity", app.current().getClass().getSimpleName());
    }

    // Input checks and error paths.

    @Test
    public void securityPasswordTakesFourDigits() throws Exception {
        openSecurityPassword();
        // Three digits leave tv_confirm disabled, so the length rule is checked before any request
        // is sent.
        steps("tap btn_number_9", "tap btn_number_9", "tap btn_number_9");
        assertTrue(app.screen(), lineWith("tv_confirm").contains("(disabled)"));
        steps("tap btn_number_9", "tap btn_number_1", "tap tv_confirm", "dialog negative_button");
        // The fifth digit was not taken: "9999" went out, which is not the household's password.
        assertEquals("HAH004", Store.text(table("households").find("homeNo", 1), "guardType"));
        // The refused password shows the control error and keeps the password screen open for
        // another try.
        assertTrue(app.screen(), app.screen().contains(app.app().getString(com.ht.connected.home.mobile.R.string.setucity_setting_dialog_control_error)));
        assertEquals("SecurityPasswordActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void visitorNeedsPhotoAndNameWithoutSpaces() throws Exception {
        openConvenience();
        // A name with no photo still leaves confirm disabled; both are required.
        steps("tap rl_visit_registration", "tap ib_add_visit", "type et_visitor_name Kim");
        assertTrue(app.screen(), lineWith("tv_confirm").contains("(disabled)"));
        steps("tap fl_profile", "tap tv_album", PHOTO);
        assertFalse(app.screen(), lineWith("tv_confirm").contains("(disabled)"));
        // A name with a space disables confirm again and shows the name error view. The empty name
        // that follows must disable it as well.
        steps("type et_visitor_name Kim Lee");
        assertTrue(app.screen(), lineWith("tv_confirm").contains("(disabled)"));
        assertTrue(app.screen(), app.screen().contains("tv_profile_name_error"));
        steps("type et_visitor_name ");
        assertTrue(app.screen(), lineWith("tv_confirm").contains("(disabled)"));
        // None of the blocked states may have saved a face.
        assertTrue(table("faces").all().isEmpty());
    }

    @Test
    public void carNumberMustBeAPlate() throws Exception {
        openConvenience();
        steps("tap rl_visit_car_list", "tap ib_add_visit_car");
        // Accepted shapes: two or three digits, one Hangul letter and four digits, with or without
        // a Hangul region prefix.
        for (String plate : new String[]{"12가3456", "123가4567", "서울12가3456"}) {
            steps("type et_car_no " + plate, "wait 300");
            // The failure message leads with the plate so a failing case names itself.
            assertFalse(plate + "\n" + app.screen(), lineWith("tv_save").contains("(disabled)"));
        }
        // Rejected shapes: no letter, only three trailing digits, an inner space, and a Latin
        // prefix.
        for (String wrong : new String[]{"1234567", "12가345", "12가 3456", "AB12가3456"}) {
            steps("type et_car_no " + wrong, "wait 300");
            assertTrue(wrong + "\n" + app.screen(), lineWith("tv_save").contains("(disabled)"));
        }
    }

    @Test
    public void leavingWithACarNumberAsksFirst() throws Exception {
        openConvenience();
        // Cancelling with a number typed but not saved must ask before leaving.
        steps("tap rl_visit_car_list", "tap ib_add_visit_car", "type et_car_no 12가3456", "wait 300", "tap tv_cancel");
        assertTrue(app.screen(), app.screen().contains(app.app().getString(com.ht.connected.home.mobile.R.string.info_visit_car_reservation_dialog_not_save)));
        // Answering negative_button leaves for the car list without storing the typed plate.
        steps("dialog negative_button");
        assertEquals("VisitCarListActivity", app.current().getClass().getSimpleName());
        assertTrue(table("visitCars").all().isEmpty());
    }

    @Test
    public void carAlreadyReservedIsRefused() throws Exception {
        // The same plate as the seeded reservation, so saving hits the duplicate check.
        reservedCar("12가3456");
        openConvenience();
        steps("tap rl_visit_car_list", "tap ib_add_visit_car", "type et_car_no 12가3456", "wait 300", "tap tv_save");
        assertTrue(app.screen(), app.screen().contains(app.app().getString(com.ht.connected.home.mobile.R.string.info_visit_car_reservation_already_registered_message)));
        // The refusal keeps the reservation screen open, and the table still holds only the seeded
        // row.
        assertEquals("VisitCarReservationActivity", app.current().getClass().getSimpleName());
        assertEquals(1, table("visitCars").all().size());
    }
}
