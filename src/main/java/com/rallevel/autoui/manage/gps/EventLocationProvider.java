/*
 * Supplies area updates from BackgroundEvent posts on the EventBus instead of querying a location
 * service, so start has nothing to do. The constructor registers the instance as a subscriber, and
 * each event is forwarded to the callback.
 */
package com.rallevel.autoui.manage.gps;

import android.content.Context;

import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.manage.weather.BackgroundEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventLocationProvider extends BaseLocator {

	public EventLocationProvider(Context context, AreaListener callback) {
		super(context, callback);

		EventBusHelper.registerSubscriber(this);
	}

	@Override
	public void start() {
		//empty
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(BackgroundEvent event) {
		// Runs on an EventBus background thread. Only district and city come from the event;
		// adCode, street and street number are passed as null.
		callback.onAreaChanged(event.getDistrict(), event.getCity(), null, null, null);
	}
}
