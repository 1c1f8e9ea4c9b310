/*
 * A frame layout that stacks two images: a full-size netLevelImage picked from a five-entry icon
 * table, and a smaller signalImage pinned near the top-left corner. The corner image's size and
 * margins depend on the style, compact-screen flags, PiP state and prompt mode, all read once in
 * the constructor. On attach it renders both images from WifiStateMonitor's current values and
 * then registers with EventBus. After that, FlagCountHolder events drive visibility and the corner
 * icon, and IntHolder events drive the background level. A stored preference can keep the whole
 * view hidden.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.screen.ScreenMetrics;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.IntHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptSjView extends FrameLayout {

    private final SkinImageView signalImage;
    /**
     * Indexed 0 to 4 by level, and updateNetLevel ignores any index outside that range. In style 1
     * the fifth entry is not a theme1 drawable.
     */
    private final int[] levelIcons;
    private final SkinImageView netLevelImage;


    public LPromptSjView(Context context) {
        this(context, null);
    }

    public LPromptSjView(Context context, AttributeSet attributeset) {
        super(context, attributeset);

        if (StateBarStyle.loadStyleId() == 1) {
            levelIcons = new int[]{
                    R.drawable.theme1_dudu_net_signal_level_1,
                    R.drawable.theme1_dudu_net_signal_level_2,
                    R.drawable.theme1_dudu_net_signal_level_3,
                    R.drawable.theme1_dudu_net_signal_level_4,
                    R.drawable.dudu_net_signal_level_5
            };
        } else {
            levelIcons = new int[]{
                    R.drawable.theme_dudu_net_signal_level_1,
                    R.drawable.theme_dudu_net_signal_level_2,
                    R.drawable.theme_dudu_net_signal_level_3,
                    R.drawable.theme_dudu_net_signal_level_4,
                    R.drawable.theme_dudu_net_signal_level_5
            };
        }
        // Added first, so it draws beneath signalImage, which is added later.
        netLevelImage = new SkinImageView(context);
        netLevelImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(netLevelImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


        // The prompt mode is read once here, so a later mode change only takes effect in a new
        // view.
        final int level = PromptLayoutUtil.getPromptMode(getContext());
        signalImage = new SkinImageView(context);
        signalImage.setScaleType(ImageView.ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            int size;
            int paddingLeft;
            int paddingTop;
            // Style 1 sizes: compact layout gives 18dp with 2/3dp margins. Launcher-compact gives
            // 16dp while PiP is showing or 18dp otherwise, with the same margins. Anything else
            // gives 19dp with 3.5/5dp margins.
            if(ScreenMetrics.isCompactLayout()){
                size = DensityUtils.dpToPx(context, 18);
                paddingLeft = DensityUtils.dpToPx(context, 2);
                paddingTop = DensityUtils.dpToPx(context, 3);
            }else if(DeviceConfig.isLauncherCompact || DeviceInfo.isCompactMode()){
                if (NblPipController.isPipShowing()) {
                    size = DensityUtils.dpToPx(context, 16);
                } else {
                    size = DensityUtils.dpToPx(context, 18);
                }
                paddingLeft = DensityUtils.dpToPx(context, 2);
                paddingTop = DensityUtils.dpToPx(context, 3);
            }else {
                size = DensityUtils.dpToPx(context, 19);
                paddingLeft = DensityUtils.dpToPx(context, 3.5f);
                paddingTop = DensityUtils.dpToPx(context, 5);
            }
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.leftMargin = paddingLeft;
            layoutParams.topMargin = paddingTop;
            addView(signalImage, layoutParams);
        } else {
            int size;
            // Non-style-1 sizes: mode 1 gives 12dp with 7/8dp margins, mode 2 gives 15dp with
            // 8/9dp margins, and any other mode gives 10dp with 6/7dp margins.
            if (level != 1) {
                if (level != 2) {
                    size = DensityUtils.dpToPx(context, 10.0f);
                } else {
                    size = DensityUtils.dpToPx(context, 15.0f);
                }
            } else {
                size = DensityUtils.dpToPx(context, 12.0f);
            }
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            if (level != 1) {
                if (level != 2) {
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 6.0f);
                    layoutParams.topMargin = DensityUtils.dpToPx(context, 7.0f);
                } else {
                    layoutParams.leftMargin = DensityUtils.dpToPx(context, 8.0f);
                    layoutParams.topMargin = DensityUtils.dpToPx(context, 9.0f);
                }
            } else {
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 7.0f);
                layoutParams.topMargin = DensityUtils.dpToPx(context, 8.0f);
            }
            addView(signalImage, layoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // State is applied before registering, so the view is correct without waiting for the
        // first event.
        updateSignal(WifiStateMonitor.getInstance().isDataOpen(), WifiStateMonitor.getInstance().getNetworkType());
        updateNetLevel(WifiStateMonitor.getInstance().getSignalLevel());
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in onAttachedToWindow, so events stop while the view is
        // detached.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder event) {
        // event.flag decides visibility and event.count selects the corner icon.
        updateSignal(event.flag, event.count);
    }

    private void updateSignal(boolean enable, int level) {
        // The preference defaults to true. If it is false or enable is false, the view goes GONE
        // and the icon is left unchanged.
        if (enable && PrefStore.getBoolean2("SDATA_LAUNCHER_PROMPT_SHOW_SJ", true)) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
            return;
        }
        // Levels 2 to 4 have themed drawables. 0, 1 and any other value, including negatives or 5,
        // use the single unthemed level-1 drawable.
        switch (level) {
            case 2:
                if (StateBarStyle.loadStyleId() == 1) {
                    signalImage.setImageResource(R.drawable.theme1_dudu_hotspot_signal_level_2);
                } else {
                    signalImage.setImageResource(R.drawable.theme_dudu_hotspot_signal_level_2);
                }
                break;
            case 3:
                if (StateBarStyle.loadStyleId() == 1) {
                    signalImage.setImageResource(R.drawable.theme1_dudu_hotspot_signal_level_3);
                } else {
                    signalImage.setImageResource(R.drawable.theme_dudu_hotspot_signal_level_3);
                }
                break;
            case 4:
                if (StateBarStyle.loadStyleId() == 1) {
                    signalImage.setImageResource(R.drawable.theme1_dudu_hotspot_signal_level_4);
                } else {
                    signalImage.setImageResource(R.drawable.theme_dudu_hotspot_signal_level_4);
                }
                break;
            case 0:
            case 1:
            default:
                signalImage.setImageResource(R.drawable.dudu_hotspot_signal_level_1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder event) {
        updateNetLevel(event.value);
    }

    private void updateNetLevel(int level) {
        String s = "phoneNetLevel:" + level;
        // Out-of-range values such as -1 or 5 leave the previous image in place.
        if (level >= 0 && level < levelIcons.length) {
            netLevelImage.setImageResource(levelIcons[level]);
        }
    }
}
