/*
 * Shows a popup list of icon-and-title rows placed just below an anchor view. Each tapped row runs
 * its action and closes the menu, and the menu also closes by itself after a set number of tick
 * events. setLocation turns the anchor's window position and size into margins and animation
 * pivots, and onBind applies those margins, builds the rows and starts the tick countdown, so
 * setLocation has to run before binding or the margins stay 0. The countdown is shared between the
 * main thread and the background thread that delivers TickEvent, so it is changed only under a
 * lock on the menu.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.panels;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.IconNameBinding3;
import com.rallevel.autoui.binding.ListPopupBinding2;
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

public class MinimalismMenu extends ActivityPopup<ListPopupBinding2> {

    /**
     * Rows are built in list order, and each row's click tag is its index into this list.
     */
    private List<MenuItem> items;
    /**
     * Counts the TickEvents left before the menu closes itself; onBind sets it and onEvent
     * decrements it under synchronized(this).
     */
    private int pendingTicks = 0;

    /**
     * Pixel margins from the popup's top-left corner, computed by setLocation and applied to the
     * content view in onBind.
     */
    private int topOffset;
    private int leftOffset;

    /**
     * Anchor position in window coordinates, used only to place the entry animation's pivot.
     */
    private int anchorX;
    private int anchorY;

    /**
     * Anchor size in pixels; the 100 px defaults apply only if setLocation was never called.
     */
    private int viewHeight = 100;
    private int viewWidth = 100;


    @Override
    protected ListPopupBinding2 inflate(LayoutInflater inflater) {
        return ListPopupBinding2.inflate(inflater);
    }

    public MinimalismMenu(Activity context) {
        super(context);
    }

    /**
     * Does nothing until the binding exists, so setItems can be called before the popup is shown
     * and onBind builds the rows later. Clearing the list first means repeated calls replace rows
     * instead of adding more.
     */
    private void rebuildItems() {
        if (binding != null) {
            binding.list.removeAllViews();
            ContextHelper.init(activity);

            LayoutInflater inflater = LayoutInflater.from(activity);

            // Each row is full width and 72dp tall, converted with the activity's density.
            int itemHeight = DensityUtils.dpToPx(activity, 72.0F);

            // One listener is shared by every row and reads the row index from the view tag. The
            // menu closes on every click, including a null action or a tag outside the list.
            View.OnClickListener listener = view -> {

                if (view.getTag() instanceof Integer) {
                    int tag = (int) view.getTag();

                    if (tag >= 0 && tag < items.size()) {
                        Runnable action = items.get(tag).action;
                        if (action != null) {
                            action.run();
                        }
                    }
                }

                dismiss();
            };

            int i = 0;

            for (MenuItem item : items) {
                IconNameBinding3 binding = IconNameBinding3.inflate(inflater);

                binding.icon.setImageResource(item.iconRes);
                binding.name.setText(item.title);

                // The tag takes i before the increment, so the third row gets tag 2 and a tap on
                // it runs items.get(2).action.
                binding.getRoot().setTag(i++);
                binding.getRoot().setOnClickListener(listener);

                this.binding.list.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
            }
        }
    }

    @Override
    @SuppressLint("RtlHardcoded")
    protected void onBind() {
        // Margins are applied only when the content's parent is a FrameLayout, because the cast to
        // FrameLayout.LayoutParams depends on it.
        View mRd = binding.getRoot().findViewById(R.id.menu_content);
        if (mRd != null && mRd.getParent() instanceof FrameLayout) {
            mRd.setAlpha(0.95F);

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRd.getLayoutParams();
            // TOP|LEFT gravity makes the margins absolute offsets from the popup's top-left
            // corner. Hard-coded LEFT is why the RTL lint warning is suppressed.
            lp.gravity = Gravity.TOP | Gravity.LEFT;

            lp.leftMargin = leftOffset;
            lp.topMargin = topOffset;
        }

        rebuildItems();
        // getTickCount returns 5 here, so the menu closes on the fifth TickEvent after binding
        // unless a row is tapped first. Subclasses can override it.
        int count = getTickCount();
        synchronized (this) {
            pendingTicks = count;
        }
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    protected int getTickCount() {
        return 5;
    }

    @Override
    protected void animateIn(View view) {
        // The view starts transparent at 70% scale, raised by half the anchor height, and over 200
        // ms grows to full size and opacity. Clearing the listener stops a listener left on the
        // shared animator from firing.
        view.setAlpha(0F);

        view.setPivotX(anchorX + viewWidth / 2F);
        view.setPivotY(anchorY + viewHeight / 2F);

        view.setTranslationY(-viewHeight / 2F);

        view.setScaleX(0.7F);
        view.setScaleY(0.7F);

        view.animate().alpha(1F).scaleX(1F).scaleY(1F)
                .translationY(0F)
                .setDuration(200).setListener(null).start();
    }

    /**
     * Centres a menu assumed to be 270dp wide on the anchor. For example, with x=500, anchor width
     * 100 and 270dp = 405 px, left = 500 - (405-100)/2 = 348. The top edge sits under the anchor
     * and overlaps it by 4dp: y=200, height 80 and 4dp = 6 px give 274.
     */
    public void setLocation(View view) {
        ContextHelper.init(activity);

        int[] location = new int[2];
        view.getLocationInWindow(location);

        String message = "minimalism setLocation:" + Arrays.toString(location)
                + "  " + ScreenSize.getRealWidth() + "  " + ScreenSize.getUsableWidth();


        anchorX = location[0];
        anchorY = location[1];

        leftOffset = location[0] - ((DensityUtils.dpToPx(activity, 270.0F) - view.getWidth()) / 2);
        // On these device types, when the left navigation bar is visible, the bar width read from
        // the system property (0 if unset) is subtracted. The result is then clamped so it never
        // goes negative.
        if ((DeviceConfig.isType8() || DeviceConfig.isType15()) && NavBarUtils.isLeftNavBarShown()) {
            leftOffset -= SystemPropertyUtil.getSystemPropertyInt("persist.duduos.temp.left_navbar_width", 0);
        }
        leftOffset = Math.max(0, leftOffset);
        topOffset = location[1] + view.getHeight() - DensityUtils.dpToPx(activity, 4.0F);

        viewHeight = view.getHeight();
        viewWidth = view.getWidth();

        String offsetMessage = "minimalism setLocation:" + leftOffset + "  " + topOffset;
    }

    /**
     * If the popup is already bound, the rows are rebuilt at once; otherwise onBind builds them.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        rebuildItems();
    }

    /**
     * Runs on an EventBus background thread. Only the tick that brings the count to exactly 0
     * posts dismiss to the main thread; later ticks make the count negative and do not dismiss
     * again.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        int remaining;
        synchronized (this) {
            remaining = --pendingTicks;
        }

        if (remaining == 0) {
            ThreadManager.getInstance().postToMain(this::dismiss);
        }
    }


    /**
     * One immutable row. The action may be null, and tapping that row then only closes the menu.
     */
    public static class MenuItem {
        public final int iconRes;
        public final String title;
        public final Runnable action;

        public MenuItem(int iconRes, String title, Runnable action) {
            this.iconRes = iconRes;
            this.title = title;
            this.action = action;
        }

    }

}
