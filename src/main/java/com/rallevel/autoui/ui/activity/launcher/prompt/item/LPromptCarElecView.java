/*
 * Shows battery level in percent as text plus a three-step icon inside a BaseThemeView.
 * createBinding chooses the layout by style and prompt mode, and onPrepare fills in a starting
 * icon and "-%". onViewsInitialized asks the console service once for measure 20. After that,
 * Measure events whose first field is 20 update the same text and icon on the main thread. The
 * query callback and the event handler both end in the same setText and updateBatteryIcon pair, so
 * they must stay in step.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.binding.PromptItemDefaultBinding;
import com.rallevel.autoui.binding.PromptItemSize2Binding;
import com.rallevel.autoui.binding.PromptItemSize1Binding;
import com.rallevel.autoui.binding.PromptItemThemeBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptCarElecView extends BaseThemeView<LPromptCarElecView.ElecBinding> {
    public LPromptCarElecView(Context context) {
        super(context);
    }

    /**
     * Thresholds are strict comparisons: 61 and up picks the first image, 31 to 60 the second, and
     * 30 or less, including 0, the third. For example, level 60 gets the middle image. Style 1 and
     * every other style each have their own set of three images.
     */
    private void updateBatteryIcon(int level) {
        if (StateBarStyle.loadStyleId() == 1) {
            if (level > 60) {
                getViewBinding().batteryIcon.setImageResource(2131235007);
            } else if (level > 30) {
                getViewBinding().batteryIcon.setImageResource(2131235009);
            } else {
                getViewBinding().batteryIcon.setImageResource(2131235011);
            }
        } else {
            if (level > 60) {
                getViewBinding().batteryIcon.setImageResource(2131235428);
            } else if (level > 30) {
                getViewBinding().batteryIcon.setImageResource(2131235430);
            } else {
                getViewBinding().batteryIcon.setImageResource(2131235432);
            }
        }
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

        // Under style 1 the starting image differs from all three that updateBatteryIcon can
        // choose. Under other styles it is the same image as the above-60 case.
        if (StateBarStyle.loadStyleId() == 1) {
            getViewBinding().batteryIcon.setImageResource(2131235006);
        } else {
            getViewBinding().batteryIcon.setImageResource(2131235428);
        }

        // Placeholder text that stays until the first non-negative reading arrives.
        getViewBinding().batteryText.setText("-%");
    }

    @Override
    protected void onViewsInitialized() {
        // Only a BydConsoleService is queried. With any other API, or null, nothing is requested and
        // the placeholder stays.
        if (CarServiceManager.getInstance().getCarApi() instanceof BydConsoleService) {
            // 20: battery level in percent
            ((BydConsoleService) CarServiceManager.getInstance().getCarApi()).query(20).get(new ValueCallback() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onValue(int level) {
                    // Negative values are dropped, leaving the previous text and icon. A reading
                    // of 0 is accepted and shows "0%" with the lowest icon.
                    if (level >= 0) {
                        getViewBinding().batteryText.setText(level + "%");
                        updateBatteryIcon(level);
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Measure event) {
        // Only measure 20 is handled. For example, second equal to 45 shows "45%" with the middle
        // icon, while second equal to -1 changes nothing.
        if (event.first == 20 && event.second >= 0) {
            getViewBinding().batteryText.setText(event.second + "%");
            updateBatteryIcon(event.second);
        }
    }

    @Override
    protected ElecBinding createBinding(LayoutInflater inflater) {
        // Same selection as the other prompt items: style 1 always gets the themed layout.
        // Otherwise prompt mode 2 or 1 picks a sized layout, and any other mode picks the default
        // one.
        if (StateBarStyle.loadStyleId() == 1) {
            return new ElecBinding(PromptItemThemeBinding.inflate(inflater));
        }

        int s = PromptLayoutUtil.getPromptMode(inflater.getContext());

        if (s == 2) {
            return new ElecBinding(PromptItemSize2Binding.inflate(inflater));
        } else if (s == 1) {
            return new ElecBinding(PromptItemSize1Binding.inflate(inflater));
        }

        return new ElecBinding(PromptItemDefaultBinding.inflate(inflater));
    }

    /**
     * Maps each of the four generated layouts onto one icon field and one text field. The
     * constructors are private, so only code inside LPromptCarElecView, here createBinding,
     * creates instances.
     */
    public static class ElecBinding implements androidx.viewbinding.ViewBinding {
        public final SkinImageView batteryIcon;

        public final SkinTextView batteryText;
        private final LinearLayout root;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private ElecBinding(PromptItemDefaultBinding binding) {
            root = binding.getRoot();

            this.batteryIcon = binding.icon;
            this.batteryText = binding.text;
        }

        private ElecBinding(PromptItemSize1Binding binding) {
            root = binding.getRoot();

            this.batteryIcon = binding.icon;
            this.batteryText = binding.text;
        }

        private ElecBinding(PromptItemSize2Binding binding) {
            root = binding.getRoot();

            this.batteryIcon = binding.icon;
            this.batteryText = binding.text;
        }

        private ElecBinding(PromptItemThemeBinding binding) {
            root = binding.getRoot();

            this.batteryIcon = binding.icon;
            this.batteryText = binding.text;
            // Only the themed layout goes through CameraSettings.apply.
            CameraSettings.apply(binding);
        }
    }
}
