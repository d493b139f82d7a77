/*
 * Operations the join screen offers its presenter: showing three counts, toggling loading, titled
 * messages and closing.
 */
package com.ht.connected.home.mobile.presentation.home_join;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface HomeJoinView extends BaseView<HomeJoinActions> {

    void showCounts(int serCnt, int deviceCnt, int autoCnt);

    void hideLoading();

    void showMessage(String title, String message);

    void showLoading();

    void closeScreen();
}
