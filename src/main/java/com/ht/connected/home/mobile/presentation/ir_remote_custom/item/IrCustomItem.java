/*
 * Holds the data of one custom remote button (id, type, content, colour, status, selection, enable
 * and link flags) and provides static helpers that style the views showing it. The type decides
 * which view shows the content: with "image" the content is a drawable name, and with "text" it is
 * shown as a label. The colour picks the background selector and whether icon and text are tinted
 * dark, on white, or white, on any other colour. Mode and status together decide which indicator
 * views are visible. clone and copyData duplicate an item, either as a new object or into an
 * existing one.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.util.CommonUtils;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder;

public class IrCustomItem implements Cloneable{
    private int id;
    private String type;
    private String content;
    private ButtonColor backgroundColor;
    /**
     * The view helpers test status: setLearnStatus shows its indicator only for 2, and the EDIT
     * selection layout shows for any value but 0.
     */
    private int status;

    /**
     * 是否选中
     */
    private boolean select;

    /**
     * 是否启用
     */
    private boolean enable;

    /**
     * 该按键是否为其它功能的按键
     */
    private boolean isOtherItem;

    /**
     * 链接的功能
     */
    private int other;

    public IrCustomItem() {
    }

    public IrCustomItem(int id, String type, String content, ButtonColor backgroundColor, int status) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.status = status;
        this.select = false;
    }

    /**
     * Defaults the colour to COLOR_WHITE; id, status and the flags keep their zero or false
     * defaults.
     */
    public IrCustomItem(String type, String content) {
        this.type = type;
        this.content = content;
        this.backgroundColor = ButtonColor.COLOR_WHITE;
        this.select = false;
    }

    public IrCustomItem(String type, String content, ButtonColor backgroundColor) {
        this.type = type;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.select = false;
    }

    /**
     * Every current constant has a case, so the gray fallback is reached only by a constant that
     * lacks one. The switch throws NullPointerException on null, which is why
     * setBackgroundResource checks for null first.
     */
    private static int getBackgroundResourceId(ButtonColor colorValue) {
        switch (colorValue) {
            case COLOR_WHITE:
                return R.drawable.selector_ir_custom_white_button;
            case COLOR_RED:
                return R.drawable.selector_ir_custom_red_button;
            case COLOR_BLUE:
                return R.drawable.selector_ir_custom_blue_button;
            case COLOR_YELLOW:
                return R.drawable.selector_ir_custom_yellow_button;
            case COLOR_GREEN:
                return R.drawable.selector_ir_custom_green_button;
            case COLOR_BLACK:
                return R.drawable.selector_ir_custom_black_button;
        }
        return R.drawable.background_gray_round_button;
    }

    public static void setBackgroundResource(ImageView itemView , ButtonColor colorValue){
        if(colorValue == null){
            itemView.setBackgroundResource(R.drawable.background_gray_round_button);
        } else {
            itemView.setBackgroundResource(getBackgroundResourceId(colorValue));
        }
    }

    public static void setImageTypeButton(ImageView itemView, String type, String value, ButtonColor backgroundColor){
        // INVISIBLE rather than GONE keeps the view's space in the layout while the icon is
        // hidden.
        boolean show = "image".equals(type) && !TextUtils.isEmpty(value);
        itemView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            Context context = itemView.getContext();
            Drawable imageDrawable = CommonUtils.getDrawableByName(context, value);
            itemView.setImageDrawable(imageDrawable);

            int drawableRes;
            // The dark tint is used only for COLOR_WHITE; any other colour, null included, gets
            // the white tint.
            if (ButtonColor.COLOR_WHITE == backgroundColor) {
                drawableRes = R.color.color_bg_dark_gray3;
            } else {
                drawableRes = R.color.color_bg_white;
            }

            itemView.setColorFilter(ContextCompat.getColor(context, drawableRes));
        }
    }

    public static void setLearnStatus(ImageView itemView, IrCustomViewHolder.ItemMode mode, int status, ButtonColor backgroundColor){
        boolean show = (mode == IrCustomViewHolder.ItemMode.LIST || mode == IrCustomViewHolder.ItemMode.LEARN);
        // Visible only in LIST or LEARN mode with status 2. In those modes the image and tint
        // below are still applied when status hides the view.
        itemView.setVisibility(show && status == 2 ? View.VISIBLE : View.GONE);
        if(show) {
            boolean isLearnMode = mode == IrCustomViewHolder.ItemMode.LEARN;
            // LEARN shows a white round shape that is tinted below; LIST shows the green round
            // shape untinted.
            itemView.setImageResource(isLearnMode ? R.drawable.background_white_round : R.drawable.background_green_round);
            // mutate() gives this view its own drawable state, so setColor does not recolour other
            // views loaded from the same resource. The cast requires that resource to be a shape
            // (GradientDrawable).
            if (isLearnMode) {
                int color;
                if (ButtonColor.COLOR_WHITE == backgroundColor) {
                    color = R.color.color_bg_dark_gray_opacity_40;
                } else {
                    color = R.color.color_bg_white_opacity_40;
                }
                ((GradientDrawable)itemView.getDrawable().mutate()).setColor(ContextCompat.getColor(itemView.getContext(), color));
            }
        }
    }

    public static void setSelectButton(ImageView itemView, IrCustomViewHolder.ItemMode mode, boolean isUsed) {
        // Shown only in LEARN or SETTING mode and only when isUsed; for example, SETTING with
        // isUsed false hides it with GONE.
        boolean select = (mode == IrCustomViewHolder.ItemMode.LEARN || mode == IrCustomViewHolder.ItemMode.SETTING) && isUsed;
        itemView.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    public static void setSelectButton(RelativeLayout itemView, IrCustomViewHolder.ItemMode mode, int status){
        // Shown only in EDIT mode; for example, status 2 shows it and status 0 hides it.
        boolean show = mode == IrCustomViewHolder.ItemMode.EDIT && status != 0;
        itemView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void setTextTypeButton(TextView itemView, String type, String value, ButtonColor backgroundColor){
        // Same visibility and tint rules as setImageTypeButton, but for type "text", with the
        // content used as the label.
        boolean show = "text".equals(type) && !TextUtils.isEmpty(value);
        itemView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (show) {
            Context context = itemView.getContext();
            itemView.setText(value);

            int drawableRes;
            if (ButtonColor.COLOR_WHITE == backgroundColor) {
                drawableRes = R.color.color_bg_dark_gray3;
            } else {
                drawableRes = R.color.color_bg_white;
            }

            itemView.setTextColor(ContextCompat.getColor(context, drawableRes));
        }
    }

    @Override
    public IrCustomItem clone() {
        // Shallow copy through Object.clone, which succeeds because the class implements
        // Cloneable; the String and enum fields are shared with the original.
        IrCustomItem item = null;
        try {
            item = (IrCustomItem)(super.clone());
        }catch (Exception ex) {

        }
        return item;
    }

    /**
     * Overwrites all nine fields of this object from item in place, so code holding a reference to
     * this instance sees the new values; item must not be null.
     */
    public void copyData(IrCustomItem item) {
        id = item.getId();
        type = item.getType();
        content = item.getContent();
        backgroundColor = item.getBackgroundColor();
        status = item.getStatus();
        enable = item.isEnable();
        select = item.isSelect();
        other = item.getOther();
        isOtherItem = item.isOtherItem();
    }

    public ButtonColor getBackgroundColor() {
        return backgroundColor;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getOther() {
        return other;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isOtherItem() {
        return isOtherItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBackgroundColor(ButtonColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOther(int other) {
        this.other = other;
    }

    public void setOtherItem(boolean otherItem) {
        this.isOtherItem = otherItem;
    }

    /**
     * Sets the link flag and the linked value in one call.
     */
    public void setOtherItem(boolean otherItem, int other) {
        this.isOtherItem = otherItem;
        this.other = other;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
