/*
 * Hosts the custom IR learning screen: it checks that a server host is configured, inflates the
 * layout, and places a `LearnFragment` in `contentFrame`. It fills an
 * `IrCustomLearnPresentationModel` from the launching intent's Parceler-wrapped extras and wires
 * fragment and model together through a `LearnPresenterImpl`. The back button and `finish` close
 * the screen with a slide-out animation.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.IrCustomLearnActivityBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class IrCustomLearnActivity extends BaseBindingActivity<IrCustomLearnActivityBinding> {
    public IrCustomLearnPresentationModel presentationModel;

    /**
     * Reuses the fragment already in `contentFrame` if there is one, so only one fragment exists
     * after recreation. The model's fields are overwritten from the intent on every call, even
     * when the model already exists.
     */
    private void initContent() {
        LearnFragment contentFragment = (LearnFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = new LearnFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), contentFragment, R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new IrCustomLearnPresentationModel();
        }
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setIrRemoteItem(Parcels.unwrap(getIntent().getParcelableExtra("irRemoteItem")));
        presentationModel.setItemList(Parcels.unwrap(getIntent().getParcelableExtra("itemList")));

        // The presenter attaches itself to the fragment
        new LearnPresenterImpl(this, contentFragment, presentationModel);
    }

    private void boldTitle() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    /**
     * The animation is set after `super.finish()` so it applies to this exit: the activity
     * underneath stays put while this one slides right.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Bound from the layout through `setActivity`; only the back button is handled.
     */
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host the screen cannot work, so the app is restarted and binding and
        // content setup are skipped.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_ir_custom_learn);
        getBinding().setActivity(this);
        initContent();
        boldTitle();
    }
}
