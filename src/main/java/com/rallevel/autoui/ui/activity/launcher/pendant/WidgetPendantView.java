/*
 * Launcher view holding a left and a right pendant column whose size, margins and contents follow
 * the layout mode and saved preferences. The update methods compute each container's width and
 * margins from ScreenMetrics, PrefUtil and a saved width level, then request layout. The refresh
 * methods clear a container and, if the current layout calls for that side, fill it with pendant
 * views built from PendantConfig's open list for side 1 or 2. Setting events, handled on the main
 * thread, rerun only the part that changed: sizing of one or both columns, or the contents of one
 * column.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.WidgetPendantViewBinding;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingEvent;
import com.rallevel.autoui.ui.base.BaseView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WidgetPendantView extends BaseView<WidgetPendantViewBinding> {

    public WidgetPendantView(Context context) {
        super(context);
    }

    @Override
    protected WidgetPendantViewBinding createBinding(LayoutInflater inflater) {
        return WidgetPendantViewBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        updateRightLayout();

        updateLeftLayout();
    }

    @Override
    protected void onViewsInitialized() {
        refreshRightPendants();

        refreshLeftPendants();
    }


    /**
     * Decides whether the left column is shown, then rebuilds it. With layout2 it shows unless the
     * pendant model is 1. With the Daiyu layout it shows only when the option is 3. Otherwise it
     * shows only in layout mode 13 with the left-to-right pref set.
     */
    private void refreshLeftPendants() {
        // Clearing first stops repeated refreshes from stacking duplicate pendants; if needAdd
        // stays false, the column is left empty.
        getViewBinding().leftContainer.removeAllViews();

        boolean needAdd = false;

        if (ScreenMetrics.isLayout2()) {
            if (PendantModel.loadPendantModel() != 1) {
                needAdd = true;
            }
        } else if (ScreenMetrics.isDaiyuLayout()) {
            if (DaiyuLeftToRightOption.getOption() == 3) {
                needAdd = true;
            }
        } else {
            if (ScreenMetrics.getLayoutMode() == 13) {
                needAdd = PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
            }
        }

        // Gap between stacked pendants; mini2 with layout variant 13 swaps in a different
        // dimension, the same choice updateLeftLayout makes for its margin.
        int margin = getResources().getDimensionPixelSize(2131165380);
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    margin = getResources().getDimensionPixelSize(2131165383);
                }
            }
        }

        if (needAdd) {
            List<PendantItem> widgetBOs = PendantConfig.loadOpenPendants(1);

            // i counts from 1, so the last item has i == size and every pendant but the last gets
            // the bottom gap. For example, three pendants get gaps after the first and second
            // only, and an empty list adds nothing.
            int i = 1;
            for (PendantItem widgetBO : widgetBOs) {
                BasePendantView<?> v = PendantType.createPendant(getContext(), widgetBO.type, 1);
                LinearLayout.LayoutParams layoutParams;
                // A pendant asking for MATCH_PARENT height gets height 0 with weight 1, so it
                // shares the container's leftover space instead of pushing later pendants out;
                // other pendants keep their own fixed height.
                if (v.getPendantHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, v.getPendantHeight());
                }

                if (i != widgetBOs.size()) {
                    layoutParams.bottomMargin = margin;
                }

                getViewBinding().leftContainer.addView(v, layoutParams);

                ++i;
            }
        }
    }

    /**
     * Mirror of refreshLeftPendants for side 2. With layout2 the right column shows unless the
     * pendant model is 2, and with the Daiyu layout only when the option is 1.
     */
    private void refreshRightPendants() {
        getViewBinding().rightContainer.removeAllViews();

        boolean needAdd = false;

        if (ScreenMetrics.isLayout2()) {
            if (PendantModel.loadPendantModel() != 2) {
                needAdd = true;
            }
        } else if (ScreenMetrics.isDaiyuLayout()) {
            if (DaiyuLeftToRightOption.getOption() == 1) {
                needAdd = true;
            }
        } else {
            if (ScreenMetrics.getLayoutMode() == 13) {
                // Inverse of the left test, so in layout mode 13 exactly one of the two columns is
                // filled.
                needAdd = !PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false);
            }
        }

        int margin = getResources().getDimensionPixelSize(2131165380);
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    margin = getResources().getDimensionPixelSize(2131165383);
                }
            }
        }
        if (needAdd) {
            int i = 1;
            List<PendantItem> widgetBOs = PendantConfig.loadOpenPendants(2);
            for (PendantItem widgetBO : widgetBOs) {

                BasePendantView<?> v = PendantType.createPendant(getContext(), widgetBO.type, 2);
                LinearLayout.LayoutParams layoutParams;
                if (v.getPendantHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    layoutParams.weight = 1;
                } else {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, v.getPendantHeight());
                }

                if (i != widgetBOs.size()) {
                    layoutParams.bottomMargin = margin;
                }

                getViewBinding().rightContainer.addView(v, layoutParams);
                ++i;
            }
        }

    }

    /**
     * Sets the left column's width, bottom margin and left margin in place on its existing params,
     * then calls requestLayout so the changed values are applied.
     */
    private void updateLeftLayout() {
        ScreenMetrics.initScreenSize();
        int dockWidth = 0;
        // With the widget-change pref on, dockWidth is the sum of two dimensions, and it is added
        // to the bottom margin after the branches below, on top of whatever value they leave.
        if (PrefUtil.getBoolean("SDATA_WIDGET_USE_CHANGE", false)) {
            dockWidth = getResources().getDimensionPixelSize(2131165380) + getResources().getDimensionPixelSize(2131165397);
        }
        ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) getViewBinding().leftContainer.getLayoutParams();
        // Widths are in dp and converted to pixels below; mini2 under layout2 narrows the base to
        // 236.
        int pendantWidth = 240;
        int pendantMargin = 0;
        pendantMargin = getResources().getDimensionPixelSize(2131165380);
        if (ScreenMetrics.isLayout2()) {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                pendantWidth = 236;
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    pendantMargin = getResources().getDimensionPixelSize(2131165383);
                }
            }
        }
        // each width level adds 40 to the base width
        l.width = DensityUtils.dpToPx(getContext(), pendantWidth + PendantSharedPreUtil.getInteger(PendantSharedPreUtil.SDATA_PAPER_LEFT_WIDTH, 0) * 40);
        if (ScreenMetrics.isLayout2()) {
            if (
                    PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
            ) {
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    l.bottomMargin = getResources().getDimensionPixelSize(2131165370);
                } else {
                    l.bottomMargin = getResources().getDimensionPixelSize(2131165368);
                }
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                l.bottomMargin = getResources().getDimensionPixelSize(2131165372);
            } else {
                l.bottomMargin = getResources().getDimensionPixelSize(2131165373);
            }

            // Only layout2 adds an extra dimension to the left margin when the dock is shown;
            // updateRightLayout never adds it to the right margin.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                l.leftMargin = pendantMargin + getResources().getDimensionPixelSize(2131165374);
            } else {
                l.leftMargin = pendantMargin;
            }
        } else if (ScreenMetrics.isDaiyuLayout()) {
            // The Daiyu layout sets only the side margin here and leaves the bottom margin
            // unchanged.
            l.leftMargin = pendantMargin;
        } else {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                // Outside layout2 and Daiyu, a shown dock raises the column by one dimension plus
                // two pendant gaps; a hidden dock leaves a single gap.
                l.bottomMargin = getResources().getDimensionPixelSize(2131165378) + pendantMargin * 2;
            } else {
                l.bottomMargin = pendantMargin;
            }
            l.leftMargin = pendantMargin;
        }
        l.bottomMargin += dockWidth;
        getViewBinding().leftContainer.requestLayout();
    }

    /**
     * Same sizing as updateLeftLayout, but for the right column, using the right width level and
     * rightMargin, with no widget-change addition to the bottom margin and no dock addition to the
     * side margin.
     */
    private void updateRightLayout() {
        ScreenMetrics.initScreenSize();
        ViewGroup.MarginLayoutParams r = (ViewGroup.MarginLayoutParams) getViewBinding().rightContainer.getLayoutParams();
        int pendantWidth = 240;
        int pendantMargin = 0;
        pendantMargin = getResources().getDimensionPixelSize(2131165380);
        if (ScreenMetrics.isLayout2()) {
            if (
                    PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                pendantWidth = 236;
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    pendantMargin = getResources().getDimensionPixelSize(2131165383);
                }
            }
        }
        // Example: base 240 with a saved right width level of 2 gives 240 + 2 * 40 = 320 dp before
        // conversion, and level 0 keeps 240.
        r.width = DensityUtils.dpToPx(getContext(), pendantWidth + PendantSharedPreUtil.getInteger(PendantSharedPreUtil.SDATA_PAPER_RIGHT_WIDTH, 0) * 40);
        if (ScreenMetrics.isLayout2()) {
            if (
                    PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                if (ScreenMetrics.getLayoutVariant() == 13) {
                    r.bottomMargin = getResources().getDimensionPixelSize(2131165370);
                } else {
                    r.bottomMargin = getResources().getDimensionPixelSize(2131165368);
                }
            } else if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                r.bottomMargin = getResources().getDimensionPixelSize(2131165372);
            } else {
                r.bottomMargin = getResources().getDimensionPixelSize(2131165373);
            }
            r.rightMargin = pendantMargin;
        } else if (ScreenMetrics.isDaiyuLayout()) {
            r.rightMargin = pendantMargin;
        } else {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true)) {
                r.bottomMargin = getResources().getDimensionPixelSize(2131165378) + pendantMargin * 2;
            } else {
                r.bottomMargin = pendantMargin;
            }
            r.rightMargin = pendantMargin;
        }
        getViewBinding().rightContainer.requestLayout();
    }

    /**
     * Value 6 resizes only the left column and 7 only the right one; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB event) {
        if (event.value == 6) {
            updateLeftLayout();
        } else if (event.value == 7) {
            updateRightLayout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC event) {
        // Only action 1 refreshes. Side 1 is left and side 2 is right, the same values passed to
        // PendantConfig and PendantType.
        if (event.value == 1) {
            if (event.second == 1) {
                refreshLeftPendants();
            } else if (event.second == 2) {
                refreshRightPendants();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEvent event) {
        // Type 2 resizes both columns; this handler does not rebuild their pendants.
        if (event.getType() == 2) {
            updateLeftLayout();

            updateRightLayout();
        }
    }
}
