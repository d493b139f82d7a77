/*
 * Hosts the multi-camera screen. onCreate restarts the app when no server host is configured;
 * otherwise it binds the layout, attaches or reuses an IpcMultiFragment, fills an
 * IpcMultiPresentationModel from intent extras, and creates the presenter linking activity,
 * fragment and model. Toolbar clicks arrive in onClicked. There the menu button's tag records the
 * current list layout, and its visibility doubles as the select-mode flag that toggleViews sets.
 */
package com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.databinding.ActIpcMultiBinding;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_multi.adapter.IpcMultiAdapter;
import com.ht.connected.home.mobile.util.NavigationUtils;

import org.parceler.Parcels;

public class IpcMultiActivity extends BaseBindingActivity<ActIpcMultiBinding> {
    private IpcMultiFragment fragment;
    /**
     * Null until initContent runs, and that happens only when a server host is set.
     */
    public IpcMultiPresentationModel presentationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an empty host the screen builds no views and the app restarts instead.
        if (ServerConfig.serverHost.isEmpty())
            NavigationUtils.restartApp(this);
        else {
            initBinding(R.layout.act_ipc_multi);
            // Exposes this activity to the layout binding; onClicked is public so it can be
            // reached from there.
            getBinding2().setActivity(this);

            initContent();
            initViews();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-out animation applies to every finish, including the back button outside
        // select mode.
        overridePendingTransition(R.anim.stay, R.anim.slide_right);
    }

    private void initContent() {
        // The fragment already in contentFrame is reused, for example after recreation, so a
        // second one is not added.
        fragment = (IpcMultiFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = new IpcMultiFragment();
            NavigationUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        if (presentationModel == null)
            presentationModel = new IpcMultiPresentationModel();

        // Both extras are Parceler-wrapped, and their unwrapped values overwrite the model's
        // fields each time initContent runs.
        presentationModel.setLoginItem(Parcels.unwrap(getIntent().getParcelableExtra("loginItem")));
        presentationModel.setMyHomeItem(Parcels.unwrap(getIntent().getParcelableExtra("myHomeItem")));

        // The presenter is created for its wiring only; this activity keeps no reference to it.
        new IpcMultiPresenterImpl(this, fragment, presentationModel);
    }

    private void initViews() {
        getBinding2().titleView.setTypeface(getBinding2().titleView.getTypeface(), Typeface.BOLD);
        // The tag must be set before the first ib_span click: a null tag would make the enum
        // switch in onClicked throw a NullPointerException.
        getBinding2().menuButton.setTag(IpcMultiAdapter.LayoutMode.LIST_ONE);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The menu button is GONE only after toggleViews(true), so in select mode back
                // leaves select mode instead of closing the screen.
                if (getBinding2().menuButton.getVisibility() == View.GONE) {
                    toggleViews(false);
                    fragment.exitSelectMode();
                } else
                    finish();
                break;
            case R.id.ib_span:
                // For example, from LIST_ONE a click switches to two columns, stores LIST_TWO and
                // shows the list icon; the next click reverses all three.
                switch ((IpcMultiAdapter.LayoutMode)getBinding2().menuButton.getTag()) {
                    case LIST_ONE:
                        fragment.showDoubleColumn();
                        getBinding2().menuButton.setTag(IpcMultiAdapter.LayoutMode.LIST_TWO);
                        getBinding2().menuButton.setImageResource(R.drawable.ipc_icon_topbar_listview);
                        break;
                    case LIST_TWO:
                        fragment.showSingleColumn();
                        getBinding2().menuButton.setTag(IpcMultiAdapter.LayoutMode.LIST_ONE);
                        getBinding2().menuButton.setImageResource(R.drawable.ipc_icon_topbar_gridview);
                        break;
                }
                break;
            case R.id.ib_setting_master:
                // The fragment enters select mode before the toolbar hides its buttons and
                // switches the title.
                fragment.enterSelectMode();
                toggleViews(true);
                break;
        }
    }

    /**
     * Showing or hiding menuButton here is what the back handler later reads as the mode.
     */
    public void toggleViews(boolean isSelectMode) {
        if (isSelectMode) {
            getBinding2().menuButton.setVisibility(View.GONE);
            getBinding2().addButton.setVisibility(View.GONE);
            getBinding2().titleView.setText(getString(R.string.select_main_camera_title));
        } else {
            getBinding2().menuButton.setVisibility(View.VISIBLE);
            getBinding2().addButton.setVisibility(View.VISIBLE);
            getBinding2().titleView.setText(getString(R.string.sidebar_ipc_camera));
        }
    }
}
