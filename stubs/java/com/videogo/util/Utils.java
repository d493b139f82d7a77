// Stand-in for the EZVIZ camera SDK's Utils: the helpers the app calls for toasts, error text,
// dp conversion, time formatting and the play view's size.
package com.videogo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Utils {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId, int errorCode) {
        Toast.makeText(context, getErrorTip(context, resId, errorCode), Toast.LENGTH_SHORT).show();
    }

    /** The message with the error code appended, e.g. "Play failed (400034)". */
    public static String getErrorTip(Context context, int resId, int errorCode) {
        String text = context.getString(resId);
        return errorCode != 0 ? text + " (" + errorCode + ")" : text;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The stream time as HH:mm:ss. */
    public static String OSD2Time(Calendar calendar) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(calendar.getTime());
    }

    /** Parses a 14-digit yyyyMMddHHmmss time; null when it does not parse. */
    public static Calendar convert14Calender(String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(time));
            return calendar;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Size of the play view: the video, of the given height/width ratio, fitted into the screen
     * width by the default height in portrait, or into the whole canvas in landscape.
     */
    public static RelativeLayout.LayoutParams getPlayViewLp(double ratio, int orientation, int screenWidth,
                                                            int defaultHeight, int canvasWidth, int canvasHeight) {
        boolean portrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int boxWidth = portrait ? screenWidth : canvasWidth;
        int boxHeight = portrait ? defaultHeight : canvasHeight;
        int width = boxWidth;
        int height = boxHeight;
        if (ratio > 0) {
            height = (int) (boxWidth * ratio);
            if (height > boxHeight) {
                height = boxHeight;
                width = (int) (boxHeight / ratio);
            }
        }
        return new RelativeLayout.LayoutParams(width, height);
    }
}
