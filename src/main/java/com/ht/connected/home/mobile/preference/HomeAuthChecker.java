/*
 * Checks one HomeAuthEntity permission, chosen by the int type, and returns it. When the
 * permission is not granted, it shows a short Toast that names the denied action.
 */
package com.ht.connected.home.mobile.preference;

import android.content.Context;
import android.widget.Toast;

import com.ht.connected.home.mobile.R;
import com.ht.connected.home.mobile.repository.data.entity.myhome.HomeAuthEntity;

public class HomeAuthChecker {

    // type: 1 door lock, 2 IPC camera, 3 remove device, 4 delete scenario, 5 security setting
    public static boolean check(Context context, HomeAuthEntity homeAuthEntity, int type) {
        boolean permitted = false;
        String message = "";
        // Any type outside 1 to 5 leaves permitted false and message "", so it always denies, and
        // the Toast has an empty action name.
        switch (type) {
            case 5:
                permitted = homeAuthEntity.isSecurity();
                message = context.getString(R.string.fragment_home_auth_security_setting);
                break;
            case 2:
                permitted = homeAuthEntity.isIpc();
                message = context.getString(R.string.fragment_home_auth_ipc_camera);
                break;
            case 3:
                permitted = homeAuthEntity.isDel_device();
                message = context.getString(R.string.fragment_home_auth_remove_device);
                break;
            case 4:
                permitted = homeAuthEntity.isDel_scene();
                message = context.getString(R.string.fragment_home_auth_delete_scenario);
                break;
            case 1:
                permitted = homeAuthEntity.isDoorlock();
                message = context.getString(R.string.fragment_home_auth_doorlock);
                break;
            default:
                break;
        }

        if (!permitted) {
            // The action name fills the format argument of the no-permission string.
            Toast.makeText(context, context.getString(R.string.message_no_have_home_auth, message), Toast.LENGTH_SHORT).show();
        }
        return permitted;
    }
}
