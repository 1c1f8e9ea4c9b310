/*
 * Binds a layout holding a framework ListView and a LinearLayout button bar with two
 * DnSkinTextView buttons, under a LinearLayout root. inflate creates the view and passes it to
 * bind, which resolves the four children in order and throws with the first absent ID, so every
 * field of a returned binding is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class TwoButtonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView button1;

  @NonNull
  public final DnSkinTextView button2;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final ListView list;

  /**
   * The parameters put list before button, unlike the field order, and bind passes them the same
   * way. The two DnSkinTextView parameters are interchangeable to the compiler, so swapping
   * button1 and button2 in a call would go unnoticed.
   */
  private TwoButtonListBinding(@NonNull LinearLayout rootView, @NonNull DnSkinTextView button1,
      @NonNull DnSkinTextView button2, @NonNull ListView list, @NonNull LinearLayout button) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the freshly inflated root is added to the parent before binding, so
    // parent must then be non-null.
    View root = inflater.inflate(2131493094, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonListBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      DnSkinTextView button1 = rootView.findViewById(2131296421);
      if (button1 == null) {
        missingId = "btn1";
        break missingId;
      }
      DnSkinTextView button2 = rootView.findViewById(2131296422);
      if (button2 == null) {
        missingId = "btn2";
        break missingId;
      }
      // The same ID and name, lvList, also appear in RecyclerListBinding, where they resolve to a
      // RecyclerView. The element type therefore depends on which layout was inflated, and a
      // mismatch surfaces as ClassCastException.
      ListView list = rootView.findViewById(2131297198);
      if (list == null) {
        missingId = "lvList";
        break missingId;
      }
      LinearLayout button = rootView.findViewById(2131298754);
      if (button == null) {
        missingId = "vButton";
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoButtonListBinding((LinearLayout) rootView, button1, button2, list, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
