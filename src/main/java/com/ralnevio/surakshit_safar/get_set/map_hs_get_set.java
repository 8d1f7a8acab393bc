/*
 * Holds one record for a map view: six string fields plus a LatLng position and a BitmapDescriptor
 * icon from the Google Maps Android API. The string fields and mPosition have package access, and
 * icon is private behind getIcon and setIcon. All accessors pass values through unchanged, and
 * every field is null until set.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class map_hs_get_set {
    /**
     * HistorySheetDetailsId and HistorySheetId are separate fields, each with its own setter, so a
     * caller must set both if it needs both.
     */
    String AccusedName_Address,Remarks,PoliceStationId,PoliceStationName,HistorySheetDetailsId,HistorySheetId;
    /**
     * Only stored here, never derived from the text fields, so a record without a setmPosition
     * call has no position.
     */
    LatLng mPosition;
    private BitmapDescriptor icon;

    public String getHistorySheetDetailsId() {
        return HistorySheetDetailsId;
    }

    public void setHistorySheetDetailsId(String historySheetDetailsId) {
        HistorySheetDetailsId = historySheetDetailsId;
    }

    public String getHistorySheetId() {
        return HistorySheetId;
    }

    public void setHistorySheetId(String historySheetId) {
        HistorySheetId = historySheetId;
    }

    public String getAccusedName_Address() {
        return AccusedName_Address;
    }

    public void setAccusedName_Address(String accusedName_Address) {
        AccusedName_Address = accusedName_Address;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public LatLng getmPosition() {
        return mPosition;
    }

    public void setmPosition(LatLng mPosition) {
        // Because the parameter has the field's name, only this.mPosition writes the field.
        // setIcon works the same way.
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
