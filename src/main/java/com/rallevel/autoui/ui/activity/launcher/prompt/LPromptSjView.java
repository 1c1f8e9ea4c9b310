/*
 * Shows a mobile-signal indicator: a full-size image of signal bars with a small network-type
 * badge drawn over its top-left corner. On attach it fills both images from WifiStateMonitor, then
 * registers on the default EventBus, and it unregisters on detach. While registered,
 * FlagCountHolder events drive the badge and the view's visibility, and IntHolder events drive the
 * bars. The badge's size and offset are fixed at construction from the prompt mode.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.manage.values.IntHolder;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptSjView extends FrameLayout {

    private final SkinImageView levelImage;

    private final SkinImageView netImage;

    /**
     * Signal-bar drawables indexed by level, so valid levels are 0 to 4; updateNetLevel ignores
     * anything outside that range.
     */
    private final int[] resIds =
            new int[] {
                    R.drawable.img_sdwz,
                    R.drawable.img_wh_1,
                    R.drawable.img_wh_2,
                    R.drawable.img_wh_3,
                    R.drawable.img_wh_4
            };

    public LPromptSjView(Context context) {
        this(context, null);
    }

    /**
     * Shows the whole view only when open is true and the SDATA_LAUNCHER_PROMPT_SHOW_SJ preference
     * (default true) is set; otherwise it hides the view and leaves the last badge image in place.
     */
    private void updateLevel(boolean open, int level) {
        if (open && PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_SJ", true)) {
            setVisibility(View.VISIBLE);
            switch (level) {
                case 2:
                    levelImage.setImageResource(R.drawable.img_shuimian);
                    break;
                case 3:
                    levelImage.setImageResource(R.drawable.img_shuixing);
                    break;
                case 4:
                    levelImage.setImageResource(R.drawable.img_shuiding);
                    break;
                // Levels 0 and 1, and any value other than 2, 3 or 4, share this image; for
                // example a level of 7 shows the same badge as 0.
                case 0:
                default:
                    levelImage.setImageResource(R.drawable.img_shudie);
                    break;
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Filling from the monitor before registering makes the view correct at once instead of
        // waiting for the next event.
        updateLevel(WifiStateMonitor.getInstance().isDataOpen(),
                WifiStateMonitor.getInstance().getNetworkType());
        updateNetLevel(WifiStateMonitor.getInstance().getSignalLevel());
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder flagCountHolder) {
        // flag carries whether data is open and count carries the network type, matching the
        // values read in onAttachedToWindow.
        updateLevel(flagCountHolder.flag, flagCountHolder.count);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public LPromptSjView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // netImage is added first, so levelImage, added last, is drawn above it in the
        // FrameLayout.
        netImage = new SkinImageView(context);
        netImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(netImage, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        int promptMode = PromptLayoutUtil.getPromptMode(getContext());
        levelImage = new SkinImageView(context);
        levelImage.setScaleType(ImageView.ScaleType.FIT_XY);
        int levelSize;
        // Badge edge by prompt mode: 12dp for mode 1, 15dp for mode 2, 10dp otherwise. The margins
        // below follow the same modes: 7/8, 8/9 and 6/7 dp left/top.
        switch (promptMode) {
            case 1:
                levelSize = DensityUtils.dpToPx(context, 12);
                break;
            case 2:
                levelSize = DensityUtils.dpToPx(context, 15);
                break;
            default:
                levelSize = DensityUtils.dpToPx(context, 10);
                break;
        }
        LayoutParams lp = new LayoutParams(levelSize, levelSize);
        switch (promptMode) {
            case 1:
                lp.leftMargin = DensityUtils.dpToPx(context, 7);
                lp.topMargin = DensityUtils.dpToPx(context, 8);
                break;
            case 2:
                lp.leftMargin = DensityUtils.dpToPx(context, 8);
                lp.topMargin = DensityUtils.dpToPx(context, 9);
                break;
            default:
                lp.leftMargin = DensityUtils.dpToPx(context, 6);
                lp.topMargin = DensityUtils.dpToPx(context, 7);
                break;
        }
        addView(levelImage, lp);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder intHolder) {
        // Every IntHolder posted on the default bus is taken as a signal level for the bars.
        updateNetLevel(intHolder.value);
    }

    private void updateNetLevel(int level) {
        String s = "phoneNetLevel:" + level;
        // An out-of-range level such as -1 or 5 leaves the previous bar image showing.
        if (level >= 0 && level < resIds.length) {
            netImage.setImageResource(resIds[level]);
        }
    }
}
