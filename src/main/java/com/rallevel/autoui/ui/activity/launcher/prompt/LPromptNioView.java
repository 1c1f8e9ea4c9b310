/*
 * Shows a trip-recording toggle icon only while NioManager's state equals 3. The open or closed
 * trip image is chosen from whether TripRecorder is recording. IntValue events re-check visibility
 * and BooleanFlag events re-pick the image, both received from the default EventBus between attach
 * and detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.model.IntValue;
import com.rallevel.autoui.manage.model.NioManager;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptNioView extends SkinImageView implements View.OnClickListener {
    public LPromptNioView(Context context) {
        this(context, null);
    }

    public LPromptNioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        // No image is set here; the first image comes from updateIcon once the state check passes.
        setOnClickListener(this);
    }

    private void updateVisibility() {
        // Any state other than 3 hides the view, and the image is refreshed only while the view is
        // visible.
        if (NioManager.getInstance().getState() == 3) {
            setVisibility(View.VISIBLE);
            updateIcon();
        } else {
            setVisibility(View.GONE);
        }
    }

    protected void updateIcon() {
        if (TripRecorder.getInstance().isRecording()) {
            setImageResource(R.drawable.ic_trip_open_lp);
        } else {
            setImageResource(R.drawable.ic_trip_close_lp);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVisibility();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValue lampParams) {
        updateVisibility();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BooleanFlag b) {
        updateIcon();

    }

    @Override
    public void onClick(View view) {
        // A tap posts IntEvent 10 while recording and 11 otherwise. The icon itself changes only
        // when a BooleanFlag event arrives.
        if (TripRecorder.getInstance().isRecording()) {
            EventBus.getDefault().post(new IntEvent(10));
        } else {
            EventBus.getDefault().post(new IntEvent(11));
        }
    }
}
