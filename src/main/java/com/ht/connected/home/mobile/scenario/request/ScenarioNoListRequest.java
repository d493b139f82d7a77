/*
 * Sends a list of scenario numbers under key scenarioNos; the list is null until setScenarioNos
 * stores the caller's list.
 */
package com.ht.connected.home.mobile.scenario.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScenarioNoListRequest {

    @SerializedName("scenarioNos")
    @Expose
    public List<Integer> scenarioNos;

    public void setScenarioNos(List<Integer> scenarioNos) {
        this.scenarioNos = scenarioNos;
    }
}
