/*
 * Holds direct references to the views of one inflated layout whose root is an ItemFrameLayout:
 * eight SkinAppItemView app slots and four FrameLayout slot frames. Either inflate overload
 * inflates the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up every child by id in a fixed order and throws on the first one it
 * cannot find, so any binding it returns has every field set. The references are final and never
 * change after construction.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAppItemView;

public final class AppItemsBinding implements ViewBinding {
  @NonNull
  public final SkinAppItemView appEight;

  @NonNull
  public final SkinAppItemView appFive;

  @NonNull
  public final SkinAppItemView appFour;

  @NonNull
  public final SkinAppItemView appOne;

  @NonNull
  public final SkinAppItemView appSeven;

  @NonNull
  public final SkinAppItemView appSix;

  @NonNull
  public final SkinAppItemView appThree;

  @NonNull
  public final SkinAppItemView appTwo;

  @NonNull
  public final FrameLayout slotFrameFour;

  /**
   * Filled from the child with id root11. slotFrameTwo, slotFrameThree and slotFrameFour take
   * root12, root21 and root22.
   */
  @NonNull
  public final FrameLayout slotFrameOne;

  @NonNull
  public final FrameLayout slotFrameThree;

  @NonNull
  public final FrameLayout slotFrameTwo;

  @NonNull
  private final ItemFrameLayout rootView;

  /**
   * Parameters follow the alphabetical order of the field names, not slot number. The app
   * arguments all share one type, so swapping two of them still compiles and only shows up as
   * wrong views. bind must pass them in exactly this order.
   */
  private AppItemsBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinAppItemView appEight,
      @NonNull SkinAppItemView appFive, @NonNull SkinAppItemView appFour,
      @NonNull SkinAppItemView appOne, @NonNull SkinAppItemView appSeven,
      @NonNull SkinAppItemView appSix, @NonNull SkinAppItemView appThree,
      @NonNull SkinAppItemView appTwo, @NonNull FrameLayout slotFrameFour,
      @NonNull FrameLayout slotFrameOne, @NonNull FrameLayout slotFrameThree,
      @NonNull FrameLayout slotFrameTwo) {
    this.rootView = rootView;
    this.appEight = appEight;
    this.appFive = appFive;
    this.appFour = appFour;
    this.appOne = appOne;
    this.appSeven = appSeven;
    this.appSix = appSix;
    this.appThree = appThree;
    this.appTwo = appTwo;
    this.slotFrameFour = slotFrameFour;
    this.slotFrameOne = slotFrameOne;
    this.slotFrameThree = slotFrameThree;
    this.slotFrameTwo = slotFrameTwo;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static AppItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from parent. It still returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(2131493587, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below.
    missing: {
      // Set before each lookup so that after a break it names exactly the id that was not found.
      missingId = "app1";
      SkinAppItemView appOne = rootView.findViewById(R.id.app1);
      if (appOne == null) {
        break missing;
      }

      missingId = "app2";
      SkinAppItemView appTwo = rootView.findViewById(R.id.app2);
      if (appTwo == null) {
        break missing;
      }

      missingId = "app3";
      SkinAppItemView appThree = rootView.findViewById(R.id.app3);
      if (appThree == null) {
        break missing;
      }

      missingId = "app4";
      SkinAppItemView appFour = rootView.findViewById(R.id.app4);
      if (appFour == null) {
        break missing;
      }

      missingId = "app5";
      SkinAppItemView appFive = rootView.findViewById(R.id.app5);
      if (appFive == null) {
        break missing;
      }

      missingId = "app6";
      SkinAppItemView appSix = rootView.findViewById(R.id.app6);
      if (appSix == null) {
        break missing;
      }

      missingId = "app7";
      SkinAppItemView appSeven = rootView.findViewById(R.id.app7);
      if (appSeven == null) {
        break missing;
      }

      missingId = "app8";
      SkinAppItemView appEight = rootView.findViewById(R.id.app8);
      if (appEight == null) {
        break missing;
      }

      missingId = "root11";
      FrameLayout slotFrameOne = rootView.findViewById(R.id.root11);
      if (slotFrameOne == null) {
        break missing;
      }

      missingId = "root12";
      FrameLayout slotFrameTwo = rootView.findViewById(R.id.root12);
      if (slotFrameTwo == null) {
        break missing;
      }

      missingId = "root21";
      FrameLayout slotFrameThree = rootView.findViewById(R.id.root21);
      if (slotFrameThree == null) {
        break missing;
      }

      missingId = "root22";
      FrameLayout slotFrameFour = rootView.findViewById(R.id.root22);
      if (slotFrameFour == null) {
        break missing;
      }

      // Throws ClassCastException if rootView is not an ItemFrameLayout. Arguments map by
      // position, so root11 lands in slotFrameOne even though it is passed tenth after the root.
      return new AppItemsBinding((ItemFrameLayout) rootView, appEight, appFive, appFour, appOne,
          appSeven, appSix, appThree, appTwo, slotFrameFour, slotFrameOne, slotFrameThree,
          slotFrameTwo);
    }
    // Reached only through a break. For example, a layout that has app1 and app2 but lacks app3
    // yields "Missing required view with ID: app3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
