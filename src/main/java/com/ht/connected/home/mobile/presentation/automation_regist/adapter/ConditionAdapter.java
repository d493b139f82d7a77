/*
 * Shows the trigger conditions of an automation as RecyclerView rows. A device condition is
 * described from its first parsed trait, and a week-time condition from its weekday set and its
 * start time, plus an end time for intervals. Delete and icon clicks are posted on the default
 * EventBus as IF_ events, so subscribers change the list. setConditions and clearConditions
 * rewrite the shared public list and rebind all rows, and binding a device condition also writes
 * its parsed traits back onto the entity.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.common.ui.view.library.week_view.item.WeekData;
import com.ht.connected.home.mobile.common.ui.view.library.wheel_picker.model.TimeItem;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ConditionEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.DeleteContentsEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.holder.ConditionViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.presentation.sip_call.util.DLog;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ConditionsV2Entity;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ConditionAdapter extends RecyclerView.Adapter<ConditionViewHolder> {

    /**
     * Public and also returned by getConditions, so outside edits hit this same list and appear
     * only after a notify call.
     */
    public List<ConditionsV2Entity> conditions = new ArrayList<>();

    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Used to build localized sentences, weekday text and formatted times in onBindViewHolder.
     */
    private Context context;
    private boolean editable;


    public ConditionAdapter(Context mContext) {
        super();
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows if outside code has set the public list to null.
        return conditions != null ? conditions.size() : 0;
    }

    public void clearConditions() {
        conditions.clear();
        this.notifyDataSetChanged();
    }

    public List<ConditionsV2Entity> getConditions() {
        return conditions;
    }

    @Override
    public void onBindViewHolder(ConditionViewHolder viewHolder, final int position) {
        ConditionsV2Entity rec = conditions.get(position);
        // A condition with no type binds nothing, not even the click listeners, so the recycled
        // holder keeps its previous content.
        if (rec.conditionType == null) {
            return;
        }

        // The three handled types each set an icon and a sentence; any other type gets only the
        // click listeners.
        switch (rec.conditionType) {
            case "device": {
                // With no trait string, a device condition is left with its previous icon and
                // text.
                if (rec.deviceTraitStr != null) {
                    DLog.d("device str", rec.deviceTraitStr);
                    // An icon id of 0 means there is no drawable, and the previous image stays.
                    if (AutomationIcons.getItemIcon(true, rec.conditionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()) != 0) {
                        viewHolder.getBinding().iconView.setImageResource(AutomationIcons.getItemIcon(true, rec.conditionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()));
                    }
                    // Re-parsed on every bind, so the entity's traits follow its stored string.
                    rec.deviceTraits = CommonUtils.parseJsonValue(rec.getStrDeviceTrait());
                    try {
                        ///todo only support single event for device condition
                        JSONObject jsonObject = new JSONObject(rec.deviceTraits.get(0).toString());

                        // The nickname comes from the group item's device, so the text is set only
                        // when a group item exists.
                        if (rec.getDeviceGroupItem() != null) {
                            viewHolder.getBinding().nameView.setText(
                                    AutomationSentence.traitSentence(context,
                                            rec.getDeviceGroupItem().getDevice().getNickname(),
                                            jsonObject,
                                            true
                                    )
                            );
                        }
                    } catch (JSONException e) {
                        // A malformed trait only logs; the row keeps its old text and still gets
                        // listeners.
                        Log.d("Error", e.toString());
                    }
                }
            }
            break;
            case "weekTimeInterval": {
                // Time conditions always use the same time icon, whatever their days or hours are.
                viewHolder.getBinding().iconView.setImageResource(R.drawable.common_icon_automation_time_activity);
                WeekData wd = new WeekData();
                // The WeekData is built from the condition's weekday value only to render the
                // weekday text below.
                wd.setConditionWday(rec.getWday());
                TimeItem time_from = new TimeItem();
                // The stored start time is parsed into a TimeItem so that format(context) can
                // render it for display.
                time_from.parse(rec.getStartTime());
                TimeItem time_to = new TimeItem();
                time_to.parse(rec.getEndTime());
                viewHolder.getBinding().nameView.setText(
                        AutomationSentence.timeIntervalSentence(
                                context,
                                wd.getWeekDayText(context),
                                time_from.format(context),
                                time_to.format(context),
                                false
                        )
                );
            }
            break;
            case "weekTime": {
                // Unlike an interval, this sentence uses only the weekday set and the start time;
                // any end time is not shown.
                viewHolder.getBinding().iconView.setImageResource(R.drawable.common_icon_automation_time_activity);
                WeekData wd = new WeekData();
                wd.setConditionWday(rec.getWday());
                TimeItem time_from = new TimeItem();
                time_from.parse(rec.getStartTime());
                viewHolder.getBinding().nameView.setText(
                        AutomationSentence.timeWeekSentence(
                                context,
                                wd.getWeekDayText(context),
                                time_from.format(context),
                                false
                        )
                );
            }
            break;

            default:
                break;
        }

        viewHolder.getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the position captured at bind time; it matches the list while changes go
                // through setConditions or clearConditions, which rebind every row.
                EventBus.getDefault().post(new DeleteContentsEvent(DeleteContentsEvent.Type2.IF_DELETE_CONTENTS, position));
            }
        });

        viewHolder.getBinding().iconFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entity at click time, so the event carries the current occupant of
                // that index.
                EventBus.getDefault().post(new ConditionEvent(ConditionEvent.Type2.IF_ITEM_CLICKED, conditions.get(position)));
            }
        });
    }

    @Override
    public ConditionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_automation_if_group, null);

        // create ViewHolder

        ConditionViewHolder viewHolder = new ConditionViewHolder(itemLayoutView);
        return viewHolder;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Copies the entries rather than keeping the caller's list; null makes addAll throw after the
     * old entries are cleared.
     */
    public void setConditions(List<ConditionsV2Entity> list) {
        conditions.clear();
        conditions.addAll(list);
        notifyDataSetChanged();
    }
}
