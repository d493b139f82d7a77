/*
 * Plays the AP-mode guide as timed steps. startGuideSequence picks a sequence by product type, and
 * an RxJava intervalRange emits ticks 0 to 3 off the main thread. Each tick is delivered on the
 * main thread to a method that calls one show method on the view. Subscriptions are added to
 * getDisposables() from BasePresenter.
 */
package com.ht.connected.home.mobile.presentation.product_resist.step.step3;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProductModeGuidePresenterImpl extends BasePresenter<ProductModeGuideView, ProductModeGuidePresentationModel> implements ProductModeGuidePresenter {
	
	public ProductModeGuidePresenterImpl(
			Context context,
			ProductModeGuideView view,
			ProductModeGuidePresentationModel model
	) {
		super(context, view, model);
		// The view receives this presenter during construction, so the creator need not keep the
		// instance.
		getView().render(this);
	}
	
	/**
	 * HOST plays all four steps in order: intro, fade-in, finger, then scale.
	 */
	private void runHostSequence(Integer value) {
		switch (value.intValue()) {
			case 0:
				getView().showIntroAnimation();
				break;
			case 1:
				getView().showFadeInAnimation();
				break;
			case 2:
				getView().showFingerAnimation();
				break;
			case 3:
				getView().showScaleAnimation();
				break;
		}
	}
	
	/**
	 * IOTM and SDB have no intro step. Tick 3 matches no case and does nothing.
	 */
	private void runIotmSequence(Integer value) {
		switch (value) {
			case 0:
				getView().showFadeInAnimation();
				break;
			case 1:
				getView().showFingerAnimation();
				break;
			case 2:
				getView().showScaleAnimation();
				break;
		}
	}
	
	private void startHostSequence() {
		// Start value 0, count 4, first delay 500 ms, then a tick every 1000 ms, so ticks 0, 1, 2
		// and 3 arrive at 500, 1500, 2500 and 3500 ms.
		getDisposables().add(Observable.intervalRange(0, 4, 500, 1000, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.map(Long::intValue)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::runHostSequence));
	}
	
	private void startIotmSequence() {
		getDisposables().add(Observable.intervalRange(0, 4, 500, 1000, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.map(Long::intValue)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::runIotmSequence));
	}
	
	/**
	 * SDB reuses the IOTM timing, and the view picks the SDB images by product type.
	 */
	private void startSdbSequence() {
		startIotmSequence();
	}
	
	@Override
	public void clear() {
		super.clear();
	}
	
	@Override
	public ProductModeGuidePresentationModel getModel() {
		return getPresentationModel();
	}
	
	@Override
	public void startGuideSequence() {
		// A null product type throws here, and any type outside these three starts nothing.
		switch (getPresentationModel().getProductType()) {
			case HOST:
				startHostSequence();
				break;
			case IOTM:
				startIotmSequence();
				break;
			case SDB:
				startSdbSequence();
				break;
		}
	}
}
