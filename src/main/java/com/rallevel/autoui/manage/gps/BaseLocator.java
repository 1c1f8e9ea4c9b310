package com.rallevel.autoui.manage.gps;

import android.content.Context;

/**
 * A source of the current area (district, city, ad code, street) that LocationService starts;
 * it reports each change through its AreaListener.
 */
public abstract class BaseLocator {

	protected final Context context;
	protected final AreaListener callback;

	public BaseLocator(Context context, AreaListener callback) {
		this.context = context;
		this.callback = callback;
	}

	public abstract void start();
}
