/*
 * Binds a layout whose root is an ActivityBaseFrameLayout, exposing its frames, a horizontal
 * scrolling menu holder, a LinearLayout menu, a right-side icon and the main content area. Callers
 * either inflate, which loads the layout and then calls bind, or call bind directly on an already
 * inflated root. bind checks the children in declaration order and builds the binding only when
 * all eight are found.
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
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import me.jessyan.autosize.R;

public final class MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DnSkinFrameLayout menuLayout;

  @NonNull
  public final HorizontalScrollView leftMenu;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final FrameLayout rightContent;

  @NonNull
  public final DnSkinImageView rightIcon;

  @NonNull
  public final DnSkinFrameLayout rootContent;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * Parameters follow the ID names while the fields use longer names: lmenu is stored as leftMenu,
   * rcontent as rightContent and vMainContent as mainContent. Three parameters are plain
   * FrameLayout, so the compiler does not catch two of those arguments swapped in bind.
   */
  private MenuLayoutBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull FrameLayout content, @NonNull DnSkinFrameLayout flMenuLayout,
      @NonNull HorizontalScrollView lmenu, @NonNull LinearLayout menu,
      @NonNull FrameLayout rcontent, @NonNull DnSkinImageView rightIcon,
      @NonNull DnSkinFrameLayout rootContent, @NonNull FrameLayout vMainContent) {
    this.rootView = rootView;
    this.contentFrame = content;
    this.menuLayout = flMenuLayout;
    this.leftMenu = lmenu;
    this.menu = menu;
    this.rightContent = rcontent;
    this.rightIcon = rightIcon;
    this.rootContent = rootContent;
    this.mainContent = vMainContent;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so the parent only supplies layout
    // params. A true flag needs a non-null parent.
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "content";
      // This ID and the right icon's ID come from R class constants instead of literal numbers, so
      // each one resolves to whatever value its R class defines.
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "flMenuLayout";
      DnSkinFrameLayout flMenuLayout = rootView.findViewById(2131296692);
      if (flMenuLayout == null) {
        break missing;
      }

      missingId = "lmenu";
      HorizontalScrollView lmenu = rootView.findViewById(2131297182);
      if (lmenu == null) {
        break missing;
      }

      missingId = "menu";
      LinearLayout menu = rootView.findViewById(2131297244);
      if (menu == null) {
        break missing;
      }

      missingId = "rcontent";
      FrameLayout rcontent = rootView.findViewById(2131297400);
      if (rcontent == null) {
        break missing;
      }

      missingId = "rightIcon";
      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missing;
      }

      missingId = "rootContent";
      DnSkinFrameLayout rootContent = rootView.findViewById(2131297431);
      if (rootContent == null) {
        break missing;
      }

      missingId = "vMainContent";
      FrameLayout vMainContent = rootView.findViewById(2131298918);
      if (vMainContent == null) {
        break missing;
      }

      // The cast requires the layout's top element to be an ActivityBaseFrameLayout; a plain
      // FrameLayout root would throw ClassCastException.
      return new MenuLayoutBinding((ActivityBaseFrameLayout) rootView, content, flMenuLayout, lmenu,
          menu, rcontent, rightIcon, rootContent, vMainContent);
    }
    // When several children are absent, only the first in the order above is named; for example,
    // with both lmenu and menu missing, the message ends in lmenu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
