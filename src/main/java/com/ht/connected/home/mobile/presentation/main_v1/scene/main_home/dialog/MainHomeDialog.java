/*
 * A dialog for choosing a home, built from a data-binding layout with a title, a subtitle, a list
 * and an empty area. The constructor inflates the layout and creates a HomeTypeAdapter over the
 * given homes right away, before any listener exists. Tapping a list row reports its index and
 * dismisses the dialog. Tapping the title calls onConfirm and dismisses. Tapping the empty area
 * only dismisses. show caps the list height when there are many homes.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.DialogMainHomeBinding;
import com.ht.connected.home.mobile.presentation.main_v1.scene.main_home.adapter.HomeTypeAdapter;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.List;

public class MainHomeDialog extends BaseBindingDialog<DialogMainHomeBinding> {
    /**
     * onItemSelected receives the tapped row's position in the homes list; onConfirm fires when
     * the title is tapped.
     */
    public interface OnHomeTypeSelectedListener {
        void onItemSelected(int index);
        void onConfirm();
    }

    public OnHomeTypeSelectedListener listener = null;
    private List<MyHomeItem> items;
    private HomeTypeAdapter adapter;

    public MainHomeDialog(List<MyHomeItem> homes, Context context) {
        super(context, R.style.CustomDialogDim);
        items = homes;
        initViews(R.layout.dialog_main_home);
    }

    private void initViews(int mainHomeId) {
        inflateLayout(mainHomeId);

        getBinding().subtitleText.setTypeface(getBinding().subtitleText.getTypeface(), Typeface.BOLD);

        getBinding().itemList.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // listener is still null at this point in construction, so the adapter starts with no
        // listener until setListener is called.
        adapter = new HomeTypeAdapter(getContext(), this, items, listener);
        getBinding().itemList.setAdapter(adapter);

        getBinding().titleText.setOnClickListener(view -> onConfirmClick(view));
        getBinding().emptyLayout.setOnClickListener(view -> onCancelClick(view));
    }

    private void onConfirmClick(View view) {
        if(listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(MainHomeDialog.OnHomeTypeSelectedListener listener) {
        this.listener = listener;
        // The adapter must get the listener too, since it was created with a null one; initViews
        // has already run in the constructor, so adapter exists here.
        adapter.setListener(listener);
    }

    @Override
    public void show() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().itemList.getLayoutParams();
        // More than five homes fixes the list at 305 dp so that it scrolls, while five or fewer
        // wrap to their content; e.g. 6 homes gives 305 dp and 5 homes wrap.
        params.height = items.size() > 5 ? CommonUtils.dpToPx(getContext(), 305f) : LinearLayout.LayoutParams.WRAP_CONTENT;
        getBinding().itemList.setLayoutParams(params);
        super.show();
    }
}
