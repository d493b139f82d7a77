/*
 * Holds what the aircon detail screen works with: the login, home, homeway and remote items, a
 * label string and the current IrAirconControlStatusEntity. Temperature and fan may each carry a
 * list of entries keyed by a mode condition. getTempModeEntity and getFanModeEntity pick the entry
 * matching the current mode, and initControlValueEntity uses them to build a new status entity for
 * a control change. Every method that reads irAirconControlStatusEntity needs it set first, with
 * mode, temperature and fan present.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_detail.scene.aircon;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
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

public class IrAirconDetailPresentationModel extends BaseModel {

    private IrRemoteItem irRemoconItem;
    private IrAirconControlStatusEntity irAirconControlStatusEntity;
    private HomewayItem homewayItem;
    private MyHomeItem myHomeItem;
    private LoginItem loginItem;
    private String changeLabel;

    /**
     * The parcel reader needs this no-argument constructor: it creates an empty model and fills it
     * through the setters.
     */
    public IrAirconDetailPresentationModel() {
    }

    public String getChangeLabel() {
        return this.changeLabel;
    }

    /**
     * Returns the first fan entry whose condition equals the current mode value, or null when the
     * fan has no dependency list or no entry matches. Each entry's condition must be non-null,
     * because equals is called on it.
     */
    public FanModeEntity getFanModeEntity() {
        if (this.irAirconControlStatusEntity.getFan().getDepend() != null) {
            for (FanModeEntity fanModeEntity : this.irAirconControlStatusEntity.getFan().getDepend().getMode()) {
                if (fanModeEntity.getCondition().equals(this.irAirconControlStatusEntity.getMode().getValue())) {
                    return fanModeEntity;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Linear search of the fan's value type list; a value not found returns 0, the same as the
     * first item. Example: the list [auto, low, high] gives 2 for high and 0 for turbo.
     */
    public int getFanValuePosition(String value) {
        int i = 0;
        while (i < this.irAirconControlStatusEntity.getFan().getValueTypeList().size()) {
            if (this.irAirconControlStatusEntity.getFan().getValueTypeList().get(i).equals(value)) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * Same search over a list the caller supplies, with the same 0 result when nothing matches.
     */
    public int getFanValuePosition(List<String> list, String value) {
        int i = 0;
        while (i < list.size()) {
            if (list.get(i).equals(value)) {
                return i;
            }
            i++;
        }
        return 0;
    }

    public HomewayItem getHomewayItem() {
        return this.homewayItem;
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

    /**
     * Same lookup as getFanModeEntity, over the temperature dependency list.
     */
    public TempModeEntity getTempModeEntity() {
        if (this.irAirconControlStatusEntity.getTemp().getDepend() != null) {
            for (TempModeEntity next : this.irAirconControlStatusEntity.getTemp().getDepend().getMode()) {
                if (next.getCondition().equals(this.irAirconControlStatusEntity.getMode().getValue())) {
                    return next;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a new status entity instead of editing the current one: mode, power, temperature and
     * fan values are copied into new entity objects, then the temperature and fan values are
     * replaced from the per-mode entries. For MODE, value is matched against each entry's
     * condition; for any other condition type, the current mode's entries are used.
     */
    public IrAirconControlStatusEntity initControlValueEntity(IrAirconControlStatusEntity.ConditionType conditionType, String value) {
        IrAirconControlStatusEntity irAirconControlStatusEntity = new IrAirconControlStatusEntity();
        irAirconControlStatusEntity.setMode(new ModeEntity(this.irAirconControlStatusEntity.getMode().getValue()));
        irAirconControlStatusEntity.setPower(new PowerEntity(this.irAirconControlStatusEntity.getPower().getValue()));
        irAirconControlStatusEntity.setTemp(new TempEntity(this.irAirconControlStatusEntity.getTemp().getValue()));
        TempModeEntity tempModeEntity = getTempModeEntity();
        // The unit comes from the entry for the current mode here; a new mode passed in below
        // replaces it with that mode's unit. It falls back to the current temperature unit.
        irAirconControlStatusEntity.getTemp().setUnit(tempModeEntity != null ? tempModeEntity.getUnit() : this.irAirconControlStatusEntity.getTemp().getUnit());

        irAirconControlStatusEntity.setFan(new FanEntity(this.irAirconControlStatusEntity.getFan().getValue()));
        switch (conditionType) {
            // Example: temperature entries cool 24 C and heat 28 C. A MODE change with value heat
            // sets temperature 28 and unit C; with no matching entry, the copied temperature and
            // unit stay.
            case MODE:
                if (this.irAirconControlStatusEntity.getTemp().getDepend() != null) {
                    TempModeEntity matchedTempMode;
                    Iterator tempIterator = this.irAirconControlStatusEntity.getTemp().getDepend().getMode().iterator();
                    // The loop exits holding the matching entry on a hit, or sets null once the
                    // iterator runs out, so only the first match counts.
                    while (true) {
                        if (tempIterator.hasNext()) {
                            matchedTempMode = (TempModeEntity) tempIterator.next();
                            if (matchedTempMode.getCondition().equals(value)) {
                                break;
                            }
                        }
                        else {
                            matchedTempMode = null;
                            break;
                        }
                    }
                    if (matchedTempMode != null) {
                        irAirconControlStatusEntity.getTemp().setValue(matchedTempMode.getValue());
                        irAirconControlStatusEntity.getTemp().setUnit(matchedTempMode.getUnit());
                    }
                }
                // The fan follows the same matching rule as temperature, but only the entry's
                // value is applied.
                if (this.irAirconControlStatusEntity.getFan().getDepend() != null) {
                    FanModeEntity matchedFanMode;
                    Iterator fanIterator = this.irAirconControlStatusEntity.getFan().getDepend().getMode().iterator();
                    while (true) {
                        if (fanIterator.hasNext()) {
                            matchedFanMode = (FanModeEntity) fanIterator.next();
                            if (matchedFanMode.getCondition().equals(value)) {
                                break;
                            }
                        }
                        else {
                            matchedFanMode = null;
                            break;
                        }
                    }
                    if (matchedFanMode != null) {
                        irAirconControlStatusEntity.getFan().setValue(matchedFanMode.getValue());
                    }
                }
                break;
            // Other condition types re-apply the current mode's temperature and fan entry values,
            // overwriting the copied values when an entry exists.
            default:
                TempModeEntity currentTempMode = getTempModeEntity();
                if (currentTempMode != null) {
                    irAirconControlStatusEntity.getTemp().setValue(currentTempMode.getValue());
                }
                FanModeEntity currentFanMode = getFanModeEntity();
                if (currentFanMode != null) {
                    irAirconControlStatusEntity.getFan().setValue(currentFanMode.getValue());
                    break;
                }
                break;
        }
        // The switch leaves swing untouched; its current value list goes into a new SwingEntity.
        // Swing and its value list must be non-null, because the log line calls toString on the
        // list.
        Logger.d("Swing 1 : " + this.irAirconControlStatusEntity.getSwing().getValueList().toString());
        irAirconControlStatusEntity.setSwing(new SwingEntity(this.irAirconControlStatusEntity.getSwing().getValueList()));
        return irAirconControlStatusEntity;
    }

    public void setChangeLabel(String changeLabel) {
        this.changeLabel = changeLabel;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    /**
     * The lookups and initControlValueEntity all read through this reference, so replacing it
     * changes what they return.
     */
    public void setIrAirconControlStatusEntity(IrAirconControlStatusEntity irAirconControlStatusEntity) {
        this.irAirconControlStatusEntity = irAirconControlStatusEntity;
    }

    public void setIrRemoconItem(IrRemoteItem irRemoteItem) {
        this.irRemoconItem = irRemoteItem;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }
}
