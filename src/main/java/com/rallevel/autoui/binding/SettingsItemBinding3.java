/*
 * Binds an item layout under a FrameLayout root with a title, a summary, a top-right text button,
 * an info LinearLayout and five skinned images. inflate creates the tree, and bind resolves the
 * nine children in order. bind returns a binding only when each child is present and otherwise
 * throws, naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class SettingsItemBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinTextView btnRightTop;

  @NonNull
  public final DnSkinImageView gomark;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final DnSkinImageView icon21;

  @NonNull
  public final DnSkinImageView icon22;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinImageView yiwen;

  /**
   * Assignment is positional. gomark, icon, icon21, icon22 and yiwen share one type, so a
   * reordered call from bind would compile and silently swap images between fields.
   */
  private SettingsItemBinding3(@NonNull FrameLayout rootView,
      @NonNull DnSkinTextView btnRightTop, @NonNull DnSkinImageView gomark,
      @NonNull DnSkinImageView icon, @NonNull DnSkinImageView icon21,
      @NonNull DnSkinImageView icon22, @NonNull LinearLayout info,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.btnRightTop = btnRightTop;
    this.gomark = gomark;
    this.icon = icon;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.info = info;
    this.summary = summary;
    this.title = title;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131493334, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // missingId is set before each search, so a break leaves the name to report. With summary
    // absent, the message ends in summary.
    missingId: {
      id = R.id.btn_right_top;
      missingId = "btnRightTop";
      DnSkinTextView btnRightTop = rootView.findViewById(id);
      if (btnRightTop == null) {
        break missingId;
      }

      id = R.id.gomark;
      missingId = "gomark";
      DnSkinImageView gomark = rootView.findViewById(id);
      if (gomark == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      DnSkinImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The ID icon2 is reported as icon21 and its view goes to the icon21 field, so a missing
      // icon2 produces a message ending in icon21.
      id = R.id.icon2;
      missingId = "icon21";
      DnSkinImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      // Likewise, icon2_2 is reported under the name icon22.
      id = R.id.icon2_2;
      missingId = "icon22";
      DnSkinImageView icon22 = rootView.findViewById(id);
      if (icon22 == null) {
        break missingId;
      }

      // info is the only view here that is not skinned; if its view is not a LinearLayout, the
      // assignment throws ClassCastException.
      id = R.id.info;
      missingId = "info";
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.summary;
      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yiwen;
      missingId = "yiwen";
      DnSkinImageView yiwen = rootView.findViewById(id);
      if (yiwen == null) {
        break missingId;
      }

      // The local icon2 fills the icon21 field by its position in this call.
      return new SettingsItemBinding3((FrameLayout) rootView, btnRightTop, gomark, icon, icon2,
          icon22, info, summary, title, yiwen);
    }
    // Runs only after a break, so missingId names the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
