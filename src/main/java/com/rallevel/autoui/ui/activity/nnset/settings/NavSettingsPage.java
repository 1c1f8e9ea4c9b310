/*
 * A titled settings page that shows the root of its BaseFrameBinding as content and takes its
 * title from the same string resource as MapSettingsPage. Its only view setup is the one inherited
 * from NTitledIconView.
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
public class NavSettingsPage extends NTitledIconView<BaseFrameBinding> {
  public NavSettingsPage(NContentActivity ctx) {
    super(ctx);
  }

  @Override
  protected View getContentView() {
    // Returns contentView's root, so the inflated frame layout is the page body.
    return contentView.getRoot();
  }

  @Override
  protected String getTitleString() {
    return StringResHelper.getString(2131689793);
  }

  @Override
  protected void onViewsInitialized() {
    // Only the base setup runs, so nothing specific to this page is wired here.
    super.onViewsInitialized();
  }

  @Override
  protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
    return BaseFrameBinding.inflate(inflater);
  }
}
