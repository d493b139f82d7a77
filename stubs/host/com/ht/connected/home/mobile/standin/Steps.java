// Part of the app's host (AppHarness): the user's hand, one step a line of a plain-text steps
// file. After each step the harness settles (see AppHarness.settle). A step that finds nothing
// to act on says so ("host: nothing takes ...").
//   tap <idName|visible text>        click the view (or its nearest clickable parent; where none
//                                    takes clicks, a finger on it: scrolled into sight, a touch down
//                                    and up at its centre, to whatever is there)
//   longtap <idName|visible text>    long click
//   type <idName> <text>             focus the field and set its text (the rest of the line)
//   back                             back key: the topmost dialog, else the activity (its focused view's key listener first)
//   pick <idName> <row>              click row <row> (from 0) of a RecyclerView, ListView or Spinner
//   seek <idName> <progress>         drag a SeekBar to that progress and let go
//   scroll <idName> <row>            fling a RecyclerView (a wheel picker) until row <row> comes in and stops
//   drag <idName> <from> <to>        hold row <from> of a RecyclerView by its move handle and drop it on row <to>
//   dialog <positive|negative|neutral|button text|idName>   press a button of the topmost dialog
//   swipe <idName> <dx> <dy>         a finger put on the view's centre, moved by dx, dy pixels, lifted
//                                    (e.g. a drag on the map)
//   location <lat> <lng>             the phone moves there; the app's location client gets the fix
//                                    (see PhoneLocation)
//   photo <file>                     the gallery or camera app the app asked for a photo answers
//                                    with that image file
//   restart                          the user closes the app and opens it again from the launcher
//                                    (its storage stays)
//   close                            the user closes the app and leaves it closed, e.g. for a push
//                                    to arrive while it is not running (its storage stays)
//   wait <ms>                        let exactly that much of the app's time pass
//   push <key=value&key=value...>    deliver a push with that data map to the app's messaging
//                                    service (URL-encoded values)
//   notification <id> [content|action <n>]   tap a posted notification in the shade: its body
//                                    (default) or its action n (from 0, actions[n]); the intent is
//                                    sent, and a body tap clears an auto-cancel notification
//   call <sip uri> <display name>    the SIP stand-in rings the phone: an INVITE from that URI
//                                    (see ShadowIPPhoneCore_Native.incomingCall)
//   mqtt <topic> <payload>           publish through the broker, as a device would
//   expire <email>                   the cloud ends that user's sessions (as a sign-in elsewhere or
//                                    a timeout would): its access and refresh tokens no longer log
//                                    in, so the app's next call answers 109
//   wifi <ssid> [MHz]                join that Wi-Fi network, as the user does in the system
//                                    settings (see WifiWorld; default 2412 MHz)
//   scan <text>                      hold a QR code of the text (\n for a line break) in front of
//                                    the camera the app has open (see ScanCamera)
//   dump                             print the screen and the posted notifications (see Screen)
//   png <file>                       save the screen as a PNG
//   # comment, blank lines           ignored
package com.ht.connected.home.mobile.standin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kr.co.bellelio.hnt_phonelib.ShadowIPPhoneCore_Native;

public final class Steps {

    private Steps() {
    }

    /** Runs a steps file, printing each step and then the screen; stops at the first failing step. */
    public static void runFile(AppHarness h, Path file, PrintStream out) throws Exception {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("== step " + (i + 1) + ": " + line);
            try {
                run(h, line);
            } catch (Exception | AssertionError e) {
                out.println("step failed: " + e);
                out.print(h.screen());
                throw e;
            }
            if (!line.startsWith("dump")) {
                out.print(h.screen());
            }
        }
    }

    /** Runs one step and settles. */
    public static void run(AppHarness h, String line) throws Exception {
        String[] w = line.trim().split("\\s+", 2);
        String cmd = w[0];
        String rest = w.length > 1 ? w[1] : "";
        switch (cmd) {
            case "tap": {
                View v = clickable(need(h, rest));
                if (enabled(v, rest)) {
                    acted(v.performClick() || v.isClickable() || touch(v), rest);
                }
                break;
            }
            case "longtap": {
                View v = need(h, rest);
                while (!v.isLongClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                if (enabled(v, rest)) {
                    // A listener may leave the press unconsumed (return false) and still act.
                    acted(v.performLongClick() || org.robolectric.Shadows.shadowOf(v).getOnLongClickListener() != null, rest);
                }
                break;
            }
            case "type": {
                String[] a = rest.split(" ", 2);
                View v = need(h, a[0]);
                if (!(v instanceof EditText)) {
                    throw new AssertionError(a[0] + " is not a text field: " + v);
                }
                if (enabled(v, a[0])) {
                    v.requestFocus();
                    ((EditText) v).setText(a.length > 1 ? a[1] : "");
                }
                break;
            }
            case "back":
                Dialog d = Screen.topDialog();
                if (d != null) {
                    d.onBackPressed();
                } else if (h.current() != null) {
                    // As the key reaches an activity: the focused view's key listener first, then
                    // the activity (onKeyUp calls onBackPressed).
                    h.current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    h.current().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else {
                    acted(false, "back");
                }
                break;
            case "pick": {
                String[] a = rest.split("\\s+");
                pick(h, need(h, a[0]), Integer.parseInt(a[1]));
                break;
            }
            case "scroll": {
                String[] a = rest.split("\\s+");
                ((RecyclerView) need(h, a[0])).smoothScrollToPosition(Integer.parseInt(a[1]));
                break;
            }
            case "drag": {
                String[] a = rest.split("\\s+");
                drag(h, (RecyclerView) need(h, a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                break;
            }
            case "seek": {
                String[] a = rest.split("\\s+");
                View v = need(h, a[0]);
                if (!(v instanceof SeekBar)) {
                    throw new AssertionError(a[0] + " is not a seek bar: " + v);
                }
                if (enabled(v, a[0])) {
                    SeekBar bar = (SeekBar) v;
                    SeekBar.OnSeekBarChangeListener l = org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener();
                    if (l != null) {
                        l.onStartTrackingTouch(bar);
                    }
                    bar.setProgress(Integer.parseInt(a[1]));
                    if (l != null) {
                        l.onStopTrackingTouch(bar);
                    }
                }
                break;
            }
            case "dialog": {
                View v = dialogButton(rest);
                if (enabled(v, rest)) {
                    v.performClick();
                }
                break;
            }
            case "swipe": {
                String[] a = rest.split("\\s+");
                swipe(need(h, a[0]), Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                break;
            }
            case "location": {
                String[] a = rest.split("\\s+");
                PhoneLocation.move(Double.parseDouble(a[0]), Double.parseDouble(a[1]));
                break;
            }
            case "photo":
                photo(h, new File(rest));
                break;
            case "restart":
                h.restart();
                return;
            case "close":
                h.quit();
                return;
            case "wait":
                h.waitFor(Long.parseLong(rest));
                return;
            case "push":
                push(h, rest);
                break;
            case "notification":
                notification(h, rest.split("\\s+"));
                break;
            case "call": {
                String[] a = rest.split(" ", 2);
                ShadowIPPhoneCore_Native.incomingCall(a[0], a.length > 1 ? a[1] : "");
                break;
            }
            case "mqtt": {
                String[] a = rest.split(" ", 2);
                AppHarness.broker().publish(a[0], a.length > 1 ? a[1] : "");
                break;
            }
            case "expire":
                expire(rest);
                break;
            case "wifi": {
                String[] a = rest.split("\\s+");
                WifiWorld.join(h.app(), a[0], a.length > 1 ? Integer.parseInt(a[1]) : 2412);
                break;
            }
            case "scan":
                if (!ScanCamera.show(h, rest.replace("\\n", "\n"))) {
                    throw new AssertionError("no camera is showing a preview");
                }
                break;
            case "dump":
                h.settle();
                System.out.print(h.screen());
                return;
            case "png":
                h.settle();
                Screen.png(h, new File(rest));
                return;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        h.settle();
    }

    private static View need(AppHarness h, String key) {
        View v = Screen.find(h, key);
        if (v == null) {
            throw new AssertionError("no view \"" + key + "\" on the screen");
        }
        return v;
    }

    /** A disabled view takes no touch or typing, as on a device; the step then does nothing. */
    private static boolean enabled(View v, String key) {
        if (!v.isEnabled()) {
            System.out.println("host: \"" + key + "\" is disabled; nothing happens");
            return false;
        }
        return true;
    }

    /** The view itself when it takes clicks, else its nearest parent that does. */
    private static View clickable(View v) {
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) {
            c = (View) c.getParent();
        }
        return c.isClickable() ? c : v;
    }

    /** Says so when a step found nothing on the screen to act on it. */
    private static void acted(boolean taken, String key) {
        if (!taken) {
            System.out.println("host: nothing takes \"" + key + "\"; nothing happens");
        }
    }

    /**
     * A finger on the view: the screen scrolls it into sight, then a down and an up at its centre
     * go through its window's root view to whatever is there (a click or touch listener, a list's
     * item touch). False when the centre stays out of the window or nothing takes the touch.
     */
    private static boolean touch(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        AppHarness.shadowMainLooper().idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight() || !finger(root, t, MotionEvent.ACTION_DOWN, x, y)) {
            return false;
        }
        finger(root, t, MotionEvent.ACTION_UP, x, y);
        return true;
    }

    /** A finger put on the view's centre, moved by dx, dy pixels in small steps and lifted. */
    private static void swipe(View v, float dx, float dy) {
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        finger(v, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            AppHarness.shadowMainLooper().idleFor(10, TimeUnit.MILLISECONDS);
            finger(v, down, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10);
        }
        finger(v, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /**
     * The gallery or camera app the app asked for a photo answers with the image file: the gallery
     * with the file's URI, the camera with the picture in its "data" extra.
     */
    private static void photo(AppHarness h, File file) {
        Intent request = h.asked();
        if (request == null || !file.isFile()) {
            throw new AssertionError(request == null ? "no app asked for a photo" : "no image file " + file);
        }
        h.answer(MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())
                ? new Intent().putExtra("data", BitmapFactory.decodeFile(file.getPath()))
                : new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    /**
     * A finger on row <from>'s move handle (the row itself where it has none), held until the long
     * press takes, moved in small steps to the middle of row <to> and lifted there.
     */
    private static void drag(AppHarness h, RecyclerView rv, int from, int to) {
        View row = shownRow(rv, from);
        View grip = row.findViewById(com.ht.connected.home.mobile.R.id.move_handle);
        grip = grip == null ? row : grip;
        int[] at = new int[2];
        int[] base = new int[2];
        rv.getLocationInWindow(base);
        grip.getLocationInWindow(at);
        float x = at[0] - base[0] + grip.getWidth() / 2f;
        float y = at[1] - base[1] + grip.getHeight() / 2f;
        View target = shownRow(rv, to);
        float endY = target.getTop() + target.getHeight() / 2f + (to > from ? target.getHeight() / 4f : -target.getHeight() / 4f);
        long down = SystemClock.uptimeMillis();
        // While a row is held the list scrolls itself on every frame, so frames come only as the
        // clock moves and the looper runs for the held time, not until it is idle.
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true);
        finger(rv, down, MotionEvent.ACTION_DOWN, x, y);
        AppHarness.shadowMainLooper().idleFor(300, TimeUnit.MILLISECONDS);
        for (int i = 1; i <= 10; i++) {
            finger(rv, down, MotionEvent.ACTION_MOVE, x, y + (endY - y) * i / 10);
            AppHarness.shadowMainLooper().idleFor(50, TimeUnit.MILLISECONDS);
        }
        finger(rv, down, MotionEvent.ACTION_UP, x, endY);
        ShadowChoreographer.setPaused(paused);
    }

    private static boolean finger(View v, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean taken = v.dispatchTouchEvent(e);
        e.recycle();
        return taken;
    }

    private static View shownRow(RecyclerView rv, int row) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
        if (holder == null) {
            throw new AssertionError("row " + row + " of " + Screen.idName(rv) + " is not shown");
        }
        return holder.itemView;
    }

    private static void pick(AppHarness h, View list, int row) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(row);
            AppHarness.shadowMainLooper().idle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(row);
            if (holder == null) {
                throw new AssertionError("row " + row + " of " + Screen.idName(rv) + " is not shown");
            }
            View item = holder.itemView;
            View target = item.isClickable() ? item : firstClickable(item);
            target = target == null ? item : target;
            if (enabled(target, Screen.idName(rv) + "[" + row + "]")) {
                acted(target.performClick() || target.isClickable(), Screen.idName(rv) + "[" + row + "]");
            }
        } else if (list instanceof Spinner) {
            ((Spinner) list).setSelection(row);
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            View child = av.getChildAt(row - av.getFirstVisiblePosition());
            if (child == null) {
                child = av.getAdapter().getView(row, null, (ViewGroup) av);
            }
            av.performItemClick(child, row, av.getAdapter().getItemId(row));
        } else {
            throw new AssertionError(Screen.idName(list) + " is not a list");
        }
    }

    private static View firstClickable(View v) {
        if (v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = firstClickable(g.getChildAt(i));
                if (c != null && c.getVisibility() == View.VISIBLE) {
                    return c;
                }
            }
        }
        return null;
    }

    private static View dialogButton(String which) {
        Dialog d = Screen.topDialog();
        if (d == null) {
            throw new AssertionError("no dialog is showing");
        }
        int button = "positive".equals(which) ? DialogInterface.BUTTON_POSITIVE
                : "negative".equals(which) ? DialogInterface.BUTTON_NEGATIVE
                : "neutral".equals(which) ? DialogInterface.BUTTON_NEUTRAL : 0;
        if (button != 0) {
            Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(button)
                    : d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(button) : null;
            if (b == null) {
                throw new AssertionError(d.getClass().getName() + " has no " + which + " button; name its text or id");
            }
            return b;
        }
        // A button of that text or id (the dialog's title may read the same).
        View v = Screen.find(d.getWindow().getDecorView(), which, f -> clickable(f).isClickable());
        if (v == null) {
            throw new AssertionError("no button \"" + which + "\" in the dialog");
        }
        return clickable(v);
    }

    /**
     * Taps notification a[0] in the shade: its body, or its action a[2] after "action". Its intent
     * is sent; a body tap also clears the notification when it is auto-cancel, as the shade does.
     */
    private static void notification(AppHarness h, String[] a) throws PendingIntent.CanceledException {
        int id = Integer.parseInt(a[0]);
        boolean body = a.length < 2 || "content".equals(a[1]);
        if (!body && !"action".equals(a[1])) {
            throw new IllegalArgumentException("notification <id> [content|action N], not: " + String.join(" ", a));
        }
        NotificationManager nm = h.app().getSystemService(NotificationManager.class);
        Notification n = org.robolectric.Shadows.shadowOf(nm).getNotification(id);
        int action = body ? -1 : Integer.parseInt(a[2]);
        PendingIntent intent = n == null ? null : body ? n.contentIntent
                : n.actions != null && action < n.actions.length ? n.actions[action].actionIntent : null;
        if (intent == null) {
            System.out.println("host: " + (n == null ? "no notification " + id + " is posted"
                    : "notification " + id + " has no " + (body ? "content intent" : "actions[" + action + "]")) + "; nothing happens");
            return;
        }
        intent.send();
        if (body && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            nm.cancel(id);
        }
    }

    /** The cloud ends every session of the account with that e-mail (see Store.revokeTokens). */
    private static void expire(String email) {
        Store store = AppHarness.api().store();
        synchronized (store) {
            com.google.gson.JsonObject user = store.table("users").find("userEmail", email);
            if (user == null) {
                throw new AssertionError("no account " + email + " at the cloud");
            }
            store.revokeTokens(user.get("no").getAsInt());
        }
    }

    /** Delivers a data push to the app's messaging service. */
    private static void push(AppHarness h, String query) throws Exception {
        Map<String, String> data = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            data.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        h.messaging().onMessageReceived(new RemoteMessage("stand-in", data, null));
    }
}
