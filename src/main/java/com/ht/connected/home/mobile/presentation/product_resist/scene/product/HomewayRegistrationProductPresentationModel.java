/*
 * Holds a homeway item, a list of product choices, the selected product and a login item behind
 * getters and setters, which the Parcelable wrapper uses to save and restore them. makeProductList
 * fills the list with a fixed set of choices whose names come from string resources of the given
 * Context.
 */
package com.ht.connected.home.mobile.presentation.product_resist.scene.product;

import android.content.Context;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.product_resist.scene.product.item.ProductItem;

import java.util.ArrayList;

public class HomewayRegistrationProductPresentationModel extends BaseModel {
    private HomewayItem homewayItem;
    /**
     * The list starts empty, not null. setProductItemList can replace it with null, for example
     * when a Parcel holds size -1, and makeProductList would then throw NullPointerException at
     * clear.
     */
    private ArrayList<ProductItem> productItemList = new ArrayList<>();
    private ProductItem selectProductItem;
    private LoginItem loginItem;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    /**
     * Returns the live list, so changes made through it, including those made by makeProductList,
     * are seen by every holder of the reference.
     */
    public ArrayList<ProductItem> getProductItemList() {
        return productItemList;
    }

    public void setProductItemList(ArrayList<ProductItem> productItemList) {
        this.productItemList = productItemList;
    }

    public ProductItem getSelectProductItem() {
        return selectProductItem;
    }

    public void setSelectProductItem(ProductItem selectProductItem) {
        this.selectProductItem = selectProductItem;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    /**
     * Clears the list first, so repeated calls give the same five entries instead of adding
     * duplicates. Entries are added in the order HOST, IPC, IOTM, SDB, C2C, which is their index
     * order; WALLPAD, CCTV and UNKNOWN are not offered. isChecked stays false on each new item.
     */
    public void makeProductList(Context context) {
        productItemList.clear();
        ProductItem hostItem = new ProductItem();
        hostItem.setProductName(context.getString(R.string.fragment_homeway_resistration_product_item_host_device));
        hostItem.setProductType(ProductItem.ProductType.HOST);

        ProductItem cameraItem = new ProductItem();
        cameraItem.setProductName(context.getString(R.string.fragment_homeway_resistration_product_item_ipc_camera));
        cameraItem.setProductType(ProductItem.ProductType.IPC);

        ProductItem iotmItem = new ProductItem();
        iotmItem.setProductName(context.getString(R.string.fragment_homeway_resistration_product_item_iotm_device));
        iotmItem.setProductType(ProductItem.ProductType.IOTM);

        ProductItem sdbItem = new ProductItem();
        sdbItem.setProductName(context.getString(R.string.fragment_homeway_resistration_product_item_sdb_device));
        sdbItem.setProductType(ProductItem.ProductType.SDB);

        ProductItem c2cItem = new ProductItem();
        c2cItem.setProductName(context.getString(R.string.fragment_homeway_resistration_product_item_c2c_device));
        c2cItem.setProductType(ProductItem.ProductType.C2C);

        productItemList.add(hostItem);
        productItemList.add(cameraItem);
        productItemList.add(iotmItem);
        productItemList.add(sdbItem);
        productItemList.add(c2cItem);
    }

}
