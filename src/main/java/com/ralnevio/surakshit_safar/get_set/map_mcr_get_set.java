/*
 * Holds one record as an item for the maps utility library's clustering, implementing ClusterItem,
 * with a LatLng position, a BitmapDescriptor icon and eight string fields. The full constructor
 * takes the position and icon from a MarkerOptions and the strings from its arguments, while the
 * no-argument constructor leaves everything null for filling through the setters. Unlike the other
 * map records, every field is private, so the accessors are the only way in.
 */
package com.ralnevio.surakshit_safar.get_set;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

public class map_mcr_get_set implements ClusterItem {

    private LatLng mPosition;
    private BitmapDescriptor icon;
    private String MCRCheckId, Criminal_name, Criminal_address,
           Local_MOB_no, District_MOB_no,Sub_MO,MO,PoliceStationName;

    /**
     * Reads position and icon from markerOptions once, when the constructor runs. To move the item
     * or change its icon later, call setmPosition or setIcon. A null markerOptions throws
     * NullPointerException on the first line, before any field is set. The strings are stored as
     * given, with no check.
     */
    public map_mcr_get_set(MarkerOptions markerOptions, String MCRCheckId,
                           String Criminal_name,String Criminal_address,
                           String Local_MOB_no,String District_MOB_no,
                           String Sub_MO,String MO,String PoliceStationName) {
        this.mPosition = markerOptions.getPosition();
        this.icon = markerOptions.getIcon();
        this.MCRCheckId = MCRCheckId;
        this.Criminal_name = Criminal_name;
        this.Criminal_address = Criminal_address;
        this.Local_MOB_no = Local_MOB_no;
        this.District_MOB_no = District_MOB_no;
        this.Sub_MO = Sub_MO;
        this.MO = MO;
        this.PoliceStationName = PoliceStationName;


    }
    /**
     * Leaves every field null. The caller must fill them through the setters, including
     * setmPosition and setIcon, for the item to carry a position or icon.
     */
    public map_mcr_get_set() {
    }

    public String getMCRCheckId() {
        return MCRCheckId;
    }

    public void setMCRCheckId(String MCRCheckId) {
        // The parameter shares the field's name, so this is needed for the value to be stored.
        // setMO, setmPosition and setIcon rely on the same rule.
        this.MCRCheckId = MCRCheckId;
    }

    public String getCriminal_name() {
        return Criminal_name;
    }

    public void setCriminal_name(String criminal_name) {
        Criminal_name = criminal_name;
    }

    public String getCriminal_address() {
        return Criminal_address;
    }

    public void setCriminal_address(String criminal_address) {
        Criminal_address = criminal_address;
    }

    public String getLocal_MOB_no() {
        return Local_MOB_no;
    }

    public void setLocal_MOB_no(String local_MOB_no) {
        Local_MOB_no = local_MOB_no;
    }

    public String getDistrict_MOB_no() {
        return District_MOB_no;
    }

    public void setDistrict_MOB_no(String district_MOB_no) {
        District_MOB_no = district_MOB_no;
    }

    public String getSub_MO() {
        return Sub_MO;
    }

    public void setSub_MO(String sub_MO) {
        Sub_MO = sub_MO;
    }

    public String getMO() {
        return MO;
    }

    public void setMO(String MO) {
        this.MO = MO;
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
        this.mPosition = mPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * getPosition, getTitle and getSnippet are the methods the ClusterItem interface requires. The
     * position and icon held by this record are read through getmPosition and getIcon, not through
     * these overrides.
     */
    @Override
    public LatLng getPosition() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
