/*
 * Passes assets, display metrics and configuration straight to Resources, adding no behaviour of
 * its own.
 */
package com.rallevel.autoui.ui.base.newUi;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ContentResources extends Resources {
  public ContentResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
    super(assets, metrics, config);
  }
}
