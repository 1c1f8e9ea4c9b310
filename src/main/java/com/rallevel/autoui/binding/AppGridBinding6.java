/*
 * Binds a grid layout of four app item views and two inner frame layouts to typed fields, rooted
 * in an ItemFrameLayout. The inflate overloads build the tree from one layout resource and pass
 * its root to bind. bind finds each child by ID, throws on the first one that is absent, and
 * constructs the binding only after all six are found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;

import androidx.viewbinding.ViewBinding;

public final class AppGridBinding6 implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the top-level view to ItemFrameLayout, so the layout's root
   * element must be that type.
   */
  @NonNull
  private final ItemFrameLayout root;

  @NonNull
  public final SkinAppItemView app1;

  @NonNull
  public final SkinAppItemView app2;

  @NonNull
  public final SkinAppItemView app3;

  @NonNull
  public final SkinAppItemView app7;

  /**
   * Comes from the view whose ID name is root11. The constructor parameter root1 is stored here,
   * and root2 goes to root21.
   */
  @NonNull
  public final FrameLayout root11;

  @NonNull
  public final FrameLayout root21;

  private AppGridBinding6(@NonNull ItemFrameLayout root, @NonNull SkinAppItemView app1,
      @NonNull SkinAppItemView app2, @NonNull SkinAppItemView app3, @NonNull SkinAppItemView app7,
      @NonNull FrameLayout root1, @NonNull FrameLayout root2) {
    this.root = root;
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.app7 = app7;
    this.root11 = root1;
    this.root21 = root2;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppGridBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGridBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493531, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGridBinding6 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // Lookups run in field order, and the error names only the first missing view. If app2 and
    // app7 are both absent, the message says app2.
    missingId: {
      missingId = "app1";
      SkinAppItemView app1 = rootView.findViewById(2131296350);
      if (app1 == null) {
        break missingId;
      }

      missingId = "app2";
      SkinAppItemView app2 = rootView.findViewById(2131296354);
      if (app2 == null) {
        break missingId;
      }

      missingId = "app3";
      SkinAppItemView app3 = rootView.findViewById(2131296355);
      if (app3 == null) {
        break missingId;
      }

      missingId = "app7";
      SkinAppItemView app7 = rootView.findViewById(2131296359);
      if (app7 == null) {
        break missingId;
      }

      missingId = "root11";
      FrameLayout root1 = rootView.findViewById(2131297424);
      if (root1 == null) {
        break missingId;
      }

      missingId = "root21";
      FrameLayout root2 = rootView.findViewById(2131297427);
      if (root2 == null) {
        break missingId;
      }

      return new AppGridBinding6((ItemFrameLayout) rootView, app1, app2, app3, app7, root1, root2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
