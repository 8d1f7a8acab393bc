/*
 * Holds one record as four public string fields with pass-through getters and setters. A field can
 * be written directly or through its setter with the same effect, and any field left unset reads
 * as null.
 */
package com.ralnevio.surakshit_safar.get_set;

public class jugari_get_set {
    public String
    Accuse_Name,JugariId,Address,PoliceStationName
            ;

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getJugariId() {
        return JugariId;
    }

    public void setJugariId(String jugariId) {
        JugariId = jugariId;
    }
}
