/*
 * Shows its presenter's findUserEmail in a text view and closes the host activity when tv_confirm
 * is clicked. It gets its presenter through render, which must happen before onViewCreated reads
 * the model. When the fragment is destroyed, it calls clear2 on that presenter.
 */
package com.ht.connected.home.mobile.presentation.send_password_email;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.SendPasswordEmailBinding;

public class SendPasswordEmailFragment extends BaseBindingFragment<SendPasswordEmailBinding>
        implements SendPasswordEmailView {
    private SendPasswordEmailModelProvider presenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_send_password_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host configured, the binding and views stay unset, and the activity
        // restarts the app.
        if (ServerConfig.serverHost.isEmpty()) return;

        getBinding().setPresenter(this);

        setupViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.clear2();
    }

    private void setupViews(View view) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);
        // presenter must already be set through render at this point. TextUtils.isEmpty covers
        // both null and empty, so the view shows an empty string in either case.
        String findUserEmail = TextUtils.isEmpty(presenter.getPresentationModel().getFindUserEmail())
                ? "" : presenter.getPresentationModel().getFindUserEmail();
        getBinding().textView2.setText(findUserEmail);
    }

    @Override
    public void render(SendPasswordEmailModelProvider presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideProgress() {
        // This guard covers a progressBar left unassigned, as happens when setupViews did not run.
        if (progressBar == null) return;
        progressBar.hide();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (getActivity() == null)
                    return;
                getActivity().finish();
                break;
        }
    }
}
