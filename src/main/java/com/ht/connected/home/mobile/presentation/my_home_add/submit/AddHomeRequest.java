/*
 * Builds the create-home API call from the add-home model. It sends the home label, the names of
 * the selected rooms, the device time zone and, when a location item exists, its checked
 * coordinates. The call goes out through createHome with the login item's token.
 */
package com.ht.connected.home.mobile.presentation.my_home_add.submit;

import android.content.Context;
import android.os.Build;
import android.text.format.Time;

import com.ht.connected.home.mobile.api.ApiFacade;
import com.ht.connected.home.mobile.api.common2.ApiResponse;
import com.ht.connected.home.mobile.common.ui.base.RequestExecutor;
import com.ht.connected.home.mobile.home.HomeCreateRequest;
import com.ht.connected.home.mobile.presentation.my_home_add.MyHomeAddPresentationModel;
import com.ht.connected.home.mobile.presentation.my_home_add.options.rooms.item.RoomOptionItem;
import com.ht.connected.home.mobile.repository.data.entity.myhome.AddHomeEntity;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class AddHomeRequest extends RequestExecutor<Response<ApiResponse<AddHomeEntity>>, MyHomeAddPresentationModel> {

    public AddHomeRequest(Context app, ApiFacade dataManager, MyHomeAddPresentationModel model) {
        super(app, dataManager, model);
    }

    @Override
    protected Observable<Response<ApiResponse<AddHomeEntity>>> createObservable() {
        HomeCreateRequest homeCreateRequest = new HomeCreateRequest(getModel().getInputMyHomeLabel());

        List<String> roomsList = new ArrayList<>();

        // A null room list yields an empty list in the request, not null; unselected rooms are
        // left out.
        if (getModel().getRoomsItems() != null) {
            for (RoomOptionItem room : getModel().getRoomsItems()) {
                if (room.isSelected()) {
                    roomsList.add(room.getName());
                }
            }
        }

        homeCreateRequest.setRoomNames(roomsList);

        // On API 26 and later the zone comes from toZoneId(); older versions read it from an
        // android.text.format.Time built with the default zone ID.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            homeCreateRequest.setTimezone(String.valueOf(TimeZone.getDefault().toZoneId()));
        } else {
            String timeZoneID = TimeZone.getDefault().getID();
            Time time = new Time(timeZoneID);
            String timeZoneAbbreviation = time.timezone;
            homeCreateRequest.setTimezone(timeZoneAbbreviation);
        }

        // Without a location item, neither coordinate setter is called, so the request keeps its
        // own defaults.
        if(getModel().getLocationItem() != null) {
            // 999.999 marks an unknown coordinate
            if(getModel().getLocationItem().getLatitude()!=999.999 && getModel().getLocationItem().getLongitude()!=999.999) {
                // Each coordinate is checked against its own range and sent as null when outside
                // it. For example, latitude 95.0 with longitude 10.0 sends a null latitude and a
                // longitude of 10.0.
                if(getModel().getLocationItem().getLatitude()>=-90 && getModel().getLocationItem().getLatitude()<=90) {
                    homeCreateRequest.setLatitude(getModel().getLocationItem().getLatitude());
                } else {
                    homeCreateRequest.setLatitude(null);
                }

                if(getModel().getLocationItem().getLongitude()>=-180 && getModel().getLocationItem().getLongitude()<=180) {
                    homeCreateRequest.setLongitude(getModel().getLocationItem().getLongitude());
                } else {
                    homeCreateRequest.setLongitude(null);
                }
            } else {
                // The unknown marker in either coordinate nulls both of them, even if the other
                // one is valid.
                homeCreateRequest.setLatitude(null);
                homeCreateRequest.setLongitude(null);
            }
        }

        // getLoginItem() must be non-null here, because its token goes with the call.
        return getDataManager().createHome(getModel().getLoginItem().getToken(), homeCreateRequest);
    }
}
