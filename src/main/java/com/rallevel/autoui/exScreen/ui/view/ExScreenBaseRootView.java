/*
 * Builds an extra-screen root view around a binding supplied by a subclass. The binding's root is
 * wrapped in a FrameLayoutEx, and that wrapper is added to this view. Once layout gives real
 * sizes, the content view's top margin and the wrapper's side padding are set from preferences.
 * While attached, the view listens on the EventBus. A HoldItemsEvent fills the time container with
 * countdown rows driven by one CountDownTimer, and an ExScreenConfigEvent reapplies margin or
 * padding. The flags expanded and countingDown together decide which optional views are shown.
 */
package com.rallevel.autoui.exScreen.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.EventBusHelper;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.rallevel.autoui.binding.HoldItemBinding;
import com.rallevel.autoui.exScreen.ExScreenDisplaySettings;
import com.rallevel.autoui.exScreen.event.ExScreenConfigEvent;
import com.rallevel.autoui.exScreen.event.HoldItemsEvent;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ExScreenBaseRootView<Vb extends ViewBinding> extends DnSkinFrameLayout {

    /**
     * Wraps the binding root, and its padding is what updateMiniPadding changes.
     */
    protected FrameLayoutEx frameLayout;
    protected Vb binding;
    private boolean expanded = false;
    private boolean countingDown = false;
    /**
     * Countdown labels rebuilt on each HoldItemsEvent; each one stores its absolute expire time
     * under the R.id.time tag so every tick can recompute it from the clock.
     */
    private List<TextView> timeTextViews;
    /**
     * At most one timer is kept; it is cancelled when a new event arrives or the view detaches.
     */
    private CountDownTimer countDownTimer;

    public ExScreenBaseRootView(Context context) {
        super(context);
        // initViews runs inside this constructor, so the subclass's createBinding and setupContent
        // (and onLayoutReady, when the root is not a FrameLayoutEx) run before the subclass's own
        // field initializers.
        initViews();
    }

    protected abstract Vb createBinding(LayoutInflater inflater);

    public void onShown() {
    }

    public void onHidden() {
    }

    protected void onLayoutReady() {
    }

    protected void setupContent() {
    }

    /**
     * Returning null, as here, makes updateVisibility and updateTopMargin do nothing.
     */
    protected View getContentView() {
        return null;
    }

    /**
     * Returning null makes onEvent ignore every HoldItemsEvent.
     */
    protected LinearLayout getTimeContainer() {
        return null;
    }

    protected LinearLayout getBottomView() {
        return null;
    }

    private void updateVisibility() {
        View contentView = getContentView();
        if (contentView == null) return;
        // For example, countingDown true and expanded false shows the content and time container
        // but hides the bottom view.
        boolean contentVisible = expanded || countingDown;
        contentView.setVisibility(contentVisible ? VISIBLE : GONE);

        View timeContainer = getTimeContainer();
        if (timeContainer != null) {
            timeContainer.setVisibility(countingDown ? VISIBLE : GONE);
        }

        View bottomView = getBottomView();
        if (bottomView != null) {
            bottomView.setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    protected void initViews() {
        ContextHelper.init(getContext());
        frameLayout = new FrameLayoutEx(getContext());
        binding = createBinding(LayoutInflater.from(getContext()));
        // -1 is MATCH_PARENT for both width and height.
        frameLayout.addView(binding.getRoot(), -1, -1);
        this.addView(frameLayout, -1, -1);

        setupContent();

        // When the root is an FrameLayoutEx, onLayoutReady waits for a layout with nonzero
        // size. Otherwise it runs at once, while the constructor is still running.
        if (binding.getRoot() instanceof FrameLayoutEx) {
            ((FrameLayoutEx) binding.getRoot()).setOnLayoutListener((left, top, right, bottom) -> {
                if (binding.getRoot().getWidth() > 0 && binding.getRoot().getHeight() > 0) {
                    ContextHelper.init(getContext());
                    onLayoutReady();
                }
            });
        } else {
            ContextHelper.init(getContext());
            onLayoutReady();
        }

        // Apply margin and padding once, after the first layout pass gives real sizes
        frameLayout.setOnLayoutListener((left, top, right, bottom) -> {
            // The listener is cleared before the size check, so a first layout with zero size
            // leaves margin and padding unset until an ExScreenConfigEvent arrives.
            frameLayout.setOnLayoutListener(null);
            if (binding.getRoot().getWidth() > 0 && binding.getRoot().getHeight() > 0) {
                ContextHelper.init(getContext());
                updateTopMargin();
                updateMiniPadding();
            }
        });
    }

    private void updateTopMargin() {
        if (binding.getRoot().getHeight() <= 0) return;
        View contentView = getContentView();
        if (contentView == null) return;
        FrameLayout.LayoutParams volumeLp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The top margin is a percentage of the root height, 5 by default; a 480 px root gives 480
        // * 5 / 100 = 24 px.
        int topBfb = PrefStore.getInt2("SDATA_EXSCREEN_TOP_BFB", 5);
        int topM = (int) (binding.getRoot().getHeight() * topBfb / 100f);
        volumeLp.topMargin = topM;
        contentView.requestLayout();
        String message = "ExScreen getWidth(): " + getWidth() + "  getHeight(): " + getHeight() + "  " + volumeLp.topMargin;
    }

    protected void updateMiniPadding() {
        int width = getWidth();
        // Padding is cleared when the width is not known yet or the mini setting is off; the
        // setting defaults to on.
        if (width <= 0 || !PrefStore.getBoolean2("SDATA_EXSCREEN_MINI", true)) {
            frameLayout.setPadding(0, 0, 0, 0);
            return;
        }
        int miniBfb = PrefStore.getInt2("SDATA_EXSCREEN_MINI_BFB", 60);
        // Clamps the percentage to the range 20..90.
        miniBfb = miniBfb > 90 ? 90 : (miniBfb < 20 ? 20 : miniBfb);
        // For example, width 800 and 50 give 800 * 0.5 / 2 = 200 px per side. Mode 2 puts all 400
        // px on the right, mode 3 puts it all on the left, and other modes split it evenly.
        int miniPadding = (int) (width * (1 - miniBfb / 100f) / 2f);
        int mode = ExScreenDisplaySettings.getMode();
        if (mode == 2) {
            frameLayout.setPadding(0, 0, miniPadding * 2, 0);
        } else if (mode == 3) {
            frameLayout.setPadding(miniPadding * 2, 0, 0, 0);
        } else {
            frameLayout.setPadding(miniPadding, 0, miniPadding, 0);
        }
        String message = "refreshMiniPostion: " + miniPadding + "  " + miniBfb + "      " + width;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach means events are handled only while the
        // view is in a window.
        EventBusHelper.registerSubscriber(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterSubscriber(this);
        // Stops a running countdown from continuing to update views that are off screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(HoldItemsEvent ev) {
        LinearLayout timeContainer = getTimeContainer();
        if (timeContainer == null) return;
        ContextHelper.init(getContext());
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Rows are cleared and counting stops when ZDATA_HLD_ITEM is off (it defaults to on) or
        // the list is null or empty.
        if (!SettingsCache.getBoolean("ZDATA_HLD_ITEM", true) || ev.items == null || ev.items.size() <= 0) {
            timeContainer.removeAllViews();
            countingDown = false;
            updateVisibility();
            if (timeTextViews != null) {
                timeTextViews.clear();
            }
            return;
        }

        timeContainer.removeAllViews();
        if (timeTextViews == null) {
            timeTextViews = new ArrayList<>();
        }
        timeTextViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int margin = DensityUtils.dpToPx(getContext(), 5.0F);
        long maxTime = 0;
        View lastView = null;
        for (HoldItemsEvent.HoldItem item : ev.items) {
            int iconId = LightIconResolver.getPhaseIcon(item.typeId, item.subId);
            // Items with no phase icon or no positive expire time are skipped.
            if (iconId <= 0 || item.expireTime <= 0) continue;
            // Only items expiring within the next five minutes are shown
            if (item.expireTime - System.currentTimeMillis() <= 0 || item.expireTime - System.currentTimeMillis() >= 300000)
                continue;
            HoldItemBinding itemBinding = HoldItemBinding.inflate(inflater);
            itemBinding.getRoot().setPadding(0, 0, margin, 0);
            lastView = itemBinding.getRoot();
            itemBinding.icon.setImageResource(iconId);
            // Adding 999 rounds up to whole seconds; 1500 ms left gives 2499 / 1000 = 2.
            itemBinding.timeText.setText("" + ((item.expireTime - System.currentTimeMillis() + 999) / 1000));
            itemBinding.timeText.setTag(R.id.time, item.expireTime);
            timeContainer.addView(itemBinding.getRoot(), -2, -2);
            timeTextViews.add(itemBinding.timeText);
            long leftTime = item.expireTime - System.currentTimeMillis() + 999;
            if (leftTime > maxTime) {
                maxTime = leftTime;
            }
        }
        // Removes the trailing gap, so the 5 dp spacing appears only between items.
        if (lastView != null) {
            lastView.setPadding(0, 0, 0, 0);
        }

        // maxTime stays 0 when every item was skipped, so no timer is started.
        if (maxTime <= 0) {
            countingDown = false;
            updateVisibility();
            return;
        }

        // The timer lasts as long as the furthest expiry and ticks once a second, and each tick
        // recomputes every label from its stored expire time.
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long l) {
                countingDown = true;
                updateVisibility();
                if (timeTextViews != null && timeTextViews.size() > 0) {
                    for (TextView timeText : timeTextViews) {
                        Object tag = timeText.getTag(R.id.time);
                        if (tag instanceof Long) {
                            // An item that expires before the longest one stays at 0 until the
                            // timer finishes.
                            long t = (long) tag - System.currentTimeMillis() + 999;
                            if (t < 0) {
                                t = 0;
                            }
                            timeText.setText("" + (t / 1000));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Hides the time container, and also the content unless the view is expanded.
                countingDown = false;
                updateVisibility();
            }
        };
        // Delay the start so the ticks line up with whole seconds
        long remainder = maxTime % 1000;
        final CountDownTimer timer = countDownTimer;
        // For example, maxTime 4350 gives a remainder of 350, so the timer starts after 350 ms; a
        // remainder under 100 starts it on the next main-thread pass.
        if (remainder < 100) {
            // The identity check stops a stale timer from starting when a later event or detach
            // has replaced or cleared countDownTimer before this post runs.
            ThreadManager.getInstance().postToMain(() -> { if (countDownTimer == timer) timer.start(); });
        } else {
            ThreadManager.getInstance().postToMainDelayed(() -> { if (countDownTimer == timer) timer.start(); }, remainder);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExScreenEventConfig(ExScreenConfigEvent event) {
        // Types 2 and 5 reapply the side padding and type 4 the top margin; other types are
        // ignored.
        switch (event.type) {
            case 2:
                updateMiniPadding();
                break;
            case 4:
                updateTopMargin();
                break;
            case 5:
                updateMiniPadding();
                break;
        }
    }
}
