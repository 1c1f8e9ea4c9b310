/*
 * Binds an item layout with an ItemFrameLayout root, a RelativeLayout content area and eight
 * skinned text views. The text views come in four pairs: tvLb with tvLbDw, tvLf with tvLfDw, tvRb
 * with tvRbDw and tvRf with tvRfDw. inflate builds the tree, and bind resolves all nine children
 * in a fixed order. bind throws naming the first absent child; otherwise every field is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinTextView tvLb;

  @NonNull
  public final SkinTextView tvLbDw;

  @NonNull
  public final SkinTextView tvLf;

  @NonNull
  public final SkinTextView tvLfDw;

  @NonNull
  public final SkinTextView tvRb;

  @NonNull
  public final SkinTextView tvRbDw;

  @NonNull
  public final SkinTextView tvRf;

  @NonNull
  public final SkinTextView tvRfDw;

  @NonNull
  public final RelativeLayout vContent;

  /**
   * All eight text parameters are SkinTextView, so a swapped argument in bind would compile and
   * put text in the wrong view; assignment follows parameter order.
   */
  private TextGridBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinTextView tvLb,
      @NonNull SkinTextView tvLbDw, @NonNull SkinTextView tvLf, @NonNull SkinTextView tvLfDw,
      @NonNull SkinTextView tvRb, @NonNull SkinTextView tvRbDw, @NonNull SkinTextView tvRf,
      @NonNull SkinTextView tvRfDw, @NonNull RelativeLayout vContent) {
    this.rootView = rootView;
    this.tvLb = tvLb;
    this.tvLbDw = tvLbDw;
    this.tvLf = tvLf;
    this.tvLfDw = tvLfDw;
    this.tvRb = tvRb;
    this.tvRbDw = tvRbDw;
    this.tvRf = tvRf;
    this.tvRfDw = tvRfDw;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater itself never attaches
    // because false is passed.
    View root = inflater.inflate(2131493561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Only the first missing view is reported. If both tv_lf and tv_rb are absent, the lookup
    // order means the message names tvLf alone.
    missingId: {
      id = R.id.tv_lb;
      missingId = "tvLb";
      SkinTextView tvLb = rootView.findViewById(id);
      if (tvLb == null) {
        break missingId;
      }

      id = R.id.tv_lb_dw;
      missingId = "tvLbDw";
      SkinTextView tvLbDw = rootView.findViewById(id);
      if (tvLbDw == null) {
        break missingId;
      }

      id = R.id.tv_lf;
      missingId = "tvLf";
      SkinTextView tvLf = rootView.findViewById(id);
      if (tvLf == null) {
        break missingId;
      }

      id = R.id.tv_lf_dw;
      missingId = "tvLfDw";
      SkinTextView tvLfDw = rootView.findViewById(id);
      if (tvLfDw == null) {
        break missingId;
      }

      id = R.id.tv_rb;
      missingId = "tvRb";
      SkinTextView tvRb = rootView.findViewById(id);
      if (tvRb == null) {
        break missingId;
      }

      id = R.id.tv_rb_dw;
      missingId = "tvRbDw";
      SkinTextView tvRbDw = rootView.findViewById(id);
      if (tvRbDw == null) {
        break missingId;
      }

      id = R.id.tv_rf;
      missingId = "tvRf";
      SkinTextView tvRf = rootView.findViewById(id);
      if (tvRf == null) {
        break missingId;
      }

      id = R.id.tv_rf_dw;
      missingId = "tvRfDw";
      SkinTextView tvRfDw = rootView.findViewById(id);
      if (tvRfDw == null) {
        break missingId;
      }

      // vContent is checked last, so it is reported only when all eight text views were found.
      id = R.id.v_content;
      missingId = "vContent";
      RelativeLayout vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // The root must be an ItemFrameLayout, or this cast throws ClassCastException.
      return new TextGridBinding((ItemFrameLayout) rootView, tvLb, tvLbDw, tvLf, tvLfDw, tvRb,
          tvRbDw, tvRf, tvRfDw, vContent);
    }
    // Reached only through a break; concat joins the fixed prefix with the stored name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
