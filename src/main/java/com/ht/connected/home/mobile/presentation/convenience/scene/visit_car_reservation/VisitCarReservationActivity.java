/*
 * Hosts the visit car reservation screen. When no server host is configured it restarts the app.
 * Otherwise it inflates its layout, attaches the reservation fragment and model, and wires them
 * together through a presenter. The login and home items arrive as Parceler-wrapped intent extras
 * and are placed in the model before the presenter is built. The back key, the back button and
 * finish all leave with the same stay/slide-right transition.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.databinding.VisitCarReservationActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

/**
 * 차량 방문 예약 등록 Activity
 */
public class VisitCarReservationActivity extends BaseBindingActivity<VisitCarReservationActivityBinding> {

    public VisitCarReservationPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //서버 설정 없을 시 -> 시작 화면으로
        if (ServerConfig.serverHost.isEmpty() == true) {

            NavigationUtils.restartApp(this);

        } else {

            // The layout is bound only when a server host exists, so the restart branch never
            // touches the binding.
            initBinding(R.layout.act_visit_car_reservation);
            getBinding().setActivity(this);

            initFragmentAndModel();

            //초기 UI 설정
            applyBoldTitle();

        } // end if
    }

    private void initFragmentAndModel() {

        // Reusing a fragment already in contentFrame, for example after the activity is recreated,
        // avoids adding a second copy. Only when none is found is a new one placed there.
        VisitCarReservationFragment visitCarReservationFragment = (VisitCarReservationFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (visitCarReservationFragment == null) {

            //Fragment 창 띄우기
            visitCarReservationFragment = new VisitCarReservationFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), visitCarReservationFragment, R.id.contentFrame);

        } //end if

        if (presentationModel == null) {

            presentationModel = new VisitCarReservationPresentationModel();

        } //end if

        // Both extras are unwrapped on every call, so the model reflects the launching intent even
        // when it was kept from before.
        presentationModel.setLoginItem((LoginItem) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        // The presenter built next is not stored here. Its constructor hands itself to the
        // fragment through render, and the fragment keeps it.
        presentationModel.setMyHomeItem((MyHomeItem) org.parceler.Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        //Presenter 설정
        new VisitCarReservationPresenterImpl(this, visitCarReservationFragment, presentationModel);

    }

    /**
     * 타이틀 텍스트 타이포 적용
     */
    private void applyBoldTitle() {
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this exit animation replaces the default one: the next screen
        // stays while this one slides out to the right.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    public void onBackPressed() {
        // Routing back through finish gives the back key the same exit animation as the back
        // button.
        finish();
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
        }
    }

}
