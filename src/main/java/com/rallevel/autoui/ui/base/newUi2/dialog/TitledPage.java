/*
 * Wraps a content binding supplied by the subclass in a dialog frame with a title and an optional
 * tip. createBinding inflates the frame, calls createContent and adds its root at full size, so
 * content and pageBinding are null until then. A tip, when given, shows either as a tap target
 * that opens a ButtonDialog or as a visible subtitle, depending on
 * DeviceConfig.isMinisizeEnabled().
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.TitleDialogBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.MiscUtils;

public abstract class TitledPage<BV extends ViewBinding> extends EventPanel<TitleDialogBinding> {
    private final String title;
    protected BV content;
    protected BV pageBinding;
    protected TitleDialogBinding titleBinding;

    private final String tipText;

    public TitledPage(int closeType, String title) {
        this(closeType,title,null);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    public TitledPage(int closeType, String title, String tipText) {
        super(closeType);
        this.title = title;
        this.tipText = tipText;
    }

    protected abstract BV createContent(LayoutInflater inflater);

    @Override
    protected TitleDialogBinding createBinding(LayoutInflater inflater) {
        ContextHelper.init(AppEx.getInstance());
        TitleDialogBinding titleBinding = TitleDialogBinding.inflate(inflater);
        // content and pageBinding refer to the same binding object.
        content = pageBinding = createContent(inflater);
        titleBinding.content.addView(content.getRoot(), -1, -1);
        titleBinding.title.setText(title);

        if(MiscUtils.isNotEmpty(tipText)) {
            if (DeviceConfig.isMinisizeEnabled()) {
                titleBinding.vYiwen.setVisibility(View.VISIBLE);
                titleBinding.vYiwen.setOnClickListener(v -> {
                    ButtonDialog dialog = new ButtonDialog(3);
                    dialog.setTitle(tipText);
                    dialog.show();
                });
            } else {
                titleBinding.stitle.setText(tipText);
                titleBinding.stitle.setVisibility(View.VISIBLE);
            }
        }
        // An empty click listener makes the dialog body consume taps instead of passing them to
        // the views behind it.
        titleBinding.dialog.setOnClickListener(v -> {
        });
        // Returns the frame binding and also stores it in titleBinding.
        return this.titleBinding = titleBinding;
    }

    public BV getContent() {
        return content;
    }


    /**
     * Can be called after binding to change the tip; a null or empty tip hides the tap target and
     * removes its listener. Unlike createBinding, it always uses the tap target, whatever the
     * minisize setting.
     */
    protected void bindTip(String tip) {
        if (MiscUtils.isNotEmpty(tip)) {
            binding.vYiwen.setVisibility(View.VISIBLE);
            binding.vYiwen.setOnClickListener(v -> {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setTitle(tip);
                dialog.show();
            });
        } else {
            binding.vYiwen.setVisibility(View.GONE);
            binding.vYiwen.setOnClickListener(null);
        }
    }

}
