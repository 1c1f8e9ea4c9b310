/*
 * A plain notice dialog with a title and a message. Each setter stores its text and writes it
 * immediately if the views exist, and onBind replays both once the layout is inflated.
 */
package com.rallevel.autoui.ui.base.newUi2.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.DialogTitleBinding;

/**
 * @Description: 文字提示
 */
public class TextDialog extends AnimatedPanel<DialogTitleBinding> {
  private String title;
  private String message;

  public TextDialog() {
    super(12);
  }

  @Override
  protected DialogTitleBinding createBinding(LayoutInflater inflater) {
    return DialogTitleBinding.inflate(inflater);
  }

  @Override
  protected View getContentView() {
    return binding.dialog;
  }



  @Override
  protected void onBind() {
    setTitle(title);
    setMessage(message);
  }

  public TextDialog setTitle(String title) {
    this.title = title;
    // A null argument is stored but leaves the label's current text on screen.
    if (binding != null && this.title != null) {
      binding.title.setText(title);
    }
    return this;
  }

  public TextDialog setMessage(String message) {
    this.message = message;
    if (binding != null && this.message != null) {
      binding.content.setText(message);
    }
    return this;
  }
}
