/*
 * Shows a dialog that lists only the given homes whose invite type is ACCEPT, in a vertical
 * RecyclerView backed by FilterDialogAdapter. The constructor inflates either the default filter
 * layout or one the caller names, then wires the buttons. The listener has to be attached
 * afterwards through setFilterListener, which also passes it to the adapter. The next button
 * reports -1 to the listener and closes the dialog; a tap on the top area only closes it.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.filter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseBindingDialog;
import com.ht.connected.home.mobile.databinding.ButtonRecyclerBinding;
import com.ht.connected.home.mobile.presentation.main.scene.history.list.FilterDialogAdapter;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;

public class HistoryFilterDialog extends BaseBindingDialog<ButtonRecyclerBinding> {

    public FilterListener filterListener = null;
    private ArrayList<MyHomeItem> homeItems;
    private ArrayList<MyHomeItem> filteredItems;

    private FilterDialogAdapter adapter;

    public HistoryFilterDialog(ArrayList<MyHomeItem> items, Context context, int itemLayoutId) {
        super(context, R.style.CustomDialogDim);
        this.homeItems = items;
        // An itemLayoutId of -1 selects dialog_history_home_filter; any other value is inflated as
        // given, and that layout must still provide recyclerView, nextButton, topLayout and
        // bottomLayout for the binding.
        if(itemLayoutId == -1) {
            initView(R.layout.dialog_history_home_filter);
        }
        else {
            initView(itemLayoutId);
        }
    }

    private void initView(int itemLayoutId) {
        inflateLayout(itemLayoutId);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        filteredItems = new ArrayList<>();
        filteredItems.clear();

        // Only homes whose invitation was accepted can be used as a filter
        for(MyHomeItem homeItem : homeItems) {
            if(homeItem.getHomeInviteType() == MyHomeItem.HomeInviteType.ACCEPT) {
                filteredItems.add(homeItem);
            }
        }

        // filterListener is always null here, because the constructor runs before any caller can
        // set it, so the adapter starts with no listener until setFilterListener is called.
        adapter = new FilterDialogAdapter(getContext(), this, filteredItems, filterListener);
        getBinding().recyclerView.setAdapter(adapter);

        getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(filterListener != null) {
                    // Sends -1 rather than a home number, so a listener has to treat -1 apart from
                    // real home numbers.
                    filterListener.onFilterSelected(-1);
                }

                dismiss();
            }
        });

        getBinding().topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Consumes clicks so they do not reach the layout behind
        getBinding().bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
        // adapter is created in the constructor, so it is never null here and the adapter and the
        // dialog end up with the same listener.
        adapter.setListener(filterListener);
    }

    public interface FilterListener {
        void onFilterSelected(int homeNo);
    }
}
