package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinImageView2;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

/**
 * Typed handles to the views of one inflated layout. Instances come only from bind, directly or
 * through inflate, so every field below is non-null once construction has succeeded.
 */
public final class LauncherMinimalismBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is final and set once. A binding stays tied to the tree it was bound to, and
   * binding a newly inflated tree needs a new instance.
   */
  @NonNull
  public final FrameLayout car3d;

  @NonNull
  public final CardView fullMask;

  @NonNull
  public final CardView fullMask2;

  @NonNull
  public final SkinFrameLayout fullMask2Bg;

  @NonNull
  public final SkinImageView fullMask2Icon;

  @NonNull
  public final SkinFrameLayout fullMaskBg;

  @NonNull
  public final SkinImageView fullMaskIcon;

  @NonNull
  public final FrameLayout leftItem;

  @NonNull
  public final SkinImageView2 minimShow;

  @NonNull
  public final ExpendTimeView minimTime;

  @NonNull
  public final MinimalismPaperView paper;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final SkinView skinPaper;

  @NonNull
  public final DockView vDock;

  @NonNull
  public final MinimItemRootView vItem;

  @NonNull
  public final LinearLayout vItemRoot;

  @NonNull
  public final RelativeLayout vMainContent;

  @NonNull
  public final View vMarkEnd;

  @NonNull
  public final View vMarkStart;

  @NonNull
  public final FrameLayout vPaperTop;

  @NonNull
  public final PromptView vPrompt;

  @NonNull
  public final FrameLayout vPromptRoot;

  @NonNull
  public final FrameLayoutEx vTouch1;

  @NonNull
  public final SkinView vTouch1C;

  @NonNull
  public final View vTouch1Do;

  @NonNull
  public final FrameLayoutEx vTouch2;

  @NonNull
  public final SkinView vTouch2C;

  @NonNull
  public final View vTouch2Do;

  /**
   * The constructor is private, so the null checks in bind cannot be skipped. The arguments are
   * stored exactly as given, with no checks of their own.
   */
  private LauncherMinimalismBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout car3d,
      @NonNull CardView fullMask, @NonNull CardView fullMask2,
      @NonNull SkinFrameLayout fullMask2Bg, @NonNull SkinImageView fullMask2Icon,
      @NonNull SkinFrameLayout fullMaskBg, @NonNull SkinImageView fullMaskIcon,
      @NonNull FrameLayout leftItem, @NonNull SkinImageView2 minimShow,
      @NonNull ExpendTimeView minimTime, @NonNull MinimalismPaperView paper,
      @NonNull FrameLayout rightItem, @NonNull SkinView skinPaper, @NonNull DockView vDock,
      @NonNull MinimItemRootView vItem, @NonNull LinearLayout vItemRoot,
      @NonNull RelativeLayout vMainContent, @NonNull View vMarkEnd, @NonNull View vMarkStart,
      @NonNull FrameLayout vPaperTop, @NonNull PromptView vPrompt,
      @NonNull FrameLayout vPromptRoot, @NonNull FrameLayoutEx vTouch1, @NonNull SkinView vTouch1C,
      @NonNull View vTouch1Do, @NonNull FrameLayoutEx vTouch2, @NonNull SkinView vTouch2C,
      @NonNull View vTouch2Do) {
    this.rootView = rootView;
    this.car3d = car3d;
    this.fullMask = fullMask;
    this.fullMask2 = fullMask2;
    this.fullMask2Bg = fullMask2Bg;
    this.fullMask2Icon = fullMask2Icon;
    this.fullMaskBg = fullMaskBg;
    this.fullMaskIcon = fullMaskIcon;
    this.leftItem = leftItem;
    this.minimShow = minimShow;
    this.minimTime = minimTime;
    this.paper = paper;
    this.rightItem = rightItem;
    this.skinPaper = skinPaper;
    this.vDock = vDock;
    this.vItem = vItem;
    this.vItemRoot = vItemRoot;
    this.vMainContent = vMainContent;
    this.vMarkEnd = vMarkEnd;
    this.vMarkStart = vMarkStart;
    this.vPaperTop = vPaperTop;
    this.vPrompt = vPrompt;
    this.vPromptRoot = vPromptRoot;
    this.vTouch1 = vTouch1;
    this.vTouch1C = vTouch1C;
    this.vTouch1Do = vTouch1Do;
    this.vTouch2 = vTouch2;
    this.vTouch2C = vTouch2C;
    this.vTouch2Do = vTouch2Do;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LauncherMinimalismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent is dereferenced to add
   * the view, so a null parent throws NullPointerException.
   */
  @NonNull
  public static LauncherMinimalismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Attaching
    // happens explicitly below, so here parent only shapes the root's layout params.
    View root = inflater.inflate(2131493784, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root. A layout without any required id therefore fails here, not
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static LauncherMinimalismBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // This labeled block acts as an early exit. Each break skips the constructor call and falls
    // through to the throw, with missingId still holding the name set just before the failed
    // lookup.
    missingId: {
      missingId = "car3d";
      // findViewById searches the root and its descendants. The assignment casts to the declared
      // type, so an id on a view of another class throws ClassCastException before the null check
      // runs.
      FrameLayout car3d = rootView.findViewById(R.id.car3d);
      if (car3d == null) {
        break missingId;
      }

      missingId = "fullMask";
      // If the layout repeats an id, only the first matching view found in the tree is bound.
      CardView fullMask = rootView.findViewById(R.id.fullMask);
      if (fullMask == null) {
        break missingId;
      }

      missingId = "fullMask2";
      CardView fullMask2 = rootView.findViewById(R.id.fullMask2);
      if (fullMask2 == null) {
        break missingId;
      }

      missingId = "fullMask2Bg";
      SkinFrameLayout fullMask2Bg = rootView.findViewById(R.id.fullMask2Bg);
      if (fullMask2Bg == null) {
        break missingId;
      }

      missingId = "fullMask2Icon";
      SkinImageView fullMask2Icon = rootView.findViewById(R.id.fullMask2Icon);
      if (fullMask2Icon == null) {
        break missingId;
      }

      missingId = "fullMaskBg";
      SkinFrameLayout fullMaskBg = rootView.findViewById(R.id.fullMaskBg);
      if (fullMaskBg == null) {
        break missingId;
      }

      missingId = "fullMaskIcon";
      SkinImageView fullMaskIcon = rootView.findViewById(R.id.fullMaskIcon);
      if (fullMaskIcon == null) {
        break missingId;
      }

      missingId = "leftItem";
      FrameLayout leftItem = rootView.findViewById(R.id.leftItem);
      if (leftItem == null) {
        break missingId;
      }

      missingId = "minimShow";
      SkinImageView2 minimShow = rootView.findViewById(R.id.minimShow);
      if (minimShow == null) {
        break missingId;
      }

      missingId = "minimTime";
      ExpendTimeView minimTime = rootView.findViewById(R.id.minimTime);
      if (minimTime == null) {
        break missingId;
      }

      missingId = "paper";
      MinimalismPaperView paper = rootView.findViewById(R.id.paper);
      if (paper == null) {
        break missingId;
      }

      missingId = "rightItem";
      FrameLayout rightItem = rootView.findViewById(R.id.rightItem);
      if (rightItem == null) {
        break missingId;
      }

      missingId = "skinPaper";
      SkinView skinPaper = rootView.findViewById(R.id.skinPaper);
      if (skinPaper == null) {
        break missingId;
      }

      missingId = "vDock";
      DockView vDock = rootView.findViewById(R.id.vDock);
      if (vDock == null) {
        break missingId;
      }

      missingId = "vItem";
      MinimItemRootView vItem = rootView.findViewById(R.id.vItem);
      if (vItem == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      LinearLayout vItemRoot = rootView.findViewById(R.id.vItemRoot);
      if (vItemRoot == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(R.id.vMainContent);
      if (vMainContent == null) {
        break missingId;
      }

      missingId = "vMarkEnd";
      View vMarkEnd = rootView.findViewById(R.id.vMarkEnd);
      if (vMarkEnd == null) {
        break missingId;
      }

      missingId = "vMarkStart";
      View vMarkStart = rootView.findViewById(R.id.vMarkStart);
      if (vMarkStart == null) {
        break missingId;
      }

      missingId = "vPaperTop";
      FrameLayout vPaperTop = rootView.findViewById(R.id.vPaperTop);
      if (vPaperTop == null) {
        break missingId;
      }

      missingId = "vPrompt";
      PromptView vPrompt = rootView.findViewById(R.id.vPrompt);
      if (vPrompt == null) {
        break missingId;
      }

      missingId = "vPromptRoot";
      FrameLayout vPromptRoot = rootView.findViewById(R.id.vPromptRoot);
      if (vPromptRoot == null) {
        break missingId;
      }

      missingId = "vTouch1";
      FrameLayoutEx vTouch1 = rootView.findViewById(R.id.vTouch1);
      if (vTouch1 == null) {
        break missingId;
      }

      missingId = "vTouch1C";
      SkinView vTouch1C = rootView.findViewById(R.id.vTouch1C);
      if (vTouch1C == null) {
        break missingId;
      }

      missingId = "vTouch1Do";
      View vTouch1Do = rootView.findViewById(R.id.vTouch1Do);
      if (vTouch1Do == null) {
        break missingId;
      }

      missingId = "vTouch2";
      FrameLayoutEx vTouch2 = rootView.findViewById(R.id.vTouch2);
      if (vTouch2 == null) {
        break missingId;
      }

      missingId = "vTouch2C";
      SkinView vTouch2C = rootView.findViewById(R.id.vTouch2C);
      if (vTouch2C == null) {
        break missingId;
      }

      missingId = "vTouch2Do";
      View vTouch2Do = rootView.findViewById(R.id.vTouch2Do);
      if (vTouch2Do == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other root type throws ClassCastException even
      // after every child lookup has passed.
      return new LauncherMinimalismBinding((FrameLayout) rootView, car3d, fullMask, fullMask2,
          fullMask2Bg, fullMask2Icon, fullMaskBg, fullMaskIcon, leftItem, minimShow, minimTime,
          paper, rightItem, skinPaper, vDock, vItem, vItemRoot, vMainContent, vMarkEnd, vMarkStart,
          vPaperTop, vPrompt, vPromptRoot, vTouch1, vTouch1C, vTouch1Do, vTouch2, vTouch2C,
          vTouch2Do);
    }
    // Only a break reaches this line. The message names a single id, for example "Missing required
    // view with ID: car3d" when that lookup is the first to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
