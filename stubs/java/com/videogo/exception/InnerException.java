// Stand-in for the EZVIZ camera SDK's InnerException, which the app catches around saving a
// captured picture. Unchecked here, so the catch compiles whatever the save helpers declare.
package com.videogo.exception;

public class InnerException extends RuntimeException {

    public InnerException(String message) {
        super(message);
    }
}
