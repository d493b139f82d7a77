/*
 * Handles the apartment login step of product registration. The user picks a complex in
 * AptDanjiActivity and enters dong, ho, username and password; on the STEP_1 next click those
 * values are copied into the model's C2C login request and presenter.login() runs. onViewCreated
 * builds or reuses the model, then creates an AptLoginPresenterImpl whose constructor hands itself
 * back through render(). It also wires RxBinding text streams: the complex name gates the other
 * inputs, and the four fields post StepButtonEvents that enable or disable the next button. The
 * @Subscribe handlers react on the main thread to step button, complex selection and token refresh
 * events. showLabelDialog lets the user keep or change the homeway label, which leads either
 * straight to step completion or to presenter.saveLabel(). Handlers that use presenter need
 * render() to have run, and that does not happen when no server host is configured.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.apt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.AptResistBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.event.SaveDataEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepButtonEvent;
import com.ht.connected.home.mobile.presentation.product_resist.event.StepStateEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.AptDanjiActivity;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.DanjiFragment;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.event.DanjiEvent;
import com.ht.connected.home.mobile.presentation.product_resist.scene.danji.item.DanjiData;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.util.ui.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class AptLoginFragment extends BaseBindingFragment<AptResistBinding> implements AptLoginView {

  /**
   * Kept on the fragment instance, so when only the view is destroyed and recreated,
   * initPresentationModel reuses it with its entered state instead of rebuilding it from the
   * arguments.
   */
  public AptLoginPresentationModel presentationModel;

  /**
   * Text streams for the five inputs. RxBinding's InitialValueObservable emits the current text as
   * soon as it is subscribed, which lets combineLatest in bindNextButtonState produce a state
   * right away instead of waiting for the first edit.
   */
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> danjiTextChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> dongTextChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> hoTextChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> usernameTextChanges;
  private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> passwordTextChanges;
  /**
   * Holds every view subscription and is cleared in onDestroyView, so no stream outlives the
   * binding it reads from.
   */
  private CompositeDisposable controllables = new CompositeDisposable();
  private AptLoginPresenter presenter;

  /**
   * The arguments are stored under the keys loginItem, homeNo and productType, with the two
   * objects wrapped by Parceler. initPresentationModel reads them back under the same keys, so the
   * keys must stay in step.
   */
  public static AptLoginFragment newInstance(LoginItem loginItem, int homeNo,
      ProductItem.ProductType productType) {
    AptLoginFragment fragment = new AptLoginFragment();
    Bundle args = new Bundle();
    args.putParcelable("loginItem", Parcels.wrap(loginItem));
    args.putInt("homeNo", homeNo);
    args.putParcelable("productType", Parcels.wrap(productType));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.frag_apt_login;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // nothing is set up while no server host is known
    if(ServerConfig.serverHost.isEmpty()){
      return;
    }
    getBinding().setPresenter(this);

    initPresentationModel();

    setupViews(view, savedInstanceState);
  }

  private void initPresentationModel() {
    // A model kept across view recreation is reused. Its login item, home number and product type
    // are set from the arguments only when it is created, so a login item that onLoginEvent stored is kept.
    if (presentationModel == null) {
      presentationModel = new AptLoginPresentationModel();
      presentationModel.setLoginItem(Parcels.<LoginItem>unwrap(getArguments().getParcelable("loginItem")));
      presentationModel.setHomeNo(getArguments().getInt("homeNo"));
      presentationModel.setProductType(Parcels.<ProductItem.ProductType>unwrap(getArguments().getParcelable("productType")));
    }

    // The presenter is not stored here. Its constructor calls render(), which sets this.presenter,
    // so each view creation gets a new presenter over the same model.
    new AptLoginPresenterImpl(getContext(), this, presentationModel);
  }

  private void setupViews(View view, Bundle savedInstanceState) {

    // Assigned only when setupViews runs, which is why hideProgress checks for null.
    progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
    ((HomewayRegistActivity)getActivity()).setTitleText(getString(R.string.fragment_registration_add_apartment));

    getBinding().nameInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), AptDanjiActivity.class);
        // A placeholder selection keeps the extra non-null on the first open, before any complex
        // has been chosen.
        if(presentationModel.getSelectDanji()== null){
          DanjiData danjiData = new DanjiData("", -1, "");
          presentationModel.setSelectDanji(danjiData);
        }
        intent.putExtra(DanjiFragment.EXTRA_DANJI,presentationModel.getSelectDanji());
        intent.putExtra(DanjiFragment.EXTRA_LOGIN,presenter.getModel().getLoginItem().getToken());
        // The activity is started from the host activity, so the result goes to the activity's
        // onActivityResult rather than to this fragment's. DanjiFragment.PAGE_SIZE is passed as
        // the request code.
        getActivity().startActivityForResult(intent, DanjiFragment.PAGE_SIZE);
      }

    });

    // bindNextButtonState must come after the four bind calls, because it combines the observables
    // they assign; called earlier, combineLatest would receive null sources and throw.
    bindDanjiField();
    bindDongField();
    bindHoField();
    bindUsernameField();
    bindPasswordField();
    bindNextButtonState();
  }

  private void bindDanjiField() {
    // Not debounced, so the other inputs are enabled or disabled on every change, including the
    // initial value emitted on subscribe.
    danjiTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().nameInput);
    controllables.add(danjiTextChanges
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(text -> {
          updateFieldsEnabled(text);
      }));
  }

  private void bindDongField() {
    // addressInput carries the dong, numberInput the ho, detailInput the username and memoInput
    // the password, as onStepButtonEvent copies them into the login request.
    dongTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().addressInput);
    controllables.add(dongTextChanges
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(text -> {}));
  }

  private void bindHoField() {
    hoTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().numberInput);
    controllables.add(hoTextChanges
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(text -> {}));
  }

  private void bindUsernameField() {
    usernameTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().detailInput);
    controllables.add(usernameTextChanges
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(text -> {}));
  }

  private void bindPasswordField() {
    passwordTextChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().memoInput);
    controllables.add(passwordTextChanges
        .debounce(200, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(text -> {}));
  }

  // the next button is enabled only while all four inputs are filled
  private void bindNextButtonState() {
    // Posts an event on every emission, even when the state has not changed. For example, dong
    // 101, ho 1203, a filled username and an empty password give false and post
    // NEXT_BUTTON_DISABLE. The complex name is not part of this check.
    controllables.add(
        Observable.combineLatest(dongTextChanges, hoTextChanges, usernameTextChanges, passwordTextChanges,
      (s1, s2, s3, s4) -> !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3) && !TextUtils.isEmpty(s4))
    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    .subscribe(isVisible -> {
      if(isVisible){
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_ENABLE));
      }else{
        EventBus.getDefault().post(new StepButtonEvent(StepButtonEvent.StepButtonAction.NEXT_BUTTON_DISABLE));
      }
    }));
  }

  private void updateFieldsEnabled(CharSequence danji){
    // The labels and the four later inputs are switched together: any complex text enables all of
    // them, and empty text disables all of them.
    if(TextUtils.isEmpty(danji)){
      ViewUtil.setEnabled(getBinding().addressInput, false);
      ViewUtil.setEnabled(getBinding().label1, false);
      ViewUtil.setEnabled(getBinding().numberInput, false);
      ViewUtil.setEnabled(getBinding().label2, false);
      ViewUtil.setEnabled(getBinding().detailInput, false);
      ViewUtil.setEnabled(getBinding().memoInput, false);
    }else{
      ViewUtil.setEnabled(getBinding().addressInput, true);
      ViewUtil.setEnabled(getBinding().label1, true);
      ViewUtil.setEnabled(getBinding().numberInput, true);
      ViewUtil.setEnabled(getBinding().label2, true);
      ViewUtil.setEnabled(getBinding().detailInput, true);
      ViewUtil.setEnabled(getBinding().memoInput, true);
    }
  }



  /**
   * Only NEXT_CLICKED on STEP_1 is handled; other steps and event types do nothing. The handler
   * relies on presenter having been set by render() and on a complex selection being present.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStepButtonEvent(StepButtonEvent event) {
    switch (event.getType()) {
      case NEXT_CLICKED:

        if (event.getStep() == StepStateEvent.Step.STEP_1) {

          presenter.getModel().getC2CLoginReq().setUsername(getBinding().detailInput.getText().toString());
          presenter.getModel().getC2CLoginReq().setPassword(getBinding().memoInput.getText().toString());
          presenter.getModel().getC2CLoginReq().setHomeNo(presenter.getModel().getHomeNo());
          // The complex's type becomes the site id as a string and its description becomes the
          // site name, so a selection with type 12 gives siteId "12".
          presenter.getModel().getC2CLoginReq().setSiteId(String.valueOf(presenter.getModel().getSelectDanji().type));
          presenter.getModel().getC2CLoginReq().setSiteName(presenter.getModel().getSelectDanji().description);
          presenter.getModel().getC2CLoginReq().setDong(getBinding().addressInput.getText().toString());
          presenter.getModel().getC2CLoginReq().setHo(getBinding().numberInput.getText().toString());
          // login() is called only after every request field above has been set on the presenter's
          // model.
          presenter.login();

        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDanjiEvent(DanjiEvent event) {
    switch (event.getType()) {
      case SELECT_DANJI_CLICK:

        // Setting nameInput's text also fires danjiTextChanges, so a non-empty description enables
        // the other inputs.
        DanjiData danjiData = event.getData();
        presentationModel.setSelectDanji(danjiData);
        getBinding().nameInput.setText(danjiData.description);

        break;

    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(RefreshTokenLogin event) {
    switch (event.getType()) {
      case REFRESH_TOKEN_LOGIN:

        // Replaces the login item whose token is passed to AptDanjiActivity on the next complex
        // search.
        presenter.getModel().setLoginItem(event.getData());

        break;

    }
  }


  @Override
  public void render(AptLoginPresenter presenter) {
    // Called from the presenter's constructor; this is the only place where presenter is assigned.
    this.presenter = presenter;
  }

  @Override
  public void hideProgress() {
   // progressBar is null when onViewCreated returned before reaching setupViews.
   if(progressBar != null){
      progressBar.hide();
   }
  }

  @Override
  public void showMessage(String title, String message) {
    showTitledLoadingDialog(title, message);
  }

  @Override
  public void showProgress() {
    progressBar.show();
  }

  @Override
  public void showLabelDialog(HomewayItem homeway) {
    // The dialog can be closed only by confirming, because it is not cancelable and its cancel
    // button is hidden. It opens with the current label as both its message and its text.
    InputDialog inputDialog = new InputDialog(getContext());
    inputDialog.setTitle(getString(R.string.dialog_input_title_modity_name));
    inputDialog.setMessage(homeway.getLabel());
    inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
    inputDialog.setText(homeway.getLabel());
    inputDialog.setCancelable(false);
    inputDialog.hideCancelButton();
    inputDialog.setListener(new InputDialog.InputListener() {
      @Override
      public void onConfirm(String text) {
        onLabelEntered(inputDialog, text);
      }
    });
    inputDialog.show();
  }

  // an unchanged label completes the step at once, a new one is saved first
  private void onLabelEntered(InputDialog dialog, String label) {
    // An empty entry does nothing and leaves the dialog open, since dismiss sits inside this
    // check. With a current label of Home, entering Home posts the save and step-complete events,
    // while entering Living room stores it as changeLabel and calls saveLabel().
    if (!label.isEmpty()) {
      if(presenter.getModel().getResistHomewayItem().getLabel().equals(label)) {
        // The save event, carrying the registered item unchanged, is posted before the completion
        // event.
        EventBus.getDefault().post(new SaveDataEvent(SaveDataEvent.SaveDataAction.SAVE_RESIST_HOMEWAY, presenter.getModel().getResistHomewayItem()));
        EventBus.getDefault().post(new StepStateEvent(StepStateEvent.Step.STEP_COMPLETE, false));
      }else {
        presenter.getModel().setChangeLabel(label);
        presenter.saveLabel();
      }
      dialog.dismiss();
    }
  }

  @Override
  public void onDestroyView() {
    // clear() disposes the subscriptions but keeps the CompositeDisposable usable, so the bind
    // calls can add to it again when the view is recreated; after dispose() any later addition
    // would be disposed at once.
    controllables.clear();
    // presenter stays null if onViewCreated returned early because no server host was set.
    if (presenter != null) {
      presenter.clear2();
    }
    super.onDestroyView();
  }

}
