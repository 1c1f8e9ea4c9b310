/*
 * Displays a full-screen titled page with one text field, an optional hint line and a confirm
 * view. onBind fills and focuses the field, applies an optional digit whitelist, and wires the
 * done key and the confirm click. The confirm listener's return value decides whether the dialog
 * closes, and the soft keyboard is hidden on dismissal.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.InputDialogBinding;
import com.rallevel.autoui.common.util.MiscUtils;

public class InputDialog extends TitledPage<InputDialogBinding> implements View.OnClickListener {

    public interface InputConfirmListener {
        /**
         * @return 返回true则关闭窗口
         */
        boolean onConfirm(final String input);
    }


    private final String initialText;

    private final InputConfirmListener confirmListener;
    /**
     * Only read in onBind, so setDigits must be called before the page is bound to take effect.
     */
    private String digits;

    private final String hint;

    public InputDialog(final String title, final String initialText, final String hint, final int delay, final InputConfirmListener confirmListener) {
        super(12, title);
        this.initialText = initialText;
        this.hint = hint;
        this.confirmListener = confirmListener;
        heightDp = 600;
        this.widthDp = delay;
    }

    private void hideKeyboard() {
        // Called from both the done key and onDismissed, so the keyboard is hidden after typing
        // and when the page closes.
        InputMethodManager imm = (InputMethodManager) AppEx.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getContent().inputEdit.getWindowToken(), 0);
    }

    public InputDialog setDigits(String digits) {
        this.digits = digits;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onBind() {
        getContent().inputEdit.setText(initialText);
        getContent().inputEdit.requestFocus();
        if (MiscUtils.isNotEmpty(digits)) {
            // DigitsKeyListener rejects any character not in the string; for example, digits
            // "0123456789" blocks letters typed on the keyboard.
            getContent().inputEdit.setKeyListener(DigitsKeyListener.getInstance(digits));
        }

        if (MiscUtils.isNotEmpty(hint)) {
            getContent().messageText.setText(hint);
            getContent().messageText.setVisibility(View.VISIBLE);
        }
        // Handling IME_ACTION_DONE only hides the keyboard and does not confirm, so the user must
        // still tap confirmView.
        getContent().inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        getContent().confirmView.setOnClickListener(this);
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        this.hideKeyboard();
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(getContent().confirmView, v)) {
            if (confirmListener != null) {
                // The text is passed as typed; a false return leaves the dialog open with the text
                // still in the field.
                if (confirmListener.onConfirm(getContent().inputEdit.getText().toString())) {
                    dismiss();
                }
            }
        }
    }

    @Override
    protected InputDialogBinding createContent(final LayoutInflater inflater) {
        return InputDialogBinding.inflate(inflater);
    }

}
