// Stand-in for the EZVIZ camera SDK's ErrorInfo: the error code and description that the SDK
// hands to the app in failure messages (Message.obj) and inside BaseException.
package com.videogo.errorlayer;

public class ErrorInfo {

    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description=" + description + "}";
    }
}
