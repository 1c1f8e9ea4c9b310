/*
 * Pip view that only supplies BaseFrameBinding as its layout. All remaining behaviour is inherited
 * from BasePipView.
 */
package com.rallevel.autoui.ui.activity.launcher.dpip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.activity.launcher.view.BasePipView;

public class DPipLs7870View extends BasePipView<BaseFrameBinding> {

  public DPipLs7870View(Context context) {
    super(context);
  }

  @Override
  protected BaseFrameBinding createBinding(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
