/*
 * Builds list items from the visit car list of a response, one item per car in the same order.
 * Each item is tagged as a visit car item, marked as not over period and logged by car number. The
 * finished list is then reversed before it is returned.
 */
package com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.factory;

import android.content.Context;

import com.ht.connected.home.mobile.common.ui.list.item.group.BaseCommonGroupItem;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCar;
import com.ht.connected.home.mobile.di.model.info.visit_car.VisitCarsData;
import com.ht.connected.home.mobile.presentation.convenience.scene.visit_car_list.item.VisitCarItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 방문 차량 정보 전용 팩토리 클래스
 */
public class VisitCarItemFactory {

    /**
     * 방문 차량 목록 아이템 생성
     */
    public static List<BaseCommonGroupItem> createVisitCarItems(Context context, VisitCarsData visitCarsData) {

        List<BaseCommonGroupItem> items = new ArrayList<>();

        for (int idx = 0; idx < visitCarsData.getVisitCarList().size(); idx++) {

            VisitCar visitCar = visitCarsData.getVisitCarList().get(idx);
            VisitCarItem visitCarItem = new VisitCarItem();
            visitCarItem.setItemType(BaseCommonGroupItem.ItemType.VISIT_CAR_ITEM);
            visitCarItem.setVisitCar(visitCar);
            com.orhanobut.logger.Logger.d("response visitCarsData getCarNo : " + visitCarItem.getVisitCar().getCarNo());

            // Every item built here starts with its over-period flag off.
            visitCarItem.setOverPeriod(false);

            items.add(visitCarItem);

        }

        // 응답 목록 순서를 역순으로 정렬
        Collections.reverse(items);

        // For a response of cars A, B, C the returned items are C, B, A. An empty car list gives
        // an empty list.
        return items;

    }
}
