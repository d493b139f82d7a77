/*
 * Stateless static helpers grouped by use: views, text and JSON, dates, and app or device facts.
 * The only shared data are three date pattern constants. Every date method builds its own
 * SimpleDateFormat in the default locale, so format and parse agree only while that locale stays
 * the same. Some helpers report failure by returning null, an empty string or the input unchanged
 * rather than throwing, and callers must check for this.
 */
package com.ht.connected.home.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ht.connected.home.mobile.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small static helpers shared by the screens: views, text, dates, JSON and device facts.
 */
public class CommonUtils {

    /** Format of dates as the server stores them (period values). */
    private static final String COMPACT_DATE_FORMAT = "yyyyMMddHHmm";

    /** Format of dates as the screens show them. */
    private static final String DISPLAY_DATE_FORMAT = "yyyy.MM.dd aa hh:mm";

    /** Format of TimeItem texts: 24-hour hour and minute. */
    private static final String TIME_FORMAT = "HHmm";

    // ---- views

    /**
     * Enables or disables a view and dims it while disabled.
     */
    public static void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        // 0.3 alpha dims a disabled view; enabling restores full opacity.
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /**
     * Enables or disables a view and, for a group, every view inside it.
     */
    public static void setViewGroupEnabled(View view, boolean enabled) {
        // Recurses into nested groups, but only the enabled flag changes; alpha is not touched.
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewGroupEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    public static void setHtmlText(TextView textView, String html) {
        textView.setText(fromHtmlCompat(html));
    }

    public static Spanned fromHtmlCompat(String html) {
        // From API 24 the legacy mode matches what the older one-argument overload did.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    public static int dpToPx(Context context, float dp) {
        // The cast truncates: at density 1.5, 10.5 dp gives 15.75 and returns 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * True when (x, y), in the parent's coordinates, falls inside the view's bounds.
     */
    public static boolean isPointInView(View view, int x, int y) {
        // Adding 0.5 rounds the translated edge to the nearest pixel, e.g. left 100 with
        // translation 20.6 gives 121.
        int left = (int) (view.getLeft() + view.getTranslationX() + 0.5f);
        int top = (int) (view.getTop() + view.getTranslationY() + 0.5f);
        // Both edges are inclusive, so a point exactly at left + width still counts as inside.
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }

    /**
     * A drawable resource looked up by its name; null when there is none.
     */
    public static Drawable getDrawableByName(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name in the app's package.
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static Bitmap createQrCode(String text) {
        // A fixed 500x500 image; RGB_565 is enough because only black and white pixels are
        // written.
        int size = 500;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            // Sets pixels one at a time, which is 250,000 setPixel calls per code.
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            // Any encoding failure returns null instead of throwing.
            return null;
        }
    }

    // ---- text and JSON

    public static boolean isNotEmpty(String text) {
        // Whitespace-only text counts as empty, as does null.
        return text != null && !text.trim().isEmpty();
    }

    public static JsonArray parseJsonValue(String json) {
        // Gson throws when the text is not valid JSON or when its top level is not an array.
        return JsonParser.parseString(json).getAsJsonArray();
    }

    public static JsonArray parseJsonElement(String json) {
        return parseJsonValue(json);
    }

    public static String readAssetAsString(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // Read as UTF-8; each line is rewritten with "\n", so CRLF becomes LF and the result
        // always ends in a newline when anything was read.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, which may be empty.
            e.printStackTrace();
        }
        return builder.toString();
    }

    // ---- dates

    public static String formatDate(String pattern, Calendar calendar) {
        // A new formatter is built on every call, since a shared SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** A calendar in the server's compact form. */
    public static String formatDateCompact(Calendar calendar) {
        return formatDate(COMPACT_DATE_FORMAT, calendar);
    }

    /** A compact server date in the display form; the text unchanged when it does not parse. */
    public static String convertDateFormat(String compactDate) {
        try {
            // Parses from the start of the text, so trailing characters after a full match are
            // ignored.
            Date date = new SimpleDateFormat(COMPACT_DATE_FORMAT, Locale.getDefault()).parse(compactDate);
            // "aa hh" gives the locale's AM/PM marker with a 12-hour hour from 01 to 12.
            return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            // Text that does not parse is returned unchanged, so the screen shows the raw value.
            return compactDate;
        }
    }

    /** A display date back as a calendar; null when it does not parse. */
    public static Calendar parseDateTime(String displayDate) {
        // Parses only text made with the same pattern and locale; a locale change between
        // formatting and parsing makes it return null.
        return parse(DISPLAY_DATE_FORMAT, displayDate);
    }

    /** A TimeItem text ("HHmm") as a calendar; null when it does not parse. */
    public static Calendar parseTime(String time) {
        // Only hour and minute come from the text, so the date fields are not today's.
        return parse(TIME_FORMAT, time);
    }

    /**
     * True when the first display date is before the second.
     */
    public static boolean isLessThan(String first, String second) {
        Calendar a = parseDateTime(first);
        Calendar b = parseDateTime(second);
        // Returns false if either value fails to parse, and for equal times; the comparison goes
        // down to the minute.
        return a != null && b != null && a.before(b);
    }

    public static String getWeekdayName(Context context, int dayOfWeek) {
        // The Calendar constants run from SUNDAY = 1 to SATURDAY = 7; any other value gives an
        // empty string.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return context.getString(R.string.automation_sun);
            case Calendar.MONDAY:
                return context.getString(R.string.automation_mon);
            case Calendar.TUESDAY:
                return context.getString(R.string.automation_tue);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.automation_wed);
            case Calendar.THURSDAY:
                return context.getString(R.string.automation_thu);
            case Calendar.FRIDAY:
                return context.getString(R.string.automation_fri);
            case Calendar.SATURDAY:
                return context.getString(R.string.automation_sat);
            default:
                return "";
        }
    }

    /** The device's current offset from GMT in whole hours, e.g. "9" or "-5". */
    public static String getGmtOffsetHours() {
        TimeZone timeZone = TimeZone.getDefault();
        // Includes daylight saving at this moment; integer division truncates toward zero, so
        // +5:30 (19,800,000 ms) gives "5" and -3:30 gives "-3".
        return Integer.toString(timeZone.getOffset(System.currentTimeMillis()) / (60 * 60 * 1000));
    }

    private static Calendar parse(String pattern, String text) {
        // Null or empty text returns null before a parser is built.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            // The calendar starts in the default zone, and setTime then replaces all its fields
            // with the parsed instant.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- app and device

    /** The locale as "language_COUNTRY", e.g. "en_US". */
    public static String getLocaleTag(Context context) {
        // Gives the language alone when the locale has no country.
        return context.getResources().getConfiguration().locale.toString();
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout; both LARGE and XLARGE count as tablets.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for a version that cannot be read.
            return "";
        }
    }

    /**
     * 0 when value is below min (forced update), 1 when it is below latest (optional update),
     * 2 when it is up to date.
     */
    public static int classifyValue(int value, int min, int latest) {
        // min is checked first: with min 6 and latest 8, value 5 gives 0, 6 gives 1 and 8 gives 2.
        if (value < min) {
            return 0;
        }
        if (value < latest) {
            return 1;
        }
        return 2;
    }

    public static void openAppInStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a context that is not an activity start the store page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The last known position from GPS, else from the network; null without one or without the
     * location permission.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        try {
            // GPS wins whenever it has a fix, even an older one; the age and accuracy of the two
            // fixes are not compared.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            return null;
        }
    }

    public static Location getLastKnownLocation2(Context context) {
        // Same result as getLastKnownLocation.
        return getLastKnownLocation(context);
    }
}
