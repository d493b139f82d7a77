/*
 * Shows a two-level picker: a dropdown popup of states over a list of sites for the chosen state.
 * On view creation it builds the shared login model and a presenter, which returns itself through
 * render. It then sets up the adapters and the popup and requests states. Lists come back through
 * showStates and showSites. Picking a state reloads its sites, and picking a site posts a
 * DanjiEvent and finishes the host activity.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.danji;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.DimPopupWindow;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.SceneListBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.apt.AptLoginPresentationModel;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.SiteAdapter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.adapter.StateAdapter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.event.DanjiEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item.DanjiData;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cSiteEntity;
import com.ht.connected.home.mobile.repository.data.entity.c2c.C2cStateEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class DanjiFragment extends BaseBindingFragment<SceneListBinding> implements DanjiView {

    public static int PAGE_SIZE = 100;
    /**
     * Key of the host activity's intent extra holding a DanjiData whose fields preselect the state
     * and site ids.
     */
    public static String EXTRA_DANJI = "danji";
    /**
     * Key of the host activity's intent extra holding the token string used to build a fresh login
     * item.
     */
    public static String EXTRA_LOGIN = "login";
    public static int POPUP_HEIGHT_DP = 255;

    private DanjiPresenter presenter;
    public AptLoginPresentationModel loginModel;
    private DanjiData danjiData;
    private DimPopupWindow statePopup;
    private StateAdapter stateAdapter;
    private SiteAdapter siteAdapter;

    /**
     * Rounds dp times screen density to the nearest pixel; for 255 dp at density 2.625, 669.375
     * plus 0.5 truncates to 669.
     */
    private int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public DanjiFragment() {

    }

    public static DanjiFragment newInstance(LoginItem loginItem) {
        DanjiFragment fragment = new DanjiFragment();
        Bundle args = new Bundle();
        args.putParcelable("loginItem", Parcels.wrap(loginItem));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_danji;
    }

    /**
     * Must run before initViews: the presenter constructor calls render, which stores the
     * presenter that initViews then uses.
     */
    private void initPresenter( ) {
        if(loginModel == null) {
            loginModel = new AptLoginPresentationModel();
        }
        loginModel.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));

        new DanjiPresenterImpl(getContext(), this, loginModel);
    }

    private void initViews(View root, Bundle savedInstanceState) {
        progressBar = root.findViewById(R.id.clayout_progress_bar);

        danjiData = getActivity().getIntent().getParcelableExtra(EXTRA_DANJI);

        // The token-only login item built here replaces the one set in initPresenter, because
        // presenter.getModel returns the same loginModel instance.
        String token = getActivity().getIntent().getExtras().getString(EXTRA_LOGIN);

        LoginItem loginItem = new LoginItem();
        loginItem.setToken(token);
        presenter.getModel().setLoginItem(loginItem);

        stateAdapter = new StateAdapter(getContext(), DanjiFragment.this);
        siteAdapter = new SiteAdapter(getContext(), DanjiFragment.this);

        // Without a danji extra, no state or site id is preselected here.
        if(danjiData != null) {
            loginModel.setSelectStateId(danjiData.name);
            loginModel.setSelectSiteId(danjiData.type);
        }

        // Site list
        getBinding().recyclerView.setAdapter(siteAdapter);

        // State select
        RecyclerView stateView = new RecyclerView(getContext());
        stateView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        stateView.setBackgroundColor(Color.TRANSPARENT);
        stateView.setAdapter(stateAdapter);

        statePopup = new DimPopupWindow(stateView, ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(POPUP_HEIGHT_DP));
        statePopup.setBackgroundDrawable(new BitmapDrawable());
        statePopup.setAnimationStyle(android.R.style.Animation_Dialog);
        statePopup.setFocusable(true);

        // States arrive later through showStates; sites are loaded only once a state is picked in
        // onStateSelected.
        presenter.loadStates();

        getBinding().listLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatePopup();
            }
        });

    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        // Mirrors the activity's guard: with no server host nothing is bound and no presenter is
        // created, so presenter stays null.
        if(ServerConfig.serverHost.isEmpty()) return;

        getBinding().setViewModel(this);

        initPresenter();
        initViews(root, savedInstanceState);
    }

    private void showStatePopup() {
        // The popup is anchored below listLayout and shown as a dropdown, shifted right by half of
        // listLayout's right edge.
        statePopup.setWindowAnimation(-1);
        statePopup.setDimColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_bg_dim));
        statePopup.clearAnchors();
        statePopup.anchorBottom(getBinding().listLayout);
        statePopup.showAsDropDown(getBinding().listLayout, getBinding().listLayout.getRight() / 2, 0);

        // showState stays true until the popup is dismissed by any route, since the dismiss
        // listener resets it.
        loginModel.setShowState(true);
        statePopup.setDismissListener(new DimPopupWindow.DismissListener() {
            @Override
            public void onDismiss() {
                loginModel.setShowState(false);
            }
        });
    }

    @Override
    public void showStates(List<C2cStateEntity> response) {
        // Default to the first state while no state name is shown yet
        if((getBinding().titleView.getText() == null || getBinding().titleView.getText().length() == 0) && !response.isEmpty()) {
            getBinding().titleView.setText(response.get(0).getKrName());
        }
        // A state whose id equals the selected id overrides the default title. If several match,
        // the last one wins: with selected id "11" and states "1" then "11", the title becomes the
        // second state's name.
        for(C2cStateEntity stateEntity : response) {
            if(stateEntity.id.equals(loginModel.getSelectStateId())) {
                getBinding().titleView.setText(stateEntity.getKrName());
            }
        }
        stateAdapter.replaceStates(response);
    }

    /**
     * The state id comes from the presenter's model, so it is the id last stored by
     * onStateSelected or preselected from the danji extra; the activity finishes after the event
     * is posted.
     */
    public void onSiteSelected(int id, String name) {
        DanjiData danjiData = new DanjiData(presenter.getModel().getSelectStateId(), id, name);
        EventBus.getDefault().post(
                new DanjiEvent(DanjiEvent.DanjiEventType.SELECT_DANJI_CLICK, danjiData));

        getActivity().finish();
    }

    @Override
    public void render(DanjiPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Order matters: the new id must be stored in the model before loadSites reads it back.
     */
    public void onStateSelected(C2cStateEntity stateEntity) {
        statePopup.dismiss();

        getBinding().titleView.setText(stateEntity.krName);

        loginModel.setSelectStateId(stateEntity.id);
        stateAdapter.notifyDataSetChanged();

        loginModel.setShowState(false);

        presenter.loadSites(loginModel.getSelectStateId());
    }

    /**
     * Null-checked so that a call made before initViews assigns progressBar does nothing.
     */
    @Override
    public void hideLoading() {
        ProgressBarLayout progressBar = this.progressBar;
        if(progressBar != null)
            progressBar.hide();
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void showMessage(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showSites(List<C2cSiteEntity> response) {
        siteAdapter.replaceSites(response);
    }

    @Override
    public void onDestroyView() {
        // presenter is null when onViewCreated returned early on an empty server host.
        if(presenter != null)
            presenter.clear2();
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. Only REFRESH_TOKEN_LOGIN is handled, and it replaces the
     * model's login item with the event's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        switch (refreshTokenLogin.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(refreshTokenLogin.getData());
                break;
            default:
                break;
        }
    }
}
