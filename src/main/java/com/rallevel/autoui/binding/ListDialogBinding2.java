/*
 * Binds a linear-layout dialog body made of a RecyclerView list and two skinned text views named
 * cancel and save. Inflation hands the new view to bind, which checks each child before calling
 * the private constructor. Callers then use the fields to attach an adapter or click handlers.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ListDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinTextView cancel;

  @NonNull
  public final DnSkinTextView save;

  private ListDialogBinding2(@NonNull LinearLayout root, @NonNull RecyclerView list,
      @NonNull DnSkinTextView cancel, @NonNull DnSkinTextView save) {
    this.root = root;
    this.list = list;
    this.cancel = cancel;
    this.save = save;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView runs just for attachToParent
    // true and throws if parent is null.
    View root = inflater.inflate(2131493083, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialogBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // The message uses the id name, so a missing list reports "lvList" rather than "list".
      RecyclerView list = rootView.findViewById(2131297198);
      if (list == null) {
        missingId = "lvList";
        break missingId;
      }

      DnSkinTextView cancel = rootView.findViewById(2131298342);
      if (cancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      DnSkinTextView save = rootView.findViewById(2131298573);
      if (save == null) {
        missingId = "tvSave";
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new ListDialogBinding2((LinearLayout) rootView, list, cancel, save);
    }
    // Reached only after a break from one of the three checks, so missingId is always assigned
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
