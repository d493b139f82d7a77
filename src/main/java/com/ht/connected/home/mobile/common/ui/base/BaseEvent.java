package com.ht.connected.home.mobile.common.ui.base;

/**
 * Base of the EventBus events: an action constant (any enum) and an optional payload.
 */
public class BaseEvent<T> {
    private Enum type;
    private T data;

    public BaseEvent(Enum type) {
        this.type = type;
    }

    public BaseEvent(Enum type, T data) {
        this.type = type;
        this.data = data;
    }

    public Enum getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
