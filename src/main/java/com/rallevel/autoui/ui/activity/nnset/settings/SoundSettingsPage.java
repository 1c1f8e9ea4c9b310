/*
 * A titled settings entry with fixed Chinese title and summary literals and a blank content view.
 * It also inflates a BaseFrameBinding for NTitledIconView.
 */
package com.rallevel.autoui.ui.activity.nnset.settings;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

public class SoundSettingsPage extends NTitledIconView<BaseFrameBinding> {
  public SoundSettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    // A new blank View on each call, so the page shows only its title and summary.
    return new View(getContext());
  }

  @Override
  protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }

  @Override
  protected String getSummaryString() {
    return "声音设置入口";
  }

  @Override
  protected String getTitleString() {
    return "声音";
  }
}
