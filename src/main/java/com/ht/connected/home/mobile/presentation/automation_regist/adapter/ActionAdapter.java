/*
 * Shows the actions of an automation as RecyclerView rows, turning each ActionV2Entity into an
 * icon and a readable sentence. The delete button and the icon frame post events on the default
 * EventBus, and subscribers are left to change the list. Callers fill the list through setActions
 * or clearActions, and each one rewrites the shared actions list and then rebinds every row.
 * Binding a control action parses its stored device-trait JSON and writes the parsed traits back
 * onto the entity, so showing a row also changes the entity.
 */
package com.ht.connected.home.mobile.presentation.automation_regist.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.presentation.automation_regist.event.ActionEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.event.DeleteContentsEvent;
import com.ht.connected.home.mobile.presentation.automation_regist.holder.ScenarioViewHolder;
import com.ht.connected.home.mobile.presentation.main_v1.scene.automation.item.icon.AutomationIcons;
import com.ht.connected.home.mobile.repository.data.entity.ir.db.IrAirconControlStatusEntity;
import com.ht.connected.home.mobile.repository.data.entity.scenario_v2.ActionV2Entity;
import com.ht.connected.home.mobile.util.AutomationSentence;
import com.ht.connected.home.mobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionAdapter extends RecyclerView.Adapter<ScenarioViewHolder> {

    /**
     * Public and also returned by getActions, so outside code edits this same list; edits made
     * that way appear only after notifyDataSetChanged runs.
     */
    public List<ActionV2Entity> actions = new ArrayList<>();

    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Used to build localized sentences in onBindViewHolder.
     */
    private Context context;
    private boolean editable;


    public ActionAdapter(Context mContext) {
        super();
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows if outside code has set the public list to null.
        return actions != null ? actions.size() : 0;
    }

    public void clearActions() {
        actions.clear();
        // Rebinds every row, because no single item range is known to have changed.
        this.notifyDataSetChanged();
    }

    public List<ActionV2Entity> getActions() {
        return actions;
    }

    @Override
    public void onBindViewHolder(ScenarioViewHolder viewHolder, final int position) {
        // An action with no type binds nothing, not even click listeners, so the recycled holder
        // keeps whatever it was last bound with.
        ActionV2Entity rec = actions.get(position);
        if (rec.actionType == null) {
            return;
        }

        // Only "notification" and "control" set an icon and text; any other type reaches default
        // and gets only the click listeners below.
        switch (rec.actionType) {
            case "notification": {

                viewHolder.getBinding().iconView.setImageResource(R.drawable.common_icon_automation_alram_activity);
                viewHolder.getBinding().nameView.setText(AutomationSentence.notifyMemberSentence(context, rec.notification,false));
            }
            break;
            case "control": {

                // IR actions read their first trait as an air conditioner status, while every
                // other protocol describes each trait in the list.
                if (rec.protocolType.equals("ir")) {

                    // A result of 0 means there is no drawable, and the icon view then keeps its
                    // previous image.
                    if (AutomationIcons.getItemIcon(true, rec.actionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()) != 0) {
                        viewHolder.getBinding().iconView.setImageResource(AutomationIcons.getItemIcon(true, rec.actionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()));
                    }

                    if (rec.deviceTraitStr != null) {
                        Gson gson = new Gson();
                        // Only element 0 of the parsed trait JSON is mapped by Gson into the
                        // aircon status used for the sentence.
                        IrAirconControlStatusEntity irAirconControlStatusEntity = gson.fromJson(CommonUtils.parseJsonElement(rec.getStrDeviceTrait()).get(0), IrAirconControlStatusEntity.class);
                        viewHolder.getBinding().nameView.setText(
                                AutomationSentence.irDeviceSentence(
                                        context,
                                        rec.name,
                                        AutomationSentence.describeAirconStatus(context, irAirconControlStatusEntity),
                                        false
                                )
                        );
                        // Stores the parsed traits on the entity after the text is set, so later
                        // readers of rec see the parsed form.
                        rec.setDeviceTraitsJsonArray(CommonUtils.parseJsonValue(rec.getStrDeviceTrait()));
                    }

                }
                else {
                    if (rec.deviceTraitStr != null) {
                        if (AutomationIcons.getItemIcon(true, rec.actionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()) != 0) {
                            viewHolder.getBinding().iconView.setImageResource(AutomationIcons.getItemIcon(true, rec.actionType, rec.getProtocolType(), rec.getDeviceGroupItem(), rec.getIrRemoteItem()));
                        }

                        // Overwritten on every bind from the stored trait string, so the entity's
                        // parsed traits always match what the row shows.
                        rec.deviceTraits = CommonUtils.parseJsonValue(rec.getStrDeviceTrait());
                        try {
                            List<JSONObject> jsonObjectList = new ArrayList<>();
                            for (int i = 0; i < rec.deviceTraits.size(); i++) {
                                // Each trait is turned into a string and re-parsed into an
                                // org.json object, because traitActionsSentence takes JSONObjects.
                                // A bad element throws, and the text for the row is then skipped.
                                JSONObject jsonObject_ = new JSONObject(rec.deviceTraits.get(i).toString());
                                jsonObjectList.add(jsonObject_);
                            }
                            // The sentence needs the device nickname, so the text is set only when
                            // both the group item and its device exist.
                            if (rec.getDeviceGroupItem() != null) {
                                if (rec.getDeviceGroupItem().getDevice() != null) {
                                    String nickname = rec.getDeviceGroupItem().getDevice().getNickname();
                                    viewHolder.getBinding().nameView.setText(AutomationSentence.traitActionsSentence(context, nickname, jsonObjectList));
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure only logs; the row keeps its old text, and its
                            // listeners are still attached below.
                            Log.d("Error", e.toString());
                        }
                    }
                }
            }
            break;
            default:
                break;
        }

        viewHolder.getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the position captured at bind time; that index matches the list as
                // long as changes go through setActions or clearActions, which rebind every row.
                EventBus.getDefault().post(new DeleteContentsEvent(DeleteContentsEvent.Type2.THEN_DELETE_CONTENTS, position));
            }
        });

        viewHolder.getBinding().iconFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entity from the list when clicked, so the event carries whatever is
                // stored at that index at that time.
                EventBus.getDefault().post(new ActionEvent(ActionEvent.Type2.THEN_ITEM_CLICKED, actions.get(position)));
            }
        });
    }

    @Override
    public ScenarioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_automation_then_group, null);

        // create ViewHolder

        ScenarioViewHolder viewHolder = new ScenarioViewHolder(itemLayoutView);
        return viewHolder;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list;
     * passing null makes addAll throw after the old entries are already cleared.
     */
    public void setActions(List<ActionV2Entity> list) {
        actions.clear();
        actions.addAll(list);
        notifyDataSetChanged();
    }
}
