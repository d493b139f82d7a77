/*
 * Lets a view read the presentation model and call clear2 from Clearable.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface SendPasswordEmailModelProvider extends Clearable {
    SendPasswordEmailPresentationModel getPresentationModel();
}
