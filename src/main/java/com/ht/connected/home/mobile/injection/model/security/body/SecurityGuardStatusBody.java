/*
 * Immutable request body that Gson writes under the keys guardType and password. The constructor
 * rejects null for either argument through Intrinsics.checkNotNullParameter before assigning, so
 * an instance built through it holds two non-null strings.
 */
package com.ht.connected.home.mobile.injection.model.security.body;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * security guard status body: the guard mode to set and the security password.
 */
public final class SecurityGuardStatusBody {
    @SerializedName("guardType")
    private final String guardType;
    @SerializedName("password")
    private final String password;

    public SecurityGuardStatusBody(String guardType, String password) {
        Intrinsics.checkNotNullParameter(guardType, "guardType");
        Intrinsics.checkNotNullParameter(password, "password");
        this.guardType = guardType;
        this.password = password;
    }

    public final String getGuardType() {
        return guardType;
    }

    public final String getPassword() {
        return password;
    }
}
