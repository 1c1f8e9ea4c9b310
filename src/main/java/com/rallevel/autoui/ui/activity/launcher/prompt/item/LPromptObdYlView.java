/*
 * Shows a level percentage and a banded icon on the launcher prompt bar. onRefresh reads the
 * current status and car data from ProtocolManager and passes them to the same @Subscribe handlers
 * that receive main-thread events, so polled and pushed values are drawn the same way. The status
 * handler only acts on the disabled case, and the car-data handler sets the text and the full, mid
 * or low icon. createBinding picks a layout variant from the style id and prompt mode. Binding
 * reduces every variant to shared text and image fields.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptObdYlView extends BaseThemeView<LPromptObdYlView.Binding> {

    public LPromptObdYlView(Context context) {
        super(context);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();

        // Placeholder shown until a status or car-data handler overwrites it.
        getViewBinding().text.setText("-%");

        // Style id 1 selects the theme1 drawables and any other id selects the default set. The
        // same check repeats in every handler below.
        if (StateBarStyle.loadStyleId() == 1) {
            getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_normal);
        } else {
            getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_normal);
        }
    }

    @Override
    protected void onRefresh() {
        // Status is applied first so a disabled state resets the text and icon. Car data is
        // queried only when enabled, so a disabled refresh never reads it.
        FeatureFlag state = ProtocolManager.getInstance().getStatus();
        onEvent(state);
        if (state.getEnabled()) {
            onEvent(ProtocolManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FeatureFlag event) {
        // Only the disabled case changes the UI. An enabled status leaves the text and icon for
        // the CarStatusData handler to fill.
        if (!event.getEnabled()) {
            getViewBinding().text.setText(R.string.prompt_yl_title);
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_normal);
            } else {
                getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_normal);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarStatusData event) {
        // -1 is treated as "no reading" and falls to the else branch, which shows the title string
        // and the normal icon.
        if (event.getLevel() != -1) {
            // Plain concatenation, so a level of 45 displays as "45%".
            getViewBinding().text.setText(event.getLevel() + "%");
            // Bands: 61 and above shows full, 31 to 60 shows mid, and everything else shows low.
            // That includes 30, 0 and negatives other than -1. For example, 61 gives full, 60
            // gives mid and 30 gives low.
            if (event.getLevel() > 60) {
                if (StateBarStyle.loadStyleId() == 1) {
                    getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_full);
                } else {
                    getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_full);
                }
            } else if (event.getLevel() > 30) {
                if (StateBarStyle.loadStyleId() == 1) {
                    getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_mid);
                } else {
                    getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_mid);
                }
            } else {
                if (StateBarStyle.loadStyleId() == 1) {
                    getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_low);
                } else {
                    getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_low);
                }
            }
        } else {
            getViewBinding().text.setText(R.string.prompt_yl_title);
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().image.setImageResource(R.drawable.theme1_obd_yl_icon_normal);
            } else {
                getViewBinding().image.setImageResource(R.drawable.theme_obd_yl_icon_normal);
            }
        }

    }


    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        Binding binding;
        // Style 1 always inflates TempBindingD and ignores the prompt mode. Otherwise mode 2 gives
        // B, mode 1 gives C, and any other value gives A.
        if (StateBarStyle.loadStyleId() == 1) {
            binding = new Binding(TempBindingD.inflate(inflater));
        } else {
            int level = PromptLayoutUtil.getPromptMode(inflater.getContext());
            if (level == 2) {
                binding = new Binding(TempBindingB.inflate(inflater));
            } else if (level == 1) {
                binding = new Binding(TempBindingC.inflate(inflater));
            } else {
                binding = new Binding(TempBindingA.inflate(inflater));
            }
        }

        return binding;
    }

    // Common accessors over the theme- and size-specific layout variants.
    public static class Binding implements ViewBinding {

        /**
         * Kept private and exposed only through getRoot, as ViewBinding requires.
         */
        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView image;

        private Binding(TempBindingA binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingC binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingB binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingD binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
            // Only the D variant is passed to CameraSettings.apply, after its fields are copied.
            CameraSettings.apply(binding);
        }

        @Override
        public SkinLinearLayout getRoot() {
            return this.root;
        }
    }


}
