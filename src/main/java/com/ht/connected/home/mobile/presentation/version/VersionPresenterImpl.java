/*
 * Connects the version screen to the version-check request. On construction it hands itself to the
 * view. checkUpdate either starts the request or, when no network is available, shows a network
 * error without contacting the server. A VersionCheckCallback handles the result and reports back
 * through this presenter's view.
 */
package com.ht.connected.home.mobile.presentation.version;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.presentation.version.check.VersionCheckCallback;
import com.ht.connected.home.mobile.presentation.version.check.VersionCheckRequest;

/**
 * displayName: VersionPresenterImpl
 * description: VersionPresenterImpl 클래스 입니다.
 */
public class VersionPresenterImpl extends
        BasePresenter<VersionView, VersionPresentationModel> implements VersionPresenter {

    public VersionPresenterImpl(
            Context context,
            VersionView view,
            VersionPresentationModel presentationModel) {

        super(context, view, presentationModel);
        // render must run here, because the fragment calls checkUpdate on this presenter once its
        // view is created.
        getView().render(this);
    }

    @Override
    public void checkUpdate() {

        if (NetworkChecks.isNetworkAvailable(getContext())) {
            new VersionCheckRequest(getContext(), getDataManager(), getModel2()).subscribe(
                    new VersionCheckCallback(this));
        } else {
            getView().showError(
                    getContext().getString(R.string.dialog_network_title),
                    getContext().getString(R.string.dialog_network_error_network));
        }
    }

    @Override
    public void clear2() {
        super.clear2();

        // Called from the fragment's onDestroy; hides the progress bar before clearing the
        // disposables.
        getView().hideProgress();
        getDisposables().clear();
    }
}
