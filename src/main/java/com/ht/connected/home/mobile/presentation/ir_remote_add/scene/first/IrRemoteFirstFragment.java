/*
 * Runs the first step of adding an infrared remote: the user types a name, picks a remote type
 * (tv, aircon or custom) and picks a channel from a spinner, all stored on one IrEntity held by
 * the presentation model. Setup in onViewCreated builds the model from the fragment arguments and
 * creates IrRemoteFirstPresenterImpl, whose constructor calls render to hand the presenter back.
 * Name edits flow through a debounced RxBinding stream, and each change posts NextButtonEvent
 * enable or disable messages on EventBus. When a next-click event arrives, the fragment posts an
 * IrEntityEvent that either completes the flow (custom) or moves on to brand selection.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.databinding.IrRemoteAddBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.IrEntityEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.LoadingEvent;
import com.ht.connected.home.mobile.presentation.ir_remote_add.event.NextButtonEvent;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.IrEntity;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * 红外遥控器连接
 */
public class IrRemoteFirstFragment extends BaseBindingFragment<IrRemoteAddBinding>
        implements com.ht.connected.home.mobile.presentation.ir_remote_add.scene.first.IrRemoteFirstView, AdapterView.OnItemSelectedListener {

    /**
     * Created only if null, but on every view creation its items are overwritten from the
     * arguments and it gets a fresh IrEntity.
     */
    public IrRemoteFirstPresentationModel model;

    /**
     * Holds the name-input subscription; it is cleared in onDestroy rather than onDestroyView.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Null until the presenter constructor calls render; stays null if onViewCreated returns
     * early.
     */
    private Presenter presenter;

    private com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> textChanges;//用户输入的文本变化

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_ir_remote_add_first;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the held subscriptions but leaves the container usable for later
        // additions, unlike dispose().
        subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The null check covers the case where onViewCreated returned before initPresenter
            // ran.
            presenter.clear2();
        }
        super.onDestroyView();
    }

    /**
     * 处理下一步按钮事件
     *
     * @param event args
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteAddButtonEvent(NextButtonEvent event) {
        switch ((NextButtonEvent.NextButtonAction) event.getType()) {
            case NEXT_BUTTON_CLICK:
                // Every path in this class that enables the next button requires a non-empty
                // remote type, so a click normally arrives with a type already chosen.
                switch (presenter.getModel().getIrEntity().getRemoteType()) {
                    // Custom remotes skip brand selection and finish the step with the entity as
                    // it stands.
                    case "custom":
                        EventBus.getDefault()
                                .post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_COMPLETE,
                                        presenter.getModel().getIrEntity()));
                        break;
                    default:
                        EventBus.getDefault()
                                .post(new IrEntityEvent(IrEntityEvent.StepAction.STEP_SELECT_BRAND,
                                        presenter.getModel().getIrEntity()));
                        break;

                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示/隐藏等待效果
     *
     * @param event args
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIrRemoteAddEvent(LoadingEvent event) {
        switch ((LoadingEvent.LoadingAction) event.getType()) {
            case SHOW_LORDING:
                showLoading();
                break;
            case HIDE_LORDING:
                hideLoading();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner position is stored directly as the channel, for example the third item gives
        // channel 2.
        presenter.getModel().getIrEntity().setChannel(i);
    }


    /**
     * 刷新Login数据
     *
     * @param event args
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // A refreshed login replaces the one unwrapped from the arguments.
                presenter.getModel().setLoginItem(event.getData());
                break;
            default:
                break;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 未初始化 IP URL
        if (ServerConfig.serverHost.isEmpty()) {
            return;
        }
        // Exposes this fragment to the layout binding, so bound expressions can reach its public
        // methods such as onClick.
        getBinding().setViewModel(this);
        initPresenter();
        initViews(view, savedInstanceState);
    }

    /**
     * 初始化 Presenter类
     */
    private void initPresenter() {

        if (null == model) {
            model = new IrRemoteFirstPresentationModel();
        }
        // Requires non-null arguments carrying the loginItem, myHomeItem and homewayItem parcels.
        model.setLoginItem((LoginItem) Parcels.unwrap(getArguments().getParcelable("loginItem")));
        model.setMyHomeItem((MyHomeItem) Parcels.unwrap(getArguments().getParcelable("myHomeItem")));
        model.setHomewayItem((HomewayItem) Parcels.unwrap(getArguments().getParcelable("homewayItem")));
        // A fresh entity on each view creation drops any earlier name, type and channel.
        model.setIrEntity(new IrEntity());


        // The instance need not be kept: its constructor calls render, which stores it in the
        // presenter field.
        new IrRemoteFirstPresenterImpl(getActivity(), this, model);
    }

    /**
     * 初始化View
     *
     * @param view               主View
     * @param savedInstanceState State
     */
    private void initViews(View view, Bundle savedInstanceState) {
        // showLoading and hideLoading null-check this, so they do nothing until initViews has run.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);
        getBinding().brandSpinner.setOnItemSelectedListener(this);
        bindNameInput();
    }

    /**
     * 监听名称输入框的文本变化
     */
    private void bindNameInput() {
        textChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().inputText);
        // The initial text is skipped, and a value is emitted only after 200 ms without typing, so
        // typing "TV" quickly gives one emission of "TV". RxJava's debounce emits on a background
        // scheduler, so observeOn must come before the filter and subscriber touch views.
        subscriptions.add(textChanges.skipInitialValue() //获取text组件上变化的数据
                .debounce(200, TimeUnit.MILLISECONDS) //0.2秒内无新输入时才处理
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) //主线程读取
                .filter(c -> filterNameInput(c)) //过滤TextEmpty数据
                .subscribe(this::onNameChanged));


    }

    /**
     * 隐藏清除按钮、禁用下一步按钮，并检查名称是否为空
     *
     * @param sequence args
     * @return 判断结果
     */
    private boolean filterNameInput(CharSequence sequence) {
        // These side effects run for every debounced value, empty or not; for non-empty text
        // onNameChanged then shows the icon again and re-evaluates the button.
        getBinding().iconLeft.setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_DISABLE));
        // Empty text stops here, so after clearing the field the icon stays hidden and the next
        // button stays disabled.
        return !TextUtils.isEmpty(sequence);
    }

    /**
     * 进行clear按钮的显示/隐藏，保存输入的name，并判断是否完成输入操作
     *
     * @param sequence args
     */
    private void onNameChanged(CharSequence sequence) {
        // Only non-empty text reaches here, so the clear icon is always made visible.
        setClearVisibility(getBinding().iconLeft, sequence.toString());
        updateNextButton(sequence.toString());
        // Because empty text is filtered out, clearing the field leaves the last non-empty
        // nickname on the entity.
        presenter.getModel().getIrEntity().setNickname(sequence.toString());
    }


    /**
     * 根据名称和遥控器类型是否为空，更新下一步按钮状态
     *
     * @param value 名称
     */
    private void updateNextButton(String value) {
        // Both a name and a type are required: the name "Living" with no type chosen yet still
        // disables the button.
        if (TextUtils.isEmpty(value) || !CommonUtils.isNotEmpty(presenter.getModel().getIrEntity().getRemoteType())) {
            EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_DISABLE));
        } else {
            EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_ENABLE));
        }
    }


    /**
     * 根据输入值进行显示/隐藏
     *
     * @param view view.
     * @param text text.
     */
    public void setClearVisibility(ImageView view, String text) {
        // This uses GONE, while filterNameInput hides the same icon with INVISIBLE.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }


    /**
     * 处理点击事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_name_clear: //输入框内容清空
                // Emptying the field goes through the text stream, so 200 ms later filterNameInput
                // disables the next button and hides the icon.
                getBinding().inputText.setText("");
                break;
            case R.id.tv_add_tv: //电视
                selectRemoteType("tv");
                break;
            case R.id.tv_add_aircon: //冷气机
                selectRemoteType("aircon");
                break;
            case R.id.tv_add_custom: //自定义遥控
                selectRemoteType("custom");
                break;
            default:
                break;
        }
    }


    /**
     * 选择遥控器类型
     *
     * @param type 电视，冷气机，自定义
     */
    private void selectRemoteType(String type) {
        // The type is stored before the labels change, so updateNextButton sees it on the next
        // name change.
        presenter.getModel().getIrEntity().setRemoteType(type);
        getBinding().labelThree.setSelected(false);
        getBinding().labelOne.setSelected(false);
        getBinding().labelTwo.setSelected(false);
        // The right icon is shown by default and hidden only for custom remotes.
        getBinding().iconRight.setVisibility(View.VISIBLE);


        // Each label is cleared first, so exactly one of the three known types ends up selected;
        // any other string leaves all three unselected.
        switch (type) {
            case "aircon":
                getBinding().labelOne.setSelected(true);
                break;
            case "custom":
                getBinding().labelTwo.setSelected(true);
                getBinding().iconRight.setVisibility(View.GONE);
                break;
            case "tv":
                getBinding().labelThree.setSelected(true);
                break;
        }

        // The button is only enabled here, never disabled; the current text is read directly
        // rather than through the debounced stream.
        if (CommonUtils.isNotEmpty(getBinding().inputText.getText().toString())) {

            EventBus.getDefault().post(new NextButtonEvent(NextButtonEvent.NextButtonAction.NEXT_BUTTON_ENABLE));
        }
    }

    /**
     * 绑定 Presenter
     *
     * @param presenter Presenter
     */
    @Override
    public void render(Presenter presenter) {
        // Called from the IrRemoteFirstPresenterImpl constructor during initPresenter.
        this.presenter = presenter;
    }

    public void showLoading() {
        // Null before initViews, so loading events that arrive earlier are ignored.
        if (progressBar != null) {
            progressBar.show();
        }
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.hide();
        }
    }


}
