/*
 * Shows a full-screen, non-cancelable navigation prompt with a title, a message and a confirm
 * label counting down from 5. A repeating background task ticks once per second. At zero it
 * dismisses the dialog and hands the coordinates to the navigation engine: a NullMapPage gets a
 * long-click POI, and any other engine gets updateLocation. A click on dl_re_connect does the
 * hand-off at once, using a plain POI click when the launcher's main widget is DUDU_AMAP. A click
 * on dl_cancel only closes the dialog. Any dismiss cancels the task.
 */
package com.rallevel.autoui.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ContentDialogBinding;
import com.rallevel.autoui.common.AppFlags;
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

public class NavCountdownDialog extends BaseObserverDialog<ContentDialogBinding> implements View.OnClickListener{

    private final double latitude;
    private final double longitude;
    private final String message;
    private final String title;
    private final String name;
    private final String address;
    /**
     * Starts at 5, is decremented on the scheduler's thread and is read on the main thread for the
     * label.
     */
    private int countdown = 5;

    public NavCountdownDialog(Activity activity, double latitude, double longitude, String title,String message, String address, String name) {
        super(activity);

        int[] screenSize = ScreenUtils.getScreenSize(activity);

        setCancelable(false);

        // screenSize[0] is the width and screenSize[1] the height, so the dialog fills the screen.
        this.width = screenSize[0];
        this.height = screenSize[1];
        this.latitude = latitude;
        this.longitude = longitude;
        this.message = message;
        this.title = title;
        this.name = name;
        this.address = address;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        getBinding().titleText.setText(title);
        getBinding().contentText.setText(message);
        getBinding().cancelText.setOnClickListener(this);
        getBinding().okText.setText(String.format(StringResHelper.getString(R.string.qr_sx),countdown));
        getBinding().okText.setOnClickListener(this);

        // Runs first after 1000 ms and then every 1000 ms; the count reaches 0 at about the fifth
        // second.
        ScheduledFuture<?> future = ThreadManager.getInstance().scheduleAtFixedRate(() -> {
            countdown--;
            if (countdown == 0) {
                // Posted to the main thread. A later tick before the dismiss takes effect drops
                // the count to -1, which fails the zero test, so the hand-off runs once.
                ThreadManager.getInstance().postToMain(this::dismiss);

                if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {
                    // Built with address first and name second.
                    PoiInfo2 poiInfo = new PoiInfo2(address, name, null, latitude, longitude);
                    ((NullMapPage) NavEngineManager.getInstance().getEngine()).onPoiLongClicked(latitude, longitude, poiInfo);
                } else {
                    NavEngineManager.getInstance().updateLocation(latitude, longitude);
                }
            }

            // Runs on every tick, including the one that reaches 0.
            ThreadManager.getInstance().postToMain(() -> getBinding().okText.setText(String.format(StringResHelper.getString(R.string.qr_sx),countdown)));
        }, 1000, 1000);

        // Cancelling here stops the ticks whether the dialog closes by timeout or by either
        // button.
        setOnDismissListener(dialog -> future.cancel(true));

        // The bottom padding, in pixels, is set to the value AppFlags.getDisplayLevel returns.
        getBinding().getRoot().setPadding(0, 0, 0, AppFlags.getDisplayLevel());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dl_re_connect) {
            // The dismiss fires the listener above, stopping the timer before the hand-off.
            dismiss();

            if (NavEngineManager.getInstance().getEngine() instanceof NullMapPage) {
                PoiInfo2 poiInfo = new PoiInfo2(address, name, null, latitude, longitude);
                // Only a LauncherActivity on top whose main widget is DUDU_AMAP gets a plain POI
                // click; every other case gets a long click.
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
        } else if (v.getId() == R.id.dl_cancel) {
            // Cancel has no callback; closing the dialog also stops the timer.
            dismiss();
        }
    }

    @Override
    protected ContentDialogBinding createBinding(LayoutInflater inflater) {
        return ContentDialogBinding.inflate(inflater);
    }

    @Override
    protected int getAnimationStyle() {
        return R.anim.top_enter_bottom_dismiss_style;
    }
}
