// Stand-in for the Baidu location SDK's BDLocation: one fix with coordinates and, when the
// platform Geocoder knows them, the address parts.
package com.baidu.location;

import android.location.Address;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountryCode() {
        return address == null ? null : address.getCountryCode();
    }

    public String getProvince() {
        return address == null ? null : address.getAdminArea();
    }

    public String getCity() {
        return address == null ? null : address.getLocality();
    }

    public String getDistrict() {
        return address == null ? null : address.getSubLocality();
    }

    /** Baidu's city code; the platform has none. */
    public String getCityCode() {
        return null;
    }

    /** Administrative division code; the platform's postal code is the nearest it knows. */
    public String getAdCode() {
        return address == null ? null : address.getPostalCode();
    }
}
