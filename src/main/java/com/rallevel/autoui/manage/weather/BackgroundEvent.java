package com.rallevel.autoui.manage.weather;

/**
 * Posted by WeatherCache outside the normal region with the district and city of the weather
 * reply; the event location provider takes them as the current area.
 */
public class BackgroundEvent {
    private String district;
    private String city;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
