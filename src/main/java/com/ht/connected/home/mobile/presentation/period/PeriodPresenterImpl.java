/*
 * Edits one period entry of a device trait. saveSettings builds a "set" value map from the model's
 * period item and stored period values, and resetPeriod builds an "unset" map. Both put the map in
 * a cleared trait copy and turn it into Protocols through DeviceTraitBinder. Sending always goes
 * through controlPeriod, whose PeriodSetSubscriber may continue to updatePeriodState with the same
 * protocols, trait and command. onDateSelected and onTimeSelected form the date-then-time picker
 * flow that sets the view's date text, and every request is tracked in getDisposables().
 */
package com.ht.connected.home.mobile.presentation.period;

import android.content.Context;

import com.orhanobut.logger.Logger;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.api.common2.ApiResult;
import com.ht.connected.home.mobile.network.server.error.NetworkChecks;
import com.ht.connected.home.mobile.common.ui.base.BasePresenter;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.presentation.period.request.ChangeLabelPresenter;
import com.ht.connected.home.mobile.presentation.period.request.ChangeLabelTask;
import com.ht.connected.home.mobile.presentation.period.request.PeriodControlRequest;
import com.ht.connected.home.mobile.presentation.period.request.PeriodSetSubscriber;
import com.ht.connected.home.mobile.presentation.period.request.PeriodStateSubscriber;
import com.ht.connected.home.mobile.presentation.period.request.ProtocolControlRequest;
import com.ht.connected.home.mobile.repository.data.entity.device.Protocols;
import com.ht.connected.home.mobile.repository.data.entity.device.Trait;
import com.ht.connected.home.mobile.repository.data.entity.device.UsageState;
import com.ht.connected.home.mobile.presentation.main.scene.device.item.child.trait.DeviceTraitBinder;
import com.ht.connected.home.mobile.util.CommonUtils;

import retrofit2.Response;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Presenter for one period slot. It sets or clears the slot through a two-step chain:
 * controlPeriod checks usage, then updatePeriodState sends the protocols.
 */
public class PeriodPresenterImpl extends BasePresenter<PeriodPresenter, PeriodPresentationModel> implements PeriodView {

    public PeriodPresenterImpl(Context context, PeriodPresenter view, PeriodPresentationModel model) {
        super(context, view, model);
        // The view gets this presenter during construction, before any request can start.
        getView().render(this);
    }

    @Override
    public void clear2() {
        // Hides progress and clears the tracked subscriptions so a pending response has nothing
        // left to update.
        super.clear2();
        getView().hideProgress();
        getDisposables().clear();
    }

    /**
     * Builds an "unset" request for the slot. Only the id and gateway number are sent, in a single
     * value map on a trait copy whose list was emptied first.
     */
    @Override
    public void resetPeriod() {

        try {
            Protocols protocols;
            // The copy is edited rather than the model's trait, so the stored value list stays
            // intact. If copy() throws CloneNotSupportedException, the catch below ends the reset
            // with nothing sent.
            Trait copyTrait = getModel2().getTrait().copy();
            copyTrait.getValueList().clear();

            // With no id there is no slot to address, so this returns without sending anything or
            // showing a message.
            if (!getModel2().getPeriodValue().containsKey("id")) return;

            // The id is expected as a Double, for example 3.0 becomes 3. Any other boxed type
            // makes this cast throw ClassCastException.
            int id = ((Double) getModel2().getPeriodValue().get("id")).intValue();

            HashMap<String, Object> valueMap = new HashMap<>();
            valueMap.put("id", id);
            valueMap.put("command", "unset");
            // The map ends with exactly these three keys: id, command and gatewayNo.
            valueMap.put("gatewayNo", getModel2().getDevice().getGatewayNo());

            copyTrait.getValueList().add(valueMap);
            // createTraitProtocols combines the model's protocol, the device and the one-entry
            // trait copy into the Protocols to send.
            protocols = DeviceTraitBinder.createTraitProtocols(getModel2().getProtocol(), getModel2().getDevice(), copyTrait);

            Logger.d("controlProtocols : " + protocols.toString());
            // The original trait is passed on, not the copy. The command string later decides
            // which warning is shown and which state is stored.
            this.controlPeriod(protocols, getModel2().getTrait(), "unset");
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day, Calendar calendar, boolean start) {
        // getInstance starts at the current moment, so set(year, month, day) replaces only the
        // date and keeps the current time of day. month is zero-based as Calendar expects, so
        // January is 0.
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.set(year, month, day);
        // The time picker comes next and carries the caller's calendar and the start flag.
        getView().showTimePicker(timeCalendar, calendar, start);
    }

    @Override
    public void updateNickname() {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }
        // A nickname change needs an existing slot id. Without one, this returns silently after
        // the network check.
        if (!getModel2().getPeriodValue().containsKey("id")) return;

        // ChangeLabelTask is given the model, whose period values hold the id checked above.
        RequestExecutor<Response<ApiResult>, PeriodPresentationModel> changeLabelRequest = new ChangeLabelTask(getContext(), getDataManager(), getModel2());
        getDisposables().add(changeLabelRequest.subscribe(new ChangeLabelPresenter(this)));
    }

    @Override
    public PeriodPresentationModel getPresentationModel() {
        return getModel2();
    }

    @Override
    public void saveSettings() {

        // today is taken once: it is used for the end check and, if no start is set, as the start,
        // so both see the same moment.
        Calendar today = Calendar.getInstance();
        // True when now is before the end. Both sides use a minute-level pattern, so seconds never
        // affect the result.
        boolean lessThanToday = CommonUtils.isLessThan(CommonUtils.formatDate("yyyy.MM.dd aa hh:mm", today), CommonUtils.formatDate("yyyy.MM.dd aa hh:mm", getModel2().getPeriodItem().getEndCalendar()));
        if (!lessThanToday) {
            getView().showMessage(getContext().getString(R.string.fragment_door_lock_detail_title),
                    getContext().getString(R.string.fragment_door_lock_detail_dialog_save_error_after_current_date));
            return;
        }
        // Without a start date there is nothing to compare against the end date
        boolean lessThanStartDate = true;

        if (getModel2().getPeriodItem().getStartCalendar() != null) {
            // Start and end are formatted with the same minute-level pattern, so they are compared
            // at minute precision.
            lessThanStartDate = CommonUtils.isLessThan(CommonUtils.formatDate("yyyy.MM.dd aa hh:mm", getModel2().getPeriodItem().getStartCalendar()), CommonUtils.formatDate("yyyy.MM.dd aa hh:mm", getModel2().getPeriodItem().getEndCalendar()));
        }

        if (!lessThanStartDate) {
            getView().showMessage(getContext().getString(R.string.fragment_door_lock_detail_title),
                    getContext().getString(R.string.fragment_door_lock_detail_dialog_save_error_after_start_date));
            return;
        }

        // An empty start becomes the current moment. The end was already checked to lie after it.
        if (getModel2().getPeriodItem().getStartCalendar() == null) {
            getModel2().getPeriodItem().setStartCalendar(today);
        }

        try {
            // This is the same copy-and-clear step as in resetPeriod. A CloneNotSupportedException
            // here ends the save, possibly after the start has already been set to today.
            Trait copyTrait = getModel2().getTrait().copy();
            copyTrait.getValueList().clear();

            // Both id and nickname must be present. Otherwise nothing is sent and no message is
            // shown.
            if (!getModel2().getPeriodValue().containsKey("id")) return;
            if (!getModel2().getPeriodValue().containsKey("nickname")) return;

            // id is cast from Double and nickname from String. A ClassCastException from either is
            // not caught by the catch below and leaves this method.
            int id = ((Double) getModel2().getPeriodValue().get("id")).intValue();
            String nickname = (String) getModel2().getPeriodValue().get("nickname");

            HashMap<String, Object> valueMap = new HashMap<>();
            // The password comes from the edited period item, while nickname and id come from the
            // stored period values.
            valueMap.put("password", getModel2().getPeriodItem().getPassword());
            valueMap.put("nickname", nickname);
            valueMap.put("id", id);
            valueMap.put("command", "set");
            // Dates use the compact format, the same one PeriodStateSubscriber writes into the
            // local period values.
            valueMap.put("startDate", CommonUtils.formatDateCompact(getModel2().getPeriodItem().getStartCalendar()));
            valueMap.put("endDate", CommonUtils.formatDateCompact(getModel2().getPeriodItem().getEndCalendar()));
            valueMap.put("gatewayNo", getModel2().getDevice().getGatewayNo());

            copyTrait.getValueList().add(valueMap);
            Protocols protocol = DeviceTraitBinder.createTraitProtocols(getModel2().getProtocol(), getModel2().getDevice(), copyTrait);
            Logger.d("controlProtocols : " + protocol.toString());
            // The original trait and the "set" command go forward, as in resetPeriod.
            this.controlPeriod(protocol, getModel2().getTrait(), "set");
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the first step. It asks for the slot's usage state, and PeriodSetSubscriber
     * continues to updatePeriodState only if the slot is unused. It is also re-run with the same
     * arguments after a login refresh.
     */
    public void controlPeriod(Protocols protocol, Trait trait, String command) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        // The usage check takes only the model; the protocols, trait and command are held in
        // PeriodSetSubscriber for the second step.
        RequestExecutor<Response<ApiResponse<UsageState>>, PeriodPresentationModel> periodControlRequest = new PeriodControlRequest(getContext(), getDataManager(), getModel2());
        getDisposables().add(periodControlRequest.subscribe(new PeriodSetSubscriber(this, protocol, trait, command)));
    }

    /**
     * This is the second step. It sends the prepared protocols, and PeriodStateSubscriber then
     * updates the local values and posts the change.
     */
    public void updatePeriodState(Protocols protocols, Trait trait, String command) {
        if (!NetworkChecks.checkNetworkOrShowError(getContext())) {
            return;
        }

        // The same protocols go to the request, which sends them, and to PeriodStateSubscriber,
        // together with the trait and command.
        RequestExecutor<Response<ApiResponse<Protocols>>, PeriodPresentationModel> protocolControlRequest = new ProtocolControlRequest(getContext(), getDataManager(), getModel2(), protocols);
        getDisposables().add(protocolControlRequest.subscribe(new PeriodStateSubscriber(this, protocols, trait, command)));
    }


    @Override
    public void onTimeSelected(int hour, int minute, Calendar calendar, Calendar calendar2, boolean start) {
        // This changes the caller's calendar in place. Seconds are zeroed so the value matches the
        // minute-level text shown and compared.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        // The pattern uses a 12-hour clock with an AM/PM marker, so 15:05 is shown as 03:05 with
        // the PM marker.
        String dateText = CommonUtils.formatDate("yyyy.MM.dd aa hh:mm", calendar);
        getView().setDateText(calendar, dateText, start);
    }

}
