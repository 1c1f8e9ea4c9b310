/*
 * Wraps a FrameLayout-rooted panel and exposes a NiceImageView, an ImageView, a name text view, a
 * DnSkinCustomImageView and five more DnSkinTextViews. bind walks eleven ids in a fixed order,
 * from flPic through tvTy, and throws on the first one that has no view. Only when all eleven are
 * found does it build the binding. The flPic and llRoot containers must also exist for bind to
 * succeed, although they are not exposed as fields. inflate builds the tree and passes it to bind,
 * so both entry points run the same checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MusicPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivSelect;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinCustomImageView pic;

  @NonNull
  public final DnSkinTextView tvMusic;

  @NonNull
  public final DnSkinTextView tvNav;

  @NonNull
  public final DnSkinTextView tvObd;

  @NonNull
  public final DnSkinTextView tvSet;

  @NonNull
  public final DnSkinTextView tvTy;

  /**
   * Receives the checked views in the same order bind looks them up; no lookups happen here.
   */
  private MusicPanelBinding(@NonNull FrameLayout rootView, @NonNull DnSkinFrameLayout flPic,
      @NonNull NiceImageView ivSelect, @NonNull ImageView ivUpdate,
      @NonNull DnSkinLinearLayout llRoot, @NonNull DnSkinTextView name,
      @NonNull DnSkinCustomImageView pic, @NonNull DnSkinTextView tvMusic,
      @NonNull DnSkinTextView tvNav, @NonNull DnSkinTextView tvObd, @NonNull DnSkinTextView tvSet,
      @NonNull DnSkinTextView tvTy) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivUpdate = ivUpdate;
    this.name = name;
    this.pic = pic;
    this.tvMusic = tvMusic;
    this.tvNav = tvNav;
    this.tvObd = tvObd;
    this.tvSet = tvSet;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(2131493233, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPanelBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the first missing one can be reported.
    String missingId;
    // The block returns at its end, so reaching the throw means some lookup came back null and
    // broke out.
    missingId: {
      missingId = "flPic";
      DnSkinFrameLayout flPic = (DnSkinFrameLayout) rootView.findViewById(2131296697);
      if (flPic == null) {
        break missingId;
      }

      missingId = "ivSelect";
      NiceImageView ivSelect = (NiceImageView) rootView.findViewById(2131297001);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "ivUpdate";
      ImageView ivUpdate = (ImageView) rootView.findViewById(2131297038);
      if (ivUpdate == null) {
        break missingId;
      }

      missingId = "llRoot";
      DnSkinLinearLayout llRoot = (DnSkinLinearLayout) rootView.findViewById(2131297175);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "name";
      // This numeric id is the same one IconItemBinding2 uses for its name view.
      DnSkinTextView name = (DnSkinTextView) rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "pic";
      DnSkinCustomImageView pic = (DnSkinCustomImageView) rootView.findViewById(2131297362);
      if (pic == null) {
        break missingId;
      }

      missingId = "tvMusic";
      DnSkinTextView tvMusic = (DnSkinTextView) rootView.findViewById(2131298485);
      if (tvMusic == null) {
        break missingId;
      }

      missingId = "tvNav";
      DnSkinTextView tvNav = (DnSkinTextView) rootView.findViewById(2131298496);
      if (tvNav == null) {
        break missingId;
      }

      missingId = "tvObd";
      DnSkinTextView tvObd = (DnSkinTextView) rootView.findViewById(2131298511);
      if (tvObd == null) {
        break missingId;
      }

      missingId = "tvSet";
      DnSkinTextView tvSet = (DnSkinTextView) rootView.findViewById(2131298577);
      if (tvSet == null) {
        break missingId;
      }

      missingId = "tvTy";
      DnSkinTextView tvTy = (DnSkinTextView) rootView.findViewById(2131298641);
      if (tvTy == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five of them are DnSkinTextView,
      // so a swap among those would still compile and bind the wrong views.
      return new MusicPanelBinding((FrameLayout) rootView, flPic, ivSelect, ivUpdate, llRoot, name,
          pic, tvMusic, tvNav, tvObd, tvSet, tvTy);
    }
    // If tvNav is absent, the seven lookups before it succeed and the message ends in tvNav;
    // tvObd, tvSet and tvTy are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
