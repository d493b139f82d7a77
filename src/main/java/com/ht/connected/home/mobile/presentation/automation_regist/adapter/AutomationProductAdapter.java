/*
 * Lists AutomationProductItem entries in a RecyclerView, inflating an item_automation_product row
 * for each one. All drawing of a row is handed to ProductViewHolder.bind. The content changes only
 * through setProducts, which rewrites the list in place and rebinds every row.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;
import com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AutomationProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    private List<AutomationProductItem> products = new ArrayList<>();
    private Context mContext;

    public AutomationProductAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder viewHolder, final int position) {
        //get the product item

        AutomationProductItem product = products.get(position);

        // The adapter passes only the item, so what the row shows is decided in the holder.
        viewHolder.bind(product);

    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_automation_product, null);

        // create ViewHolder

        ProductViewHolder viewHolder = new ProductViewHolder(itemLayoutView);
        return viewHolder;
    }


    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter; a null
     * argument makes addAll throw after the clear.
     */
    public void setProducts(List<AutomationProductItem> products_) {
        this.products.clear();
        this.products.addAll(products_);
        notifyDataSetChanged();
    }
}
