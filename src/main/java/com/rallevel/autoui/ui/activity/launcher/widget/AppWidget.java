/*
 * Shows a picture-in-picture view of a chosen app package inside a launcher widget, or a message
 * panel when that is not possible. setStrengthenModel maps a widget type to a package taken from
 * preferences or from the nav, music or protocol managers, and on any change calls refreshPipView,
 * which builds the BydPipTextureView once and points it at the package. It does this only when PIP
 * management is enabled and the shell service is connected. The lifecycle callbacks share
 * lastOpenTime, failCount and givenUp: each open stamps the time, and a pause within 500 ms counts
 * as a failed open. After more than four failures, updatePipState switches to the message panel
 * until a tap on it resets the count.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipControlBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.shellManage.ShellManager;
import com.rallevel.autoui.manage.shellManage.event.ShellStateEvent;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.SizeEvent;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.BydPipTextureView;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class AppWidget extends StrengthenView<PipControlBinding> implements View.OnClickListener {

    /**
     * Starts as the type for value -1, and appPackage starts null, so the first setStrengthenModel
     * call with a non-empty package always counts as a change.
     */
    private PipWidgetType currentModel = PipWidgetType.fromValue(-1);
    private BydPipTextureView pipView;
    /**
     * Task that clears failCount 2000 ms after onResume. onPause cancels it, so a pause before
     * then keeps the count.
     */
    private ScheduledFuture<?> resumeTask;

    /**
     * Time in milliseconds of the last setTargetPackage call, which onPause compares against.
     */
    private long lastOpenTime = 0;
    /**
     * Number of consecutive pauses that each came within 500 ms of an open.
     */
    private int failCount = 0;
    /**
     * Set once failCount passes 4. While it is set, onShow, onPause and onResume no longer reset
     * or schedule a reset of failCount. Only a tap on msgLayout clears it.
     */
    private boolean givenUp = false;

    /**
     * Does nothing before the view exists. With failCount at 5 or more, for example after five
     * quick pauses, it shows the message text and marks givenUp. Otherwise it shows the PIP layout
     * and retargets the package, restamping lastOpenTime.
     */
    private void updatePipState() {

        if (pipView != null) {
            // give up after repeated quick failures to open the app
            if(failCount > 4) {
                getViewBinding().msgLayout.setVisibility(View.VISIBLE);
                getViewBinding().pipLayout.setVisibility(View.GONE);
                getViewBinding().titleText.setText(StringResHelper.getString(2131692374));
                givenUp = true;
            } else {
                getViewBinding().msgLayout.setVisibility(View.GONE);
                getViewBinding().pipLayout.setVisibility(View.VISIBLE);

                pipView.setTargetPackage(appPackage);
                lastOpenTime = System.currentTimeMillis();
            }
        }
    }

    public AppWidget(Context context, WidgetCallback widgetCallback) {
        super(context, widgetCallback);
    }

    private void refreshPipView() {
        ContextHelper.init(getActivity());

        // Defaults to the message panel. Only the connected branch below switches to the PIP
        // layout, so every other outcome leaves the message visible.
        getViewBinding().msgLayout.setVisibility(View.VISIBLE);
        getViewBinding().pipLayout.setVisibility(View.GONE);

        // The three message outcomes each set their own text: special model, PIP management off,
        // and shell service not connected. The last two also show openPipText, which opens the
        // settings screen. The special case leaves openPipText as it was.
        if (!currentModel.isSpecial()) {
            getViewBinding().openPipText.setVisibility(View.GONE);

            if (BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                if (ShellManager.getInstance().isServiceConnected()) {
                    // The view is created once and reused. Its option and radius are set only
                    // here, and apply() later updates just the radius.
                    if (pipView == null) {
                        pipView = new BydPipTextureView(getActivity());
                        pipView.setOption(CarServiceManager.getInstance().getPipOption());
                        pipView.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
                        getViewBinding().pipLayout.addView(pipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }

                    getViewBinding().msgLayout.setVisibility(View.GONE);
                    getViewBinding().pipLayout.setVisibility(View.VISIBLE);

                    pipView.setTargetPackage(appPackage);

                    lastOpenTime = System.currentTimeMillis();
                } else {
                    getViewBinding().openPipText.setVisibility(View.VISIBLE);
                    getViewBinding().titleText.setText(StringResHelper.getString(2131692372));
                }
            } else {
                getViewBinding().openPipText.setVisibility(View.VISIBLE);
                getViewBinding().titleText.setText(StringResHelper.getString(2131692373));
            }
        } else {
            getViewBinding().titleText.setText(StringResHelper.getString(2131689899));
        }
    }

    /**
     * With no PIP view yet, this attempts to build one through refreshPipView instead of toggling.
     */
    @Override
    public void setPipActive(boolean selected) {
        if (pipView != null) {
            pipView.setPipEnabled(selected);
        } else {
            refreshPipView();
        }
    }

    @Override
    public PipWidgetType getStrengthenModel() {
        return currentModel;
    }

    @Override
    public void setStrengthenModel(int model) {
        // The resolved value is used both for the type lookup and for the SizeEvent posted below.
        model = PipWidgetType.resolveWorkType(model);

        var type = PipWidgetType.fromValue(model);
        String pkg;
        // Types 1 and 11 read the same navigation source, and 2 and 12 the same music source. Any
        // unlisted type yields a null package, which leaves the widget unchanged.
        switch (type.getType()) {
            case 0:
                pkg = PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP");
                break;
            case 1:
                pkg = NavEngineManager.getInstance().getEngineInfo();
                break;
            case 2:
                pkg = MusicController.getInstance().getPlayerPackage();
                break;
            case 3:
                pkg = CarProtocolManager.getInstance().getAlbumName();
                break;
            case 4:
                pkg = PrefUtil.getString("SDATA_WIDGET_HZH_APP2");
                break;
            case 5:
                pkg = PrefUtil.getString("SDATA_WIDGET_HZH_APP3");
                break;
            case 11:
                pkg = NavEngineManager.getInstance().getEngineInfo();
                break;
            case 12:
                pkg = MusicController.getInstance().getPlayerPackage();
                break;
            default:
                pkg = null;
        }

        // Refreshes only for a non-empty package where either the package or the type differs.
        // Repeating the same pair does not retarget the view or post another SizeEvent.
        if (MiscUtils.isNotEmpty(pkg) && (MiscUtils.notEquals(pkg, appPackage) || MiscUtils.notEquals(type, currentModel))) {
            appPackage = pkg;
            currentModel = type;

            refreshPipView();
            EventBus.getDefault().post(new SizeEvent(model));

        } else {
            MiscUtils.isNotEmpty(pkg);
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        getViewBinding().msgLayout.setOnClickListener(this);
        getViewBinding().openPipText.setOnClickListener(this);
    }

    @Override
    public void apply() {
        super.apply();
        if (pipView != null) {
            pipView.setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));
        }
    }

    @Override
    protected PipControlBinding createBinding(LayoutInflater inflater) {
        return PipControlBinding.inflate(inflater);
    }


    /**
     * Package currently shown, set only by setStrengthenModel.
     */
    private String appPackage;

    /**
     * Returns the current package, which is null before the first accepted setStrengthenModel.
     */
    @Override
    public String initViews() {
        return appPackage;
    }

    @Override
    public void onShow() {
        super.onShow();

        // A fresh show clears the failure count and retries, unless the widget has already given
        // up.
        if (pipView != null) {
            if(!givenUp) {
                failCount = 0;
                updatePipState();
            }
        } else {
            refreshPipView();
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().msgLayout)) {
            String log = "!!!!!!!!!!!!" + ShellManager.getInstance().isServiceConnected();
            // Retries only when the view exists, PIP management is on, the service is connected
            // and at least one failure was counted. The retry clears givenUp as well as the count.
            if (pipView != null && BydSharedPreUtil.getBoolean("ZDATA_BYD_USE_PIP_MANAGE", false)) {
                if (ShellManager.getInstance().isServiceConnected() && failCount > 0) {
                    failCount = 0;
                    givenUp = false;
                    updatePipState();
                }
            }

        } else if (MiscUtils.equalsSafe(v, getViewBinding().openPipText)) {
            var intent = new Intent(AppEx.getInstance(), NNSetActivity.class);
            // NEW_TASK is required because the activity is started from the application context,
            // not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("GO_VIEW_ID", 70103);
            AppEx.getInstance().startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShellStateEvent event) {
        // Any shell state change re-runs the full setup, so a connect or disconnect updates the
        // visible panel.
        refreshPipView();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (pipView != null) {
            if (resumeTask != null) {
                resumeTask.cancel(true);
                resumeTask = null;
            }
            // pausing right after opening counts as a failed open
            if (System.currentTimeMillis() - lastOpenTime < 500) {
                failCount++;
                String log = "openAppFailCount:" + failCount + "  " + (System.currentTimeMillis() - lastOpenTime);
            } else {
                if(!givenUp) {
                    failCount = 0;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pipView != null) {
            updatePipState();

            if(!givenUp) {
                // If the app stays resumed for 2000 ms, the failure count is cleared.
                resumeTask = ThreadManager.getInstance().schedule(() -> failCount = 0, 2000);
            }
        } else {
            refreshPipView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        String log = "!!!!!!!!!!!!MDnEventStateChange:" + pipView;
        if (pipView != null) {
            pipView.nudgeLayout();
        }
    }
}
