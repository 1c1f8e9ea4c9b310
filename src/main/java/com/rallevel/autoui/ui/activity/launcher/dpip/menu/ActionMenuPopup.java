/*
 * Shows a vertical popup list of icon-and-label actions just below an anchor view, and closes it
 * after a set number of tick events. The caller runs computeLocation(v) to fix the menu margins
 * and anchor geometry, and setItems to supply the rows. onBind pins the content container at those
 * margins, builds the rows and arms the countdown, and animateIn grows the popup out of the
 * anchor's centre. Clicking a row runs its action and then dismisses. Each TickEvent, handled on a
 * background thread, lowers pendingCount, and the one that brings it to zero posts dismiss to the
 * main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip.menu;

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

/**
 * 可复用的多项动作菜单 popup。
 * <p>
 * 调 {@link #setItems} 注入动作，调 {@link #computeLocation} 算位置。
 * 每收到一次 {@link TickEvent} 倒计时减一，归零后自动关闭，次数由 {@link #getCountdownTicks()} 决定。
 */
public class ActionMenuPopup extends ActivityPopup<ListPopupBinding2> {

    /**
     * One row of the menu: a drawable resource id, its text, and the action run on click. The
     * action may be null, and then a click only dismisses.
     */
    public static class MenuItem {
        public final int iconRes;
        public final String label;
        public final Runnable action;

        public MenuItem(int iconRes, String label, Runnable action) {
            this.iconRes = iconRes;
            this.label = label;
            this.action = action;
        }
    }

    /**
     * Read when the rows are built and again on every click, where the row's tag is used as the
     * index into this list.
     */
    private List<MenuItem> items;
    /**
     * Ticks left before auto-dismiss. It is reset in onBind and decremented in onEvent. Only the
     * exact step to zero dismisses, so later ticks push it negative without dismissing again.
     */
    private int pendingCount = 0;

    /**
     * Margins applied to the content container in onBind, so computeLocation must have run before
     * the popup binds or the menu sits at 0,0.
     */
    private int menuLeft;
    private int menuTop;

    /**
     * Anchor position in the window and its size, used by animateIn as pivot and start offset. The
     * size fields hold 100 until computeLocation runs.
     */
    private int anchorX;
    private int anchorY;
    private int anchorHeight = 100;
    private int anchorWidth = 100;

    public ActionMenuPopup(Activity activity) {
        super(activity);
    }

    /**
     * Rows are rebuilt at once if the binding already exists. Otherwise rebuildItems returns early
     * and the rows are built in onBind.
     */
    public void setItems(List<MenuItem> items) {
        this.items = items;
        rebuildItems();
    }

    /** 根据 v 计算菜单位置（水平方向以 v 为中心，顶部贴在 v 的下边缘）。 */
    public void computeLocation(View v) {
        ContextHelper.init(activity);

        int[] location = new int[2];
        v.getLocationInWindow(location);
        String locationLog = "minimalism setLocation:" + Arrays.toString(location) + "  " + ScreenSize.getRealWidth() + "  " + ScreenSize.getUsableWidth();
        anchorX = location[0];
        anchorY = location[1];
        // Centres a 270dp-wide menu on v. At density 2 with v at x=100 and 140px wide: 100 - (540
        // - 140) / 2 = -100, which the clamp below raises to 0.
        menuLeft = location[0] - (DensityUtils.dpToPx(activity, 270.0F) - v.getWidth()) / 2;
        // On device types 8 and 15 with a left navigation bar shown, the menu moves left by that
        // bar's width, read from a system property that defaults to 0. The clamp after this step
        // still keeps the result from going below 0.
        if ((DeviceConfig.isType8() || DeviceConfig.isType15()) && NavBarUtils.isLeftNavBarShown()) {
            menuLeft -= SystemPropertyUtil.getSystemPropertyInt("persist.duduos.temp.left_navbar_width",0);
        }
        menuLeft = Math.max(0, menuLeft);

        // The top edge sits 4dp above the anchor's bottom edge, so the menu overlaps the anchor
        // slightly. For example, with the anchor at y=200, 100px tall and density 2, the top is
        // 200 + 100 - 8 = 292.
        menuTop = location[1] + v.getHeight() - DensityUtils.dpToPx(activity, 4.0F);

        anchorHeight = v.getHeight();
        anchorWidth = v.getWidth();
        String marginLog = "minimalism setLocation:" + menuLeft + "  " + menuTop;
    }

    /**
     * Runs on an EventBus background thread, so the dismiss is posted to the main thread. The
     * decrement happens before the test, so with the default 5 it is the fifth tick after binding
     * that closes the menu.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        if (--pendingCount == 0) {
            ThreadManager.getInstance().postToMain(this::dismiss);
        }
    }

    @Override
    protected ListPopupBinding2 inflate(LayoutInflater inflater) {
        return ListPopupBinding2.inflate(inflater);
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    /** 自动关闭前要等待的 tick 数，默认 5。 */
    protected int getCountdownTicks() {
        return 5;
    }

    /**
     * The list is cleared first, so calling this from both setItems and onBind does not duplicate
     * rows. Each row is full width and 72dp tall, and its tag is its position in items.
     */
    private void rebuildItems() {
        if (binding == null) return;
        binding.list.removeAllViews();

        ContextHelper.init(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int itemHeight = DensityUtils.dpToPx(activity, 72.0F);

        // One listener serves every row. It reads the index from the tag and checks it against the
        // current items before running that action. It dismisses in every case, even when the tag
        // or the action is missing.
        View.OnClickListener listener = v -> {
            if (v.getTag() instanceof Integer) {
                int idx = (int) v.getTag();
                if (idx >= 0 && idx < items.size()) {
                    Runnable r = items.get(idx).action;
                    if (r != null) r.run();
                }
            }
            dismiss();
        };

        int i = 0;
        for (MenuItem item : items) {
            IconNameBinding3 ip = IconNameBinding3.inflate(inflater);
            ip.icon.setImageResource(item.iconRes);
            ip.name.setText(item.label);
            ip.getRoot().setTag(i++);
            ip.getRoot().setOnClickListener(listener);
            binding.list.addView(ip.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        }
    }

    @Override
    protected void animateIn(View rootView) {
        // The popup starts transparent at 70% scale, raised by half the anchor height, with its
        // pivot at the anchor's centre. Over 200ms it animates to full opacity, full size and its
        // resting position. setListener(null) drops any listener left on the view's animator.
        rootView.setAlpha(0f);
        rootView.setPivotX(anchorX + anchorWidth / 2f);
        rootView.setPivotY(anchorY + anchorHeight / 2f);
        rootView.setTranslationY(-anchorHeight / 2f);
        rootView.setScaleX(0.7f);
        rootView.setScaleY(0.7f);
        rootView.animate()
                .alpha(1f).scaleX(1f).scaleY(1f).translationY(0f)
                .setDuration(200)
                .setListener(null)
                .start();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    protected void onBind() {
        // Margins are applied only when sss_container exists and its parent is a FrameLayout,
        // which also makes the cast of its layout params valid. After that, the rows are built and
        // the countdown is armed.
        View contentView = binding.getRoot().findViewById(R.id.sss_container);
        if (contentView != null && contentView.getParent() instanceof FrameLayout) {
            contentView.setAlpha(0.95f);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            lp.leftMargin = menuLeft;
            lp.topMargin = menuTop;
        }
        rebuildItems();
        pendingCount = getCountdownTicks();
    }
}
