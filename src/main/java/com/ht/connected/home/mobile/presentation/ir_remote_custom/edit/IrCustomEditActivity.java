/*
 * Hosts the screen for editing custom IR remote buttons. When no server host is set, it restarts
 * the app and stops. Otherwise it inflates the layout and reuses or adds the edit fragment in the
 * content frame. It then fills a presentation model from the intent extras and builds a presenter
 * that links the fragment and the model. Closing the screen plays no exit animation.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.edit;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrCustomEditBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class IrCustomEditActivity extends BaseBindingActivity<IrCustomEditBinding> {

    public IrCustomEditPresentationModel presentationModel;

    public void onClicked(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty server host means the app is restarted, and the early return keeps the binding,
        // fragment and presenter from being built.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_ir_custom_edit);

        getBinding().setActivity(this);

        setupFragmentAndModel();
        setupOptionalViews();
    }

    private void setupFragmentAndModel() {
        // Reusing a fragment already in the content frame, as after recreation, keeps a second
        // copy from being added.
        IrCustomEditFragment fragment = (IrCustomEditFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new IrCustomEditFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // The model is a public field and is created only when still null; the setters below then
        // overwrite its items from the current intent.
        if (presentationModel == null) {
            presentationModel = new IrCustomEditPresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setIrRemoteItem(Parcels.unwrap(getIntent().getParcelableExtra("irRemoteItem")));
        presentationModel.setItemList(Parcels.unwrap(getIntent().getParcelableExtra("itemList")));

        // The presenter constructor calls render on the fragment, which keeps the presenter. This
        // has to happen before the fragment's initViews runs, because initViews uses the
        // presenter.
        new IrCustomEditPresenterImpl(this, fragment, presentationModel);
    }

    private void setupOptionalViews() {
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the closing transition.
        overridePendingTransition(0, 0);
    }
}
