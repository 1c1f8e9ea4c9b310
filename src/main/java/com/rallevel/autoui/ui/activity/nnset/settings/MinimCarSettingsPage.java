/*
 * A titled settings entry with fixed Chinese title and summary literals, the same as
 * CarProtocolEntryPage, and a blank content view. It also inflates a BaseFrameBinding for
 * NTitledIconView.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

@SuppressLint("ViewConstructor")
public class MinimCarSettingsPage extends NTitledIconView<BaseFrameBinding> {
  public MinimCarSettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    // A new empty View rather than the binding's root, so only the title and summary are visible.
    return new View(getContext());
  }

  @Override
  protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }

  @Override
  protected String getSummaryString() {
    return "新布局车辆协议入口添加，新设置布局类的入口暂时添加";
  }

  @Override
  protected String getTitleString() {
    return "车辆协议";
  }
}
