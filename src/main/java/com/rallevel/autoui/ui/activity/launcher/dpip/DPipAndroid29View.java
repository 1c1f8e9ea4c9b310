/*
 * Launcher pip view whose only job is inflating BaseFrameBinding as its layout for BasePipView.
 * Everything else is inherited unchanged from the base class.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;

public class DPipAndroid29View extends BasePipView<BaseFrameBinding> {

  public DPipAndroid29View(Context context) {
    super(context);
  }

  @Override
  protected BaseFrameBinding createBinding(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
