/*
 * Declares the typed view references of the home detail screen and a field for the fragment that
 * drives it. A concrete subclass finds the views by slot, passes all forty-one to the protected
 * constructor in the listed order, and stores the fragment through setFragment. Callers read the
 * public final fields directly. Nothing here installs listeners or reads the fragment; that logic
 * sits in the subclass, where the field names are tied to layout ids through the slot table.
 */
package com.ht.connected.home.mobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the home detail screen: home, apartment, push and member sections. The fragment is
 * stored by the subclass through setFragment.
 */
abstract public class FragMyHomeDetailBinding extends ViewDataBinding {
    // views
    public final android.widget.CheckBox cbPush;
    /**
     * Like cbPush, this check box is found by binding tag and receives the subclass's shared click
     * handler, so the fragment's onClick gets this view as its argument.
     */
    public final android.widget.CheckBox cbSipPush;
    /**
     * The four llApt rows come from slots 23, 32, 26 and 29, which hold ll_c2c_apt,
     * ll_c2c_connected_devices, ll_c2c_dongho and ll_c2c_id, so the field names and the layout ids
     * differ.
     */
    public final android.widget.LinearLayout llAptSite;
    public final android.widget.LinearLayout llAptDevices;
    public final android.widget.LinearLayout llAptDongHo;
    public final android.widget.LinearLayout llAptUser;
    /**
     * llHomeLocation, llHomeMember, llMyAuthority and llRoomList are the layouts found by binding
     * tag, and these four are the only layouts the subclass makes clickable.
     */
    public final android.widget.LinearLayout llHomeLocation;
    public final android.widget.LinearLayout llHomeMember;
    public final android.widget.LinearLayout llMasterDelete;
    /**
     * Found by the id ll_master_invite_member. Unlike tvInviteMember, it gets no click handler
     * from the subclass.
     */
    public final android.widget.LinearLayout llMasterInviteMember;
    public final android.widget.LinearLayout llMyAuthority;
    public final android.widget.LinearLayout llPush;
    public final android.widget.LinearLayout llRoomList;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llSipPush;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvAuthorityContent;
    public final android.widget.TextView tvAuthorityTitle;
    /**
     * tvSiteName holds the view with id tv_c2c_apt_context, and tvSiteNameTitle the one with
     * tv_c2c_apt_title.
     */
    public final android.widget.TextView tvSiteName;
    public final android.widget.TextView tvSiteNameTitle;
    /**
     * tvDevices is tv_c2c_connected_device_context and tvDevicesCount is
     * tv_c2c_connected_device_count, two separate text views in the same row.
     */
    public final android.widget.TextView tvDevices;
    public final android.widget.TextView tvDevicesCount;
    public final android.widget.TextView tvDevicesTitle;
    public final android.widget.TextView tvDongHo;
    public final android.widget.TextView tvDongHoTitle;
    /**
     * tvUsername and tvUsernameTitle come from tv_c2c_id_context and tv_c2c_id_title.
     */
    public final android.widget.TextView tvUsername;
    public final android.widget.TextView tvUsernameTitle;
    /**
     * tvHomeDelete, tvInviteMember and tvLeaveHome are found by binding tag, not by id, and each
     * gets the subclass's shared click handler.
     */
    public final android.widget.TextView tvHomeDelete;
    /**
     * tvShareMember is the view with id tv_home_member; tvHomeMemberTitle after it is
     * tv_home_member_title.
     */
    public final android.widget.TextView tvShareMember;
    public final android.widget.TextView tvHomeMemberTitle;
    public final android.widget.TextView tvInviteMember;
    public final android.widget.TextView tvLeaveHome;
    /**
     * tvLocationTitle comes from the id tv_location, while tvLocation below comes from
     * tv_selected_location, so the two names are easy to swap by mistake.
     */
    public final android.widget.TextView tvLocationTitle;
    public final android.widget.TextView tvPushTitle;
    public final android.widget.TextView tvRoomListTitle;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvSipPushTitle;
    /**
     * llHomeInfo and the three title views after it fill slots 38 to 41, the last four constructor
     * parameters.
     */
    public final android.widget.LinearLayout llHomeInfo;
    public final android.widget.TextView tvHomeInfoTitle;
    public final android.widget.TextView tvInviteMemberTitle;
    public final android.widget.TextView tvSettingTitle;
    // variables
    protected com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailFragment presenter;

    /**
     * The view arguments follow the order in which the subclass passes its located views.
     */
    protected FragMyHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbPush
        , android.widget.CheckBox cbSipPush
        , android.widget.LinearLayout llAptSite
        , android.widget.LinearLayout llAptDevices
        , android.widget.LinearLayout llAptDongHo
        , android.widget.LinearLayout llAptUser
        , android.widget.LinearLayout llHomeLocation
        , android.widget.LinearLayout llHomeMember
        , android.widget.LinearLayout llMasterDelete
        , android.widget.LinearLayout llMasterInviteMember
        , android.widget.LinearLayout llMyAuthority
        , android.widget.LinearLayout llPush
        , android.widget.LinearLayout llRoomList
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llSipPush
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvAuthorityContent
        , android.widget.TextView tvAuthorityTitle
        , android.widget.TextView tvSiteName
        , android.widget.TextView tvSiteNameTitle
        , android.widget.TextView tvDevices
        , android.widget.TextView tvDevicesCount
        , android.widget.TextView tvDevicesTitle
        , android.widget.TextView tvDongHo
        , android.widget.TextView tvDongHoTitle
        , android.widget.TextView tvUsername
        , android.widget.TextView tvUsernameTitle
        , android.widget.TextView tvHomeDelete
        , android.widget.TextView tvShareMember
        , android.widget.TextView tvHomeMemberTitle
        , android.widget.TextView tvInviteMember
        , android.widget.TextView tvLeaveHome
        , android.widget.TextView tvLocationTitle
        , android.widget.TextView tvPushTitle
        , android.widget.TextView tvRoomListTitle
        , android.widget.TextView tvLocation
        , android.widget.TextView tvSipPushTitle
        , android.widget.LinearLayout llHomeInfo
        , android.widget.TextView tvHomeInfoTitle
        , android.widget.TextView tvInviteMemberTitle
        , android.widget.TextView tvSettingTitle
    ) {
        // The base class is built first; the assignments that follow only copy the references the
        // subclass located.
        super(_bindingComponent, _root, _localFieldCount );
        this.cbPush = cbPush;
        this.cbSipPush = cbSipPush;
        this.llAptSite = llAptSite;
        this.llAptDevices = llAptDevices;
        this.llAptDongHo = llAptDongHo;
        this.llAptUser = llAptUser;
        this.llHomeLocation = llHomeLocation;
        this.llHomeMember = llHomeMember;
        this.llMasterDelete = llMasterDelete;
        this.llMasterInviteMember = llMasterInviteMember;
        this.llMyAuthority = llMyAuthority;
        this.llPush = llPush;
        this.llRoomList = llRoomList;
        this.llShare = llShare;
        this.llSipPush = llSipPush;
        this.scrollView = scrollView;
        this.tvAuthorityContent = tvAuthorityContent;
        this.tvAuthorityTitle = tvAuthorityTitle;
        this.tvSiteName = tvSiteName;
        this.tvSiteNameTitle = tvSiteNameTitle;
        this.tvDevices = tvDevices;
        this.tvDevicesCount = tvDevicesCount;
        this.tvDevicesTitle = tvDevicesTitle;
        this.tvDongHo = tvDongHo;
        this.tvDongHoTitle = tvDongHoTitle;
        this.tvUsername = tvUsername;
        this.tvUsernameTitle = tvUsernameTitle;
        this.tvHomeDelete = tvHomeDelete;
        this.tvShareMember = tvShareMember;
        this.tvHomeMemberTitle = tvHomeMemberTitle;
        this.tvInviteMember = tvInviteMember;
        this.tvLeaveHome = tvLeaveHome;
        this.tvLocationTitle = tvLocationTitle;
        this.tvPushTitle = tvPushTitle;
        this.tvRoomListTitle = tvRoomListTitle;
        this.tvLocation = tvLocation;
        this.tvSipPushTitle = tvSipPushTitle;
        this.llHomeInfo = llHomeInfo;
        this.tvHomeInfoTitle = tvHomeInfoTitle;
        this.tvInviteMemberTitle = tvInviteMemberTitle;
        this.tvSettingTitle = tvSettingTitle;
    }

    /**
     * The subclass stores the fragment and requests a rebind that reassigns the click handler.
     * Passing null removes the handler from all nine clickable views.
     */
    public abstract void setFragment(com.ht.connected.home.mobile.presentation.my_home_detail.MyHomeDetailFragment Fragment);

}
