/*
 * Binds a FrameLayout root to its twenty-eight required children: mask cards, dock, prompt, paper,
 * item and touch views. inflate creates the root and passes it to bind. bind resolves each child
 * by ID in declaration order. It either returns a binding with every field set or throws
 * NullPointerException naming the first missing child. Callers then reach the custom views, such
 * as DockView, PromptView and MinimalismPaperView, through the public final fields without
 * casting.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class FullMaskBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A plain FrameLayout container; bind only checks that it exists and adds nothing to it.
   */
  public final FrameLayout car3d;

  /**
   * fullMask and fullMask2 are CardViews. Each is paired with a SkinFrameLayout background and a
   * SkinImageView icon that share its prefix.
   */
  public final CardView fullMask;

  public final CardView fullMask2;

  public final SkinFrameLayout fullMask2Bg;

  public final SkinImageView fullMask2Icon;

  public final SkinFrameLayout fullMaskBg;

  public final SkinImageView fullMaskIcon;

  /**
   * leftItem and rightItem are both plain FrameLayouts, looked up separately; bind fails if either
   * one is missing.
   */
  public final FrameLayout leftItem;

  /**
   * Declared as SkinImageView2, a different class from the SkinImageView used for the mask icons.
   */
  public final SkinImageView2 minimShow;

  public final ExpendTimeView minimTime;

  /**
   * paper is a MinimalismPaperView and skinPaper is a SkinView; they are separate views resolved
   * from separate IDs.
   */
  public final MinimalismPaperView paper;

  public final FrameLayout rightItem;

  public final SkinView skinPaper;

  public final DockView vDock;

  public final MinimItemRootView vItem;

  public final LinearLayout vItemRoot;

  public final RelativeLayout vMainContent;

  /**
   * vMarkEnd and vMarkStart are typed as plain View, so callers need a cast for anything beyond
   * View methods.
   */
  public final View vMarkEnd;

  public final View vMarkStart;

  public final FrameLayout vPaperTop;

  public final PromptView vPrompt;

  public final FrameLayout vPromptRoot;

  /**
   * vTouch2, vTouch2C and vTouch2Do repeat this trio's types in the same order: FrameLayoutEx,
   * SkinView and plain View.
   */
  public final FrameLayoutEx vTouch1;

  public final SkinView vTouch1C;

  public final View vTouch1Do;

  public final FrameLayoutEx vTouch2;

  public final SkinView vTouch2C;

  public final View vTouch2Do;

  /**
   * Takes the children in the order bind finds them. Many arguments share a type, so swapping two
   * same-typed arguments would still compile but bind the wrong views.
   */
  private FullMaskBinding(FrameLayout rootView, FrameLayout car3d, CardView fullMask,
      CardView fullMask2, SkinFrameLayout fullMask2Bg, SkinImageView fullMask2Icon,
      SkinFrameLayout fullMaskBg, SkinImageView fullMaskIcon, FrameLayout leftItem,
      SkinImageView2 minimShow, ExpendTimeView minimTime, MinimalismPaperView paper,
      FrameLayout rightItem, SkinView skinPaper, DockView vDock, MinimItemRootView vItem,
      LinearLayout vItemRoot, RelativeLayout vMainContent, View vMarkEnd, View vMarkStart,
      FrameLayout vPaperTop, PromptView vPrompt, FrameLayout vPromptRoot, FrameLayoutEx vTouch1,
      SkinView vTouch1C, View vTouch1Do, FrameLayoutEx vTouch2, SkinView vTouch2C, View vTouch2Do) {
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
  public FrameLayout getRoot() {
    // Returns the root bind was given, narrowed to FrameLayout.
    return rootView;
  }

  public static FullMaskBinding inflate(LayoutInflater inflater) {
    // With a null parent there is no attach, and the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static FullMaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the manual addView below attaches it, and passing true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(2131493786, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view; findViewById also checks rootView itself, not only its
   * descendants.
   */
  public static FullMaskBinding bind(View rootView) {
    String missingId;
    // Example: if fullMask2Bg is missing, the lookups for car3d, fullMask and fullMask2 run,
    // missingId becomes "fullMask2Bg", and the remaining twenty-four lookups are skipped.
    missingId: {
      FrameLayout car3d = rootView.findViewById(2131296520);
      if (car3d == null) {
        missingId = "car3d";
        break missingId;
      }

      CardView fullMask = rootView.findViewById(2131296711);
      if (fullMask == null) {
        missingId = "fullMask";
        break missingId;
      }

      CardView fullMask2 = rootView.findViewById(2131296712);
      if (fullMask2 == null) {
        missingId = "fullMask2";
        break missingId;
      }

      SkinFrameLayout fullMask2Bg = rootView.findViewById(2131296713);
      if (fullMask2Bg == null) {
        missingId = "fullMask2Bg";
        break missingId;
      }

      SkinImageView fullMask2Icon = rootView.findViewById(2131296714);
      if (fullMask2Icon == null) {
        missingId = "fullMask2Icon";
        break missingId;
      }

      SkinFrameLayout fullMaskBg = rootView.findViewById(2131296716);
      if (fullMaskBg == null) {
        missingId = "fullMaskBg";
        break missingId;
      }

      SkinImageView fullMaskIcon = rootView.findViewById(2131296717);
      if (fullMaskIcon == null) {
        missingId = "fullMaskIcon";
        break missingId;
      }

      FrameLayout leftItem = rootView.findViewById(2131297103);
      if (leftItem == null) {
        missingId = "leftItem";
        break missingId;
      }

      // findViewById is generic, so the assignment performs an unchecked cast; a view of another
      // class at this ID throws ClassCastException here instead of a null result.
      SkinImageView2 minimShow = rootView.findViewById(2131297256);
      if (minimShow == null) {
        missingId = "minimShow";
        break missingId;
      }

      ExpendTimeView minimTime = rootView.findViewById(2131297257);
      if (minimTime == null) {
        missingId = "minimTime";
        break missingId;
      }

      MinimalismPaperView paper = rootView.findViewById(2131297345);
      if (paper == null) {
        missingId = "paper";
        break missingId;
      }

      FrameLayout rightItem = rootView.findViewById(2131297416);
      if (rightItem == null) {
        missingId = "rightItem";
        break missingId;
      }

      SkinView skinPaper = rootView.findViewById(2131298060);
      if (skinPaper == null) {
        missingId = "skinPaper";
        break missingId;
      }

      DockView vDock = rootView.findViewById(2131298820);
      if (vDock == null) {
        missingId = "vDock";
        break missingId;
      }

      MinimItemRootView vItem = rootView.findViewById(2131298866);
      if (vItem == null) {
        missingId = "vItem";
        break missingId;
      }

      LinearLayout vItemRoot = rootView.findViewById(2131298869);
      if (vItemRoot == null) {
        missingId = "vItemRoot";
        break missingId;
      }

      RelativeLayout vMainContent = rootView.findViewById(2131298918);
      if (vMainContent == null) {
        missingId = "vMainContent";
        break missingId;
      }

      View vMarkEnd = rootView.findViewById(2131298923);
      if (vMarkEnd == null) {
        missingId = "vMarkEnd";
        break missingId;
      }

      View vMarkStart = rootView.findViewById(2131298924);
      if (vMarkStart == null) {
        missingId = "vMarkStart";
        break missingId;
      }

      FrameLayout vPaperTop = rootView.findViewById(2131298985);
      if (vPaperTop == null) {
        missingId = "vPaperTop";
        break missingId;
      }

      // vPrompt and vPromptRoot are looked up separately; either one missing fails bind.
      PromptView vPrompt = rootView.findViewById(2131299001);
      if (vPrompt == null) {
        missingId = "vPrompt";
        break missingId;
      }

      FrameLayout vPromptRoot = rootView.findViewById(2131299002);
      if (vPromptRoot == null) {
        missingId = "vPromptRoot";
        break missingId;
      }

      FrameLayoutEx vTouch1 = rootView.findViewById(2131299074);
      if (vTouch1 == null) {
        missingId = "vTouch1";
        break missingId;
      }

      SkinView vTouch1C = rootView.findViewById(2131299075);
      if (vTouch1C == null) {
        missingId = "vTouch1C";
        break missingId;
      }

      View vTouch1Do = rootView.findViewById(2131299076);
      if (vTouch1Do == null) {
        missingId = "vTouch1Do";
        break missingId;
      }

      FrameLayoutEx vTouch2 = rootView.findViewById(2131299077);
      if (vTouch2 == null) {
        missingId = "vTouch2";
        break missingId;
      }

      SkinView vTouch2C = rootView.findViewById(2131299078);
      if (vTouch2C == null) {
        missingId = "vTouch2C";
        break missingId;
      }

      View vTouch2Do = rootView.findViewById(2131299079);
      if (vTouch2Do == null) {
        missingId = "vTouch2Do";
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the root must be a FrameLayout or the
      // cast throws.
      return new FullMaskBinding((FrameLayout) rootView, car3d, fullMask, fullMask2, fullMask2Bg,
          fullMask2Icon, fullMaskBg, fullMaskIcon, leftItem, minimShow, minimTime, paper, rightItem,
          skinPaper, vDock, vItem, vItemRoot, vMainContent, vMarkEnd, vMarkStart, vPaperTop,
          vPrompt, vPromptRoot, vTouch1, vTouch1C, vTouch1Do, vTouch2, vTouch2C, vTouch2Do);
    }
    // Reached only through a break, so missingId is always set and names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
