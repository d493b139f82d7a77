// Stand-in for the EZVIZ camera SDK's LocalValidate: the local check of a device serial number
// before any network call. Empty fails with 410026; anything but 9 letters or digits with 410030.
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.isEmpty()) {
            throw new BaseException("serial number is empty", 410026);
        }
        if (!serialNo.matches("[A-Za-z0-9]{9}")) {
            throw new BaseException("serial number is not valid", 410030);
        }
    }
}
