/*
 * Hosts the visit-car list screen. onCreate restarts the app when no server host is configured.
 * Otherwise it inflates the layout, finds or adds the list fragment in contentFrame, fills the
 * presentation model from the intent's parcelled login and home items, and creates the presenter
 * that links fragment and model. Button clicks go back, open a new reservation or open the edit
 * screen. The search button's enabled state follows setHintVisible, which the fragment calls
 * according to whether the list has items.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.VisitCarListBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

/**
 * <p>Class Name : VisitCarListActivity</p>
 * <p>Description : 방문차량 등록 화면</p>
 **/
public class VisitCarListActivity extends BaseBindingActivity<VisitCarListBinding> {

    public VisitCarListPresentationModel presentationModel;

    /**
     * Reuses a fragment the FragmentManager already restored into contentFrame and only adds a new
     * one if none is there, so recreation does not stack duplicates.
     */
    private void initFragmentAndModel() {
        VisitCarListFragment visitCarListFragment =
                (VisitCarListFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);

        if (visitCarListFragment == null) {
            visitCarListFragment = new VisitCarListFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(),
                    visitCarListFragment,
                    R.id.contentFrame);
        }

        if (presentationModel == null) {
            presentationModel = new VisitCarListPresentationModel();
        }

        // Login and home items are taken from the intent extras on every call, overwriting
        // whatever the model held.
        LoginItem loginItem = Parcels.unwrap(getIntent().getParcelableExtra("loginItem"));
        presentationModel.setLoginItem(loginItem);

        MyHomeItem myHomeItem = Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem"));
        presentationModel.setMyHomeItem(myHomeItem);

        // The presenter is not kept in a field. Its constructor calls render on the fragment,
        // which holds the only reference.
        new VisitCarListPresenterImpl(this, visitCarListFragment, presentationModel);
    }

    /**
     * Bolds the empty-state text and starts with the search button disabled until the list size is
     * known.
     */
    private void setupTitleStyle() {
        getBinding().emptyText.setTypeface(getBinding().emptyText.getTypeface(), Typeface.BOLD);
        setHintVisible(false);
    }


    /**
     * The slide-right exit animation is applied right after super.finish, so every exit path that
     * goes through finish gets it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    /**
     * Despite the name, this toggles the search button's enabled state and alpha, not a hint.
     */
    public void setHintVisible(boolean visible) {
        CommonUtils.setEnabledWithAlpha(getBinding().searchButton, visible);
    }

    /**
     * Back is routed through finish so the custom exit animation plays.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Bound from the layout through setActivity. Add and edit pass the model's current login and
     * home items, and ids not listed are ignored.
     */
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ib_add_visit_car:
                openVisitCarReservation(presentationModel.getLoginItem(), presentationModel.getMyHomeItem());
                break;
            case R.id.ib_edit:
                openModify(presentationModel.getLoginItem(), presentationModel.getMyHomeItem(), ModifyPresentationModel.ModifyType.VISIT_CAR_MODIFY);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning before initBinding means the layout, fragment and model are never set up while
        // the restart takes place.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(this);
            return;
        }

        initBinding(R.layout.act_visit_car_list);
        getBinding().setActivity(this);

        initFragmentAndModel();
        setupTitleStyle();
    }
}
