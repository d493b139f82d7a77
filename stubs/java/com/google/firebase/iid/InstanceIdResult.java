// Stand-in for Firebase's InstanceIdResult: the instance id and the push token
// (see FirebaseInstanceId).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
