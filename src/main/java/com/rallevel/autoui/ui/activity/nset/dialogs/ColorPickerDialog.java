/*
 * Lets the user choose a color either on a picker view or by typing six hex digits, keeping the
 * two in step through the shared color field. Picker changes rewrite the hex text, and complete
 * valid hex text moves the picker. Saving hands the current color to an optional validator, whose
 * true result closes the dialog; cancel just closes.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ColorPickerBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.view.color.OnColorSelectListener;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class ColorPickerDialog extends TitledContentDialog<ColorPickerBinding> implements OnColorSelectListener, View.OnClickListener {
    /**
     * Current selection as an int; the hex views show only its low 24 bits.
     */
    private int color;
    private ColorValidator validator;

    public interface ColorValidator {
        boolean validate(int color);
    }


    public ColorPickerDialog(Activity activity, ColorValidator validator, int originColor) {
        super(activity, StringResHelper.getString(2131692829));

        this.color = originColor;
        this.validator = validator;

        this.activity = activity;
        width = DensityUtils.dpToPx(activity, 300.0F);
    }

    @Override
    protected void onAttachedReady() {
        getContentBinding().colorPicker.setColor(color);
        getContentBinding().colorPicker.setOnColorSelectListener(this);

        getContentBinding().inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // Masking drops the alpha byte before formatting, e.g. 0xFF88FF88 becomes "88FF88".
        getContentBinding().inputText.setText(String.format("%06X", (0xFFFFFF & color)));
        getContentBinding().inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String hex = s.toString();
                // Shorter input is ignored so partial typing does not move the picker; with
                // exactly six characters, parseColor of "#RRGGBB" gives an opaque color, e.g.
                // "88FF88" yields 0xFF88FF88.
                if (hex.length() == 6) {
                    try {
                        color = Color.parseColor("#" + hex);
                        getContentBinding().colorPicker.setColor(color);
                    } catch (IllegalArgumentException e) {
                        // Not all hex digits; keep the current color.
                    }
                }
            }
        });

        getContentBinding().saveButton.setOnClickListener(this);
        getContentBinding().cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A false result from the validator keeps the dialog open so the user can pick again; a
        // null validator closes at once.
        if (v.getId() == R.id.tvSave) {
            //保存并退出
            if (validator != null) {
                boolean dismiss = validator.validate(color);
                if (dismiss) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    protected ColorPickerBinding createContentView(LayoutInflater inflater) {
        return ColorPickerBinding.inflate(inflater);
    }

    @Override
    public void onColorSelected(int currentCalorInt, int color) {
        this.color = currentCalorInt;
        getContentBinding().inputText.setText(String.format("%06X", (0xFFFFFF & currentCalorInt)));
    }
}
