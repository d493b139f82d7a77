/*
 * Shows a TV infrared remote and turns taps on its keys into key names that are sent through the
 * presenter. newInstance packs the login, home, homeway and remote items into the fragment
 * arguments. onViewCreated then binds the view, unpacks those items into the model, builds the
 * presenter, lays out the key rows by the remote's sub type and calls start, in that order. Every
 * key or number tap first needs a homeway that is set and online. Through IrTVDetailView the
 * presenter drives key enabling, progress and error dialogs. A top bar event opens a rename dialog
 * whose text is saved as the remote's label.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.tv;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.IrRemoteTvSceneBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IrTVDetailFragment extends BaseBindingFragment<IrRemoteTvSceneBinding> implements IrTVDetailView {

   /**
    * Only render assigns this field, so it stays null until render runs, which is why
    * onDestroyView checks it.
    */
   private IrTVDetailPresenter presenter;

   /**
    * If a model already exists, loadArguments reuses it and overwrites its four items from the
    * arguments.
    */
   public IrTVDetailPresentationModel model;

   /**
    * Each item is wrapped with Parceler under a fixed key. loadArguments reads the same four keys
    * back, so renaming a key here means renaming it there too.
    */
   public static IrTVDetailFragment newInstance(LoginItem loginItem, MyHomeItem homeItem, HomewayItem homewayItem, IrRemoteItem remoconItem) {
      IrTVDetailFragment fragment = new IrTVDetailFragment();
      Bundle args = new Bundle();

      args.putParcelable("loginItem", Parcels.wrap(loginItem));
      args.putParcelable("myHomeItem", Parcels.wrap(homeItem));
      args.putParcelable("homewayItem", Parcels.wrap(homewayItem));
      args.putParcelable("irRemoconItem", Parcels.wrap(remoconItem));

      fragment.setArguments(args);
      return fragment;
   }

   /**
    * Empty text is ignored and the dialog stays open. Otherwise the label is stored in the model
    * before saveLabel runs, so saveLabel can read it, and only then is the dialog closed.
    */
   private void applyLabelChange(InputDialog dialog, String text) {
      if (!text.isEmpty()) {
         presenter.getModel().setChangeLabel(text);
         presenter.saveLabel();
         dialog.dismiss();
      }
   }

   @Override
   protected int getLayoutRes() {
      return R.layout.frag_ir_tv_detail;
   }

   private void loadArguments() {
      if (model == null) {
         model = new IrTVDetailPresentationModel();
      }

      model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
      model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
      model.setHomewayItem((HomewayItem) Parcels.unwrap(getArguments().getParcelable("homewayItem")));
      model.setIrRemoconItem((IrRemoteItem) Parcels.unwrap(getArguments().getParcelable("irRemoconItem")));
      // The new presenter is not kept here. The presenter field is set only through render,
      // and start() below relies on it.
      new IrTVDetailPresenterImpl(getActivity(), this, model);
   }

   /**
    * Looks only at the direct children of parent, and only at tagged ones; untagged children keep
    * their state. A child is enabled when its tag text is in tags. For example, with tags power
    * and up, a child tagged power is enabled at alpha 1 and a child tagged down is disabled at
    * alpha 0.3.
    */
   private void setChildrenEnabled(ViewGroup parent, List<String> tags) {
      for (int index = 0; index < parent.getChildCount(); index++) {
         View child = parent.getChildAt(index);
         if (child.getTag() != null) {
            boolean enable = tags.contains(child.getTag().toString());
            child.setEnabled(enable);
            child.setAlpha(enable ? 1f : 0.3f);
         }
      }
   }

   @Override
   public void setEnabledKeys(List<String> keys) {
      setChildrenEnabled(getBinding().linearLayout8, keys);
      setChildrenEnabled(getBinding().linearLayout4, keys);
      setChildrenEnabled(getBinding().linearLayout2, keys);
      setChildrenEnabled(getBinding().linearLayout9, keys);
      setChildrenEnabled(getBinding().linearLayout3, keys);
      setChildrenEnabled(getBinding().linearLayout1, keys);
      setChildrenEnabled(getBinding().linearLayout5, keys);
      setChildrenEnabled(getBinding().linearLayout7, keys);

      // setChildrenEnabled does not descend, and the table's keys sit one level deeper inside
      // rows, so each TableRow is passed in on its own. Children of the table that are not
      // TableRows are skipped.
      for (int index = 0; index < getBinding().tableLayout.getChildCount(); index++) {
         View child = getBinding().tableLayout.getChildAt(index);
         if (child instanceof TableRow) {
            setChildrenEnabled((TableRow) child, keys);
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public void onDestroyView() {
      // The presenter is null when render never ran, for example after onViewCreated returned
      // early, so clear2 is called only when one was set.
      if (presenter != null) {
         presenter.clear2();
      }
      super.onDestroyView();
   }

   /**
    * Handles the keys that are not numbers. A null homeway returns silently, and an offline one
    * shows a toast and sends nothing. A view id not listed in the switch also sends nothing.
    */
   public void onKeyClicked(View view) {
      if (presenter.getModel().getHomewayItem() == null) {
         return;
      }

      if (!HomewayItemUtils.isOnline(presenter.getModel().getHomewayItem())) {
         // The device name is quoted and followed by a space, so an AP named Living puts "Living"
         // in front of the toast message.
         String deviceName = "\""+presenter.getModel().getHomewayItem().getApName()+"\" ";
         Toast.makeText(getContext(), deviceName + getString(R.string.iot_ir_nothing_connected_device_toast_msg), Toast.LENGTH_SHORT).show();
         return;
      }

      switch (view.getId()) {
         case R.id.iv_input:
            // input
            presenter.sendKey("inputchange");
            break;
         case R.id.iv_power:
            // power
            presenter.sendKey("power");
            break;
         case R.id.iv_setting:
            // setting
            presenter.sendKey("setup");
            break;
         case R.id.iv_top:
            // up
            presenter.sendKey("up");
            break;
         case R.id.iv_bottom:
            // down
            presenter.sendKey("down");
            break;
         case R.id.iv_left:
            // left
            presenter.sendKey("left");
            break;
         case R.id.iv_right:
            // right
            presenter.sendKey("right");
            break;
         case R.id.tv_enter:
            // enter
            presenter.sendKey("enter");
            break;
         case R.id.iv_back:
            // back
            presenter.sendKey("back");
            break;
         case R.id.iv_channel_up:
            // channel up
            presenter.sendKey("channelup");
            break;
         case R.id.iv_channel_down:
            // channel down
            presenter.sendKey("channeldown");
            break;
         case R.id.iv_volume_up:
            // volume up
            presenter.sendKey("volumeup");
            break;
         case R.id.iv_volume_down:
            // volume down
            presenter.sendKey("volumedown");
            break;
         case R.id.tv_cs:
            // cs
            presenter.getModel().setCSMode(!presenter.getModel().isCSMode());
            presenter.sendKey("cs");
            // The mode is recorded after the key is sent, so the model holds whichever of cs, tc
            // or bs was pressed last.
            presenter.getModel().setMode("cs");
            break;
         case R.id.tv_tc:
            // tc
            presenter.sendKey("tc");
            presenter.getModel().setMode("tc");
            break;
         case R.id.tv_bs:
            // bs
            presenter.sendKey("bs");
            presenter.getModel().setMode("bs");
            break;
      }
   }

   /**
    * Runs the same homeway checks as onKeyClicked. The tapped view is cast to TextView, and its
    * text supplies the key name.
    */
   public void onNumberClicked(View view) {
      if (presenter.getModel().getHomewayItem() == null) {
         return;
      }

      if (!HomewayItemUtils.isOnline(presenter.getModel().getHomewayItem())) {
         String deviceName = "\""+presenter.getModel().getHomewayItem().getApName()+"\" ";
         Toast.makeText(getContext(), deviceName + getString(R.string.iot_ir_nothing_connected_device_toast_msg), Toast.LENGTH_SHORT).show();
         return;
      }

      TextView numberView = (TextView) view;

      // the "0" key is sent as num10
      if (numberView.getText().toString().equals("0")) {
         presenter.sendKey("num10");
      }
      else {
         // Any other text is appended to num, so a key showing 7 sends num7.
         presenter.sendKey("num"+numberView.getText().toString());
      }
   }

   /**
    * Delivered on the main thread. Only LABEL_MODIFY_CLICKED is acted on, and other event types
    * are ignored.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onTopbarEvent(DeviceActionEvent event) {
      if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
         showLabelDialog();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // With an empty server host, the view is not bound, no model or presenter is built and start
      // is never called.
      if(ServerConfig.serverHost.isEmpty()) {
         return;
      }

      getBinding().setPresenter(this);
      loadArguments();
      setupViews(view, savedInstanceState);
      // start runs on the presenter field, which only render sets, and it runs after the model and
      // key layout are ready.
      presenter.start();
   }

   @Override
   public void render(IrTVDetailPresenter presenter) {
      this.presenter = presenter;
   }

   private void setupViews(View view, Bundle savedInstanceState) {
      // Finds the progress layout used by showProgress and hideProgress. Until this runs,
      // hideProgress skips its call.
      progressBar = view.findViewById(R.id.clayout_progress_bar);

      // render these labels in bold
      getBinding().textView4.setTypeface(getBinding().textView4.getTypeface(), Typeface.BOLD);
      getBinding().textView1.setTypeface(getBinding().textView4.getTypeface(), Typeface.BOLD);
      getBinding().textView2.setTypeface(getBinding().textView4.getTypeface(), Typeface.BOLD);
      getBinding().textView3.setTypeface(getBinding().textView3.getTypeface(), Typeface.BOLD);

      // Sub type 1 hides linearLayout4, shows tableRow1 and hides tableRow2, and sub type 2 does
      // the reverse. Any other value leaves those three views as the layout inflated them.
      int subType = presenter.getModel().getIrRemoconItem().getIrEntity().getSubType();
      switch (subType) {
         case 1: {
            getBinding().linearLayout4.setVisibility(View.GONE);
            getBinding().tableRow1.setVisibility(View.VISIBLE);
            getBinding().tableRow2.setVisibility(View.GONE);
            break;
         }
         case 2: {
            getBinding().linearLayout4.setVisibility(View.VISIBLE);
            getBinding().tableRow1.setVisibility(View.GONE);
            getBinding().tableRow2.setVisibility(View.VISIBLE);
            break;
         }
      }
   }

   /**
    * Passes the title and message on to the base fragment's titled dialog.
    */
   @Override
   public void showErrorDialog(String title, String msg) {
      showTitledLoadingDialog(title, msg);
   }

   /**
    * The dialog title shows the remote's current label, and the entered text goes through
    * applyLabelChange.
    */
   public void showLabelDialog() {
      InputDialog dialog = new InputDialog(getContext());
      dialog.setMessage(getString(R.string.dialog_input_title_modity_name));
      dialog.setTitle(presenter.getModel().getIrRemoconItem().getLabel());
      dialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
      dialog.setListener((String text) -> applyLabelChange(dialog, text));
      dialog.show();
   }

   /**
    * Reads the field once into a local and skips the call while setupViews has not yet found the
    * layout.
    */
   @Override
   public void hideProgress() {
      ProgressBarLayout progressBar = this.progressBar;
      if (progressBar != null) {
         progressBar.hide();
      }
   }

   @Override
   public void showProgress() {
      progressBar.show();
   }
}
