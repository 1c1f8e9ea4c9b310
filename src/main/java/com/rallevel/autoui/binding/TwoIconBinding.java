package com.rallevel.autoui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class TwoIconBinding implements ViewBinding {
  public SkinImageView firstIcon;

  public SkinImageView secondIcon;

  /** Re-applies the current skin to both icons. */
  public void refresh() {
    firstIcon.apply();
    secondIcon.apply();
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Every call throws a NullPointerException, so nothing may rely on this root.
    throw null;
  }
}
