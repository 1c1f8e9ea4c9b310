/*
 * Lets the user pick a colour on a picker view or by typing six hex digits, keeping the two in
 * step, and reports the result to a listener on OK. The current colour lives in one field, which
 * both the picker callback and the text watcher update. The text shows only the RGB part.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ColorPickerBinding2;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.view.color.OnColorSelectListener;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class ColorPickerDialog extends TitledPage<ColorPickerBinding2>
        implements OnColorSelectListener, View.OnClickListener {
    private final OnColorConfirmListener listener;
    private int color;

    public ColorPickerDialog(OnColorConfirmListener listener, int selectedColor) {
        this(12, listener, selectedColor);
    }

    @Override
    protected void onBind() {
        content.colorPicker.setColor(color);
        content.colorPicker.setOnColorSelectListener(this);

        // The field is limited to six characters and filled before the watcher is attached, so the
        // initial text is not parsed.
        content.etInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        // Alpha is masked off; for example, 0x80FF0000 is shown as FF0000.
        content.etInput.setText(String.format("%06X", 0xFFFFFF & this.color));
        content.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String hex = s.toString();
                // Only complete six-digit input is parsed. #FF0000 becomes 0xFFFF0000, so a typed
                // colour always has alpha FF.
                if (hex.length() == 6) {
                    try {
                        color = Color.parseColor("#" + hex);
                        content.colorPicker.setColor(color);
                    } catch (IllegalArgumentException e) {
                        // Not all hex digits; keep the current colour.
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        content.ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getContent().ok, v)) {
            // With no listener, OK closes the dialog; otherwise it stays open when onColorConfirm
            // returns false.
            if (listener == null || listener.onColorConfirm(color)) {
                dismiss();
            }
        }
    }

    public ColorPickerDialog(int duration, OnColorConfirmListener listener, int selectedColor) {
        super(duration, StringResHelper.getString(2131692829));
        color = selectedColor;
        this.listener = listener;
    }

    @Override
    protected ColorPickerBinding2 createContent(LayoutInflater inflater) {
        return ColorPickerBinding2.inflate(inflater);
    }

    @Override
    public void onColorSelected(int color, int index) {
        this.color = color;
        // Setting the text fires the watcher, which parses the same RGB digits and sets the field
        // and the picker again, now with alpha FF.
        this.content.etInput.setText(String.format("%06X", 0xFFFFFF & color));
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    public interface OnColorConfirmListener {
        boolean onColorConfirm(int color);
    }
}
