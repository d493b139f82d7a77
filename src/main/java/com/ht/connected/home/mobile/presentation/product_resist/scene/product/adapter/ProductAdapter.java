package com.ht.connected.home.mobile.presentation.product_resist.scene.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.viewholder.ProductViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows ProductItems in a RecyclerView, inflating item_product for each row and letting
 * ProductViewHolder bind the item at each position.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    /**
     * The adapter keeps its own copy of the items, because replaceItems refills this list instead
     * of keeping the caller's list. Later changes to the caller's list do not show until
     * replaceItems runs again.
     */
    private List<ProductItem> items = new ArrayList<>();
    private Context context;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_product, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Passing null throws NullPointerException from addAll after the old items were already
     * cleared. On success, notifyDataSetChanged redraws every row.
     */
    public void replaceItems(List<ProductItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
