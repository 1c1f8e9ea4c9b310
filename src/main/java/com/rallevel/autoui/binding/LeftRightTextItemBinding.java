/*
 * Binds a list item made of four corner texts, two message texts and three containers: a car
 * frame, a content layout and a not-connected frame. Both inflate overloads hand the inflated root
 * to bind. bind resolves nine children in a fixed order, checks each for null and passes them to
 * the private constructor, which maps the short layout IDs onto descriptive field names. getRoot
 * returns the ItemFrameLayout root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class LeftRightTextItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinTextView leftBottomText;

  @NonNull
  public final SkinTextView leftTopText;

  @NonNull
  public final SkinTextView msgText;

  @NonNull
  public final SkinTextView msgText2;

  @NonNull
  public final SkinTextView rightBottomText;

  @NonNull
  public final SkinTextView rightTopText;

  @NonNull
  public final FrameLayout carContainer;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final FrameLayout notConnectView;

  /**
   * Parameters map onto fields by position, with renames: msg2Text goes to msgText2, vCar to
   * carContainer, vContent to contentView and vNotConnect to notConnectView.
   */
  private LeftRightTextItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinTextView leftBottomText, @NonNull SkinTextView leftTopText,
      @NonNull SkinTextView msgText, @NonNull SkinTextView msg2Text,
      @NonNull SkinTextView rightBottomText, @NonNull SkinTextView rightTopText,
      @NonNull FrameLayout vCar, @NonNull RelativeLayout vContent,
      @NonNull FrameLayout vNotConnect) {
    this.rootView = rootView;
    this.leftBottomText = leftBottomText;
    this.leftTopText = leftTopText;
    this.msgText = msgText;
    this.msgText2 = msg2Text;
    this.rightBottomText = rightBottomText;
    this.rightTopText = rightTopText;
    this.carContainer = vCar;
    this.contentView = vContent;
    this.notConnectView = vNotConnect;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftRightTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftRightTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; the explicit
    // addView below is the only attachment, and it runs only on request.
    View root = inflater.inflate(2131493582, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftRightTextItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, so the throw reports the first missing view; for
    // example, with tvLb through tvMsg2 present but tvRb absent, the message reads "Missing
    // required view with ID: tvRb".
    missingId: {
      // The reported strings are the layout names, not the field names: tvLb feeds leftBottomText
      // and tvLf feeds leftTopText, so trace a failure message through these locals.
      missingId = "tvLb";
      SkinTextView leftBottomText = rootView.findViewById(2131298446);
      if (leftBottomText == null) {
        break missingId;
      }

      missingId = "tvLf";
      SkinTextView leftTopText = rootView.findViewById(2131298453);
      if (leftTopText == null) {
        break missingId;
      }

      missingId = "tvMsg";
      SkinTextView msgText = rootView.findViewById(2131298483);
      if (msgText == null) {
        break missingId;
      }

      missingId = "tvMsg2";
      SkinTextView msg2Text = rootView.findViewById(2131298484);
      if (msg2Text == null) {
        break missingId;
      }

      missingId = "tvRb";
      SkinTextView rightBottomText = rootView.findViewById(2131298533);
      if (rightBottomText == null) {
        break missingId;
      }

      missingId = "tvRf";
      SkinTextView rightTopText = rootView.findViewById(2131298545);
      if (rightTopText == null) {
        break missingId;
      }

      missingId = "vCar";
      // vCar and vNotConnect are both FrameLayout lookups, and only their IDs tell them apart.
      FrameLayout vCar = rootView.findViewById(2131298764);
      if (vCar == null) {
        break missingId;
      }

      missingId = "vContent";
      // A view under vContent that is not a RelativeLayout throws ClassCastException here, before
      // any null check.
      RelativeLayout vContent = rootView.findViewById(2131298788);
      if (vContent == null) {
        break missingId;
      }

      missingId = "vNotConnect";
      FrameLayout vNotConnect = rootView.findViewById(2131298973);
      if (vNotConnect == null) {
        break missingId;
      }

      // Six arguments are SkinTextView, so a swap in this list would still compile while sending
      // texts to the wrong fields; keep the order matching the constructor. The root cast requires
      // an ItemFrameLayout top view.
      return new LeftRightTextItemBinding((ItemFrameLayout) rootView, leftBottomText, leftTopText,
          msgText, msg2Text, rightBottomText, rightTopText, vCar, vContent, vNotConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
