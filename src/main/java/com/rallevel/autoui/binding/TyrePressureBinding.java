/*
 * Wraps a layout rooted in an ItemFrameLayout that holds ten SkinTextViews and three containers.
 * bind looks up thirteen ids in a fixed order, each plain text view followed by its Dw partner,
 * and throws naming the first one missing. The constructor then fills tvLbDw and tvLfDw by
 * searching the root again through R.id. tvRbDw and tvRfDw are checked by bind but not kept as
 * fields. inflate builds the tree and then hands it to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;

public final class TyrePressureBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinTextView tvLb;

  @NonNull
  public final SkinTextView tvLf;

  @NonNull
  public final SkinTextView tvMsg;

  @NonNull
  public final SkinTextView tvMsg2;

  @NonNull
  public final SkinTextView tvRb;

  @NonNull
  public final SkinTextView tvRf;

  @NonNull
  public final FrameLayout vCar;

  @NonNull
  public final RelativeLayout vContent;

  @NonNull
  public final FrameLayout vNotConnect;
  /**
   * These two carry no NonNull mark because the constructor fills them by a fresh lookup rather
   * than from bind's checked arguments.
   */
  public final SkinTextView tvLbDw;
  public final SkinTextView tvLfDw;

  private TyrePressureBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinTextView tvLb,
      @NonNull SkinTextView tvLbDw, @NonNull SkinTextView tvLf, @NonNull SkinTextView tvLfDw,
      @NonNull SkinTextView tvMsg, @NonNull SkinTextView tvMsg2, @NonNull SkinTextView tvRb,
      @NonNull SkinTextView tvRbDw, @NonNull SkinTextView tvRf, @NonNull SkinTextView tvRfDw,
      @NonNull FrameLayout vCar, @NonNull RelativeLayout vContent,
      @NonNull FrameLayout vNotConnect) {
    this.rootView = rootView;
    // Filled by searching the root through R.id, so each holds whatever view that id finds, or
    // null if none.
    this.tvLbDw = (SkinTextView) rootView.findViewById(R.id.tvLbDw);
    this.tvLfDw = (SkinTextView) rootView.findViewById(R.id.tvLfDw);
    this.tvLb = tvLb;
    this.tvLf = tvLf;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvRb = tvRb;
    this.tvRf = tvRf;
    this.vCar = vCar;
    this.vContent = vContent;
    this.vNotConnect = vNotConnect;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TyrePressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyrePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields matching layout params; attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(2131493541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyrePressureBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // Only a break reaches the throw, so the message always names the view whose lookup just
    // failed.
    missingId: {
      missingId = "tvLb";
      SkinTextView tvLb = (SkinTextView) rootView.findViewById(2131298446);
      if (tvLb == null) {
        break missingId;
      }

      missingId = "tvLbDw";
      SkinTextView tvLbDw = (SkinTextView) rootView.findViewById(2131298447);
      if (tvLbDw == null) {
        break missingId;
      }

      missingId = "tvLf";
      SkinTextView tvLf = (SkinTextView) rootView.findViewById(2131298453);
      if (tvLf == null) {
        break missingId;
      }

      missingId = "tvLfDw";
      SkinTextView tvLfDw = (SkinTextView) rootView.findViewById(2131298454);
      if (tvLfDw == null) {
        break missingId;
      }

      missingId = "tvMsg";
      SkinTextView tvMsg = (SkinTextView) rootView.findViewById(2131298483);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvMsg2";
      SkinTextView tvMsg2 = (SkinTextView) rootView.findViewById(2131298484);
      if (tvMsg2 == null) {
        break missingId;
      }

      missingId = "tvRb";
      SkinTextView tvRb = (SkinTextView) rootView.findViewById(2131298533);
      if (tvRb == null) {
        break missingId;
      }

      missingId = "tvRbDw";
      SkinTextView tvRbDw = (SkinTextView) rootView.findViewById(2131298534);
      if (tvRbDw == null) {
        break missingId;
      }

      missingId = "tvRf";
      SkinTextView tvRf = (SkinTextView) rootView.findViewById(2131298545);
      if (tvRf == null) {
        break missingId;
      }

      missingId = "tvRfDw";
      SkinTextView tvRfDw = (SkinTextView) rootView.findViewById(2131298546);
      if (tvRfDw == null) {
        break missingId;
      }

      missingId = "vCar";
      FrameLayout vCar = (FrameLayout) rootView.findViewById(2131298764);
      if (vCar == null) {
        break missingId;
      }

      missingId = "vContent";
      RelativeLayout vContent = (RelativeLayout) rootView.findViewById(2131298788);
      if (vContent == null) {
        break missingId;
      }

      missingId = "vNotConnect";
      FrameLayout vNotConnect = (FrameLayout) rootView.findViewById(2131298973);
      if (vNotConnect == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, alternating each text view with its Dw
      // partner. All ten are SkinTextView, so a swapped pair would compile and bind the wrong
      // views.
      return new TyrePressureBinding((ItemFrameLayout) rootView, tvLb, tvLbDw, tvLf, tvLfDw, tvMsg,
          tvMsg2, tvRb, tvRbDw, tvRf, tvRfDw, vCar, vContent, vNotConnect);
    }
    // If tvRb is absent, the six lookups before it succeed and the message ends in tvRb; the
    // remaining six ids are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
