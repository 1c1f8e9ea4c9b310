/*
 * Binds an item layout rooted in an ItemFrameLayout that holds two skinned button layouts and two
 * distance text views. Callers use inflate to build the tree or bind to wrap an existing one. bind
 * finds each child by id in the order btnJia, btnGongsi, tvCompDis, tvHomeDis. It returns a
 * binding that holds all four plus the root, or throws an exception naming the first child that
 * was absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinLinearLayout addButton;

  @NonNull
  public final SkinLinearLayout companyButton;

  @NonNull
  public final SkinTextView companyDistance;

  @NonNull
  public final SkinTextView homeDistance;

  /**
   * All four views come from bind, which has already checked that none is null.
   */
  private CompanyItemBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinLinearLayout addButton,
      @NonNull SkinLinearLayout companyButton, @NonNull SkinTextView companyDistance,
      @NonNull SkinTextView homeDistance) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.companyButton = companyButton;
    this.companyDistance = companyDistance;
    this.homeDistance = homeDistance;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand, after inflation, so the returned root is always the inflated
    // item itself and never the parent.
    View root = inflater.inflate(2131493538, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // Each break lands on the throw with the latest name; for a layout lacking only tvHomeDis, the
    // three earlier lookups pass and the message ends in "tvHomeDis".
    missingId: {
      missingId = "btnJia";
      SkinLinearLayout addButton = rootView.findViewById(2131296462);
      if (addButton == null) {
        break missingId;
      }

      missingId = "btnGongsi";
      SkinLinearLayout companyButton = rootView.findViewById(2131296453);
      if (companyButton == null) {
        break missingId;
      }

      missingId = "tvCompDis";
      SkinTextView companyDistance = rootView.findViewById(2131298350);
      if (companyDistance == null) {
        break missingId;
      }

      missingId = "tvHomeDis";
      SkinTextView homeDistance = rootView.findViewById(2131298431);
      if (homeDistance == null) {
        break missingId;
      }

      // Casting the root to ItemFrameLayout happens only after every child is found, so a wrong
      // root type shows up as ClassCastException, not as a missing view.
      return new CompanyItemBinding((ItemFrameLayout) rootView, addButton, companyButton,
          companyDistance, homeDistance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
