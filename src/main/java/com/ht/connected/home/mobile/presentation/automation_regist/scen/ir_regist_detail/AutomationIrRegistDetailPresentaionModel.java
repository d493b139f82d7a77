/*
 * Holds the state of the IR air-conditioner step screen: the items carried in from the intent, the
 * status being edited, a pre-edit snapshot, the last known status and the edit flag. The lookup
 * helpers search the edited status's mode-dependent temperature and fan entries for the one whose
 * condition equals its current mode. initControlValueEntity builds a fresh status entity from the
 * edited one with those dependent values applied. Every helper except getFanValuePosition(List,
 * String) dereferences the edited status, which starts null, so it must be set before they are
 * called.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.scen.ir_regist_detail;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.AutomationItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.FanModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.ModeEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.PowerEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.SwingEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempEntity;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.status.TempModeEntity;

import com.orhanobut.logger.Logger;

import java.util.Iterator;
import java.util.List;

public class AutomationIrRegistDetailPresentaionModel extends BaseModel {

    private AutomationItem automationItem;

    private HomewayItem homewayItem;

    /**
     * Set by the activity from the incoming status extra, together with the pre-edit snapshot.
     */
    private IrAirconControlStatusEntity irAirconControlLastStatusEntity;
    /**
     * The status being edited; it starts null, and onBackPressed in edit mode overwrites it with
     * the pre-edit snapshot.
     */
    private IrAirconControlStatusEntity irAirconControlStatusEntity;
    private IrRemoteItem irRemoconItem;
    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    /**
     * Snapshot handed back on back navigation so that edits made on this screen can be dropped.
     */
    private IrAirconControlStatusEntity preIrAirconControlStatusEntity;
    private boolean bEdit;

    /**
     * All three status references and bEdit start cleared; the item references are null by default
     * too.
     */
    public AutomationIrRegistDetailPresentaionModel() {

        this.irAirconControlStatusEntity = null;
        this.irAirconControlLastStatusEntity = null;
        this.preIrAirconControlStatusEntity = null;

        this.bEdit = false;
    }

    public AutomationItem getAutomationItem() {
        return this.automationItem;
    }

    /**
     * Returns null when the fan has no depend data or no entry matches. Otherwise it returns the
     * first mode entry whose condition equals the current mode value; for example, with mode
     * "cool" and entries for "auto" and "cool", it returns the second.
     */
    public FanModeEntity getFanModeEntity() {
        if ((this.irAirconControlStatusEntity.getFan().getDepend() != null)) {
            Iterator iterator = this.irAirconControlStatusEntity.getFan().getDepend().getMode().iterator();

            FanModeEntity need;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                need = (FanModeEntity)iterator.next();
            } while(!need.getCondition().equals(this.irAirconControlStatusEntity.getMode().getValue()));

            return need;
        } else {
            return null;
        }
    }

    /**
     * Index of value in the edited fan's value list; a value not in the list also yields 0, the
     * same as the first element, so "turbo" against ["low", "high"] gives 0.
     */
    public int getFanValuePosition(String value) {
        for(int i = 0; i < this.irAirconControlStatusEntity.getFan().getValueTypeList().size(); ++i) {
            if ((this.irAirconControlStatusEntity.getFan().getValueTypeList().get(i)).equals(value)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Same search over a caller-supplied list, independent of the edited status; ["low", "mid",
     * "high"] with "high" gives 2.
     */
    public int getFanValuePosition(List<String> valueType, String value) {
        for(int i = 0; i < valueType.size(); ++i) {
            if ((valueType.get(i)).equals(value)) {
                return i;
            }
        }

        return 0;
    }

    public HomewayItem getHomewayItem() {
        return this.homewayItem;
    }

    public IrAirconControlStatusEntity getIrAirconControlLastStatusEntity() {
        return this.irAirconControlLastStatusEntity;
    }

    public IrAirconControlStatusEntity getIrAirconControlStatusEntity() {
        return this.irAirconControlStatusEntity;
    }

    public IrRemoteItem getIrRemoconItem() {
        return this.irRemoconItem;
    }

    public LoginItem getLoginItem() {
        return this.loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return this.myHomeItem;
    }

    public IrAirconControlStatusEntity getPreIrAirconControlStatusEntity() {
        return this.preIrAirconControlStatusEntity;
    }

    /**
     * Temperature counterpart of getFanModeEntity: the first depend entry matching the current
     * mode, or null.
     */
    public TempModeEntity getTempModeEntity() {
        if ((this.irAirconControlStatusEntity.getTemp().getDepend() != null)) {
            Iterator iterator = this.irAirconControlStatusEntity.getTemp().getDepend().getMode().iterator();

            TempModeEntity need;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                need = (TempModeEntity)iterator.next();
            } while(!need.getCondition().equals(this.irAirconControlStatusEntity.getMode().getValue()));

            return need;
        } else {
            return null;
        }
    }

    /**
     * Builds new mode, power, temperature and fan entity objects from the edited status's values,
     * leaving the edited status itself unchanged. A conditionType of MODE means conditionValue is
     * the newly chosen mode; other types keep the current mode.
     */
    public IrAirconControlStatusEntity initControlValueEntity(IrAirconControlStatusEntity.ConditionType conditionType, String conditionValue) {
        IrAirconControlStatusEntity irAirconControlValueEntity = new IrAirconControlStatusEntity();
        irAirconControlValueEntity.setMode(new ModeEntity(this.irAirconControlStatusEntity.getMode().getValue()));
        irAirconControlValueEntity.setPower(new PowerEntity(this.irAirconControlStatusEntity.getPower().getValue()));
        irAirconControlValueEntity.setTemp(new TempEntity(this.irAirconControlStatusEntity.getTemp().getValue()));
        TempModeEntity tempModeEntity = this.getTempModeEntity();

        // The unit always follows the current mode's dependent entry, even when MODE switches to
        // another mode; without an entry, the base temperature unit is used.
        String unit = (tempModeEntity != null) ? tempModeEntity.getUnit() : this.irAirconControlStatusEntity.getTemp().getUnit();
        irAirconControlValueEntity.getTemp().setUnit(unit);
        irAirconControlValueEntity.setFan(new FanEntity(this.irAirconControlStatusEntity.getFan().getValue()));

        switch(conditionType) {
            case MODE:
                // Take the temperature and fan values that depend on the given mode
                TempModeEntity selectedTempModeEntity;
                // The first entry whose condition equals the new mode wins, and with no match the
                // copied current value stays; for example, current "cool", new "heat" and entries
                // cool 24 and heat 28 give temperature 28.
                if ((this.irAirconControlStatusEntity.getTemp().getDepend() != null)) {
                    Iterator tempIterator = this.irAirconControlStatusEntity.getTemp().getDepend().getMode().iterator();
                    while (tempIterator.hasNext()) {
                        selectedTempModeEntity = (TempModeEntity) tempIterator.next();

                        if (selectedTempModeEntity.getCondition().equals(conditionValue)) {
                            irAirconControlValueEntity.getTemp().setValue(selectedTempModeEntity.getValue());
                            break;
                        }
                    }
                }

                if ((this.irAirconControlStatusEntity.getFan().getDepend() != null)) {
                    Iterator fanIterator = this.irAirconControlStatusEntity.getFan().getDepend().getMode().iterator();
                    while (fanIterator.hasNext()) {
                        FanModeEntity need = (FanModeEntity) fanIterator.next();
                        if (need.getCondition().equals(conditionValue)) {
                            irAirconControlValueEntity.getFan().setValue(need.getValue());
                            break;
                        }
                    }
                }
                break;
            // Other condition types reapply the current mode's dependent temperature and fan
            // values, when present.
            default:
                tempModeEntity = this.getTempModeEntity();
                if (tempModeEntity != null) {
                    irAirconControlValueEntity.getTemp().setValue(tempModeEntity.getValue());
                }

                FanModeEntity fanModeEntity = this.getFanModeEntity();
                if (fanModeEntity != null) {
                    irAirconControlValueEntity.getFan().setValue(fanModeEntity.getValue());
                }

                break;
        }

        // Logs the swing list before it is copied.
        Logger.d("Swing 1 : " + this.irAirconControlStatusEntity.getSwing().getValueList().toString());

        // Swing is rebuilt from the edited status's full value list rather than from a single
        // value.
        irAirconControlValueEntity.setSwing(new SwingEntity(this.irAirconControlStatusEntity.getSwing().getValueList()));

        return irAirconControlValueEntity;
    }

    public boolean isbEdit() {
        return this.bEdit;
    }

    public void setAutomationItem(AutomationItem automationItem) {
        this.automationItem = automationItem;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrAirconControlLastStatusEntity(IrAirconControlStatusEntity irAirconControlLastStatusEntity) {
        this.irAirconControlLastStatusEntity = irAirconControlLastStatusEntity;
    }

    public void setIrAirconControlStatusEntity(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        this.irAirconControlStatusEntity = irAirconControlStatusEntity;
    }

    public void setIrRemoconItem(IrRemoteItem irRemoconItem) {
        this.irRemoconItem = irRemoconItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setPreIrAirconControlStatusEntity(IrAirconControlStatusEntity preIrAirconControlStatusEntity) {
        this.preIrAirconControlStatusEntity = preIrAirconControlStatusEntity;
    }

    public void setbEdit(boolean bEdit) {
        this.bEdit = bEdit;
    }
}
