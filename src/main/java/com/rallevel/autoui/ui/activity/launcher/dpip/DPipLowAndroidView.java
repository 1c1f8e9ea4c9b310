/*
 * Pip view for lower Android versions that only inflates BaseFrameBinding as its layout. Every
 * other behaviour comes from BasePipView.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;

public class DPipLowAndroidView extends BasePipView<BaseFrameBinding> {

  public DPipLowAndroidView(Context context) {
    super(context);
  }

  @Override
  protected BaseFrameBinding createBinding(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
