// Part of the app's host (AppHarness): reads the screen as a user sees it. dump() prints the
// resumed activity, the showing dialogs (topmost last), a new toast and the posted notifications
// (id, title, text, action labels), the activity and each dialog with its visible views:
// TextViews, Buttons and EditTexts with their text (an empty EditText shows its hint),
// other clickable views with an id, and lists with their row count; each by its R.id entry name
// ("-" when it has none), and list rows as "<list id>[row]". find() looks a view up by id name or
// visible text, topmost window first. png() draws the activity window, and a showing dialog over
// it, into a PNG (with Robolectric's native graphics; the legacy mode gives a blank image).
package com.ht.connected.home.mobile.standin;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class Screen {

    private Screen() {
    }

    /** Dialogs now showing, oldest first. */
    public static List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.add(d);
            }
        }
        return out;
    }

    /** The topmost showing dialog, or null. */
    public static Dialog topDialog() {
        List<Dialog> d = dialogs();
        return d.isEmpty() ? null : d.get(d.size() - 1);
    }

    /** Window roots, topmost first: showing dialogs, then the resumed activity. */
    static List<View> roots(AppHarness h) {
        List<View> roots = new ArrayList<>();
        List<Dialog> d = dialogs();
        for (int i = d.size() - 1; i >= 0; i--) {
            if (d.get(i).getWindow() != null) {
                roots.add(d.get(i).getWindow().getDecorView());
            }
        }
        Activity a = h.current();
        if (a != null) {
            roots.add(a.getWindow().getDecorView());
        }
        return roots;
    }

    public static String dump(AppHarness h) {
        StringBuilder sb = new StringBuilder();
        Activity a = h.current();
        sb.append("activity: ").append(a == null ? "(none)" : a.getClass().getName()).append('\n');
        if (a != null) {
            walk(a.getWindow().getDecorView(), "", sb);
        }
        for (Dialog d : dialogs()) {
            sb.append("dialog: ").append(d.getClass().getName()).append('\n');
            if (d.getWindow() != null) {
                walk(d.getWindow().getDecorView(), "", sb);
            }
        }
        if (ShadowToast.shownToastCount() > h.toastsSeen) {
            h.toastsSeen = ShadowToast.shownToastCount();
            sb.append("toast: \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        StatusBarNotification[] posted = h.app().getSystemService(NotificationManager.class).getActiveNotifications();
        Arrays.sort(posted, Comparator.comparingInt(StatusBarNotification::getId));
        for (StatusBarNotification p : posted) {
            Notification n = p.getNotification();
            sb.append("notification ").append(p.getId()).append(": \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append("\" \"").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('"');
            for (int i = 0; n.actions != null && i < n.actions.length; i++) {
                sb.append(i == 0 ? ", actions \"" : " \"").append(n.actions[i].title).append('"');
            }
            sb.append('\n');
        }
        return sb.toString();
    }

    private static void walk(View v, String row, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(v);
        if (line != null) {
            sb.append("  ").append(row).append(line).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                String r = row;
                if (g instanceof RecyclerView) {
                    r = row + idName(g) + "[" + ((RecyclerView) g).getChildAdapterPosition(c) + "] ";
                } else if (g instanceof AdapterView) {
                    r = row + idName(g) + "[" + (((AdapterView<?>) g).getFirstVisiblePosition() + i) + "] ";
                }
                walk(c, r, sb);
            }
        }
    }

    private static String describe(View v) {
        String id = idName(v);
        String kind = v.getClass().getSimpleName();
        String state = (v.isEnabled() ? "" : " (disabled)")
                + (v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [x]" : " [ ]") : "");
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (v instanceof EditText && (text == null || text.length() == 0)) {
                CharSequence hint = t.getHint();
                return id + " " + kind + " hint \"" + (hint == null ? "" : hint) + "\"" + state;
            }
            if ((text == null || text.length() == 0) && "-".equals(id)) {
                return null;
            }
            return id + " " + kind + " \"" + (text == null ? "" : text) + "\"" + state;
        }
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return id + " " + kind + " (" + ((RecyclerView) v).getAdapter().getItemCount() + " rows)";
        }
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            return id + " " + kind + " (" + ((AdapterView<?>) v).getAdapter().getCount() + " rows)";
        }
        if (!"-".equals(id) && (v.isClickable() || v.isLongClickable())) {
            return id + " " + kind + state;
        }
        return null;
    }

    /** The view's R.id entry name ("android:name" for framework ids), or "-". */
    public static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID) {
            return "-";
        }
        try {
            String pkg = v.getResources().getResourcePackageName(id);
            String name = v.getResources().getResourceEntryName(id);
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return "-";
        }
    }

    /** The first shown view whose id name or visible text (or content description) is key, topmost window first; or null. */
    public static View find(AppHarness h, String key) {
        for (View root : roots(h)) {
            View v = find(root, key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static View find(View v, String key) {
        return find(v, key, f -> true);
    }

    /** The first shown view under v that is key and passes the test, or null. */
    static View find(View v, String key, Predicate<View> test) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        String id = idName(v);
        boolean is = key.equals(id) || ("android:" + key).equals(id)
                || v instanceof TextView && ((TextView) v).getText() != null && key.equals(((TextView) v).getText().toString().trim())
                || v.getContentDescription() != null && key.equals(v.getContentDescription().toString());
        if (is && test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, test);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Draws the activity window and a showing dialog (centred, over a dimmed screen) into a PNG. */
    public static void png(AppHarness h, File file) throws IOException {
        Activity a = h.current();
        DisplayMetrics dm = h.app().getResources().getDisplayMetrics();
        View root = a == null ? null : a.getWindow().getDecorView();
        int w = root != null && root.getWidth() > 0 ? root.getWidth() : dm.widthPixels;
        int hgt = root != null && root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
        Bitmap bmp = Bitmap.createBitmap(w, hgt, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        if (root != null) {
            layOut(root, w, hgt);
            root.draw(canvas);
        }
        for (Dialog d : dialogs()) {
            if (d.getWindow() == null) {
                continue;
            }
            View dv = d.getWindow().getDecorView();
            layOut(dv, w, hgt);
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((w - dv.getWidth()) / 2f, (hgt - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layOut(View v, int w, int h) {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }
}
