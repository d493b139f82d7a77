/*
 * Plain data holder with no checks: name may be null, and the ints hold any value, including zero
 * when never set. The Parcelable wrapper reads and writes it only through these getters and
 * setters, so a new field needs a matching step there.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_add.scene.select_brand.item;

/**
 * One row in the IR brand list: the brand number, its name and how many models it has.
 * RemoteBrandMapper fills it from a BrandEntity.
 */
public class IrRemoteBrandItem {
    private int no;
    private String name;
    private int modelCnt;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getModelCnt() {
        return modelCnt;
    }

    public void setModelCnt(int modelCnt) {
        this.modelCnt = modelCnt;
    }
}
