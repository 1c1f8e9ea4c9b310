/*
 * Shows a full-screen, non-cancelable prompt whose confirm label counts down from 5 seconds. When
 * the count reaches zero, a repeating background task dismisses the dialog and passes the
 * coordinates to the navigation engine. A NullMapPage engine gets a long-click POI built from name
 * and address, and any other engine gets updateLocation. A click on dl_re_connect does the same
 * hand-off at once and then runs confirmAction. A click on dl_cancel dismisses and runs
 * cancelAction. Expiry of the countdown never runs confirmAction. Dismissing by any path cancels
 * the task.
 */
package com.rallevel.autoui.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DialogContentBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.manage.navi.amap.poi.PoiInfo2;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

import java.util.concurrent.ScheduledFuture;

import me.jessyan.autosize.utils.ScreenUtils;

public class CountdownActionDialog extends BaseObserverDialog<DialogContentBinding> implements View.OnClickListener{

    private final double latitude;
    private final double longitude;
    private final Runnable cancelAction;
    private final Runnable confirmAction;
    private final String title;
    /**
     * Decremented on the scheduler's thread and read when the label is rebuilt on the main thread.
     */
    private int countdown = 5;
    private final String name;
    private final String address;

    public CountdownActionDialog(Activity activity, double latitude, double longitude,String title, String name,String address , Runnable confirmAction, Runnable cancelAction) {
        super(activity);

        int[] screenSize = ScreenUtils.getScreenSize(activity);

        setCancelable(false);

        // screenSize[0] is the width and screenSize[1] the height, so the dialog covers the whole
        // screen.
        this.width = screenSize[0];
        this.height = screenSize[1];
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.address = address;
        this.name = name;
        this.cancelAction = cancelAction;
        this.confirmAction = confirmAction;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        getBinding().contentView.setText(title);
        getBinding().cancelButton.setOnClickListener(this);
        // The label starts with the initial count of 5 and is rewritten on every tick.
        getBinding().okButton.setText(String.format(StringResHelper.getString(R.string.qr_sx),countdown));
        getBinding().okButton.setOnClickListener(this);

        // The first run is after 1000 ms, then every 1000 ms, so the count goes 4, 3, 2, 1, 0 at
        // seconds 1 to 5 and the hand-off fires at about 5 s.
        ScheduledFuture<?> future = ThreadManager.getInstance().scheduleAtFixedRate(() -> {
            countdown--;
            if (countdown == 0) {
                // The dismiss is posted to the main thread rather than called from the task. A
                // tick that runs before it takes effect takes the count to -1, which fails the
                // equality test, so the hand-off happens once.
                ThreadManager.getInstance().postToMain(this::dismiss);

                if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {
                    // Built with name first and address second, then delivered as a long click.
                    PoiInfo2 poiInfo = new PoiInfo2(name, address, null, latitude, longitude);
                    ((NullMapPage) NavEngineManager.getInstance().getEngine()).onPoiLongClicked(latitude, longitude, poiInfo);
                } else {
                    NavEngineManager.getInstance().updateLocation(latitude, longitude);
                }
            }

            // Also runs on the final tick, so the label briefly shows 0 before the dismiss lands.
            ThreadManager.getInstance().postToMain(() -> getBinding().okButton.setText(String.format(StringResHelper.getString(R.string.qr_sx),countdown)));
        }, 1000, 1000);

        // cancel(true) stops further ticks, and may interrupt a tick that is still running,
        // whether the dialog was closed by the timer or by either button.
        setOnDismissListener(dialog -> future.cancel(true));
    }

    @Override
    public void onClick(View v) {
        // Dismissing first fires the dismiss listener, which stops the timer before the hand-off
        // runs.
        if (v.getId() == R.id.dl_re_connect) {
            dismiss();

            if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {
                PoiInfo2 poiInfo = new PoiInfo2(name, address, null, latitude, longitude);

                // Only when the top activity is a LauncherActivity whose main widget is DUDU_AMAP
                // is the POI sent as a plain click; otherwise it goes as a long click.
                if(
                        (ActivityTracker.getTopActivity() instanceof LauncherActivity) &&
                                MiscUtils.equalsSafe(((LauncherActivity) ActivityTracker.getTopActivity()).getMainWidgetType(), LauncherWidgetKind.DUDU_AMAP)
                ) {
                    ((NullMapPage) NavEngineManager.getInstance().getEngine()).onPoiClicked(latitude, longitude, poiInfo);
                }else {
                    ((NullMapPage) NavEngineManager.getInstance().getEngine()).onPoiLongClicked(latitude, longitude, poiInfo);
                }
            } else {
                NavEngineManager.getInstance().updateLocation(latitude, longitude);
            }

            // Runs after the navigation hand-off; the field is never null-checked.
            confirmAction.run();
        } else if (v.getId() == R.id.dl_cancel) {
            // Cancel closes the dialog first and then runs cancelAction, so the timer is stopped
            // before the callback.
            dismiss();
            cancelAction.run();
        }
    }

    @Override
    protected DialogContentBinding createBinding(LayoutInflater inflater) {
        return DialogContentBinding.inflate(inflater);
    }
}
