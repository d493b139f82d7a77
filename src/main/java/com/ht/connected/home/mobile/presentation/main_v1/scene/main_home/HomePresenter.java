/*
 * Extends MainHomeView with calls that show and hide progress and loading indicators, and that
 * show an error dialog with a title and a message.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home;

/**
 * The main home screen as its presenter and response handlers see it: the MainHomeView calls plus
 * the progress, loading and error calls the token, trait and IR handlers make.
 */
public interface HomePresenter extends MainHomeView {

    void showProgress();

    void hideProgress();

    void showLoading();

    void hideLoading();

    void showErrorDialog(String title, String message);
}
