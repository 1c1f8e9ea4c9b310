/*
 * Binds a FrameLayout-rooted layout that holds two mask cards, each with its own background, icon
 * and message. The layout also holds pip, menu, item, prompt and touch containers. bind resolves
 * eighteen children in a fixed order and passes them to the private constructor, which stores the
 * views in public final fields. The two mask backgrounds are stored under the hint field names, so
 * follow the assignments rather than the parameter names.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FullMaskBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, narrowed to FrameLayout.
   */
  @androidx.annotation.NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * fullMask2Card and fullMaskCard are the CardViews found under fullMask2 and fullMask. Each
   * mask's icon and message fields come from the IDs with the matching prefix.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView fullMask2Card;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinImageView fullMask2Icon;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView fullMask2Msg;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView fullMaskCard;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinImageView fullMaskIcon;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinTextView fullMaskMsg;

  /**
   * hint1Layout is the SkinFrameLayout found under fullMaskBg, and hint2Layout is the one under
   * fullMask2Bg. No lookup uses a hint ID name, so a missing background is reported by its
   * fullMask name.
   */
  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinFrameLayout hint1Layout;

  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinFrameLayout hint2Layout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout itemsLayout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout menu1Layout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout menu2Layout;

  /**
   * The pip, menu and item containers are plain FrameLayouts. bind requires each one to exist but
   * checks nothing about their children.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout pip1Layout;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout pip2Layout;

  /**
   * openFullView holds the SkinView found under the vOpenFull ID, not the PromptView found under
   * vPrompt.
   */
  @androidx.annotation.NonNull
  public final com.torlarex.libs.duduSkin.view.SkinView openFullView;

  /**
   * Comes from vPromptRoot, a separate lookup from vPrompt; each is checked on its own.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout promptRootLayout;

  /**
   * The FrameLayoutEx found under vTouch1. vTouch1C is resolved as a SkinView in the next lookup.
   */
  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx touch1View;

  /**
   * Parameter order follows the ID lookup order, not the field order. The two mask backgrounds
   * feed hint1Layout and hint2Layout.
   */
  private FullMaskBinding2(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView fullMaskCard,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView fullMask2Card,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinFrameLayout fullMask2BgLayout,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinImageView fullMask2Icon,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView fullMask2Msg,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinFrameLayout fullMaskBgLayout,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinImageView fullMaskIcon,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinTextView fullMaskMsg,
      @androidx.annotation.NonNull android.widget.FrameLayout pip1Layout,
      @androidx.annotation.NonNull android.widget.FrameLayout pip2Layout,
      @androidx.annotation.NonNull android.widget.FrameLayout itemsLayout,
      @androidx.annotation.NonNull android.widget.FrameLayout menu1Layout,
      @androidx.annotation.NonNull android.widget.FrameLayout menu2Layout,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinView openFullView,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.PromptView promptView,
      @androidx.annotation.NonNull android.widget.FrameLayout promptRootLayout,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx touch1View,
      @androidx.annotation.NonNull com.torlarex.libs.duduSkin.view.SkinView touch1CView) {
    this.rootView = rootView;
    this.fullMaskCard = fullMaskCard;
    this.fullMask2Card = fullMask2Card;
    this.fullMask2Icon = fullMask2Icon;
    this.fullMask2Msg = fullMask2Msg;
    this.fullMaskIcon = fullMaskIcon;
    this.fullMaskMsg = fullMaskMsg;
    // Assigned from the fullMaskBg argument, even though the fullMask2Bg argument comes earlier in
    // the parameter list. Swapping these two lines would swap which background each hint field
    // refers to.
    this.hint1Layout = fullMaskBgLayout;
    this.hint2Layout = fullMask2BgLayout;
    this.pip1Layout = pip1Layout;
    this.pip2Layout = pip2Layout;
    this.itemsLayout = itemsLayout;
    this.menu1Layout = menu1Layout;
    this.menu2Layout = menu2Layout;
    this.openFullView = openFullView;
    this.promptRootLayout = promptRootLayout;
    this.touch1View = touch1View;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FullMaskBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FullMaskBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachment is
    // requested it is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(2131493763, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FullMaskBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // The two mask cards are checked first, so a layout missing both fullMask and pip1 reports
      // fullMask.
      androidx.cardview.widget.CardView fullMaskCard = rootView.findViewById(2131296711);
      if (fullMaskCard == null) {
        missingId = "fullMask";
        break missingId;
      }

      androidx.cardview.widget.CardView fullMask2Card = rootView.findViewById(2131296712);
      if (fullMask2Card == null) {
        missingId = "fullMask2";
        break missingId;
      }

      // The second mask's background is checked before the first mask's, matching the
      // constructor's parameter order.
      com.torlarex.libs.duduSkin.view.SkinFrameLayout fullMask2BgLayout = rootView.findViewById(2131296713);
      if (fullMask2BgLayout == null) {
        missingId = "fullMask2Bg";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinImageView fullMask2Icon = rootView.findViewById(2131296714);
      if (fullMask2Icon == null) {
        missingId = "fullMask2Icon";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView fullMask2Msg = rootView.findViewById(2131296715);
      if (fullMask2Msg == null) {
        missingId = "fullMask2Msg";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinFrameLayout fullMaskBgLayout = rootView.findViewById(2131296716);
      if (fullMaskBgLayout == null) {
        missingId = "fullMaskBg";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinImageView fullMaskIcon = rootView.findViewById(2131296717);
      if (fullMaskIcon == null) {
        missingId = "fullMaskIcon";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinTextView fullMaskMsg = rootView.findViewById(2131296718);
      if (fullMaskMsg == null) {
        missingId = "fullMaskMsg";
        break missingId;
      }

      // Lookup order alone decides the reported name. For example, a tree missing both vMenu2 and
      // vTouch1C reports vMenu2.
      android.widget.FrameLayout pip1Layout = rootView.findViewById(2131297366);
      if (pip1Layout == null) {
        missingId = "pip1";
        break missingId;
      }

      android.widget.FrameLayout pip2Layout = rootView.findViewById(2131297367);
      if (pip2Layout == null) {
        missingId = "pip2";
        break missingId;
      }

      android.widget.FrameLayout itemsLayout = rootView.findViewById(2131298871);
      if (itemsLayout == null) {
        missingId = "vItems";
        break missingId;
      }

      android.widget.FrameLayout menu1Layout = rootView.findViewById(2131298927);
      if (menu1Layout == null) {
        missingId = "vMenu1";
        break missingId;
      }

      android.widget.FrameLayout menu2Layout = rootView.findViewById(2131298928);
      if (menu2Layout == null) {
        missingId = "vMenu2";
        break missingId;
      }

      com.torlarex.libs.duduSkin.view.SkinView openFullView = rootView.findViewById(2131298980);
      if (openFullView == null) {
        missingId = "vOpenFull";
        break missingId;
      }

      // Typed as PromptView, so a view of another class under this ID throws ClassCastException
      // instead of the missing-ID message.
      com.rallevel.autoui.ui.activity.launcher.PromptView promptView = rootView.findViewById(2131299001);
      if (promptView == null) {
        missingId = "vPrompt";
        break missingId;
      }

      android.widget.FrameLayout promptRootLayout = rootView.findViewById(2131299002);
      if (promptRootLayout == null) {
        missingId = "vPromptRoot";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx touch1View = rootView.findViewById(2131299074);
      if (touch1View == null) {
        missingId = "vTouch1";
        break missingId;
      }

      // This is the last check; only after it passes is the binding built.
      com.torlarex.libs.duduSkin.view.SkinView touch1CView = rootView.findViewById(2131299075);
      if (touch1CView == null) {
        missingId = "vTouch1C";
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view must be one. Arguments are
      // passed in lookup order, which the constructor's parameter list follows.
      return new FullMaskBinding2((android.widget.FrameLayout) rootView, fullMaskCard, fullMask2Card,
          fullMask2BgLayout, fullMask2Icon, fullMask2Msg, fullMaskBgLayout, fullMaskIcon,
          fullMaskMsg, pip1Layout, pip2Layout, itemsLayout, menu1Layout, menu2Layout, openFullView,
          promptView, promptRootLayout, touch1View, touch1CView);
    }
    // Reached only through a break, with missingId naming the earliest failed lookup in the order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
