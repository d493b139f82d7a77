/*
 * Carries one history-screen event whose kind is an EventType, plus either a presentation model or
 * a history item with its list position. Each constructor fills a different subset: the type-only
 * one leaves model null and position 0, the model one sets only model, and the item one hands the
 * item to the base event and stores position.
 */
package com.ht.connected.home.mobile.presentation.main.scene.history.event;

import com.ht.connected.home.mobile.common.ui.base.BaseEvent;
import com.ht.connected.home.mobile.presentation.main.scene.history.HistoryPresentationModel;
import com.ht.connected.home.mobile.presentation.main.scene.history.item.HistoryItem;

public class HistoryEvent extends BaseEvent<HistoryItem> {
    public enum EventType {
        REMOVE_CLICKED,
        VIDEO_CLICKED,
        IMAGE_CLICKED,
        DELETE_MODE_ENABLE,
        DELETE_MODE_DISABLE,
        DELETE_CLICKED,
        DELETE_SUCCESS,
        SET_FILTER_ENABLE,
        FILTER_MODE_CANCEL,
        FILTER_MODE_SAVE,
        ENTER_FILTER_MODE,
        SHOW_FOOT_BUTTON,
        HIDE_FOOT_BUTTON,
        SYSTEM_BACK_KEY_FILTER
    }

    /**
     * Takes a raw Enum, but getType later casts it to EventType.
     */
    public HistoryEvent(Enum eventType) {
        super(eventType);
    }

    public HistoryEvent(Enum eventType, HistoryPresentationModel model) {
        super(eventType);

        this.model = model;
    }

    public HistoryEvent(Enum eventType, HistoryItem data, int position) {
        super(eventType, data);

        this.position = position;
    }

    @Override
    public EventType getType() {
        // Throws ClassCastException if the event was built with an enum other than EventType.
        return (EventType) super.getType();
    }

    public HistoryPresentationModel getModel() {
        return model;
    }

    public HistoryPresentationModel model;
    public int position;
}
