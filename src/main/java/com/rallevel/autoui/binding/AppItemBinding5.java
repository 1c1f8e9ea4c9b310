/*
 * Binds a list-item layout whose root is a RelativeLayout and exposes its name and summary text
 * views. inflate builds the view tree and passes it to bind, which looks up four child ids in a
 * fixed order and throws a NullPointerException naming the first one that is absent. bind also
 * requires the item_root and v_move views to be present, although only name and summary become
 * fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class AppItemBinding5 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinTextView summary;

  private AppItemBinding5(@NonNull RelativeLayout rootView, @NonNull DnSkinFrameLayout itemRoot,
      @NonNull DnSkinTextView name, @NonNull DnSkinTextView summary,
      @NonNull DnSkinImageView vMove) {
    this.rootView = rootView;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done just below instead. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131493176, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump past the constructor to the throw, with
   * missingId naming that step. For example, if R.id.summary is absent, the first two checks pass
   * and the message ends in "summary".
   */
  @NonNull
  public static AppItemBinding5 bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_root;
      missingId = "itemRoot";
      DnSkinFrameLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.v_move;
      missingId = "vMove";
      DnSkinImageView vMove = rootView.findViewById(id);
      if (vMove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new AppItemBinding5((RelativeLayout) rootView, itemRoot, name, summary, vMove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
