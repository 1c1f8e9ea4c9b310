/*
 * Binds the views of an app-grid layout whose root is an ItemFrameLayout, exposing eight
 * SkinAppItemView slots and four FrameLayout panels as public final fields. Callers either call
 * inflate, which inflates the layout resource and hands its root to bind, or call bind directly on
 * a view inflated elsewhere. bind looks up every child by id in a fixed order and stops at the
 * first one that is missing. The constructor is private and only bind calls it, after all twelve
 * checks pass, so a binding never exists with a null child. getRoot returns the same root that
 * bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;

import androidx.viewbinding.ViewBinding;

public final class AppGridBinding implements ViewBinding {
  /**
   * Root view of the inflated layout; bind casts the view it receives to ItemFrameLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  private final ItemFrameLayout rootView;

  public final SkinAppItemView appItem1;

  public final SkinAppItemView appItem2;

  public final SkinAppItemView appItem3;

  public final SkinAppItemView appItem4;

  public final SkinAppItemView appItem5;

  public final SkinAppItemView appItem6;

  public final SkinAppItemView appItem7;

  public final SkinAppItemView appItem8;

  /**
   * The four panels are looked up in the order root11, root12, root21, root22, which are the names
   * used in the error message.
   */
  public final FrameLayout panel11;

  public final FrameLayout panel12;

  public final FrameLayout panel21;

  public final FrameLayout panel22;

  private AppGridBinding(ItemFrameLayout rootView, SkinAppItemView appItem1,
      SkinAppItemView appItem2, SkinAppItemView appItem3, SkinAppItemView appItem4,
      SkinAppItemView appItem5, SkinAppItemView appItem6, SkinAppItemView appItem7,
      SkinAppItemView appItem8, FrameLayout panel11, FrameLayout panel12, FrameLayout panel21,
      FrameLayout panel22) {
    this.rootView = rootView;
    this.appItem1 = appItem1;
    this.appItem2 = appItem2;
    this.appItem3 = appItem3;
    this.appItem4 = appItem4;
    this.appItem5 = appItem5;
    this.appItem6 = appItem6;
    this.appItem7 = appItem7;
    this.appItem8 = appItem8;
    this.panel11 = panel11;
    this.panel12 = panel12;
    this.panel21 = panel21;
    this.panel22 = panel22;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static AppGridBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static AppGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater can build LayoutParams from parent without attaching
    // the view, and the result is the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131493567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppGridBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      missingId = "app1";
      SkinAppItemView appItem1 = rootView.findViewById(2131296350);
      if (appItem1 == null) {
        break missingId;
      }

      missingId = "app2";
      SkinAppItemView appItem2 = rootView.findViewById(2131296354);
      if (appItem2 == null) {
        break missingId;
      }

      missingId = "app3";
      SkinAppItemView appItem3 = rootView.findViewById(2131296355);
      if (appItem3 == null) {
        break missingId;
      }

      missingId = "app4";
      SkinAppItemView appItem4 = rootView.findViewById(2131296356);
      if (appItem4 == null) {
        break missingId;
      }

      missingId = "app5";
      SkinAppItemView appItem5 = rootView.findViewById(2131296357);
      if (appItem5 == null) {
        break missingId;
      }

      missingId = "app6";
      SkinAppItemView appItem6 = rootView.findViewById(2131296358);
      if (appItem6 == null) {
        break missingId;
      }

      missingId = "app7";
      SkinAppItemView appItem7 = rootView.findViewById(2131296359);
      if (appItem7 == null) {
        break missingId;
      }

      missingId = "app8";
      SkinAppItemView appItem8 = rootView.findViewById(2131296360);
      if (appItem8 == null) {
        break missingId;
      }

      missingId = "root11";
      FrameLayout panel11 = rootView.findViewById(2131297424);
      if (panel11 == null) {
        break missingId;
      }

      missingId = "root12";
      FrameLayout panel12 = rootView.findViewById(2131297425);
      if (panel12 == null) {
        break missingId;
      }

      missingId = "root21";
      FrameLayout panel21 = rootView.findViewById(2131297427);
      if (panel21 == null) {
        break missingId;
      }

      missingId = "root22";
      FrameLayout panel22 = rootView.findViewById(2131297428);
      if (panel22 == null) {
        break missingId;
      }

      return new AppGridBinding((ItemFrameLayout) rootView, appItem1, appItem2, appItem3, appItem4,
          appItem5, appItem6, appItem7, appItem8, panel11, panel12, panel21, panel22);
    }
    // Reached only through a break. For example, if app1 and app2 are found but app3 is not, the
    // remaining nine lookups are skipped and the message ends in app3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
