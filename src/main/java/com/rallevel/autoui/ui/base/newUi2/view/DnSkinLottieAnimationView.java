/*
 * Plays a Lottie animation whose asset can follow the app skin. Names ending in "_l.json" are
 * swapped for the matching "_d.json" asset while the skin is enabled. The view listens to
 * SkinRegistry while it is attached and reloads its asset on each refresh. setAnimation records
 * the requested name so that later refreshes can choose the variant.
 */
package com.rallevel.autoui.ui.base.newUi2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public class DnSkinLottieAnimationView extends LottieAnimationView implements Skinnable {
  /**
   * The name the caller asked for, always the "_l.json" form when a variant exists; refresh
   * derives the alternative from it and never stores it.
   */
  private String assetName;

  public DnSkinLottieAnimationView(Context context) {
    super(context);
  }

  public DnSkinLottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DnSkinLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void refresh() {

    String entryLog = "this.assetName:11  " + assetName;


    // An empty name means no asset was set through setAnimation, so nothing is reloaded.
    if (MiscUtils.isNotEmpty(assetName)) {
      String presentLog = "this.assetName:22  " + assetName;

      if (SkinRegistry.getInstance().isSkinEnabled()) {
        String modeLog = "this.assetName:44  " + assetName;

        // For example, "loader_l.json" loads "loader_d.json" while the skin is enabled and
        // loader_l.json otherwise. Names without the suffix are left as setAnimation loaded them.
        if(assetName.endsWith("_l.json")){
          String targetLog = "this.assetName:"+assetName.replace("_l.json","_d.json");
          // super.setAnimation is called so that assetName keeps the original name; calling
          // this.setAnimation would overwrite it and recurse into refresh.
          super.setAnimation(assetName.replace("_l.json","_d.json"));
        }

      } else {
        String modeLog = "this.assetName:33  " + assetName;

        if(assetName.endsWith("_l.json")){
          String targetLog = "this.assetName:"+assetName;

          super.setAnimation(assetName);
        }
      }

    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    SkinRegistry.getInstance().addListener(this);
    // Refreshing on attach picks up any skin change that happened while the view was detached and
    // missed by the listener.
    refresh();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    SkinRegistry.getInstance().removeListener(this);
  }

  @Override
  public void setAnimation(String assetName) {
    // The asset is loaded once as given, then refresh may replace it with the skin variant.
    super.setAnimation(assetName);
    this.assetName = assetName;
    refresh();
  }
}
