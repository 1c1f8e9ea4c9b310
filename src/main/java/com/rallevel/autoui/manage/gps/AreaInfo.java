/*
 * Holds the last resolved area for LocationService, which writes the package-private fields
 * directly. The constructor sets every field to an empty string, so the getters return empty
 * strings rather than null until LocationService assigns values.
 */
package com.rallevel.autoui.manage.gps;

public class AreaInfo {
	String district;
	String city;
	String adCode;
	String streetShow;

	public AreaInfo() {
		district = "";
		city = "";
		adCode = "";
		streetShow = "";
	}

	public String getDistrict() {
		return adCode;
	}

	public String getCity() {
		return city;
	}

	public String getAdCode() {
		return district;
	}

	public String getStreetShow() {
		return streetShow;
	}

	@Override
	public String toString() {
		return "MLEventNewArea(district=" + this.getAdCode() + ", city=" + this.getCity() + ", adCode="
				+ this.getDistrict() + ", streetShow=" + this.getStreetShow() + ")";
	}
}
