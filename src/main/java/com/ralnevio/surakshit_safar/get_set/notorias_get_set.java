/*
 * Stores one record as seven public String fields, among them ids for the record, its police
 * station and its creating user, with getters and setters that only return or assign them. No
 * constructor or validation exists, so a fresh instance has all seven fields null and every setter
 * accepts any value, null included.
 */
package com.ralnevio.surakshit_safar.get_set;

public class notorias_get_set {
    public String ShortName;
    public String AropiName_Address;
    public String CreatedUserId;
    public String GunhaRegisterNumber;
    public String NotoriyasId;
    /**
     * The station id and its name are separate fields; setting one leaves the other unchanged, so
     * a caller that changes the id keeps the old name until setPoliceStationName runs as well.
     */
    public String PoliceStationId;
    public String PoliceStationName;

    public String getAropiName_Address() {
        return AropiName_Address;
    }

    public void setAropiName_Address(String aropiName_Address) {
        AropiName_Address = aropiName_Address;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getGunhaRegisterNumber() {
        return GunhaRegisterNumber;
    }

    public void setGunhaRegisterNumber(String gunhaRegisterNumber) {
        GunhaRegisterNumber = gunhaRegisterNumber;
    }

    public String getNotoriyasId() {
        return NotoriyasId;
    }

    public void setNotoriyasId(String notoriyasId) {
        NotoriyasId = notoriyasId;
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

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }
}
