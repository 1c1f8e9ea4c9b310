/*
 * Trip icon shown only when TripManager reports car type 3; TripRecorder decides between a
 * recording image and an idle image. A tap opens the current trip while recording and the calendar
 * otherwise. In launcher modes 1, 4 and 9 it does this by posting an IntEvent; in other modes it
 * shows a dialog. Visibility is refreshed on attach and on CarTypeEvent, and the icon on
 * LocationCallbackListener events, while the view is registered with EventBus between attach and
 * detach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.manage.vehicle.CarTypeEvent;
import com.rallevel.autoui.manage.vehicle.LocationCallbackListener;
import com.rallevel.autoui.manage.vehicle.TripManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;
import com.rallevel.autoui.ui.dialog.newUi2.CalendarDialog2;
import com.rallevel.autoui.ui.dialog.newUi2.NowTripDialog2;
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
        // No image is set here; updateIcon sets one only once the car type is 3.
        setScaleType(ScaleType.FIT_XY);
        setOnClickListener(this);
    }

    private void updateVisibility() {
        // Any other car type hides the view with GONE; the icon is refreshed only on the visible
        // path.
        if (TripManager.getInstance().getCarType() == 3) {
            setVisibility(VISIBLE);
            updateIcon();
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Recording selects the _02 drawable and idle the _01 one, each with a _400 variant for style
     * 1.
     */
    protected void updateIcon() {
        if (StateBarStyle.loadStyleId() == 1) {
            if (TripRecorder.getInstance().isRecording()) {
                setImageResource(R.drawable.title_bar_image_nio_02_400);
            } else {
                setImageResource(R.drawable.title_bar_image_nio_01_400);
            }
        } else {
            if (TripRecorder.getInstance().isRecording()) {
                setImageResource(R.drawable.title_bar_image_nio_02);
            } else {
                setImageResource(R.drawable.title_bar_image_nio_01);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateVisibility();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        // In launcher modes 1, 4 and 9 the launcher shows the page itself instead of a dialog
        if(TripRecorder.getInstance().isRecording()){
            if(LauncherMode.loadSavedMode() == 1 ||
                    LauncherMode.loadSavedMode() == 4 ||
                    LauncherMode.loadSavedMode() == 9){
                // IntEvent 10 is posted while recording and 11 when idle, so a subscriber can tell
                // the two cases apart.
                EventBus.getDefault().post(new IntEvent(10));
            }else{
                new NowTripDialog2(getContext()).showDialog();
            }
        }else{
            if(LauncherMode.loadSavedMode() == 1 ||
                    LauncherMode.loadSavedMode() == 4 ||
                    LauncherMode.loadSavedMode() == 9){
                EventBus.getDefault().post(new IntEvent(11));
            }else {
                new CalendarDialog2(getContext()).showDialog();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationCallbackListener info) {
        updateIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarTypeEvent info) {
        updateVisibility();
    }
}
