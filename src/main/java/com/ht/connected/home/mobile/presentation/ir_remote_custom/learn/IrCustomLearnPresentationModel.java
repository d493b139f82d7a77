/*
 * Holds the state shared by the learning activity, fragment, presenter and list adapter: the
 * session items taken from the intent, the full list of custom IR items, the item picked for
 * learning, the screen mode, and whether a learning round is running. The presenter changes the
 * list's items in place and the adapter shows the same list, so a refresh is enough to show
 * changes. `IrCustomLearnPresentationModel$$Parcelable` serializes every field here except
 * nothing; any new field needs handling there.
 */
package com.ht.connected.home.mobile.presentation.ir_remote_custom.learn;

import com.ht.connected.home.mobile.common.ui.base.BaseModel;
import com.ht.connected.home.mobile.ircustom.list.IrCustomViewHolder.ItemMode;
import com.ht.connected.home.mobile.presentation.ir_remote_custom.item.IrCustomItem;
import com.ht.connected.home.mobile.presentation.login.item.LoginItem;
import com.ht.connected.home.mobile.presentation.main.scene.ir_remote.item.IrRemoteItem;
import com.ht.connected.home.mobile.presentation.my_home.item.HomewayItem;
import com.ht.connected.home.mobile.presentation.my_home_setting.item.MyHomeItem;

import java.util.ArrayList;
import java.util.List;

public class IrCustomLearnPresentationModel extends BaseModel {

    /**
     * Each action is passed to `LearnPresenter.dispatchAction`: `LEARN_START` from the learn
     * button, `USER_STOP` from the dialog's cancel button, `TIME_OUT_STOP` from the dialog's
     * timer, and `COMPLETE_STOP` from the study-complete message.
     */
    public enum LearnAction {
        LEARN_START,
        USER_STOP,
        TIME_OUT_STOP,
        COMPLETE_STOP,
    }

    private LoginItem loginItem;
    private MyHomeItem myHomeItem;
    private HomewayItem homewayItem;
    private IrRemoteItem irRemoteItem;
    private ItemMode type;
    /**
     * A clone of the chosen list entry, or null when nothing is selected. Changes to it reach the
     * list only through `LearnPresenterImpl.updateItemStatus`.
     */
    private IrCustomItem selectItem;
    /**
     * Starts empty, but `setItemList` may store null. The adapter keeps the list it was given in
     * `initList`, so a list replaced later is not shown.
     */
    private List<IrCustomItem> itemList = new ArrayList<>();

    /**
     * Set true when learning starts and false when it stops. A completion message is acted on only
     * while this is true.
     */
    private boolean isLearning;

    public HomewayItem getHomewayItem() {
        return homewayItem;
    }

    public IrRemoteItem getIrRemoteItem() {
        return irRemoteItem;
    }

    public List<IrCustomItem> getItemList() {
        return itemList;
    }

    public LoginItem getLoginItem() {
        return loginItem;
    }

    public MyHomeItem getMyHomeItem() {
        return myHomeItem;
    }

    public IrCustomItem getSelectItem() {
        return selectItem;
    }

    public ItemMode getType() {
        return type;
    }

    public boolean isLearning() {
        return isLearning;
    }

    public void setHomewayItem(HomewayItem homewayItem) {
        this.homewayItem = homewayItem;
    }

    public void setIrRemoteItem(IrRemoteItem irRemoteItem) {
        this.irRemoteItem = irRemoteItem;
    }

    public void setItemList(List<IrCustomItem> itemList) {
        this.itemList = itemList;
    }

    public void setLearning(boolean learning) {
        isLearning = learning;
    }

    public void setLoginItem(LoginItem loginItem) {
        this.loginItem = loginItem;
    }

    public void setMyHomeItem(MyHomeItem myHomeItem) {
        this.myHomeItem = myHomeItem;
    }

    public void setSelectItem(IrCustomItem selectItem) {
        this.selectItem = selectItem;
    }

    public void setType(ItemMode type) {
        this.type = type;
    }
}
