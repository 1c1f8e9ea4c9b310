/*
 * Holds typed references to 25 views of one inflated layout whose root is a FrameLayout, so
 * callers reach them as public fields instead of looking up each id again. Both inflate overloads
 * build the tree and pass it to bind, which also accepts a tree inflated elsewhere. bind looks up
 * every id in a fixed order and stops at the first missing one with a NullPointerException. As a
 * result, any binding that exists has all 25 fields set.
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
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class Car3dPaperBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Every public field is final and is assigned once in the private constructor. Only bind reaches
   * that constructor, and only after every lookup has succeeded, so none of these fields is null.
   */
  public final FrameLayout car3dView;

  /**
   * fullMaskView and fullMask2View are two separate CardViews, under the ids full_mask and
   * full_mask2. bind searches the whole tree from the root, so it does not check that the Bg and
   * Icon views below are nested inside either card.
   */
  public final CardView fullMaskView;

  public final CardView fullMask2View;

  public final SkinFrameLayout fullMask2BgView;

  public final SkinImageView fullMask2IconView;

  public final SkinFrameLayout fullMaskBgView;

  public final SkinImageView fullMaskIconView;

  /**
   * This field is typed SkinImageView2, unlike the SkinImageView mask icons. If a view of another
   * class sits under R.id.minim_show, assigning the findViewById result in bind throws
   * ClassCastException.
   */
  public final SkinImageView2 minimShowView;

  public final ExpendTimeView minimTimeView;

  public final MinimalismPaperView paperView;

  public final SkinView skinPaperView;

  /**
   * itemView holds R.id.v_item and itemRootView holds R.id.v_item_root. The field names drop the v
   * prefix that the ids and the missing-view names keep.
   */
  public final MinimItemRootView itemView;

  public final LinearLayout itemRootView;

  public final RelativeLayout mainContentView;

  /**
   * markEndView and markStartView are plain Views, so any view class under those ids is accepted.
   */
  public final View markEndView;

  public final View markStartView;

  public final FrameLayout paperTopView;

  public final PromptView promptView;

  public final FrameLayout promptRootView;

  /**
   * The two touch groups mirror each other. Each has a FrameLayoutEx, a SkinView under the _c id
   * and a plain View under the _do id.
   */
  public final FrameLayoutEx touch1View;

  public final SkinView touch1CView;

  public final View touch1DoView;

  public final FrameLayoutEx touch2View;

  public final SkinView touch2CView;

  public final View touch2DoView;

  /**
   * bind is the only caller, and it calls this only after every lookup has succeeded. The
   * arguments are stored unchanged and are not checked again here.
   */
  private Car3dPaperBinding(FrameLayout rootView, FrameLayout car3dView,
      CardView fullMaskView, CardView fullMask2View,
      SkinFrameLayout fullMask2BgView, SkinImageView fullMask2IconView,
      SkinFrameLayout fullMaskBgView, SkinImageView fullMaskIconView,
      SkinImageView2 minimShowView, ExpendTimeView minimTimeView,
      MinimalismPaperView paperView, SkinView skinPaperView,
      MinimItemRootView itemView, LinearLayout itemRootView,
      RelativeLayout mainContentView, View markEndView,
      View markStartView, FrameLayout paperTopView,
      PromptView promptView, FrameLayout promptRootView,
      FrameLayoutEx touch1View, SkinView touch1CView, View touch1DoView,
      FrameLayoutEx touch2View, SkinView touch2CView, View touch2DoView) {
    this.rootView = rootView;
    this.car3dView = car3dView;
    this.fullMaskView = fullMaskView;
    this.fullMask2View = fullMask2View;
    this.fullMask2BgView = fullMask2BgView;
    this.fullMask2IconView = fullMask2IconView;
    this.fullMaskBgView = fullMaskBgView;
    this.fullMaskIconView = fullMaskIconView;
    this.minimShowView = minimShowView;
    this.minimTimeView = minimTimeView;
    this.paperView = paperView;
    this.skinPaperView = skinPaperView;
    this.itemView = itemView;
    this.itemRootView = itemRootView;
    this.mainContentView = mainContentView;
    this.markEndView = markEndView;
    this.markStartView = markStartView;
    this.paperTopView = paperTopView;
    this.promptView = promptView;
    this.promptRootView = promptRootView;
    this.touch1View = touch1View;
    this.touch1CView = touch1CView;
    this.touch1DoView = touch1DoView;
    this.touch2View = touch2View;
    this.touch2CView = touch2CView;
    this.touch2DoView = touch2DoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static Car3dPaperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Car3dPaperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true. Inflating with
    // attach set would return the parent instead of the layout's root, and bind would then look up
    // ids and cast from the wrong view.
    View root = inflater.inflate(2131493787, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws. The one-argument
    // overload passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. Its tree must contain all 25 ids, and the
   * root itself must be a FrameLayout. If the root is another class, every lookup still runs, and
   * the cast fails only when the binding is built.
   */
  public static Car3dPaperBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      // The reported name differs from the R.id name. For example, a missing R.id.full_mask2_bg is
      // reported as fullMask2Bg.
      missingId = "car3d";
      FrameLayout car3dView = rootView.findViewById(R.id.car3d);
      if (car3dView == null) {
        break missingId;
      }

      missingId = "fullMask";
      CardView fullMaskView = rootView.findViewById(R.id.full_mask);
      if (fullMaskView == null) {
        break missingId;
      }

      missingId = "fullMask2";
      CardView fullMask2View = rootView.findViewById(R.id.full_mask2);
      if (fullMask2View == null) {
        break missingId;
      }

      missingId = "fullMask2Bg";
      SkinFrameLayout fullMask2Bg = rootView.findViewById(R.id.full_mask2_bg);
      if (fullMask2Bg == null) {
        break missingId;
      }

      missingId = "fullMask2Icon";
      SkinImageView fullMask2Icon = rootView.findViewById(R.id.full_mask2_icon);
      if (fullMask2Icon == null) {
        break missingId;
      }

      missingId = "fullMaskBg";
      SkinFrameLayout fullMaskBg = rootView.findViewById(R.id.full_mask_bg);
      if (fullMaskBg == null) {
        break missingId;
      }

      missingId = "fullMaskIcon";
      SkinImageView fullMaskIcon = rootView.findViewById(R.id.full_mask_icon);
      if (fullMaskIcon == null) {
        break missingId;
      }

      missingId = "minimShow";
      SkinImageView2 minimShow = rootView.findViewById(R.id.minim_show);
      if (minimShow == null) {
        break missingId;
      }

      missingId = "minimTime";
      ExpendTimeView minimTime = rootView.findViewById(R.id.minim_time);
      if (minimTime == null) {
        break missingId;
      }

      missingId = "paper";
      MinimalismPaperView paper = rootView.findViewById(R.id.paper);
      if (paper == null) {
        break missingId;
      }

      missingId = "skinPaper";
      SkinView skinPaper = rootView.findViewById(R.id.skin_paper);
      if (skinPaper == null) {
        break missingId;
      }

      // From here on, the reported names keep the v prefix. A missing R.id.v_touch1_do is reported
      // as vTouch1Do, although its field is touch1DoView.
      missingId = "vItem";
      MinimItemRootView vItem = rootView.findViewById(R.id.v_item);
      if (vItem == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      LinearLayout vItemRoot = rootView.findViewById(R.id.v_item_root);
      if (vItemRoot == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout vMainContent = rootView.findViewById(R.id.v_main_content);
      if (vMainContent == null) {
        break missingId;
      }

      missingId = "vMarkEnd";
      View vMarkEnd = rootView.findViewById(R.id.v_mark_end);
      if (vMarkEnd == null) {
        break missingId;
      }

      missingId = "vMarkStart";
      View vMarkStart = rootView.findViewById(R.id.v_mark_start);
      if (vMarkStart == null) {
        break missingId;
      }

      missingId = "vPaperTop";
      FrameLayout vPaperTop = rootView.findViewById(R.id.v_paper_top);
      if (vPaperTop == null) {
        break missingId;
      }

      missingId = "vPrompt";
      PromptView vPrompt = rootView.findViewById(R.id.v_prompt);
      if (vPrompt == null) {
        break missingId;
      }

      missingId = "vPromptRoot";
      FrameLayout vPromptRoot = rootView.findViewById(R.id.v_prompt_root);
      if (vPromptRoot == null) {
        break missingId;
      }

      missingId = "vTouch1";
      FrameLayoutEx vTouch1 = rootView.findViewById(R.id.v_touch1);
      if (vTouch1 == null) {
        break missingId;
      }

      missingId = "vTouch1C";
      SkinView vTouch1C = rootView.findViewById(R.id.v_touch1_c);
      if (vTouch1C == null) {
        break missingId;
      }

      missingId = "vTouch1Do";
      View vTouch1Do = rootView.findViewById(R.id.v_touch1_do);
      if (vTouch1Do == null) {
        break missingId;
      }

      missingId = "vTouch2";
      FrameLayoutEx vTouch2 = rootView.findViewById(R.id.v_touch2);
      if (vTouch2 == null) {
        break missingId;
      }

      missingId = "vTouch2C";
      SkinView vTouch2C = rootView.findViewById(R.id.v_touch2_c);
      if (vTouch2C == null) {
        break missingId;
      }

      missingId = "vTouch2Do";
      View vTouch2Do = rootView.findViewById(R.id.v_touch2_do);
      if (vTouch2Do == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. The arguments follow
      // the constructor's parameter order exactly; swapping two of the same type would compile but
      // store views in the wrong fields.
      return new Car3dPaperBinding((FrameLayout) rootView, car3dView, fullMaskView, fullMask2View,
          fullMask2Bg, fullMask2Icon, fullMaskBg, fullMaskIcon, minimShow, minimTime, paper,
          skinPaper, vItem, vItemRoot, vMainContent, vMarkEnd, vMarkStart, vPaperTop, vPrompt,
          vPromptRoot, vTouch1, vTouch1C, vTouch1Do, vTouch2, vTouch2C, vTouch2Do);
    }
    // This line is reached only through a break, and lookups after the failing one never run. So
    // if both car3d and paper are missing, the message names only car3d.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
