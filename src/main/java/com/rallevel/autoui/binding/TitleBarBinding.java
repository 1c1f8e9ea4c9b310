/*
 * Gives typed access to a title bar layout under an ActivityBaseFrameLayout root, exposing the
 * back icon, right icon, title text and a content frame as fields. inflate builds the tree and
 * passes it to bind, which resolves nine children in order and throws a NullPointerException
 * naming the first absent one. Three ids come from imported R classes and the rest are literals,
 * but all go through the same findViewById check.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.ActivityBaseFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

public final class TitleBarBinding implements ViewBinding {
  /**
   * bind casts the root to ActivityBaseFrameLayout; another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ActivityBaseFrameLayout rootView;

  /**
   * Holds the view found under the name "content", not the one named "rcontent".
   */
  @NonNull
  public final FrameLayout rightContent;

  @NonNull
  public final DnSkinImageView backIcon;

  @NonNull
  public final DnSkinImageView rightIcon;

  @NonNull
  public final DnSkinTextView titleText;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private TitleBarBinding(@NonNull ActivityBaseFrameLayout rootView,
      @NonNull DnSkinImageView rightButton, @NonNull DnSkinTextView rightTextButton,
      @NonNull FrameLayout rightContent, @NonNull DnSkinImageView backIcon,
      @NonNull FrameLayout rightContainer, @NonNull DnSkinImageView rightIcon,
      @NonNull LinearLayout titleBar, @NonNull DnSkinTextView titleText,
      @NonNull DnSkinFrameLayout mainContent) {
    this.rootView = rootView;
    this.rightContent = rightContent;
    this.backIcon = backIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ActivityBaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    // A null lookup breaks to the throw with missingId holding its name. For example, with both
    // buttons found but the "content" frame absent, the message ends in "content" and the six
    // later lookups never run.
    missingId: {
      missingId = "btnRight";
      DnSkinImageView rightButton = rootView.findViewById(2131296483);
      if (rightButton == null) {
        break missingId;
      }

      missingId = "btnRightText";
      DnSkinTextView rightTextButton = rootView.findViewById(2131296485);
      if (rightTextButton == null) {
        break missingId;
      }

      missingId = "content";
      FrameLayout rightContent = rootView.findViewById(R.id.content);
      if (rightContent == null) {
        break missingId;
      }

      missingId = "ivBack";
      DnSkinImageView backIcon = rootView.findViewById(2131296829);
      if (backIcon == null) {
        break missingId;
      }

      missingId = "rcontent";
      FrameLayout rightContainer = rootView.findViewById(2131297400);
      if (rightContainer == null) {
        break missingId;
      }

      missingId = "rightIcon";
      DnSkinImageView rightIcon = rootView.findViewById(com.xlsyn.light.R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "rootTitle";
      LinearLayout titleBar = rootView.findViewById(2131297435);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView titleText = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // Looked up last, so every other missing view is reported before this one.
      missingId = "vMainContent";
      DnSkinFrameLayout mainContent = rootView.findViewById(2131298918);
      if (mainContent == null) {
        break missingId;
      }

      return new TitleBarBinding((ActivityBaseFrameLayout) rootView, rightButton, rightTextButton,
          rightContent, backIcon, rightContainer, rightIcon, titleBar, titleText, mainContent);
    }
    // The message is the fixed prefix plus the recorded name, such as "Missing required view with
    // ID: rightIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
