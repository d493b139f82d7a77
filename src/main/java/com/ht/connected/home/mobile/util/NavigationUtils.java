/*
 * Gathers screen-level navigation: fragment transactions with the page animations, restarts
 * through the package's launch intent, the app's top activity, and the locale step run on each
 * activity. The transaction helpers take a transaction the caller has opened, so
 * applyPageAnimation can be chained in first. Each helper then commits, so that transaction cannot
 * be used again. The animation must be set before replace, because setCustomAnimations applies
 * only to operations added after it.
 */
package com.ht.connected.home.mobile.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.repository.remote.fcm.item.RuningActiviyItem;

import java.util.List;
import java.util.Locale;

/**
 * Static navigation helpers: fragment transactions with the page animations, restarting the app
 * from its launcher activity, and finding the app's top activity.
 */
public class NavigationUtils {

    /**
     * Picks the slide direction: NEXT_PAGE moves forward, PRE_PAGE moves backward, and NONE_PAGE
     * leaves the transaction without an animation.
     */
    public enum PageTransition {
        NEXT_PAGE,
        PRE_PAGE,
        NONE_PAGE
    }

    /**
     * Starts the launcher activity (Splash) again and finishes the calling activity.
     */
    public static void restartApp(Activity activity) {
        Intent restartIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // CLEAR_TOP drops any activities stacked above an existing launcher activity instead of
        // putting a second copy on top of them.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(restartIntent);
        // Finishing after startActivity closes the caller even when it does not sit above the
        // launcher in the stack.
        activity.finish();
    }

    /**
     * The session is gone: every screen is closed and the app starts over from Splash, which
     * logs in again or opens Login.
     */
    public static void handleExpiredSession(Context context) {
        Intent restartIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is required when the context is not an activity. CLEAR_TASK removes every
        // activity of the existing task before the launcher starts, so back cannot return to a
        // screen of the expired session.
        restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(restartIntent);
    }

    public static void launchActivity(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        // NEW_TASK lets a non-activity context, such as the application or a service, start an
        // activity; without it startActivity throws from such contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static FragmentTransaction applyPageAnimation(FragmentTransaction transaction, PageTransition pageTransition) {
        switch (pageTransition) {
            case NEXT_PAGE:
                // The arguments are enter, exit, popEnter and popExit. Going forward, the new page
                // enters from the right and the old one leaves to the left; on back, the returning
                // page enters from the left and the leaving one exits to the right.
                transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left,
                        R.anim.slide_enter_left, R.anim.slide_exit_right);
                break;
            case PRE_PAGE:
                // Mirror of NEXT_PAGE, so a backward step and its undo slide the opposite way.
                transaction.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right,
                        R.anim.slide_enter_right, R.anim.slide_exit_left);
                break;
            case NONE_PAGE:
            default:
                break;
        }
        // The same transaction is returned for chaining, e.g.
        // replaceFragmentToBackStack(applyPageAnimation(fm.beginTransaction(),
        // PageTransition.NEXT_PAGE), fragment, id).
        return transaction;
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // commit runs asynchronously and throws IllegalStateException once the activity state is
        // saved; no back-stack entry is added, so back does not undo this replace.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }

    public static void replaceFragmentNoStack(FragmentTransaction transaction, Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment).commit();
    }

    public static void replaceFragmentToBackStack(FragmentTransaction transaction, Fragment fragment, int containerId) {
        // The null name only leaves the entry unnamed; back then pops this replace and restores
        // the previous fragment using the pop animations.
        transaction.replace(containerId, fragment).addToBackStack(null).commit();
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    public static void removeFragment(FragmentManager fragmentManager, int containerId) {
        // An empty container makes this a no-op instead of committing an empty transaction.
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * The top activity of the app's task, or null when the app has no task.
     */
    public static RuningActiviyItem getTopRunningActivity(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        // getAppTasks lists only this app's tasks, and the first one is taken as current; a task
        // with no top activity also gives null.
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        if (tasks == null || tasks.isEmpty() || tasks.get(0).getTaskInfo().topActivity == null) {
            return null;
        }
        return new RuningActiviyItem(tasks.get(0).getTaskInfo().topActivity.getClassName());
    }

    public static RuningActiviyItem getRunningActivityItem(Context context) {
        return getTopRunningActivity(context);
    }

    /**
     * Applies the device's default language to the activity's resources.
     */
    public static void selectDefaultLanguage(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // This changes the activity's shared Resources configuration in place, so strings loaded
        // afterwards use Locale.getDefault(), while text already on screen keeps its old language.
        configuration.setLocale(Locale.getDefault());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Sets up a newly created activity; the same step as selectDefaultLanguage.
     */
    public static void register(Activity activity) {
        selectDefaultLanguage(activity);
    }
}
