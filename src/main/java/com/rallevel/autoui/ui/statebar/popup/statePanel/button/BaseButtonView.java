/*
 * A button view that inflates ButtonViewBinding and listens to its own taps and long presses; both
 * handlers are empty by default.
 */
package com.rallevel.autoui.ui.statebar.popup.statePanel.button;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.ButtonViewBinding;
import com.rallevel.autoui.ui.base.BaseView;

public class BaseButtonView extends BaseView<ButtonViewBinding>
    implements View.OnClickListener, View.OnLongClickListener {

  public BaseButtonView(Context context) {
    super(context);
  }

  @Override
  protected void onInitViews() {
    // Registering the view as its own listener sends taps and long presses to the overridable
    // handlers below.
    setOnClickListener(this);
    setOnLongClickListener(this);
  }

  @Override
  protected ButtonViewBinding createBinding(LayoutInflater inflater) {
    return ButtonViewBinding.inflate(inflater);
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public boolean onLongClick(View v) {
    // Returning false reports the long press as unhandled.
    return false;
  }
}
