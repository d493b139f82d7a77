/*
 * Hosts the version screen. If no server host is chosen it restarts the app; otherwise it inflates
 * the layout and places a VersionFragment in the content frame unless one is already there. It
 * then builds a VersionPresenterImpl that links that fragment to a presentation model held in a
 * public field. Activity results are passed on to the fragment in the content frame, and closing
 * the screen plays a custom exit animation.
 */
package com.ht.connected.home.mobile.presentation.version;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.VersionActivityBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.util.NavigationUtils;

/**
 * displayName: VersionActivity
 * description: VersionActivity 클래스 입니다.
 */
public class VersionActivity extends BaseBindingActivity<VersionActivityBinding> {

    public VersionPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 서버가 선택되지 않은 경우 앱을 재시작합니다.
        if (ServerConfig.serverHost.isEmpty()) {
            NavigationUtils.restartApp(VersionActivity.this);
            // Returning here leaves the layout, fragment and presenter unset for this activity
            // instance.
            return;
        }

        initBinding(R.layout.act_version);
        getBinding2().setActivity(this);

        initFragment();
        makeTitleBold();
    }

    @Override
    public void finish() {
        super.finish();
        // This must run after super.finish so the transition replaces the default one: stay is the
        // enter animation and slide_right is the exit animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to whatever fragment occupies contentFrame, which initFragment filled
        // during creation.
        getSupportFragmentManager().findFragmentById(R.id.contentFrame).onActivityResult(requestCode, resultCode, data);
    }

    private void initFragment() {

        // Looking up the frame first reuses a fragment the manager restored after recreation,
        // instead of adding a second one.
        VersionFragment fragment = (VersionFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = new VersionFragment();
            NavigationUtils.replaceFragment(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame
            );
        }

        // The model is created only when the field is empty, so a model assigned to the public
        // field beforehand is kept.
        if (presentationModel == null) {
            presentationModel = new VersionPresentationModel();
        }

        // A new presenter is built on every creation. Its constructor passes itself to the
        // fragment through render, so the result need not be kept.
        new VersionPresenterImpl(
                VersionActivity.this,
                fragment,
                presentationModel);
    }

    private void makeTitleBold() {
        // Reapplies the current typeface with the bold style, so the title keeps its font family.
        getBinding2().mTitle.setTypeface(getBinding2().mTitle.getTypeface(), Typeface.BOLD);
    }

    /**
     * Only the back button is handled; any other view id does nothing.
     */
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
