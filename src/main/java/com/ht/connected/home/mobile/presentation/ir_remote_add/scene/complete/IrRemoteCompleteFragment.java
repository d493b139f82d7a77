/*
 * Shows the last screen of adding an IR remote, with its nickname and an icon picked by remote
 * type. newInstance puts the IrEntity into the arguments, and onViewCreated reads it back in
 * initModel, builds the presenter, then fills the views in bindView. The presenter's constructor
 * calls render, the only place the navigator is stored, and onDestroyView clears through it. Once
 * the views are bound, two MainHomeFinishEvent events are posted on the default EventBus.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.complete;

import android.os.Bundle;
import android.view.View;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.databinding.IrRemoteCompleteBinding;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.event.MainHomeFinishEvent;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class IrRemoteCompleteFragment extends BaseBindingFragment<IrRemoteCompleteBinding> implements IrRemoteCompleteView {

    private IrRemoteCompleteNavigator navigator;


    /**
     * The same key is used by newInstance to write the entity and by initModel to read it, so both
     * must change together.
     */
    private static final String KEY_IR_ENTITY = "irEntity";

    /**
     * Public and checked for null in initModel, so a model set before the view is created is
     * reused, but its IrEntity is always replaced from the arguments.
     */
    public IrRemoteCompletePresentationModel presentationModel;

    @Override
    public void render(IrRemoteCompleteNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_remote_add_complete;
    }

    @Override
    public void onDestroyView() {
        // navigator is set by render when initModel creates the presenter; it stays null if
        // initModel did not run.
        if (navigator != null) {
            navigator.clear2();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With an empty serverHost the method stops here: nothing is bound, no presenter is made,
        // navigator stays null and no finish events are posted.
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        getBinding().setPresenter(this);

        // initModel must run first because bindView reads the IrEntity from the model.
        initModel();
        bindView(view, savedInstanceState);
        EventBus.getDefault().post(new MainHomeFinishEvent(MainHomeFinishEvent.FinishEventType.FINISH_DEVICE_RESIST_MENU_ACTIVITY));
        EventBus.getDefault().post(new MainHomeFinishEvent(MainHomeFinishEvent.FinishEventType.FINISH_SIDE_MENU_ACTIVITY));
    }

    private void initModel() {
        if (presentationModel == null) {
            presentationModel = new IrRemoteCompletePresentationModel();
        }
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        presentationModel.setIrEntity(Parcels.unwrap(getArguments().getParcelable(KEY_IR_ENTITY)));
        // The instance is not kept here; its constructor calls render(this), which stores it in
        // navigator.
        new IrRemoteCompletePresenter(getActivity(), this, presentationModel);
    }

    private void bindView(View view, Bundle savedInstanceState) {
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        String remoteType = presentationModel.getIrEntity().getRemoteType();
        String nickname = presentationModel.getIrEntity().getNickname();

        getBinding().descriptionText.setText(nickname);
        // A null remoteType throws NullPointerException in this switch. Example: "tv" sets the TV
        // icon as the image; any other type, such as "light", falls to default and sets the custom
        // icon as the background.
        switch (remoteType) {
            case "aircon":
                getBinding().imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.remote_icon_detailpage_aircorn));
                break;
            case "tv":
                getBinding().imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.remote_icon_detailpage_tv));
                break;
            case "fan":
                getBinding().imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.remote_icon_detailpage_fan));
                break;

            default:
                getBinding().imageView.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.remote_icon_detailpage_custom));
                break;

        }
    }

    public static IrRemoteCompleteFragment newInstance(IrEntity irEntity) {
        IrRemoteCompleteFragment f = new IrRemoteCompleteFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_IR_ENTITY, Parcels.wrap(irEntity));

        f.setArguments(args);

        return f;
    }
}
