/*
 * Gson-mapped wrapper holding the list under the JSON key "protocols". Protocols$$Parcelable moves
 * it through a Parcel, and copy() makes an independent duplicate.
 */
package com.ht.connected.home.mobile.repository.data.entity.device;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Protocols implements Cloneable{

    @SerializedName("protocols")
    public List<Protocol> protocols = new ArrayList<>();

    /**
     * Clones shallowly, then rebuilds the list from each Protocol's own copy(), so editing one
     * list never touches the other. A null list makes the loop throw NullPointerException.
     */
    public Protocols copy() throws CloneNotSupportedException {

        Protocols protocols = (Protocols) this.clone();
        protocols.protocols = new ArrayList<>();

        for (Protocol i : this.protocols) {
            protocols.getProtocols().add(i.copy());
        }

        return protocols;
    }

    public List<Protocol> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<Protocol> protocols) {
        this.protocols = protocols;
    }

    @Override
    public String toString() {
        return "Protocols{" +
                "protocols=" + protocols +
                '}';
    }
}
