/*
 * Binds the product list layout, handing its RecyclerView and content text view to
 * HomewayOptionSelectBinding. It keeps a HomewaySelectOptionIrFragment as the view model without
 * binding anything to it. invalidateAll sets the dirty flags to 2, and executeBindings only clears
 * them.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.ir_remote_add.scene.homeway_option_select.HomewaySelectOptionIrFragment;

public class ProductListBinding extends HomewayOptionSelectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // These ids fill slots 1 and 2; the root at slot 0 has no entry.
        viewIds.put(R.id.tv_content, 1);
        viewIds.put(R.id.rv_product, 2);
    }

    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ProductListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 comes before the TextView from slot 1, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // All bits set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(HomewaySelectOptionIrFragment presenter) {
        // Only stores the fragment in the inherited viewModel field; no dirty bit is set and no
        // rebind is requested.
        this.viewModel = presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass, so pending bindings end after it.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit and schedules a pass, which only clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
