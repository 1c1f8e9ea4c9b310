/*
 * Binds a layout with a LinearLayout root to typed references for an icon, a title and a zuozhe
 * text view. inflate creates the tree and passes its root to bind. bind resolves the three
 * children in a fixed order and returns the binding, or throws NullPointerException carrying the
 * name of the first missing child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AuthorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView ivIcon;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinTextView zuozhe;

  private AuthorItemBinding(@NonNull LinearLayout rootView,
      @NonNull DnSkinAppIconImageView ivIcon, @NonNull DnSkinTextView title,
      @NonNull DnSkinTextView zuozhe) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.title = title;
    this.zuozhe = zuozhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step, which keeps
    // the returned root equal to the layout's own root.
    View root = inflater.inflate(2131493179, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Lookup order decides which name is reported. For example, if ivIcon and title exist but
    // zuozhe does not, the exception message ends in "zuozhe".
    missingId: {
      missingId = "ivIcon";
      DnSkinAppIconImageView ivIcon = rootView.findViewById(2131296918);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "zuozhe";
      DnSkinTextView zuozhe = rootView.findViewById(2131299174);
      if (zuozhe == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout raises ClassCastException only
      // after all three children were found.
      return new AuthorItemBinding((LinearLayout) rootView, ivIcon, title, zuozhe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
