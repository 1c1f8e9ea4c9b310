/*
 * Binds a gauge card rooted in an ItemFrameLayout, holding a SkinAccelerationView and five
 * SkinTextView children named tvHeng, tvSpeed, tvX, tvY and tvZong. inflate creates the tree from
 * its layout resource, attaches it when requested and passes it to bind. bind resolves seven ids
 * in a fixed order, ivIcon among them, and throws a NullPointerException naming the first one
 * missing, so every exposed field of a returned binding is non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinAccelerationView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class SpeedGaugeBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinAccelerationView av;

  @NonNull
  public final SkinTextView tvHeng;

  @NonNull
  public final SkinTextView tvSpeed;

  @NonNull
  public final SkinTextView tvX;

  @NonNull
  public final SkinTextView tvY;

  @NonNull
  public final SkinTextView tvZong;

  private SpeedGaugeBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinAccelerationView av, @NonNull FrameLayout ivIcon, @NonNull SkinTextView tvHeng,
      @NonNull SkinTextView tvSpeed, @NonNull SkinTextView tvX, @NonNull SkinTextView tvY,
      @NonNull SkinTextView tvZong) {
    this.rootView = rootView;
    this.av = av;
    this.tvHeng = tvHeng;
    this.tvSpeed = tvSpeed;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZong = tvZong;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached view with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(2131493581, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedGaugeBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    missingId: {
      missingId = "av";
      SkinAccelerationView av = rootView.findViewById(R.id.av);
      if (av == null) {
        break missingId;
      }

      missingId = "ivIcon";
      // ivIcon is looked up as a FrameLayout, so the layout must give this id to a FrameLayout or
      // a subclass, or the assignment throws ClassCastException.
      FrameLayout ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvHeng";
      SkinTextView tvHeng = rootView.findViewById(R.id.tvHeng);
      if (tvHeng == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvX";
      SkinTextView tvX = rootView.findViewById(R.id.tvX);
      if (tvX == null) {
        break missingId;
      }

      missingId = "tvY";
      SkinTextView tvY = rootView.findViewById(R.id.tvY);
      if (tvY == null) {
        break missingId;
      }

      missingId = "tvZong";
      SkinTextView tvZong = rootView.findViewById(R.id.tvZong);
      if (tvZong == null) {
        break missingId;
      }

      return new SpeedGaugeBinding((ItemFrameLayout) rootView, av, ivIcon, tvHeng, tvSpeed, tvX,
          tvY, tvZong);
    }
    // Example: if av and ivIcon resolve but tvHeng does not, the block breaks at tvHeng and the
    // message ends with tvHeng.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
