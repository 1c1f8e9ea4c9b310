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

/**
 * Text editor whose buttons insert tokens at the cursor. The validator decides whether OK closes
 * it.
 */
public class TextInputDialog extends TitledContentDialog<InputDialogBinding2> implements View.OnClickListener {
    private final String text;
    private final TextValidator validator;

    public interface TextValidator {
        boolean validate(String text);
    }

    public TextInputDialog(Activity activity, String text, TextValidator validator) {
        super(activity, StringResHelper.getString7(2131692245));

        width = DensityUtils.dpToPx(activity, 600.0F);
        height = DensityUtils.dpToPx(activity, 390.0F);

        // The text is normalized once, here, before it is ever shown.
        this.text = DateFormatUtil.toDisplay(text);
        this.validator = validator;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onAttachedReady() {
        getBinding().etInput.setText(text);
        getBinding().tvMsg.setText(StringResHelper.getString7(2131690175));

        // Touching the scroll area hides the keyboard. Returning false lets the view still handle
        // the touch, so scrolling keeps working.
        getBinding().svBase.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getBinding().etInput.getWindowToken(), 0);
            return false;
        });

        getBinding().btnOk.setOnClickListener(this);
        getBinding().btnCancel.setOnClickListener(this);

        getBinding().tvMarkWd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_WD));
        getBinding().tvMarkHb.setOnClickListener(v -> insertText(DateFormatUtil.MARK_HB));
        getBinding().tvMarkFx.setOnClickListener(v -> insertText(DateFormatUtil.MARK_FX));
        getBinding().tvMarkJd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_JD));
        getBinding().tvMarkCnsd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNSD));
        getBinding().tvMarkCnwd.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNWD));

        getBinding().tvMarkPmin.setOnClickListener(v -> insertText("[\u8f66\u5185\u7a7a\u6c14\u8d28\u91cf]"));
        getBinding().tvMarkPmout.setOnClickListener(v -> insertText("[\u8f66\u5916\u7a7a\u6c14\u8d28\u91cf]"));
        getBinding().tvMarkPodu.setOnClickListener(v -> insertText("[\u5761\u5ea6]"));

        // These three tokens are only ever made visible here, on isTypeTwo devices; this method
        // never hides them.
        if (DeviceConfig.isTypeTwo()) {
            getBinding().tvMarkPmin.setVisibility(View.VISIBLE);
            getBinding().tvMarkPmout.setVisibility(View.VISIBLE);
            getBinding().tvMarkPodu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a validator, OK closes like cancel. A null Editable also closes without
        // validating.
        if (v.getId() == R.id.btn_ok && validator != null) {
            Editable editable = getBinding().etInput.getText();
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

    private void insertText(String insertText) {
        int cursor = getBinding().etInput.getSelectionStart();
        Editable editable = getBinding().etInput.getEditableText();

        // No cursor (-1) or a cursor at the end appends. Example: cursor 3 in "abcdef" inserts
        // between "c" and "d".
        if (cursor >= 0 && cursor < editable.length()) {
            editable.insert(cursor, insertText);
        } else {
            editable.append(insertText);
        }
    }
}
