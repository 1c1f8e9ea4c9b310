/*
 * Gives typed access to a login dialog layout: two text inputs, an icon, four text views, a card
 * and a nested ScrollViewEx2, all under a ScrollViewEx2 root. inflate builds the tree and passes
 * it to bind, which resolves nine children in order; if any is absent it throws a
 * NullPointerException naming that view instead of returning. Every lookup result is stored as a
 * public field, so callers read them directly after a successful bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

public final class LoginDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollViewEx2; a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final DnSkinEditText emailAccountInput;

  @NonNull
  public final DnSkinEditText emailPasswordInput;

  @NonNull
  public final DnSkinImageView displayHidePasswordIcon;

  /**
   * Found under the lookup name "rootView". findViewById also matches the view it is called on, so
   * if the root itself carries that id this field and the root are the same object.
   */
  @NonNull
  public final ScrollViewEx2 rootScroll;

  @NonNull
  public final DnSkinTextView forgetPasswordText;

  @NonNull
  public final DnSkinTextView loginText;

  @NonNull
  public final DnSkinTextView loginBackText;

  @NonNull
  public final DnSkinTextView registerText;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded.
   */
  private LoginDialogBinding(@NonNull ScrollViewEx2 rootView, @NonNull CardView dialogCard,
      @NonNull DnSkinEditText emailAccountInput, @NonNull DnSkinEditText emailPasswordInput,
      @NonNull DnSkinImageView displayHidePasswordIcon, @NonNull ScrollViewEx2 rootScroll,
      @NonNull DnSkinTextView forgetPasswordText, @NonNull DnSkinTextView loginText,
      @NonNull DnSkinTextView loginBackText, @NonNull DnSkinTextView registerText) {
    this.rootView = rootView;
    this.dialogCard = dialogCard;
    this.emailAccountInput = emailAccountInput;
    this.emailPasswordInput = emailPasswordInput;
    this.displayHidePasswordIcon = displayHidePasswordIcon;
    this.rootScroll = rootScroll;
    this.forgetPasswordText = forgetPasswordText;
    this.loginText = loginText;
    this.loginBackText = loginBackText;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching it; attachToParent true then adds the root
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(2131493013, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    // Any null lookup breaks out to the throw with missingId holding its name. For example, if the
    // card and both inputs are found but the icon is not, the message ends in "ivDisplayHidePwd"
    // and the later text views are never searched.
    missingId: {
      missingId = "dialog";
      CardView dialogCard = rootView.findViewById(R.id.dialog);
      if (dialogCard == null) {
        break missingId;
      }

      missingId = "edEmailAccount";
      DnSkinEditText emailAccountInput = rootView.findViewById(2131296638);
      if (emailAccountInput == null) {
        break missingId;
      }

      missingId = "edEmailPwd";
      DnSkinEditText emailPasswordInput = rootView.findViewById(2131296639);
      if (emailPasswordInput == null) {
        break missingId;
      }

      missingId = "ivDisplayHidePwd";
      DnSkinImageView displayHidePasswordIcon = rootView.findViewById(2131296887);
      if (displayHidePasswordIcon == null) {
        break missingId;
      }

      missingId = "rootView";
      ScrollViewEx2 rootScroll = rootView.findViewById(2131297436);
      if (rootScroll == null) {
        break missingId;
      }

      missingId = "tvForgetPwd";
      DnSkinTextView forgetPasswordText = rootView.findViewById(2131298402);
      if (forgetPasswordText == null) {
        break missingId;
      }

      missingId = "tvLogin";
      DnSkinTextView loginText = rootView.findViewById(2131298459);
      if (loginText == null) {
        break missingId;
      }

      missingId = "tvLoginBack";
      DnSkinTextView loginBackText = rootView.findViewById(2131298460);
      if (loginBackText == null) {
        break missingId;
      }

      missingId = "tvRegister";
      DnSkinTextView registerText = rootView.findViewById(2131298539);
      if (registerText == null) {
        break missingId;
      }

      // Reached only with all nine views found; the cast relies on the root being a ScrollViewEx2.
      return new LoginDialogBinding((ScrollViewEx2) rootView, dialogCard, emailAccountInput,
          emailPasswordInput, displayHidePasswordIcon, rootScroll, forgetPasswordText, loginText,
          loginBackText, registerText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
