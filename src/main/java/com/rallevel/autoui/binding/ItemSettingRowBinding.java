/*
 * Gives typed access to one settings row: a FrameLayout root holding DnSkinTextView and
 * DnSkinImageView children, a LinearLayout and a CircleFrameLayout. inflate builds the row from
 * its layout resource and, when asked, adds it to a parent; bind then looks up all eleven children
 * by id in a fixed order. A lookup that finds nothing stops the search, and the method throws a
 * NullPointerException naming that id, so callers never receive an instance with a null field.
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

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

/**
 * Instances come only from bind, since the constructor is private, and each field refers to a view
 * inside the tree returned by getRoot.
 */
public final class ItemSettingRowBinding implements ViewBinding {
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
  public final DnSkinImageView state;

  @NonNull
  public final DnSkinTextView summary;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final CircleFrameLayout vRightIcon;

  @NonNull
  public final DnSkinImageView yiwen;

  private ItemSettingRowBinding(@NonNull FrameLayout rootView,
      @NonNull DnSkinTextView btnRightTop, @NonNull DnSkinImageView gomark,
      @NonNull DnSkinImageView icon, @NonNull DnSkinImageView icon21,
      @NonNull DnSkinImageView icon22, @NonNull LinearLayout info, @NonNull DnSkinImageView state,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull CircleFrameLayout vRightIcon, @NonNull DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.btnRightTop = btnRightTop;
    this.gomark = gomark;
    this.icon = icon;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.info = info;
    this.state = state;
    this.summary = summary;
    this.title = title;
    this.vRightIcon = vRightIcon;
    this.yiwen = yiwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row gets no parent layout params and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params and
    // leaves the single add to the code below, which throws on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(2131493326, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception names the first missing view.
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor call to the throw at the
    // end, while the successful path returns from inside the block, so the throw is reached only
    // on a miss. Example: if icon21 is missing, the block breaks after btnRightTop, gomark and
    // icon were found, and the message ends in icon21.
    missingId: {
      missingId = "btnRightTop";
      DnSkinTextView btnRightTop = rootView.findViewById(R.id.btnRightTop);
      if (btnRightTop == null) {
        break missingId;
      }

      missingId = "gomark";
      DnSkinImageView gomark = rootView.findViewById(R.id.gomark);
      if (gomark == null) {
        break missingId;
      }

      missingId = "icon";
      DnSkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "icon21";
      DnSkinImageView icon21 = rootView.findViewById(R.id.icon21);
      if (icon21 == null) {
        break missingId;
      }

      missingId = "icon22";
      DnSkinImageView icon22 = rootView.findViewById(R.id.icon22);
      if (icon22 == null) {
        break missingId;
      }

      missingId = "info";
      LinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "state";
      DnSkinImageView state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(R.id.summary);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "vRightIcon";
      CircleFrameLayout vRightIcon = rootView.findViewById(R.id.vRightIcon);
      if (vRightIcon == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView yiwen = rootView.findViewById(R.id.yiwen);
      if (yiwen == null) {
        break missingId;
      }

      return new ItemSettingRowBinding((FrameLayout) rootView, btnRightTop, gomark, icon, icon21,
          icon22, info, state, summary, title, vRightIcon, yiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
