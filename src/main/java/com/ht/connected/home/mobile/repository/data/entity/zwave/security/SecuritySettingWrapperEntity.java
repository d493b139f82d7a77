/*
 * Holds security settings that Gson parses from JSON: the outer object's "set_data" key holds the
 * inner SecuritySettingEntity. Underscored keys map to camelCase fields, so "set_data" fills
 * setData and "sec_mode" fills secMode.
 */
package com.ht.connected.home.mobile.repository.data.entity.zwave.security;

import java.util.List;

public class SecuritySettingWrapperEntity {
    /**
     * Null when the JSON has no "set_data" key.
     */
    @com.google.gson.annotations.SerializedName("set_data")
    public SecuritySettingEntity setData;

    public SecuritySettingEntity getSetData() {
        return setData;
    }

    public class SecuritySettingEntity {
        @com.google.gson.annotations.SerializedName("s2pin")
        public String s2pin;

        @com.google.gson.annotations.SerializedName("mode")
        public String mode;

        @com.google.gson.annotations.SerializedName("csa")
        public String csa;

        /**
         * Filled from a JSON array of strings; null when the key is missing.
         */
        @com.google.gson.annotations.SerializedName("sec_mode")
        public List<String> secMode;

        public SecuritySettingEntity() {
        }

        public String getCsa() {
            return csa;
        }

        public String getMode() {
            return mode;
        }

        public String getS2pin() {
            return s2pin;
        }

        public List<String> getSecMode() {
            return secMode;
        }
    }
}
