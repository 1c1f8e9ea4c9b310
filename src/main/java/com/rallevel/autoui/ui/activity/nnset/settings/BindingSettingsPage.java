/*
 * A page that only inflates a BaseFrameBinding for NBaseView and adds no behaviour of its own, so
 * its look and lifecycle come entirely from the base class.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

@SuppressLint("ViewConstructor")
public class BindingSettingsPage extends NBaseView<BaseFrameBinding> {
  public BindingSettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected BaseFrameBinding createBinding(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
