/*
 * Mutable row for one search result with three text values: an accused's name and address in one
 * string, an id and a police station name. The fields are public, so the setters are optional, and
 * nothing is checked.
 */
package com.ralnevio.surakshit_safar.get_set;

public class Hr_search_get_set
{

    public String AccusedName_Address;
    public String HistorySheeterId;
    public String PoliceStationName;

    public String getAccusedName_Address() {
        return AccusedName_Address;
    }

    public void setAccusedName_Address(String accusedName_Address) {
        AccusedName_Address = accusedName_Address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getHistorySheeterId() {
        return HistorySheeterId;
    }

    public void setHistorySheeterId(String historySheeterId) {
        HistorySheeterId = historySheeterId;
    }
}
