package com.ht.connected.home.mobile.presentation.version;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

/**
 * displayName: VersionPresenter
 * description: VersionPresenter 클래스 입니다.
 */
public interface VersionPresenter extends Clearable {

    /**
     * Starts a version check, and the outcome is reported through the view.
     */
    void checkUpdate();
}
