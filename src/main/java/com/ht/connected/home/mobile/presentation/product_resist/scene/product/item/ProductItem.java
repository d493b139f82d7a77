/*
 * Holds one product choice with its name, type and checked flag, and supplies two data-binding
 * adapters that turn the type into an icon and the flag into a row background.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product.item;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ht.connected.home.mobile.R;

public class ProductItem {
    private String productName;
    /**
     * The type defaults to HOST, so a new item has a non-null type until a setter or unparcelling
     * replaces it.
     */
    private ProductType productType = ProductType.HOST;
    private boolean isChecked;

    public enum ProductType {
        HOST,
        IOTM, //무선월패드
        IPC, //카메라
        WALLPAD,
        SDB,
        C2C,
        CCTV,
        UNKNOWN;
    }

    @BindingAdapter("bind:product_icon")
    public static void setProductIcon(ImageView imageView, ProductType productType) {
        int icon = 0;
        switch (productType) {
            //홈웨이 리스트 아이콘
            case HOST:
                icon = R.drawable.homeway_icon_select_host;
                break;
            case IOTM:
                icon = R.drawable.homeway_icon_select_wirelesswallpad;
                break;
            case IPC:
                icon = R.drawable.homeway_icon_select_ipc;
                break;
            case SDB:
                icon = R.drawable.homeway_icon_select_sdb;
                break;
            case C2C:
                icon = R.drawable.homeway_icon_select_wallpad;
                break;
            default:
                break;
        }
        imageView.setImageResource(icon);
    }

    @BindingAdapter("bind:set_product_bg")
    public static void setSelectProductBackground(FrameLayout frameLayout, boolean isChecked) {
        if(isChecked){
            frameLayout.setBackgroundColor(frameLayout.getContext().getResources().getColor(R.color.color_bg_light_pink));
        } else {
            frameLayout.setBackgroundResource(0);
        }
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
