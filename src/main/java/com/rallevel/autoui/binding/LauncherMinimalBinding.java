/*
 * Holds typed references to the views of the layout this class inflates, so callers reach them
 * without repeated lookups. A caller gets an instance either through an inflate method, which
 * inflates the layout and hands its root to bind, or by passing an already inflated root straight
 * to bind. bind looks up each required view under that root and builds the binding only when all
 * of them exist; otherwise it throws on the first one absent. Every field is final, so the
 * references fixed at bind time stay fixed for the binding's life.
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

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.skin.SkinImageView2;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class LauncherMinimalBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the root it receives to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is the view bind found under the matching id, e.g. car3dLayout from
   * R.id.car3d; none is null once constructed, because bind calls the constructor only after every
   * lookup succeeded.
   */
  @NonNull
  public final FrameLayout car3dLayout;

  @NonNull
  public final CardView fullMaskCard;

  @NonNull
  public final CardView fullMask2Card;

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

  /**
   * Found under R.id.minim_show, while bind reports it as "minimShow" if it is missing.
   */
  @NonNull
  public final SkinImageView2 minimShow;

  @NonNull
  public final ExpendTimeView minimTime;

  /**
   * Found under R.id.paper.
   */
  @NonNull
  public final MinimalismPaperView paperView;

  @NonNull
  public final FrameLayout rightItem;

  @NonNull
  public final SkinView skinPaper;

  /**
   * Found under R.id.vItem; itemRootLayout below comes from R.id.vItemRoot, so the two names map
   * to ids that differ by one word.
   */
  @NonNull
  public final MinimItemRootView itemRootView;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final View markEndView;

  @NonNull
  public final View markStartView;

  @NonNull
  public final FrameLayout paperTopLayout;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final FrameLayout promptRootLayout;

  @NonNull
  public final FrameLayoutEx touch1Layout;

  @NonNull
  public final SkinView touch1CIcon;

  @NonNull
  public final View touch1DoView;

  @NonNull
  public final FrameLayoutEx touch2Layout;

  @NonNull
  public final SkinView touch2CIcon;

  @NonNull
  public final View touch2DoView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them as given without further checks.
   */
  private LauncherMinimalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout car3dLayout,
      @NonNull CardView fullMaskCard, @NonNull CardView fullMask2Card,
      @NonNull SkinFrameLayout fullMask2Bg, @NonNull SkinImageView fullMask2Icon,
      @NonNull SkinFrameLayout fullMaskBg, @NonNull SkinImageView fullMaskIcon,
      @NonNull FrameLayout leftItem, @NonNull SkinImageView2 minimShow,
      @NonNull ExpendTimeView minimTime, @NonNull MinimalismPaperView paperView,
      @NonNull FrameLayout rightItem, @NonNull SkinView skinPaper,
      @NonNull MinimItemRootView itemRootView, @NonNull LinearLayout itemRootLayout,
      @NonNull RelativeLayout mainContentLayout, @NonNull View markEndView,
      @NonNull View markStartView, @NonNull FrameLayout paperTopLayout,
      @NonNull PromptView promptView, @NonNull FrameLayout promptRootLayout,
      @NonNull FrameLayoutEx touch1Layout, @NonNull SkinView touch1CIcon,
      @NonNull View touch1DoView, @NonNull FrameLayoutEx touch2Layout,
      @NonNull SkinView touch2CIcon, @NonNull View touch2DoView) {
    this.rootView = rootView;
    this.car3dLayout = car3dLayout;
    this.fullMaskCard = fullMaskCard;
    this.fullMask2Card = fullMask2Card;
    this.fullMask2Bg = fullMask2Bg;
    this.fullMask2Icon = fullMask2Icon;
    this.fullMaskBg = fullMaskBg;
    this.fullMaskIcon = fullMaskIcon;
    this.leftItem = leftItem;
    this.minimShow = minimShow;
    this.minimTime = minimTime;
    this.paperView = paperView;
    this.rightItem = rightItem;
    this.skinPaper = skinPaper;
    this.itemRootView = itemRootView;
    this.itemRootLayout = itemRootLayout;
    this.mainContentLayout = mainContentLayout;
    this.markEndView = markEndView;
    this.markStartView = markStartView;
    this.paperTopLayout = paperTopLayout;
    this.promptView = promptView;
    this.promptRootLayout = promptRootLayout;
    this.touch1Layout = touch1Layout;
    this.touch1CIcon = touch1CIcon;
    this.touch1DoView = touch1DoView;
    this.touch2Layout = touch2Layout;
    this.touch2CIcon = touch2CIcon;
    this.touch2DoView = touch2DoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for, so XML layout
   * attributes on the root are not applied and the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static LauncherMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The int is a layout resource id. Passing parent while not attaching lets the inflater create
    // layout params suited to that parent, and attaching separately below keeps root pointing at
    // the layout's own root, which is what bind needs.
    View root = inflater.inflate(2131493785, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, as long as every id below exists at the
   * root or among its descendants and the root itself is a FrameLayout; otherwise the cast in the
   * return step throws ClassCastException.
   */
  @NonNull
  public static LauncherMinimalBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its id name.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below; success returns from
    // inside it, so control reaches the throw only through a break.
    missingId: {
      // missingId is set before each lookup so that, at a break, it names the view just found
      // missing. Example: if car3d exists but fullMask does not, missingId holds "fullMask" at the
      // break and the message reads "Missing required view with ID: fullMask".
      missingId = "car3d";
      FrameLayout car3dLayout = rootView.findViewById(R.id.car3d);
      if (car3dLayout == null) {
        break missingId;
      }

      missingId = "fullMask";
      CardView fullMaskCard = rootView.findViewById(R.id.fullMask);
      if (fullMaskCard == null) {
        break missingId;
      }

      missingId = "fullMask2";
      CardView fullMask2Card = rootView.findViewById(R.id.fullMask2);
      if (fullMask2Card == null) {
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
      // The reported name here differs from the id spelling minim_show, so a search for the name
      // from an error message will not match the XML id directly.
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
      // Reported as "paper", matching the id rather than the field name paperView.
      MinimalismPaperView paperView = rootView.findViewById(R.id.paper);
      if (paperView == null) {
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

      missingId = "vItem";
      MinimItemRootView itemRootView = rootView.findViewById(R.id.vItem);
      if (itemRootView == null) {
        break missingId;
      }

      missingId = "vItemRoot";
      LinearLayout itemRootLayout = rootView.findViewById(R.id.vItemRoot);
      if (itemRootLayout == null) {
        break missingId;
      }

      missingId = "vMainContent";
      RelativeLayout mainContentLayout = rootView.findViewById(R.id.vMainContent);
      if (mainContentLayout == null) {
        break missingId;
      }

      missingId = "vMarkEnd";
      View markEndView = rootView.findViewById(R.id.vMarkEnd);
      if (markEndView == null) {
        break missingId;
      }

      missingId = "vMarkStart";
      View markStartView = rootView.findViewById(R.id.vMarkStart);
      if (markStartView == null) {
        break missingId;
      }

      missingId = "vPaperTop";
      FrameLayout paperTopLayout = rootView.findViewById(R.id.vPaperTop);
      if (paperTopLayout == null) {
        break missingId;
      }

      missingId = "vPrompt";
      PromptView promptView = rootView.findViewById(R.id.vPrompt);
      if (promptView == null) {
        break missingId;
      }

      missingId = "vPromptRoot";
      FrameLayout promptRootLayout = rootView.findViewById(R.id.vPromptRoot);
      if (promptRootLayout == null) {
        break missingId;
      }

      missingId = "vTouch1";
      FrameLayoutEx touch1Layout = rootView.findViewById(R.id.vTouch1);
      if (touch1Layout == null) {
        break missingId;
      }

      missingId = "vTouch1C";
      SkinView touch1CIcon = rootView.findViewById(R.id.vTouch1C);
      if (touch1CIcon == null) {
        break missingId;
      }

      missingId = "vTouch1Do";
      View touch1DoView = rootView.findViewById(R.id.vTouch1Do);
      if (touch1DoView == null) {
        break missingId;
      }

      missingId = "vTouch2";
      FrameLayoutEx touch2Layout = rootView.findViewById(R.id.vTouch2);
      if (touch2Layout == null) {
        break missingId;
      }

      missingId = "vTouch2C";
      SkinView touch2CIcon = rootView.findViewById(R.id.vTouch2C);
      if (touch2CIcon == null) {
        break missingId;
      }

      missingId = "vTouch2Do";
      View touch2DoView = rootView.findViewById(R.id.vTouch2Do);
      if (touch2DoView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameters, since several share the same type and a swap would still
      // compile.
      return new LauncherMinimalBinding((FrameLayout) rootView, car3dLayout, fullMaskCard,
          fullMask2Card, fullMask2Bg, fullMask2Icon, fullMaskBg, fullMaskIcon, leftItem, minimShow,
          minimTime, paperView, rightItem, skinPaper, itemRootView, itemRootLayout,
          mainContentLayout, markEndView, markStartView, paperTopLayout, promptView,
          promptRootLayout, touch1Layout, touch1CIcon, touch1DoView, touch2Layout, touch2CIcon,
          touch2DoView);
    }
    // Java accepts missingId here because each break follows an assignment to it, so it always
    // holds the last name tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
