/*
 * Binds a battery animation layout whose root is a FrameLayout, holding six LottieAnimationView
 * children and one SkinView. inflate inflates the layout resource, optionally attaches it to the
 * given parent, and passes the root to bind. bind resolves each child by id in declaration order
 * and throws on the first one that is absent, so every public field of a constructed binding is
 * non-null. The fields are plain references into the view tree and carry no other state.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.viewbinding.ViewBinding;

public final class BatteryAnimBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView dcToMdAnim;

  public final LottieAnimationView fdjToLtAnim;

  public final LottieAnimationView fdjToMdAnim;

  public final LottieAnimationView ltToMdAnim;

  public final LottieAnimationView mdToDcAnim;

  public final LottieAnimationView mdToLtAnim;

  public final SkinView batteryView;

  private BatteryAnimBinding2(FrameLayout rootView, LottieAnimationView dcToMdAnim,
      LottieAnimationView fdjToLtAnim, LottieAnimationView fdjToMdAnim,
      LottieAnimationView ltToMdAnim, LottieAnimationView mdToDcAnim,
      LottieAnimationView mdToLtAnim, SkinView batteryView) {
    this.rootView = rootView;
    this.dcToMdAnim = dcToMdAnim;
    this.fdjToLtAnim = fdjToLtAnim;
    this.fdjToMdAnim = fdjToMdAnim;
    this.ltToMdAnim = ltToMdAnim;
    this.mdToDcAnim = mdToDcAnim;
    this.mdToLtAnim = mdToLtAnim;
    this.batteryView = batteryView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BatteryAnimBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BatteryAnimBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies LayoutParams and bind receives the
    // layout's own root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(2131493676, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatteryAnimBinding2 bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    // The labeled block ends either in the return, when all seven views exist, or in a break that
    // falls through to the throw. For example, a missing lavFdj2Md view leaves lavDc2Md and
    // lavFdj2Lt looked up and discarded, and the message ends in lavFdj2Md.
    missingId: {
      missingId = "lavDc2Md";
      LottieAnimationView dcToMdAnim = rootView.findViewById(2131297078);
      if (dcToMdAnim == null) {
        break missingId;
      }

      missingId = "lavFdj2Lt";
      LottieAnimationView fdjToLtAnim = rootView.findViewById(2131297079);
      if (fdjToLtAnim == null) {
        break missingId;
      }

      missingId = "lavFdj2Md";
      LottieAnimationView fdjToMdAnim = rootView.findViewById(2131297080);
      if (fdjToMdAnim == null) {
        break missingId;
      }

      missingId = "lavLt2Md";
      LottieAnimationView ltToMdAnim = rootView.findViewById(2131297081);
      if (ltToMdAnim == null) {
        break missingId;
      }

      missingId = "lavMd2Dc";
      LottieAnimationView mdToDcAnim = rootView.findViewById(2131297082);
      if (mdToDcAnim == null) {
        break missingId;
      }

      missingId = "lavMd2Lt";
      LottieAnimationView mdToLtAnim = rootView.findViewById(2131297083);
      if (mdToLtAnim == null) {
        break missingId;
      }

      missingId = "vBattery";
      SkinView batteryView = rootView.findViewById(2131298721);
      if (batteryView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is another
      // type.
      return new BatteryAnimBinding2((FrameLayout) rootView, dcToMdAnim, fdjToLtAnim, fdjToMdAnim,
          ltToMdAnim, mdToDcAnim, mdToLtAnim, batteryView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
