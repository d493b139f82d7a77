package com.ht.connected.home.mobile.base.viewmodel;

import com.ht.connected.home.mobile.api.common.ApiResponse;
import com.ht.connected.home.mobile.injection.model.security.body.SecurityGuardStatusBody;

import d.b.j_2;

/**
 * A single call that sends the guard status body to the security guard status path.
 */
public interface SecurityApi {
    @j.b0.p("imazu/security/guard/status")
    j_2<j.t<ApiResponse<Object>>> putSecurityGuardControl(
            @j.b0.a SecurityGuardStatusBody securityGuardStatusBody
    );
}
