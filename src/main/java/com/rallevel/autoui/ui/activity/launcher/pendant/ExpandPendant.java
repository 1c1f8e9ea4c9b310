/*
 * Shows a car-control pendant with nine control cells and an expand control. Its size level is
 * read per position from CarControlExpendState. The level sets the height in getPendantHeight and,
 * in refreshExpandState, the icon, the divider and optionally the height. On attach the visible
 * state is set without touching the height, then the cells are bound from BydControlItemStore. A
 * ModeEvent for this position rebinds the cells, and a SettingIntPairD for this position with
 * value 1 reapplies state and height. Tapping the expand icon fades the divider in or out, guarded
 * by the animating flag, which ExpandAnimationListener clears when the fade-in ends.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.CarControlPendantBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.CarControlExpendState;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.ui.activity.launcher.WidgetMenuHelper;
import com.rallevel.autoui.ui.activity.launcher.events.ModeEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydControlItemStore;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairD;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class ExpandPendant extends BasePendantView<CarControlPendantBinding> {
    /**
     * Package-private so that ExpandAnimationListener can reset it. It is true while a divider
     * fade runs, and taps are ignored meanwhile.
     */
    boolean animating = false;

    public ExpandPendant(Context context, int position) {
        super(context, position);
    }

    private void initViews() {
        // The stored list must hold at least nine entries, because get(0) through get(8) map to
        // the first through ninth cells in order. A shorter list throws IndexOutOfBoundsException.
        List<Integer> loadUseItems = BydControlItemStore.loadUseItems(this.position);
        getViewBinding().cellFirst.bindControl(loadUseItems.get(0).intValue(), this.position);
        getViewBinding().cellSecond.bindControl(loadUseItems.get(1).intValue(), this.position);
        getViewBinding().cellThird.bindControl(loadUseItems.get(2).intValue(), this.position);
        getViewBinding().cellFourth.bindControl(loadUseItems.get(3).intValue(), this.position);
        getViewBinding().cellFifth.bindControl(loadUseItems.get(4).intValue(), this.position);
        getViewBinding().cellSixth.bindControl(loadUseItems.get(5).intValue(), this.position);
        getViewBinding().cellSeventh.bindControl(loadUseItems.get(6).intValue(), this.position);
        getViewBinding().cellEighth.bindControl(loadUseItems.get(7).intValue(), this.position);
        getViewBinding().cellNinth.bindControl(loadUseItems.get(8).intValue(), this.position);
        // One listener is shared by all nine cells. Returning true consumes the long press, so no
        // click follows it.
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            public boolean onLongClick(View view) {
                // The menu is given this pendant and its position.
                WidgetMenuHelper.showWidgetMenu(ExpandPendant.this.getActivity(), ExpandPendant.this, ExpandPendant.this.position);
                return true;
            }
        };
        getViewBinding().cellFirst.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellSecond.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellThird.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellFourth.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellFifth.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellSixth.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellSeventh.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellEighth.setOnLongClickListener(onLongClickListener);
        getViewBinding().cellNinth.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public int getPendantHeight() {
        // Levels map to heights as follows: 1 is 288 dp, 2 is 192 dp, 3 is 334 dp and 4 is 238 dp.
        // For levels 1 to 4 these match the heights refreshExpandState writes, so the first layout
        // and later refreshes agree.
        int sizeLevel = CarControlExpendState.loadExpendState(this.position);
        if (sizeLevel == 1) {
            return DensityUtils.dpToPx(getActivity(), 288.0f);
        }
        if (sizeLevel == 2) {
            return DensityUtils.dpToPx(getActivity(), 192.0f);
        }
        if (sizeLevel == 3) {
            return DensityUtils.dpToPx(getActivity(), 334.0f);
        }
        // Reached only for levels other than 1, 2 and 3. Every level except 4 gets the 192 dp
        // fallback, the same as level 2.
        if (sizeLevel != 4) {
            return DensityUtils.dpToPx(getActivity(), 192.0f);
        }
        return DensityUtils.dpToPx(getActivity(), 238.0f);
    }

    @Override
    protected void onInitViews() {
        getViewBinding().expandIcon.setOnClickListener(new View.OnClickListener() {
            // A visible divider means the pendant is expanded, so the tap
            // collapses it with a 200 ms fade. Otherwise the tap expands it with a 300 ms fade-in.
            // Taps that arrive while animating is true are ignored.
            public void onClick(View view) {
                ContextHelper.init(ExpandPendant.this.getActivity());
                if (ExpandPendant.this.getViewBinding().divider.getVisibility() == View.VISIBLE) {
                    if (!ExpandPendant.this.animating) {
                        ExpandPendant.this.animating = true;
                        // Collapse fades the divider's alpha to 0 and swaps the icon. This path
                        // writes no height and does not change the divider's visibility.
                        ExpandPendant.this.getViewBinding().divider.animate().alpha(0.0f).setDuration(200).setListener(new AnimationEndListener(ExpandPendant.this)).start();
                        ExpandPendant.this.getViewBinding().expandIcon.setImageResource(2131234363);
                    }
                } else if (!ExpandPendant.this.animating) {
                    ExpandPendant.this.animating = true;
                    // Alpha is zeroed before the divider becomes visible, so it fades in from
                    // transparent instead of flashing at full opacity.
                    ExpandPendant.this.getViewBinding().divider.setAlpha(0.0f);
                    ExpandPendant.this.getViewBinding().divider.setVisibility(View.VISIBLE);
                    ExpandPendant.this.getViewBinding().divider.animate().alpha(1.0f).setDuration(300).setListener(new ExpandAnimationListener(ExpandPendant.this)).start();
                    ExpandPendant.this.getViewBinding().expandIcon.setImageResource(2131234366);
                    // The expanded height is 334 dp, the same as size level 3, and requestLayout
                    // applies the new value.
                    ExpandPendant.this.getLayoutParams().height = DensityUtils.dpToPx(ExpandPendant.this.getActivity(), 334.0f);
                    ExpandPendant.this.requestLayout();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Passing false leaves the layout height untouched on attach, so only the icon and divider
        // are set.
        refreshExpandState(false);
        // Cells are rebound on every attach, so a detach and reattach reads the stored items
        // again.
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairD settingIntPairD) {
        // Both the position and value 1 must match, and events for other slots or other values are
        // ignored.
        if (settingIntPairD.second == this.position && settingIntPairD.value == 1) {
            refreshExpandState(true);
        }
    }

    /**
     * Shows the expand controls for the current size level. Level 1 shows the divider only, 2
     * shows neither, 3 shows the expanded icon and the divider, and 4 shows the collapsed icon
     * with the divider hidden. Any other level changes nothing. When applyHeight is true, the level's height
     * is also written and a layout is requested.
     */
    private void refreshExpandState(boolean applyHeight) {
        int sizeLevel = CarControlExpendState.loadExpendState(this.position);
        String message = "refreshExpendState:" + sizeLevel + "  " + applyHeight;
        if (sizeLevel != 1) {
            if (sizeLevel != 2) {
                if (sizeLevel != 3) {
                    if (sizeLevel == 4) {
                        if (applyHeight) {
                            getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 238.0f);
                        }
                        getViewBinding().expandIcon.setVisibility(View.VISIBLE);
                        getViewBinding().divider.setVisibility(View.GONE);
                        getViewBinding().expandIcon.setImageResource(2131234363);
                    }
                } else {
                    if (applyHeight) {
                        getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 334.0f);
                    }
                    getViewBinding().expandIcon.setVisibility(View.VISIBLE);
                    // Alpha is reset to 1 because a collapse fade leaves the divider at alpha 0.
                    getViewBinding().divider.setAlpha(1.0f);
                    getViewBinding().divider.setVisibility(View.VISIBLE);
                    getViewBinding().expandIcon.setImageResource(2131234366);
                }
            } else {
                if (applyHeight) {
                    getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 192.0f);
                }
                getViewBinding().expandIcon.setVisibility(View.GONE);
                getViewBinding().divider.setVisibility(View.GONE);
            }
        } else {
            if (applyHeight) {
                getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 288.0f);
            }
            getViewBinding().expandIcon.setVisibility(View.GONE);
            getViewBinding().divider.setAlpha(1.0f);
            getViewBinding().divider.setVisibility(View.VISIBLE);
        }
        // A new height takes effect only after a layout pass. With applyHeight false no height was written,
        // so no pass is requested.
        if (applyHeight) {
            requestLayout();
        }
    }

    @Override
    protected CarControlPendantBinding createBinding(LayoutInflater layoutInflater) {
        return CarControlPendantBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModeEvent modeEvent) {
        // Only a mode change for this pendant's own position rebinds its cells.
        if (modeEvent.index == this.position) {
            initViews();
        }
    }

    @Override
    public void apply() {
        super.apply();
        // With the skin option on, the root gets equal top and bottom padding from a dimension
        // resource. Otherwise the padding is reset to zero, so padding from an earlier apply does
        // not linger.
        if (SkinSettings.isOptionU()) {
            int dimensionPixelSize = getActivity().getResources().getDimensionPixelSize(2131165381);
            getViewBinding().getRoot().setPadding(0, dimensionPixelSize, 0, dimensionPixelSize);
            return;
        }
        getViewBinding().getRoot().setPadding(0, 0, 0, 0);
    }
}
