/*
 * Shows a home's automation scenarios in a swipe-refreshable list and passes user actions and bus
 * events to a presenter. newInstance stores the login and home items as Parceler-wrapped
 * arguments, and initPresenter copies them into a presentation model. The presenter built there
 * hands itself back through render. After that, click listeners, main-thread EventBus subscribers
 * and list callbacks read the current login and home through presenter.getModel(). The presenter
 * pushes items, progress and the empty state back through the AutomationView methods, and both
 * onResume and swipe refresh call presenter.refresh().
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.databinding.AutomationBinding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.event.AutomationClickEvent;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.modify.ModifyPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.event.MyHomeEvent;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.mqtt.event.MessageArrivedEvent;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.ui.event.ItemEvent;
import com.ht.connected.home.mobile.core.list.adapter.expandable.ItemActionListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AutomationFragment extends BaseBindingFragment<AutomationBinding>
    implements AutomationView, ItemActionListener.Listener, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Set only by render, which the presenter's constructor calls; it stays null when onViewCreated
   * returns before initPresenter.
   */
  private AutomationPresenter presenter;
  /**
   * The model is created only when null, so an existing instance survives view recreation, but its
   * login and home items are always overwritten from the arguments.
   */
  public AutomationPresentationModel presentationModel;

  private void initPresenter() {
    if (presentationModel == null) {
      presentationModel = new AutomationPresentationModel();
    }

    // Unwrapping depends on newInstance having built the arguments; the keys here must match the
    // ones written there.
    final LoginItem loginItem = (LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem"));
    final MyHomeItem myHomeItem = (MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem"));

    presentationModel.setLoginItem(loginItem);
    presentationModel.setMyHomeItem(myHomeItem);

    // The instance is not stored here: its constructor calls render(this), and that call sets the
    // presenter field.
    new AutomationPresenterImpl(getActivity(), this, presentationModel);
  }

  private void initViews(View view, Bundle savedInstanceState) {
    progressBar = view.findViewById(R.id.clayout_progress_bar);
    getBinding().recyclerView.setFooterPercentageToHide(20);
    setupRecyclerView(savedInstanceState, getBinding().recyclerView, this);
    setupSwipeRefresh(getBinding().refreshLayout, this);

    // Opens automation registration with a null item, which starts a new automation; an item click
    // instead passes the existing item in edit mode.
    getBinding().editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((BaseBindingActivity)getActivity()).openAutomationRegist(
            presenter.getModel().getLoginItem(),
            presenter.getModel().getMyHomeItem(),
            null
        );
      }
    });

    // Reads from the fragment's model, which is the same object the presenter holds, and opens the
    // modify screen in automation mode.
    getBinding().backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((BaseBindingActivity)getActivity()).openModify(
            presentationModel.getLoginItem(),
            presentationModel.getMyHomeItem(),
            ModifyPresentationModel.ModifyType.AUTOMATION_MODIFY
        );
      }
    });

    getBinding().titleView.setTypeface(getBinding().titleView.getTypeface(), Typeface.BOLD);
  }

  /**
   * The login and home items travel wrapped in the argument Bundle, so they outlive fragment
   * recreation and are unwrapped again in initPresenter.
   */
  public static AutomationFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem) {
    final AutomationFragment fragment = new AutomationFragment();
    final Bundle arguments = new Bundle();
    arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
    arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override protected int getLayoutRes() {
    return R.layout.frag_automation;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMyHomeHolderEvent(MyHomeEvent homeEvent) {
    // Only MY_HOME_DATA events replace the model's home item; other event types are ignored.
    if (homeEvent.getType() == MyHomeEvent.EventType.MY_HOME_DATA) {
      presenter.getModel().setMyHomeItem(homeEvent.getData());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageArrivedEvent(MessageArrivedEvent event) {
    // The payload is forwarded only when the message topic matches the "/v1/host/status" path for
    // at least one homeway of the current home.
    final boolean onHost = HomewayItemUtils.anyMatchesServerPath(
        presenter.getModel().getMyHomeItem().getHomewayItemList(), event.getTopic(), "/v1/host/status");
    if (onHost) {
      presenter.updateHostStatus(event.getMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAutomationControlHolderEvent(AutomationClickEvent clickEvent) {
    // Only the two handled click types reach the presenter; any other type falls through
    // unhandled.
    switch (clickEvent.getType()) {
      case DIRECT_START_CLICKED:
        presenter.directStartScenario(clickEvent.getData().getScenarioNo());
        break;
      case START_AND_STOP_CLICKED:
        presenter.startOrStopAutomation(clickEvent.getData());
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommonHolderEvent(ItemEvent event) {
    switch (event.getType()) {
      case ITEM_CLICKED:
        BaseCommonGroupItem item = event.getData();
        // The cast assumes every clicked item in this list is an AutomationItem. Edit mode is set
        // before the screen opens, so the registration screen edits this item instead of creating
        // a new one.
        AutomationItem automationItem = (AutomationItem) item;
        automationItem.setEditMode(true);
        ((BaseBindingActivity)getActivity()).openAutomationRegist(
            presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(), automationItem);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    switch (event.getType()) {
      case REFRESH_TOKEN_LOGIN:
        // Keeps the model's login item current after a token refresh, so later requests built from
        // the model use the new login.
        presenter.getModel().setLoginItem(event.getData());
        break;
    }
  }

  @Override public void onDestroyView() {
    // The list is released first, then the presenter is cleared, and only then does the base class
    // tear down the view.
    releaseResources(getBinding().recyclerView);

    // The presenter is null when the view was created without a server host.
    if (presenter != null) {
      presenter.clear();
    }
    super.onDestroyView();
  }

  @Override public void render(AutomationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void notifyListChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override public void hideProgress() {
    // progressBar is assigned only in initViews, which is skipped when no host is set, and clear()
    // calls hideProgress, so this guard is needed.
    if (progressBar != null) {
      progressBar.hide();
    }
  }

  @Override public void showError(String title, String message) {
    showTitledLoadingDialog(title, message);
  }

  @Override public void showProgress() {
    progressBar.show();
  }

  @Override public void setScenarioItems(List<BaseCommonGroupItem> scenarioItemList) {
    adapter.setItems(scenarioItemList);
  }

  @Override public void updateEmptyState(int size) {
    // A size of 0, for example after removing the last scenario, shows the empty view; any other
    // size hides it.
    if (size == 0) {
      getBinding().emptyView.setVisibility(View.VISIBLE);
    } else {
      getBinding().emptyView.setVisibility(View.GONE);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Nothing is set up while no server host is configured
    if (ServerConfig.serverHost.isEmpty())
      return;

    // The binding's presenter variable receives the fragment itself, which acts as the handler
    // object for the layout.
    getBinding().setPresenter(this);

    // initPresenter runs before initViews, so the presenter exists before any click listener can
    // use it.
    initPresenter();
    initViews(view, savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
    // A null presenter means the view was set up without a server host, so there is nothing to
    // reload.
    if (presenter != null) {
      presenter.refresh();
    }
  }

  @Override public void onRefresh() {
    // The swipe spinner is cleared at once, before the reload starts.
    getBinding().refreshLayout.setRefreshing(false);
    presenter.refresh();
  }

  @Override
  public void onGroupRemoved(int position) {
    // The position indexes the model's scenario list, so it must still be a valid index there.
    presenter.removeScenarioItem(position);
  }

  @Override
  public void onItemMoved(int fromPosition, int toPosition) {
    // The move goes to the model, which also reorders the stored favorites with the same indices.
    presenter.changePosition(fromPosition, toPosition);
  }
}
