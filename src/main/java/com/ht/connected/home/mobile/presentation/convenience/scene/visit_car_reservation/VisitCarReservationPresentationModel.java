/*
 * Holds the reservation screen's shared state: the typed car number, plus the login and home items
 * from the launching screen. The activity fills the two items, the fragment keeps the car number
 * current through the presenter, and the parcel wrapper writes and reads all three fields.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_reservation;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

/**
 * Description: 방문 차량 신청 화면 중 공통으로 사용되는 데이터 클래스
 */
public class VisitCarReservationPresentationModel extends BaseModel {

    /**
     * Starts as an empty string rather than null, so confirmLeave can call isEmpty before anything
     * is typed.
     */
    private String inputCarNo = "";
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;

    public String getInputCarNo() {
        return inputCarNo;
    }

    public void setInputCarNo(String inputCarNo) {
        this.inputCarNo = inputCarNo;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
