/*
 * Holds one route detail point as six public String fields, including its latitude and longitude
 * as text, each with a getter and setter; nothing here converts or checks the values.
 */
package com.ralnevio.surakshit_safar.get_set;

public class route_detail_get_set {
    public String EntryDate;
    /**
     * Coordinates stay as Strings, so a caller placing the point must parse Latitude and Longitude
     * first, and Double.parseDouble throws on null or non-numeric text.
     */
    public String Latitude;
    public String RouteDetailID;
    public String RouteDetailName;

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRouteDetailID() {
        return RouteDetailID;
    }

    public void setRouteDetailID(String routeDetailID) {
        RouteDetailID = routeDetailID;
    }

    public String getRouteDetailName() {
        return RouteDetailName;
    }

    public void setRouteDetailName(String routeDetailName) {
        RouteDetailName = routeDetailName;
    }

    public String getRouteID() {
        return RouteID;
    }

    public void setRouteID(String routeID) {
        RouteID = routeID;
    }

    /**
     * Longitude and RouteID are declared after the accessors that use them, which Java allows;
     * both start null.
     */
    public String Longitude;
    public String RouteID;
}
