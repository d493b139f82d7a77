/*
 * Builds a history filter screen: the user picks a home from a dialog and toggles category icons,
 * and Apply writes the choices into the HistoryPresentationModel and posts it on the EventBus.
 * onViewCreated drives setup, and setupViews creates the presenter, adds one icon view per model
 * icon item to three flex containers, syncs the check marks and sets the containers' start
 * margins. Selections live in filterItems, which holds the same HistoryOption objects as the
 * model's icon list. Index 0 is the ALL entry: its icon is hidden and the cbAll checkbox stands
 * for it. Both back paths pop the back stack and post SHOW_FOOT_BUTTON.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.databinding.SceneHistoryBinding;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingFragment;
import com.ht.connected.home.mobile.common.ui.view.custom.ProgressBarLayout;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.event.HistoryEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.filter.HistoryFilterDialog;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryOption;
import com.ht.connected.home.mobile.presentation.main_v1.MainV1Activity;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.session.ServerConfig;
import com.ht.connected.home.mobile.session.event.RefreshTokenLogin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression covers the non-default constructor, which is how the login item, home item
 * and model reach this fragment.
 */
@SuppressLint("ValidFragment")
public class HistoryFragment extends BaseBindingFragment<SceneHistoryBinding> implements HistoryPresenter {

    /**
     * Set by initPresenter and by render. setupViews and every filter handler call it without a
     * null check, so initPresenter must run first.
     */
    private HistoryView presenter;
    public LoginItem loginItem;
    public MyHomeItem myHomeItem;
    private MainV1Activity mainActivity;
    private HistoryFilterDialog homeDialog;

    /**
     * Working copy of the model's icon list. It is a separate ArrayList, so Apply can clear the
     * model's list and refill it from this one without losing entries. Its elements are the same
     * objects as the model's, so check changes show in both.
     */
    private ArrayList<HistoryOption> filterItems = new ArrayList<HistoryOption>();

    /**
     * May arrive as null; initPresenter then creates a fresh model.
     */
    private HistoryPresentationModel model;

    /**
     * Home choice made in this screen: -2 means no choice yet, -1 means ALL homes, and 0 or more
     * is an index into the model's home list. Apply uses it to decide whether to touch the model's
     * home.
     */
    private int selectedHomeId = -2;

    public HistoryFragment(LoginItem loginItem, MyHomeItem myHomeItem, HistoryPresentationModel model) {
        this.loginItem = loginItem;
        this.myHomeItem = myHomeItem;
        this.model = model;
    }

    @Override
    public void showHistoryItems(List<HistoryItem> historyItems) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showAlertDialog(String title, String message) {
        // 자동 로딩
        showTitledLoadingDialog(title, message);
    }

    @Override
    public void showProgress() {

    }

    /**
     * Only stores the presenter; it replaces the one initPresenter created if called later.
     */
    @Override
    public void render(HistoryView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toggleEmptyLayout(int itemCount) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.frag_history_filter;
    }

    /**
     * The host must be a MainV1Activity, otherwise this cast throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainV1Activity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources; it is skipped when onViewCreated returned
        // early and no presenter was made.
        if (presenter != null)
            presenter.clear2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no server host configured the screen is left unbound: no presenter, listeners or
        // icons are set up.
        if (ServerConfig.serverHost.isEmpty())
            return;

        getBinding().setViewModel(this);

        setupViews(view, savedInstanceState);

        // Clears every notification this app has posted once the screen is shown.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(getContext().NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryHolderEvent(HistoryEvent event) {
        switch (event.getType()) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshTokenLogin event) {
        switch (event.getType()) {
            case REFRESH_TOKEN_LOGIN:
                // Keeps the model's login item current after a token refresh, so later presenter
                // calls use the new login.
                presenter.getModel().setLoginItem(event.getData());
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Device Icon 선택
     * Filter Layout 추가
     */
    private void setupViews(View view, Bundle savedInstanceState) {

        // Must come first, because the next line and every later step read presenter.getModel().
        initPresenter();
        presenter.loadMyHomeList();

        // Assigns the progressBar field inherited from the base class.
        progressBar = (ProgressBarLayout) view.findViewById(R.id.clayout_progress_bar);

        getBinding().tvTitle.setTypeface(getBinding().tvTitle.getTypeface(), Typeface.BOLD);
        getBinding().tvHomeTitle.setTypeface(getBinding().tvHomeTitle.getTypeface(), Typeface.BOLD);
        getBinding().tvTypeTitle.setTypeface(getBinding().tvTypeTitle.getTypeface(), Typeface.BOLD);
        getBinding().tvAllTitle.setTypeface(getBinding().tvAllTitle.getTypeface(), Typeface.BOLD);

        getBinding().btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.SHOW_FOOT_BUTTON));
                // The footer event is posted before popping here, but after popping in the key
                // handler; both paths do the same two steps.
                getFragmentManager().popBackStack();
            }
        });

        // The root view must be focusable and focused to receive the back key in the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        //back key return
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                Log.i("TAG", "keyCode: " + keyCode);

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on key release. The matching ACTION_DOWN falls through to return
                    // false, so the back press is handled once.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        Log.i("TAG", "onKey Back listener is working!!!");

                        getFragmentManager().popBackStack();
                        EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.SHOW_FOOT_BUTTON));
                        return true;
                    }
                } else {
                    return false;
                }
                return false;
            }
        });

        filterItems.clear();
        // Filled before addFilterIcons, so the icon views' tags are these same objects and
        // updateCheckStates can read their check state.
        filterItems.addAll(presenter.getModel().getIconitem());

        getBinding().btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replaces the model's icons with the working list in the same order; index 0
                // stays the ALL entry.
                presenter.getModel().getIconitem().clear();
                presenter.getModel().getIconitem().addAll(filterItems);

                // -1 clears the home so every home is shown, -2 keeps the model's current home,
                // and any index applies the myHomeItem picked in the dialog.
                if (selectedHomeId == -1) { // ALL
                    presenter.getModel().setMyHomeItem(null);
                } else if(selectedHomeId == -2){
                }else{
                    presenter.getModel().setMyHomeItem(myHomeItem);
                }

                // The model with the applied filter travels with the event; this screen does not
                // pop itself here.
                EventBus.getDefault().post(new HistoryEvent(HistoryEvent.EventType.FILTER_MODE_CANCEL, presenter.getModel()));
            }
        });

        getBinding().tvHomeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog from the current home list. The dialog reports -1
                // for ALL and a list index otherwise.
                homeDialog = new HistoryFilterDialog(presenter.getModel().getMyHomeItemArrayList(), getContext(), -1);
                homeDialog.setFilterListener(new HistoryFilterDialog.FilterListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        if (position == -1) { // ALL
                            selectedHomeId = position;
                            getBinding().tvHomeSelect.setText(getResources().getString(R.string.history_all_home));
                            myHomeItem = null;
                        } else {
                            // An index past the end of the list is ignored, leaving
                            // selectedHomeId, the label and myHomeItem as they were.
                            if (presenter.getModel().getMyHomeItemArrayList().size() > position) {
                                selectedHomeId = position;
                                getBinding().tvHomeSelect.setText(presenter.getModel().getMyHomeItemArrayList().get(position).getLabel());
                                myHomeItem = presenter.getModel().getMyHomeItemArrayList().get(position);
                            }
                        }
                    }
                });
                homeDialog.show();
            }
        });

        // Starts the label from the model's home, or from the ALL-homes text when none is set.
        if (presenter.getModel().getMyHomeItem() != null)
            getBinding().tvHomeSelect.setText(presenter.getModel().getMyHomeItem().getLabel());
        else
            getBinding().tvHomeSelect.setText(getResources().getString(R.string.history_all_home));


        addFilterIcons();
        // Runs after the icons exist, because it sets the check marks on their views.
        updateCheckStates();


        getBinding().cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 전체 선택
                if (getBinding().cbAll.isChecked()) {
                    // The click fires after the toggle, so isChecked is the new state. A tap that
                    // checks ALL clears every other selection.
                    selectAllFilters();
                }
            }
        });

        // ALL 매뉴가 눌린 상태는 클릭못하게 하기
        getBinding().cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // While ALL is checked the box cannot be tapped, so the user can't uncheck it
                // directly. It is unchecked only by updateCheckStates when an item is picked.
                if ((getBinding().cbAll.isChecked()))
                    getBinding().cbAll.setClickable(false);
                else
                    getBinding().cbAll.setClickable(true);
            }
        });

        adjustLayoutMargins();
    }

    /**
     * Makes ALL and the item checks consistent. Example with ALL plus 4 items: if 2 are checked,
     * ALL turns off and the 2 check marks show; if 4 or 0 are checked, the state collapses to ALL
     * only.
     */
    private void updateCheckStates() {
        // 체크 상태 업데이트 로직
        int checkedCount = 0;
        boolean checkItemFlag = false;
        // Starts at 1 so the ALL entry at index 0 is not counted.
        for (int i = 1; i < filterItems.size(); i++) {
            if (filterItems.get(i).isChecked()) {
                checkedCount++;
                checkItemFlag = true;
            }
        }

        // Needs at least the ALL entry in filterItems, since both branches below use index 0.
        if (checkedCount == filterItems.size() - 1) { // ALL 버튼을 제외한 나머지 항목이 모두 체크된 경우
            getBinding().cbAll.setChecked(true);
            resetFilterChecks();
        } else {
            if (!checkItemFlag) {
                getBinding().cbAll.setChecked(true);
                resetFilterChecks();
            } else {
                filterItems.get(0).setChecked(false);
                getBinding().cbAll.setChecked(false);
                for (int i = 0; i < getBinding().flexHomeway.getFlexItemCount(); i++) {
                    // Each child is the wrapper view made in addFilterIcons. Its tag is a
                    // HistoryOption, and its iv_check mark follows that option's state.
                    ImageView check = getBinding().flexHomeway.getChildAt(i).findViewById(R.id.iv_check);
                    HistoryOption tag = (HistoryOption) getBinding().flexHomeway.getChildAt(i).getTag();
                    if (tag.isChecked())
                        check.setVisibility(View.VISIBLE);
                    else
                        check.setVisibility(View.GONE);
                }
                for (int i = 0; i < getBinding().flexSystem.getFlexItemCount(); i++) {
                    ImageView check = getBinding().flexSystem.getChildAt(i).findViewById(R.id.iv_check);
                    HistoryOption tag = (HistoryOption) getBinding().flexSystem.getChildAt(i).getTag();
                    if (tag.isChecked())
                        check.setVisibility(View.VISIBLE);
                    else
                        check.setVisibility(View.GONE);
                }
                for (int i = 0; i < getBinding().flexDevice.getFlexItemCount(); i++) {
                    ImageView check = getBinding().flexDevice.getChildAt(i).findViewById(R.id.iv_check);
                    HistoryOption tag = (HistoryOption) getBinding().flexDevice.getChildAt(i).getTag();
                    if (tag.isChecked())
                        check.setVisibility(View.VISIBLE);
                    else
                        check.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 필터에 해당 하는 아이템들의 체크들 해제 시키기
     */
    private void resetFilterChecks() {
        // 모든 체크 표시 해제
        filterItems.get(0).setChecked(true);
        // The bound is the model's icon count. It matches filterItems because each list is filled
        // from the other.
        for (int i = 1; i < presenter.getModel().getIconitem().size(); i++) {
            filterItems.get(i).setChecked(false);
        }

        // Hides every check mark, including the one on the hidden ALL view.
        for (int i = 0; i < getBinding().flexHomeway.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexHomeway.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }
        for (int i = 0; i < getBinding().flexSystem.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexSystem.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }
        for (int i = 0; i < getBinding().flexDevice.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexDevice.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }

    }

    /**
     * ALL을 눌렀을 때 나머지 체크될 필터항목 모두 해제해야 한다.
     */
    private void selectAllFilters() {
        // ALL 항목만 체크하고 나머지 체크 표시 해제
        filterItems.get(0).setChecked(true);
        // Gives the same result as resetFilterChecks: ALL checked, every other option unchecked,
        // all marks hidden.
        for (int i = 1; i < presenter.getModel().getIconitem().size(); i++) {
            filterItems.get(i).setChecked(false);
        }

        for (int i = 0; i < getBinding().flexHomeway.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexHomeway.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }
        for (int i = 0; i < getBinding().flexSystem.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexSystem.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }
        for (int i = 0; i < getBinding().flexDevice.getFlexItemCount(); i++) {
            ImageView check = getBinding().flexDevice.getChildAt(i).findViewById(R.id.iv_check);
            check.setVisibility(View.GONE);
        }


    }

    private void toggleFilterItem(HistoryOption filterItem) {
        // Looks the option up with equals; an option not in the working list is ignored.
        int position = filterItems.indexOf(filterItem);
        if (position == -1) {
            return;
        }
        // 필터 아이템을 선택/해제
        filterItems.get(position).setChecked(!filterItems.get(position).isChecked());
    }


    private void initPresenter() {
        if (model == null) {
            model = new HistoryPresentationModel();
        }

        model.setLoginItem(loginItem);
        // The presenter gets this fragment as its view and shares the same model object.
        presenter = new HistoryPresenterImpl(getActivity(), this, model);
    }



    /**
     * Passes the values straight to the constructor; no arguments bundle is set.
     */
    public static HistoryFragment newInstance(LoginItem loginItem, MyHomeItem myHomeItem, HistoryPresentationModel model) {
        HistoryFragment historyFragment = new HistoryFragment(loginItem, myHomeItem, model);
        return historyFragment;
    }

    /**
     * For densities 1.0, 1.5 and 2.0 each branch divides by 4, for example 1080 px at density 2
     * gives 270. Any other density divides by the density itself, so 1080 px at 3.0 gives 360.
     */
    private float pxToDp(float px) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        float dp;
        if (density == 1.0) {
            dp = px / (density * 4);
        } else if (density == 1.5) {
            dp = px / (density * 8 / 3);
        } else if (density == 2) {
            dp = px / (density * 2);
        } else {
            dp = px / density;
        }
        return dp;
    }

    private float dpToPx(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        // The pixel value is cut to a whole number but returned as a float.
        return ((int) px);
    }

    /**
     * Sets both containers' start margin to half the width left over after fitting 114-unit
     * columns. Example: width 360 gives 360/114*114 = 342, plus 1 = 343, so the margin is
     * (360-343)/2 = 8 dp, converted back to pixels.
     */
    private void adjustLayoutMargins() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) pxToDp(size.x);
        // Integer division rounds down to the largest multiple of 114 that fits the width.
        int number = width / 114 * 114;
        number++;
        int margin = (width - number) / 2;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBinding().layoutFilterContainer.getLayoutParams();
        params.setMarginStart((int) dpToPx(margin));
        getBinding().layoutFilterContainer.setLayoutParams(params);


        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) getBinding().layoutHomeContainer.getLayoutParams();
        params1.setMarginStart((int) dpToPx(margin));
        getBinding().layoutHomeContainer.setLayoutParams(params1);

    }


    private int getResourceId(String resourceType, String resourceName) {
        // Builds a full "package:type/name" identifier so getIdentifier needs no separate type or
        // package. getIdentifier returns 0 when nothing matches.
        String name = getContext().getPackageName() + ":" + resourceType + "/" + resourceName;
        return getResources().getIdentifier(name, null, null);
    }


    /**
     * Adds one view per model icon item. Each item's name picks its background and container, its
     * value names the drawable, and its description names the string resource for the title.
     */
    private void addFilterIcons() {
        for (int i = 0; i < presenter.getModel().getIconitem().size(); i++) {

            LayoutInflater layoutInflater
                    = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = null;
            RelativeLayout parent = new RelativeLayout(getContext());
            parent.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // With attach set to true, inflate returns the root, so customView is the wrapper
            // parent holding the inflated item.
            customView = layoutInflater.inflate(R.layout.item_filter_device, parent, true);


            ImageView iconImageView = customView.findViewById(R.id.iv_icon);
            int resourceId = getResourceId("drawable", presenter.getModel().getIconitem().get(i).getValue());
            iconImageView.setImageResource(resourceId);
            String titleStr;
            if (presenter.getModel().getIconitem().get(i).getName().equals("all")) {
                titleStr = getContext().getResources().getString(R.string.history_all_home);
            } else {
                String strMethod = presenter.getModel().getIconitem().get(i).getDescription();
                String packageName = getContext().getPackageName();
                // The description is used as a string resource name in this package.
                int resId = getResources().getIdentifier(strMethod, "string", packageName);
                titleStr = getResources().getString(resId);
            }

            TextView titleTextView = customView.findViewById(R.id.tv_title);
            titleTextView.setText(titleStr);


            // layout의 background 적용
            RelativeLayout titleLayout = customView.findViewById(R.id.ll_item);
            Drawable drawable = null;
            if (presenter.getModel().getIconitem().get(i).getName().equals("device"))
                drawable = getContext().getResources().getDrawable(R.drawable.gradation_device, null);
            else if (presenter.getModel().getIconitem().get(i).getName().equals("homeway"))
                drawable = getContext().getResources().getDrawable(R.drawable.gradation_homeway, null);
            else
                drawable = getContext().getResources().getDrawable(R.drawable.gradation_system, null);
            // Names other than device and homeway get the system gradient.
            titleLayout.setBackground(drawable);

            titleLayout.setTag(presenter.getModel().getIconitem().get(i));
            // The tag goes on both views: the click handler reads it from titleLayout, and
            // updateCheckStates reads it from the container's child, which is parent.
            parent.setTag(presenter.getModel().getIconitem().get(i));
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 클릭된 필터 아이템을 처리하는 코드
                    // 클릭이벤트 처리. 아이템 선택
                    HistoryOption clickedFilterItem = (HistoryOption) v.getTag();
                    if (clickedFilterItem.getName().equals("all")) {
                        // Only the ALL entry takes this path, and its view is hidden; the cbAll
                        // checkbox normally triggers this reset.
                        selectAllFilters();
                    } else {
                        toggleFilterItem(clickedFilterItem);
                        // After the toggle, the ALL and none-left cases collapse back to ALL only.
                        updateCheckStates();
                    }
                }
            });

            // ALL 항목은 숨김
            if (i == 0) {
                // The ALL entry is still added to a container, so container child indexes include
                // it.
                parent.setVisibility(View.GONE);
            }

            if (presenter.getModel().getIconitem().get(i).getName().equals("device")) { // 디바이스
                getBinding().flexDevice.addView(parent);
            } else if (presenter.getModel().getIconitem().get(i).getName().equals("homeway")) { // 홈웨이
                getBinding().flexHomeway.addView(parent);
            } else { // 시스템
                // Any name other than device or homeway, including all, goes to the system
                // container.
                getBinding().flexSystem.addView(parent);
            }
        }
    }


}
