/*
 * Renders the add-home form. A debounced text stream on the name field drives the clear icon, the
 * enabled state of the submit section and the label stored in the model. Clicks either open the
 * rooms and location pickers through the host activity, or ask the presenter to save. The
 * presenter arrives through render, and the click and text handlers dereference it, so render must
 * run before they fire. EventBus handlers refresh the rooms and location summaries from the shared
 * model after the activity stores picker results. A token-refresh event replaces the model's login
 * item.
 */
package com.ht.connected.home.mobile.presentation.my_home_add;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingActivity;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.FragMyHomeAddBinding;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.my_home_add.options.location.event.LocationAddPresenter;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.event.RoomListSaveEvent;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeAddFragment extends BaseBindingFragment<FragMyHomeAddBinding> implements MyHomeAddView {
    /**
     * RxBinding's textChanges emits the current text on subscription. So the label handler runs
     * once after the debounce even if the user never types, which sets the initial submit state.
     */
    private InitialValueObservable<CharSequence> labelObservable;
    private MyHomeAddPresenter presenter;
    /**
     * Holds the label subscription. It is cleared in onDestroyView so the subscription does not
     * outlive the view, and clear keeps the container usable if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Dims fourthSection to 30% opacity and disables it. enableSubmit restores full opacity and
     * re-enables it.
     */
    private void disableSubmit() {
        getBinding().fourthSection.setAlpha(0.3f);
        getBinding().fourthSection.setEnabled(false);
    }

    private void enableSubmit() {
        getBinding().fourthSection.setAlpha(1.0f);
        getBinding().fourthSection.setEnabled(true);

    }

    // handles the label once the input has been idle for 200 ms
    private void bindLabelInput() {
        labelObservable = RxTextView.textChanges(getBinding().nameEdit);

        // debounce emits on RxJava's computation scheduler, so observeOn moves delivery to the
        // main thread before views are touched. For example, typing "Home" quickly gives a single
        // call with "Home" 200 ms after the last key.
        disposables.add(labelObservable.debounce(200 , TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> onLabelChanged(input)));
    }

    private void setupViews(View view, Bundle savedInstanceState) {
        // progressBar is assigned here so that showLoading and hideLoading can drive it later.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        getBinding().titleText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().summaryText.setTypeface(getBinding().titleText.getTypeface(), Typeface.BOLD);
        getBinding().hintText.setTypeface(getBinding().hintText.getTypeface(), Typeface.BOLD);
        getBinding().labelLeft.setTypeface(getBinding().labelLeft.getTypeface(), Typeface.BOLD);
        getBinding().labelRight.setTypeface(getBinding().labelRight.getTypeface(), Typeface.BOLD);


        bindLabelInput();

    }

    private void closeActivity() {
        if (getActivity() != null)
            getActivity().finish();
    }

    private void onLabelChanged(CharSequence text) {

        updateClearButton(text.toString());
        updateSubmitState(text.toString());
        // The label goes into the presentation model, which is the object saveMyHome passes to
        // AddHomeRequest.
        presenter.getModel().setInputMyHomeLabel(text.toString());
    }

    public static MyHomeAddFragment newInstance() {
        return new MyHomeAddFragment();
    }

    private void updateSubmitState(String text) {
        // Empty text disables submit and any non-empty text enables it. For example, "" gives
        // disabled and "A" gives enabled.
        if (text == null || TextUtils.isEmpty(text) || getBinding().nameEdit.length() <= 0)
            disableSubmit();
        else
            enableSubmit();
    }


    private void updateClearButton(String input) {
        // iconImage is visible only while the field holds text.
        if (input == null || TextUtils.isEmpty(input))
            getBinding().iconImage.setVisibility(View.GONE);
        else
            getBinding().iconImage.setVisibility(View.VISIBLE);
    }

    public void onButtonClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_label_clear:
                // The empty text passes through the debounced stream. About 200 ms later iconImage
                // is hidden, submit is disabled and "" is stored as the label.
                getBinding().nameEdit.setText("");
                break;
            case R.id.ll_home_rooms:
                ((BaseBindingActivity) getActivity()).openRoomsAdd(presenter.getModel().roomsItems);
                break;
            case R.id.ll_home_location:
                ((BaseBindingActivity) getActivity()).openLocationAdd(presenter.getModel().locationItem);
                break;
            case R.id.rl_bottom_add:
                // The presenter checks the network first and does nothing further if the check
                // fails.
                presenter.saveMyHome();
                break;
        }
    }


    @Override
    public void render(MyHomeAddPresenter renderable) {
        // Called from MyHomeAddPresenterImpl's constructor. This is the only place presenter is
        // set.
        presenter = renderable;
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showError(String textRes, String errorText) {
        showTitledLoadingDialog(textRes, errorText);
    }

    @Override
    public void showLoading() {
        progressBar.show();
    }

    @Override
    public void closeScreen() {

        // Finishing is delayed by 500 ms on a Handler bound to the calling thread's looper.
        // closeActivity checks getActivity for null because the fragment may be detached by then.
        new Handler().postDelayed(
                () -> closeActivity(),
                500);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_my_home_add;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationAddHolderEvent(LocationAddPresenter event) {
        switch (event.getType()) {
            case LOCATION_ADD_SAVE: {
                // The location text changes only when the stored address is non-empty. Otherwise
                // the previous text stays.
                if (presenter.getModel().locationItem != null && !presenter.getModel().locationItem.getAddress().isEmpty() && presenter.getModel().locationItem.getAddress().length() != 0) {
                    getBinding().locationText.setText(presenter.getModel().locationItem.getAddress());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event){
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN: {
                // Stores the refreshed login item in the shared model, replacing the one unwrapped
                // from the launching intent.
                presenter.getModel().setLoginItem(event.getData());
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomsListHolderEvent(RoomListSaveEvent event) {
        switch (event.getType()) {
            case ROOM_LIST_SAVE: {
                // Joins the names of the selected rooms with ", " and skips unselected ones. For
                // example, selected Kitchen and Bath give "Kitchen, Bath".
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < presenter.getModel().roomsItems.size(); j++) {
                    RoomOptionItem item = presenter.getModel().roomsItems.get(j);
                    if(item.isSelected()) {
                        if (stringBuffer.length() != 0)
                            stringBuffer.append(", ");
                        stringBuffer.append(item.getName());
                    }
                }

                // If no room is selected, the earlier summary text is left as it is.
                if(stringBuffer.length() != 0)
                    getBinding().roomsText.setText(stringBuffer.toString());
            }
            break;
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // checking if serverhost have been loaded and not doing anything
        if(ServerConfig.serverHost.isEmpty())
            return;

        // The layout variable named presentationModel receives this fragment, not the model. The
        // view setup below then attaches the label subscription.
        getBinding().setPresentationModel(this);
        setupViews(view, savedInstanceState);
    }
}
