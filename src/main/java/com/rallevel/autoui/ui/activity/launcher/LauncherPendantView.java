/*
 * Builds a vertical column of pendant views inside this FrameLayout from the open pendants
 * PendantConfig returns for argument 3. rebuildPendants runs once from the constructor and again
 * whenever a SettingIntPairC event with value 1 and second 3 arrives. Such events reach the view
 * only while it is attached, because it registers on the default EventBus on attach and
 * unregisters on detach. Each rebuild removes every child first, so the old column is replaced
 * rather than stacked.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.pendant.BasePendantView;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantType;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherPendantView extends FrameLayout {

    public LauncherPendantView(Context context) {
        super(context);

        this.setVerticalScrollBarEnabled(false);

        rebuildPendants();


    }

    private void rebuildPendants() {
        removeAllViews();


        // The returned list must be mutable: when it is empty, a single TIME pendant is added to
        // it.
        final List<PendantItem> pendantItems =
                PendantConfig.loadOpenPendants(3);

        if (pendantItems.isEmpty()) {
            pendantItems.add(new PendantItem(PendantType.TIME, 0, true));
        }

        // A single pendant never scrolls; with more than one, scrolling is on unless the loop
        // below turns it off.
        boolean needScroll = pendantItems.size() == 1 ? false : true;

        // the first music or car info pendant decides whether the column scrolls
        if (pendantItems.size() > 1) {
            for (PendantItem pendantItem : pendantItems) {
                if (pendantItem.type.equals(PendantType.MUSIC)) {
                    // The preference defaults to true, so a MUSIC pendant with no stored setting
                    // turns scrolling off; for example, [TIME, MUSIC] ends with needScroll false.
                    needScroll = !PendantSharedPreUtil.getBoolean("SDATA_MUSIC_FULL_LAYOUT3", true);
                    break;
                }
                if (pendantItem.type.equals(PendantType.CAR_INFO)) {
                    needScroll = !PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_FULL_LAYOUT3", true);
                    break;
                }
            }
        }


        LinearLayout wl = new LinearLayout(getContext());
        wl.setOrientation(LinearLayout.VERTICAL);
        // In scroll mode the column wraps its content inside the ScrollView; otherwise it fills
        // this view directly.
        if (needScroll) {
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.setVerticalScrollBarEnabled(false);
            this.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollView.addView(wl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            addView(wl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The mini margin applies only when all three conditions hold; any other combination uses
        // the standard pendant margin.
        final int margin = ScreenMetrics.isLayout2() &&
                PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false) &&
                ScreenMetrics.getLayoutVariant() == 13 ?
                getResources().getDimensionPixelSize(R.dimen.mini_pendant_margin_v_l2) :
                getResources().getDimensionPixelSize(R.dimen.pendant_margin_v);

        int index = 1;

        for (PendantItem pendantItem : pendantItems) {
            final BasePendantView view = PendantType.createPendant(getContext(), pendantItem.type, 3);
            final LinearLayout.LayoutParams layoutParams;
            // Pendants asking for MATCH_PARENT height get height 0 with weight 1, so they share
            // the space left after the fixed-height pendants.
            if (view.getPendantHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                layoutParams.weight = 1;
            } else {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getPendantHeight());
            }

            // index starts at 1, so every pendant except the last gets the bottom margin; with
            // three pendants, the first two do.
            if (index != pendantItems.size()) {
                layoutParams.bottomMargin = margin;
            }

            wl.addView(view, layoutParams);

            index++;
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC c) {
        if (c.value == 1 && c.second == 3) {
            rebuildPendants();
        }
    }

    /**
     * Adds this view to the given layout, filling it in both dimensions.
     */
    public void attachTo(FrameLayout layout) {
        layout.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
