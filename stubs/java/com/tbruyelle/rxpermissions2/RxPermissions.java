// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by the registry).
// isGranted reads the grant state through ContextCompat.checkSelfPermission. requestEachCombined
// asks for the permissions not yet granted and emits one Permission for all of them once the user
// has answered (names joined, granted when all are, rationale when any asks for one): as the
// library does, through a headless fragment whose onRequestPermissionsResult the activity calls
// (on an activity without fragments it asks and emits the state at once).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private boolean logging;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                if (logging) {
                    Log.d(TAG, "requesting " + missing);
                }
                if (activity instanceof FragmentActivity) {
                    RequestFragment fragment = requestFragment((FragmentActivity) activity);
                    fragment.answer = PublishSubject.create();
                    // Only one request waits at a time, because each call replaces the fragment's
                    // subject, so an earlier unanswered request never emits; the library keeps one
                    // subject per permission. The answer's grantResults are also ignored: the
                    // combined state is read again from the activity once any result arrives.
                    Observable<Permission> combined = fragment.answer.take(1).map(done -> combined(permissions));
                    fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                    return combined;
                }
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return Observable.just(combined(permissions));
        });
    }

    private Permission combined(String... permissions) {
        StringBuilder names = new StringBuilder();
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            names.append(names.length() == 0 ? "" : ", ").append(permission);
            granted &= isGranted(permission);
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return new Permission(names.toString(), granted, rationale);
    }

    private static RequestFragment requestFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Receives the answer to the permission request. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && answer != null) {
                answer.onNext(true);
            }
        }
    }
}
