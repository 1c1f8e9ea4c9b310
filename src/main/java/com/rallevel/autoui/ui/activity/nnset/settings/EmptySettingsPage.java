/*
 * A titled settings page that takes its title from a string resource and shows a blank content
 * view. Its only other part is inflating a BaseFrameBinding for NTitledIconView.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

@SuppressLint("ViewConstructor")
public class EmptySettingsPage extends NTitledIconView<BaseFrameBinding> {
  public EmptySettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    // A new empty View on each call, so nothing is drawn below the title.
    return new View(getContext());
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131691895);
  }

  @Override
  protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
