// Stand-in for the EZVIZ camera SDK's EZOpenSDKListener: the callback a player reports a finished
// local recording through.
package com.videogo.openapi;

public class EZOpenSDKListener {

    public enum EZStreamDownloadError {
        WRITE_FAILED
    }

    public interface EZStreamDownloadCallback {
        void onSuccess(String uri);

        void onError(EZStreamDownloadError error);
    }
}
