/*
 * Gathers the 28 child views of one layout under a FrameLayout root into final public fields so
 * callers reach them without their own lookups. Either inflate overload creates the tree from a
 * fixed layout resource, adds it to a parent if asked, and hands the root to bind. bind resolves
 * each id in a fixed order and either builds the binding from every result or throws on the first
 * one absent. Because the constructor is private, every instance comes from bind, and so has no
 * null fields.
 */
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

public final class LauncherMinimalismBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout instead of ViewBinding's plain View.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Filled from id vDock; the field drops the v prefix, so search the layout for vDock, not dock.
   */
  @NonNull
  public final DockView dock;

  /**
   * Filled from id vItem, the same naming pattern as dock.
   */
  @NonNull
  public final MinimItemRootView item;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final View markEnd;

  @NonNull
  public final View markStart;

  @NonNull
  public final FrameLayout paperTop;

  @NonNull
  public final PromptView prompt;

  @NonNull
  public final FrameLayout promptRoot;

  @NonNull
  public final FrameLayoutEx touch1C;

  @NonNull
  public final SkinView touch1;

  @NonNull
  public final View touch1Do;

  @NonNull
  public final FrameLayoutEx touch2C;

  @NonNull
  public final SkinView touch2;

  @NonNull
  public final View touch2Do;

  /**
   * Called only from bind, after each argument has been checked for null. Many parameters share a
   * type, such as several FrameLayout and SkinView ones, so a reordered argument list would still
   * compile; the order here and in bind's call must match field by field.
   */
  private LauncherMinimalismBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout car3d,
      @NonNull CardView fullMask, @NonNull CardView fullMask2,
      @NonNull SkinFrameLayout fullMask2Bg, @NonNull SkinImageView fullMask2Icon,
      @NonNull SkinFrameLayout fullMaskBg, @NonNull SkinImageView fullMaskIcon,
      @NonNull FrameLayout leftItem, @NonNull SkinImageView2 minimShow,
      @NonNull ExpendTimeView minimTime, @NonNull MinimalismPaperView paper,
      @NonNull FrameLayout rightItem, @NonNull SkinView skinPaper, @NonNull DockView dock,
      @NonNull MinimItemRootView item, @NonNull LinearLayout itemRoot,
      @NonNull RelativeLayout mainContent, @NonNull View markEnd, @NonNull View markStart,
      @NonNull FrameLayout paperTop, @NonNull PromptView prompt,
      @NonNull FrameLayout promptRoot, @NonNull FrameLayoutEx touch1C, @NonNull SkinView touch1,
      @NonNull View touch1Do, @NonNull FrameLayoutEx touch2C, @NonNull SkinView touch2,
      @NonNull View touch2Do) {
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
    this.dock = dock;
    this.item = item;
    this.itemRoot = itemRoot;
    this.mainContent = mainContent;
    this.markEnd = markEnd;
    this.markStart = markStart;
    this.paperTop = paperTop;
    this.prompt = prompt;
    this.promptRoot = promptRoot;
    this.touch1C = touch1C;
    this.touch1 = touch1;
    this.touch1Do = touch1Do;
    this.touch2C = touch2C;
    this.touch2 = touch2;
    this.touch2Do = touch2Do;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherMinimalismBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherMinimalismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root rather than parent, and bind always receives the FrameLayout it expects. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(2131493784, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherMinimalismBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Any break leaves this block and lands on the throw below, skipping the return. missingId is
    // assigned before each lookup, so it always names the view that was just tried.
    missingId: {
      missingId = "car3d";
      // The generic findViewById result is cast to the declared type at assignment, so a view with
      // this id but another class throws ClassCastException rather than giving null.
      FrameLayout car3d = rootView.findViewById(R.id.car3d);
      if (car3d == null) {
        break missingId;
      }

      missingId = "fullMask";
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

      // The string reported is the XML id, not the field name; a layout without this view yields a
      // message ending in "vDock", not "dock".
      missingId = "vDock";
      DockView dock = rootView.findViewById(R.id.vDock);
      if (dock == null) {
        break missingId;
      }

      missingId = "vItem";
      MinimItemRootView item = rootView.findViewById(R.id.vItem);
      if (item == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      LinearLayout itemRoot = rootView.findViewById(R.id.vItemRoot);
      if (itemRoot == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout mainContent = rootView.findViewById(R.id.vMainContent);
      if (mainContent == null) {
        break missingId;
      }

      missingId = "vMarkEnd";
      View markEnd = rootView.findViewById(R.id.vMarkEnd);
      if (markEnd == null) {
        break missingId;
      }

      missingId = "vMarkStart";
      View markStart = rootView.findViewById(R.id.vMarkStart);
      if (markStart == null) {
        break missingId;
      }

      missingId = "vPaperTop";
      FrameLayout paperTop = rootView.findViewById(R.id.vPaperTop);
      if (paperTop == null) {
        break missingId;
      }

      missingId = "vPrompt";
      PromptView prompt = rootView.findViewById(R.id.vPrompt);
      if (prompt == null) {
        break missingId;
      }

      missingId = "vPromptRoot";
      FrameLayout promptRoot = rootView.findViewById(R.id.vPromptRoot);
      if (promptRoot == null) {
        break missingId;
      }

      missingId = "vTouch1";
      FrameLayoutEx touch1C = rootView.findViewById(R.id.vTouch1);
      if (touch1C == null) {
        break missingId;
      }

      missingId = "vTouch1C";
      SkinView touch1 = rootView.findViewById(R.id.vTouch1C);
      if (touch1 == null) {
        break missingId;
      }

      missingId = "vTouch1Do";
      View touch1Do = rootView.findViewById(R.id.vTouch1Do);
      if (touch1Do == null) {
        break missingId;
      }

      missingId = "vTouch2";
      FrameLayoutEx touch2C = rootView.findViewById(R.id.vTouch2);
      if (touch2C == null) {
        break missingId;
      }

      missingId = "vTouch2C";
      SkinView touch2 = rootView.findViewById(R.id.vTouch2C);
      if (touch2 == null) {
        break missingId;
      }

      missingId = "vTouch2Do";
      View touch2Do = rootView.findViewById(R.id.vTouch2Do);
      if (touch2Do == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the cast requires the layout root to
      // be a FrameLayout.
      return new LauncherMinimalismBinding((FrameLayout) rootView, car3d, fullMask, fullMask2,
          fullMask2Bg, fullMask2Icon, fullMaskBg, fullMaskIcon, leftItem, minimShow, minimTime,
          paper, rightItem, skinPaper, dock, item, itemRoot, mainContent, markEnd, markStart,
          paperTop, prompt, promptRoot, touch1C, touch1, touch1Do, touch2C, touch2,
          touch2Do);
    }
    // missingId is set before every break, so it is never null here. If car3d through skinPaper
    // are found but vDock is not, the message is "Missing required view with ID: vDock".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
