/*
 * Binds a dialog layout to typed references for a CardView and six setting views, so callers reach
 * them without their own findViewById calls. inflate builds the view tree from a layout resource
 * and passes the root to bind. bind looks up each required child in a fixed order and either
 * builds an instance or throws, naming the first ID it could not find. Instances are immutable and
 * are created only through these static methods.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectColorView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNum2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.zhy.android.percent.support.R;

@SuppressLint("NonConstantResourceId")
public final class NDSetDialogBinding2 implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; bind casts it to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView dialog;

  /**
   * Each setting field below holds the view bind found under a "set..." ID rather than one
   * matching the field name, for example carColorView under "setCarColor" and carKjcView under
   * "setCarKjc".
   */
  @NonNull
  public final NSetSingleSelectColorView carColorView;

  @NonNull
  public final NDSetButton2Check2View carFogView;

  @NonNull
  public final NDSetSingleSelectView carKjcView;

  @NonNull
  public final NDSetButton2View carNumView;

  /**
   * Both opacity fields are NDSetNum2View, bound from "setItemOpacity" and "setPendantOpacity"
   * respectively.
   */
  @NonNull
  public final NDSetNum2View itemOpacityView;

  @NonNull
  public final NDSetNum2View pendantOpacityView;

  private NDSetDialogBinding2(@NonNull FrameLayout rootView, @NonNull CardView dialog,
      @NonNull DnSkinFrameLayout dialogRoot, @NonNull NSetSingleSelectColorView carColorView,
      @NonNull NDSetButton2Check2View carFogView, @NonNull NDSetSingleSelectView carKjcView,
      @NonNull NDSetButton2View carNumView, @NonNull NDSetNum2View itemOpacityView,
      @NonNull NDSetNum2View pendantOpacityView) {
    // Only bind calls this private constructor, and only after every lookup returned non-null,
    // which is what keeps the @NonNull fields true.
    this.rootView = rootView;
    this.dialog = dialog;
    this.carColorView = carColorView;
    this.carFogView = carFogView;
    this.carKjcView = carKjcView;
    this.carNumView = carNumView;
    this.itemOpacityView = itemOpacityView;
    this.pendantOpacityView = pendantOpacityView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, and passing false here keeps the root from being added twice.
    View root = inflater.inflate(2131492955, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetDialogBinding2 bind(@NonNull View rootView) {
    String id;
    // id always names the lookup in progress, so breaking out of this labeled block lets the throw
    // below report the first missing view in lookup order: if "dialog" is found but "dialogRoot"
    // is not, the message ends with "dialogRoot".
    missingId: {
      id = "dialog";
      CardView dialog = rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        break missingId;
      }
      // Finding dialogRoot is required for bind to succeed, just like the views that become
      // fields.
      id = "dialogRoot";
      DnSkinFrameLayout dialogRoot = rootView.findViewById(2131296607);
      if (dialogRoot == null) {
        break missingId;
      }
      id = "setCarColor";
      NSetSingleSelectColorView carColorView = rootView.findViewById(2131297600);
      if (carColorView == null) {
        break missingId;
      }
      id = "setCarFog";
      NDSetButton2Check2View carFogView = rootView.findViewById(2131297601);
      if (carFogView == null) {
        break missingId;
      }
      id = "setCarKjc";
      NDSetSingleSelectView carKjcView = rootView.findViewById(2131297602);
      if (carKjcView == null) {
        break missingId;
      }
      id = "setCarNum";
      NDSetButton2View carNumView = rootView.findViewById(2131297603);
      if (carNumView == null) {
        break missingId;
      }
      id = "setItemOpacity";
      NDSetNum2View itemOpacityView = rootView.findViewById(2131297728);
      if (itemOpacityView == null) {
        break missingId;
      }
      id = "setPendantOpacity";
      NDSetNum2View pendantOpacityView = rootView.findViewById(2131297851);
      if (pendantOpacityView == null) {
        break missingId;
      }
      // The cast requires the bound root to be a FrameLayout; any other root type fails with
      // ClassCastException before an instance exists.
      return new NDSetDialogBinding2((FrameLayout) rootView, dialog, dialogRoot, carColorView,
          carFogView, carKjcView, carNumView, itemOpacityView, pendantOpacityView);
    }
    // Reached only through a break, when some lookup returned null, so no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
