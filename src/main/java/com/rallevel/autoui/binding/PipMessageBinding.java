/*
 * Wraps a picture-in-picture message layout with a FrameLayout root. inflate builds the tree and
 * passes it to bind, which checks that seven children exist in a fixed order: tvMsg, vBackground,
 * vFront, vMsg, vOpenPip, vPip and vSwidget. Only after all seven are found does it construct the
 * binding, which exposes the root through getRoot. A missing child raises NullPointerException
 * naming the first one absent.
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
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class PipMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private PipMessageBinding(@NonNull FrameLayout rootView, @NonNull SkinTextView tvMsg,
      @NonNull SkinImageView vBackground, @NonNull SkinImageView vFront,
      @NonNull SkinLinearLayout vMsg, @NonNull SkinTextView vOpenPip, @NonNull FrameLayout vPip,
      @NonNull FrameLayout vSwidget) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493756, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    // Each break exits this block with missingId naming the lookup that failed, skipping the
    // return.
    missingId: {
      missingId = "tvMsg";
      // A view with this id but of another type makes the cast throw ClassCastException rather
      // than reaching the null check.
      SkinTextView tvMsg = (SkinTextView) rootView.findViewById(R.id.tvMsg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinImageView vBackground = (SkinImageView) rootView.findViewById(R.id.vBackground);
      if (vBackground == null) {
        break missingId;
      }

      missingId = "vFront";
      SkinImageView vFront = (SkinImageView) rootView.findViewById(R.id.vFront);
      if (vFront == null) {
        break missingId;
      }

      missingId = "vMsg";
      SkinLinearLayout vMsg = (SkinLinearLayout) rootView.findViewById(R.id.vMsg);
      if (vMsg == null) {
        break missingId;
      }

      missingId = "vOpenPip";
      SkinTextView vOpenPip = (SkinTextView) rootView.findViewById(R.id.vOpenPip);
      if (vOpenPip == null) {
        break missingId;
      }

      missingId = "vPip";
      FrameLayout vPip = (FrameLayout) rootView.findViewById(R.id.vPip);
      if (vPip == null) {
        break missingId;
      }

      missingId = "vSwidget";
      FrameLayout vSwidget = (FrameLayout) rootView.findViewById(R.id.vSwidget);
      if (vSwidget == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new PipMessageBinding((FrameLayout) rootView, tvMsg, vBackground, vFront, vMsg,
          vOpenPip, vPip, vSwidget);
    }
    // For example, a layout with tvMsg, vBackground and vFront but no vMsg reports "vMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
