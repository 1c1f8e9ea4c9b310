/*
 * Provides a settings row with a title, optional subtitle and help icon, and two tap areas. The
 * left area flips a checked flag, notifies the CheckChangeListener, then animates the icon to the
 * new state. The right area forwards the tap to an external button listener, subject to
 * ClickThrottle. Programmatic setCheck and setCheckAnimated update the flag and icon without
 * notifying anyone.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.binding.SettingItemBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckChangeListener;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

public class NSetButton1CheckView extends FrameLayout implements CheckableView, View.OnClickListener {
    private final SettingItemBinding binding;

    private String summary;
    private boolean checked = false;
    private View.OnClickListener buttonClickListener;

    private CheckChangeListener checkChangeListener;

    public NSetButton1CheckView(Context context) {
        this(context, null);
    }

    public NSetButton1CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NSetButton1CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        String title = null;
        String subtitle = null;
        if (attrs != null) {
            // Attributes are read by index in the styleable: 6 title, 4 subtitle, 5 summary.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NSetButton1CheckView);

            title = typedArray.getString(6);
            if (MiscUtils.isEmpty(title)) {
                title = "";
            }
            subtitle = typedArray.getString(4);
            if (MiscUtils.isEmpty(subtitle)) {
                subtitle = "";
            }
            summary = typedArray.getString(5);
            if (MiscUtils.isEmpty(summary)) {
                summary = "";
            }

            typedArray.recycle();
        }
        binding = SettingItemBinding.inflate(LayoutInflater.from(context));
        binding.title.setText(title);

        if (MiscUtils.isEmpty(subtitle)) {
            binding.summary.setVisibility(View.GONE);
        } else {
            binding.summary.setText(subtitle);
        }

        // The help icon gets a click listener only when there is summary text; otherwise it is
        // hidden.
        if (MiscUtils.isEmpty(summary)) {
            binding.yiwen.setVisibility(GONE);
        } else {
            binding.yiwen.setOnClickListener(this);
        }
        addView(binding.getRoot(), -1, -1);

        binding.left.setOnClickListener(this);
        binding.right.setOnClickListener(this);
    }

    public boolean getCheck() {
        return checked;
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.yiwen, v)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(summary);
            buttonDialog.show();
        } else if (MiscUtils.equalsSafe(binding.left, v)) {
            // The listener is told of the new state before the icon animation starts.
            checked = !checked;
            if (checkChangeListener != null) {
                checkChangeListener.onCheckChanged(this, checked);
            }

            binding.icon.setCheckAnimated(checked, true);

        } else if (MiscUtils.equalsSafe(binding.right, v)) {
            // Drops the click when ClickThrottle refuses it.
            if (!ClickThrottle.allowClick()) {
                return;
            }
            if (buttonClickListener != null) {
                buttonClickListener.onClick(NSetButton1CheckView.this);
            }
        }
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }


    /**
     * Keeps the stored flag and the icon in step without calling the listener.
     */
    public void setCheckAnimated(boolean check, boolean animated) {
        checked = check;
        binding.icon.setCheckAnimated(check, animated);
    }

    @Override
    public void setCheck(boolean check) {
        // Programmatic checks jump to the static frame instead of animating.
        setCheckAnimated(check, false);
    }


    @Override
    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.checkChangeListener = listener;
    }
}
