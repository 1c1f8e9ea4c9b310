/*
 * Hosts a subclass-supplied view binding inside a shared base layout whose back button and right
 * text both finish the activity. createBinding inflates the shared layout, asks the subclass for
 * its content binding and fills the content container with it. So createContentView runs during
 * binding creation, and getContentBinding returns null before then. The activity stays registered
 * with the skin registry from onCreate to onDestroy.
 */
package com.rallevel.autoui.ui.base.newUi;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.binding.ActivityBaseBinding;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;
import com.rallevel.autoui.ui.base.BaseActivity;

public abstract class Content2Activity<BV extends ViewBinding> extends BaseActivity<ActivityBaseBinding> implements Skinnable {

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    View.OnClickListener listener = v -> finish();
    getBinding().backButton.setOnClickListener(listener);
    getBinding().rightText.setOnClickListener(listener);
  }

  private BV contentView;

  public BV getContentBinding() {
    return contentView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SkinRegistry.getInstance().addListener(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate, so the registry holds no destroyed activity.
    SkinRegistry.getInstance().removeListener(this);
  }

  @Override
  public void refresh() {
  }

  @Override
  protected ActivityBaseBinding createBinding(LayoutInflater inflater) {
    ActivityBaseBinding b = ActivityBaseBinding.inflate(inflater);
    this.contentView = createContentView(inflater);
    b.content.addView(contentView.getRoot(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    return b;
  }

  protected abstract BV createContentView(LayoutInflater inflater);
}
