package com.rallevel.autoui.ui.activity.launcher.unbounded.panels;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.BaseDnSkinView;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedController;

/**
 * Base for launcher panels. It keeps the controller that created it so subclasses can reach it.
 */
public abstract class BasePanel<T extends ViewBinding> extends BaseDnSkinView<T> {

  protected final UnboundedController rootView;
  public BasePanel(final UnboundedController rootView) {
    super(rootView.getActivity());
    this.rootView = rootView;
  }

  @Override
  protected LauncherActivity getActivity() {
    return (LauncherActivity) getContext();
  }

  // Size of the panel in pixels
  public int initViews() {
    // The context is prepared before the dp conversion. Subclasses return their own height, and
    // 100 dp is the default.
    ContextHelper.init(getContext());
    return DensityUtils.dpToPx(getContext(), 100.0F);
  }

  /** Runs setupViews() once the views are built, before a subclass's own onViewsInitialized work. */
  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();
    setupViews();
  }

  /** Hook for subclasses to lay out the inflated views; empty here. */
  protected void setupViews() {
  }
}
