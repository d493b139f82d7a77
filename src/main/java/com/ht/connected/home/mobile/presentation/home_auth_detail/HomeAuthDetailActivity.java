/*
 * Hosts the home-authority detail screen. On create it checks the server host, inflates the
 * layout, attaches the detail fragment, fills a presentation model from intent extras, and wires a
 * HomeAuthPresenter between fragment and model. The title depends on whether the model is flagged
 * as the user's own detail.
 */
package com.ht.connected.home.mobile.presentation.home_auth_detail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.databinding.HomeAuthDetailActivityBinding;
import com.ht.connected.home.mobile.presentation.home_member.item.HomeMemberItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import org.parceler.Parcels;

public class HomeAuthDetailActivity extends BaseBindingActivity<HomeAuthDetailActivityBinding> {

    public HomeAuthDetailPresentationModel model;

    @Override
    public void finish() {
        super.finish();
        // Plays a stay/slide-right transition so the screen slides out to the right instead of
        // using the default exit animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    // region Init
    private void initContent() {
        // Reuses a fragment already in contentFrame, for example after the activity is recreated,
        // so a second copy is not added.
        HomeAuthDetailPresenter detailFragment = (HomeAuthDetailPresenter) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (detailFragment == null) {
            detailFragment = HomeAuthDetailPresenter.newInstance();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), detailFragment, R.id.contentFrame);
        }

        // An existing model is kept, but the extras below are applied every time and overwrite its
        // fields.
        if (model == null) {
            model = new HomeAuthDetailPresentationModel();
        }
        // Extras are Parceler-wrapped. A missing boolean extra falls back to false.
        model.setLoginItem(Parcels.<LoginItem>unwrap(getIntent().getParcelableExtra("loginItem")));
        model.setMyHomeItem(Parcels.<MyHomeItem>unwrap(getIntent().getParcelableExtra("myHomeItem")));
        model.setHomeMemberItem(Parcels.<HomeMemberItem>unwrap(getIntent().getParcelableExtra("homeMemberItem")));
        model.setEditAuth(getIntent().getBooleanExtra("isEditAuth", false));
        model.setMyDetail(getIntent().getBooleanExtra("isMyDetail", false));

        // The constructor calls render on the fragment, which hands the presenter over, so the
        // instance need not be stored here.
        new HomeAuthPresenter(this, detailFragment, model);
    }

    private void initTitle() {
        getBinding().mTitle.setTypeface(getBinding().mTitle.getTypeface(), Typeface.BOLD);
        // Reads the model, so initTitle must run after initContent.
        getBinding().mTitle.setText(getString(model.isMyDetail() ? R.string.fragment_authority_detail_my_title : R.string.fragment_authority_detail_share_title));
    }
    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no server host the screen is not built and the app is restarted instead.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
        } else {
            initBinding(R.layout.act_home_auth_detail);
            getBinding().setActivity(this);
            initContent();
            initTitle();
        }
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
