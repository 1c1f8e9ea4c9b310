/*
 * Shows one text field filled with the given text, an optional hint line and an optional digit
 * restriction, and hands the entry to a validator. OK closes the dialog only when there is no
 * validator or the validator returns true, so the validator decides whether the dialog stays open
 * and shows its own feedback. Cancel closes without calling it. The soft keyboard is hidden when
 * the scroll area is touched or the Done action is pressed.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.InputDialogBinding3;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class TextInputDialog2 extends TitledContentDialog<InputDialogBinding3>
        implements View.OnClickListener {

    private final String text;
    /**
     * Set through setDigits before attach; null or empty leaves the field's default key listener.
     */
    private String digits;
    private final String hint;
    private final InputValidator validator;

    public TextInputDialog2(
            Activity activity,
            String title,
            String text,
            String hint,
            InputValidator validator) {
        super(activity, title);
        this.width = DensityUtils.dpToPx(activity, 500);
        this.height = DensityUtils.dpToPx(activity, 360);

        this.text = text;
        this.hint = hint;
        this.validator = validator;
    }

    private void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getContentBinding().etInput.getWindowToken(), 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onAttachedReady() {

        getContentBinding().etInput.setText(text);

        if (MiscUtils.isNotEmpty(digits)) {
            getContentBinding().etInput.setKeyListener(DigitsKeyListener.getInstance(digits));
        }

        // The hint row is made visible only when a hint is given.
        if (MiscUtils.isNotEmpty(hint)) {
            getContentBinding().tvMsg.setText(hint);
            getContentBinding().tvMsg.setVisibility(View.VISIBLE);
        }

        getContentBinding().svBase.setOnTouchListener(
                (v, event) -> {
                    hideKeyboard();
                    // Returning false lets the touch carry on to the scroll view.
                    return false;
                });

        getContentBinding().etInput.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Done only hides the keyboard and is consumed; it does not submit, so OK is
                    // still needed.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        hideKeyboard();
                        return true;
                    }
                    return false;
                });

        getContentBinding().btnOk.setOnClickListener(this);
        getContentBinding().btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOk) {
            if (validator != null) {
                if (validator.validate(getContentBinding().etInput.getText().toString())) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public TextInputDialog2 setDigits(String digits) {
        this.digits = digits;
        return this;
    }

    /**
     * Returns true to accept the text and close the dialog, or false to keep it open.
     */
    public interface InputValidator {

        boolean validate(String text);
    }

    @Override
    protected InputDialogBinding3 createContentView(LayoutInflater inflater) {
        return InputDialogBinding3.inflate(inflater);
    }
}
