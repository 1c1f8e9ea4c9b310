/*
 * Binds a layout of one custom image view and three skinned text views to typed fields under a
 * FrameLayout root. Only the three-argument inflate exists, so callers always choose the parent
 * and whether to attach. It inflates one layout resource and passes the root to bind. bind
 * resolves the four children by ID and throws NullPointerException for the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class MusicItemBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final SkinCustomImageView icon;

  /**
   * total, singer and title come from IDs named total, tvSonger and tvTitle, and icon comes from
   * ivIcon. Error messages use those ID names, not the field names.
   */
  @NonNull
  public final SkinTextView total;

  @NonNull
  public final SkinTextView singer;

  @NonNull
  public final SkinTextView title;

  private MusicItemBinding2(@NonNull FrameLayout root, @NonNull SkinCustomImageView icon,
      @NonNull SkinTextView total, @NonNull SkinTextView singer, @NonNull SkinTextView title) {
    this.root = root;
    this.icon = icon;
    this.total = total;
    this.singer = singer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MusicItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout params. addView
    // below attaches the root when asked, which then requires a non-null parent.
    View root = inflater.inflate(2131493213, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicItemBinding2 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      SkinCustomImageView icon = rootView.findViewById(2131296918);
      if (icon == null) {
        break missingId;
      }

      missingId = "total";
      SkinTextView total = rootView.findViewById(2131298271);
      if (total == null) {
        break missingId;
      }

      missingId = "tvSonger";
      SkinTextView singer = rootView.findViewById(2131298591);
      if (singer == null) {
        break missingId;
      }

      missingId = "tvTitle";
      SkinTextView title = rootView.findViewById(2131298620);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here, after
      // all four lookups have passed.
      return new MusicItemBinding2((FrameLayout) rootView, icon, total, singer, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
