// Stand-in for the EZVIZ camera SDK's EZStorageStatus: a snapshot of one storage card of a
// device in the in-memory SDK. Status 0 is normal, 3 is formatting (formatRate 0..100).
package com.videogo.openapi.bean;

public class EZStorageStatus {

    private final int index;
    private final String name;
    private final int status;
    private final int formatRate;

    public EZStorageStatus(int index, String name, int status, int formatRate) {
        this.index = index;
        this.name = name;
        this.status = status;
        this.formatRate = formatRate;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getFormatRate() {
        return formatRate;
    }
}
