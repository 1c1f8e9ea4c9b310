/*
 * Binds a settings screen rooted in a ScrollViewEx2: eight NSetButton2View rows, a DnSkinTextView
 * title and three LinearLayout containers. inflate builds the tree and calls bind; bind resolves
 * twelve ids in a fixed order, builds the binding only if all are present, and otherwise throws
 * naming the first one missing. All fields are final, so a binding always reflects the tree it was
 * built from.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SettingsBinding3 implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final LinearLayout bydShow;

  @NonNull
  public final NSetButton2View navbar;

  @NonNull
  public final NSetButton2View other;

  @NonNull
  public final NSetButton2View prompt;

  /**
   * Bound from the id set, not setLayout; the similarly named setLayout field is an
   * NSetButton2View from the id setLayout.
   */
  @NonNull
  public final LinearLayout setLayout1;

  @NonNull
  public final NSetButton2View setItemPip;

  @NonNull
  public final NSetButton2View setLayout;

  @NonNull
  public final NSetButton2View setMusic;

  @NonNull
  public final NSetButton2View setNav;

  @NonNull
  public final NSetButton2View setShowType;

  @NonNull
  public final DnSkinTextView titleView;

  /**
   * An inner LinearLayout found by id v_root, distinct from rootView, the ScrollViewEx2 that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vRoot;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private SettingsBinding3(@NonNull ScrollViewEx2 rootView, @NonNull LinearLayout bydShow,
      @NonNull NSetButton2View navbar, @NonNull NSetButton2View other,
      @NonNull NSetButton2View prompt, @NonNull LinearLayout setLayout1,
      @NonNull NSetButton2View setItemPip, @NonNull NSetButton2View setLayout,
      @NonNull NSetButton2View setMusic, @NonNull NSetButton2View setNav,
      @NonNull NSetButton2View setShowType, @NonNull DnSkinTextView titleView,
      @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.bydShow = bydShow;
    this.navbar = navbar;
    this.other = other;
    this.prompt = prompt;
    this.setLayout1 = setLayout1;
    this.setItemPip = setItemPip;
    this.setLayout = setLayout;
    this.setMusic = setMusic;
    this.setNav = setNav;
    this.setShowType = setShowType;
    this.titleView = titleView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving an unattached root with default layout params.
   */
  @NonNull
  public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ScrollViewEx2 itself, not the parent, is what bind
    // receives.
    View root = inflater.inflate(2131493836, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding3 bind(@NonNull View rootView) {
    // Each lookup records the view's name, which is reported if the view is missing.
    int id;
    String missingName;
    // Any break from here jumps past the return to the throw after the block.
    missingId: {
      id = R.id.bydShow;
      missingName = "bydShow";
      LinearLayout bydShow = rootView.findViewById(id);
      if (bydShow == null) {
        break missingId;
      }

      id = R.id.navbar;
      missingName = "navbar";
      NSetButton2View navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.other;
      missingName = "other";
      NSetButton2View other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.prompt;
      missingName = "prompt";
      NSetButton2View prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      // The local is named set after its id and becomes the setLayout1 field; if this view is
      // missing the message reports "set".
      id = R.id.set;
      missingName = "set";
      LinearLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.setItemPip;
      missingName = "setItemPip";
      NSetButton2View setItemPip = rootView.findViewById(id);
      if (setItemPip == null) {
        break missingId;
      }

      id = R.id.setLayout;
      missingName = "setLayout";
      NSetButton2View setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.setMusic;
      missingName = "setMusic";
      NSetButton2View setMusic = rootView.findViewById(id);
      if (setMusic == null) {
        break missingId;
      }

      id = R.id.setNav;
      missingName = "setNav";
      NSetButton2View setNav = rootView.findViewById(id);
      if (setNav == null) {
        break missingId;
      }

      id = R.id.setShowType;
      missingName = "setShowType";
      NSetButton2View setShowType = rootView.findViewById(id);
      if (setShowType == null) {
        break missingId;
      }

      id = R.id.titleView;
      missingName = "titleView";
      DnSkinTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.v_root;
      missingName = "vRoot";
      LinearLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a ScrollViewEx2 or the cast
      // throws ClassCastException.
      return new SettingsBinding3((ScrollViewEx2) rootView, bydShow, navbar, other, prompt,
          set, setItemPip, setLayout, setMusic, setNav, setShowType, titleView, vRoot);
    }
    // Example: a layout lacking titleView and v_root reports only "titleView", since checking ends
    // at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
