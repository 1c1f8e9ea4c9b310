/*
 * Lays out the launcher's two pendant columns, pendantLeft and pendantRight, on either of two
 * containers told apart by rightSide. The fillers read the layout mode and preferences to decide
 * whether a column is enabled, then create each configured pendant through PendantType and stack
 * them with gaps. The layout passes size each column and set its margins around the dock and the
 * bottom widgets. Columns are filled on attach. Margins are set on view init and again on attach
 * for the non-right container. Main-thread EventBus events refill a column or rerun the margin
 * passes when settings, flags or the state bar change.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.PendantLayoutBinding;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.rallevel.autoui.ui.activity.launcher.events.FlagEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntQ;
import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.events.StateBarFlagEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarToggleEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class PendantContainerView extends BaseView<PendantLayoutBinding> {

    /**
     * Selects slot positions: the left column uses 1 on the right-side container and 4 otherwise,
     * and the right column uses 2 or 5. Settings events reuse these numbers to pick which
     * container refills.
     */
    private final boolean rightSide;
    public PendantContainerView(Context context, boolean rightSide) {
        super(context);
        this.rightSide = rightSide;
    }

    private void initViews() {
        // Fills pendantLeft. It is emptied first so a rerun replaces rather than appends, and it
        // stays empty when the column is disabled.
        getViewBinding().pendantLeft.removeAllViews();

        boolean enabled;
        // Layout2 shows this column unless the pendant model is 1. Daiyu shows it only when its
        // option is 3. Other layouts show it only in layout mode 13 with the left-to-right
        // preference on. populateRightPendants tests option 1 and the opposite preference, so
        // outside layout2 at most one column is filled.
        if (ScreenMetrics.isLayout2()) {
            enabled = PendantModel.loadPendantModel() != 1;
        } else if (ScreenMetrics.isDaiyuLayout()) {
            enabled = DaiyuLeftToRightOption.getOption() == 3;
        } else {
            enabled = ScreenMetrics.getLayoutMode() == 13
                    && PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
        }

        // The tighter pendant_interval_2 gap applies only when layout2, the MINI2 preference and
        // layout variant 13 all hold together.
        boolean useMini = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) &&
                ScreenMetrics.getLayoutVariant() == 13;
        int pendantInterval = useMini ? getResources().getDimensionPixelSize(R.dimen.pendant_interval_2) :
                getResources().getDimensionPixelSize(R.dimen.pendant_interval);
        if (enabled) {
            List<PendantItem> pendantModels = PendantConfig.loadOpenPendants(rightSide ? 1 : 4);

            LinearLayout.LayoutParams layoutParams;
            int count = 1;
            String message = "pendantModels:" + pendantModels;
            for (PendantItem pendantModel : pendantModels) {
                BasePendantView pendantView = PendantType.createPendant(getContext(), pendantModel.type, rightSide ? 1 : 4);
                // A height of -1 becomes height 0 with weight 1, so such pendants share the
                // leftover column height. Any other value is used as a fixed pixel height.
                if (pendantView.getPendantHeight() == -1) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            0);
                    layoutParams.weight = 1;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            pendantView.getPendantHeight());
                }

                // count is 1-based, so every pendant except the last gets the gap below it. With
                // three pendants, the first two get it and the third sits flush.
                if (count != pendantModels.size()) {
                    layoutParams.bottomMargin = pendantInterval;
                }
                getViewBinding().pendantLeft.addView(pendantView, layoutParams);
                count++;
            }
        }
    }


    /**
     * Sizes pendantLeft and sets its left and bottom margins from the layout mode, the dock and
     * the mini preferences. The requestLayout call at the end applies the new values.
     */
    private void updateLeftLayout() {
        // 根据配置，调整长按组件部分布局
        ContextHelper.init(getContext());
        boolean isLeftToRight = DeviceConfig.isLeftToRight();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().pendantLeft.getLayoutParams();
        // Widths are in dp: 280 by default, 276 under layout2 with MINI2. The side margin is
        // pendant_interval unless layout variant 13 also holds, in which case it is
        // pendant_interval_2.
        int dockWidth = 280;
        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval);
        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
            dockWidth = 276;
            if (ScreenMetrics.getLayoutVariant() == 13) {
                horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval_2);
            } else {
                horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval);
            }
        }

        params.width = DensityUtils.dpToPx(getContext(), dockWidth);
        // 布局2底部不显示主界面时调整边距
        if (ScreenMetrics.isLayout2()) {
            // Main widgets count as shown when the context is not a LauncherActivity.
            boolean mainWeightsShown = true;
            if (getContext() instanceof LauncherActivity) {
                mainWeightsShown = ((LauncherActivity) getContext()).isMainWidgetShown();
            }

            // With main widgets shown, the bottom margin follows the mini settings. MINI2 with
            // variant 13 uses launcher_bottom_margin_mini2, and MINI2 otherwise uses
            // launcher_bottom_margin. Without MINI2, the MINI preference, on by default, picks
            // launcher_bottom_margin_mini over launcher_bottom_margin_normal.
            if (mainWeightsShown) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    if (ScreenMetrics.getLayoutVariant() == 13) {
                        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_mini2);
                    } else {
                        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin);

                    }
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_mini);
                } else {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_normal);
                }
            } else {
                // With main widgets hidden, the bottom margin is just one gap.
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) &&
                        ScreenMetrics.getLayoutVariant() == 13) {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval_2);
                } else {
                    params.bottomMargin = horizontalMargin;
                }
            }
            // dock_interval is added on the left only when the dock is shown and the device is not
            // left-to-right. updateRightLayout adds it on the right in the left-to-right case.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) &&
                    !isLeftToRight) {
                params.leftMargin = horizontalMargin + getResources().getDimensionPixelSize(R.dimen.dock_interval);
            } else {
                params.leftMargin = horizontalMargin;
            }
        } else if (!ScreenMetrics.isDaiyuLayout()) {
            // 启用dock时，底部增加dock高度
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                // Outside layout2 and Daiyu, a shown dock reserves two gaps plus its height below
                // the column. For example, a 16px gap and a 96px dock give 16*2+96 = 128px.
                params.bottomMargin = horizontalMargin * 2 + getResources().getDimensionPixelSize(R.dimen.dock_height);
            } else {
                params.bottomMargin = horizontalMargin;
            }

            params.leftMargin = horizontalMargin;
        } else {
            // Daiyu sets only the left margin, so the bottom margin keeps whatever value the
            // params already held.
            params.leftMargin = horizontalMargin;
        }

        params.bottomMargin += 0;
        getViewBinding().pendantLeft.requestLayout();
    }

    /**
     * Mirror of initViews for pendantRight. It uses positions 2 or 5 and is enabled by a pendant
     * model other than 2, Daiyu option 1, or layout mode 13 with the left-to-right preference off.
     */
    private void populateRightPendants() {
        getViewBinding().pendantRight.removeAllViews();

        boolean enabled;
        if (ScreenMetrics.isLayout2()) {
            enabled = PendantModel.loadPendantModel() != 2;
        } else if (ScreenMetrics.isDaiyuLayout()) {
            enabled = DaiyuLeftToRightOption.getOption() == 1;
        } else {
            enabled = ScreenMetrics.getLayoutMode() == 13
                    && !PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
        }

        boolean useMini = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) &&
                ScreenMetrics.getLayoutVariant() == 13;
        int pendantInterval = useMini ? getResources().getDimensionPixelSize(R.dimen.pendant_interval_2) :
                getResources().getDimensionPixelSize(R.dimen.pendant_interval);
        if (enabled) {
            List<PendantItem> pendantModels = PendantConfig.loadOpenPendants(rightSide ? 2 : 5);

            LinearLayout.LayoutParams layoutParams;
            int count = 1;
            for (PendantItem pendantModel : pendantModels) {
                BasePendantView pendantView = PendantType.createPendant(getContext(), pendantModel.type, rightSide ? 2 : 5);
                if (pendantView.getPendantHeight() == -1) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            0);
                    layoutParams.weight = 1;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            pendantView.getPendantHeight());
                }

                if (count != pendantModels.size()) {
                    layoutParams.bottomMargin = pendantInterval;
                }
                getViewBinding().pendantRight.addView(pendantView, layoutParams);
                count++;
            }
        }
    }

    /**
     * Mirror of updateLeftLayout for pendantRight, setting the right margin instead of the left.
     * dock_interval is added only when the dock is shown and the device is left-to-right.
     */
    private void updateRightLayout() {
        // 根据配置，调整长按组件部分布局
        ContextHelper.init(getContext());
        boolean isLeftToRight = DeviceConfig.isLeftToRight();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getViewBinding().pendantRight.getLayoutParams();
        int dockWidth = 280;
        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval);
        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
            dockWidth = 276;
            if (ScreenMetrics.getLayoutVariant() == 13) {
                horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval_2);
            } else {
                horizontalMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval);
            }
        }

        params.width = DensityUtils.dpToPx(getContext(), dockWidth);
        // 布局2底部不显示主界面时调整边距
        if (ScreenMetrics.isLayout2()) {
            boolean mainWeightsShown = true;
            if (getContext() instanceof LauncherActivity) {
                mainWeightsShown = ((LauncherActivity) getContext()).isMainWidgetShown();
            }

            if (mainWeightsShown) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    if (ScreenMetrics.getLayoutVariant() == 13) {
                        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_mini2);
                    } else {
                        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin);

                    }
                } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_mini);
                } else {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.launcher_bottom_margin_normal);
                }
            } else {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) &&
                        ScreenMetrics.getLayoutVariant() == 13) {
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.pendant_interval_2);
                } else {
                    params.bottomMargin = horizontalMargin;
                }
            }
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true) &&
                    isLeftToRight) {
                params.rightMargin = horizontalMargin + getResources().getDimensionPixelSize(R.dimen.dock_interval);
            } else {
                params.rightMargin = horizontalMargin;
            }
        } else if (!ScreenMetrics.isDaiyuLayout()) {
            // 启用dock时，右边栏底部增加dock高度
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                params.bottomMargin = horizontalMargin * 2 + getResources().getDimensionPixelSize(R.dimen.dock_height);
            } else {
                params.bottomMargin = horizontalMargin;
            }

            params.rightMargin = horizontalMargin;
        } else {
            // As on the left, Daiyu leaves the bottom margin untouched.
            params.rightMargin = horizontalMargin;
        }

        params.bottomMargin += 0;
        getViewBinding().pendantRight.requestLayout();
    }

    private void updateBottomPadding() {
        // Bottom padding is AppFlags.level while the screen is on. It is 0 when the screen is off
        // or the activity is not in the foreground.
        int bottom = AppFlags.screenOn ? AppFlags.level : 0;

        if (!ActivityTracker.isInForeground()) {
            bottom = 0;
        }
        // Padding is applied only in float or mix state bar modes, and only when it differs from
        // the current value. In other modes the padding is left as it was.
        if ((StateBarMode.isFloatMode() || StateBarMode.isMixMode()) && bottom != getPaddingBottom()) {
            setPadding(0, 0, 0, bottom);
        }
    }

    @Override
    protected void onInitViews() {
        // Both columns get the same top margin: 50, scaled by PromptLayoutUtil and converted from
        // dp. It is set before the margin passes so their requestLayout calls pick it up.
        int topMargin = DensityUtils.dpToPx(getContext(), PromptLayoutUtil.scaleFloat(50.0F));
        ((ViewGroup.MarginLayoutParams) getViewBinding().pendantRight.getLayoutParams()).topMargin = topMargin;
        ((ViewGroup.MarginLayoutParams) getViewBinding().pendantLeft.getLayoutParams()).topMargin = topMargin;
        updateRightLayout();
        updateLeftLayout();
    }

    /**
     * Both columns are filled on every container, on each attach: BaseView's constructor runs
     * before rightSide is set, so they are not filled there. Only the non-right container runs the
     * layout updates again here.
     */
    @Override
    protected void onAttached() {
        populateRightPendants();
        initViews();
        if (!rightSide) {
            updateLeftLayout();
            updateRightLayout();
        }

        // Padding is recomputed on every attach, not only on state bar events.
        updateBottomPadding();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagEvent event) {
        // Any FlagEvent reruns both margin passes.
        updateLeftLayout();
        updateRightLayout();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateBarEvent(StateBarFlagEvent event) {
        updateBottomPadding();
    }


    @Override
    protected PendantLayoutBinding createBinding(LayoutInflater inflater) {
        return PendantLayoutBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateBarEvent(StateBarToggleEvent event) {
        updateBottomPadding();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntQ event) {
        // Value 2 reruns both margin passes; other values are ignored.
        if (event.getValue() == 2) {
            updateLeftLayout();
            updateRightLayout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB event) {
        int key = event.value;
        // Key 6 updates only the left column's margins and key 7 only the right's.
        if (key == 6) {
            updateLeftLayout();
        } else if (key == 7) {
            updateRightLayout();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC event) {
        // Only value 1 refills a column, and second picks which one by position number. Numbers 1
        // and 2 are handled by the right-side container and 4 and 5 by the other, so each request
        // touches one column on one container. Other numbers do nothing.
        if (event.value == 1) {
            switch (event.second) {
                case 1:
                    if (rightSide) {
                        initViews();
                    }
                    break;
                case 2:
                    if (rightSide) {
                        populateRightPendants();
                    }
                    break;
                case 4:
                    if (!rightSide) {
                        initViews();
                    }
                    break;
                case 5:
                    if (!rightSide) {
                        populateRightPendants();
                    }
                    break;
            }
        }
    }

}
