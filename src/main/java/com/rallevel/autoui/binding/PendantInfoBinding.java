/*
 * Binds a layout rooted in a PendantFrameLayout to a content FrameLayout, four SkinTextViews, an
 * LsCarInfoListView and a FrameLayout found under vTaiya. inflate loads the fixed layout and
 * defers to bind. bind resolves the seven children in a set order and either builds the binding or
 * throws NullPointerException naming the first absent ID. The content ID comes from the imported
 * autosize R class, while every other ID is a literal.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.jessyan.autosize.R;

public final class PendantInfoBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout contentLayout;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.pendant.ls.LsCarInfoListView infoList;

  /**
   * The four text fields come from tvLb, tvLf, tvRb and tvRf, in that order. leftBackText comes
   * from tvLb, leftFrontText from tvLf, rightBackText from tvRb and rightFrontText from tvRf.
   */
  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView leftBackText;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView leftFrontText;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView rightBackText;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView rightFrontText;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout taiyaLayout;

  /**
   * Parameters follow lookup order, with the text views before infoList. The field declarations
   * instead put infoList second.
   */
  private PendantInfoBinding(
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout contentLayout,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView leftBackText,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView leftFrontText,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView rightBackText,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView rightFrontText,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.pendant.ls.LsCarInfoListView infoList,
      @androidx.annotation.NonNull android.widget.FrameLayout taiyaLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftBackText = leftBackText;
    this.leftFrontText = leftFrontText;
    this.rightBackText = rightBackText;
    this.rightFrontText = rightFrontText;
    this.infoList = infoList;
    this.taiyaLayout = taiyaLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PendantInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PendantInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView and needs a non-null parent. The
    // parent argument to the inflater only supplies layout params.
    View root = inflater.inflate(2131493678, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PendantInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // The ID is R.id.content from the autosize library's R class. The layout must use that same
      // resource ID, or this lookup will not find the FrameLayout.
      android.widget.FrameLayout contentLayout = rootView.findViewById(R.id.content);
      if (contentLayout == null) {
        missingId = "content";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView leftBackText = rootView.findViewById(2131298294);
      if (leftBackText == null) {
        missingId = "tvLb";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView leftFrontText = rootView.findViewById(2131298295);
      if (leftFrontText == null) {
        missingId = "tvLf";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView rightBackText = rootView.findViewById(2131298296);
      if (rightBackText == null) {
        missingId = "tvRb";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView rightFrontText = rootView.findViewById(2131298297);
      if (rightFrontText == null) {
        missingId = "tvRf";
        break missingId;
      }

      // Typed as LsCarInfoListView, so a view of another class under vInfos raises
      // ClassCastException instead of the missing-ID message.
      com.rallevel.autoui.ui.activity.launcher.pendant.ls.LsCarInfoListView infoList = rootView.findViewById(2131298864);
      if (infoList == null) {
        missingId = "vInfos";
        break missingId;
      }

      android.widget.FrameLayout taiyaLayout = rootView.findViewById(2131299049);
      if (taiyaLayout == null) {
        missingId = "vTaiya";
        break missingId;
      }

      // The root must be a PendantFrameLayout or the cast throws. For example, a tree with all
      // seven children under a plain FrameLayout root fails here, not with the missing-ID message.
      return new PendantInfoBinding((com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout) rootView,
          contentLayout, leftBackText, leftFrontText, rightBackText, rightFrontText, infoList,
          taiyaLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
