/*
 * An info cell showing a title, a value, a description label and a warning view, whose layout is
 * picked when the binding is created, from the launcher mode and screen settings. InfoCellBinding
 * adapts the four generated bindings into one set of fields, so the setters work the same
 * whichever layout was inflated.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.binding.FrameTitleValueBinding;
import com.rallevel.autoui.binding.StatusValueBinding;
import com.rallevel.autoui.binding.TitleValueWarnBinding;
import com.rallevel.autoui.binding.UnitValueWarnBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarBaseInfoView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public class BydCarInfoCellView extends BydCarBaseInfoView<BydCarInfoCellView.InfoCellBinding> {


    public BydCarInfoCellView(Context context) {
        super(context);
    }

    public BydCarInfoCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InfoCellBinding createBinding(LayoutInflater inflater) {
        return createBinding2(inflater);
    }

    /**
     * Saved mode 2 takes TitleValueWarn; otherwise car mode takes UnitValueWarn; otherwise a
     * layout2 screen with the mini2 preference on takes FrameTitleValue, and everything else
     * StatusValue. Example: not mode 2, not car mode, layout2 with the preference off gives
     * StatusValue.
     */
    private static InfoCellBinding createBinding2(LayoutInflater inflater) {
        switch (LauncherMode.loadSavedMode()) {
            case 2:
                return new InfoCellBinding(TitleValueWarnBinding.inflate(inflater));

            default:
                if (LauncherMode.isCarMode()) {
                    return new InfoCellBinding(UnitValueWarnBinding.inflate(inflater));
                } else {
                    if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                        return new InfoCellBinding(FrameTitleValueBinding.inflate(inflater));
                    }
                    return new InfoCellBinding(StatusValueBinding.inflate(inflater));
                }
        }
    }

    @Override
    protected void setTitle(String title) {
        getViewBinding().titleText.setText(title);
    }

    @Override
    protected void setValue(String value) {
        getViewBinding().valueText.setText(value);
    }

    /**
     * rawValue is not used here; the description goes to labelText, which each layout maps to its
     * unit text view.
     */
    @Override
    protected void setDescription(String description, String rawValue) {
        getViewBinding().labelText.setText(description);
    }

    @Override
    protected View getWarnView() {
        return getViewBinding().warnView;
    }

    /**
     * above true pins the content to the bottom of its frame, false to the top. Only the
     * StatusValue layout supplies a gravityView; with the other three it is null and the call does
     * nothing.
     */
    public void setGravity(boolean above) {
        if (getViewBinding().gravityView != null) {
            // The cast expects the content view's parent to be a FrameLayout.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getViewBinding().gravityView.getLayoutParams();
            lp.gravity = above ? Gravity.BOTTOM : Gravity.TOP;
            getViewBinding().gravityView.setLayoutParams(lp);
        }
    }

    /**
     * Its constructors are private, one per generated binding, so only code in BydCarInfoCellView
     * can build it, and each layout's views land in the same fields.
     */
    protected static class InfoCellBinding implements ViewBinding {

        public final SkinTextView titleText;
        public final SkinTextView labelText;
        public final SkinTextView valueText;
        private final View root;
        private final View warnView;
        private final LinearLayout gravityView;

        @Override
        public View getRoot() {
            return root;
        }

        private InfoCellBinding(StatusValueBinding binding) {
            root = binding.getRoot();
            warnView = binding.warn;
            gravityView = binding.content;

            valueText = binding.value;
            // labelText maps to the unit view in every layout.
            labelText = binding.unit;
            titleText = binding.title;
        }

        private InfoCellBinding(FrameTitleValueBinding binding) {
            root = binding.getRoot();
            warnView = binding.warnView;
            gravityView = null;

            valueText = binding.valueText;
            labelText = binding.unitText;
            titleText = binding.titleText;
        }

        private InfoCellBinding(UnitValueWarnBinding binding) {
            root = binding.getRoot();
            warnView = binding.warnView;
            gravityView = null;

            valueText = binding.valueText;
            labelText = binding.unitText;
            titleText = binding.titleText;
        }

        private InfoCellBinding(TitleValueWarnBinding binding) {
            root = binding.getRoot();
            warnView = binding.warnView;
            gravityView = null;

            valueText = binding.valueText;
            labelText = binding.unitText;
            titleText = binding.titleText;
        }
    }
}
