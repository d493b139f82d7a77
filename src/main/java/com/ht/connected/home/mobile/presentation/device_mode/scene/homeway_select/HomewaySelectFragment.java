/*
 * Shows the home's gateways that match a requested protocol as a selectable list and reports the
 * chosen one over EventBus. newInstance packs the arguments, and onViewCreated unwraps them into a
 * HomewaySelectPresentationModel and builds a HomewaySelectPresenterImpl, whose constructor calls
 * render() to hand the presenter back. Only after that can buildProductList and updateEmptyState
 * reach the model through the presenter. The product list lives in the model: this fragment fills
 * it, ProductAdapter shows it and the presenter sets its checked flags. Each ProductClickEvent is
 * matched to a HomewayItem by label and turned into a HomewayEvent.
 */
package com.ht.connected.home.mobile.presentation.device_mode.scene.homeway_select;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.FragHomewaySettingBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.device_mode.DeviceModePresentationModel;
import com.ht.connected.home.mobile.presentation.device_mode.event.HomewayEvent;
import com.ht.connected.home.mobile.presentation.device_mode.event.NavigationButtonEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.adapter.ProductAdapter;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.event.ProductClickEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.repository.data.entity.device.Device;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * 選擇閘道器
 */
public class HomewaySelectFragment extends BaseBindingFragment<FragHomewaySettingBinding> implements HomewaySelectView {

  /**
   * Set only in initModelFromArguments; the same instance is handed to the presenter's
   * constructor.
   */
  public HomewaySelectPresentationModel presentationModel;

  private ProgressBarLayout progressBarLayout;
  /**
   * Created in initViews and given the model's product list by updateEmptyState; notifyDataChanged
   * redraws it after the checked flags change.
   */
  private ProductAdapter productAdapter;

  private HomewaySelectPresenter presenter;

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_homeway_setting;
  }

  /**
   * Copies each argument stored by newInstance into the model, reusing a model that is already
   * set, then creates the presenter. getArguments() is used without a check, so the fragment has
   * to be built through newInstance or be given the same keys.
   */
  private void initModelFromArguments() {

    if (this.presentationModel == null) {
      this.presentationModel = new HomewaySelectPresentationModel();
    }

    presentationModel
            .setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
    presentationModel
            .setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
    presentationModel
            .setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
    presentationModel.setGetewayModeType(Parcels.unwrap(getArguments().getParcelable("getewayModeType")));
    presentationModel
            .setReplaceDevice(Parcels.unwrap(getArguments().getParcelable("replaceDevice")));
    // Unlike the other arguments, protocolType is a plain string; buildProductList compares it
    // with "zwave" or "zigbee".
    presentationModel.setProtocolType(getArguments().getString("protocolType"));

    // the presenter hands itself back through render()
    new HomewaySelectPresenterImpl(getActivity(), this, presentationModel);
  }

  /**
   * Sets up the list and fills it. This needs presenter to be set already, because
   * buildProductList and updateEmptyState read the model through it.
   */
  private void initViews(View view, Bundle savedInstanceState) {
    this.progressBarLayout = view.findViewById(R.id.clayout_progress_bar);

    this.productAdapter = new ProductAdapter(getContext());

    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    getBinding().recyclerView.setNestedScrollingEnabled(false);
    getBinding().recyclerView.setAdapter(productAdapter);
    // Fixed size is off, so the RecyclerView may resize when replaceItems changes the item count.
    getBinding().recyclerView.setHasFixedSize(false);

    // Order matters: the model's list must be rebuilt before updateEmptyState hands it to the
    // adapter and picks its first entry.
    buildProductList();
    updateEmptyState();
  }

  /**
   * Each object is wrapped with Parcels so it can travel in the Bundle. The keys must match the
   * ones read in initModelFromArguments.
   */
  public static HomewaySelectFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, Device replaceDevice, DeviceModePresentationModel.GetewayModeType getewayModeType, String protocolType) {
    HomewaySelectFragment homewaySelectDeviceFragment = new HomewaySelectFragment();
    Bundle arguments = new Bundle();
    arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
    arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
    arguments.putParcelable("homewayItem", Parcels.wrap(homewayItem));
    arguments.putParcelable("replaceDevice", Parcels.wrap(replaceDevice));
    arguments.putParcelable("getewayModeType", Parcels.wrap(getewayModeType));
    arguments.putString("protocolType", protocolType);
    homewaySelectDeviceFragment.setArguments(arguments);
    return homewaySelectDeviceFragment;
  }

  @Override
  public void onDestroyView() {
    // presenter is still null if onViewCreated returned early, so clear2 is called only when a
    // presenter exists.
    if (presenter != null) {
      presenter.clear2();
    }
    super.onDestroyView();
  }

  /**
   * On a REFRESH_TOKEN_LOGIN event, replaces the model's login item with the event's data; other
   * event types are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    switch (event.getType()) {
      case REFRESH_TOKEN_LOGIN:
        presenter.getModel().setLoginItem(event.getData());
        break;
      default:
        break;
    }
  }

  /**
   * On CLICKED_ITEM, records the selection and moves the check mark, then finds the gateway with
   * the same label and posts what its connection state calls for. The event's position must be a
   * valid index into the model's product list, because checkProductAt indexes it directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProductHolderEvent(ProductClickEvent event) {

    // -1 means no gateway label matched the clicked product name.
    int updateHomewayPosition = -1;

    if (event.getType() == ProductClickEvent.EventType.CLICKED_ITEM) {
      presenter.chooseProduct(event.getData());
      presenter.checkProductAt(event.getPosition());
      ProductItem productItem = event.getData();

      // Every gateway is compared, so when labels repeat the last match wins; e.g. labels [A, B,
      // A] and a click on A give index 2.
      for (int i = 0; i < presenter.getModel().getMyHomeItem().getHomewayItemList().size(); i++) {
        if (presenter.getModel().getMyHomeItem().getHomewayItemList().get(i).getLabel().equals(productItem.getProductName())) {
          updateHomewayPosition = i;
        }
      }

      if (updateHomewayPosition != -1) {

        HomewayItem homewayItem = presenter.getModel().getMyHomeItem().getHomewayItemList().get(updateHomewayPosition);
        // A connected gateway is posted as the selection. A disconnected one shows a titled
        // loading dialog and posts HOMEWAY_DISCONNECTED without a gateway item. Other states do
        // nothing.
        switch (homewayItem.getConnectedType()) {
          case CONNECTED:
            EventBus.getDefault().post(new HomewayEvent(HomewayEvent.HomewayEventType.HOMEWAY_SELECTED, homewayItem));
            break;
          case DISCONNECTED:
            showTitledLoadingDialog(getString(R.string.floating_iot_device_add), getString(R.string.dialog_homeway_down_content));
            EventBus.getDefault().post(new HomewayEvent(HomewayEvent.HomewayEventType.HOMEWAY_DISCONNECTED));
            break;
          default:
            break;
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // With no server host set, nothing is bound and no model or presenter is created.
    if (ServerConfig.serverHost.isEmpty()) return;
    this.getBinding().setPresentationModel(this);

    // Must run before initViews: creating the presenter is what sets this.presenter through
    // render().
    initModelFromArguments();
    initViews(view, savedInstanceState);
  }

  /**
   * Gives the adapter the current product list and updates the empty text. With at least one
   * product it posts a CLICKED_ITEM ProductClickEvent for index 0, which onProductHolderEvent
   * handles as a click on the first entry. With none it posts NEXT_BUTTON_DISABLE.
   */
  public void updateEmptyState() {
    productAdapter.replaceItems(presenter.getModel().getProductItemList());
    if (presenter.getModel().getProductItemList().size() > 0) {
      getBinding().emptyText.setVisibility(View.GONE);
      EventBus.getDefault().post(new ProductClickEvent(ProductClickEvent.EventType.CLICKED_ITEM, presenter.getModel().getProductItemList().get(0), 0));
    } else {
      getBinding().emptyText.setVisibility(View.VISIBLE);
      EventBus.getDefault().post(new NavigationButtonEvent(NavigationButtonEvent.NavigationButtonEventType.NEXT_BUTTON_DISABLE));
    }
  }

  /**
   * Rebuilds the model's product list from the home's gateways. Each gateway's model name sets a
   * protocol, and a gateway becomes a ProductItem, with its label and matching type, only when
   * that protocol equals protocolType and its product type is HOST or IOTM.
   */
  public void buildProductList() {
    presenter.getModel().getProductItemList().clear();
    // Declared outside the loop, so a model name the switch doesn't list keeps the previous
    // gateway's protocol, or "zwave" for the first gateway.
    String protocol = "zwave";
    for (HomewayItem homeway : presenter.getModel().getMyHomeItem().getHomewayItemList()) {
      switch (homeway.getModelName()) {
        case "hcs-w1001":
          protocol = "zwave";
          break;
        case "hcs-w1002":
          protocol = "zigbee";
          break;
        case "hws-w1001":
          protocol = "zwave";
          break;
      }
      // Example: with protocolType "zigbee", only hcs-w1002 gateways pass, plus any unlisted model
      // that comes right after one.
      if (presenter.getModel().getProtocolType().equals(protocol)) {
        if (homeway.getProductType() == HomewayItem.ProductType.HOST || homeway.getProductType() == HomewayItem.ProductType.IOTM) {
          ProductItem productItem = new ProductItem();
          if (homeway.getProductType() == HomewayItem.ProductType.HOST) {
            productItem.setProductName(homeway.getLabel());
            productItem.setProductType(ProductItem.ProductType.HOST);
          } else if (homeway.getProductType() == HomewayItem.ProductType.IOTM) {
            productItem.setProductName(homeway.getLabel());
            productItem.setProductType(ProductItem.ProductType.IOTM);
          }
          presenter.getModel().getProductItemList().add(productItem);
        }
      }
    }
  }

  /**
   * Called from the presenter's constructor; this is the only place presenter is assigned.
   */
  @Override
  public void render(HomewaySelectPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Called by the presenter after checkProductAt changes the checked flags; every row is redrawn.
   */
  @Override
  public void notifyDataChanged() {
    productAdapter.notifyDataSetChanged();
  }
}
