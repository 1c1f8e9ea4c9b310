/*
 * Holds typed references to the main menu layout: a ScrollView left menu, a LinearLayout menu,
 * several FrameLayout content areas, a skinned right icon and a skinned root container. The root
 * is an ActivityBaseFrameLayout, which getRoot returns with that type. inflate only creates the
 * tree and optionally attaches it, and bind then resolves seven child views in a fixed order. bind
 * throws on the first view it cannot find, so a binding exists only when all seven are present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

/**
 * 主菜单
 */
public final class MainMenuBinding implements ViewBinding {
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ScrollView leftMenu;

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

  private MainMenuBinding(@NonNull ActivityBaseFrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ScrollView leftMenu, @NonNull LinearLayout menu,
      @NonNull FrameLayout rightContent, @NonNull DnSkinImageView rightIcon,
      @NonNull DnSkinFrameLayout rootContent, @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.content = content;
    this.leftMenu = leftMenu;
    this.menu = menu;
    this.rightContent = rightContent;
    this.rightIcon = rightIcon;
    this.rootContent = rootContent;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuBinding bind(@NonNull View rootView) {
    // Each lookup first records its view's ID name, which is reported if the view is missing.
    String idName;
    missingId: {
      idName = "content";
      // This ID and the right icon's ID further down come from R classes in other packages, not
      // the app's own. The lookup still searches only within rootView's tree.
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // The exception names this view "lmenu", while the field is leftMenu. A message must be
      // matched by ID name, not by field name.
      idName = "lmenu";
      ScrollView leftMenu = rootView.findViewById(2131297182);
      if (leftMenu == null) {
        break missingId;
      }

      idName = "menu";
      LinearLayout menu = rootView.findViewById(2131297244);
      if (menu == null) {
        break missingId;
      }

      idName = "rcontent";
      FrameLayout rightContent = rootView.findViewById(2131297400);
      if (rightContent == null) {
        break missingId;
      }

      idName = "rightIcon";
      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      idName = "rootContent";
      DnSkinFrameLayout rootContent = rootView.findViewById(2131297431);
      if (rootContent == null) {
        break missingId;
      }

      idName = "vMainContent";
      FrameLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        break missingId;
      }

      // The root must be an ActivityBaseFrameLayout, or this cast throws ClassCastException. The
      // arguments must follow the constructor's parameter order. Several share the FrameLayout
      // type, so swapping content and rightContent, for example, would compile but bind the wrong
      // views.
      return new MainMenuBinding((ActivityBaseFrameLayout) rootView, content, leftMenu, menu,
          rightContent, rightIcon, rootContent, mainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
