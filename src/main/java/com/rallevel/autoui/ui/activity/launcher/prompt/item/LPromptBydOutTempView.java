/*
 * Outside-temperature tile whose layout is one of four generated bindings, chosen by status bar
 * style and launcher theme and wrapped in one Binding that exposes root, text and icon.
 * onInitViews shows a dash with the unit symbol. onViewsInitialized replaces the dash with the
 * console reading when the control API is a BydConsoleService. TempEvent updates keep the value
 * current afterwards.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.car.byd.control.event.TempEvent;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.LauncherThemeUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Outside temperature tile. It shows reading 4 of BydConsoleService, which is the same value TempEvent
 * carries as type 4.
 */
public class LPromptBydOutTempView
        extends BaseThemeView<LPromptBydOutTempView.Binding> {
    public LPromptBydOutTempView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onInitViews() {
        super.onInitViews();
        if (StateBarStyle.loadStyleId() == 1) {
            getViewBinding().icon.setImageResource(2131235020);
        } else {
            getViewBinding().icon.setImageResource(2131235441);
        }
        // This dash stays until a console reading above -40 or a matching TempEvent arrives.
        getViewBinding().text.setText("-" + TemperatureUnit.symbol());
    }

    /**
     * Readings of -40 or below count as no data and leave the dash in place. For example, -40
     * keeps the dash, while -39 shows -39 followed by the unit symbol. The raw value is shown
     * without unit conversion.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        if (CarServiceManager.getInstance().getControlApi() instanceof BydConsoleService) {
            int temp = ((BydConsoleService) CarServiceManager.getInstance().getControlApi()).getIntValue(4);
            if (temp > -40) {
                getViewBinding().text.setText(temp + TemperatureUnit.symbol());
            }
        }
    }

    /**
     * Unlike the initial read, this path has no -40 floor, so any type-4 value is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TempEvent tempEvent) {
        if (tempEvent.type == 4) {
            getViewBinding().text.setText(tempEvent.value + TemperatureUnit.symbol());
        }
    }


    /**
     * One field set over four inflated layouts, so the rest of the view never checks which layout
     * is in use. Each constructor copies the same root, text and icon references from its
     * generated binding.
     */
    public static class Binding implements ViewBinding {
        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView icon;

        @Override
        public SkinLinearLayout getRoot() {
            return root;
        }

        private Binding(TempBindingA binding) {
            root = binding.getRoot();
            text = binding.text;
            icon = binding.icon;
        }

        private Binding(TempBindingC binding) {
            root = binding.getRoot();
            text = binding.text;
            icon = binding.icon;
        }

        private Binding(TempBindingB binding) {
            root = binding.getRoot();
            text = binding.text;
            icon = binding.icon;
        }

        private Binding(TempBindingD binding) {
            root = binding.getRoot();
            text = binding.text;
            icon = binding.icon;

            CameraSettings.apply(binding);
        }
    }

    /**
     * Style 1 always uses the D layout whatever the theme. Otherwise theme 2 maps to B, theme 1 to
     * C, and any other theme value to A.
     */
    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        if (StateBarStyle.loadStyleId() == 1) {
            return new Binding(TempBindingD.inflate(inflater));
        }

        int theme = LauncherThemeUtil.getThemeType(inflater.getContext());
        if (theme == 2) {
            return new Binding(TempBindingB.inflate(inflater));
        } else if (theme == 1) {
            return new Binding(TempBindingC.inflate(inflater));
        }

        return new Binding(TempBindingA.inflate(inflater));
    }
}
