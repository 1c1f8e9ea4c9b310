/*
 * Binds the full-mask overlay layout, a FrameLayout root holding two mask cards with icons and
 * messages, pip frames, menu frames, prompt views and touch views. Its views are reached through
 * typed fields instead of repeated lookups. inflate creates the view tree from a numeric layout
 * resource ID and passes it to bind. bind then resolves each ID in a fixed sequence before it
 * calls the private constructor, so every field is set once and stays final. If any lookup fails,
 * the whole bind fails with the name of that ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class FullMaskBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from the XML IDs: this holds R.id.fullMask, fullMask2Card holds
   * R.id.fullMask2, and the v-prefixed IDs map to fields ending in View.
   */
  @NonNull
  public final CardView fullMaskCard;

  @NonNull
  public final CardView fullMask2Card;

  @NonNull
  public final SkinImageView fullMask2Icon;

  @NonNull
  public final SkinTextView fullMask2Msg;

  @NonNull
  public final SkinImageView fullMaskIcon;

  @NonNull
  public final SkinTextView fullMaskMsg;

  @NonNull
  public final FrameLayout pip1View;

  @NonNull
  public final FrameLayout pip2View;

  /**
   * Holds R.id.vItems as a FrameLayout. LauncherDefaultBinding reads the same ID as a
   * LinearLayout, which works because each lookup is scoped to its own root.
   */
  @NonNull
  public final FrameLayout itemsView;

  @NonNull
  public final FrameLayout menu1View;

  @NonNull
  public final FrameLayout menu2View;

  @NonNull
  public final SkinView openFullView;

  @NonNull
  public final FrameLayout promptRootView;

  /**
   * Typed as the app's FrameLayoutEx, so a plain FrameLayout with the vTouch1 ID fails the typed
   * lookup in bind.
   */
  @NonNull
  public final FrameLayoutEx touch1View;

  /**
   * Private, so every instance comes from bind, after each lookup there has returned a non-null
   * view.
   */
  private FullMaskBinding3(@NonNull FrameLayout rootView, @NonNull CardView fullMaskCard,
      @NonNull CardView fullMask2Card, @NonNull SkinFrameLayout fullMask2Bg,
      @NonNull SkinImageView fullMask2Icon, @NonNull SkinTextView fullMask2Msg,
      @NonNull SkinFrameLayout fullMaskBg, @NonNull SkinImageView fullMaskIcon,
      @NonNull SkinTextView fullMaskMsg, @NonNull FrameLayout pip1View,
      @NonNull FrameLayout pip2View, @NonNull FrameLayout itemsView, @NonNull FrameLayout menu1View,
      @NonNull FrameLayout menu2View, @NonNull SkinView openFullView, @NonNull PromptView promptView,
      @NonNull FrameLayout promptRootView, @NonNull FrameLayoutEx touch1View,
      @NonNull SkinView touch1CView) {
    this.rootView = rootView;
    this.fullMaskCard = fullMaskCard;
    this.fullMask2Card = fullMask2Card;
    this.fullMask2Icon = fullMask2Icon;
    this.fullMask2Msg = fullMask2Msg;
    this.fullMaskIcon = fullMaskIcon;
    this.fullMaskMsg = fullMaskMsg;
    this.pip1View = pip1View;
    this.pip2View = pip2View;
    this.itemsView = itemsView;
    this.menu1View = menu1View;
    this.menu2View = menu2View;
    this.openFullView = openFullView;
    this.promptRootView = promptRootView;
    this.touch1View = touch1View;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMaskBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullMaskBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens below, and a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(2131493790, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMaskBinding3 bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one by its ID name.
    String missingId;
    // missingId is assigned before each lookup, so a break always carries the name of the view
    // just searched for. The only exit from the block without a break is the return at its end.
    missingId: {
      missingId = "fullMask";
      // findViewById searches the whole subtree under rootView. The result is cast to the declared
      // variable type, so a wrong view class under a matching ID throws ClassCastException rather
      // than a null.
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

      missingId = "fullMask2Msg";
      SkinTextView fullMask2Msg = rootView.findViewById(R.id.fullMask2Msg);
      if (fullMask2Msg == null) {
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

      missingId = "fullMaskMsg";
      SkinTextView fullMaskMsg = rootView.findViewById(R.id.fullMaskMsg);
      if (fullMaskMsg == null) {
        break missingId;
      }

      missingId = "pip1";
      FrameLayout pip1View = rootView.findViewById(R.id.pip1);
      if (pip1View == null) {
        break missingId;
      }

      missingId = "pip2";
      FrameLayout pip2View = rootView.findViewById(R.id.pip2);
      if (pip2View == null) {
        break missingId;
      }

      missingId = "vItems";
      FrameLayout itemsView = rootView.findViewById(R.id.vItems);
      if (itemsView == null) {
        break missingId;
      }

      missingId = "vMenu1";
      FrameLayout menu1View = rootView.findViewById(R.id.vMenu1);
      if (menu1View == null) {
        break missingId;
      }

      missingId = "vMenu2";
      FrameLayout menu2View = rootView.findViewById(R.id.vMenu2);
      if (menu2View == null) {
        break missingId;
      }

      missingId = "vOpenFull";
      SkinView openFullView = rootView.findViewById(R.id.vOpenFull);
      if (openFullView == null) {
        break missingId;
      }

      missingId = "vPrompt";
      // Typed as the app's PromptView, unlike the FrameLayout read for vPromptRoot just below; the
      // two IDs must keep these classes in the layout.
      PromptView promptView = rootView.findViewById(R.id.vPrompt);
      if (promptView == null) {
        break missingId;
      }

      missingId = "vPromptRoot";
      FrameLayout promptRootView = rootView.findViewById(R.id.vPromptRoot);
      if (promptRootView == null) {
        break missingId;
      }

      missingId = "vTouch1";
      FrameLayoutEx touch1View = rootView.findViewById(R.id.vTouch1);
      if (touch1View == null) {
        break missingId;
      }

      missingId = "vTouch1C";
      SkinView touch1CView = rootView.findViewById(R.id.vTouch1C);
      if (touch1CView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a different root passed straight to bind
      // throws ClassCastException only after all the lookups have passed.
      return new FullMaskBinding3((FrameLayout) rootView, fullMaskCard, fullMask2Card, fullMask2Bg,
          fullMask2Icon, fullMask2Msg, fullMaskBg, fullMaskIcon, fullMaskMsg, pip1View, pip2View,
          itemsView, menu1View, menu2View, openFullView, promptView, promptRootView, touch1View,
          touch1CView);
    }
    // Example: if every view up to vTouch1 is found but vTouch1C is absent, missingId was last set
    // to "vTouch1C" and the message reads "Missing required view with ID: vTouch1C".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
