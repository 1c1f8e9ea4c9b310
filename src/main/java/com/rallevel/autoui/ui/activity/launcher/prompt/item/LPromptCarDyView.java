/*
 * Shows battery voltage as text beside an icon inside a BaseThemeView. createBinding inflates one
 * of four generated layouts, chosen by style and prompt mode, and wraps it in DyBinding so the
 * rest of the class sees one pair of fields. onPrepare sets the style's icon and a placeholder
 * string. onRefresh reads the voltage from the car API when one is available, and onEvent rewrites
 * the text on the main thread when a CarEvent of type 9 arrives.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.car.status.event.CarEvent;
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

public class LPromptCarDyView extends BaseThemeView<LPromptCarDyView.DyBinding> {

    public LPromptCarDyView(Context context) {
        super(context);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

        // Style id 1 selects the themed icon; every other id uses the default one.
        if (StateBarStyle.loadStyleId() == 1) {
            getViewBinding().icon.setImageResource(2131235062);
        } else {
            getViewBinding().icon.setImageResource(2131235481);
        }

        getViewBinding().voltageText.setText(StringResHelper.getString(2131691328));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onRefresh() {

        // With no car API the text keeps whatever onPrepare or an earlier update set.
        if (CarServiceManager.getInstance().getCarApi() == null) {
            return;
        }
        float v = CarServiceManager.getInstance().getCarApi().getBatteryVoltage();

        // Zero and negative readings show "-v"; a positive reading is passed through
        // NumberUtils.formatOneDecimal and suffixed with a lower-case "v".
        if (v > 0) {
            getViewBinding().voltageText.setText(NumberUtils.formatOneDecimal(v) + "v");
        } else {
            getViewBinding().voltageText.setText("-v");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarEvent event) {
        // 9: battery voltage changed
        if (event.type == 9) {
            if (CarServiceManager.getInstance().getCarApi() != null) {
                // Reads the voltage again from the API instead of from the event, formats it
                // whatever its sign, and appends an upper-case "V".
                getViewBinding().voltageText.setText(NumberUtils.formatOneDecimal(CarServiceManager.getInstance().getCarApi().getBatteryVoltage()) + "V");
            }
        }
    }

    @Override
    protected LPromptCarDyView.DyBinding createBinding(LayoutInflater inflater) {
        // Style 1 always takes the themed layout, whatever the prompt mode. Otherwise mode 2 and
        // mode 1 map to their sized layouts, and any other mode, including 0, falls back to the
        // default layout.
        if (StateBarStyle.loadStyleId() == 1) {
            return new DyBinding(PromptItemThemeBinding.inflate(inflater));
        }
        int s = PromptLayoutUtil.getPromptMode(inflater.getContext());

        if (s == 2) {
            return new DyBinding(PromptItemSize2Binding.inflate(inflater));
        } else if (s == 1) {
            return new DyBinding(PromptItemSize1Binding.inflate(inflater));
        }

        return new DyBinding(PromptItemDefaultBinding.inflate(inflater));
    }

    /**
     * Presents four generated binding types in one shape: each constructor copies that layout's
     * root, text and icon, so callers use voltageText and icon whichever layout was inflated. The
     * constructors are private, so only code inside LPromptCarDyView, here createBinding, can
     * build one.
     */
    public static class DyBinding implements androidx.viewbinding.ViewBinding {
        public final SkinTextView voltageText;
        public final SkinImageView icon;

        private final LinearLayout root;

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        private DyBinding(PromptItemDefaultBinding binding) {
            root = binding.getRoot();

            this.voltageText = binding.text;
            this.icon = binding.icon;
        }

        private DyBinding(PromptItemSize1Binding binding) {
            root = binding.getRoot();

            this.voltageText = binding.text;
            this.icon = binding.icon;
        }

        private DyBinding(PromptItemSize2Binding binding) {
            root = binding.getRoot();

            this.voltageText = binding.text;
            this.icon = binding.icon;
        }

        private DyBinding(PromptItemThemeBinding binding) {
            root = binding.getRoot();

            this.voltageText = binding.text;
            this.icon = binding.icon;
            // Only the themed layout is passed to CameraSettings.apply; the other three
            // constructors leave it out.
            CameraSettings.apply(binding);
        }
    }
}
