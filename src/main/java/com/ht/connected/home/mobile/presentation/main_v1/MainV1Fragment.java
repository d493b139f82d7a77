/*
 * Hosts the main screen's bottom tab bar and swaps one child fragment at a time into the content
 * frame for the home, automation, visitor and history tabs. The presenter's presentation model is
 * the shared state: it records the current tab type, which picks the slide direction for the next
 * switch, and supplies the login item, home item and invite count passed to each new child
 * fragment. EventBus subscribers on the main thread keep that model current, drive the history
 * image, video and filter screens, toggle the footer and answer device-loading queries. render
 * must hand over the presenter before the view is created, because the first tab is shown from
 * onViewCreated.
 */
package com.ht.connected.home.mobile.presentation.main_v1;

import static com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType.AUTOMAITON;
import static com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType.HISTORY;
import static com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType.MAIN_HOME;
import static com.ht.connected.home.mobile.presentation.main_v1.MainV1PresentationModel.MainTabType.VISITOR;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseApplication;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.mqtt.event.ReSubscribeEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.FragMainV1Binding;
import com.ht.connected.home.mobile.device.event.DeviceLoadingEvent;
import com.ht.connected.home.mobile.presentation.convenience.ConvenienceFragment;
import com.ht.connected.home.mobile.presentation.ipc_camera.ipc_view.event.IpcViewEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryFragment;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryImageFragment;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryInquiryFragment;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryVideoFragment;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.presentation.main_v1.home.MainTabs;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.AutomationFragment;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.MainHomeFragment;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.preference.GsonPrefs;
import com.ht.connected.home.mobile.util.NavigationUtils;
import com.ht.connected.home.mobile.util.NavigationUtils.PageTransition;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainV1Fragment extends BaseBindingFragment<FragMainV1Binding> implements MainV1Presenter {
    /**
     * Set only through render; nearly every method dereferences it without a null check, so it
     * must be assigned before the view is created or any tab click or event arrives.
     */
    private MainV1View presenter;

    /**
     * Bound as the layout's click handler through setViewModel(this), and dispatches on the
     * clicked view's id. Clicking the tab already shown does nothing, so its fragment is not
     * rebuilt and loses no state.
     */
    public void onTabClick(View view) {

        switch (view.getId()) {
            case R.id.ll_tab_home:
                // 메인화면을 이미 보고 있으면 다시 시작 하지 않는다.
                if (presenter.getPresentationModel().getMainTabType() != MAIN_HOME) {
                    showMainHomeTab();
                }
                break;

            case R.id.ll_tab_automation:
                // 자동화 탭을 이미 보고 있으면 다시 시작 하지 않는다.
                if (presenter.getPresentationModel().getMainTabType() != AUTOMAITON) {
                    showAutomationTab();
                }
                break;

            case R.id.ll_tab_visitor:
                // 방문자 탭을 이미 보고 있으면 다시 시작 하지 않는다.
                if (presenter.getPresentationModel().getMainTabType() != VISITOR) {
                    // Only APT homes get the visitor screen. For any other home the model's tab
                    // type is left unchanged, the highlight is reapplied to the tab still shown,
                    // and a dialog explains that the tab is unsupported.
                    if (presenter.getPresentationModel().getMyHomeItem().getHomeType() == MyHomeItem.HomeType.APT) {
                        showVisitorTab();
                    } else {
                        updateTabSelection(presenter.getPresentationModel().getMainTabType());
                        showVisitorUnsupported();
                    }
                }
                break;

            case R.id.ll_tab_history:
                // 동영상 조회 탭을 이미 보고 있으면 다시 시작 하지 않는다.
                if (presenter.getPresentationModel().getMainTabType() != HISTORY) {
                    showHistoryTab();
                }
                break;
        }
    }

    public static MainV1Fragment newInstance() {
        return new MainV1Fragment();
    }

    @Override
    public void render(MainV1View presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_main_v1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no server host configured, the view is left unbound and no tab is shown, so later
        // binding lookups may find an unset view model.
        if (ServerConfig.serverHost.isEmpty())
            return;

        getBinding().setViewModel(this);

        // This also shows the home tab, so the first screen comes up here rather than in onResume.
        initProgressBar(view, savedInstanceState);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    /**
     * Besides caching the progress bar used by hideProgress, this shows the home tab. It runs
     * after setViewModel so the tab highlight can be applied to a bound layout.
     */
    private void initProgressBar(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        showMainHomeTab();
    }

    @Override
    public void onDestroy() {
        // presenter is null if render was never called. clear2 in turn calls start on this
        // fragment.
        if (presenter != null)
            presenter.clear2();

        super.onDestroy();
    }

    public void showVisitorUnsupported() {
        showDialog(getString(R.string.main_tab_visitor), getString(R.string.apt_no_support));
    }

    /**
     * Slide direction follows the bar order home, automation, visitor, history. A move to a tab
     * further right slides forward and a move left slides back. For example, going from HISTORY to
     * AUTOMAITON gives PRE_PAGE. Repeating the current tab, or any unlisted previous tab, gives
     * NONE_PAGE.
     */
    public void showAutomationTab() {
        MainV1PresentationModel.MainTabType prevTab = presenter.getPresentationModel().getMainTabType();
        MainV1PresentationModel.MainTabType currTab = AUTOMAITON;

        updateTabSelection(currTab);

        PageTransition pageTransition = PageTransition.NONE_PAGE;
        switch (prevTab) {
            case MAIN_HOME:
                pageTransition = PageTransition.NEXT_PAGE;
                break;
            case VISITOR:
            case HISTORY:
                pageTransition = PageTransition.PRE_PAGE;
                break;
            default:
                break;
        }

        // The tab type is stored before the replace, so the next switch computes its direction
        // from this tab.
        presenter.getPresentationModel().setMainTabType(currTab);
        // Replaced without a back stack entry, so Back does not return to the previous tab's
        // fragment.
        NavigationUtils.replaceFragmentNoStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition)
                , AutomationFragment.newInstance(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem()), R.id.contentFrame);
    }

    /**
     * From AUTOMAITON or MAIN_HOME the page slides forward, and from HISTORY it slides back.
     */
    public void showVisitorTab() {
        MainV1PresentationModel.MainTabType prevTab = presenter.getPresentationModel().getMainTabType();
        MainV1PresentationModel.MainTabType currTab = VISITOR;

        updateTabSelection(currTab);

        PageTransition pageTransition = PageTransition.NONE_PAGE;
        switch (prevTab) {
            case AUTOMAITON:
            case MAIN_HOME:
                pageTransition = PageTransition.NEXT_PAGE;
                break;
            case HISTORY:
                pageTransition = PageTransition.PRE_PAGE;
                break;
            default:
                break;
        }

        presenter.getPresentationModel().setMainTabType(currTab);
        // The animated transaction is begun first, and the current content fragment is then
        // removed through the manager separately before the new fragment replaces it in that
        // transaction.
        FragmentTransaction f = NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition);
        NavigationUtils.removeFragment(getChildFragmentManager(), R.id.contentFrame);
        NavigationUtils.replaceFragmentNoStack(f, ConvenienceFragment.newInstance(presenter.getPresentationModel().getLoginItem(),
                presenter.getPresentationModel().getMyHomeItem()), R.id.contentFrame);
    }

    /**
     * History is the rightmost tab, so arriving from any other listed tab slides forward. Unlike
     * the other tabs, the inquiry fragment is added to the back stack and is created with no home
     * item or history model.
     */
    public void showHistoryTab() {
        MainV1PresentationModel.MainTabType prevTab = presenter.getPresentationModel().getMainTabType();
        MainV1PresentationModel.MainTabType currTab = HISTORY;

        updateTabSelection(currTab);

        PageTransition pageTransition = PageTransition.NONE_PAGE;
        switch (prevTab) {
            case AUTOMAITON:
            case MAIN_HOME:
            case VISITOR:
                pageTransition = PageTransition.NEXT_PAGE;
                break;
            default:
                break;
        }

        presenter.getPresentationModel().setMainTabType(currTab);
        FragmentTransaction f = NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition);
        NavigationUtils.removeFragment(getChildFragmentManager(), R.id.contentFrame);
        NavigationUtils.replaceFragmentToBackStack(f, HistoryInquiryFragment.newInstance(presenter.getPresentationModel().getLoginItem(), null, null),
                R.id.contentFrame);
    }

    /**
     * Home is the leftmost tab. Only AUTOMAITON and HISTORY slide back to it; coming from VISITOR,
     * or on the first call from initProgressBar, falls to NONE_PAGE. The invite count is passed
     * along so the home screen can show it.
     */
    public void showMainHomeTab() {
        MainV1PresentationModel.MainTabType prevTab = presenter.getPresentationModel().getMainTabType();
        MainV1PresentationModel.MainTabType currTab = MAIN_HOME;

        updateTabSelection(currTab);

        PageTransition pageTransition = PageTransition.NONE_PAGE;
        switch (prevTab) {
            case AUTOMAITON:
            case HISTORY:
                pageTransition = PageTransition.PRE_PAGE;
                break;
            default:
                break;
        }

        presenter.getPresentationModel().setMainTabType(currTab);
        NavigationUtils.replaceFragmentNoStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition),
                MainHomeFragment.newInstance(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(), presenter.getPresentationModel().getInviteCount()), R.id.contentFrame);
    }

    /**
     * Each tab has two views, llTabX and llTabX2, which are always cleared and set together so
     * they never show different states.
     */
    private void resetTabSelection() {
        getBinding().llTabHome.setSelected(false);
        getBinding().llTabHome2.setSelected(false);

        getBinding().llTabAutomation.setSelected(false);
        getBinding().llTabAutomation2.setSelected(false);

        getBinding().llTabVisitor.setSelected(false);
        getBinding().llTabVisitor2.setSelected(false);

        getBinding().llTabHistory.setSelected(false);
        getBinding().llTabHistory2.setSelected(false);

    }

    /**
     * Clears every tab first, so exactly one pair ends up selected for a known type.
     */
    private void updateTabSelection(MainV1PresentationModel.MainTabType tabType) {
        resetTabSelection();

        switch (tabType) {
            case MAIN_HOME:
                getBinding().llTabHome.setSelected(true);
                getBinding().llTabHome2.setSelected(true);
                break;
            case AUTOMAITON:
                getBinding().llTabAutomation.setSelected(true);
                getBinding().llTabAutomation2.setSelected(true);
                break;
            case HISTORY:
                getBinding().llTabHistory.setSelected(true);
                getBinding().llTabHistory2.setSelected(true);
                break;
            case VISITOR:
                getBinding().llTabVisitor.setSelected(true);
                getBinding().llTabVisitor2.setSelected(true);
                break;
        }
    }

    /**
     * Acts as a request/reply over the bus. Start and stop are delegated to the presenter with the
     * event text, and a request for the loading list is answered by posting a REPORT event that
     * carries the model's current loading map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceLoadingEvent(DeviceLoadingEvent event) {
        switch (event.getType()) {
            case DEVICE_LOADING_START:
                presenter.startLoadingDevice(event.getText());
                break;
            case DEVICE_LOADING_STOP:
                presenter.stopLoadingDevice(event.getText());
                break;
            case DEVICE_GET_DATA_LOADING_LIST:
                Logger.d("DEVICE_GET_DATA_LOADING_LIST : " + presenter.getPresentationModel().getUiDeviceLoadingMap().toString());
                org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceLoadingEvent(DeviceLoadingEvent.LoadingAction.DEVICE_REPORT_DATA_LOADING_LIST, presenter.getPresentationModel().getUiDeviceLoadingMap()));
                break;
            default:
                break;
        }
    }

    /**
     * Updates only the stored login item. The child fragment already shown keeps its old copy, and
     * the next tab switch picks up the new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getPresentationModel().setLoginItem(event.getData());
                break;
        }
    }

    /**
     * The stored home item feeds the next child fragment, the APT check on the visitor tab and
     * MQTT resubscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyHomeHolderEvent(MyHomeEvent event) {
        switch (event.getType()) {
            case MY_HOME_DATA:
                presenter.getPresentationModel().setMyHomeItem(event.getData());
                break;
        }
    }

    /**
     * Shows the history filter screen on the back stack. The footer is hidden and the filter flag
     * set, and the footer comes back when a FILTER_MODE_CANCEL or SHOW_FOOT_BUTTON event arrives.
     */
    private void enterFilterMode(HistoryPresentationModel model) {
        PageTransition pageTransition = PageTransition.NEXT_PAGE;
        presenter.getPresentationModel().setMainTabType(HISTORY);
        presenter.getPresentationModel().setHistoryFilterScreen(true);
        getBinding().frmFooter.setVisibility(View.GONE);
        NavigationUtils.replaceFragmentToBackStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition),
                HistoryFragment.newInstance(presenter.getPresentationModel().getLoginItem(),
                        presenter.getPresentationModel().getMyHomeItem(), model), R.id.contentFrame);
    }

    /**
     * Returns to the inquiry list with a backward slide, building it from the home item carried in
     * the history model rather than the one in this fragment's model.
     */
    private void exitFilterMode(HistoryPresentationModel model) {
        PageTransition pageTransition = PageTransition.PRE_PAGE;

        presenter.getPresentationModel().setMainTabType(HISTORY);
        NavigationUtils.replaceFragmentToBackStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition),
                HistoryInquiryFragment.newInstance(presenter.getPresentationModel().getLoginItem(), model.getMyHomeItem(), model), R.id.contentFrame);
    }

    /**
     * Detail screens go on the back stack with a forward slide, so Back returns to the history
     * list.
     */
    private void showImageDetail(HistoryItem historyItem) {
        PageTransition pageTransition = PageTransition.NEXT_PAGE;
        NavigationUtils.replaceFragmentToBackStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition),
                new HistoryImageFragment(historyItem), R.id.contentFrame);
    }

    private void showVideoDetail(HistoryItem historyItem) {
        PageTransition pageTransition = PageTransition.NEXT_PAGE;
        NavigationUtils.replaceFragmentToBackStack(NavigationUtils.applyPageAnimation(getChildFragmentManager().beginTransaction(), pageTransition),
                new HistoryVideoFragment(historyItem), R.id.contentFrame);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryHolderEvent(HistoryEvent event) {
        switch (event.getType()) {
            case IMAGE_CLICKED:
                showImageDetail(event.getData());
                break;
            case VIDEO_CLICKED:
                showVideoDetail(event.getData());
                break;
            case FILTER_MODE_CANCEL:
                // The footer is made visible before leaving filter mode, because enterFilterMode
                // hid it.
                getBinding().frmFooter.setVisibility(View.VISIBLE);
                exitFilterMode(event.getModel());
                break;
            case ENTER_FILTER_MODE:
                enterFilterMode(event.getModel());
                break;
            case SHOW_FOOT_BUTTON:
                getBinding().frmFooter.setVisibility(View.VISIBLE);
                break;
            case HIDE_FOOT_BUTTON:
                getBinding().frmFooter.setVisibility(View.GONE);
                break;
        }
    }

    private void showBottomBar() {
        getBinding().llBottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Runs before super.onResume so the bottom bar and the preference-driven menu are up to date
     * each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        showBottomBar();
        updateConvenienceMenuVisibility();

        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(MainTabs event) {
        switch ((MainTabs.TabType) event.getType()) {
            case MAIN_HOME_TAB:
                break;
        }
    }

    /**
     * Resubscribes the application's MQTT topics for the home item currently held in the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeEvent(ReSubscribeEvent event) {
        if (event.getType() == ReSubscribeEvent.ReSubscribeType.RE_SUBSCRIBE) {
            ((BaseApplication) getContext().getApplicationContext()).subscribeMqttTopics(presenter.getPresentationModel().getMyHomeItem());
        }
    }

    public void showDialog(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    /**
     * Only FULL_IPC is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIpcEvent(IpcViewEvent event) {
        switch (event.getType()) {
            case FULL_IPC:
                // Hide the footer while this activity's camera view is in full screen
                if (getActivity().hashCode() == event.getIndex()) {
                    getBinding().frmFooter.setVisibility(event.getData() ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reads the flag from preferences on every resume, stores it in the model and shows or hides
     * the convenience menu to match.
     */
    private void updateConvenienceMenuVisibility() {
        GsonPrefs mPrefs = new GsonPrefs(getContext(), new Gson());
        presenter.getPresentationModel().setEnableConvenienceMenu(mPrefs.getBoolean("enable_convenience_tab_menu"));

        if (presenter.getPresentationModel().isEnableConvenienceMenu()) {
            getBinding().llConvenienceMenu.setVisibility(View.VISIBLE);
        } else {
            getBinding().llConvenienceMenu.setVisibility(View.GONE);
        }
    }
}
