/*
 * Builds a dialog with a title, a message, up to three buttons and an optional header image. Each
 * setter stores its value in a field and also writes it to the views if they are already inflated.
 * onBind replays every stored value, so setters can be called in any order before or after the
 * dialog is shown. Button clicks arrive at onClick, which hands the dialog to the matching
 * listener or dismisses it when no listener is set.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.DialogButtonsBinding3;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * @Description: 带标题、内容和按钮的对话框
 */
public class ButtonDialog extends AnimatedPanel<DialogButtonsBinding3> implements View.OnClickListener {
  /**
   * Each listener is optional; when one is set, that listener decides whether the dialog closes,
   * because onClick then never calls dismiss itself.
   */
  private ClickListener leftListener, rightListener, bottomListener;
  /**
   * Values are kept here so that onBind can apply them once the binding exists; until then binding
   * is null and the setters only record them.
   */
  private String leftText, rightText, bottomText, message, title;
  /**
   * Remembered so that a hideLeftButton call made before inflation still takes effect in onBind.
   */
  private boolean leftHidden;
  
  /**
   * Selects the header in onBind: 1 to 4 pick an image resource, and any other value shows the
   * title view and hides the image.
   */
  private final int iconType;
  
  public ButtonDialog(){
    // The first argument is the custom height handed to the parent panel; 12 is the same value
    // used by the other dialogs here.
    this(12, 0);
  }
  
  public ButtonDialog(int iconType){
    this(12, iconType);
  }
  
  public ButtonDialog(int customHeight, int iconType) {
    super(customHeight);
    this.iconType = iconType;
  }
  
  @Override
  protected DialogButtonsBinding3 createBinding(LayoutInflater inflater) {
    return DialogButtonsBinding3.inflate(inflater);
  }
  
  @Override
  protected View getContentView() {
    return binding.dialog;
  }
  
  @Override
  protected void onBind() {
    binding.ok.setOnClickListener(this);
    binding.ok2.setOnClickListener(this);
    binding.cancel.setOnClickListener(this);
    
    // The order matters only for the button setters: setBottomText and setRightText make their
    // buttons visible and zero the button row padding, and hideLeftButton then adjusts the cancel
    // button's margin.
    setMessage(message);
    setTitle(title);
    
    setBottomText(bottomText);
    setLeftText(leftText);
    setRightText(rightText);
    
    // Checked after the text setters so that setLeftText cannot leave the left button looking
    // active once it has been hidden.
    if (leftHidden) {
      hideLeftButton();
    }
    
    switch (iconType) {
      // For values 1 to 4 the title and image visibility stay as the layout defines them; only the
      // image source changes.
      default:
        binding.title.setVisibility(View.VISIBLE);
        binding.customImage.setVisibility(View.GONE);
        break;
      case 1:
        binding.customImage.setImageResource(2131231199);
        break;
      case 2:
        binding.customImage.setImageResource(2131231213);
        break;
      case 3:
        binding.customImage.setImageResource(2131231215);
        break;
      case 4:
        binding.customImage.setImageResource(2131231217);
        break;
    }
  }
  
  public ButtonDialog setTitle(String text) {
    this.title = text;
    // A null title leaves the view's current text unchanged instead of clearing it. The title is
    // written into the view named content, while setMessage writes into the view named title.
    if (binding != null && title != null) {
      binding.content.setText(title);
    }
    return this;
  }
  
  public ButtonDialog setTitleRes(int res) {
    return setTitle(AppEx.getInstance().getResources().getString(res));
  }
  
  public ButtonDialog setMessage(String text) {
    this.message = text;
    if (binding != null && message != null) {
      binding.title.setText(text);
    }
    return this;
  }
  
  public ButtonDialog setLeftText(String text) {
    this.leftText = text;
    if (binding != null && leftText != null) {
      binding.ok.setText(leftText);
    }
    return this;
  }
  
  public ButtonDialog setLeftTextRes(int res) {
    return setLeftText(AppEx.getInstance().getResources().getString(res));
  }
  
  public ButtonDialog setBottomText(String text) {
    this.bottomText = text;
    // Passing null neither shows the bottom button nor changes its text, so it keeps its layout
    // visibility.
    if (binding != null && bottomText != null) {
      binding.cancel.setText(bottomText);
      binding.cancel.setVisibility(View.VISIBLE);
      binding.btns.setPadding(0, 0, 0, 0);
    }
    return this;
  }
  
  public ButtonDialog setBottomTextRes(int res) {
    return setBottomText(AppEx.getInstance().getResources().getString(res));
  }
  
  public ButtonDialog setRightText(String text) {
    this.rightText = text;
    // As with the bottom button, the right button appears only after it receives non-null text.
    if (binding != null && rightText != null) {
      binding.ok2.setText(rightText);
      binding.ok2.setVisibility(View.VISIBLE);
      binding.btns.setPadding(0, 0, 0, 0);
    }
    return this;
  }
  
  public ButtonDialog setLeftClickListener(ClickListener listener) {
    this.leftListener = listener;
    return this;
  }
  
  public ButtonDialog setRightClickListener(ClickListener listener) {
    this.rightListener = listener;
    return this;
  }
  
  public ButtonDialog setBottomClickListener(ClickListener listener) {
    this.bottomListener = listener;
    return this;
  }
  
  public ButtonDialog hideLeftButton() {
    leftHidden = true;
    if (binding != null) {
      binding.ok.setVisibility(View.GONE);
      
      ((ViewGroup.MarginLayoutParams) binding.cancel.getLayoutParams()).rightMargin = 0;
      binding.cancel.requestLayout();
    }
    return this;
  }
  
  @Override
  public void onClick(View v) {
    // onClick compares the clicked view against each button and dispatches accordingly; a view
    // matching none of them is ignored.
    if (MiscUtils.equalsSafe(binding.cancel, v)) {
      if (bottomListener != null) {
        bottomListener.onClick(this);
      } else {
        dismiss();
      }
    } else if (MiscUtils.equalsSafe(binding.ok, v)) {
      if (leftListener != null) {
        leftListener.onClick(this);
      } else {
        dismiss();
      }
    } else if (MiscUtils.equalsSafe(binding.ok2, v)) {
      if (rightListener != null) {
        rightListener.onClick(this);
      } else {
        dismiss();
      }
    }
  }
  
  /**
   * Receives the dialog itself so the callback can dismiss it or change its text.
   */
  public interface ClickListener {
    void onClick(ButtonDialog dialog);
  }
}
