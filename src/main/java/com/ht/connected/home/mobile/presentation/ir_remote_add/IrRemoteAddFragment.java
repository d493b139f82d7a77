/*
 * Runs a step-by-step wizard for adding an IR remote by swapping child screens into
 * R.id.fl_contents: homeway select, homeway option select, a nickname dialog, then either brand
 * selection or, for the "custom" remote type, an immediate save, followed by room selection and a
 * complete screen. Each show method reports its step through presenter.showStep, and moveToStep
 * sets up the prev and next controls and the four step dots to match. Child screens answer through
 * EventBus events. The main-thread subscribers here store the chosen homeway, channel, room, login
 * item or a replacement IrEntity in the presenter's model, and they move between steps. The prev
 * and next clicks branch on the model's current step state, so the model is the only state the
 * screens share.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.FragIrRemoteAddBinding;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.HomewayEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.HomewayOptionEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.NextButtonEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.RoomItemEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete.IrRemoteCompleteFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select.HomewaySelectOptionIrFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_select.HomewaySelectIrFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.RoomSelectFragment;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.room_select.item.RoomItem;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.SelectBrandFragment;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds itself as the layout's view model in onViewCreated, so the layout reaches onClick and the
 * step methods through this object.
 */
@SuppressLint("ValidFragment")
public class IrRemoteAddFragment extends BaseBindingFragment<FragIrRemoteAddBinding> implements IrRemoteAddPresenter {

    /**
     * Set by IrRemoteAddPresenterImpl's constructor. It must be set before onViewCreated, because
     * initView reads the model through it.
     */
    private IrRemoteAddView presenter;

    /**
     * Remote kind given to the constructor. initView copies it into the fresh IrEntity, and the
     * value "custom" changes the path through the steps and the dot layout.
     */
    private String remoteType;

    @SuppressLint("ValidFragment")
    public IrRemoteAddFragment(String remoteType) {
        // remoteType is supplied only here; initView calls equals on it, so it must be non-null.
        this.remoteType = remoteType;
    }

    @Override
    public void render(IrRemoteAddView presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_remote_add;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty server host the method returns before binding and initView, so no step
        // screen is shown and the model is never touched.
        if (ServerConfig.serverHost.isEmpty()) return;

        getBinding().setViewModel(this);

        initView(view, savedInstanceState);
    }

    private void initView(View view, Bundle savedInstanceState) {
        super.progressBar = view.findViewById(R.id.clayout_progress_bar);
        // The first screen is shown before the IrEntity exists. This works because
        // showHomewaySelect reads only the login, home and homeway items, not the entity.
        showHomewaySelect(false);
        // Each view creation starts a new IrEntity, so any entity already in the model is
        // discarded.
        presenter.getModel().setIrEntity(new IrEntity());
        presenter.getModel().getIrEntity().setRemoteType(remoteType);
        if (!remoteType.equals("custom")) {
            getBinding().iconFour.setVisibility(View.VISIBLE);
        }
    }
    /**
     * スッテプ画面の更新
     * */
    public void updateStepIndicator(IrEntityEvent.StepAction stepName) {
        String customView = "custom";

        // Lights exactly one of the four dots with the activity drawable and resets the other
        // three. Steps without a case, such as STEP_COMPLETE, leave the dots as they were.
        // Example: STEP_SELECT_BRAND lights dot three.
        switch (stepName) {
            case STEP_HOST_SELECTED:
                getBinding().iconOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_activity));
                getBinding().iconTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                break;
            case STEP_HOST_OPTION_SELECTED:
                getBinding().iconOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_activity));
                getBinding().iconThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                break;
            case STEP_SELECT_BRAND:
                getBinding().iconOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_activity));
                getBinding().iconFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                break;

            case STEP_SELECT_ROOM:
                // Custom remotes never visit brand selection, so room selection is their third
                // step and lights dot three instead of dot four.
                if (presenter.getModel().getIrEntity().getRemoteType().equals(customView)) {
                    // カスタムはブランド選択と同じ表示
                    getBinding().iconOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                    getBinding().iconTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                    getBinding().iconThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_activity));
                    getBinding().iconFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                    break;
                }
                getBinding().iconOne.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconTwo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconThree.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_default));
                getBinding().iconFour.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_icon_stepdot_activity));
                break;
        }

    }
    /**
     * Passing true hides the title and shows the footer. Within this class only showComplete
     * passes true; every other screen passes false.
     */
    public void setLoading(boolean isLoading) {
        getBinding().titleText.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        getBinding().footerText.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
    @Override
    public void moveToStep(IrEntityEvent.StepAction stepName) {
        // Prev is hidden only on the first step. Next starts disabled on the first three steps
        // until an enable event arrives, but starts enabled on room selection. The dots are
        // redrawn afterwards for the same step.
        switch (stepName) {
            case STEP_HOST_SELECTED:
                disableNextButton();
                getBinding().prevButton.setVisibility(View.GONE);
                break;
            case STEP_HOST_OPTION_SELECTED:
                disableNextButton();
                getBinding().prevButton.setVisibility(View.VISIBLE);
            case STEP_SELECT_BRAND:
                disableNextButton();
                getBinding().prevButton.setVisibility(View.VISIBLE);
                break;
            case STEP_SELECT_ROOM:
                enableNextButton();
                getBinding().prevButton.setVisibility(View.VISIBLE);
                break;
        }
        updateStepIndicator(stepName);
    }

    @Override
    public void onStart4() {

    }

    @Override
    public void showMessage(String title, String message) {
        // Messages reuse the base class's titled loading dialog instead of a separate alert.
        showTitledLoadingDialog(title, message);
    }

    /**
     * 以下UIイベント系
     * */

    @Override
    public void onNextClicked() {
        setLoading(false);
        // Forward move to room selection. The room screen gets the login, home and homeway items
        // that are in the model at the moment of this call.
        presenter.showStep(IrEntityEvent.StepAction.STEP_SELECT_ROOM);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
        replaceFragment(
                transaction,
                R.id.fl_contents,
                RoomSelectFragment.newInstance(presenter.getModel().getLoginItem(), presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getHomewayItem()));
    }

    public void showComplete() {
        setLoading(true);
        // Called right after saveRoom starts the query, so the complete screen appears without
        // waiting for the result.
        presenter.showStep(IrEntityEvent.StepAction.STEP_COMPLETE);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_enter_right, R.anim.slide_exit_left);
        replaceFragment(
                transaction,
                R.id.fl_contents,
                IrRemoteCompleteFragment.newInstance(presenter.getModel().getIrEntity()));
    }

    public void showHomewayOptionSelect(boolean hasAnimation) {
        setLoading(false);
        presenter.showStep(IrEntityEvent.StepAction.STEP_HOST_OPTION_SELECTED);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only the prev button passes true here; the left-entering slide marks a backward move,
        // opposite to the right-entering slide of forward screens.
        if (hasAnimation) transaction.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
        replaceFragment(
                transaction,
                R.id.fl_contents,
                HomewaySelectOptionIrFragment.newInstance(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getHomewayItem()));
     }

    public void showHomewaySelect(boolean hasAnimation) {
        setLoading(false);
        presenter.showStep(IrEntityEvent.StepAction.STEP_HOST_SELECTED);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // True comes from the prev button and from the STEP_HOST_SELECTED event. initView passes
        // false, so the first screen appears without sliding.
        if (hasAnimation) transaction.setCustomAnimations(R.anim.slide_enter_left, R.anim.slide_exit_right);
        replaceFragment(
                transaction,
                R.id.fl_contents,
                HomewaySelectIrFragment.newInstance(
                        presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getHomewayItem()));
    }
    public void showSelectBrand() {
        setLoading(false);
        presenter.showStep(IrEntityEvent.StepAction.STEP_SELECT_BRAND);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_enter_right,R.anim.slide_exit_left);
        // The IrEntity is passed as well, so the brand screen sees the nickname set in
        // saveNickname or the entity just stored by a STEP_SELECT_BRAND event.
        replaceFragment(
                transaction,
                R.id.fl_contents,
                SelectBrandFragment.newInstance(presenter.getModel().getLoginItem(),
                        presenter.getModel().getMyHomeItem(),
                        presenter.getModel().getHomewayItem(),
                        presenter.getModel().getIrEntity())
        );
    }

    /**
     * 次のボタンを有効化
     * */
    public void enableNextButton() {
        // subtitleText acts as the next control; full opacity and enabled show that it can be
        // used.
        getBinding().subtitleText.setAlpha(1.0f);
        getBinding().subtitleText.setEnabled(true);
    }
    /**
     * 次のボタンを無効化
     * */
    public void disableNextButton() {
        // Dimmed to 0.3 opacity and disabled, so it stops receiving clicks until enableNextButton
        // runs.
        getBinding().subtitleText.setAlpha(0.3f);
        getBinding().subtitleText.setEnabled(false);
    }

    /**
     * ボタンをクリック
     * */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_prev:
                // Prev goes one screen back. STEP_HOST_SELECTED has no case because prev is hidden
                // there. From room selection, custom remotes return to option select because they
                // skipped brand selection.
                switch (presenter.getModel().getNowStepState()) {
                    case STEP_HOST_OPTION_SELECTED:
                        showHomewaySelect(true);
                        break;
                    case STEP_SELECT_ROOM:
                        if(presenter.getModel().getIrEntity().getRemoteType().equals("custom")) {
                            showHomewayOptionSelect(true);
                        }else {
                            showSelectBrand();
                        }
                        break;
                    case STEP_SELECT_BRAND:
                        showHomewayOptionSelect(true);
                        break;
                }
                break;
            case R.id.tv_confirm:
                // Confirm closes the whole hosting activity, not just the current step.
                getActivity().finish();
                break;
            case R.id.tv_next:
                // 次のステップへ移動
                EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_CLICK));

                // The NEXT_BUTTON_CLICK post comes before this switch, and this fragment's own
                // NextButtonEvent handler ignores CLICK. STEP_SELECT_BRAND has no case, so on that
                // step next only posts the event.
                switch (presenter.getModel().getNowStepState()) {
                    case STEP_HOST_SELECTED:
                        showHomewayOptionSelect(false);
                        break;
                    case STEP_HOST_OPTION_SELECTED:
                        // Next is disabled before the nickname dialog opens; the step only
                        // advances once saveNickname accepts a name.
                        disableNextButton();
                        showNicknameDialog("");
                        break;
                    case STEP_SELECT_ROOM:
                        // saveRoom runs only when a room was picked, using that room's roomNo and
                        // the entity's remoteNo. The complete screen is shown either way.
                        if (presenter.getModel().getRoomItem() != null) {
                            presenter.saveRoom(presenter.getModel().getRoomItem().getRoom().roomNo, presenter.getModel().getIrEntity().getRemoteNo());
                        }
                        showComplete();
                        break;
                }
        }
    }

    public void showNicknameDialog(String title) {
        InputDialog dialog = new InputDialog(getContext());
        dialog.setMessage(getString(R.string.fragment_signup_subtitle_nick_name));
        dialog.setTitle(title);
        dialog.setHint(getString(R.string.fragment_ir_remote_add_name_hint));

        // The listener captures the dialog so saveNickname can dismiss it, but only after a
        // non-empty name.
        dialog.setListener(inputNickname -> {
            saveNickname(dialog, inputNickname);
        });
        dialog.show();
    }

    /**
     * リモートのニックネームを保存
     * */
    private void saveNickname(InputDialog dialog, String inputNickname) {
        // An empty nickname is ignored and the dialog stays open, so the user has to enter a name
        // to go on.
        if (!inputNickname.isEmpty()) {
            presenter.getModel().getIrEntity().setNickname(inputNickname);

            // This custom check reads the homeway item's IR remote type, not the IrEntity's
            // remoteType used elsewhere. Custom remotes save at once; the others go on to brand
            // selection.
            if (presenter.getModel().getHomewayItem().getIrRemoteType().equals("custom")) {
                saveIrEntity();
            }else {
                showSelectBrand();
            }
            dialog.dismiss();
        }
    }
    /**
     * リモートのデータを保存
     * */
    public void saveIrEntity() {
        // Saving means the presenter's saveIrRemote, which starts the register request from the
        // model's data.
        presenter.saveIrRemote();
    }

    private void replaceFragment(FragmentTransaction transaction, int id, Fragment fragment) {
        // Each step replaces the previous child screen and stays off the back stack, so the system
        // back button does not walk through the steps; going back uses the prev button. commit
        // schedules the change rather than applying it at once.
        transaction.replace(id, fragment);
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    /**
     * Delivered on the main thread because it changes views. Only ENABLE and DISABLE have cases,
     * so the CLICK event this fragment posts itself has no effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteAddButtonEvent(NextButtonEvent event) {
        switch ((NextButtonEvent.NextButtonAction) event.getType()) {
            case NEXT_BUTTON_ENABLE:
                enableNextButton();
                break;
            case NEXT_BUTTON_DISABLE:
                disableNextButton();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteAddStepEvent(IrEntityEvent event) {
        // Child screens drive navigation through this event. SAVE_DATA and STEP_SELECT_BRAND
        // replace the model's IrEntity with the event's object, so a nickname, channel or remote
        // type set on the old entity survives only if the new one carries it.
        switch ((IrEntityEvent.StepAction) event.getType()) {
            case SAVE_DATA:
                IrEntity data = event.getData();
                presenter.getModel().setIrEntity(data);
                saveIrEntity();
                break;
            case STEP_HOST_SELECTED:
                showHomewaySelect(true);
                break;
            case STEP_HOST_OPTION_SELECTED:
                showHomewayOptionSelect(false);
                break;
            case STEP_SELECT_BRAND:
                IrEntity irEntity = event.getData();
                presenter.getModel().setIrEntity(irEntity);
                showSelectBrand();
                break;
            case STEP_SELECT_ROOM:
                // Reuses the next-click path, which reports STEP_SELECT_ROOM and slides in the
                // room screen.
                onNextClicked();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteHomewaySelectEvent(HomewayEvent event) {
        switch ((HomewayEvent.HomewaySelectAction) event.getType()) {
            case HOMEWAY_SELECTED:
                // A selected homeway enables next and is kept for the screens built later. A
                // disconnect only disables next and leaves the stored item in place.
                enableNextButton();

                HomewayItem data = event.getData();
                presenter.getModel().setHomewayItem(data);
                break;
            case HOMEWAY_DISCONNECTED:
                disableNextButton();

                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteHomewayOptionsSelectEvent(HomewayOptionEvent event) {
        switch ((HomewayOptionEvent.HomewayOptionAction) event.getType()) {
            case HOMEWAY_OPTIONS_SELECTED:
                enableNextButton();

                // The option arrives as an int channel and is written into the current IrEntity. A
                // later entity replacement through SAVE_DATA or STEP_SELECT_BRAND drops it unless
                // the new entity has it.
                int data = event.getData();
                presenter.getModel().getIrEntity().setChannel(data);
                break;
            case HOMEWAY_OPTIONS_DISCONNECTED:
                disableNextButton();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteRoomSelectEvent(RoomItemEvent event) {
        // Only ROOMITEM_SELECTED has a case; any other action leaves the stored room as it is.
        switch ((RoomItemEvent.RoomItemAction) event.getType()) {
            case ROOMITEM_SELECTED:
                RoomItem data = event.getData();
                // saveRoom reads this item. Nothing here clears it, so an earlier selection
                // stays until a new one arrives.
                presenter.getModel().setRoomItem(data);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin refreshTokenLogin) {
        // Stores the refreshed login item. Screens built after this get it from the model, while
        // screens already shown keep what their newInstance call received.
        switch (refreshTokenLogin.getType()) {
            case REFRESH_TOKEN_LOGIN:
                presenter.getModel().setLoginItem(refreshTokenLogin.getData());
                break;
        }
    }
}
