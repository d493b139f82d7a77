/*
 * Gson model for a scenario-list response: the "resultData" array fills secenarioList, resultCode
 * and resultMessage are inherited from ApiResult, and toString prints all three.
 */
package com.ht.connected.home.mobile.repository.data.entity.scenario_v2;

import com.google.gson.annotations.SerializedName;

import com.ht.connected.home.mobile.api.common2.ApiResult;

import java.util.List;

public class ScenarioListV2Entity extends ApiResult {

    /**
     * Stays null when the response has no resultData key, and the parcel wrapper keeps that null
     * distinct from an empty list.
     */
    @SerializedName("resultData")
    public List<ScenarioV2Entity> secenarioList;

    public List<ScenarioV2Entity> getSecenarioList() {
        return secenarioList;
    }

    public void setSecenarioList(List<ScenarioV2Entity> secenarioList) {
        this.secenarioList = secenarioList;
    }

    @Override
    public String toString() {
        return "ScenarioListV2Entity{" +
                "secenarioList=" + secenarioList +
                ", resultCode='" + resultCode + '\'' +
                ", resultMessage='" + resultMessage + '\'' +
                '}';
    }
}
