/*
 * Shows a small menu card under an anchor view and closes it after a set number of tick events or
 * when any entry is tapped. captureLocation has to run before binding, because onBind places the
 * card at popupX and popupY and animateIn pivots on the stored anchor position and size. setItems
 * stores the entries and rebuilds the rows; onBind rebuilds them again and starts the countdown
 * that onEvent decrements on each TickEvent.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconNameItemBinding;
import com.rallevel.autoui.binding.ListCardBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.NavBarUtils;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.shortcut.edit.ActivityPopup;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinimalPopup extends ActivityPopup<ListCardBinding> {

    /**
     * Both anchor sizes stay at 100 until captureLocation records the real view size.
     */
    private int anchorHeight = 100;
    private int anchorWidth = 100;
    private int anchorX;
    private int anchorY;
    private int popupX;
    private int popupY;
    private List<MinimalPopup.MenuEntry> menuItems;
    /**
     * Ticks left before the popup closes itself. onBind sets it and onEvent decrements it on a
     * background thread, so both do so while holding the lock on this.
     */
    private int pendingCount = 0;

    public MinimalPopup(Activity activity) {
        super(activity);
    }

    /**
     * Returns early if the layout is not inflated yet; onBind calls it again once the binding
     * exists. Each row's tag is its index in menuItems, and the shared listener uses that index to
     * find the action.
     */
    private void rebuildItems() {
        if (binding == null) return;
        binding.list.removeAllViews();

        ContextHelper.init(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);

        int itemHeight = DensityUtils.dpToPx(activity, 60F);

        int index = 0;
        // A tag that is not an Integer or is out of range runs no action, but every tap still
        // dismisses the popup, even for an entry whose action is null.
        View.OnClickListener listener = v -> {
            if (v.getTag() instanceof Integer) {
                int idx = (int) v.getTag();
                if (idx >= 0 && idx < menuItems.size()) {
                    Runnable runnable = menuItems.get(idx).action;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }
            dismiss();
        };
        for (MenuEntry item : menuItems) {
            IconNameItemBinding itemBinding = IconNameItemBinding.inflate(inflater);
            itemBinding.icon.setImageResource(item.iconRes);
            itemBinding.name.setText(item.label);
            itemBinding.getRoot().setTag(index);
            itemBinding.getRoot().setOnClickListener(listener);
            // -1 is MATCH_PARENT for the width, and each row is a fixed 60 dp high.
            binding.list.addView(itemBinding.getRoot(), -1, itemHeight);
            index++;
        }
    }

    public void captureLocation(View view) {
        ContextHelper.init(activity);
        int[] location = new int[2];
        view.getLocationInWindow(location);

        String ss = "minimalism setLocation:" + Arrays.toString(location) + "  "
                + ScreenSize.getRealWidth()
                + "  "
                + ScreenSize.getUsableWidth();

        // popupX centres a 220 dp card on the anchor. For an anchor at x=300 that is 100 px wide,
        // with 220 dp = 440 px, popupX = 300 - (440 - 100) / 2 = 130.
        anchorX = location[0];
        anchorY = location[1];
        // Center the popup horizontally below the anchor view
        popupX = location[0] - (DensityUtils.dpToPx(activity, 220F) - view.getWidth()) / 2;
        // On type 8 and type 15 devices with the left navigation bar showing, the bar width from a
        // system property (0 if unset) is subtracted. The result is then clamped at 0 so the card
        // never starts left of the window edge.
        if ((DeviceConfig.isType8() || DeviceConfig.isType15()) && NavBarUtils.isLeftNavBarShown()) {
            popupX -= SystemPropertyUtil.getSystemPropertyInt("persist.duduos.temp.left_navbar_width", 0);
        }
        popupX = Math.max(0, popupX);
        // The card's top sits 4 dp above the anchor's bottom edge, so the two slightly overlap.
        popupY = location[1] + view.getHeight() - DensityUtils.dpToPx(activity, 4f);

        anchorHeight = view.getHeight();
        anchorWidth = view.getWidth();


        ss = "minimalism setLocation:" + popupX + "  " + popupY;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected ListCardBinding inflate(LayoutInflater inflater) {
        return ListCardBinding.inflate(inflater);
    }

    // Dismisses the popup once the given number of tick events has passed
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        // The decrement takes the same lock that onBind uses to reset the count. Only the tick
        // that brings the count to exactly 0 posts dismiss to the main thread. With the default of
        // 5, the fifth tick after binding closes the popup; later ticks take the count below zero
        // and have no effect.
        int remaining;
        synchronized (this) {
            remaining = --pendingCount;
        }

        if (remaining == 0) {
            ThreadManager.getInstance().postToMain(this::dismiss);
        }
    }

    public void setItems(List<MenuEntry> list) {
        this.menuItems = list;


        rebuildItems();
    }

    @Override
    protected void animateIn(View view) {
        // The card starts transparent at 70% scale, shifted up by half the anchor height, and
        // animates to full size and position over 200 ms. The pivot is set from the anchor's
        // centre in window coordinates.
        view.setAlpha(0f);
        view.setPivotX(anchorX + (float) anchorWidth / 2);
        view.setPivotY(anchorY + (float) anchorHeight / 2);
        view.setTranslationY(-anchorHeight / 2f);
        view.setScaleX(0.7f);
        view.setScaleY(0.7f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0).setDuration(200).setListener(null).start();
    }

    @Override
    @SuppressLint("RtlHardcoded")
    protected void onBind() {
        // Moves the card only when its parent is a FrameLayout, because the gravity and margins
        // set here are FrameLayout parameters.
        View v = binding.getRoot().findViewById(R.id.card);
        if (v != null) {
            if (v.getParent() instanceof FrameLayout) {
                v.setAlpha(0.95f);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.leftMargin = this.popupX;
                lp.topMargin = this.popupY;
            }
        }

        rebuildItems();
        int delay = getDismissDelay();
        synchronized (this) {
            pendingCount = delay;
        }
    }

    /**
     * Number of ticks before the popup closes itself; a subclass can override it.
     */
    protected int getDismissDelay() {
        return 5;
    }

    public static class MenuEntry {
        private final int iconRes;
        private final String label;
        private final Runnable action;

        public MenuEntry(int iconRes, String label, Runnable action) {
            this.iconRes = iconRes;
            this.label = label;
            this.action = action;
        }
    }
}
