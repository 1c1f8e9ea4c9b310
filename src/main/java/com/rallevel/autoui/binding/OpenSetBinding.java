/*
 * Binds a LinearLayout-rooted layout to two NDSetButton2View rows and one NDSetButton2Check2View
 * row. The inflate overloads build the tree from a fixed layout resource and pass it to bind,
 * which checks each id in order. The first one missing stops bind with a NullPointerException.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class OpenSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NDSetButton2View svApp1;

  @NonNull
  public final NDSetButton2View svApp2;

  @NonNull
  public final NDSetButton2Check2View svOpen;

  private OpenSetBinding(@NonNull LinearLayout root, @NonNull NDSetButton2View svApp1,
      @NonNull NDSetButton2View svApp2, @NonNull NDSetButton2Check2View svOpen) {
    this.root = root;
    this.svApp1 = svApp1;
    this.svApp2 = svApp2;
    this.svOpen = svOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only shapes layout params; addView attaches the
    // view when asked. attachToParent true with a null parent fails.
    View root = inflater.inflate(2131493003, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so breaking out names the first absent id. For example,
    // if svApp1 is found but svApp2 is not, the message is "Missing required view with ID: svApp2"
    // and svOpen is never searched for.
    missingId: {
      id = R.id.svApp1;
      missingId = "svApp1";
      NDSetButton2View svApp1 = rootView.findViewById(id);
      if (svApp1 == null) {
        break missingId;
      }

      id = R.id.svApp2;
      missingId = "svApp2";
      NDSetButton2View svApp2 = rootView.findViewById(id);
      if (svApp2 == null) {
        break missingId;
      }

      id = R.id.svOpen;
      missingId = "svOpen";
      NDSetButton2Check2View svOpen = rootView.findViewById(id);
      if (svOpen == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new OpenSetBinding((LinearLayout) rootView, svApp1, svApp2, svOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
