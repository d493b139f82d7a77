/*
 * Forwards availableAuth directly to HomeAuthChecker.check with the same context, authority entity
 * and type, so both always give the same answer for the same arguments.
 */
package com.ht.connected.home.mobile.util;

import android.content.Context;

import com.ht.connected.home.mobile.preference.HomeAuthChecker;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

/**
 * The home-authority check under the name the homeway screens call (preference/HomeAuthChecker).
 */
public class TokenValidator {

    public static boolean availableAuth(Context context, HomeAuthEntity homeAuth, int type) {
        return HomeAuthChecker.check(context, homeAuth, type);
    }
}
