/*
 * Maps Android layout resource ids to the data-binding classes that wrap a view inflated from each
 * layout. getDataBinder first turns the resource id into a dense local number from 1 to 233
 * through layoutIds. It then requires the root view to carry a tag and passes the call to one of
 * five switch methods, each covering a block of 50 local numbers. Inside that method the tag must
 * equal the exact layout path string, or an IllegalArgumentException is thrown. getLayoutId does
 * the reverse lookup, from tag string back to resource id, through a map that is built on first
 * use, and collectDependencies adds one further mapper from the data binding library.
 */
package com.ht.connected.home.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.connected.home.mobile.databinding.ActAcceptTermsBindingImpl;
import com.ht.connected.home.mobile.databinding.ActChangePasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.ActHomeMemberBindingImpl;
import com.ht.connected.home.mobile.databinding.ActLicenseBindingImpl;
import com.ht.connected.home.mobile.databinding.ActRoomEditBindingImpl;
import com.ht.connected.home.mobile.databinding.ActVisitorListBindingImpl;
import com.ht.connected.home.mobile.databinding.FragAlarmSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.IpcScanBinding;
import com.ht.connected.home.mobile.databinding.InviteHomeBinding;
import com.ht.connected.home.mobile.databinding.FragIpcMultiBindingImpl;
import com.ht.connected.home.mobile.databinding.FragIrRemoteAddFirstBindingImpl;
import com.ht.connected.home.mobile.databinding.FragMyHomeSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceModeRoomBinding;
import com.ht.connected.home.mobile.databinding.ConvenienceVisitorBinding;
import com.ht.connected.home.mobile.databinding.ItemHomeMemberGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemRoomGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.FragDeviceResistListBindingImpl;
import com.ht.connected.home.mobile.databinding.ActDanjiBindingImpl;
import com.ht.connected.home.mobile.databinding.ActHomewayDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActLoginBindingImpl;
import com.ht.connected.home.mobile.databinding.ActRoomRegistrationBindingImpl;
import com.ht.connected.home.mobile.databinding.VisitorListEditItemBinding;
import com.ht.connected.home.mobile.databinding.CountItemBinding;
import com.ht.connected.home.mobile.databinding.AptBinding;
import com.ht.connected.home.mobile.databinding.CctvDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ShareAuthorityBindingImpl;
import com.ht.connected.home.mobile.databinding.PlaybackBindingImpl;
import com.ht.connected.home.mobile.databinding.SelectBrandBindingImpl;
import com.ht.connected.home.mobile.databinding.PeriodBindingImpl;
import com.ht.connected.home.mobile.databinding.FragRoomSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.FragVisitorListEditBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemHomewayGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.C2cStateItemBinding;
import com.ht.connected.home.mobile.databinding.FragCctvDetailBindingLandImpl;
import com.ht.connected.home.mobile.databinding.DeviceListBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceAddBindingImpl;
import com.ht.connected.home.mobile.databinding.HomewayRegistBindingImpl;
import com.ht.connected.home.mobile.databinding.ActMainV1BindingImpl;
import com.ht.connected.home.mobile.databinding.ActSecrutiyPasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.ActWebviewBindingImpl;
import com.ht.connected.home.mobile.databinding.SeekBarDialogBinding;
import com.ht.connected.home.mobile.databinding.AutomationListBinding;
import com.ht.connected.home.mobile.databinding.FragHomeMemberBindingImpl;
import com.ht.connected.home.mobile.databinding.ActAutomationDeviceIfDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.SeriesNumberSearchBinding;
import com.ht.connected.home.mobile.databinding.IrRemoteDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ProductResistStepBindingImpl;
import com.ht.connected.home.mobile.databinding.SecurityPasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.WebViewBindingImpl;
import com.ht.connected.home.mobile.databinding.CloudPlayBackItemBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemVisitCarGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.FragChangePasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.FragEditRoomBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceDetailBinding;
import com.ht.connected.home.mobile.databinding.IpcDetailBinding;
import com.ht.connected.home.mobile.databinding.ActModifyBindingImpl;
import com.ht.connected.home.mobile.databinding.ActSendPasswordEmailBindingImpl;
import com.ht.connected.home.mobile.databinding.KeepWifiGuideBinding;
import com.ht.connected.home.mobile.databinding.DeviceSelectBinding;
import com.ht.connected.home.mobile.databinding.DeviceIfDetailBinding;
import com.ht.connected.home.mobile.databinding.FragHomewayDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActAutomationDeviceListBindingImpl;
import com.ht.connected.home.mobile.databinding.RealPlayBinding;
import com.ht.connected.home.mobile.databinding.FragLeaveServiceBindingImpl;
import com.ht.connected.home.mobile.databinding.ProductResistGuideBinding;
import com.ht.connected.home.mobile.databinding.FragSendPasswordEmailBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemAutomationGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.WifiNetItemBinding;
import com.ht.connected.home.mobile.databinding.ProfileFaceItemBinding;
import com.ht.connected.home.mobile.databinding.FragCheckPermissionBindingImpl;
import com.ht.connected.home.mobile.databinding.FragEmailAuthBindingImpl;
import com.ht.connected.home.mobile.databinding.ActDeviceModeBindingImpl;
import com.ht.connected.home.mobile.databinding.ActIpcMultiBindingImpl;
import com.ht.connected.home.mobile.databinding.ActMyHomeAddBindingImpl;
import com.ht.connected.home.mobile.databinding.ActSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.SecurityBinding;
import com.ht.connected.home.mobile.databinding.DialogTimePickerBindingImpl;
import com.ht.connected.home.mobile.databinding.FragAutomationDeviceListBindingImpl;
import com.ht.connected.home.mobile.databinding.FragHomewayIrSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.ActAutomationDeviceThenDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.AirconDetailBinding;
import com.ht.connected.home.mobile.databinding.FragLicenseBindingImpl;
import com.ht.connected.home.mobile.databinding.HostRegisterBinding;
import com.ht.connected.home.mobile.databinding.SettingItemBinding;
import com.ht.connected.home.mobile.databinding.ItemAutomationIfGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemIrCustomBindingImpl;
import com.ht.connected.home.mobile.databinding.LayoutDeviceChildBindingImpl;
import com.ht.connected.home.mobile.databinding.FragConvenienceBindingImpl;
import com.ht.connected.home.mobile.databinding.FragEmergencyBindingImpl;
import com.ht.connected.home.mobile.databinding.AutomationIfListBinding;
import com.ht.connected.home.mobile.databinding.ActDeviceResistListBindingImpl;
import com.ht.connected.home.mobile.databinding.ActIpcPlayBackBindingImpl;
import com.ht.connected.home.mobile.databinding.LocationAddBinding;
import com.ht.connected.home.mobile.databinding.ActSideMenuBindingImpl;
import com.ht.connected.home.mobile.databinding.ColorInputDialogBinding;
import com.ht.connected.home.mobile.databinding.PickerDialogBinding;
import com.ht.connected.home.mobile.databinding.FragAutomationDeviceThenDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.CctvEmergencyBinding;
import com.ht.connected.home.mobile.databinding.ProductListBinding;
import com.ht.connected.home.mobile.databinding.AirconControlBinding;
import com.ht.connected.home.mobile.databinding.FragLoginBindingImpl;
import com.ht.connected.home.mobile.databinding.FragProductSelectApBindingImpl;
import com.ht.connected.home.mobile.databinding.SideMenuBinding;
import com.ht.connected.home.mobile.databinding.ItemAutomationProductBindingImpl;
import com.ht.connected.home.mobile.databinding.ExpandableGroupItemBinding;
import com.ht.connected.home.mobile.databinding.PushSettingItemBinding;
import com.ht.connected.home.mobile.databinding.SceneDanjiBinding;
import com.ht.connected.home.mobile.databinding.ActAutomationIrRegistBindingImpl;
import com.ht.connected.home.mobile.databinding.ActDeviceV1BindingImpl;
import com.ht.connected.home.mobile.databinding.ActIrCustomAddButtonBindingImpl;
import com.ht.connected.home.mobile.databinding.ActMyHomeAddRoomsBindingImpl;
import com.ht.connected.home.mobile.databinding.ActSignUpBindingImpl;
import com.ht.connected.home.mobile.databinding.AllHomeFilterBinding;
import com.ht.connected.home.mobile.databinding.WheelPickerDialogBinding;
import com.ht.connected.home.mobile.databinding.FragAutomationIfListBindingImpl;
import com.ht.connected.home.mobile.databinding.FragFindPasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.FragHomewayRegistBindingImpl;
import com.ht.connected.home.mobile.databinding.AddButtonBinding;
import com.ht.connected.home.mobile.databinding.FragMainHomeV1BindingImpl;
import com.ht.connected.home.mobile.databinding.ProductStep4Binding;
import com.ht.connected.home.mobile.databinding.FragSignUpBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemAutomationThenGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemIrRemoteBrandBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceValueSeekBarBinding;
import com.ht.connected.home.mobile.databinding.FragDeviceAddBindingImpl;
import com.ht.connected.home.mobile.databinding.ActAutomationIrRegistDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActEmailAuthBindingImpl;
import com.ht.connected.home.mobile.databinding.ActIrCustomEditBindingImpl;
import com.ht.connected.home.mobile.databinding.ActMyHomeDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActSplashBindingImpl;
import com.ht.connected.home.mobile.databinding.DialogInputBindingImpl;
import com.ht.connected.home.mobile.databinding.InputRadioBinding;
import com.ht.connected.home.mobile.databinding.RemoteControlBinding;
import com.ht.connected.home.mobile.databinding.DeviceFilterBinding;
import com.ht.connected.home.mobile.databinding.ConnectedDeviceCardBinding;
import com.ht.connected.home.mobile.databinding.FragIrCustomDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.MainTabBinding;
import com.ht.connected.home.mobile.databinding.FragProtocolSelectBindingImpl;
import com.ht.connected.home.mobile.databinding.ContentFrameBinding;
import com.ht.connected.home.mobile.databinding.DanjiSiteItemBinding;
import com.ht.connected.home.mobile.databinding.ItemIrRoomBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceGroupItemBinding;
import com.ht.connected.home.mobile.databinding.FragDeviceDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.AutomationNotifyMembersBinding;
import com.ht.connected.home.mobile.databinding.ActEmergencyBindingImpl;
import com.ht.connected.home.mobile.databinding.IrCustomLearnBinding;
import com.ht.connected.home.mobile.databinding.ActMyHomeSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.TermsListBinding;
import com.ht.connected.home.mobile.databinding.SelectBrandItemBinding;
import com.ht.connected.home.mobile.databinding.DialogVerifyCodeInputBindingImpl;
import com.ht.connected.home.mobile.databinding.AutomationMessageBinding;
import com.ht.connected.home.mobile.databinding.ImageCaptureBinding;
import com.ht.connected.home.mobile.databinding.FragHomewayRegistrationProductBindingImpl;
import com.ht.connected.home.mobile.databinding.RemoteEditBinding;
import com.ht.connected.home.mobile.databinding.FragModifyBindingImpl;
import com.ht.connected.home.mobile.databinding.FragQrCodeBindingImpl;
import com.ht.connected.home.mobile.databinding.FragTermsListBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemDeviceChildBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemMainRoomBindingImpl;
import com.ht.connected.home.mobile.databinding.PartialActivityIndicatorBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceModeItemBinding;
import com.ht.connected.home.mobile.databinding.AutomationRegistBinding;
import com.ht.connected.home.mobile.databinding.ActFindPasswordBindingImpl;
import com.ht.connected.home.mobile.databinding.IrInfoDetailBinding;
import com.ht.connected.home.mobile.databinding.ActPeriodBindingImpl;
import com.ht.connected.home.mobile.databinding.ActUserBindingImpl;
import com.ht.connected.home.mobile.databinding.KeyInputBinding;
import com.ht.connected.home.mobile.databinding.DeviceItemBinding;
import com.ht.connected.home.mobile.databinding.FragAutomationNotifyMembersBindingImpl;
import com.ht.connected.home.mobile.databinding.ScenesHistoryBinding;
import com.ht.connected.home.mobile.databinding.FragHomewaySettingBindingImpl;
import com.ht.connected.home.mobile.databinding.LearnBinding;
import com.ht.connected.home.mobile.databinding.AddHomeBinding;
import com.ht.connected.home.mobile.databinding.RegisterVisitBinding;
import com.ht.connected.home.mobile.databinding.UserInfoBinding;
import com.ht.connected.home.mobile.databinding.ItemDeviceGroupBindingImpl;
import com.ht.connected.home.mobile.databinding.MyHomeItemBinding;
import com.ht.connected.home.mobile.databinding.RelativeContainerBinding;
import com.ht.connected.home.mobile.databinding.DeviceGuideBinding;
import com.ht.connected.home.mobile.databinding.ActivityAutomationThenListBinding;
import com.ht.connected.home.mobile.databinding.ActivityHomeAuthDetailBinding;
import com.ht.connected.home.mobile.databinding.ActivityIrRemoteAddBinding;
import com.ht.connected.home.mobile.databinding.ActivityRegistVisitBinding;
import com.ht.connected.home.mobile.databinding.ActivityVersionBinding;
import com.ht.connected.home.mobile.databinding.ConfirmDialogBinding;
import com.ht.connected.home.mobile.databinding.ImagePickerDialogBinding;
import com.ht.connected.home.mobile.databinding.FragAutomationRegistBindingImpl;
import com.ht.connected.home.mobile.databinding.ActivityVideoRecordBinding;
import com.ht.connected.home.mobile.databinding.FragIrInfoDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.MapLocationBinding;
import com.ht.connected.home.mobile.databinding.FragResetBindingImpl;
import com.ht.connected.home.mobile.databinding.FragVersionBindingImpl;
import com.ht.connected.home.mobile.databinding.ExpandableGroupBinding;
import com.ht.connected.home.mobile.databinding.PresetItemBinding;
import com.ht.connected.home.mobile.databinding.WidgetEmergencyBinding;
import com.ht.connected.home.mobile.databinding.DeviceModeReadyBindingImpl;
import com.ht.connected.home.mobile.databinding.AutomationTimeRegistBindingImpl;
import com.ht.connected.home.mobile.databinding.HomeInviteBindingImpl;
import com.ht.connected.home.mobile.databinding.ActIrRemoteDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActResetBindingImpl;
import com.ht.connected.home.mobile.databinding.ActVisitCarListBindingImpl;
import com.ht.connected.home.mobile.databinding.HomeListBinding;
import com.ht.connected.home.mobile.databinding.FragAcceptTermsBindingImpl;
import com.ht.connected.home.mobile.databinding.FragAutomationThenListBindingImpl;
import com.ht.connected.home.mobile.databinding.FragHomeAuthBindingImpl;
import com.ht.connected.home.mobile.databinding.FragIpcAutoWifiResetBindingImpl;
import com.ht.connected.home.mobile.databinding.IrRemoteAddStepsBinding;
import com.ht.connected.home.mobile.databinding.FragMyHomeAddRoomsBindingImpl;
import com.ht.connected.home.mobile.databinding.IrSceneRoomSelectBinding;
import com.ht.connected.home.mobile.databinding.FragVisitCarListBindingImpl;
import com.ht.connected.home.mobile.databinding.HeaderItemBinding;
import com.ht.connected.home.mobile.databinding.ItemProductBindingImpl;
import com.ht.connected.home.mobile.databinding.KeypadBinding;
import com.ht.connected.home.mobile.databinding.SearchProgressBinding;
import com.ht.connected.home.mobile.databinding.ActCctvDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ActHomeJoinBindingImpl;
import com.ht.connected.home.mobile.databinding.ActLeaveServiceBindingImpl;
import com.ht.connected.home.mobile.databinding.RoomRegistAddBinding;
import com.ht.connected.home.mobile.databinding.ActVisitCarReservationBindingImpl;
import com.ht.connected.home.mobile.databinding.DialogMessageBindingImpl;
import com.ht.connected.home.mobile.databinding.RoomNameEditBinding;
import com.ht.connected.home.mobile.databinding.TimeRegistBinding;
import com.ht.connected.home.mobile.databinding.FragHomeAuthDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.FragIpcDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemTvGuideBinding;
import com.ht.connected.home.mobile.databinding.FragMyHomeDetailBindingImpl;
import com.ht.connected.home.mobile.databinding.FragRoomListBindingImpl;
import com.ht.connected.home.mobile.databinding.FragVisitCarReservationBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemHistoryBindingImpl;
import com.ht.connected.home.mobile.databinding.ItemRoomBindingImpl;
import com.ht.connected.home.mobile.databinding.HomeWidgetBinding;
import com.ht.connected.home.mobile.databinding.AlarmSettingBindingImpl;
import com.ht.connected.home.mobile.databinding.DeviceModeCompleteBinding;
import com.ht.connected.home.mobile.databinding.WifiConfigBinding;
import com.ht.connected.home.mobile.databinding.DeviceListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Holds all static lookup state. layoutIds and InnerLayoutIdLookup.sKeys are filled once in
  * static initializers and only read afterwards, so instances keep no state of their own. Adding a
  * layout means touching four places that must agree: a new LAYOUT_ constant with the next free
  * number, a layoutIds.put entry, a case in the switch method whose range covers that number, and
  * a sKeys entry for every tag the layout can carry. The capacities 233 and 235 would also need
  * raising to match the new counts.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Handles local numbers 1 to 50, the block that getDataBinder selects when (localizedLayoutId -
    * 1) / 50 equals 0. Every case accepts exactly one tag string and builds a binding from the
    * component and the view; any other tag, including one from a different layout, makes the case
    * throw instead of falling through. The layoutId parameter is the local number from layoutIds,
    * not the R.layout resource id, so callers must translate before calling.
    */
   private final ViewDataBinding bindingForLayouts1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
     switch (layoutId) {
       // LAYOUT_ACTACCEPTTERMS is 1, and (1 - 1) / 50 = 0 routes it here. The tag check is the
       // only thing tying the numeric id to the view actually passed in. A view inflated from some
       // other layout, but handed over with this id, carries a different tag and so fails here
       // instead of being wrapped by the wrong binding class.
       case LAYOUT_ACTACCEPTTERMS:
         if ("layout/act_accept_terms_0".equals(tag)) {
           return new ActAcceptTermsBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_accept_terms is invalid. Received: " + tag);
       // Layout act_alarm_setting is bound by AlarmSettingBindingImpl, whose name does not follow
       // the layout name. A search for ActAlarmSettingBindingImpl therefore finds nothing, and
       // this mapping is the place that records which class belongs to the layout. The separate
       // frag_alarm_setting layout uses FragAlarmSettingBindingImpl in the 51 to 100 block.
       case LAYOUT_ACTALARMSETTING:
         if ("layout/act_alarm_setting_0".equals(tag)) {
           return new AlarmSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_alarm_setting is invalid. Received: " + tag);
       case LAYOUT_ACTAUTOMATIONDEVICEIFDETAIL:
         if ("layout/act_automation_device_if_detail_0".equals(tag)) {
           return new ActAutomationDeviceIfDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_device_if_detail is invalid. Received: " + tag);
       case LAYOUT_ACTAUTOMATIONDEVICELIST:
         if ("layout/act_automation_device_list_0".equals(tag)) {
           return new ActAutomationDeviceListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_device_list is invalid. Received: " + tag);
       case LAYOUT_ACTAUTOMATIONDEVICETHENDETAIL:
         if ("layout/act_automation_device_then_detail_0".equals(tag)) {
           return new ActAutomationDeviceThenDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_device_then_detail is invalid. Received: " + tag);
       // act_automation_if_list is wrapped by AutomationIfListBinding, a class that lacks the Impl
       // suffix most entries here use. It is constructed with the same two arguments as every
       // other binding in this mapper. The matching fragment layout, frag_automation_if_list, goes
       // to FragAutomationIfListBindingImpl instead.
       case LAYOUT_ACTAUTOMATIONIFLIST:
         if ("layout/act_automation_if_list_0".equals(tag)) {
           return new AutomationIfListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_if_list is invalid. Received: " + tag);
       case LAYOUT_ACTAUTOMATIONIRREGIST:
         if ("layout/act_automation_ir_regist_0".equals(tag)) {
           return new ActAutomationIrRegistBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_ir_regist is invalid. Received: " + tag);
       case LAYOUT_ACTAUTOMATIONIRREGISTDETAIL:
         if ("layout/act_automation_ir_regist_detail_0".equals(tag)) {
           return new ActAutomationIrRegistDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_ir_regist_detail is invalid. Received: " + tag);
       // act_automation_notify_members maps to AutomationNotifyMembersBinding, while
       // frag_automation_notify_members maps to FragAutomationNotifyMembersBindingImpl. The two
       // classes are not interchangeable, so renaming either layout means changing the tag string,
       // the case and the sKeys key together.
       case LAYOUT_ACTAUTOMATIONNOTIFYMEMBERS:
         if ("layout/act_automation_notify_members_0".equals(tag)) {
           return new AutomationNotifyMembersBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_notify_members is invalid. Received: " + tag);
       // act_automation_regist is wrapped by AutomationRegistBinding. The string in the exception
       // names the layout without the folder prefix or the trailing _0, while the accepted tag
       // carries both. A log showing "Received: null" here cannot occur through getDataBinder,
       // which throws earlier when the tag is null.
       case LAYOUT_ACTAUTOMATIONREGIST:
         if ("layout/act_automation_regist_0".equals(tag)) {
           return new AutomationRegistBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_regist is invalid. Received: " + tag);
       // act_automation_then_list maps to ActivityAutomationThenListBinding. That class name uses
       // the Activity prefix although the layout uses act, so the class cannot be found from the
       // layout name alone.
       case LAYOUT_ACTAUTOMATIONTHENLIST:
         if ("layout/act_automation_then_list_0".equals(tag)) {
           return new ActivityAutomationThenListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_then_list is invalid. Received: " + tag);
       // act_automation_time_regist maps to AutomationTimeRegistBindingImpl, while
       // frag_automation_time_regist in the 101 to 150 block maps to TimeRegistBinding. The two
       // names share no common prefix, and only these case labels link each layout to its binding.
       case LAYOUT_ACTAUTOMATIONTIMEREGIST:
         if ("layout/act_automation_time_regist_0".equals(tag)) {
           return new AutomationTimeRegistBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_automation_time_regist is invalid. Received: " + tag);
       case LAYOUT_ACTCCTVDETAIL:
         if ("layout/act_cctv_detail_0".equals(tag)) {
           return new ActCctvDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_cctv_detail is invalid. Received: " + tag);
       case LAYOUT_ACTCHANGEPASSWORD:
         if ("layout/act_change_password_0".equals(tag)) {
           return new ActChangePasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_change_password is invalid. Received: " + tag);
       case LAYOUT_ACTDANJI:
         if ("layout/act_danji_0".equals(tag)) {
           return new ActDanjiBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_danji is invalid. Received: " + tag);
       // act_device_add is bound by DeviceAddBindingImpl, and the fragment layout frag_device_add
       // by FragDeviceAddBindingImpl. LAYOUT_ACTDEVICEADD is 0x10, which is 16, and (16 - 1) / 50
       // = 0 keeps it in this block.
       case LAYOUT_ACTDEVICEADD:
         if ("layout/act_device_add_0".equals(tag)) {
           return new DeviceAddBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_device_add is invalid. Received: " + tag);
       // act_device_detail is wrapped by DeviceDetailBinding, with no Impl suffix, while
       // frag_device_detail uses FragDeviceDetailBindingImpl. LAYOUT_ACTDEVICEDETAIL is 0x11,
       // which is 17.
       case LAYOUT_ACTDEVICEDETAIL:
         if ("layout/act_device_detail_0".equals(tag)) {
           return new DeviceDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_device_detail is invalid. Received: " + tag);
       case LAYOUT_ACTDEVICEMODE:
         if ("layout/act_device_mode_0".equals(tag)) {
           return new ActDeviceModeBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_device_mode is invalid. Received: " + tag);
       case LAYOUT_ACTDEVICERESISTLIST:
         if ("layout/act_device_resist_list_0".equals(tag)) {
           return new ActDeviceResistListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_device_resist_list is invalid. Received: " + tag);
       case LAYOUT_ACTDEVICEV1:
         if ("layout/act_device_v1_0".equals(tag)) {
           return new ActDeviceV1BindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_device_v1 is invalid. Received: " + tag);
       case LAYOUT_ACTEMAILAUTH:
         if ("layout/act_email_auth_0".equals(tag)) {
           return new ActEmailAuthBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_email_auth is invalid. Received: " + tag);
       case LAYOUT_ACTEMERGENCY:
         if ("layout/act_emergency_0".equals(tag)) {
           return new ActEmergencyBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_emergency is invalid. Received: " + tag);
       case LAYOUT_ACTFINDPASSWORD:
         if ("layout/act_find_password_0".equals(tag)) {
           return new ActFindPasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_find_password is invalid. Received: " + tag);
       // act_home_auth_detail maps to ActivityHomeAuthDetailBinding, another case where the
       // Activity prefix replaces act in the class name. LAYOUT_ACTHOMEAUTHDETAIL is 0x18, which
       // is 24.
       case LAYOUT_ACTHOMEAUTHDETAIL:
         if ("layout/act_home_auth_detail_0".equals(tag)) {
           return new ActivityHomeAuthDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_home_auth_detail is invalid. Received: " + tag);
       // act_home_invite maps to HomeInviteBindingImpl, whereas frag_home_invite maps to
       // InviteHomeBinding. The word order is reversed between the two classes, so code that
       // chooses between them must go by this table and not by name patterns.
       case LAYOUT_ACTHOMEINVITE:
         if ("layout/act_home_invite_0".equals(tag)) {
           return new HomeInviteBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_home_invite is invalid. Received: " + tag);
       case LAYOUT_ACTHOMEJOIN:
         if ("layout/act_home_join_0".equals(tag)) {
           return new ActHomeJoinBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_home_join is invalid. Received: " + tag);
       case LAYOUT_ACTHOMEMEMBER:
         if ("layout/act_home_member_0".equals(tag)) {
           return new ActHomeMemberBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_home_member is invalid. Received: " + tag);
       case LAYOUT_ACTHOMEWAYDETAIL:
         if ("layout/act_homeway_detail_0".equals(tag)) {
           return new ActHomewayDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_homeway_detail is invalid. Received: " + tag);
       // act_homeway_regist is wrapped by HomewayRegistBindingImpl, and frag_homeway_regist by
       // FragHomewayRegistBindingImpl. Both tags follow the plain layout/name_0 form, with no
       // landscape variant accepted.
       case LAYOUT_ACTHOMEWAYREGIST:
         if ("layout/act_homeway_regist_0".equals(tag)) {
           return new HomewayRegistBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_homeway_regist is invalid. Received: " + tag);
       // act_ipc_detail maps to IpcDetailBinding, without the Impl suffix, while frag_ipc_detail
       // maps to FragIpcDetailBindingImpl. LAYOUT_ACTIPCDETAIL is 0x1e, which is 30.
       case LAYOUT_ACTIPCDETAIL:
         if ("layout/act_ipc_detail_0".equals(tag)) {
           return new IpcDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ipc_detail is invalid. Received: " + tag);
       case LAYOUT_ACTIPCMULTI:
         if ("layout/act_ipc_multi_0".equals(tag)) {
           return new ActIpcMultiBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ipc_multi is invalid. Received: " + tag);
       case LAYOUT_ACTIPCPLAYBACK:
         if ("layout/act_ipc_play_back_0".equals(tag)) {
           return new ActIpcPlayBackBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ipc_play_back is invalid. Received: " + tag);
       case LAYOUT_ACTIRCUSTOMADDBUTTON:
         if ("layout/act_ir_custom_add_button_0".equals(tag)) {
           return new ActIrCustomAddButtonBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_custom_add_button is invalid. Received: " + tag);
       case LAYOUT_ACTIRCUSTOMEDIT:
         if ("layout/act_ir_custom_edit_0".equals(tag)) {
           return new ActIrCustomEditBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_custom_edit is invalid. Received: " + tag);
       // act_ir_custom_learn is bound by IrCustomLearnBinding, and frag_ir_custom_learn by
       // LearnBinding in the 151 to 200 block. The activity and fragment layouts therefore yield
       // unrelated class names.
       case LAYOUT_ACTIRCUSTOMLEARN:
         if ("layout/act_ir_custom_learn_0".equals(tag)) {
           return new IrCustomLearnBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_custom_learn is invalid. Received: " + tag);
       // act_ir_info_detail maps to IrInfoDetailBinding, while frag_ir_info_detail maps to
       // FragIrInfoDetailBindingImpl. LAYOUT_ACTIRINFODETAIL is 0x24, which is 36, still inside
       // the first block of 50.
       case LAYOUT_ACTIRINFODETAIL:
         if ("layout/act_ir_info_detail_0".equals(tag)) {
           return new IrInfoDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_info_detail is invalid. Received: " + tag);
       // act_ir_remote_add maps to ActivityIrRemoteAddBinding. The fragment layout
       // frag_ir_remote_add maps to IrRemoteAddStepsBinding, so the pair has no shared naming.
       case LAYOUT_ACTIRREMOTEADD:
         if ("layout/act_ir_remote_add_0".equals(tag)) {
           return new ActivityIrRemoteAddBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_remote_add is invalid. Received: " + tag);
       case LAYOUT_ACTIRREMOTEDETAIL:
         if ("layout/act_ir_remote_detail_0".equals(tag)) {
           return new ActIrRemoteDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_ir_remote_detail is invalid. Received: " + tag);
       case LAYOUT_ACTLEAVESERVICE:
         if ("layout/act_leave_service_0".equals(tag)) {
           return new ActLeaveServiceBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_leave_service is invalid. Received: " + tag);
       case LAYOUT_ACTLICENSE:
         if ("layout/act_license_0".equals(tag)) {
           return new ActLicenseBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_license is invalid. Received: " + tag);
       case LAYOUT_ACTLOGIN:
         if ("layout/act_login_0".equals(tag)) {
           return new ActLoginBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
       case LAYOUT_ACTMAINV1:
         if ("layout/act_main_v1_0".equals(tag)) {
           return new ActMainV1BindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_main_v1 is invalid. Received: " + tag);
       case LAYOUT_ACTMODIFY:
         if ("layout/act_modify_0".equals(tag)) {
           return new ActModifyBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_modify is invalid. Received: " + tag);
       case LAYOUT_ACTMYHOMEADD:
         if ("layout/act_my_home_add_0".equals(tag)) {
           return new ActMyHomeAddBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_my_home_add is invalid. Received: " + tag);
       // act_my_home_add_location is wrapped by LocationAddBinding, while
       // frag_my_home_add_location uses MapLocationBinding. LAYOUT_ACTMYHOMEADDLOCATION is 0x2d,
       // which is 45.
       case LAYOUT_ACTMYHOMEADDLOCATION:
         if ("layout/act_my_home_add_location_0".equals(tag)) {
           return new LocationAddBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_my_home_add_location is invalid. Received: " + tag);
       case LAYOUT_ACTMYHOMEADDROOMS:
         if ("layout/act_my_home_add_rooms_0".equals(tag)) {
           return new ActMyHomeAddRoomsBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_my_home_add_rooms is invalid. Received: " + tag);
       case LAYOUT_ACTMYHOMEDETAIL:
         if ("layout/act_my_home_detail_0".equals(tag)) {
           return new ActMyHomeDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_my_home_detail is invalid. Received: " + tag);
       case LAYOUT_ACTMYHOMESETTING:
         if ("layout/act_my_home_setting_0".equals(tag)) {
           return new ActMyHomeSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_my_home_setting is invalid. Received: " + tag);
       case LAYOUT_ACTPERIOD:
         if ("layout/act_period_0".equals(tag)) {
           return new ActPeriodBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_period is invalid. Received: " + tag);
       // LAYOUT_ACTREGISTVISIT is 0x32, which is 50, the last number this method serves, because
       // (50 - 1) / 50 = 0 while 51 gives 1. The layout is wrapped by ActivityRegistVisitBinding.
       // Inserting a layout alphabetically before this one would shift it to 51, and the case
       // would then have to move to the next method.
       case LAYOUT_ACTREGISTVISIT:
         if ("layout/act_regist_visit_0".equals(tag)) {
           return new ActivityRegistVisitBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_regist_visit is invalid. Received: " + tag);
     }
     // Reached only when layoutId matches no case above. getDataBinder passes just the numbers 1
     // to 50 here, so this happens only if the constants and the cases in this method fall out of
     // step.
     return null;
   }

   /**
    * Handles local numbers 51 to 100, chosen when (localizedLayoutId - 1) / 50 equals 1. The block
    * spans the end of the act_ layouts, every dialog_ layout and the first frag_ layouts. The same
    * rule applies as in the first block: exactly one accepted tag per case, and a throw for any
    * other tag.
    */
   private final ViewDataBinding bindingForLayouts51To100(DataBindingComponent component, View view,
       int layoutId, Object tag) {
     switch (layoutId) {
       // LAYOUT_ACTRESET is 0x33, which is 51, and (51 - 1) / 50 = 1 selects this method; it is
       // the first number here. The layout is bound by ActResetBindingImpl, and frag_reset by
       // FragResetBindingImpl.
       case LAYOUT_ACTRESET:
         if ("layout/act_reset_0".equals(tag)) {
           return new ActResetBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_reset is invalid. Received: " + tag);
       // act_room_add is wrapped by RoomRegistAddBinding, while act_room_registration, handled
       // below, uses ActRoomRegistrationBindingImpl. The two room layouts therefore map to
       // differently named classes even though their layout names are close.
       case LAYOUT_ACTROOMADD:
         if ("layout/act_room_add_0".equals(tag)) {
           return new RoomRegistAddBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_room_add is invalid. Received: " + tag);
       case LAYOUT_ACTROOMEDIT:
         if ("layout/act_room_edit_0".equals(tag)) {
           return new ActRoomEditBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_room_edit is invalid. Received: " + tag);
       case LAYOUT_ACTROOMREGISTRATION:
         if ("layout/act_room_registration_0".equals(tag)) {
           return new ActRoomRegistrationBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_room_registration is invalid. Received: " + tag);
       case LAYOUT_ACTSECRUTIYPASSWORD:
         if ("layout/act_secrutiy_password_0".equals(tag)) {
           return new ActSecrutiyPasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_secrutiy_password is invalid. Received: " + tag);
       case LAYOUT_ACTSENDPASSWORDEMAIL:
         if ("layout/act_send_password_email_0".equals(tag)) {
           return new ActSendPasswordEmailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_send_password_email is invalid. Received: " + tag);
       case LAYOUT_ACTSETTING:
         if ("layout/act_setting_0".equals(tag)) {
           return new ActSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
       case LAYOUT_ACTSIDEMENU:
         if ("layout/act_side_menu_0".equals(tag)) {
           return new ActSideMenuBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_side_menu is invalid. Received: " + tag);
       case LAYOUT_ACTSIGNUP:
         if ("layout/act_sign_up_0".equals(tag)) {
           return new ActSignUpBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_sign_up is invalid. Received: " + tag);
       case LAYOUT_ACTSPLASH:
         if ("layout/act_splash_0".equals(tag)) {
           return new ActSplashBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
       // act_terms_list maps to TermsListBinding, and frag_terms_list to FragTermsListBindingImpl.
       // LAYOUT_ACTTERMSLIST is 0x3d, which is 61.
       case LAYOUT_ACTTERMSLIST:
         if ("layout/act_terms_list_0".equals(tag)) {
           return new TermsListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_terms_list is invalid. Received: " + tag);
       case LAYOUT_ACTUSER:
         if ("layout/act_user_0".equals(tag)) {
           return new ActUserBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_user is invalid. Received: " + tag);
       // act_version is wrapped by ActivityVersionBinding, and frag_version by
       // FragVersionBindingImpl. LAYOUT_ACTVERSION is 0x3f, which is 63.
       case LAYOUT_ACTVERSION:
         if ("layout/act_version_0".equals(tag)) {
           return new ActivityVersionBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_version is invalid. Received: " + tag);
       case LAYOUT_ACTVISITCARLIST:
         if ("layout/act_visit_car_list_0".equals(tag)) {
           return new ActVisitCarListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_visit_car_list is invalid. Received: " + tag);
       case LAYOUT_ACTVISITCARRESERVATION:
         if ("layout/act_visit_car_reservation_0".equals(tag)) {
           return new ActVisitCarReservationBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_visit_car_reservation is invalid. Received: " + tag);
       case LAYOUT_ACTVISITORLIST:
         if ("layout/act_visitor_list_0".equals(tag)) {
           return new ActVisitorListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_visitor_list is invalid. Received: " + tag);
       // act_visitor_list_edit maps to VisitorListEditItemBinding, whose name suggests an item
       // rather than a screen. Only this mapping records the link, so callers should look the
       // class up here. frag_visitor_list_edit maps to FragVisitorListEditBindingImpl.
       case LAYOUT_ACTVISITORLISTEDIT:
         if ("layout/act_visitor_list_edit_0".equals(tag)) {
           return new VisitorListEditItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for act_visitor_list_edit is invalid. Received: " + tag);
       case LAYOUT_ACTWEBVIEW:
         if ("layout/act_webview_0".equals(tag)) {
           return new ActWebviewBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
       // LAYOUT_DIALOGCONNECTWIFIGUIDE is 0x45, which is 69, and its layout is bound by
       // KeepWifiGuideBinding. From here to number 89 come the dialog_ layouts, and their binding
       // class names mostly differ from the layout names.
       case LAYOUT_DIALOGCONNECTWIFIGUIDE:
         if ("layout/dialog_connect_wifi_guide_0".equals(tag)) {
           return new KeepWifiGuideBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_connect_wifi_guide is invalid. Received: " + tag);
       case LAYOUT_DIALOGDEVICESECURITYMODE:
         if ("layout/dialog_device_security_mode_0".equals(tag)) {
           return new SecurityBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_device_security_mode is invalid. Received: " + tag);
       // dialog_edit_custom_button is wrapped by ColorInputDialogBinding. The class name describes
       // different content than the layout name, so the tag string is the reliable key when
       // tracing which binding a dialog gets.
       case LAYOUT_DIALOGEDITCUSTOMBUTTON:
         if ("layout/dialog_edit_custom_button_0".equals(tag)) {
           return new ColorInputDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_edit_custom_button is invalid. Received: " + tag);
       case LAYOUT_DIALOGHISTORYHOMEFILTER:
         if ("layout/dialog_history_home_filter_0".equals(tag)) {
           return new AllHomeFilterBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_history_home_filter is invalid. Received: " + tag);
       case LAYOUT_DIALOGINPUT:
         if ("layout/dialog_input_0".equals(tag)) {
           return new DialogInputBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
       // dialog_ir_remote_check maps to SelectBrandItemBinding, while the list item
       // item_ir_remote_brand maps to ItemIrRemoteBrandBindingImpl. The dialog and the item
       // therefore use different binding classes.
       case LAYOUT_DIALOGIRREMOTECHECK:
         if ("layout/dialog_ir_remote_check_0".equals(tag)) {
           return new SelectBrandItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_ir_remote_check is invalid. Received: " + tag);
       case LAYOUT_DIALOGKEYINPUT:
         if ("layout/dialog_key_input_0".equals(tag)) {
           return new KeyInputBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_key_input is invalid. Received: " + tag);
       // dialog_loading is bound by ConfirmDialogBinding. LAYOUT_DIALOGLOADING is 0x4c, which is
       // 76, and (76 - 1) / 50 = 1 keeps it in this block.
       case LAYOUT_DIALOGLOADING:
         if ("layout/dialog_loading_0".equals(tag)) {
           return new ConfirmDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
       case LAYOUT_DIALOGMAINHOME:
         if ("layout/dialog_main_home_0".equals(tag)) {
           return new HomeListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_main_home is invalid. Received: " + tag);
       case LAYOUT_DIALOGMESSAGE:
         if ("layout/dialog_message_0".equals(tag)) {
           return new DialogMessageBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
       // dialog_preset maps to DeviceListBinding, which is a different class from
       // DeviceListBindingImpl; that one is used for frag_device_v1 in the 101 to 150 block. Both
       // are imported, so the two names must not be confused when editing either case.
       case LAYOUT_DIALOGPRESET:
         if ("layout/dialog_preset_0".equals(tag)) {
           return new DeviceListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_preset is invalid. Received: " + tag);
       // dialog_rate_loading is wrapped by CountItemBinding. LAYOUT_DIALOGRATELOADING is 0x50,
       // which is 80.
       case LAYOUT_DIALOGRATELOADING:
         if ("layout/dialog_rate_loading_0".equals(tag)) {
           return new CountItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_rate_loading is invalid. Received: " + tag);
       case LAYOUT_DIALOGSEEKBAR:
         if ("layout/dialog_seekbar_0".equals(tag)) {
           return new SeekBarDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_seekbar is invalid. Received: " + tag);
       case LAYOUT_DIALOGSELECT:
         if ("layout/dialog_select_0".equals(tag)) {
           return new DeviceSelectBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
       case LAYOUT_DIALOGTIMEPICKER:
         if ("layout/dialog_time_picker_0".equals(tag)) {
           return new DialogTimePickerBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
       case LAYOUT_DIALOGVALUEPICKER:
         if ("layout/dialog_value_picker_0".equals(tag)) {
           return new PickerDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_value_picker is invalid. Received: " + tag);
       case LAYOUT_DIALOGVALUEPICKERRADIO:
         if ("layout/dialog_value_picker_radio_0".equals(tag)) {
           return new WheelPickerDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_value_picker_radio is invalid. Received: " + tag);
       case LAYOUT_DIALOGVALUERADIO:
         if ("layout/dialog_value_radio_0".equals(tag)) {
           return new InputRadioBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_value_radio is invalid. Received: " + tag);
       case LAYOUT_DIALOGVERIFYCODEINPUT:
         if ("layout/dialog_verify_code_input_0".equals(tag)) {
           return new DialogVerifyCodeInputBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_verify_code_input is invalid. Received: " + tag);
       // dialog_vertical_seekbar maps to DeviceItemBinding, while dialog_seekbar above maps to
       // SeekBarDialogBinding. The two seek bar dialogs do not share a binding class.
       case LAYOUT_DIALOGVERTICALSEEKBAR:
         if ("layout/dialog_vertical_seekbar_0".equals(tag)) {
           return new DeviceItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_vertical_seekbar is invalid. Received: " + tag);
       case LAYOUT_DIALOGVISITORIMAGESELECTOR:
         if ("layout/dialog_visitor_image_selector_0".equals(tag)) {
           return new ImagePickerDialogBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for dialog_visitor_image_selector is invalid. Received: " + tag);
       case LAYOUT_FRAGACCEPTTERMS:
         if ("layout/frag_accept_terms_0".equals(tag)) {
           return new FragAcceptTermsBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_accept_terms is invalid. Received: " + tag);
       // frag_add_room is bound by RoomNameEditBinding, and act_room_edit by
       // ActRoomEditBindingImpl. LAYOUT_FRAGADDROOM is 0x5b, which is 91.
       case LAYOUT_FRAGADDROOM:
         if ("layout/frag_add_room_0".equals(tag)) {
           return new RoomNameEditBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_add_room is invalid. Received: " + tag);
       case LAYOUT_FRAGALARMSETTING:
         if ("layout/frag_alarm_setting_0".equals(tag)) {
           return new FragAlarmSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_alarm_setting is invalid. Received: " + tag);
       // frag_apt_login maps to AptBinding. LAYOUT_FRAGAPTLOGIN is 0x5d, which is 93.
       case LAYOUT_FRAGAPTLOGIN:
         if ("layout/frag_apt_login_0".equals(tag)) {
           return new AptBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_apt_login is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATION:
         if ("layout/frag_automation_0".equals(tag)) {
           return new AutomationListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONDEVICEIFDETAIL:
         if ("layout/frag_automation_device_if_detail_0".equals(tag)) {
           return new DeviceIfDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_device_if_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONDEVICELIST:
         if ("layout/frag_automation_device_list_0".equals(tag)) {
           return new FragAutomationDeviceListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_device_list is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONDEVICETHENDETAIL:
         if ("layout/frag_automation_device_then_detail_0".equals(tag)) {
           return new FragAutomationDeviceThenDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_device_then_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONIFLIST:
         if ("layout/frag_automation_if_list_0".equals(tag)) {
           return new FragAutomationIfListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_if_list is invalid. Received: " + tag);
       // frag_automation_ir_aircon_detail is wrapped by RemoteControlBinding. The plain
       // frag_ir_aircon_detail and frag_ir_aircon_v1_detail layouts use AirconDetailBinding and
       // AirconControlBinding, so three aircon layouts give three separate classes.
       case LAYOUT_FRAGAUTOMATIONIRAIRCONDETAIL:
         if ("layout/frag_automation_ir_aircon_detail_0".equals(tag)) {
           return new RemoteControlBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_ir_aircon_detail is invalid. Received: " + tag);
       // LAYOUT_FRAGAUTOMATIONIRREGIST is 0x64, which is 100, the last number here because (100 -
       // 1) / 50 = 1. Its layout is bound by AutomationMessageBinding, while
       // act_automation_ir_regist uses ActAutomationIrRegistBindingImpl.
       case LAYOUT_FRAGAUTOMATIONIRREGIST:
         if ("layout/frag_automation_ir_regist_0".equals(tag)) {
           return new AutomationMessageBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_ir_regist is invalid. Received: " + tag);
     }
     // Reached only if layoutId is outside 51 to 100 or has no case here. getDataBinder never
     // passes such a number to this method while the constants and cases stay aligned.
     return null;
   }

   /**
    * Handles local numbers 101 to 150, chosen when (localizedLayoutId - 1) / 50 equals 2. This is
    * one of two blocks holding a layout that can be inflated from two resource folders: those
    * cases test the landscape tag first and then the default one, and throw only if neither
    * matches.
    */
   private final ViewDataBinding bindingForLayouts101To150(DataBindingComponent component, View view, int layoutId,
       Object tag) {
     switch (layoutId) {
       case LAYOUT_FRAGAUTOMATIONNOTIFYMEMBERS:
         if ("layout/frag_automation_notify_members_0".equals(tag)) {
           return new FragAutomationNotifyMembersBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_notify_members is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONREGIST:
         if ("layout/frag_automation_regist_0".equals(tag)) {
           return new FragAutomationRegistBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_regist is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONTHENLIST:
         if ("layout/frag_automation_then_list_0".equals(tag)) {
           return new FragAutomationThenListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_then_list is invalid. Received: " + tag);
       case LAYOUT_FRAGAUTOMATIONTIMEREGIST:
         if ("layout/frag_automation_time_regist_0".equals(tag)) {
           return new TimeRegistBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_automation_time_regist is invalid. Received: " + tag);
       // frag_capture is wrapped by IpcScanBinding. LAYOUT_FRAGCAPTURE is 0x69, which is 105, and
       // (105 - 1) / 50 = 2 routes it here.
       case LAYOUT_FRAGCAPTURE:
         if ("layout/frag_capture_0".equals(tag)) {
           return new IpcScanBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_capture is invalid. Received: " + tag);
       // frag_cctv_detail exists in the default layout folder and in the layout-land folder, and
       // each version has its own binding. A tag starting with layout-land/ yields
       // FragCctvDetailBindingLandImpl, and a layout/ tag yields CctvDetailBindingImpl. Both tags
       // share the single local number 0x6a, which is 106, because layoutIds is keyed by the one
       // resource id, so the view's tag is what picks the class. Adding a third variant needs
       // another if here and another sKeys entry.
       case LAYOUT_FRAGCCTVDETAIL:
         if ("layout-land/frag_cctv_detail_0".equals(tag)) {
           return new FragCctvDetailBindingLandImpl(component, view);
         }
         if ("layout/frag_cctv_detail_0".equals(tag)) {
           return new CctvDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_cctv_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGCHANGEPASSWORD:
         if ("layout/frag_change_password_0".equals(tag)) {
           return new FragChangePasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_change_password is invalid. Received: " + tag);
       case LAYOUT_FRAGCHECKPERMISSION:
         if ("layout/frag_check_permission_0".equals(tag)) {
           return new FragCheckPermissionBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_check_permission is invalid. Received: " + tag);
       case LAYOUT_FRAGCONVENIENCE:
         if ("layout/frag_convenience_0".equals(tag)) {
           return new FragConvenienceBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_convenience is invalid. Received: " + tag);
       // frag_danji is bound by SceneDanjiBinding, while act_danji uses ActDanjiBindingImpl and
       // the list item item_danji uses DanjiSiteItemBinding.
       case LAYOUT_FRAGDANJI:
         if ("layout/frag_danji_0".equals(tag)) {
           return new SceneDanjiBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_danji is invalid. Received: " + tag);
       case LAYOUT_FRAGDEVICEADD:
         if ("layout/frag_device_add_0".equals(tag)) {
           return new FragDeviceAddBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_add is invalid. Received: " + tag);
       case LAYOUT_FRAGDEVICEDETAIL:
         if ("layout/frag_device_detail_0".equals(tag)) {
           return new FragDeviceDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_detail is invalid. Received: " + tag);
       // frag_device_mode maps to DeviceModeItemBinding, while act_device_mode uses
       // ActDeviceModeBindingImpl. LAYOUT_FRAGDEVICEMODE is 0x71, which is 113.
       case LAYOUT_FRAGDEVICEMODE:
         if ("layout/frag_device_mode_0".equals(tag)) {
           return new DeviceModeItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_mode is invalid. Received: " + tag);
       case LAYOUT_FRAGDEVICEMODEREADY:
         if ("layout/frag_device_mode_ready_0".equals(tag)) {
           return new DeviceModeReadyBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_mode_ready is invalid. Received: " + tag);
       // frag_device_mode_ready2 is wrapped by DeviceGuideBinding, while frag_device_mode_ready
       // uses DeviceModeReadyBindingImpl. The trailing 2 in the layout name appears nowhere in the
       // class name.
       case LAYOUT_FRAGDEVICEMODEREADY2:
         if ("layout/frag_device_mode_ready2_0".equals(tag)) {
           return new DeviceGuideBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_mode_ready2 is invalid. Received: " + tag);
       case LAYOUT_FRAGDEVICEMODESEARCH:
         if ("layout/frag_device_mode_search_0".equals(tag)) {
           return new SearchProgressBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_mode_search is invalid. Received: " + tag);
       // frag_device_registration_complete maps to DeviceModeCompleteBinding.
       // LAYOUT_FRAGDEVICEREGISTRATIONCOMPLETE is 0x75, which is 117.
       case LAYOUT_FRAGDEVICEREGISTRATIONCOMPLETE:
         if ("layout/frag_device_registration_complete_0".equals(tag)) {
           return new DeviceModeCompleteBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_registration_complete is invalid. Received: " + tag);
       case LAYOUT_FRAGDEVICERESISTLIST:
         if ("layout/frag_device_resist_list_0".equals(tag)) {
           return new FragDeviceResistListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_resist_list is invalid. Received: " + tag);
       // frag_device_v1 is bound by DeviceListBindingImpl, the Impl class, while dialog_preset
       // uses DeviceListBinding, which has no suffix. Swapping the two would build the wrong class
       // for each layout.
       case LAYOUT_FRAGDEVICEV1:
         if ("layout/frag_device_v1_0".equals(tag)) {
           return new DeviceListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_device_v1 is invalid. Received: " + tag);
       case LAYOUT_FRAGEDITROOM:
         if ("layout/frag_edit_room_0".equals(tag)) {
           return new FragEditRoomBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_edit_room is invalid. Received: " + tag);
       case LAYOUT_FRAGEMAILAUTH:
         if ("layout/frag_email_auth_0".equals(tag)) {
           return new FragEmailAuthBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_email_auth is invalid. Received: " + tag);
       // frag_emergency also has a layout-land version. A layout-land/ tag yields
       // CctvEmergencyBinding and a layout/ tag yields FragEmergencyBindingImpl, both under local
       // number 0x7a, which is 122. The landscape test comes first, but because the two strings
       // can never both equal the same tag the order does not change the result.
       case LAYOUT_FRAGEMERGENCY:
         if ("layout-land/frag_emergency_0".equals(tag)) {
           return new CctvEmergencyBinding(component, view);
         }
         if ("layout/frag_emergency_0".equals(tag)) {
           return new FragEmergencyBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_emergency is invalid. Received: " + tag);
       case LAYOUT_FRAGFINDPASSWORD:
         if ("layout/frag_find_password_0".equals(tag)) {
           return new FragFindPasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_find_password is invalid. Received: " + tag);
       // frag_history_filter maps to DeviceFilterBinding, while dialog_history_home_filter maps to
       // AllHomeFilterBinding. The history screens below likewise use ImageCaptureBinding,
       // ScenesHistoryBinding and ActivityVideoRecordBinding.
       case LAYOUT_FRAGHISTORYFILTER:
         if ("layout/frag_history_filter_0".equals(tag)) {
           return new DeviceFilterBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_history_filter is invalid. Received: " + tag);
       case LAYOUT_FRAGHISTORYIMAGE:
         if ("layout/frag_history_image_0".equals(tag)) {
           return new ImageCaptureBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_history_image is invalid. Received: " + tag);
       case LAYOUT_FRAGHISTORYINQUIRY:
         if ("layout/frag_history_inquiry_0".equals(tag)) {
           return new ScenesHistoryBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_history_inquiry is invalid. Received: " + tag);
       // frag_history_video is wrapped by ActivityVideoRecordBinding, whose Activity prefix does
       // not match a frag layout. LAYOUT_FRAGHISTORYVIDEO is 0x7f, which is 127.
       case LAYOUT_FRAGHISTORYVIDEO:
         if ("layout/frag_history_video_0".equals(tag)) {
           return new ActivityVideoRecordBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_history_video is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEAUTH:
         if ("layout/frag_home_auth_0".equals(tag)) {
           return new FragHomeAuthBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_home_auth is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEAUTHDETAIL:
         if ("layout/frag_home_auth_detail_0".equals(tag)) {
           return new FragHomeAuthDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_home_auth_detail is invalid. Received: " + tag);
       // frag_home_invite is bound by InviteHomeBinding, the reverse word order of
       // act_home_invite's HomeInviteBindingImpl.
       case LAYOUT_FRAGHOMEINVITE:
         if ("layout/frag_home_invite_0".equals(tag)) {
           return new InviteHomeBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_home_invite is invalid. Received: " + tag);
       // frag_home_join maps to ShareAuthorityBindingImpl, while act_home_join uses
       // ActHomeJoinBindingImpl. LAYOUT_FRAGHOMEJOIN is 0x83, which is 131.
       case LAYOUT_FRAGHOMEJOIN:
         if ("layout/frag_home_join_0".equals(tag)) {
           return new ShareAuthorityBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_home_join is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEMEMBER:
         if ("layout/frag_home_member_0".equals(tag)) {
           return new FragHomeMemberBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_home_member is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEWAYDETAIL:
         if ("layout/frag_homeway_detail_0".equals(tag)) {
           return new FragHomewayDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEWAYIRSETTING:
         if ("layout/frag_homeway_ir_setting_0".equals(tag)) {
           return new FragHomewayIrSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_ir_setting is invalid. Received: " + tag);
       // frag_homeway_option_ir_setting is wrapped by ProductListBinding, while
       // frag_homeway_ir_setting uses FragHomewayIrSettingBindingImpl.
       case LAYOUT_FRAGHOMEWAYOPTIONIRSETTING:
         if ("layout/frag_homeway_option_ir_setting_0".equals(tag)) {
           return new ProductListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_option_ir_setting is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEWAYREGIST:
         if ("layout/frag_homeway_regist_0".equals(tag)) {
           return new FragHomewayRegistBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_regist is invalid. Received: " + tag);
       // frag_homeway_registration_complete maps to ConnectedDeviceCardBinding.
       // LAYOUT_FRAGHOMEWAYREGISTRATIONCOMPLETE is 0x89, which is 137.
       case LAYOUT_FRAGHOMEWAYREGISTRATIONCOMPLETE:
         if ("layout/frag_homeway_registration_complete_0".equals(tag)) {
           return new ConnectedDeviceCardBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_registration_complete is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEWAYREGISTRATIONPRODUCT:
         if ("layout/frag_homeway_registration_product_0".equals(tag)) {
           return new FragHomewayRegistrationProductBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_registration_product is invalid. Received: " + tag);
       case LAYOUT_FRAGHOMEWAYSETTING:
         if ("layout/frag_homeway_setting_0".equals(tag)) {
           return new FragHomewaySettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_homeway_setting is invalid. Received: " + tag);
       // frag_ipc_auto_wifi_net_config is bound by WifiConfigBinding, and frag_ipc_auto_wifi_reset
       // by FragIpcAutoWifiResetBindingImpl.
       case LAYOUT_FRAGIPCAUTOWIFINETCONFIG:
         if ("layout/frag_ipc_auto_wifi_net_config_0".equals(tag)) {
           return new WifiConfigBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_auto_wifi_net_config is invalid. Received: " + tag);
       case LAYOUT_FRAGIPCAUTOWIFIRESET:
         if ("layout/frag_ipc_auto_wifi_reset_0".equals(tag)) {
           return new FragIpcAutoWifiResetBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_auto_wifi_reset is invalid. Received: " + tag);
       case LAYOUT_FRAGIPCDETAIL:
         if ("layout/frag_ipc_detail_0".equals(tag)) {
           return new FragIpcDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGIPCMULTI:
         if ("layout/frag_ipc_multi_0".equals(tag)) {
           return new FragIpcMultiBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_multi is invalid. Received: " + tag);
       // frag_ipc_play_back maps to PlaybackBindingImpl, while act_ipc_play_back uses
       // ActIpcPlayBackBindingImpl and item_ipc_play_back_v2 uses CloudPlayBackItemBindingImpl.
       case LAYOUT_FRAGIPCPLAYBACK:
         if ("layout/frag_ipc_play_back_0".equals(tag)) {
           return new PlaybackBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_play_back is invalid. Received: " + tag);
       case LAYOUT_FRAGIPCSERIESNUMSEARCH:
         if ("layout/frag_ipc_series_num_search_0".equals(tag)) {
           return new SeriesNumberSearchBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_series_num_search is invalid. Received: " + tag);
       // frag_ipc_view is wrapped by RealPlayBinding. LAYOUT_FRAGIPCVIEW is 0x92, which is 146.
       case LAYOUT_FRAGIPCVIEW:
         if ("layout/frag_ipc_view_0".equals(tag)) {
           return new RealPlayBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ipc_view is invalid. Received: " + tag);
       // frag_ir_aircon_detail maps to AirconDetailBinding and frag_ir_aircon_v1_detail to
       // AirconControlBinding. The two aircon layouts are told apart only by their tags and
       // constants.
       case LAYOUT_FRAGIRAIRCONDETAIL:
         if ("layout/frag_ir_aircon_detail_0".equals(tag)) {
           return new AirconDetailBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_aircon_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGIRAIRCONV1DETAIL:
         if ("layout/frag_ir_aircon_v1_detail_0".equals(tag)) {
           return new AirconControlBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_aircon_v1_detail is invalid. Received: " + tag);
       // frag_ir_custom_add_button is bound by AddButtonBinding, while act_ir_custom_add_button
       // uses ActIrCustomAddButtonBindingImpl.
       case LAYOUT_FRAGIRCUSTOMADDBUTTON:
         if ("layout/frag_ir_custom_add_button_0".equals(tag)) {
           return new AddButtonBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_custom_add_button is invalid. Received: " + tag);
       case LAYOUT_FRAGIRCUSTOMDETAIL:
         if ("layout/frag_ir_custom_detail_0".equals(tag)) {
           return new FragIrCustomDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_custom_detail is invalid. Received: " + tag);
     }
     // Reached only if layoutId is outside 101 to 150 or has no case here, which getDataBinder
     // avoids while constants and cases stay aligned.
     return null;
   }

   /**
    * Handles local numbers 151 to 200, chosen when (localizedLayoutId - 1) / 50 equals 3. The
    * block runs from the later frag_ layouts into the first three item_ layouts, so its last
    * entries are list rows, not screens.
    */
   private final ViewDataBinding bindingForLayouts151To200(DataBindingComponent component, View view, int layoutId,
       Object tag) {
     switch (layoutId) {
       // LAYOUT_FRAGIRCUSTOMEDIT is 0x97, which is 151, the first number here because (151 - 1) /
       // 50 = 3. Its layout is wrapped by RemoteEditBinding.
       case LAYOUT_FRAGIRCUSTOMEDIT:
         if ("layout/frag_ir_custom_edit_0".equals(tag)) {
           return new RemoteEditBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_custom_edit is invalid. Received: " + tag);
       case LAYOUT_FRAGIRCUSTOMLEARN:
         if ("layout/frag_ir_custom_learn_0".equals(tag)) {
           return new LearnBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_custom_learn is invalid. Received: " + tag);
       case LAYOUT_FRAGIRINFODETAIL:
         if ("layout/frag_ir_info_detail_0".equals(tag)) {
           return new FragIrInfoDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_info_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGIRREMOTEADD:
         if ("layout/frag_ir_remote_add_0".equals(tag)) {
           return new IrRemoteAddStepsBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_remote_add is invalid. Received: " + tag);
       // frag_ir_remote_add_complete is bound by ItemTvGuideBinding, a name with the item prefix
       // although the layout is a frag_ layout. LAYOUT_FRAGIRREMOTEADDCOMPLETE is 0x9b, which is
       // 155.
       case LAYOUT_FRAGIRREMOTEADDCOMPLETE:
         if ("layout/frag_ir_remote_add_complete_0".equals(tag)) {
           return new ItemTvGuideBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_remote_add_complete is invalid. Received: " + tag);
       case LAYOUT_FRAGIRREMOTEADDFIRST:
         if ("layout/frag_ir_remote_add_first_0".equals(tag)) {
           return new FragIrRemoteAddFirstBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_remote_add_first is invalid. Received: " + tag);
       case LAYOUT_FRAGIRREMOTEADDSELECTBRAND:
         if ("layout/frag_ir_remote_add_select_brand_0".equals(tag)) {
           return new SelectBrandBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_remote_add_select_brand is invalid. Received: " + tag);
       // frag_ir_tv_detail maps to IrRemoteDetailBindingImpl, while act_ir_remote_detail uses
       // ActIrRemoteDetailBindingImpl.
       case LAYOUT_FRAGIRTVDETAIL:
         if ("layout/frag_ir_tv_detail_0".equals(tag)) {
           return new IrRemoteDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_ir_tv_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGLEAVESERVICE:
         if ("layout/frag_leave_service_0".equals(tag)) {
           return new FragLeaveServiceBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_leave_service is invalid. Received: " + tag);
       case LAYOUT_FRAGLICENSE:
         if ("layout/frag_license_0".equals(tag)) {
           return new FragLicenseBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_license is invalid. Received: " + tag);
       case LAYOUT_FRAGLOGIN:
         if ("layout/frag_login_0".equals(tag)) {
           return new FragLoginBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_login is invalid. Received: " + tag);
       case LAYOUT_FRAGMAINHOMEV1:
         if ("layout/frag_main_home_v1_0".equals(tag)) {
           return new FragMainHomeV1BindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_main_home_v1 is invalid. Received: " + tag);
       // frag_main_v1 is wrapped by MainTabBinding, and frag_main_home_v1 by
       // FragMainHomeV1BindingImpl. LAYOUT_FRAGMAINV1 is 0xa3, which is 163.
       case LAYOUT_FRAGMAINV1:
         if ("layout/frag_main_v1_0".equals(tag)) {
           return new MainTabBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_main_v1 is invalid. Received: " + tag);
       case LAYOUT_FRAGMODIFY:
         if ("layout/frag_modify_0".equals(tag)) {
           return new FragModifyBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_modify is invalid. Received: " + tag);
       // frag_my_home_add maps to AddHomeBinding, and frag_my_home_add_location below maps to
       // MapLocationBinding.
       case LAYOUT_FRAGMYHOMEADD:
         if ("layout/frag_my_home_add_0".equals(tag)) {
           return new AddHomeBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_my_home_add is invalid. Received: " + tag);
       case LAYOUT_FRAGMYHOMEADDLOCATION:
         if ("layout/frag_my_home_add_location_0".equals(tag)) {
           return new MapLocationBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_my_home_add_location is invalid. Received: " + tag);
       case LAYOUT_FRAGMYHOMEADDROOMS:
         if ("layout/frag_my_home_add_rooms_0".equals(tag)) {
           return new FragMyHomeAddRoomsBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_my_home_add_rooms is invalid. Received: " + tag);
       case LAYOUT_FRAGMYHOMEDETAIL:
         if ("layout/frag_my_home_detail_0".equals(tag)) {
           return new FragMyHomeDetailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_my_home_detail is invalid. Received: " + tag);
       case LAYOUT_FRAGMYHOMESETTING:
         if ("layout/frag_my_home_setting_0".equals(tag)) {
           return new FragMyHomeSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_my_home_setting is invalid. Received: " + tag);
       case LAYOUT_FRAGPERIOD:
         if ("layout/frag_period_0".equals(tag)) {
           return new PeriodBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_period is invalid. Received: " + tag);
       // The frag_product layouts map to ProductResistStepBindingImpl, ProductResistGuideBinding,
       // HostRegisterBinding, FragProductSelectApBindingImpl and ProductStep4Binding, in that
       // order. LAYOUT_FRAGPRODUCTMODEGUIDE is 0xab, which is 171.
       case LAYOUT_FRAGPRODUCTMODEGUIDE:
         if ("layout/frag_product_mode_guide_0".equals(tag)) {
           return new ProductResistStepBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_product_mode_guide is invalid. Received: " + tag);
       case LAYOUT_FRAGPRODUCTREADY:
         if ("layout/frag_product_ready_0".equals(tag)) {
           return new ProductResistGuideBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_product_ready is invalid. Received: " + tag);
       case LAYOUT_FRAGPRODUCTRESIST:
         if ("layout/frag_product_resist_0".equals(tag)) {
           return new HostRegisterBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_product_resist is invalid. Received: " + tag);
       case LAYOUT_FRAGPRODUCTSELECTAP:
         if ("layout/frag_product_select_ap_0".equals(tag)) {
           return new FragProductSelectApBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_product_select_ap is invalid. Received: " + tag);
       // frag_product_select_device is bound by ProductStep4Binding.
       // LAYOUT_FRAGPRODUCTSELECTDEVICE is 0xaf, which is 175.
       case LAYOUT_FRAGPRODUCTSELECTDEVICE:
         if ("layout/frag_product_select_device_0".equals(tag)) {
           return new ProductStep4Binding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_product_select_device is invalid. Received: " + tag);
       case LAYOUT_FRAGPROTOCOLSELECT:
         if ("layout/frag_protocol_select_0".equals(tag)) {
           return new FragProtocolSelectBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_protocol_select is invalid. Received: " + tag);
       case LAYOUT_FRAGQRCODE:
         if ("layout/frag_qr_code_0".equals(tag)) {
           return new FragQrCodeBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_qr_code is invalid. Received: " + tag);
       case LAYOUT_FRAGREGISTVISIT:
         if ("layout/frag_regist_visit_0".equals(tag)) {
           return new RegisterVisitBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_regist_visit is invalid. Received: " + tag);
       case LAYOUT_FRAGRESET:
         if ("layout/frag_reset_0".equals(tag)) {
           return new FragResetBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_reset is invalid. Received: " + tag);
       // frag_room_ir_setting maps to IrSceneRoomSelectBinding, and frag_room_select below maps to
       // DeviceModeRoomBinding.
       case LAYOUT_FRAGROOMIRSETTING:
         if ("layout/frag_room_ir_setting_0".equals(tag)) {
           return new IrSceneRoomSelectBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_room_ir_setting is invalid. Received: " + tag);
       case LAYOUT_FRAGROOMLIST:
         if ("layout/frag_room_list_0".equals(tag)) {
           return new FragRoomListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_room_list is invalid. Received: " + tag);
       case LAYOUT_FRAGROOMSELECT:
         if ("layout/frag_room_select_0".equals(tag)) {
           return new DeviceModeRoomBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_room_select is invalid. Received: " + tag);
       case LAYOUT_FRAGROOMSETTING:
         if ("layout/frag_room_setting_0".equals(tag)) {
           return new FragRoomSettingBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_room_setting is invalid. Received: " + tag);
       case LAYOUT_FRAGSECURITYPASSWORD:
         if ("layout/frag_security_password_0".equals(tag)) {
           return new SecurityPasswordBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_security_password is invalid. Received: " + tag);
       case LAYOUT_FRAGSENDPASSWORDEMAIL:
         if ("layout/frag_send_password_email_0".equals(tag)) {
           return new FragSendPasswordEmailBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_send_password_email is invalid. Received: " + tag);
       // frag_setting is wrapped by SettingItemBinding, while act_setting uses
       // ActSettingBindingImpl. LAYOUT_FRAGSETTING is 0xba, which is 186.
       case LAYOUT_FRAGSETTING:
         if ("layout/frag_setting_0".equals(tag)) {
           return new SettingItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_setting is invalid. Received: " + tag);
       case LAYOUT_FRAGSIDEMENU:
         if ("layout/frag_side_menu_0".equals(tag)) {
           return new SideMenuBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_side_menu is invalid. Received: " + tag);
       case LAYOUT_FRAGSIGNUP:
         if ("layout/frag_sign_up_0".equals(tag)) {
           return new FragSignUpBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_sign_up is invalid. Received: " + tag);
       // frag_splash maps to ContentFrameBinding, while act_splash uses ActSplashBindingImpl.
       case LAYOUT_FRAGSPLASH:
         if ("layout/frag_splash_0".equals(tag)) {
           return new ContentFrameBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_splash is invalid. Received: " + tag);
       case LAYOUT_FRAGTERMSLIST:
         if ("layout/frag_terms_list_0".equals(tag)) {
           return new FragTermsListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_terms_list is invalid. Received: " + tag);
       // frag_user is bound by UserInfoBinding, and act_user by ActUserBindingImpl.
       case LAYOUT_FRAGUSER:
         if ("layout/frag_user_0".equals(tag)) {
           return new UserInfoBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_user is invalid. Received: " + tag);
       case LAYOUT_FRAGVERSION:
         if ("layout/frag_version_0".equals(tag)) {
           return new FragVersionBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_version is invalid. Received: " + tag);
       case LAYOUT_FRAGVISITCARLIST:
         if ("layout/frag_visit_car_list_0".equals(tag)) {
           return new FragVisitCarListBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_visit_car_list is invalid. Received: " + tag);
       case LAYOUT_FRAGVISITCARRESERVATION:
         if ("layout/frag_visit_car_reservation_0".equals(tag)) {
           return new FragVisitCarReservationBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_visit_car_reservation is invalid. Received: " + tag);
       // frag_visitor_list maps to ConvenienceVisitorBinding, while act_visitor_list uses
       // ActVisitorListBindingImpl.
       case LAYOUT_FRAGVISITORLIST:
         if ("layout/frag_visitor_list_0".equals(tag)) {
           return new ConvenienceVisitorBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_visitor_list is invalid. Received: " + tag);
       case LAYOUT_FRAGVISITORLISTEDIT:
         if ("layout/frag_visitor_list_edit_0".equals(tag)) {
           return new FragVisitorListEditBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_visitor_list_edit is invalid. Received: " + tag);
       case LAYOUT_FRAGWEBVIEW:
         if ("layout/frag_webview_0".equals(tag)) {
           return new WebViewBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for frag_webview is invalid. Received: " + tag);
       case LAYOUT_ITEMAUTOMATIONGROUP:
         if ("layout/item_automation_group_0".equals(tag)) {
           return new ItemAutomationGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_automation_group is invalid. Received: " + tag);
       case LAYOUT_ITEMAUTOMATIONIFGROUP:
         if ("layout/item_automation_if_group_0".equals(tag)) {
           return new ItemAutomationIfGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_automation_if_group is invalid. Received: " + tag);
       // LAYOUT_ITEMAUTOMATIONPRODUCT is 0xc8, which is 200, the last number here because (200 -
       // 1) / 50 = 3. item_automation_then_group, at 201, is handled by bindingForLayouts201To233.
       case LAYOUT_ITEMAUTOMATIONPRODUCT:
         if ("layout/item_automation_product_0".equals(tag)) {
           return new ItemAutomationProductBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_automation_product is invalid. Received: " + tag);
     }
     // Reached only if layoutId is outside 151 to 200 or has no case here.
     return null;
   }

   private static final int LAYOUT_ACTACCEPTTERMS = 0x01;

   private static final int LAYOUT_ACTALARMSETTING = 0x02;

   private static final int LAYOUT_ACTAUTOMATIONDEVICEIFDETAIL = 0x03;

   private static final int LAYOUT_ACTAUTOMATIONDEVICELIST = 0x04;

   private static final int LAYOUT_ACTAUTOMATIONDEVICETHENDETAIL = 0x05;

   private static final int LAYOUT_ACTAUTOMATIONIFLIST = 0x06;

   private static final int LAYOUT_ACTAUTOMATIONIRREGIST = 0x07;

   private static final int LAYOUT_ACTAUTOMATIONIRREGISTDETAIL = 0x08;

   private static final int LAYOUT_ACTAUTOMATIONNOTIFYMEMBERS = 0x09;

   private static final int LAYOUT_ACTAUTOMATIONREGIST = 0x0a;

   private static final int LAYOUT_ACTAUTOMATIONTHENLIST = 0x0b;

   private static final int LAYOUT_ACTAUTOMATIONTIMEREGIST = 0x0c;

   private static final int LAYOUT_ACTCCTVDETAIL = 0x0d;

   private static final int LAYOUT_ACTCHANGEPASSWORD = 0x0e;

   private static final int LAYOUT_ACTDANJI = 0x0f;

   private static final int LAYOUT_ACTDEVICEADD = 0x10;

   private static final int LAYOUT_ACTDEVICEDETAIL = 0x11;

   private static final int LAYOUT_ACTDEVICEMODE = 0x12;

   private static final int LAYOUT_ACTDEVICERESISTLIST = 0x13;

   private static final int LAYOUT_ACTDEVICEV1 = 0x14;

   private static final int LAYOUT_ACTEMAILAUTH = 0x15;

   private static final int LAYOUT_ACTEMERGENCY = 0x16;

   private static final int LAYOUT_ACTFINDPASSWORD = 0x17;

   private static final int LAYOUT_ACTHOMEAUTHDETAIL = 0x18;

   private static final int LAYOUT_ACTHOMEINVITE = 0x19;

   private static final int LAYOUT_ACTHOMEJOIN = 0x1a;

   private static final int LAYOUT_ACTHOMEMEMBER = 0x1b;

   private static final int LAYOUT_ACTHOMEWAYDETAIL = 0x1c;

   private static final int LAYOUT_ACTHOMEWAYREGIST = 0x1d;

   private static final int LAYOUT_ACTIPCDETAIL = 0x1e;

   private static final int LAYOUT_ACTIPCMULTI = 0x1f;

   private static final int LAYOUT_ACTIPCPLAYBACK = 0x20;

   private static final int LAYOUT_ACTIRCUSTOMADDBUTTON = 0x21;

   private static final int LAYOUT_ACTIRCUSTOMEDIT = 0x22;

   private static final int LAYOUT_ACTIRCUSTOMLEARN = 0x23;

   private static final int LAYOUT_ACTIRINFODETAIL = 0x24;

   private static final int LAYOUT_ACTIRREMOTEADD = 0x25;

   private static final int LAYOUT_ACTIRREMOTEDETAIL = 0x26;

   private static final int LAYOUT_ACTLEAVESERVICE = 0x27;

   private static final int LAYOUT_ACTLICENSE = 0x28;

   private static final int LAYOUT_ACTLOGIN = 0x29;

   private static final int LAYOUT_ACTMAINV1 = 0x2a;

   private static final int LAYOUT_ACTMODIFY = 0x2b;

   private static final int LAYOUT_ACTMYHOMEADD = 0x2c;

   private static final int LAYOUT_ACTMYHOMEADDLOCATION = 0x2d;

   private static final int LAYOUT_ACTMYHOMEADDROOMS = 0x2e;

   private static final int LAYOUT_ACTMYHOMEDETAIL = 0x2f;

   private static final int LAYOUT_ACTMYHOMESETTING = 0x30;

   private static final int LAYOUT_ACTPERIOD = 0x31;

   /**
    * 0x32 is 50, the last number in the first block of bindingForLayouts1To50.
    */
   private static final int LAYOUT_ACTREGISTVISIT = 0x32;

   /**
    * 0x33 is 51 and opens the block that bindingForLayouts51To100 handles.
    */
   private static final int LAYOUT_ACTRESET = 0x33;

   private static final int LAYOUT_ACTROOMADD = 0x34;

   private static final int LAYOUT_ACTROOMEDIT = 0x35;

   private static final int LAYOUT_ACTROOMREGISTRATION = 0x36;

   private static final int LAYOUT_ACTSECRUTIYPASSWORD = 0x37;

   private static final int LAYOUT_ACTSENDPASSWORDEMAIL = 0x38;

   private static final int LAYOUT_ACTSETTING = 0x39;

   private static final int LAYOUT_ACTSIDEMENU = 0x3a;

   private static final int LAYOUT_ACTSIGNUP = 0x3b;

   private static final int LAYOUT_ACTSPLASH = 0x3c;

   private static final int LAYOUT_ACTTERMSLIST = 0x3d;

   private static final int LAYOUT_ACTUSER = 0x3e;

   private static final int LAYOUT_ACTVERSION = 0x3f;

   private static final int LAYOUT_ACTVISITCARLIST = 0x40;

   private static final int LAYOUT_ACTVISITCARRESERVATION = 0x41;

   private static final int LAYOUT_ACTVISITORLIST = 0x42;

   private static final int LAYOUT_ACTVISITORLISTEDIT = 0x43;

   private static final int LAYOUT_ACTWEBVIEW = 0x44;

   private static final int LAYOUT_DIALOGCONNECTWIFIGUIDE = 0x45;

   private static final int LAYOUT_DIALOGDEVICESECURITYMODE = 0x46;

   private static final int LAYOUT_DIALOGEDITCUSTOMBUTTON = 0x47;

   private static final int LAYOUT_DIALOGHISTORYHOMEFILTER = 0x48;

   private static final int LAYOUT_DIALOGINPUT = 0x49;

   private static final int LAYOUT_DIALOGIRREMOTECHECK = 0x4a;

   private static final int LAYOUT_DIALOGKEYINPUT = 0x4b;

   private static final int LAYOUT_DIALOGLOADING = 0x4c;

   private static final int LAYOUT_DIALOGMAINHOME = 0x4d;

   private static final int LAYOUT_DIALOGMESSAGE = 0x4e;

   private static final int LAYOUT_DIALOGPRESET = 0x4f;

   private static final int LAYOUT_DIALOGRATELOADING = 0x50;

   private static final int LAYOUT_DIALOGSEEKBAR = 0x51;

   private static final int LAYOUT_DIALOGSELECT = 0x52;

   private static final int LAYOUT_DIALOGTIMEPICKER = 0x53;

   private static final int LAYOUT_DIALOGVALUEPICKER = 0x54;

   private static final int LAYOUT_DIALOGVALUEPICKERRADIO = 0x55;

   private static final int LAYOUT_DIALOGVALUERADIO = 0x56;

   private static final int LAYOUT_DIALOGVERIFYCODEINPUT = 0x57;

   private static final int LAYOUT_DIALOGVERTICALSEEKBAR = 0x58;

   private static final int LAYOUT_DIALOGVISITORIMAGESELECTOR = 0x59;

   private static final int LAYOUT_FRAGACCEPTTERMS = 0x5a;

   private static final int LAYOUT_FRAGADDROOM = 0x5b;

   private static final int LAYOUT_FRAGALARMSETTING = 0x5c;

   private static final int LAYOUT_FRAGAPTLOGIN = 0x5d;

   private static final int LAYOUT_FRAGAUTOMATION = 0x5e;

   private static final int LAYOUT_FRAGAUTOMATIONDEVICEIFDETAIL = 0x5f;

   private static final int LAYOUT_FRAGAUTOMATIONDEVICELIST = 0x60;

   private static final int LAYOUT_FRAGAUTOMATIONDEVICETHENDETAIL = 0x61;

   private static final int LAYOUT_FRAGAUTOMATIONIFLIST = 0x62;

   private static final int LAYOUT_FRAGAUTOMATIONIRAIRCONDETAIL = 0x63;

   /**
    * 0x64 is 100, the last number served by bindingForLayouts51To100.
    */
   private static final int LAYOUT_FRAGAUTOMATIONIRREGIST = 0x64;

   /**
    * 0x65 is 101, the first number for bindingForLayouts101To150.
    */
   private static final int LAYOUT_FRAGAUTOMATIONNOTIFYMEMBERS = 0x65;

   private static final int LAYOUT_FRAGAUTOMATIONREGIST = 0x66;

   private static final int LAYOUT_FRAGAUTOMATIONTHENLIST = 0x67;

   private static final int LAYOUT_FRAGAUTOMATIONTIMEREGIST = 0x68;

   private static final int LAYOUT_FRAGCAPTURE = 0x69;

   private static final int LAYOUT_FRAGCCTVDETAIL = 0x6a;

   private static final int LAYOUT_FRAGCHANGEPASSWORD = 0x6b;

   private static final int LAYOUT_FRAGCHECKPERMISSION = 0x6c;

   private static final int LAYOUT_FRAGCONVENIENCE = 0x6d;

   private static final int LAYOUT_FRAGDANJI = 0x6e;

   private static final int LAYOUT_FRAGDEVICEADD = 0x6f;

   private static final int LAYOUT_FRAGDEVICEDETAIL = 0x70;

   private static final int LAYOUT_FRAGDEVICEMODE = 0x71;

   private static final int LAYOUT_FRAGDEVICEMODEREADY = 0x72;

   private static final int LAYOUT_FRAGDEVICEMODEREADY2 = 0x73;

   private static final int LAYOUT_FRAGDEVICEMODESEARCH = 0x74;

   private static final int LAYOUT_FRAGDEVICEREGISTRATIONCOMPLETE = 0x75;

   private static final int LAYOUT_FRAGDEVICERESISTLIST = 0x76;

   private static final int LAYOUT_FRAGDEVICEV1 = 0x77;

   private static final int LAYOUT_FRAGEDITROOM = 0x78;

   private static final int LAYOUT_FRAGEMAILAUTH = 0x79;

   private static final int LAYOUT_FRAGEMERGENCY = 0x7a;

   private static final int LAYOUT_FRAGFINDPASSWORD = 0x7b;

   private static final int LAYOUT_FRAGHISTORYFILTER = 0x7c;

   private static final int LAYOUT_FRAGHISTORYIMAGE = 0x7d;

   private static final int LAYOUT_FRAGHISTORYINQUIRY = 0x7e;

   private static final int LAYOUT_FRAGHISTORYVIDEO = 0x7f;

   private static final int LAYOUT_FRAGHOMEAUTH = 0x80;

   private static final int LAYOUT_FRAGHOMEAUTHDETAIL = 0x81;

   private static final int LAYOUT_FRAGHOMEINVITE = 0x82;

   private static final int LAYOUT_FRAGHOMEJOIN = 0x83;

   private static final int LAYOUT_FRAGHOMEMEMBER = 0x84;

   private static final int LAYOUT_FRAGHOMEWAYDETAIL = 0x85;

   private static final int LAYOUT_FRAGHOMEWAYIRSETTING = 0x86;

   private static final int LAYOUT_FRAGHOMEWAYOPTIONIRSETTING = 0x87;

   private static final int LAYOUT_FRAGHOMEWAYREGIST = 0x88;

   private static final int LAYOUT_FRAGHOMEWAYREGISTRATIONCOMPLETE = 0x89;

   private static final int LAYOUT_FRAGHOMEWAYREGISTRATIONPRODUCT = 0x8a;

   private static final int LAYOUT_FRAGHOMEWAYSETTING = 0x8b;

   private static final int LAYOUT_FRAGIPCAUTOWIFINETCONFIG = 0x8c;

   private static final int LAYOUT_FRAGIPCAUTOWIFIRESET = 0x8d;

   private static final int LAYOUT_FRAGIPCDETAIL = 0x8e;

   private static final int LAYOUT_FRAGIPCMULTI = 0x8f;

   private static final int LAYOUT_FRAGIPCPLAYBACK = 0x90;

   private static final int LAYOUT_FRAGIPCSERIESNUMSEARCH = 0x91;

   private static final int LAYOUT_FRAGIPCVIEW = 0x92;

   private static final int LAYOUT_FRAGIRAIRCONDETAIL = 0x93;

   private static final int LAYOUT_FRAGIRAIRCONV1DETAIL = 0x94;

   private static final int LAYOUT_FRAGIRCUSTOMADDBUTTON = 0x95;

   /**
    * 0x96 is 150, the last number served by bindingForLayouts101To150.
    */
   private static final int LAYOUT_FRAGIRCUSTOMDETAIL = 0x96;

   /**
    * 0x97 is 151, the first number for bindingForLayouts151To200.
    */
   private static final int LAYOUT_FRAGIRCUSTOMEDIT = 0x97;

   private static final int LAYOUT_FRAGIRCUSTOMLEARN = 0x98;

   private static final int LAYOUT_FRAGIRINFODETAIL = 0x99;

   private static final int LAYOUT_FRAGIRREMOTEADD = 0x9a;

   private static final int LAYOUT_FRAGIRREMOTEADDCOMPLETE = 0x9b;

   private static final int LAYOUT_FRAGIRREMOTEADDFIRST = 0x9c;

   private static final int LAYOUT_FRAGIRREMOTEADDSELECTBRAND = 0x9d;

   private static final int LAYOUT_FRAGIRTVDETAIL = 0x9e;

   private static final int LAYOUT_FRAGLEAVESERVICE = 0x9f;

   private static final int LAYOUT_FRAGLICENSE = 0xa0;

   private static final int LAYOUT_FRAGLOGIN = 0xa1;

   private static final int LAYOUT_FRAGMAINHOMEV1 = 0xa2;

   private static final int LAYOUT_FRAGMAINV1 = 0xa3;

   private static final int LAYOUT_FRAGMODIFY = 0xa4;

   private static final int LAYOUT_FRAGMYHOMEADD = 0xa5;

   private static final int LAYOUT_FRAGMYHOMEADDLOCATION = 0xa6;

   private static final int LAYOUT_FRAGMYHOMEADDROOMS = 0xa7;

   private static final int LAYOUT_FRAGMYHOMEDETAIL = 0xa8;

   private static final int LAYOUT_FRAGMYHOMESETTING = 0xa9;

   private static final int LAYOUT_FRAGPERIOD = 0xaa;

   private static final int LAYOUT_FRAGPRODUCTMODEGUIDE = 0xab;

   private static final int LAYOUT_FRAGPRODUCTREADY = 0xac;

   private static final int LAYOUT_FRAGPRODUCTRESIST = 0xad;

   private static final int LAYOUT_FRAGPRODUCTSELECTAP = 0xae;

   private static final int LAYOUT_FRAGPRODUCTSELECTDEVICE = 0xaf;

   private static final int LAYOUT_FRAGPROTOCOLSELECT = 0xb0;

   private static final int LAYOUT_FRAGQRCODE = 0xb1;

   private static final int LAYOUT_FRAGREGISTVISIT = 0xb2;

   private static final int LAYOUT_FRAGRESET = 0xb3;

   private static final int LAYOUT_FRAGROOMIRSETTING = 0xb4;

   private static final int LAYOUT_FRAGROOMLIST = 0xb5;

   private static final int LAYOUT_FRAGROOMSELECT = 0xb6;

   private static final int LAYOUT_FRAGROOMSETTING = 0xb7;

   private static final int LAYOUT_FRAGSECURITYPASSWORD = 0xb8;

   private static final int LAYOUT_FRAGSENDPASSWORDEMAIL = 0xb9;

   private static final int LAYOUT_FRAGSETTING = 0xba;

   private static final int LAYOUT_FRAGSIDEMENU = 0xbb;

   private static final int LAYOUT_FRAGSIGNUP = 0xbc;

   private static final int LAYOUT_FRAGSPLASH = 0xbd;

   private static final int LAYOUT_FRAGTERMSLIST = 0xbe;

   private static final int LAYOUT_FRAGUSER = 0xbf;

   private static final int LAYOUT_FRAGVERSION = 0xc0;

   private static final int LAYOUT_FRAGVISITCARLIST = 0xc1;

   private static final int LAYOUT_FRAGVISITCARRESERVATION = 0xc2;

   private static final int LAYOUT_FRAGVISITORLIST = 0xc3;

   private static final int LAYOUT_FRAGVISITORLISTEDIT = 0xc4;

   private static final int LAYOUT_FRAGWEBVIEW = 0xc5;

   private static final int LAYOUT_ITEMAUTOMATIONGROUP = 0xc6;

   private static final int LAYOUT_ITEMAUTOMATIONIFGROUP = 0xc7;

   /**
    * 0xc8 is 200, the last number served by bindingForLayouts151To200.
    */
   private static final int LAYOUT_ITEMAUTOMATIONPRODUCT = 0xc8;

   /**
    * 0xc9 is 201 and opens the final block, which bindingForLayouts201To233 handles; (201 - 1) /
    * 50 = 4.
    */
   private static final int LAYOUT_ITEMAUTOMATIONTHENGROUP = 0xc9;

   private static final int LAYOUT_ITEMDANJI = 0xca;

   private static final int LAYOUT_ITEMDEVICECHILD = 0xcb;

   private static final int LAYOUT_ITEMDEVICEGROUP = 0xcc;

   private static final int LAYOUT_ITEMEMPTYGROUP = 0xcd;

   private static final int LAYOUT_ITEMHEADERGROUP = 0xce;

   private static final int LAYOUT_ITEMHISTORY = 0xcf;

   private static final int LAYOUT_ITEMHOMEMEMBERGROUP = 0xd0;

   private static final int LAYOUT_ITEMHOMEWAYGROUP = 0xd1;

   private static final int LAYOUT_ITEMIPCPLAYBACKV2 = 0xd2;

   private static final int LAYOUT_ITEMIPCWIFIINFO = 0xd3;

   private static final int LAYOUT_ITEMIRCUSTOM = 0xd4;

   private static final int LAYOUT_ITEMIRREMOCONGROUP = 0xd5;

   private static final int LAYOUT_ITEMIRREMOTEBRAND = 0xd6;

   private static final int LAYOUT_ITEMIRROOM = 0xd7;

   private static final int LAYOUT_ITEMMAINROOM = 0xd8;

   private static final int LAYOUT_ITEMMYHOMEGROUP = 0xd9;

   private static final int LAYOUT_ITEMPRESET = 0xda;

   private static final int LAYOUT_ITEMPRODUCT = 0xdb;

   private static final int LAYOUT_ITEMROOM = 0xdc;

   private static final int LAYOUT_ITEMROOMGROUP = 0xdd;

   private static final int LAYOUT_ITEMSTATE = 0xde;

   private static final int LAYOUT_ITEMVISITCARGROUP = 0xdf;

   private static final int LAYOUT_ITEMVISITORREGISTRAION = 0xe0;

   private static final int LAYOUT_LAYOUTDEVICECHILD = 0xe1;

   private static final int LAYOUT_LAYOUTDEVICEPUSH = 0xe2;

   private static final int LAYOUT_LAYOUTDEVICESEEKBAR = 0xe3;

   private static final int LAYOUT_LAYOUTDEVICESUB = 0xe4;

   private static final int LAYOUT_PARTIALACTIVITYINDICATOR = 0xe5;

   private static final int LAYOUT_VIEWCOMMONLINE = 0xe6;

   private static final int LAYOUT_VIEWEMERGENCYWIDGET = 0xe7;

   private static final int LAYOUT_VIEWKEYPAD = 0xe8;

   /**
    * 0xe9 is 233, the highest number and the total count of layouts, which matches the capacity
    * given to layoutIds.
    */
   private static final int LAYOUT_VIEWSECURITYWIDGET = 0xe9;

   /**
    * Maps each R.layout resource id to its LAYOUT_ number. SparseIntArray.get returns 0 for a
    * missing key, and getDataBinder treats 0 as a layout this mapper does not handle. The capacity
    * 233 equals the number of entries, so the array is sized once.
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(233);

   static {
     // Runs once, when the class is initialized, so the table is complete before any getDataBinder
     // call reads it. Each LAYOUT_ value appears exactly once; a duplicate value would send two
     // layouts to the same case and make one of them fail the tag check.
     layoutIds.put(R.layout.act_accept_terms, LAYOUT_ACTACCEPTTERMS);
     layoutIds.put(R.layout.act_alarm_setting, LAYOUT_ACTALARMSETTING);
     layoutIds.put(R.layout.act_automation_device_if_detail, LAYOUT_ACTAUTOMATIONDEVICEIFDETAIL);
     layoutIds.put(R.layout.act_automation_device_list, LAYOUT_ACTAUTOMATIONDEVICELIST);
     layoutIds.put(R.layout.act_automation_device_then_detail, LAYOUT_ACTAUTOMATIONDEVICETHENDETAIL);
     layoutIds.put(R.layout.act_automation_if_list, LAYOUT_ACTAUTOMATIONIFLIST);
     layoutIds.put(R.layout.act_automation_ir_regist, LAYOUT_ACTAUTOMATIONIRREGIST);
     layoutIds.put(R.layout.act_automation_ir_regist_detail, LAYOUT_ACTAUTOMATIONIRREGISTDETAIL);
     layoutIds.put(R.layout.act_automation_notify_members, LAYOUT_ACTAUTOMATIONNOTIFYMEMBERS);
     layoutIds.put(R.layout.act_automation_regist, LAYOUT_ACTAUTOMATIONREGIST);
     layoutIds.put(R.layout.act_automation_then_list, LAYOUT_ACTAUTOMATIONTHENLIST);
     layoutIds.put(R.layout.act_automation_time_regist, LAYOUT_ACTAUTOMATIONTIMEREGIST);
     layoutIds.put(R.layout.act_cctv_detail, LAYOUT_ACTCCTVDETAIL);
     layoutIds.put(R.layout.act_change_password, LAYOUT_ACTCHANGEPASSWORD);
     layoutIds.put(R.layout.act_danji, LAYOUT_ACTDANJI);
     layoutIds.put(R.layout.act_device_add, LAYOUT_ACTDEVICEADD);
     layoutIds.put(R.layout.act_device_detail, LAYOUT_ACTDEVICEDETAIL);
     layoutIds.put(R.layout.act_device_mode, LAYOUT_ACTDEVICEMODE);
     layoutIds.put(R.layout.act_device_resist_list, LAYOUT_ACTDEVICERESISTLIST);
     layoutIds.put(R.layout.act_device_v1, LAYOUT_ACTDEVICEV1);
     layoutIds.put(R.layout.act_email_auth, LAYOUT_ACTEMAILAUTH);
     layoutIds.put(R.layout.act_emergency, LAYOUT_ACTEMERGENCY);
     layoutIds.put(R.layout.act_find_password, LAYOUT_ACTFINDPASSWORD);
     layoutIds.put(R.layout.act_home_auth_detail, LAYOUT_ACTHOMEAUTHDETAIL);
     layoutIds.put(R.layout.act_home_invite, LAYOUT_ACTHOMEINVITE);
     layoutIds.put(R.layout.act_home_join, LAYOUT_ACTHOMEJOIN);
     layoutIds.put(R.layout.act_home_member, LAYOUT_ACTHOMEMEMBER);
     layoutIds.put(R.layout.act_homeway_detail, LAYOUT_ACTHOMEWAYDETAIL);
     layoutIds.put(R.layout.act_homeway_regist, LAYOUT_ACTHOMEWAYREGIST);
     layoutIds.put(R.layout.act_ipc_detail, LAYOUT_ACTIPCDETAIL);
     layoutIds.put(R.layout.act_ipc_multi, LAYOUT_ACTIPCMULTI);
     layoutIds.put(R.layout.act_ipc_play_back, LAYOUT_ACTIPCPLAYBACK);
     layoutIds.put(R.layout.act_ir_custom_add_button, LAYOUT_ACTIRCUSTOMADDBUTTON);
     layoutIds.put(R.layout.act_ir_custom_edit, LAYOUT_ACTIRCUSTOMEDIT);
     layoutIds.put(R.layout.act_ir_custom_learn, LAYOUT_ACTIRCUSTOMLEARN);
     layoutIds.put(R.layout.act_ir_info_detail, LAYOUT_ACTIRINFODETAIL);
     layoutIds.put(R.layout.act_ir_remote_add, LAYOUT_ACTIRREMOTEADD);
     layoutIds.put(R.layout.act_ir_remote_detail, LAYOUT_ACTIRREMOTEDETAIL);
     layoutIds.put(R.layout.act_leave_service, LAYOUT_ACTLEAVESERVICE);
     layoutIds.put(R.layout.act_license, LAYOUT_ACTLICENSE);
     layoutIds.put(R.layout.act_login, LAYOUT_ACTLOGIN);
     layoutIds.put(R.layout.act_main_v1, LAYOUT_ACTMAINV1);
     layoutIds.put(R.layout.act_modify, LAYOUT_ACTMODIFY);
     layoutIds.put(R.layout.act_my_home_add, LAYOUT_ACTMYHOMEADD);
     layoutIds.put(R.layout.act_my_home_add_location, LAYOUT_ACTMYHOMEADDLOCATION);
     layoutIds.put(R.layout.act_my_home_add_rooms, LAYOUT_ACTMYHOMEADDROOMS);
     layoutIds.put(R.layout.act_my_home_detail, LAYOUT_ACTMYHOMEDETAIL);
     layoutIds.put(R.layout.act_my_home_setting, LAYOUT_ACTMYHOMESETTING);
     layoutIds.put(R.layout.act_period, LAYOUT_ACTPERIOD);
     layoutIds.put(R.layout.act_regist_visit, LAYOUT_ACTREGISTVISIT);
     layoutIds.put(R.layout.act_reset, LAYOUT_ACTRESET);
     layoutIds.put(R.layout.act_room_add, LAYOUT_ACTROOMADD);
     layoutIds.put(R.layout.act_room_edit, LAYOUT_ACTROOMEDIT);
     layoutIds.put(R.layout.act_room_registration, LAYOUT_ACTROOMREGISTRATION);
     layoutIds.put(R.layout.act_secrutiy_password, LAYOUT_ACTSECRUTIYPASSWORD);
     layoutIds.put(R.layout.act_send_password_email, LAYOUT_ACTSENDPASSWORDEMAIL);
     layoutIds.put(R.layout.act_setting, LAYOUT_ACTSETTING);
     layoutIds.put(R.layout.act_side_menu, LAYOUT_ACTSIDEMENU);
     layoutIds.put(R.layout.act_sign_up, LAYOUT_ACTSIGNUP);
     layoutIds.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
     layoutIds.put(R.layout.act_terms_list, LAYOUT_ACTTERMSLIST);
     layoutIds.put(R.layout.act_user, LAYOUT_ACTUSER);
     layoutIds.put(R.layout.act_version, LAYOUT_ACTVERSION);
     layoutIds.put(R.layout.act_visit_car_list, LAYOUT_ACTVISITCARLIST);
     layoutIds.put(R.layout.act_visit_car_reservation, LAYOUT_ACTVISITCARRESERVATION);
     layoutIds.put(R.layout.act_visitor_list, LAYOUT_ACTVISITORLIST);
     layoutIds.put(R.layout.act_visitor_list_edit, LAYOUT_ACTVISITORLISTEDIT);
     layoutIds.put(R.layout.act_webview, LAYOUT_ACTWEBVIEW);
     layoutIds.put(R.layout.dialog_connect_wifi_guide, LAYOUT_DIALOGCONNECTWIFIGUIDE);
     layoutIds.put(R.layout.dialog_device_security_mode, LAYOUT_DIALOGDEVICESECURITYMODE);
     layoutIds.put(R.layout.dialog_edit_custom_button, LAYOUT_DIALOGEDITCUSTOMBUTTON);
     layoutIds.put(R.layout.dialog_history_home_filter, LAYOUT_DIALOGHISTORYHOMEFILTER);
     layoutIds.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
     layoutIds.put(R.layout.dialog_ir_remote_check, LAYOUT_DIALOGIRREMOTECHECK);
     layoutIds.put(R.layout.dialog_key_input, LAYOUT_DIALOGKEYINPUT);
     layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
     layoutIds.put(R.layout.dialog_main_home, LAYOUT_DIALOGMAINHOME);
     layoutIds.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
     layoutIds.put(R.layout.dialog_preset, LAYOUT_DIALOGPRESET);
     layoutIds.put(R.layout.dialog_rate_loading, LAYOUT_DIALOGRATELOADING);
     layoutIds.put(R.layout.dialog_seekbar, LAYOUT_DIALOGSEEKBAR);
     layoutIds.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
     layoutIds.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
     layoutIds.put(R.layout.dialog_value_picker, LAYOUT_DIALOGVALUEPICKER);
     layoutIds.put(R.layout.dialog_value_picker_radio, LAYOUT_DIALOGVALUEPICKERRADIO);
     layoutIds.put(R.layout.dialog_value_radio, LAYOUT_DIALOGVALUERADIO);
     layoutIds.put(R.layout.dialog_verify_code_input, LAYOUT_DIALOGVERIFYCODEINPUT);
     layoutIds.put(R.layout.dialog_vertical_seekbar, LAYOUT_DIALOGVERTICALSEEKBAR);
     layoutIds.put(R.layout.dialog_visitor_image_selector, LAYOUT_DIALOGVISITORIMAGESELECTOR);
     layoutIds.put(R.layout.frag_accept_terms, LAYOUT_FRAGACCEPTTERMS);
     layoutIds.put(R.layout.frag_add_room, LAYOUT_FRAGADDROOM);
     layoutIds.put(R.layout.frag_alarm_setting, LAYOUT_FRAGALARMSETTING);
     layoutIds.put(R.layout.frag_apt_login, LAYOUT_FRAGAPTLOGIN);
     layoutIds.put(R.layout.frag_automation, LAYOUT_FRAGAUTOMATION);
     layoutIds.put(R.layout.frag_automation_device_if_detail, LAYOUT_FRAGAUTOMATIONDEVICEIFDETAIL);
     layoutIds.put(R.layout.frag_automation_device_list, LAYOUT_FRAGAUTOMATIONDEVICELIST);
     layoutIds.put(R.layout.frag_automation_device_then_detail, LAYOUT_FRAGAUTOMATIONDEVICETHENDETAIL);
     layoutIds.put(R.layout.frag_automation_if_list, LAYOUT_FRAGAUTOMATIONIFLIST);
     layoutIds.put(R.layout.frag_automation_ir_aircon_detail, LAYOUT_FRAGAUTOMATIONIRAIRCONDETAIL);
     layoutIds.put(R.layout.frag_automation_ir_regist, LAYOUT_FRAGAUTOMATIONIRREGIST);
     layoutIds.put(R.layout.frag_automation_notify_members, LAYOUT_FRAGAUTOMATIONNOTIFYMEMBERS);
     layoutIds.put(R.layout.frag_automation_regist, LAYOUT_FRAGAUTOMATIONREGIST);
     layoutIds.put(R.layout.frag_automation_then_list, LAYOUT_FRAGAUTOMATIONTHENLIST);
     layoutIds.put(R.layout.frag_automation_time_regist, LAYOUT_FRAGAUTOMATIONTIMEREGIST);
     layoutIds.put(R.layout.frag_capture, LAYOUT_FRAGCAPTURE);
     // frag_cctv_detail has one entry even though two folder variants exist, because both variants
     // share one R.layout id. The variant is chosen later from the tag.
     layoutIds.put(R.layout.frag_cctv_detail, LAYOUT_FRAGCCTVDETAIL);
     layoutIds.put(R.layout.frag_change_password, LAYOUT_FRAGCHANGEPASSWORD);
     layoutIds.put(R.layout.frag_check_permission, LAYOUT_FRAGCHECKPERMISSION);
     layoutIds.put(R.layout.frag_convenience, LAYOUT_FRAGCONVENIENCE);
     layoutIds.put(R.layout.frag_danji, LAYOUT_FRAGDANJI);
     layoutIds.put(R.layout.frag_device_add, LAYOUT_FRAGDEVICEADD);
     layoutIds.put(R.layout.frag_device_detail, LAYOUT_FRAGDEVICEDETAIL);
     layoutIds.put(R.layout.frag_device_mode, LAYOUT_FRAGDEVICEMODE);
     layoutIds.put(R.layout.frag_device_mode_ready, LAYOUT_FRAGDEVICEMODEREADY);
     layoutIds.put(R.layout.frag_device_mode_ready2, LAYOUT_FRAGDEVICEMODEREADY2);
     layoutIds.put(R.layout.frag_device_mode_search, LAYOUT_FRAGDEVICEMODESEARCH);
     layoutIds.put(R.layout.frag_device_registration_complete, LAYOUT_FRAGDEVICEREGISTRATIONCOMPLETE);
     layoutIds.put(R.layout.frag_device_resist_list, LAYOUT_FRAGDEVICERESISTLIST);
     layoutIds.put(R.layout.frag_device_v1, LAYOUT_FRAGDEVICEV1);
     layoutIds.put(R.layout.frag_edit_room, LAYOUT_FRAGEDITROOM);
     layoutIds.put(R.layout.frag_email_auth, LAYOUT_FRAGEMAILAUTH);
     // frag_emergency, like frag_cctv_detail, gets one entry for both its default and landscape
     // variants, which share a resource id.
     layoutIds.put(R.layout.frag_emergency, LAYOUT_FRAGEMERGENCY);
     layoutIds.put(R.layout.frag_find_password, LAYOUT_FRAGFINDPASSWORD);
     layoutIds.put(R.layout.frag_history_filter, LAYOUT_FRAGHISTORYFILTER);
     layoutIds.put(R.layout.frag_history_image, LAYOUT_FRAGHISTORYIMAGE);
     layoutIds.put(R.layout.frag_history_inquiry, LAYOUT_FRAGHISTORYINQUIRY);
     layoutIds.put(R.layout.frag_history_video, LAYOUT_FRAGHISTORYVIDEO);
     layoutIds.put(R.layout.frag_home_auth, LAYOUT_FRAGHOMEAUTH);
     layoutIds.put(R.layout.frag_home_auth_detail, LAYOUT_FRAGHOMEAUTHDETAIL);
     layoutIds.put(R.layout.frag_home_invite, LAYOUT_FRAGHOMEINVITE);
     layoutIds.put(R.layout.frag_home_join, LAYOUT_FRAGHOMEJOIN);
     layoutIds.put(R.layout.frag_home_member, LAYOUT_FRAGHOMEMEMBER);
     layoutIds.put(R.layout.frag_homeway_detail, LAYOUT_FRAGHOMEWAYDETAIL);
     layoutIds.put(R.layout.frag_homeway_ir_setting, LAYOUT_FRAGHOMEWAYIRSETTING);
     layoutIds.put(R.layout.frag_homeway_option_ir_setting, LAYOUT_FRAGHOMEWAYOPTIONIRSETTING);
     layoutIds.put(R.layout.frag_homeway_regist, LAYOUT_FRAGHOMEWAYREGIST);
     layoutIds.put(R.layout.frag_homeway_registration_complete, LAYOUT_FRAGHOMEWAYREGISTRATIONCOMPLETE);
     layoutIds.put(R.layout.frag_homeway_registration_product, LAYOUT_FRAGHOMEWAYREGISTRATIONPRODUCT);
     layoutIds.put(R.layout.frag_homeway_setting, LAYOUT_FRAGHOMEWAYSETTING);
     layoutIds.put(R.layout.frag_ipc_auto_wifi_net_config, LAYOUT_FRAGIPCAUTOWIFINETCONFIG);
     layoutIds.put(R.layout.frag_ipc_auto_wifi_reset, LAYOUT_FRAGIPCAUTOWIFIRESET);
     layoutIds.put(R.layout.frag_ipc_detail, LAYOUT_FRAGIPCDETAIL);
     layoutIds.put(R.layout.frag_ipc_multi, LAYOUT_FRAGIPCMULTI);
     layoutIds.put(R.layout.frag_ipc_play_back, LAYOUT_FRAGIPCPLAYBACK);
     layoutIds.put(R.layout.frag_ipc_series_num_search, LAYOUT_FRAGIPCSERIESNUMSEARCH);
     layoutIds.put(R.layout.frag_ipc_view, LAYOUT_FRAGIPCVIEW);
     layoutIds.put(R.layout.frag_ir_aircon_detail, LAYOUT_FRAGIRAIRCONDETAIL);
     layoutIds.put(R.layout.frag_ir_aircon_v1_detail, LAYOUT_FRAGIRAIRCONV1DETAIL);
     layoutIds.put(R.layout.frag_ir_custom_add_button, LAYOUT_FRAGIRCUSTOMADDBUTTON);
     layoutIds.put(R.layout.frag_ir_custom_detail, LAYOUT_FRAGIRCUSTOMDETAIL);
     layoutIds.put(R.layout.frag_ir_custom_edit, LAYOUT_FRAGIRCUSTOMEDIT);
     layoutIds.put(R.layout.frag_ir_custom_learn, LAYOUT_FRAGIRCUSTOMLEARN);
     layoutIds.put(R.layout.frag_ir_info_detail, LAYOUT_FRAGIRINFODETAIL);
     layoutIds.put(R.layout.frag_ir_remote_add, LAYOUT_FRAGIRREMOTEADD);
     layoutIds.put(R.layout.frag_ir_remote_add_complete, LAYOUT_FRAGIRREMOTEADDCOMPLETE);
     layoutIds.put(R.layout.frag_ir_remote_add_first, LAYOUT_FRAGIRREMOTEADDFIRST);
     layoutIds.put(R.layout.frag_ir_remote_add_select_brand, LAYOUT_FRAGIRREMOTEADDSELECTBRAND);
     layoutIds.put(R.layout.frag_ir_tv_detail, LAYOUT_FRAGIRTVDETAIL);
     layoutIds.put(R.layout.frag_leave_service, LAYOUT_FRAGLEAVESERVICE);
     layoutIds.put(R.layout.frag_license, LAYOUT_FRAGLICENSE);
     layoutIds.put(R.layout.frag_login, LAYOUT_FRAGLOGIN);
     layoutIds.put(R.layout.frag_main_home_v1, LAYOUT_FRAGMAINHOMEV1);
     layoutIds.put(R.layout.frag_main_v1, LAYOUT_FRAGMAINV1);
     layoutIds.put(R.layout.frag_modify, LAYOUT_FRAGMODIFY);
     layoutIds.put(R.layout.frag_my_home_add, LAYOUT_FRAGMYHOMEADD);
     layoutIds.put(R.layout.frag_my_home_add_location, LAYOUT_FRAGMYHOMEADDLOCATION);
     layoutIds.put(R.layout.frag_my_home_add_rooms, LAYOUT_FRAGMYHOMEADDROOMS);
     layoutIds.put(R.layout.frag_my_home_detail, LAYOUT_FRAGMYHOMEDETAIL);
     layoutIds.put(R.layout.frag_my_home_setting, LAYOUT_FRAGMYHOMESETTING);
     layoutIds.put(R.layout.frag_period, LAYOUT_FRAGPERIOD);
     layoutIds.put(R.layout.frag_product_mode_guide, LAYOUT_FRAGPRODUCTMODEGUIDE);
     layoutIds.put(R.layout.frag_product_ready, LAYOUT_FRAGPRODUCTREADY);
     layoutIds.put(R.layout.frag_product_resist, LAYOUT_FRAGPRODUCTRESIST);
     layoutIds.put(R.layout.frag_product_select_ap, LAYOUT_FRAGPRODUCTSELECTAP);
     layoutIds.put(R.layout.frag_product_select_device, LAYOUT_FRAGPRODUCTSELECTDEVICE);
     layoutIds.put(R.layout.frag_protocol_select, LAYOUT_FRAGPROTOCOLSELECT);
     layoutIds.put(R.layout.frag_qr_code, LAYOUT_FRAGQRCODE);
     layoutIds.put(R.layout.frag_regist_visit, LAYOUT_FRAGREGISTVISIT);
     layoutIds.put(R.layout.frag_reset, LAYOUT_FRAGRESET);
     layoutIds.put(R.layout.frag_room_ir_setting, LAYOUT_FRAGROOMIRSETTING);
     layoutIds.put(R.layout.frag_room_list, LAYOUT_FRAGROOMLIST);
     layoutIds.put(R.layout.frag_room_select, LAYOUT_FRAGROOMSELECT);
     layoutIds.put(R.layout.frag_room_setting, LAYOUT_FRAGROOMSETTING);
     layoutIds.put(R.layout.frag_security_password, LAYOUT_FRAGSECURITYPASSWORD);
     layoutIds.put(R.layout.frag_send_password_email, LAYOUT_FRAGSENDPASSWORDEMAIL);
     layoutIds.put(R.layout.frag_setting, LAYOUT_FRAGSETTING);
     layoutIds.put(R.layout.frag_side_menu, LAYOUT_FRAGSIDEMENU);
     layoutIds.put(R.layout.frag_sign_up, LAYOUT_FRAGSIGNUP);
     layoutIds.put(R.layout.frag_splash, LAYOUT_FRAGSPLASH);
     layoutIds.put(R.layout.frag_terms_list, LAYOUT_FRAGTERMSLIST);
     layoutIds.put(R.layout.frag_user, LAYOUT_FRAGUSER);
     layoutIds.put(R.layout.frag_version, LAYOUT_FRAGVERSION);
     layoutIds.put(R.layout.frag_visit_car_list, LAYOUT_FRAGVISITCARLIST);
     layoutIds.put(R.layout.frag_visit_car_reservation, LAYOUT_FRAGVISITCARRESERVATION);
     layoutIds.put(R.layout.frag_visitor_list, LAYOUT_FRAGVISITORLIST);
     layoutIds.put(R.layout.frag_visitor_list_edit, LAYOUT_FRAGVISITORLISTEDIT);
     layoutIds.put(R.layout.frag_webview, LAYOUT_FRAGWEBVIEW);
     layoutIds.put(R.layout.item_automation_group, LAYOUT_ITEMAUTOMATIONGROUP);
     layoutIds.put(R.layout.item_automation_if_group, LAYOUT_ITEMAUTOMATIONIFGROUP);
     layoutIds.put(R.layout.item_automation_product, LAYOUT_ITEMAUTOMATIONPRODUCT);
     layoutIds.put(R.layout.item_automation_then_group, LAYOUT_ITEMAUTOMATIONTHENGROUP);
     layoutIds.put(R.layout.item_danji, LAYOUT_ITEMDANJI);
     layoutIds.put(R.layout.item_device_child, LAYOUT_ITEMDEVICECHILD);
     layoutIds.put(R.layout.item_device_group, LAYOUT_ITEMDEVICEGROUP);
     layoutIds.put(R.layout.item_empty_group, LAYOUT_ITEMEMPTYGROUP);
     layoutIds.put(R.layout.item_header_group, LAYOUT_ITEMHEADERGROUP);
     layoutIds.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
     layoutIds.put(R.layout.item_home_member_group, LAYOUT_ITEMHOMEMEMBERGROUP);
     layoutIds.put(R.layout.item_homeway_group, LAYOUT_ITEMHOMEWAYGROUP);
     layoutIds.put(R.layout.item_ipc_play_back_v2, LAYOUT_ITEMIPCPLAYBACKV2);
     layoutIds.put(R.layout.item_ipc_wifi_info, LAYOUT_ITEMIPCWIFIINFO);
     layoutIds.put(R.layout.item_ir_custom, LAYOUT_ITEMIRCUSTOM);
     layoutIds.put(R.layout.item_ir_remocon_group, LAYOUT_ITEMIRREMOCONGROUP);
     layoutIds.put(R.layout.item_ir_remote_brand, LAYOUT_ITEMIRREMOTEBRAND);
     layoutIds.put(R.layout.item_ir_room, LAYOUT_ITEMIRROOM);
     layoutIds.put(R.layout.item_main_room, LAYOUT_ITEMMAINROOM);
     layoutIds.put(R.layout.item_my_home_group, LAYOUT_ITEMMYHOMEGROUP);
     layoutIds.put(R.layout.item_preset, LAYOUT_ITEMPRESET);
     layoutIds.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
     layoutIds.put(R.layout.item_room, LAYOUT_ITEMROOM);
     layoutIds.put(R.layout.item_room_group, LAYOUT_ITEMROOMGROUP);
     layoutIds.put(R.layout.item_state, LAYOUT_ITEMSTATE);
     layoutIds.put(R.layout.item_visit_car_group, LAYOUT_ITEMVISITCARGROUP);
     layoutIds.put(R.layout.item_visitor_registraion, LAYOUT_ITEMVISITORREGISTRAION);
     layoutIds.put(R.layout.layout_device_child, LAYOUT_LAYOUTDEVICECHILD);
     layoutIds.put(R.layout.layout_device_push, LAYOUT_LAYOUTDEVICEPUSH);
     layoutIds.put(R.layout.layout_device_seekbar, LAYOUT_LAYOUTDEVICESEEKBAR);
     layoutIds.put(R.layout.layout_device_sub, LAYOUT_LAYOUTDEVICESUB);
     layoutIds.put(R.layout.partial_activity_indicator, LAYOUT_PARTIALACTIVITYINDICATOR);
     layoutIds.put(R.layout.view_common_line, LAYOUT_VIEWCOMMONLINE);
     layoutIds.put(R.layout.view_emergency_widget, LAYOUT_VIEWEMERGENCYWIDGET);
     layoutIds.put(R.layout.view_keypad, LAYOUT_VIEWKEYPAD);
     layoutIds.put(R.layout.view_security_widget, LAYOUT_VIEWSECURITYWIDGET);
   }

   /**
    * Returns the other mappers the data binding runtime should also consult, here only the one
    * from the data binding library's base adapters package. A new list is built on each call.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
     // Initial capacity 1 matches the single mapper added.
     ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
     result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
     return result;
   }

   /**
    * Finds the binding for one root view. The steps must run in this order: translate the resource
    * id, check that the view has a tag, pick the block of 50, then match the exact tag inside that
    * block. A resource id this mapper does not know returns null, so the runtime can ask another
    * mapper; a known id with a missing or wrong tag throws.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
     // layoutId here is an R.layout resource id; the LAYOUT_ numbers exist only inside this class.
     int localizedLayoutId = layoutIds.get(layoutId);
     // 0 means the resource id is not in layoutIds, and control skips straight to the null return.
     if(localizedLayoutId > 0) {
       // The tag must be read from the root view passed in, since only it carries the layout path
       // string the cases compare against.
       final Object tag = view.getTag();
       // A view with no tag at all cannot be matched, so this throws a RuntimeException rather
       // than returning null and letting the caller think the layout is unknown.
       if(tag == null) {
         throw new RuntimeException("view must have a tag");
       }
       // Layouts are handled in groups of 50 per lookup method.
       switch((localizedLayoutId - 1) / 50) {
         // Worked example: frag_cctv_detail has local number 0x6a, which is 106, and (106 - 1) /
         // 50 = 2 selects case 2 and bindingForLayouts101To150. Number 50 gives 49 / 50 = 0, and
         // 51 gives 50 / 50 = 1, so block edges fall exactly on multiples of 50.
         case 0: {
           return bindingForLayouts1To50(component, view, localizedLayoutId, tag);
         }
         case 1: {
           return bindingForLayouts51To100(component, view, localizedLayoutId, tag);
         }
         case 2: {
           return bindingForLayouts101To150(component, view, localizedLayoutId, tag);
         }
         case 3: {
           return bindingForLayouts151To200(component, view, localizedLayoutId, tag);
         }
         // Block 4 covers 201 to 233. Numbers 234 to 250 would also reach this case but match
         // nothing and return null, and anything above 250 matches no case here at all.
         case 4: {
           return bindingForLayouts201To233(component, view, localizedLayoutId, tag);
         }
       }
     }
     // Returned for unknown resource ids and for any block number without a case.
     return null;
   }

   /**
    * The overload for layouts whose root is several views. It reads the tag only from the first
    * view and throws if that tag is null. In every other case it returns null, including for known
    * layout ids.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
     // A null or empty array returns null before views[0] is read, which avoids an index error.
     if(views == null || views.length == 0) {
       return null;
     }
     // Same resource id to local number translation as the single view overload, with 0 again
     // meaning not found.
     int localizedLayoutId = layoutIds.get(layoutId);
     if(localizedLayoutId > 0) {
       // Only views[0] is checked; the tags of any later views are not read.
       final Object tag = views[0].getTag();
       if(tag == null) {
         throw new RuntimeException("view must have a tag");
       }
     }
     // Returned whether or not the layout id was found.
     return null;
   }

   /**
    * Handles local numbers 201 to 233, chosen when (localizedLayoutId - 1) / 50 equals 4. It holds
    * the remaining item_ layouts, the layout_ device rows, partial_activity_indicator and the
    * view_ widgets. Its cases follow the same one-tag rule as the other blocks.
    */
   private final ViewDataBinding bindingForLayouts201To233(DataBindingComponent component, View view, int layoutId,
       Object tag) {
     switch (layoutId) {
       // LAYOUT_ITEMAUTOMATIONTHENGROUP is 0xc9, which is 201, the first number here. Its layout
       // is bound by ItemAutomationThenGroupBindingImpl.
       case LAYOUT_ITEMAUTOMATIONTHENGROUP:
         if ("layout/item_automation_then_group_0".equals(tag)) {
           return new ItemAutomationThenGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_automation_then_group is invalid. Received: " + tag);
       case LAYOUT_ITEMDANJI:
         if ("layout/item_danji_0".equals(tag)) {
           return new DanjiSiteItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_danji is invalid. Received: " + tag);
       case LAYOUT_ITEMDEVICECHILD:
         if ("layout/item_device_child_0".equals(tag)) {
           return new ItemDeviceChildBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_device_child is invalid. Received: " + tag);
       case LAYOUT_ITEMDEVICEGROUP:
         if ("layout/item_device_group_0".equals(tag)) {
           return new ItemDeviceGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_device_group is invalid. Received: " + tag);
       // item_empty_group maps to ExpandableGroupBinding, while item_ir_remocon_group maps to
       // ExpandableGroupItemBinding. The two similar class names belong to different layouts.
       case LAYOUT_ITEMEMPTYGROUP:
         if ("layout/item_empty_group_0".equals(tag)) {
           return new ExpandableGroupBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_empty_group is invalid. Received: " + tag);
       case LAYOUT_ITEMHEADERGROUP:
         if ("layout/item_header_group_0".equals(tag)) {
           return new HeaderItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_header_group is invalid. Received: " + tag);
       case LAYOUT_ITEMHISTORY:
         if ("layout/item_history_0".equals(tag)) {
           return new ItemHistoryBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
       case LAYOUT_ITEMHOMEMEMBERGROUP:
         if ("layout/item_home_member_group_0".equals(tag)) {
           return new ItemHomeMemberGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_home_member_group is invalid. Received: " + tag);
       case LAYOUT_ITEMHOMEWAYGROUP:
         if ("layout/item_homeway_group_0".equals(tag)) {
           return new ItemHomewayGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_homeway_group is invalid. Received: " + tag);
       case LAYOUT_ITEMIPCPLAYBACKV2:
         if ("layout/item_ipc_play_back_v2_0".equals(tag)) {
           return new CloudPlayBackItemBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ipc_play_back_v2 is invalid. Received: " + tag);
       case LAYOUT_ITEMIPCWIFIINFO:
         if ("layout/item_ipc_wifi_info_0".equals(tag)) {
           return new WifiNetItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ipc_wifi_info is invalid. Received: " + tag);
       case LAYOUT_ITEMIRCUSTOM:
         if ("layout/item_ir_custom_0".equals(tag)) {
           return new ItemIrCustomBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ir_custom is invalid. Received: " + tag);
       // item_ir_remocon_group is wrapped by ExpandableGroupItemBinding. LAYOUT_ITEMIRREMOCONGROUP
       // is 0xd5, which is 213.
       case LAYOUT_ITEMIRREMOCONGROUP:
         if ("layout/item_ir_remocon_group_0".equals(tag)) {
           return new ExpandableGroupItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ir_remocon_group is invalid. Received: " + tag);
       case LAYOUT_ITEMIRREMOTEBRAND:
         if ("layout/item_ir_remote_brand_0".equals(tag)) {
           return new ItemIrRemoteBrandBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ir_remote_brand is invalid. Received: " + tag);
       case LAYOUT_ITEMIRROOM:
         if ("layout/item_ir_room_0".equals(tag)) {
           return new ItemIrRoomBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_ir_room is invalid. Received: " + tag);
       case LAYOUT_ITEMMAINROOM:
         if ("layout/item_main_room_0".equals(tag)) {
           return new ItemMainRoomBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_main_room is invalid. Received: " + tag);
       case LAYOUT_ITEMMYHOMEGROUP:
         if ("layout/item_my_home_group_0".equals(tag)) {
           return new MyHomeItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_my_home_group is invalid. Received: " + tag);
       case LAYOUT_ITEMPRESET:
         if ("layout/item_preset_0".equals(tag)) {
           return new PresetItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
       case LAYOUT_ITEMPRODUCT:
         if ("layout/item_product_0".equals(tag)) {
           return new ItemProductBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
       case LAYOUT_ITEMROOM:
         if ("layout/item_room_0".equals(tag)) {
           return new ItemRoomBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
       case LAYOUT_ITEMROOMGROUP:
         if ("layout/item_room_group_0".equals(tag)) {
           return new ItemRoomGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_room_group is invalid. Received: " + tag);
       // item_state maps to C2cStateItemBinding. LAYOUT_ITEMSTATE is 0xde, which is 222.
       case LAYOUT_ITEMSTATE:
         if ("layout/item_state_0".equals(tag)) {
           return new C2cStateItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
       case LAYOUT_ITEMVISITCARGROUP:
         if ("layout/item_visit_car_group_0".equals(tag)) {
           return new ItemVisitCarGroupBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for item_visit_car_group is invalid. Received: " + tag);
       // item_visitor_registraion is bound by ProfileFaceItemBinding. The layout name is spelled
       // registraion in the tag, the constant and the resource id, and all three must stay
       // identical for the lookup to succeed.
       case LAYOUT_ITEMVISITORREGISTRAION:
         if ("layout/item_visitor_registraion_0".equals(tag)) {
           return new ProfileFaceItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for item_visitor_registraion is invalid. Received: " + tag);
       case LAYOUT_LAYOUTDEVICECHILD:
         if ("layout/layout_device_child_0".equals(tag)) {
           return new LayoutDeviceChildBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for layout_device_child is invalid. Received: " + tag);
       case LAYOUT_LAYOUTDEVICEPUSH:
         if ("layout/layout_device_push_0".equals(tag)) {
           return new PushSettingItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for layout_device_push is invalid. Received: " + tag);
       case LAYOUT_LAYOUTDEVICESEEKBAR:
         if ("layout/layout_device_seekbar_0".equals(tag)) {
           return new DeviceValueSeekBarBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for layout_device_seekbar is invalid. Received: " + tag);
       case LAYOUT_LAYOUTDEVICESUB:
         if ("layout/layout_device_sub_0".equals(tag)) {
           return new DeviceGroupItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for layout_device_sub is invalid. Received: " + tag);
       case LAYOUT_PARTIALACTIVITYINDICATOR:
         if ("layout/partial_activity_indicator_0".equals(tag)) {
           return new PartialActivityIndicatorBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for partial_activity_indicator is invalid. Received: " + tag);
       // view_common_line maps to RelativeContainerBinding, and view_security_widget below maps to
       // HomeWidgetBinding.
       case LAYOUT_VIEWCOMMONLINE:
         if ("layout/view_common_line_0".equals(tag)) {
           return new RelativeContainerBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for view_common_line is invalid. Received: " + tag);
       case LAYOUT_VIEWEMERGENCYWIDGET:
         if ("layout/view_emergency_widget_0".equals(tag)) {
           return new WidgetEmergencyBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for view_emergency_widget is invalid. Received: " + tag);
       case LAYOUT_VIEWKEYPAD:
         if ("layout/view_keypad_0".equals(tag)) {
           return new KeypadBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for view_keypad is invalid. Received: " + tag);
       // LAYOUT_VIEWSECURITYWIDGET is 0xe9, which is 233, the last layout; (233 - 1) / 50 = 4
       // keeps it in this block.
       case LAYOUT_VIEWSECURITYWIDGET:
         if ("layout/view_security_widget_0".equals(tag)) {
           return new HomeWidgetBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for view_security_widget is invalid. Received: " + tag);
     }
     // Reached only if layoutId matches no case in 201 to 233.
     return null;
   }

   /**
    * Reverse lookup from a tag string such as "layout/act_login_0" to its R.layout resource id.
    * Both folder variants of frag_cctv_detail and frag_emergency return the same id, so the result
    * does not say which variant produced the tag.
    */
   @Override
   public int getLayoutId(String tag) {
     // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded for
     // null.
     if (tag == null) {
       return 0;
     }
     // The first access here triggers class initialization of InnerLayoutIdLookup, which fills
     // sKeys; the map is built only if a non-null tag is ever looked up.
     Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
     // An unknown tag gives null from the map and is returned as 0, the same value as for a null
     // tag.
     return tmpVal == null ? 0 : tmpVal;
   }

   /**
    * Holds the tag to resource id map in a separate nested class so that its static initializer
    * runs only when getLayoutId first needs it, and not when the outer class is loaded for
    * getDataBinder.
    */
   private static class InnerLayoutIdLookup {
     /**
      * 235 is the 233 layouts plus the two extra layout-land keys for frag_cctv_detail and
      * frag_emergency.
      */
     static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);

     static {
       // Keys are the exact tag strings the switch methods accept, folder prefix and _0 suffix
       // included. A key spelled differently from its case would let getLayoutId and getDataBinder
       // disagree about the same view.
       sKeys.put("layout/act_accept_terms_0", R.layout.act_accept_terms);
       sKeys.put("layout/act_alarm_setting_0", R.layout.act_alarm_setting);
       sKeys.put("layout/act_automation_device_if_detail_0", R.layout.act_automation_device_if_detail);
       sKeys.put("layout/act_automation_device_list_0", R.layout.act_automation_device_list);
       sKeys.put("layout/act_automation_device_then_detail_0", R.layout.act_automation_device_then_detail);
       sKeys.put("layout/act_automation_if_list_0", R.layout.act_automation_if_list);
       sKeys.put("layout/act_automation_ir_regist_0", R.layout.act_automation_ir_regist);
       sKeys.put("layout/act_automation_ir_regist_detail_0", R.layout.act_automation_ir_regist_detail);
       sKeys.put("layout/act_automation_notify_members_0", R.layout.act_automation_notify_members);
       sKeys.put("layout/act_automation_regist_0", R.layout.act_automation_regist);
       sKeys.put("layout/act_automation_then_list_0", R.layout.act_automation_then_list);
       sKeys.put("layout/act_automation_time_regist_0", R.layout.act_automation_time_regist);
       sKeys.put("layout/act_cctv_detail_0", R.layout.act_cctv_detail);
       sKeys.put("layout/act_change_password_0", R.layout.act_change_password);
       sKeys.put("layout/act_danji_0", R.layout.act_danji);
       sKeys.put("layout/act_device_add_0", R.layout.act_device_add);
       sKeys.put("layout/act_device_detail_0", R.layout.act_device_detail);
       sKeys.put("layout/act_device_mode_0", R.layout.act_device_mode);
       sKeys.put("layout/act_device_resist_list_0", R.layout.act_device_resist_list);
       sKeys.put("layout/act_device_v1_0", R.layout.act_device_v1);
       sKeys.put("layout/act_email_auth_0", R.layout.act_email_auth);
       sKeys.put("layout/act_emergency_0", R.layout.act_emergency);
       sKeys.put("layout/act_find_password_0", R.layout.act_find_password);
       sKeys.put("layout/act_home_auth_detail_0", R.layout.act_home_auth_detail);
       sKeys.put("layout/act_home_invite_0", R.layout.act_home_invite);
       sKeys.put("layout/act_home_join_0", R.layout.act_home_join);
       sKeys.put("layout/act_home_member_0", R.layout.act_home_member);
       sKeys.put("layout/act_homeway_detail_0", R.layout.act_homeway_detail);
       sKeys.put("layout/act_homeway_regist_0", R.layout.act_homeway_regist);
       sKeys.put("layout/act_ipc_detail_0", R.layout.act_ipc_detail);
       sKeys.put("layout/act_ipc_multi_0", R.layout.act_ipc_multi);
       sKeys.put("layout/act_ipc_play_back_0", R.layout.act_ipc_play_back);
       sKeys.put("layout/act_ir_custom_add_button_0", R.layout.act_ir_custom_add_button);
       sKeys.put("layout/act_ir_custom_edit_0", R.layout.act_ir_custom_edit);
       sKeys.put("layout/act_ir_custom_learn_0", R.layout.act_ir_custom_learn);
       sKeys.put("layout/act_ir_info_detail_0", R.layout.act_ir_info_detail);
       sKeys.put("layout/act_ir_remote_add_0", R.layout.act_ir_remote_add);
       sKeys.put("layout/act_ir_remote_detail_0", R.layout.act_ir_remote_detail);
       sKeys.put("layout/act_leave_service_0", R.layout.act_leave_service);
       sKeys.put("layout/act_license_0", R.layout.act_license);
       sKeys.put("layout/act_login_0", R.layout.act_login);
       sKeys.put("layout/act_main_v1_0", R.layout.act_main_v1);
       sKeys.put("layout/act_modify_0", R.layout.act_modify);
       sKeys.put("layout/act_my_home_add_0", R.layout.act_my_home_add);
       sKeys.put("layout/act_my_home_add_location_0", R.layout.act_my_home_add_location);
       sKeys.put("layout/act_my_home_add_rooms_0", R.layout.act_my_home_add_rooms);
       sKeys.put("layout/act_my_home_detail_0", R.layout.act_my_home_detail);
       sKeys.put("layout/act_my_home_setting_0", R.layout.act_my_home_setting);
       sKeys.put("layout/act_period_0", R.layout.act_period);
       sKeys.put("layout/act_regist_visit_0", R.layout.act_regist_visit);
       sKeys.put("layout/act_reset_0", R.layout.act_reset);
       sKeys.put("layout/act_room_add_0", R.layout.act_room_add);
       sKeys.put("layout/act_room_edit_0", R.layout.act_room_edit);
       sKeys.put("layout/act_room_registration_0", R.layout.act_room_registration);
       sKeys.put("layout/act_secrutiy_password_0", R.layout.act_secrutiy_password);
       sKeys.put("layout/act_send_password_email_0", R.layout.act_send_password_email);
       sKeys.put("layout/act_setting_0", R.layout.act_setting);
       sKeys.put("layout/act_side_menu_0", R.layout.act_side_menu);
       sKeys.put("layout/act_sign_up_0", R.layout.act_sign_up);
       sKeys.put("layout/act_splash_0", R.layout.act_splash);
       sKeys.put("layout/act_terms_list_0", R.layout.act_terms_list);
       sKeys.put("layout/act_user_0", R.layout.act_user);
       sKeys.put("layout/act_version_0", R.layout.act_version);
       sKeys.put("layout/act_visit_car_list_0", R.layout.act_visit_car_list);
       sKeys.put("layout/act_visit_car_reservation_0", R.layout.act_visit_car_reservation);
       sKeys.put("layout/act_visitor_list_0", R.layout.act_visitor_list);
       sKeys.put("layout/act_visitor_list_edit_0", R.layout.act_visitor_list_edit);
       sKeys.put("layout/act_webview_0", R.layout.act_webview);
       sKeys.put("layout/dialog_connect_wifi_guide_0", R.layout.dialog_connect_wifi_guide);
       sKeys.put("layout/dialog_device_security_mode_0", R.layout.dialog_device_security_mode);
       sKeys.put("layout/dialog_edit_custom_button_0", R.layout.dialog_edit_custom_button);
       sKeys.put("layout/dialog_history_home_filter_0", R.layout.dialog_history_home_filter);
       sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
       sKeys.put("layout/dialog_ir_remote_check_0", R.layout.dialog_ir_remote_check);
       sKeys.put("layout/dialog_key_input_0", R.layout.dialog_key_input);
       sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
       sKeys.put("layout/dialog_main_home_0", R.layout.dialog_main_home);
       sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
       sKeys.put("layout/dialog_preset_0", R.layout.dialog_preset);
       sKeys.put("layout/dialog_rate_loading_0", R.layout.dialog_rate_loading);
       sKeys.put("layout/dialog_seekbar_0", R.layout.dialog_seekbar);
       sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
       sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
       sKeys.put("layout/dialog_value_picker_0", R.layout.dialog_value_picker);
       sKeys.put("layout/dialog_value_picker_radio_0", R.layout.dialog_value_picker_radio);
       sKeys.put("layout/dialog_value_radio_0", R.layout.dialog_value_radio);
       sKeys.put("layout/dialog_verify_code_input_0", R.layout.dialog_verify_code_input);
       sKeys.put("layout/dialog_vertical_seekbar_0", R.layout.dialog_vertical_seekbar);
       sKeys.put("layout/dialog_visitor_image_selector_0", R.layout.dialog_visitor_image_selector);
       sKeys.put("layout/frag_accept_terms_0", R.layout.frag_accept_terms);
       sKeys.put("layout/frag_add_room_0", R.layout.frag_add_room);
       sKeys.put("layout/frag_alarm_setting_0", R.layout.frag_alarm_setting);
       sKeys.put("layout/frag_apt_login_0", R.layout.frag_apt_login);
       sKeys.put("layout/frag_automation_0", R.layout.frag_automation);
       sKeys.put("layout/frag_automation_device_if_detail_0", R.layout.frag_automation_device_if_detail);
       sKeys.put("layout/frag_automation_device_list_0", R.layout.frag_automation_device_list);
       sKeys.put("layout/frag_automation_device_then_detail_0", R.layout.frag_automation_device_then_detail);
       sKeys.put("layout/frag_automation_if_list_0", R.layout.frag_automation_if_list);
       sKeys.put("layout/frag_automation_ir_aircon_detail_0", R.layout.frag_automation_ir_aircon_detail);
       sKeys.put("layout/frag_automation_ir_regist_0", R.layout.frag_automation_ir_regist);
       sKeys.put("layout/frag_automation_notify_members_0", R.layout.frag_automation_notify_members);
       sKeys.put("layout/frag_automation_regist_0", R.layout.frag_automation_regist);
       sKeys.put("layout/frag_automation_then_list_0", R.layout.frag_automation_then_list);
       sKeys.put("layout/frag_automation_time_regist_0", R.layout.frag_automation_time_regist);
       sKeys.put("layout/frag_capture_0", R.layout.frag_capture);
       // The landscape and default tags of frag_cctv_detail both map to the same resource id, so
       // each tag resolves on its own.
       sKeys.put("layout-land/frag_cctv_detail_0", R.layout.frag_cctv_detail);
       sKeys.put("layout/frag_cctv_detail_0", R.layout.frag_cctv_detail);
       sKeys.put("layout/frag_change_password_0", R.layout.frag_change_password);
       sKeys.put("layout/frag_check_permission_0", R.layout.frag_check_permission);
       sKeys.put("layout/frag_convenience_0", R.layout.frag_convenience);
       sKeys.put("layout/frag_danji_0", R.layout.frag_danji);
       sKeys.put("layout/frag_device_add_0", R.layout.frag_device_add);
       sKeys.put("layout/frag_device_detail_0", R.layout.frag_device_detail);
       sKeys.put("layout/frag_device_mode_0", R.layout.frag_device_mode);
       sKeys.put("layout/frag_device_mode_ready_0", R.layout.frag_device_mode_ready);
       sKeys.put("layout/frag_device_mode_ready2_0", R.layout.frag_device_mode_ready2);
       sKeys.put("layout/frag_device_mode_search_0", R.layout.frag_device_mode_search);
       sKeys.put("layout/frag_device_registration_complete_0", R.layout.frag_device_registration_complete);
       sKeys.put("layout/frag_device_resist_list_0", R.layout.frag_device_resist_list);
       sKeys.put("layout/frag_device_v1_0", R.layout.frag_device_v1);
       sKeys.put("layout/frag_edit_room_0", R.layout.frag_edit_room);
       sKeys.put("layout/frag_email_auth_0", R.layout.frag_email_auth);
       // As with frag_cctv_detail, both frag_emergency tags resolve to the one
       // R.layout.frag_emergency id.
       sKeys.put("layout-land/frag_emergency_0", R.layout.frag_emergency);
       sKeys.put("layout/frag_emergency_0", R.layout.frag_emergency);
       sKeys.put("layout/frag_find_password_0", R.layout.frag_find_password);
       sKeys.put("layout/frag_history_filter_0", R.layout.frag_history_filter);
       sKeys.put("layout/frag_history_image_0", R.layout.frag_history_image);
       sKeys.put("layout/frag_history_inquiry_0", R.layout.frag_history_inquiry);
       sKeys.put("layout/frag_history_video_0", R.layout.frag_history_video);
       sKeys.put("layout/frag_home_auth_0", R.layout.frag_home_auth);
       sKeys.put("layout/frag_home_auth_detail_0", R.layout.frag_home_auth_detail);
       sKeys.put("layout/frag_home_invite_0", R.layout.frag_home_invite);
       sKeys.put("layout/frag_home_join_0", R.layout.frag_home_join);
       sKeys.put("layout/frag_home_member_0", R.layout.frag_home_member);
       sKeys.put("layout/frag_homeway_detail_0", R.layout.frag_homeway_detail);
       sKeys.put("layout/frag_homeway_ir_setting_0", R.layout.frag_homeway_ir_setting);
       sKeys.put("layout/frag_homeway_option_ir_setting_0", R.layout.frag_homeway_option_ir_setting);
       sKeys.put("layout/frag_homeway_regist_0", R.layout.frag_homeway_regist);
       sKeys.put("layout/frag_homeway_registration_complete_0", R.layout.frag_homeway_registration_complete);
       sKeys.put("layout/frag_homeway_registration_product_0", R.layout.frag_homeway_registration_product);
       sKeys.put("layout/frag_homeway_setting_0", R.layout.frag_homeway_setting);
       sKeys.put("layout/frag_ipc_auto_wifi_net_config_0", R.layout.frag_ipc_auto_wifi_net_config);
       sKeys.put("layout/frag_ipc_auto_wifi_reset_0", R.layout.frag_ipc_auto_wifi_reset);
       sKeys.put("layout/frag_ipc_detail_0", R.layout.frag_ipc_detail);
       sKeys.put("layout/frag_ipc_multi_0", R.layout.frag_ipc_multi);
       sKeys.put("layout/frag_ipc_play_back_0", R.layout.frag_ipc_play_back);
       sKeys.put("layout/frag_ipc_series_num_search_0", R.layout.frag_ipc_series_num_search);
       sKeys.put("layout/frag_ipc_view_0", R.layout.frag_ipc_view);
       sKeys.put("layout/frag_ir_aircon_detail_0", R.layout.frag_ir_aircon_detail);
       sKeys.put("layout/frag_ir_aircon_v1_detail_0", R.layout.frag_ir_aircon_v1_detail);
       sKeys.put("layout/frag_ir_custom_add_button_0", R.layout.frag_ir_custom_add_button);
       sKeys.put("layout/frag_ir_custom_detail_0", R.layout.frag_ir_custom_detail);
       sKeys.put("layout/frag_ir_custom_edit_0", R.layout.frag_ir_custom_edit);
       sKeys.put("layout/frag_ir_custom_learn_0", R.layout.frag_ir_custom_learn);
       sKeys.put("layout/frag_ir_info_detail_0", R.layout.frag_ir_info_detail);
       sKeys.put("layout/frag_ir_remote_add_0", R.layout.frag_ir_remote_add);
       sKeys.put("layout/frag_ir_remote_add_complete_0", R.layout.frag_ir_remote_add_complete);
       sKeys.put("layout/frag_ir_remote_add_first_0", R.layout.frag_ir_remote_add_first);
       sKeys.put("layout/frag_ir_remote_add_select_brand_0", R.layout.frag_ir_remote_add_select_brand);
       sKeys.put("layout/frag_ir_tv_detail_0", R.layout.frag_ir_tv_detail);
       sKeys.put("layout/frag_leave_service_0", R.layout.frag_leave_service);
       sKeys.put("layout/frag_license_0", R.layout.frag_license);
       sKeys.put("layout/frag_login_0", R.layout.frag_login);
       sKeys.put("layout/frag_main_home_v1_0", R.layout.frag_main_home_v1);
       sKeys.put("layout/frag_main_v1_0", R.layout.frag_main_v1);
       sKeys.put("layout/frag_modify_0", R.layout.frag_modify);
       sKeys.put("layout/frag_my_home_add_0", R.layout.frag_my_home_add);
       sKeys.put("layout/frag_my_home_add_location_0", R.layout.frag_my_home_add_location);
       sKeys.put("layout/frag_my_home_add_rooms_0", R.layout.frag_my_home_add_rooms);
       sKeys.put("layout/frag_my_home_detail_0", R.layout.frag_my_home_detail);
       sKeys.put("layout/frag_my_home_setting_0", R.layout.frag_my_home_setting);
       sKeys.put("layout/frag_period_0", R.layout.frag_period);
       sKeys.put("layout/frag_product_mode_guide_0", R.layout.frag_product_mode_guide);
       sKeys.put("layout/frag_product_ready_0", R.layout.frag_product_ready);
       sKeys.put("layout/frag_product_resist_0", R.layout.frag_product_resist);
       sKeys.put("layout/frag_product_select_ap_0", R.layout.frag_product_select_ap);
       sKeys.put("layout/frag_product_select_device_0", R.layout.frag_product_select_device);
       sKeys.put("layout/frag_protocol_select_0", R.layout.frag_protocol_select);
       sKeys.put("layout/frag_qr_code_0", R.layout.frag_qr_code);
       sKeys.put("layout/frag_regist_visit_0", R.layout.frag_regist_visit);
       sKeys.put("layout/frag_reset_0", R.layout.frag_reset);
       sKeys.put("layout/frag_room_ir_setting_0", R.layout.frag_room_ir_setting);
       sKeys.put("layout/frag_room_list_0", R.layout.frag_room_list);
       sKeys.put("layout/frag_room_select_0", R.layout.frag_room_select);
       sKeys.put("layout/frag_room_setting_0", R.layout.frag_room_setting);
       sKeys.put("layout/frag_security_password_0", R.layout.frag_security_password);
       sKeys.put("layout/frag_send_password_email_0", R.layout.frag_send_password_email);
       sKeys.put("layout/frag_setting_0", R.layout.frag_setting);
       sKeys.put("layout/frag_side_menu_0", R.layout.frag_side_menu);
       sKeys.put("layout/frag_sign_up_0", R.layout.frag_sign_up);
       sKeys.put("layout/frag_splash_0", R.layout.frag_splash);
       sKeys.put("layout/frag_terms_list_0", R.layout.frag_terms_list);
       sKeys.put("layout/frag_user_0", R.layout.frag_user);
       sKeys.put("layout/frag_version_0", R.layout.frag_version);
       sKeys.put("layout/frag_visit_car_list_0", R.layout.frag_visit_car_list);
       sKeys.put("layout/frag_visit_car_reservation_0", R.layout.frag_visit_car_reservation);
       sKeys.put("layout/frag_visitor_list_0", R.layout.frag_visitor_list);
       sKeys.put("layout/frag_visitor_list_edit_0", R.layout.frag_visitor_list_edit);
       sKeys.put("layout/frag_webview_0", R.layout.frag_webview);
       sKeys.put("layout/item_automation_group_0", R.layout.item_automation_group);
       sKeys.put("layout/item_automation_if_group_0", R.layout.item_automation_if_group);
       sKeys.put("layout/item_automation_product_0", R.layout.item_automation_product);
       sKeys.put("layout/item_automation_then_group_0", R.layout.item_automation_then_group);
       sKeys.put("layout/item_danji_0", R.layout.item_danji);
       sKeys.put("layout/item_device_child_0", R.layout.item_device_child);
       sKeys.put("layout/item_device_group_0", R.layout.item_device_group);
       sKeys.put("layout/item_empty_group_0", R.layout.item_empty_group);
       sKeys.put("layout/item_header_group_0", R.layout.item_header_group);
       sKeys.put("layout/item_history_0", R.layout.item_history);
       sKeys.put("layout/item_home_member_group_0", R.layout.item_home_member_group);
       sKeys.put("layout/item_homeway_group_0", R.layout.item_homeway_group);
       sKeys.put("layout/item_ipc_play_back_v2_0", R.layout.item_ipc_play_back_v2);
       sKeys.put("layout/item_ipc_wifi_info_0", R.layout.item_ipc_wifi_info);
       sKeys.put("layout/item_ir_custom_0", R.layout.item_ir_custom);
       sKeys.put("layout/item_ir_remocon_group_0", R.layout.item_ir_remocon_group);
       sKeys.put("layout/item_ir_remote_brand_0", R.layout.item_ir_remote_brand);
       sKeys.put("layout/item_ir_room_0", R.layout.item_ir_room);
       sKeys.put("layout/item_main_room_0", R.layout.item_main_room);
       sKeys.put("layout/item_my_home_group_0", R.layout.item_my_home_group);
       sKeys.put("layout/item_preset_0", R.layout.item_preset);
       sKeys.put("layout/item_product_0", R.layout.item_product);
       sKeys.put("layout/item_room_0", R.layout.item_room);
       sKeys.put("layout/item_room_group_0", R.layout.item_room_group);
       sKeys.put("layout/item_state_0", R.layout.item_state);
       sKeys.put("layout/item_visit_car_group_0", R.layout.item_visit_car_group);
       sKeys.put("layout/item_visitor_registraion_0", R.layout.item_visitor_registraion);
       sKeys.put("layout/layout_device_child_0", R.layout.layout_device_child);
       sKeys.put("layout/layout_device_push_0", R.layout.layout_device_push);
       sKeys.put("layout/layout_device_seekbar_0", R.layout.layout_device_seekbar);
       sKeys.put("layout/layout_device_sub_0", R.layout.layout_device_sub);
       sKeys.put("layout/partial_activity_indicator_0", R.layout.partial_activity_indicator);
       sKeys.put("layout/view_common_line_0", R.layout.view_common_line);
       sKeys.put("layout/view_emergency_widget_0", R.layout.view_emergency_widget);
       sKeys.put("layout/view_keypad_0", R.layout.view_keypad);
       sKeys.put("layout/view_security_widget_0", R.layout.view_security_widget);
     }
   }
 }
