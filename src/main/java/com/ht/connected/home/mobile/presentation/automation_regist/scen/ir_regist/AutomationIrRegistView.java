/*
 * View side of the screen, which receives its presenter through render.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist;

import com.ht.connected.home.mobile.common.ui.base.BaseView;

public interface AutomationIrRegistView extends BaseView<AutomationIrRegistPresenter> {

}
