/*
 * Binds a dialog layout rooted in a FrameLayout to typed fields: a cover image, a CardView, a
 * horizontal scroller with an image row, several text views and an AppUpdateButton. Callers either
 * inflate, which creates the tree and hands it to bind, or call bind on a view they already hold.
 * bind checks thirteen child ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its name. dialog_root must exist for bind to succeed, although it is
 * not exposed as a field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class AppUpdateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView cover;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinTextView tvDebug;

  @NonNull
  public final DnSkinTextView tvDowncounts;

  @NonNull
  public final DnSkinTextView tvSize;

  @NonNull
  public final AppUpdateButton tvUpdate;

  @NonNull
  public final DnSkinTextView tvUpdatetime;

  @NonNull
  public final DnSkinTextView tvVersion;

  @NonNull
  public final DnSkinTextView updateMsg;

  private AppUpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView cover,
      @NonNull CardView dialog, @NonNull DnSkinLinearLayout dialogRoot,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout llImages,
      @NonNull DnSkinTextView title, @NonNull DnSkinTextView tvDebug,
      @NonNull DnSkinTextView tvDowncounts, @NonNull DnSkinTextView tvSize,
      @NonNull AppUpdateButton tvUpdate, @NonNull DnSkinTextView tvUpdatetime,
      @NonNull DnSkinTextView tvVersion, @NonNull DnSkinTextView updateMsg) {
    this.rootView = rootView;
    this.cover = cover;
    this.dialog = dialog;
    this.hsv = hsv;
    this.llImages = llImages;
    this.title = title;
    this.tvDebug = tvDebug;
    this.tvDowncounts = tvDowncounts;
    this.tvSize = tvSize;
    this.tvUpdate = tvUpdate;
    this.tvUpdatetime = tvUpdatetime;
    this.tvVersion = tvVersion;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater ignores the layout params declared on the root element, and the
   * view is left unattached.
   */
  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params suited to parent,
    // and the manual addView below does the attaching. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(2131493046, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // id and missingId are reassigned before each lookup, so at the throw they describe the view
    // that failed. Only missingId reaches the message.
    int id;
    String missingId;
    missingId: {
      id = R.id.cover;
      missingId = "cover";
      NiceImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // This id constant comes from another package's R class. It must equal the id the layout
      // gives the CardView, or the lookup returns null and bind fails with "dialog".
      id = com.zhy.android.percent.support.R.id.dialog;
      missingId = "dialog";
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      missingId = "dialogRoot";
      DnSkinLinearLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.hsv;
      missingId = "hsv";
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_images;
      missingId = "llImages";
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      // title is also resolved through another package's R class, so that constant must match the
      // id used in the layout.
      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      missingId = "tvDebug";
      DnSkinTextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_downcounts;
      missingId = "tvDowncounts";
      DnSkinTextView tvDowncounts = rootView.findViewById(id);
      if (tvDowncounts == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingId = "tvSize";
      DnSkinTextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update;
      missingId = "tvUpdate";
      // The generic findViewById result is cast to AppUpdateButton on assignment, so a view of
      // another type under tv_update throws ClassCastException.
      AppUpdateButton tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      missingId = "tvUpdatetime";
      DnSkinTextView tvUpdatetime = rootView.findViewById(id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      DnSkinTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_msg;
      missingId = "updateMsg";
      DnSkinTextView updateMsg = rootView.findViewById(id);
      if (updateMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. dialogRoot is passed here even
      // though the constructor stores no field for it.
      return new AppUpdateDialogBinding((FrameLayout) rootView, cover, dialog, dialogRoot, hsv,
          llImages, title, tvDebug, tvDowncounts, tvSize, tvUpdate, tvUpdatetime, tvVersion,
          updateMsg);
    }
    // Reached only through a break. For example, a layout missing tv_update passes nine checks and
    // then fails with "Missing required view with ID: tvUpdate". The three ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
