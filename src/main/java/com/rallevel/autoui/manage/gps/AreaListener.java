/*
 * Callback through which a locator hands a resolved area to its owner; callers pass null for any
 * parts they lack.
 */
package com.rallevel.autoui.manage.gps;

public interface AreaListener {
	void onAreaChanged(String district, String city, String adCode, String street, String streetNum);
}
