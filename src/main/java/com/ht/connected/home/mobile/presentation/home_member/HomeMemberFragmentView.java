/*
 * Lists what the home member presenter may ask of its screen: show the member items, toggle
 * progress and show a titled error.
 */
package com.ht.connected.home.mobile.presentation.home_member;

import com.ht.connected.home.mobile.common.ui.base.BaseView;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;

import java.util.List;

public interface HomeMemberFragmentView extends BaseView<HomeMemberPresenter> {
    public void showMembers(List<BaseCommonGroupItem> items);

    public void showProgress();
    public void hideProgress();
    public void showError(String title, String message);
}
