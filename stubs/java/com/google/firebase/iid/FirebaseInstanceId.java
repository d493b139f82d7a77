// Stand-in for Firebase's FirebaseInstanceId: no Firebase backend, so the push token comes from
// a setting, the System property "stub.push.token" (default "local-push-token"), read when the
// token is asked for. The instance id is a random id made once per process. The result is an
// already-completed Task (play-services-tasks is the real library).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = System.getProperty("stub.push.token", "local-push-token");
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
