/*
 * Binds the views of a dock layout whose root is an ItemFrameLayout: a LinearLayout container and
 * five SkinDockItemView slots. bind looks the six children up in order and throws
 * NullPointerException naming the first absent one; otherwise it hands them to the private
 * constructor. inflate creates the layout first and then delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;

import androidx.viewbinding.ViewBinding;

public final class DockBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final LinearLayout appRoot;

  /**
   * llDock1 through llDock5 are separate fields, each bound in bind from its own ID.
   */
  @NonNull
  public final SkinDockItemView llDock1;

  @NonNull
  public final SkinDockItemView llDock2;

  @NonNull
  public final SkinDockItemView llDock3;

  @NonNull
  public final SkinDockItemView llDock4;

  @NonNull
  public final SkinDockItemView llDock5;

  private DockBinding2(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout appRoot,
      @NonNull SkinDockItemView llDock1, @NonNull SkinDockItemView llDock2,
      @NonNull SkinDockItemView llDock3, @NonNull SkinDockItemView llDock4,
      @NonNull SkinDockItemView llDock5) {
    this.rootView = rootView;
    this.appRoot = appRoot;
    this.llDock1 = llDock1;
    this.llDock2 = llDock2;
    this.llDock3 = llDock3;
    this.llDock4 = llDock4;
    this.llDock5 = llDock5;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DockBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DockBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent and still returns the root itself for bind.
    View root = inflater.inflate(2131493529, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DockBinding2 bind(@NonNull View rootView) {
    String missingId;
    // If llDock3 is missing, llDock1 and llDock2 have already been found, missingId is "llDock3"
    // at the break, and llDock4 and llDock5 are never searched.
    missingId: {
      missingId = "appRoot";
      LinearLayout appRoot = rootView.findViewById(2131296363);
      if (appRoot == null) {
        break missingId;
      }

      missingId = "llDock1";
      SkinDockItemView llDock1 = rootView.findViewById(2131297149);
      if (llDock1 == null) {
        break missingId;
      }

      missingId = "llDock2";
      SkinDockItemView llDock2 = rootView.findViewById(2131297150);
      if (llDock2 == null) {
        break missingId;
      }

      missingId = "llDock3";
      SkinDockItemView llDock3 = rootView.findViewById(2131297151);
      if (llDock3 == null) {
        break missingId;
      }

      missingId = "llDock4";
      SkinDockItemView llDock4 = rootView.findViewById(2131297152);
      if (llDock4 == null) {
        break missingId;
      }

      missingId = "llDock5";
      SkinDockItemView llDock5 = rootView.findViewById(2131297153);
      if (llDock5 == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null.
      return new DockBinding2((ItemFrameLayout) rootView, appRoot, llDock1, llDock2, llDock3,
          llDock4, llDock5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
