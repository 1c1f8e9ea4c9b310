/*
 * Shows a fullscreen text-input dialog whose edit field starts with the given text after
 * DateFormatUtil.toDisplay converts it, and offers tappable marker chips that put fixed tokens
 * into that field at the cursor. onBind fills the field, picks the message text, wires the chips
 * and hides some of them by device type, region and a SettingsCache flag. Every chip goes through
 * insertText. On OK the entered text goes to the caller's InputValidator, and the dialog closes
 * only if the validator accepts it. Any other click closes the dialog, and onDismissed then hides
 * the soft keyboard.
 */
package com.rallevel.autoui.ui.activity.nnset.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.InputDialogBinding4;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class QuickInsertDialog extends TitledPage<InputDialogBinding4> implements View.OnClickListener {
  private final String initialText;
  /**
   * May be null, in which case OK closes the dialog without checking the text.
   */
  private final InputValidator validator;

  public QuickInsertDialog(String initialText, InputValidator validator) {
    super(12, StringResHelper.getString(2131692245));
    widthDp = 600;
    // The display form is stored, so the field shows the converted text rather than the raw
    // argument.
    this.initialText = DateFormatUtil.toDisplay(initialText);
    this.validator = validator;
  }

  // Inserts the text at the cursor, or appends it when the cursor is not inside the text
  private void insertText(String text) {
    int selectionStart = getContent().inputEditText.getSelectionStart();
    Editable editableText = getContent().inputEditText.getEditableText();
    // selectionStart is -1 when the field has no cursor. At the very end the two branches give the
    // same result: with length 5 and cursor 5, append and insert(5, …) both add at the end.
    if (selectionStart < 0 || selectionStart >= editableText.length()) {
      editableText.append(text);
    } else {
      editableText.insert(selectionStart, text);
    }
  }

  @Override
  @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
  protected void onBind() {

    getContent().inputEditText.setText(initialText);
    getContent().inputEditText.requestFocus();

    // The message depends on both the region and the flag. The flag defaults to true, so with no
    // stored value the second message is shown even in the default region.
    if (RegionManager.isDefaultRegion() && !SettingsCache.getBoolean("ZDATA_DEV_USE_DUDU_LOCATION", true)) {
      getContent().msgText.setText(StringResHelper.getString(2131690175));
    } else {
      getContent().msgText.setText(StringResHelper.getString(2131690176));
    }

    // Touching the scroll area hides the soft keyboard
    getContent().scrollView.setOnTouchListener((view, motionEvent) -> {
      InputMethodManager imm = (InputMethodManager) AppEx.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getContent().inputEditText.getWindowToken(), 0);
      // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
      // keyboard is hidden.
      return false;
    });

    getContent().okButton.setOnClickListener(this);
    getContent().cancelButton.setOnClickListener(this);

    getContent().markWdText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_WD));
    getContent().markHbText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_HB));
    getContent().markFxText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_FX));
    // This is the same flag as the message choice above. When it is true, which is the default,
    // markJdText is hidden and never gets a listener.
    if (SettingsCache.getBoolean("ZDATA_DEV_USE_DUDU_LOCATION", true)) {
      getContent().markJdText.setVisibility(View.GONE);
    } else {
      getContent().markJdText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_JD));
    }
    getContent().markCnsdText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNSD));
    getContent().markCnwdText.setOnClickListener(v -> insertText(DateFormatUtil.MARK_CNWD));

    getContent().markPminText.setOnClickListener(v -> insertText("[车内空气质量]"));
    getContent().markPmoutText.setOnClickListener(v -> insertText("[车外空气质量]"));
    getContent().markPoduText.setOnClickListener(v -> insertText("[坡度]"));

    // These three chips are only made visible on type-two devices. On other devices they keep the
    // visibility set in the layout.
    if (DeviceConfig.isTypeTwo()) {
      getContent().markPminText.setVisibility(View.VISIBLE);
      getContent().markPmoutText.setVisibility(View.VISIBLE);
      getContent().markPoduText.setVisibility(View.VISIBLE);
    }

    // This runs after the flag check, so outside the default region markJdText is hidden even if
    // it was given a listener.
    if (!RegionManager.isDefaultRegion()) {
      getContent().markJdText.setVisibility(View.GONE);
    }
  }


  @Override
  public void onClick(View v) {
    // Validation runs only for OK with a non-null validator, and a null text counts as accepted. A
    // rejected text leaves the dialog open for editing, while OK with no validator falls through
    // to dismiss.
    if (MiscUtils.equalsSafe(v, content.okButton) && validator != null) {
      Editable newText = getContent().inputEditText.getText();
      if (newText == null || validator.validate(newText.toString())) {
        dismiss();
      }
    } else {
      dismiss();
    }


  }

  @Override
  protected InputDialogBinding4 createContent(LayoutInflater layoutInflater) {
    return InputDialogBinding4.inflate(layoutInflater);
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    InputMethodManager imm = (InputMethodManager) AppEx.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard on every dismissal, whether it came from OK, cancel or another path.
    imm.hideSoftInputFromWindow(getContent().inputEditText.getWindowToken(), 0);
  }

  @Override
  protected boolean isFullscreen() {
    return true;
  }

  public interface InputValidator {
    boolean validate(String text);
  }
}
