/*
 * Edits a text with a field plus buttons that insert fixed marker tokens at the cursor. The
 * initial text is converted with DateFormatUtil.toDisplay before it is shown, and OK passes the
 * field text to the validator, whose true result closes the dialog. Three extra marker buttons are
 * made visible only where DeviceConfig.isTypeTwo() holds.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.InputDialogBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class TextInputDialog extends TitledContentDialog<InputDialogBinding2> implements View.OnClickListener {
    private final String text;
    private final TextValidator validator;

    public interface TextValidator {
        boolean validate(String text);
    }

    public TextInputDialog(Activity activity, String text, TextValidator validator) {
        super(activity, StringResHelper.getString(2131692245));

        width = DensityUtils.dpToPx(activity, 600.0F);
        height = DensityUtils.dpToPx(activity, 390.0F);

        // Stored already converted, so onAttachedReady shows the display form.
        this.text = DateFormatUtil.toDisplay(text);
        this.validator = validator;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onAttachedReady() {
        getContentBinding().etInput.setText(text);
        getContentBinding().tvMsg.setText(StringResHelper.getString(2131690175));

        // Touching the scroll area hides the soft keyboard; returning false leaves the touch
        // unconsumed so scrolling still works.
        getContentBinding().svBase.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getContentBinding().etInput.getWindowToken(), 0);
            return false;
        });

        getContentBinding().btnOk.setOnClickListener(this);
        getContentBinding().btnCancel.setOnClickListener(this);

        // Each marker button inserts its DateFormatUtil token through insertText, at the cursor or
        // at the end.
        getContentBinding().tvMarkWd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_WD));
        getContentBinding().tvMarkHb.setOnClickListener(v -> insertText(DateFormatUtil.MARK_HB));
        getContentBinding().tvMarkFx.setOnClickListener(v -> insertText(DateFormatUtil.MARK_FX));
        getContentBinding().tvMarkJd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_JD));
        getContentBinding().tvMarkCnsd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNSD));
        getContentBinding().tvMarkCnwd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNWD));

        getContentBinding().tvMarkPmin.setOnClickListener(v -> insertText("[\u8f66\u5185\u7a7a\u6c14\u8d28\u91cf]"));
        getContentBinding().tvMarkPmout.setOnClickListener(v -> insertText("[\u8f66\u5916\u7a7a\u6c14\u8d28\u91cf]"));
        getContentBinding().tvMarkPodu.setOnClickListener(v -> insertText("[\u5761\u5ea6]"));

        // When this check fails the three extra buttons keep the visibility set by the layout.
        if (DeviceConfig.isTypeTwo()) {
            getContentBinding().tvMarkPmin.setVisibility(View.VISIBLE);
            getContentBinding().tvMarkPmout.setVisibility(View.VISIBLE);
            getContentBinding().tvMarkPodu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no validator, OK falls into the else branch and simply closes; a null Editable
        // counts as valid and closes too. Cancel and any other view close without validation.
        if (v.getId() == R.id.btn_ok && validator != null) {
            Editable editable = getContentBinding().etInput.getText();
            boolean dismiss = true;
            if (editable != null) {
                dismiss = validator.validate(editable.toString());
            }
            if (dismiss) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    protected InputDialogBinding2 createContentView(LayoutInflater inflater) {
        return InputDialogBinding2.inflate(inflater);
    }

    /**
     * getSelectionStart gives -1 when there is no cursor, and a cursor at the end equals the
     * length, so both cases append; e.g. with "abc" and the cursor at 1 the token lands between
     * "a" and "bc".
     */
    private void insertText(String insertText) {
        int cursor = getContentBinding().etInput.getSelectionStart();
        Editable editable = getContentBinding().etInput.getEditableText();

        if (cursor >= 0 && cursor < editable.length()) {
            editable.insert(cursor, insertText);
        } else {
            editable.append(insertText);
        }
    }
}
