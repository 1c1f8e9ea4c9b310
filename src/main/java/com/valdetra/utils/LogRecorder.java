/*
 * A broadcast receiver that compares the incoming action against media unmount, media mount, time
 * tick and date change. Only the date-change branch runs code, formatting the current date with
 * the yyyy-MM-dd pattern.
 */
package com.valdetra.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class LogRecorder extends BroadcastReceiver {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives an empty action, which matches none of the branches below.
        final String action = intent == null ? "" : intent.getAction();
        final String log = "  onReceive :  " + String.valueOf(intent);

        if (Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {


        } else if (Intent.ACTION_MEDIA_MOUNTED.equals(action)) {


        } else if (Intent.ACTION_TIME_TICK.equals(action)) {

        } else if (Intent.ACTION_DATE_CHANGED.equals(action)) {
            dateFormat.format(new Date());
        }
    }

}
