/*
 * Shows the trip-recording prompt in the unbounded launcher. Each icon update picks the recording
 * or idle drawable from TripRecorder's current state.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.content.Context;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptNioView;

public class UnPromptNioView extends LPromptNioView {
    public UnPromptNioView(Context context) {
        super(context);
    }

    @Override
    protected void updateIcon() {
        if (TripRecorder.getInstance().isRecording()) {
            setImageResource(R.drawable.un_ic_recoding);
        } else {
            setImageResource(R.drawable.un_ic_recode);
        }
    }
}
