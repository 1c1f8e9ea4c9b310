package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;

import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

/**
 * Home settings entry that NNSetActivity shows for its launcher mode; HomeSettingsPage already
 * picks the layout for the device.
 */
@SuppressLint("ViewConstructor")
public class CarHomeSettingsPage extends HomeSettingsPage {
  public CarHomeSettingsPage(NContentActivity activity) {
    super(activity);
  }
}
