/*
 * Actions the password screen can request: editing the typed digits, confirming one of two guard
 * types, and reading the shared model; clearing comes from Clearable.
 */
package com.ht.connected.home.mobile.presentation.security_password;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface SecurityPasswordPresenter extends Clearable {

    void clearPassword();

    void deleteDigit();

    void appendDigit(final Integer number);

    void confirmAbsenceGuard();

    void confirmNoneGuard();

    SecurityPasswordPresentationModel getPresentationModel();
}
