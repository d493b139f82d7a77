/*
 * Holds the icon, container and label views of one automation product item, plus the view holder
 * and item that concrete subclasses receive through the two setters and bind into those views.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.presentation.automation_regist.holder.ProductViewHolder;
import com.ht.connected.home.mobile.presentation.automation_regist.item.AutomationProductItem;

public abstract class AutomationProductItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout container;

    public final TextView label;

    protected ProductViewHolder productModel;

    protected AutomationProductItem item;

    /**
     * The constructor only stores the views; the two protected model fields stay null until a
     * subclass assigns them.
     */
    protected AutomationProductItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

    public abstract void setProductModel(ProductViewHolder productModel);


    public abstract void setItem(AutomationProductItem item);

}
