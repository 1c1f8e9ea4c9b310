/*
 * Binds a pendant layout whose root is a PendantFrameLayout: a content frame, four text views, a
 * BydCarInfoListView and a second frame. inflate creates the layout and passes it to bind. bind
 * searches the root for each child in order, stops at the first absent one and throws
 * NullPointerException naming it; otherwise it builds the holder through the private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydCarInfoListView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class PendantBydBinding implements ViewBinding {
  @NonNull
  private final PendantFrameLayout rootView;

  /**
   * Looked up through the R class imported from the autosize library package; the other children
   * use numeric IDs.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * tvLb, tvLf, tvRb and tvRf are bound in that order, so if tvRb and tvLf are both absent the
   * error names tvLf.
   */
  @NonNull
  public final SkinTextView tvLb;

  @NonNull
  public final SkinTextView tvLf;

  @NonNull
  public final SkinTextView tvRb;

  @NonNull
  public final SkinTextView tvRf;

  @NonNull
  public final BydCarInfoListView vInfos;

  @NonNull
  public final FrameLayout vTaiya;

  private PendantBydBinding(@NonNull PendantFrameLayout rootView, @NonNull FrameLayout content,
      @NonNull SkinTextView tvLb, @NonNull SkinTextView tvLf, @NonNull SkinTextView tvRb,
      @NonNull SkinTextView tvRf, @NonNull BydCarInfoListView vInfos,
      @NonNull FrameLayout vTaiya) {
    this.rootView = rootView;
    this.content = content;
    this.tvLb = tvLb;
    this.tvLf = tvLf;
    this.tvRb = tvRb;
    this.tvRf = tvRf;
    this.vInfos = vInfos;
    this.vTaiya = vTaiya;
  }

  @Override
  @NonNull
  public PendantFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendantBydBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendantBydBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout parameters from parent
    // and is itself returned for bind.
    View root = inflater.inflate(2131493668, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendantBydBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "content";
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "tvLb";
      SkinTextView tvLb = rootView.findViewById(2131298294);
      if (tvLb == null) {
        break missingId;
      }

      missingId = "tvLf";
      SkinTextView tvLf = rootView.findViewById(2131298295);
      if (tvLf == null) {
        break missingId;
      }

      missingId = "tvRb";
      SkinTextView tvRb = rootView.findViewById(2131298296);
      if (tvRb == null) {
        break missingId;
      }

      missingId = "tvRf";
      SkinTextView tvRf = rootView.findViewById(2131298297);
      if (tvRf == null) {
        break missingId;
      }

      missingId = "vInfos";
      // Typed as BydCarInfoListView, so a view with this ID but another class throws
      // ClassCastException instead of reporting vInfos as missing.
      BydCarInfoListView vInfos = rootView.findViewById(2131298864);
      if (vInfos == null) {
        break missingId;
      }

      missingId = "vTaiya";
      FrameLayout vTaiya = rootView.findViewById(2131299049);
      if (vTaiya == null) {
        break missingId;
      }

      return new PendantBydBinding((PendantFrameLayout) rootView, content, tvLb, tvLf, tvRb, tvRf,
          vInfos, vTaiya);
    }
    // Reached only through a break, with missingId naming the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
