/*
 * Operations the automation fragment calls on its presenter: reload, scenario start and toggle,
 * reordering, removal, host status updates and access to the shared model. clear comes from
 * Clearable.
 */
package com.ht.connected.home.mobile.presentation.main_v1.scene.automation;

import com.ht.connected.home.mobile.common.ui.base.Clearable;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;

public interface AutomationPresenter extends Clearable {
  void changePosition(int fromPosition, int toPosition);
  void refresh();
  void startOrStopAutomation(AutomationItem item);
  void directStartScenario(int scenarioNo);
  void removeScenarioItem(int position);
  void updateHostStatus(String payload);
  AutomationPresentationModel getModel();
}
