/*
 * Shows the step-3 screen that explains how to put the chosen product into AP mode, with text and
 * animations picked by product type. onViewCreated runs initModel, which copies the newInstance
 * arguments into a presentation model and builds the presenter; the presenter's constructor hands
 * itself back through render. initViews then starts the presenter's timed sequence, which calls
 * the show methods here on the main thread. HOST, IOTM and SDB each have their own guide layout
 * and images, and any other type leaves them untouched. onDestroyView clears the presenter, and a
 * refresh-token event swaps the model's login item.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.databinding.Step3Binding;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.HomewayRegistActivity;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * <AP 모드 안내 화면>
 */

public class ProductModeGuideFragment extends BaseBindingFragment<Step3Binding> implements ProductModeGuideView {
	
	/**
	 * Public, and reused if already set, but initModel overwrites all three of its fields from the
	 * arguments.
	 */
	public ProductModeGuidePresentationModel presentationModel;
	/**
	 * Set only through render. It stays null when onViewCreated returns early, which is why
	 * onDestroyView checks it.
	 */
	private ProductModeGuidePresenter presenter;
	
	@Override
	public void render(ProductModeGuidePresenter presenter) {
		this.presenter = presenter;
	}
	
	/**
	 * Builds the model from the arguments set in newInstance. Constructing the presenter registers
	 * it here through render, so this must run before initViews, which uses the presenter.
	 */
	private void initModel() {
		if (presentationModel == null) {
			presentationModel = new ProductModeGuidePresentationModel();
		}
		
		// loginItem
		LoginItem loginItem = Parcels.unwrap(getArguments().getParcelable("loginItem"));
		presentationModel.setLoginItem(loginItem);
		
		// isHomewayWifiChang
		boolean isHomewayWifiChange = getArguments().getBoolean("isHomewayWifiChange", false);
		presentationModel.setHomewayWifiChange(isHomewayWifiChange);
		
		// productType
		ProductItem.ProductType productType = Parcels.unwrap(getArguments().getParcelable("productType"));
		presentationModel.setProductType(productType);
		
		// This instance is kept only through the render call made in its constructor.
		new ProductModeGuidePresenterImpl(getContext(), this, presentationModel);
	}
	
	/**
	 * The title is set through a cast to HomewayRegistActivity, so this fragment must be hosted by
	 * that activity. The sequence starts before the texts are filled, but its first tick comes 500
	 * ms later.
	 */
	private void initViews(View v, Bundle savedInstanceState) {
		//progress bar initialize
		progressBar = v.findViewById(R.id.clayout_progress_bar);
		//AP모드 애니메이션
		presenter.startGuideSequence();
		((HomewayRegistActivity) getActivity()).setTitleText(getString(R.string.product_step3_title));
		
		Logger.d("presenter.loadModel().getProductType() : " + presenter.getModel().getProductType());
		// Each type sets the shared content and guide texts and reveals its own guide layout. A
		// null product type makes this switch throw NullPointerException.
		switch (presenter.getModel().getProductType()) {
			case HOST:
				getBinding().contentText.setText(getResources().getText(R.string.product_step3_host_content));
				getBinding().guideText1.setText(getResources().getText(R.string.product_step3_host_guide1));
				getBinding().guideText2.setText(getResources().getText(R.string.product_step3_host_guide2));
				getBinding().hostGuideLayout.setVisibility(View.VISIBLE);
				break;
			case IOTM:
				getBinding().contentText.setText(getResources().getText(R.string.product_step3_iotm_content));
				getBinding().guideText1.setText(getResources().getText(R.string.product_step3_iotm_guide1));
				getBinding().guideText2.setText(getResources().getText(R.string.product_step3_iotm_guide2));
				getBinding().iotmGuideLayout.setVisibility(View.VISIBLE);
				break;
			case SDB:
				getBinding().contentText.setText(getResources().getText(R.string.product_step3_sdb_content));
				getBinding().guideText1.setText(getResources().getText(R.string.product_step3_smartdoorbell_guide1));
				getBinding().guideText2.setText(getResources().getText(R.string.product_step3_smartdoorbell_guide2));
				getBinding().sdbGuideLayout.setVisibility(View.VISIBLE);
				break;
		}
	}
	
	/**
	 * Each object is wrapped with Parceler, so the keys used here must match the ones initModel
	 * unwraps.
	 */
	public static ProductModeGuideFragment newInstance(LoginItem loginItem, HomewayItem homewayItem, boolean isHomewayWifiChange, ProductItem.ProductType productType) {
		ProductModeGuideFragment fragment = new ProductModeGuideFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("loginItem", Parcels.wrap(loginItem));
		bundle.putParcelable("homewayItem", Parcels.wrap(homewayItem));
		bundle.putBoolean("isHomewayWifiChange", isHomewayWifiChange);
		bundle.putParcelable("productType", Parcels.wrap(productType));
		fragment.setArguments(bundle);
		return fragment;
	}
	
	/**
	 * Only the HOST sequence calls this, on its first tick, making the intro image visible before
	 * fading it in.
	 */
	@Override
	public void showIntroAnimation() {
		getBinding().introImage.setVisibility(View.VISIBLE);
		Animation fadeInAni = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
		getBinding().introImage.startAnimation(fadeInAni);
	}
	
	@Override
	public void showFadeInAnimation() {
		// A new fade animation is loaded on every call and applied to the current product's image.
		Animation fadeInAni = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
		switch (presenter.getModel().getProductType()) {
			case HOST:
				getBinding().hostFadeInImage.setVisibility(View.VISIBLE);
				getBinding().hostFadeInImage.startAnimation(fadeInAni);
				break;
			case IOTM:
				getBinding().iotmFadeInImage.setVisibility(View.VISIBLE);
				getBinding().iotmFadeInImage.startAnimation(fadeInAni);
				break;
			case SDB:
				getBinding().sdbFadeInImage.setVisibility(View.VISIBLE);
				getBinding().sdbFadeInImage.startAnimation(fadeInAni);
				break;
		}
	}
	
	@Override
	protected int getLayoutRes() {
		return R.layout.frag_product_mode_guide;
	}
	
	@Override
	public void showFingerAnimation() {
		// Shows the product's finger image and runs the finger animation on it. The SDB case ends
		// the switch without a break.
		Animation fingerAni = AnimationUtils.loadAnimation(getContext(), R.anim.anim_finger);
		
		switch (presenter.getModel().getProductType()) {
			case HOST:
				getBinding().hostFingerImage.setVisibility(View.VISIBLE);
				getBinding().hostFingerImage.startAnimation(fingerAni);
				break;
			case IOTM:
				getBinding().iotmFingerImage.setVisibility(View.VISIBLE);
				getBinding().iotmFingerImage.startAnimation(fingerAni);
				break;
			case SDB:
				getBinding().sdbFingerImage.setVisibility(View.VISIBLE);
				getBinding().sdbFingerImage.startAnimation(fingerAni);
		}
	}
	
	@Override
	public void onDestroyView() {
		if (presenter != null) {
			presenter.clear();
		}
		super.onDestroyView();
	}
	
	//Refresh token 후에 새로발행한 toke을 획득하는 함수
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(RefreshTokenLogin event) {
		// Only REFRESH_TOKEN_LOGIN is handled: the event's login item replaces the one in the
		// model, so the model holds the refreshed login.
		RefreshTokenLogin.RefreshTokenAction type = event.getType();
		
		switch (type) {
			case REFRESH_TOKEN_LOGIN:
				presenter.getModel().setLoginItem(event.getData());
				break;
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// With no server host configured, the screen is left as inflated, with no binding
		// presenter, no model and no animation.
		if (ServerConfig.serverHost.isEmpty()) {
			return;
		}
		
		// The binding's presenter variable gets this fragment, not the presenter object.
		getBinding().setPresenter(this);
		
		// initModel must come first because it creates the presenter that initViews uses.
		initModel();
		initViews(view, savedInstanceState);
	}
	
	@Override
	public void showScaleAnimation() {
		// Unlike the other animations, this one does not change visibility, so the scale image
		// must already be visible from the layout.
		Animation scaleAni = AnimationUtils.loadAnimation(getContext(), R.anim.scale);
		
		switch (presenter.getModel().getProductType()) {
			case HOST:
				getBinding().hostScaleImage.startAnimation(scaleAni);
				break;
			case IOTM:
				getBinding().iotmScaleImage.startAnimation(scaleAni);
				break;
			case SDB:
				getBinding().sdbScaleImage.startAnimation(scaleAni);
				break;
		}
	}
}
