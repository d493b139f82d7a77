/*
 * Moves a view along a Path by sampling the path into points once and then, on a Handler, setting
 * the view's translation to successive points. start and stop share two static fields: a map from
 * a view's hashCode to its running PathFollower, and one lazily created Handler on which every
 * follower reschedules itself. start cancels any follower already registered for that key before
 * posting a new one. stop removes both the pending callback and the map entry. Each follower holds
 * its view weakly and stops rescheduling once the view is gone.
 */
package com.ht.connected.home.mobile.util;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PathAnimator {
    /**
     * Keyed by view.hashCode(), so at most one follower per key is tracked.
     */
    private static HashMap<Integer, PathFollower> followers;
    private static Handler handler;

    // Moves the view along the path, advancing skipCount + 1 sampled points every timerInterval ms.
    public static void start(View view, Path path, int timerInterval, int skipCount) {
        if (followers == null) followers = new HashMap<>();
        // The no-argument Handler binds to the Looper of the thread that makes the first start
        // call, and it throws if that thread has none. Every later post runs on that thread.
        if (handler == null) handler = new Handler();
        // Stopping first removes the old follower's queued run. Otherwise that runnable would keep
        // moving the same view alongside the new one.
        if (followers.containsKey(view.hashCode())) stop(view);

        PathFollower follower = new PathFollower(view, path, timerInterval, skipCount);
        followers.put(view.hashCode(), follower);
        // The first move happens only after one full interval.
        handler.postDelayed(follower, timerInterval);
    }

    public static void stop(View view) {
        if (followers != null && handler != null) {
            PathFollower follower = followers.get(view.hashCode());
            if (follower != null) {
                // removeCallbacks drops the queued run. run reposts itself only from inside run,
                // so nothing reschedules afterwards.
                handler.removeCallbacks(follower);
                followers.remove(view.hashCode());
            }
        }
    }

    private static class PathFollower implements Runnable {
        /**
         * Holds one (x, y) entry per sampled point, and the array can be empty.
         */
        Pair<Float, Float>[] positions;
        private int timerInterval, index;
        private int skipCount;
        private WeakReference<View> viewRef;

        PathFollower(View view, Path path, int timerInterval, int skipCount) {
            this.viewRef = new WeakReference<>(view);
            this.positions = samplePath(path);
            this.timerInterval = timerInterval;
            // Negative skip counts are clamped to 0, so each tick advances at least one point.
            this.skipCount = Math.max(skipCount, 0);
            index = 0;
        }

        // Samples one point per unit of path length.
        @SuppressWarnings("unchecked")
        private Pair<Float, Float>[] samplePath(Path path) {
            // Passing true measures the contour as if it were closed, so the length includes the
            // segment back to the start. Only the path's first contour is measured.
            PathMeasure measure = new PathMeasure(path, true);
            // Truncates the length to get the point count. For example, a length of 250.6 gives
            // 250 points spaced about 1.0024 apart across the whole length. A length below 1 gives
            // 0 points and an empty array; the division then yields a non-finite increment, but
            // the loop never runs.
            int count = (int) measure.getLength();
            float length = measure.getLength();
            float increment = length / count;
            float[] position = new float[2];
            Pair<Float, Float>[] positions = new Pair[count];
            float distance = 0;
            // Checking i < count as well as the distance keeps float rounding from writing past
            // the array.
            for (int i = 0; distance < length && i < count; i++, distance += increment) {
                measure.getPosTan(distance, position, null);
                positions[i] = new Pair<>(position[0], position[1]);
            }
            return positions;
        }

        @Override
        public void run() {
            // An empty sample array ends the animation here without rescheduling.
            if (positions.length == 0) return;
            // The index advances before it is read, so the first tick shows point skipCount + 1,
            // not point 0. With 100 points and skipCount 2, the indices run 3, 6, …, 99, then (99
            // + 3) % 100 = 2, wrapping around the closed contour.
            index = (index + skipCount + 1) % positions.length;
            Pair<Float, Float> position = positions[index];
            View view = viewRef.get();
            if (view != null) {
                // The sampled coordinates are applied as translations, which offset the view from
                // its layout position, so the path is effectively drawn relative to that position.
                view.setTranslationX(position.first);
                view.setTranslationY(position.second);
                // Rescheduling happens only inside this branch, so a collected view ends the loop
                // by itself.
                handler.postDelayed(this, timerInterval);
            }
        }
    }
}
