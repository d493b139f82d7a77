/*
 * Hosts the screen for picking buttons to add to a custom IR remote. On creation it reuses or
 * attaches the list fragment, fills a presentation model from the intent extras, and builds the
 * presenter, which links itself to the fragment. The fragment then binds its views and loads the
 * candidates. The back button, like every other close path, goes through finish and slides the
 * screen out.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.add_button;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.IrCustomAddButtonBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class IrCustomAddButtonActivity extends BaseBindingActivity<IrCustomAddButtonBinding> {

    public IrCustomAddButtonPresentationModel presentationModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no server host set, the app is restarted and the rest of setup is skipped; the
        // fragment makes the same check before binding.
        if(ServerConfig.serverHost.isEmpty()){
            NavigationUtils.restartApp(this);
            return;
        }
        initBinding(R.layout.act_ir_custom_add_button);
        getBinding().setActivity(this);
        setUpContent();
        boldTitleText();
    }

    public void onClicked(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void setUpContent() {
        // After recreation the fragment manager already holds the fragment, so a new one is
        // created and attached only when none is found, which avoids a second copy in
        // contentFrame.
        IrCustomAddButtonFragment irCustomAddButtonFragment = (IrCustomAddButtonFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(irCustomAddButtonFragment==null){
            irCustomAddButtonFragment = new IrCustomAddButtonFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), irCustomAddButtonFragment, R.id.contentFrame);
        }

        if(presentationModel ==null){
            presentationModel = new IrCustomAddButtonPresentationModel();

        }
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));
        presentationModel.setHomewayItem(Parcels.unwrap(getIntent().getParcelableExtra("homewayItem")));
        presentationModel.setIrRemoteItem(Parcels.unwrap(getIntent().getParcelableExtra("irRemoteItem")));
        presentationModel.setCreateButtonName(getIntent().getStringExtra("createButtonName"));
        // Without this extra the count defaults to 0, and the presenter then rejects every
        // selection with the limit alert.
        presentationModel.setAddableItemCount(getIntent().getIntExtra("addableItemCount",0));
        // The constructor registers itself with the fragment through render, and the
        // fragment relies on that in onViewCreated.
        new IrCustomAddButtonPresenterImpl(this, irCustomAddButtonFragment, presentationModel);
    }

    private void boldTitleText(){
        getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish(){
        super.finish();
        overridePendingTransition(R.anim.stay,R.anim.slide_right);
    }
}
