package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.manage.device.AdasFeature;
import com.rallevel.autoui.manage.device.adas.AdasFeatureFlag;
import com.rallevel.autoui.manage.device.adas.AdasStateManager;
import com.rallevel.autoui.manage.device.adas.event.AdasEvent;
import com.rallevel.autoui.manage.device.dashcam.DashcamFeature;
import com.rallevel.autoui.manage.device.dashcam.DashcamManager;
import com.rallevel.autoui.manage.device.dashcam.event.DashcamEvent;
import com.rallevel.autoui.manage.device.fuel.FuelFeature;
import com.rallevel.autoui.manage.device.fuel.FuelManager;
import com.rallevel.autoui.manage.device.fuel.event.FuelEvent;
import com.rallevel.autoui.manage.device.lane.LaneFeature;
import com.rallevel.autoui.manage.device.lane.LaneManager;
import com.rallevel.autoui.manage.device.lane.event.LaneEvent;
import com.rallevel.autoui.manage.device.obd.ObdFeature;
import com.rallevel.autoui.manage.device.obd.ObdManager;
import com.rallevel.autoui.manage.device.obd.event.ObdEvent;
import com.rallevel.autoui.manage.device.radar.RadarFeature;
import com.rallevel.autoui.manage.device.radar.RadarManager;
import com.rallevel.autoui.manage.device.radar.event.RadarEvent;
import com.rallevel.autoui.manage.device.tire.TirePressureFeature;
import com.rallevel.autoui.manage.device.tire.TirePressureManager;
import com.rallevel.autoui.manage.device.tire.event.TirePressureEvent;
import com.rallevel.autoui.manage.hotspot.HotspotConfig;
import com.rallevel.autoui.manage.hotspot.HotspotManager;
import com.rallevel.autoui.manage.hotspot.event.HotspotEvent;
import com.rallevel.autoui.manage.sim.SimStateHolder;
import com.rallevel.autoui.manage.sim.SimStateManager;
import com.rallevel.autoui.manage.sim.event.SimStateEvent;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.widget.pop.prompt.PromptActionBase;
import com.rallevel.autoui.widget.pop.prompt.action.WsLegacyPromptAction;
import com.rallevel.autoui.widget.pop.prompt.action.themed.PromptAction;
import com.rallevel.autoui.widget.pop.prompt.action.themed.WsPromptAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外设连接状态按钮
 */
public class LPromptWsView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {

    public LPromptWsView(Context context) {
        this(context, null);
    }

    public LPromptWsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * 根据各外设的连接状态设置图标, 任一已启用的外设未连接时显示异常图标
     */
    private void updateStatusIcon() {
        // While the feature is disabled the icon is hidden, and no device is queried.
        if (AdasFeature.isEnabled()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            return;
        }

        boolean allConnected;

        // SIM state 0 imposes no requirement and counts as connected.
        if (SimStateHolder.getSimState() != 0) {
            allConnected = SimStateManager.getInstance().isConnected();
        } else {
            allConnected = true;
        }

        // The hotspot is counted only when this preference is on and the hotspot type is not
        // 10000.
        if (PrefUtil.getBoolean("SDATA_OPEN_FK2", false)
            && HotspotConfig.getType() != 10000) {
            allConnected = HotspotManager.getInstance().isConnected();
        }

        // Each later check runs only while everything so far is connected. The first disconnected
        // device stops all further manager queries. Type 0 leaves that device out.
        if (allConnected && DashcamFeature.getType() != 0) {
            allConnected = DashcamManager.getInstance().isConnected();
        }

        if (allConnected && FuelFeature.getType() != 0) {
            allConnected = FuelManager.getInstance().isConnected();
        }

        if (allConnected && TirePressureFeature.getType() != 0) {
            allConnected = TirePressureManager.getInstance().isConnected();
        }

        if (allConnected && LaneFeature.getType() != 0) {
            allConnected = LaneManager.getInstance().isConnected();
        }

        if (allConnected && ObdFeature.getType() != 0) {
            allConnected = ObdManager.getInstance().isConnected();
        }

        // ADAS counts as connected only when it is both connected and enabled.
        if (allConnected && AdasFeatureFlag.getType() != 0) {
            allConnected = AdasStateManager.getInstance().isConnected()
                && AdasStateManager.getInstance().isEnabled();
        }

        if (allConnected && RadarFeature.getType() != 0) {
            allConnected = RadarManager.getInstance().isConnected();
        }

        // Style 1 uses its own pair of drawables. The meaning, all connected or not, is the same
        // in both sets.
        if (StateBarStyle.loadStyleId() == 1) {
            if (allConnected) {
                setImageResource(R.drawable.svg_warnngo);
            } else {
                setImageResource(R.drawable.svg_warnngr);
            }
        } else {
            if (allConnected) {
                setImageResource(R.drawable.svg_ws);
            } else {
                setImageResource(R.drawable.svg_ws_r);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Refreshed on attach because device events sent while detached were missed.
        updateStatusIcon();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        ContextHelper.init(AppEx.getInstance());
        // Style 1 uses the themed popup. Other styles use the legacy one and always the same
        // highlight, whatever the host.
        if (StateBarStyle.loadStyleId() == 1) {
            if (getContext() instanceof LauncherActivity) {
                setBackgroundResource(R.drawable.sp_white_aa_r_6);
            } else {
                setBackgroundResource(R.drawable.sp_dd764d_r_6);
            }
            // The flag is true only in accessibility mode while hosted by
            // DuduAccessibilityService.
            PromptAction promptAction = new WsPromptAction(
                DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
            // Dismissing the popup clears the highlight set just before it opened.
            promptAction.setOnDismissListener(() -> {
                view.setBackgroundResource(R.color.no_skin_bkz);
            });
            promptAction.setAnchor(view);
            promptAction.show();
        } else {
            setBackgroundResource(R.drawable.sp_dd764d_r_6);
            PromptActionBase promptAction = new WsLegacyPromptAction(
                DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
            promptAction.setOnDismissListener(() -> {
                view.setBackgroundResource(R.color.no_skin_bkz);
            });
            promptAction.setAnchor(view);
            promptAction.show();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 长按交给父布局处理
     */
    @Override
    public boolean onLongClick(View view) {
        // Returns true even with no parent, so a long press never triggers onClick.
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        return true;
    }

    /**
     * Every device event recomputes the whole icon from the managers. The event payload itself is
     * never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimStateEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotspotEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DashcamEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FuelEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TirePressureEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ObdEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LaneEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdasEvent event) {
        updateStatusIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RadarEvent event) {
        updateStatusIcon();
    }
}
