/*
 * The fragment's handle on the presenter: the shared model and the post-save upload trigger.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.regist_visit;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface RegistVisitView extends Clearable {
    void onFaceSaved();
    RegistVisitPresentationModel getPresentationModel();
}
