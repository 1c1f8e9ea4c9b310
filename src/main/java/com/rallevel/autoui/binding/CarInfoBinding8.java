/*
 * Binds a layout of ten skinned text views, a car frame, a content group and a not-connected frame
 * to typed fields. inflate builds the tree from one layout resource and forwards its root to bind.
 * bind resolves the thirteen children by ID in a fixed order and throws NullPointerException
 * naming the first one that is absent. Only a fully resolved tree yields a binding, so every field
 * is non-null once construction returns.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CarInfoBinding8 implements ViewBinding {
  /**
   * The top-level view, cast to ItemFrameLayout in bind. The thirteen public fields are views
   * found by ID within it.
   */
  @NonNull
  private final ItemFrameLayout root;

  @NonNull
  public final SkinTextView tvLb;

  @NonNull
  public final SkinTextView tvLbDw;

  @NonNull
  public final SkinTextView tvLf;

  @NonNull
  public final SkinTextView tvLfDw;

  @NonNull
  public final SkinTextView tvMsg;

  @NonNull
  public final SkinTextView tvMsg2;

  @NonNull
  public final SkinTextView tvRb;

  @NonNull
  public final SkinTextView tvRbDw;

  @NonNull
  public final SkinTextView tvRf;

  @NonNull
  public final SkinTextView tvRfDw;

  /**
   * car, content and notConnect come from IDs named vCar, vContent and vNotConnect. A failure
   * message uses those names, not the field names.
   */
  @NonNull
  public final FrameLayout car;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout notConnect;

  private CarInfoBinding8(@NonNull ItemFrameLayout root, @NonNull SkinTextView tvLb,
      @NonNull SkinTextView tvLbDw, @NonNull SkinTextView tvLf, @NonNull SkinTextView tvLfDw,
      @NonNull SkinTextView tvMsg, @NonNull SkinTextView tvMsg2, @NonNull SkinTextView tvRb,
      @NonNull SkinTextView tvRbDw, @NonNull SkinTextView tvRf, @NonNull SkinTextView tvRfDw,
      @NonNull FrameLayout car, @NonNull RelativeLayout content, @NonNull FrameLayout notConnect) {
    this.root = root;
    this.tvLb = tvLb;
    this.tvLbDw = tvLbDw;
    this.tvLf = tvLf;
    this.tvLfDw = tvLfDw;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvRb = tvRb;
    this.tvRbDw = tvRbDw;
    this.tvRf = tvRf;
    this.tvRfDw = tvRfDw;
    this.car = car;
    this.content = content;
    this.notConnect = notConnect;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarInfoBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. attachToParent decides
    // separately whether the root is added to it, which happens after inflation and before bind.
    View root = inflater.inflate(2131493560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoBinding8 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // A single labeled block serves as the failure exit: any break jumps past the return to the
    // throw, with missingId holding the current name. A missing tvMsg, for example, gives "Missing
    // required view with ID: tvMsg".
    missingId: {
      missingId = "tvLb";
      SkinTextView tvLb = rootView.findViewById(2131298446);
      if (tvLb == null) {
        break missingId;
      }

      missingId = "tvLbDw";
      SkinTextView tvLbDw = rootView.findViewById(2131298447);
      if (tvLbDw == null) {
        break missingId;
      }

      missingId = "tvLf";
      SkinTextView tvLf = rootView.findViewById(2131298453);
      if (tvLf == null) {
        break missingId;
      }

      missingId = "tvLfDw";
      SkinTextView tvLfDw = rootView.findViewById(2131298454);
      if (tvLfDw == null) {
        break missingId;
      }

      missingId = "tvMsg";
      SkinTextView tvMsg = rootView.findViewById(2131298483);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvMsg2";
      SkinTextView tvMsg2 = rootView.findViewById(2131298484);
      if (tvMsg2 == null) {
        break missingId;
      }

      missingId = "tvRb";
      SkinTextView tvRb = rootView.findViewById(2131298533);
      if (tvRb == null) {
        break missingId;
      }

      missingId = "tvRbDw";
      SkinTextView tvRbDw = rootView.findViewById(2131298534);
      if (tvRbDw == null) {
        break missingId;
      }

      missingId = "tvRf";
      SkinTextView tvRf = rootView.findViewById(2131298545);
      if (tvRf == null) {
        break missingId;
      }

      missingId = "tvRfDw";
      SkinTextView tvRfDw = rootView.findViewById(2131298546);
      if (tvRfDw == null) {
        break missingId;
      }

      missingId = "vCar";
      FrameLayout car = rootView.findViewById(2131298764);
      if (car == null) {
        break missingId;
      }

      missingId = "vContent";
      RelativeLayout content = rootView.findViewById(2131298788);
      if (content == null) {
        break missingId;
      }

      missingId = "vNotConnect";
      FrameLayout notConnect = rootView.findViewById(2131298973);
      if (notConnect == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The argument order must match the
      // constructor's parameter order, because ten neighbours share the SkinTextView type and a
      // swap would still compile.
      return new CarInfoBinding8((ItemFrameLayout) rootView, tvLb, tvLbDw, tvLf, tvLfDw, tvMsg,
          tvMsg2, tvRb, tvRbDw, tvRf, tvRfDw, car, content, notConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
