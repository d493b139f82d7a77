/*
 * Describes one room choice. The name and the custom-or-default type are fixed at construction;
 * the selected flag starts false and is the only value that can change afterwards.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item;

import java.io.Serializable;

/**
 * RoomOptionItem 클래스는 방(Room)에 대한 정보를 표현하는 데 사용됩니다. 이 클래스는 Serializable 인터페이스를 구현하고
 * 방의 이름(name), 유형(type), 그리고 선택 여부(selected)와 같은 정보를 포함하고 있습니다.
 */
public class RoomOptionItem implements Serializable {

    private String name = "";
    private boolean selected = false;
    private ItemType type = ItemType.TYPE_DEFAULT;

    /**
     * Only these two kinds exist; getType returns whatever the constructor received, null
     * included.
     */
    public enum ItemType {
        TYPE_CUSTOM,
        TYPE_DEFAULT
    }

    /**
     * Callers choose the type; the field default only covers the initializer.
     */
    public RoomOptionItem(String name, ItemType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public RoomOptionItem.ItemType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
