/*
 * Builds the status bar prompt: a left slot whose content depends on a mode, a tray view, and an
 * optional countdown overlay. createBinding inflates one of two layouts and wraps it in
 * NblPromptBinding, so the rest of the class uses the same root, leftContainer and trayView fields
 * either way. NblEvent type 2 rebuilds the left slot and type 4 adds or removes the countdown
 * overlay according to its preference. Setting events refresh the tray or the car view, and a long
 * press goes to PromptLongClickHandler.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.binding.PromptLeftAltBinding;
import com.rallevel.autoui.binding.PromptLeftBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.nbl.event.NblEvent;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.LeftCarView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.LeftTimeView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.left.LeftTripView;
import com.rallevel.autoui.ui.activity.launcher.nbl.prompt.tray.NblPromptTrayView;
import com.rallevel.autoui.ui.activity.set.event.SystemSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntE;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NblPromptView extends BaseThemeView<NblPromptView.NblPromptBinding> implements View.OnLongClickListener {

    public NblPromptView(Context context) {
        this(context, null);
    }

    public NblPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected NblPromptBinding createBinding(LayoutInflater inflater) {
        // Both layouts expose the same root, leftContainer and trayView, and the wrapper hides
        // which one was inflated.
        if (DeviceInfo.useAltPromptLayout()) {
            return new NblPromptBinding(PromptLeftAltBinding.inflate(inflater));
        } else {
            return new NblPromptBinding(PromptLeftBinding.inflate(inflater));
        }
    }


    @Override
    protected void onInitViews() {
        super.onInitViews();

        // The long-press listener is set on the whole prompt, not on a single child.
        setOnLongClickListener(this);

        updateLeftView();

        updateHldView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NblEvent event) {

        // Any other event type is ignored.
        if (event.type == 2) {
            updateLeftView();
        } else if (event.type == 4) {
            updateHldView();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PromptLongClickHandler.handle();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    /**
     * Non-null only while the countdown preference is on and the overlay is attached to the root.
     */
    private NblPromptHldView statusHldView;

    private void updateHldView() {

        // Created once, lazily. It starts GONE because its own timer makes it visible on the first
        // tick. It is centred over the root at full height.
        if (PrefStore.getBoolean2("SDATA_NBL_STATEBAR_HLD", false)) {
            if (statusHldView == null) {
                statusHldView = new NblPromptHldView(getActivity());
                statusHldView.setVisibility(GONE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                );
                layoutParams.gravity = Gravity.CENTER;
                getViewBinding().getRoot().addView(statusHldView, layoutParams);
            }

        } else {
            // Removed and dropped when the preference is off; turning it back on creates a fresh
            // instance.
            if (statusHldView != null) {
                DensityUtils.removeFromParent(statusHldView);
                statusHldView = null;
            }
        }
    }

    private void updateLeftView() {
        // Every call empties the slot first, so the slot holds exactly one child. The
        // getChildAt(0) lookups in the event handlers rely on this.
        getViewBinding().leftContainer.removeAllViews();

        // Mode 2 shows the car view and mode 3 the trip view; any other value falls back to the
        // time view.
        int i = PromptModeConfig.getLeftMode();
        if (i == 2) {
            getViewBinding().leftContainer.addView(new LeftCarView(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            if (i == 3) {
                getViewBinding().leftContainer.addView(new LeftTripView(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                getViewBinding().leftContainer.addView(new LeftTimeView(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntE event) {
        // Value 98 refreshes the tray, and 23 refreshes the car view only when it is the current
        // left child. Other values are ignored.
        if (event.value == 98) {
            getViewBinding().trayView.refreshItems();
        } else if (event.value == 23) {
            View leftView = getViewBinding().leftContainer.getChildAt(0);
            if (leftView instanceof LeftCarView) {
                ((LeftCarView) leftView).refreshItems();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemSettingEvent event) {
        // Only value 1 is handled, and only when the left mode is 2 and the slot actually holds a
        // car view.
        if (event.value != 1) {
            return;
        }

        if (PromptModeConfig.getLeftMode() == 2) {
            View leftView = getViewBinding().leftContainer.getChildAt(0);

            if (leftView instanceof LeftCarView) {
                ((LeftCarView) leftView).refreshItems();
            }
        }
    }

    /**
     * Adapts either inflated layout to one binding type, so BaseThemeView and this class need not
     * know which layout was chosen.
     */
    public static class NblPromptBinding implements androidx.viewbinding.ViewBinding {
        private final FrameLayout rootLayout;

        @Override
        public FrameLayout getRoot() {
            return rootLayout;
        }

        public final NblPromptTrayView trayView;
        public final FrameLayout leftContainer;


        private NblPromptBinding(PromptLeftBinding promptLeftBinding) {
            rootLayout = promptLeftBinding.getRoot();

            this.leftContainer = promptLeftBinding.leftContainer;
            this.trayView = promptLeftBinding.trayView;
        }

        private NblPromptBinding(PromptLeftAltBinding promptLeftAltBinding) {
            rootLayout = promptLeftAltBinding.getRoot();

            this.leftContainer = promptLeftAltBinding.leftContainer;
            this.trayView = promptLeftAltBinding.trayView;
        }
    }
}
