/*
 * Base for views placed in a content activity's content area. Its right-icon value is read by
 * ContentActivity.showContent. onRightIconClick passes a position to the hosting content
 * activity's selectMenuId and does nothing under any other host.
 */
package com.rallevel.autoui.ui.base.newUi;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.ui.base.BaseView;
import com.rallevel.autoui.ui.base.DialogHost;

public abstract class BaseContentView<BV extends ViewBinding> extends BaseView<BV> {
  public BaseContentView(Context context) {
    super(context);
  }

  public void startIntent(Intent intent) {
    getActivity().startActivity(intent);
  }

  public int getRightIcon() {
    return 2131232227;
  }

  public void onRightIconClick(int pos) {
    if (getActivity() instanceof ContentActivity) {
      ((ContentActivity) getActivity()).selectMenuId(pos);
    } else if (getActivity() instanceof ContentTopActivity) {
      ((ContentTopActivity) getActivity()).selectMenuId(pos);
    }
  }

  /**
   * Casts the context, so the view must be built with an Activity context or this throws
   * ClassCastException.
   */
  public Activity getActivity() {
    return (Activity) getContext();
  }

  public void initViews() {
    if (getActivity() instanceof DialogHost) {
      ((DialogHost) getActivity()).closeHost();
    }
  }

  public void setTitle(String title) {
    if (getActivity() instanceof DialogHost) {
      ((DialogHost) getActivity()).showToast(title);
    }
  }
}
