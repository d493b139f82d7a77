/*
 * Shows the detail screen for a v1 IR air-conditioner remote. Login, home, homeway and remote
 * items arrive through fragment arguments and are copied into a presentation model. An
 * IrAirconV1DetailPresenterView then handles control commands, the initial state load and renames.
 * Setup runs in onViewCreated as initModel followed by initViews, and the presenter reference
 * arrives only through render. Each control tap becomes an IrAirconControlStatusEntity whose exec
 * string names the action, sent only while the homeway is online; swing icons start disabled and
 * are enabled as showSwingState reports axes.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon_v1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.databinding.AirconSceneBinding;
import com.ht.connected.home.mobile.device.event.DeviceActionEvent;
import com.ht.connected.home.mobile.dialog.InputDialog;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home.item.homeway.HomewayItemUtils;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.SwingEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempStepEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class IrAirconV1DetailFragment extends BaseBindingFragment<AirconSceneBinding> implements IrAirconV1DetailMvpView {

    private IrAirconV1DetailPresenterView presenter;

    /**
     * Public and filled by initModel; because initModel only creates it when null, a recreated
     * view reloads its arguments into the same model object.
     */
    public IrAirconV1DetailPresentationModel model;

    private void setButtonsDisabled() {
        setButtonEnabled(getBinding().iconTwo, false);
        setButtonEnabled(getBinding().iconOne, false);
    }

    /**
     * The argument keys read here must match the ones written in newInstance, otherwise the model
     * is filled from the wrong entries.
     */
    private void initModel() {
        if (model == null) {
            model = new IrAirconV1DetailPresentationModel();
        }
        model.setLoginItem(Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem(Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem(Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        model.setIrRemoconItem(Parcels.unwrap(getArguments().getParcelable("irRemoconItem")));

        // The returned object is not kept. presenter is assigned only in render, and
        // initViews dereferences it right after this.
        new IrAirconV1DetailPresenter(getActivity(), this, model);

    }

    private void initViews(View view, Bundle savedInstanceState) {
        progressBar = view.findViewById(R.id.clayout_progress_bar);

        getBinding().labelThree.setTypeface(getBinding().labelThree.getTypeface(), Typeface.BOLD);
        getBinding().labelTwo.setTypeface(getBinding().labelTwo.getTypeface(), Typeface.BOLD);
        getBinding().labelFour.setTypeface(getBinding().labelFour.getTypeface(), Typeface.BOLD);
        getBinding().labelOne.setTypeface(getBinding().labelOne.getTypeface(), Typeface.BOLD);

        // The icons are dimmed before the initial state is requested, so whatever showSwingState
        // enables afterwards is not undone by this call.
        setButtonsDisabled();

        presenter.loadInitialState();
    }

    /**
     * Empty input does nothing and leaves the dialog open. Otherwise the label is stored on the
     * model from getPresentationModel before refreshLabel runs, so the presenter already sees the
     * new name, and the dialog closes last.
     */
    private void applyLabel(InputDialog inputDialog, String input) {
        if (!input.isEmpty()) {
            presenter.getPresentationModel().setChangeLabel(input);
            presenter.refreshLabel();
            inputDialog.dismiss();
        }
    }

    /**
     * Each item is wrapped with Parceler under a fixed key, and initModel unwraps them under the
     * same four keys.
     */
    public static IrAirconV1DetailFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HomewayItem homewayItem, IrRemoteItem irRemoconItem) {
        IrAirconV1DetailFragment fragment = new IrAirconV1DetailFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("loginItem", Parcels.wrap(loginItem));
        arguments.putParcelable("myHomeItem", Parcels.wrap(myHomeItem));
        arguments.putParcelable("homewayItem", Parcels.wrap(homewayItem));
        arguments.putParcelable("irRemoconItem", Parcels.wrap(irRemoconItem));
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * An enabled view is fully opaque and a disabled one is drawn at 30% alpha, so the state is
     * also visible.
     */
    private void setButtonEnabled(View imageView, boolean enabled) {
        imageView.setEnabled(enabled);
        imageView.setAlpha(enabled ? 1 : 0.3F);
    }

    /**
     * Maps the tapped view's id to an exec string plus an optional payload. For example,
     * iv_temp_up gives exec "tempStep" with TempStepEntity("up"), and iv_direction_vertical gives
     * exec "swing" with the one-item list ["V"].
     */
    public void onControlClick(View view) {
        IrAirconControlStatusEntity irAirconControlStatusEntity = new IrAirconControlStatusEntity();
        TempStepEntity tempStepEntity;
        String exec;
        SwingEntity swingEntity;
        // The list is new on every tap, so a swing command carries exactly one axis.
        List<String> list = new ArrayList<>();

        // Without a homeway there is no device to reach, so the tap is dropped with no feedback.
        if (presenter.getPresentationModel().getHomewayItem() == null) {
            return;
        }

        // For an offline homeway a short toast names its label in quotes, and no command is sent.
        if (!HomewayItemUtils.isOnline(presenter.getPresentationModel().getHomewayItem())) {
            Toast.makeText(getContext(), "\"" + presenter.getPresentationModel().getHomewayItem().getLabel() + "\" " + getString(R.string.iot_ir_nothing_connected_device_toast_msg), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.iv_power:
                exec = "power";
                irAirconControlStatusEntity.setExec(exec);
                break;
            case R.id.iv_temp_up:
                exec = "tempStep";
                irAirconControlStatusEntity.setExec(exec);
                tempStepEntity = new TempStepEntity("up");
                irAirconControlStatusEntity.setTempStep(tempStepEntity);
                break;
            case R.id.iv_temp_down:
                exec = "tempStep";
                irAirconControlStatusEntity.setExec(exec);
                tempStepEntity = new TempStepEntity("down");
                irAirconControlStatusEntity.setTempStep(tempStepEntity);
                break;
            case R.id.tv_mode:
                exec = "mode";
                irAirconControlStatusEntity.setExec(exec);
                break;
            case R.id.ll_fan:
                exec = "fan";
                irAirconControlStatusEntity.setExec(exec);
                break;
            case R.id.iv_direction_horizontal:
                exec = "swing";
                irAirconControlStatusEntity.setExec(exec);
                list.add("H");
                swingEntity = new SwingEntity(list);
                irAirconControlStatusEntity.setSwing(swingEntity);

                break;
            case R.id.iv_direction_vertical:
                exec = "swing";
                irAirconControlStatusEntity.setExec(exec);
                list.add("V");
                swingEntity = new SwingEntity(list);
                irAirconControlStatusEntity.setSwing(swingEntity);

                break;
            case R.id.tv_timer:
                exec = "timer";
                irAirconControlStatusEntity.setExec(exec);
                break;
            case R.id.tv_heat:
                exec = "heat";
                irAirconControlStatusEntity.setExec(exec);
                break;
        }

        presenter.sendControl(irAirconControlStatusEntity);
    }

    @Override
    public void render(IrAirconV1DetailPresenterView presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog title is the remote's current label, and submitted text goes through applyLabel,
     * which ignores empty input.
     */
    public void showRenameDialog() {
        final InputDialog inputDialog = new InputDialog(getContext());
        inputDialog.setMessage(getString(R.string.dialog_input_title_modity_name));
        inputDialog.setTitle(presenter.getPresentationModel().getIrRemoconItem().getLabel());
        inputDialog.setHint(getString(R.string.dialog_input_hint_modity_name_change));
        inputDialog.setListener((String input) -> {
            applyLabel(inputDialog, input);
        });
        inputDialog.show();
    }

    @Override
    public void hideProgress() {
        // progressBar is assigned in initViews, which does not run when onViewCreated returns
        // early, hence the check.
        if (progressBar != null) {
            progressBar.hide();
        }
    }

    @Override
    public void showError(String title, String message) {
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    /**
     * Enables iconTwo for each "V" and iconOne for each "H" in the reported list; other strings
     * are skipped, and a null swing leaves both icons as they are. Nothing here disables an icon,
     * so an axis missing from a later report stays enabled.
     */
    @Override
    public void showSwingState(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        if (irAirconControlStatusEntity.getSwing() != null) {
            for (String string : irAirconControlStatusEntity.getSwing().getValueTypeList()) {
                ImageView imageView;
                if ("V".equals(string)) {
                    imageView = getBinding().iconTwo;
                } else if ("H".equals(string)) {
                    imageView = getBinding().iconOne;
                } else {
                    continue;
                }
                setButtonEnabled(imageView, true);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_aircon_v1_detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // presenter is only set through render, so it can still be null when view setup stopped
        // before a presenter was created.
        if (presenter != null) {
            presenter.clear2();
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it builds a dialog; only LABEL_MODIFY_CLICKED events lead to
     * an action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopbarEvent(DeviceActionEvent event) {
        if (event.getType() == DeviceActionEvent.DeviceActionType.LABEL_MODIFY_CLICKED) {
            showRenameDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty serverHost, the binding, the model and the presenter are all left unset,
        // and the controls do nothing.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }

        AirconSceneBinding binding = getBinding();
        binding.setFragment(this);

        // The model must be filled before initViews asks the presenter for the initial state.
        initModel();

        initViews(view, savedInstanceState);

    }
}
