/*
 * Operations the automation registration view offers: the shared model, label editing, and adding
 * or updating an automation.
 */
package com.ht.connected.home.mobile.presentation.automation_regist;

import com.ht.connected.home.mobile.common.ui.base.Clearable;

public interface AutomationRegistView extends Clearable {
    AutomationRegistPresentationModel getPresentationModel();

    void requestEditLabel();

    void addAutomation();

    void updateAutomation();
}
