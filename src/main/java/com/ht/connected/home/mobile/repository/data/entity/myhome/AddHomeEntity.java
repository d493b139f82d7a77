/*
 * Holds one home as Gson reads it from JSON: its number, the owner's aor and email, the caller's
 * role, a nickname and a security status. The JSON keys come from @SerializedName. Getters and
 * setters are used by AddHomeEntity$$Parcelable. That class builds the object with the implicit
 * no-argument constructor and then fills each field through a setter.
 */
package com.ht.connected.home.mobile.repository.data.entity.myhome;

import com.google.gson.annotations.SerializedName;

public class AddHomeEntity {

    /**
     * A JSON key missing from the response leaves an int field at 0 and a String field at null.
     */
    @SerializedName("no")
    public int no;
    @SerializedName("owner_user_aor")
    public String owner_user_aor;
    @SerializedName("owner_user_email")
    public String owner_user_email;
    @SerializedName("role")
    public String role;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("securityStatus")
    public int securityStatus;

    public String getNickname() {
        return nickname;
    }

    public int getNo() {
        return no;
    }

    public String getOwner_user_aor() {
        return owner_user_aor;
    }

    public String getOwner_user_email() {
        return owner_user_email;
    }

    public String getRole() {
        return role;
    }

    public int getSecurityStatus() {
        return securityStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setOwner_user_aor(String owner_user_aor) {
        this.owner_user_aor = owner_user_aor;
    }

    public void setOwner_user_email(String owner_user_email) {
        this.owner_user_email = owner_user_email;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSecurityStatus(int securityStatus) {
        this.securityStatus = securityStatus;
    }

    /**
     * Role strings "master" and "share" kept beside the role field. These fields are static but
     * not final.
     */
    public static String STATUS_ROLE_MASTER = "master";
    public static String STATUS_ROLE_SHARE = "share";
}
