/*
 * A titled settings page whose title comes from the same string resource as EmptySettingsPage. It
 * shows a blank content view and inflates a BaseFrameBinding for NTitledIconView.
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
public class ExtraSettingsPage extends NTitledIconView<BaseFrameBinding> {
  public ExtraSettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    // A fresh blank View is returned rather than contentView's root, so the inflated frame is
    // never shown.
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
