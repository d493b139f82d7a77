/*
 * Lists the screen updates a version presenter can make: progress, error dialogs, the store
 * version name, and whether updating is enabled.
 */
package com.ht.connected.home.mobile.presentation.version;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

/**
 * displayName: VersionView
 * description: VersionView 클래스 입니다.
 */
public interface VersionView extends BaseView<VersionPresenter> {

    void hideProgress();

    void showError(String title, String msg);

    void showProgress();

    void setVersionName(String name);

    void setUpdateEnabled(boolean enabled);
}
