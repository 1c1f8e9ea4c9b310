/*
 * Collects eleven child views of a registration form under a ScrollViewEx2 root: four edit texts,
 * two image views, three text views, a CardView and an inner ScrollViewEx2. bind checks them in a
 * fixed order and only then constructs the holder. A layout change that drops any of these views
 * therefore surfaces as an exception at bind time, not as a null field later.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

public final class EmailRegisterDialogBinding implements ViewBinding {
  private final ScrollViewEx2 rootView;

  /**
   * The dialog card is found through an R constant of an imported package. The other ten views are
   * looked up by numeric literal. Both forms are plain int IDs passed to findViewById.
   */
  public final CardView dialog;

  public final DnSkinEditText edEmailAccount;

  public final DnSkinEditText edEmailPwd;

  public final DnSkinEditText edEmailPwdConfirm;

  public final DnSkinEditText edEmailVerCode;

  public final DnSkinImageView ivDisplayHidePwd;

  public final DnSkinImageView ivDisplayHidePwdConfirm;

  /**
   * Two fields share the ScrollViewEx2 type. rootView is the cast argument of bind, while
   * formScroll is whatever view carries its ID in the tree, which findViewById could return even
   * if that view is the root itself.
   */
  public final ScrollViewEx2 formScroll;

  public final DnSkinTextView tvGetVerCode;

  public final DnSkinTextView tvRegisterBack;

  public final DnSkinTextView tvRegisterSubmit;

  private EmailRegisterDialogBinding(ScrollViewEx2 rootView, CardView dialog,
      DnSkinEditText edEmailAccount, DnSkinEditText edEmailPwd, DnSkinEditText edEmailPwdConfirm,
      DnSkinEditText edEmailVerCode, DnSkinImageView ivDisplayHidePwd,
      DnSkinImageView ivDisplayHidePwdConfirm, ScrollViewEx2 formScroll,
      DnSkinTextView tvGetVerCode, DnSkinTextView tvRegisterBack,
      DnSkinTextView tvRegisterSubmit) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.edEmailAccount = edEmailAccount;
    this.edEmailPwd = edEmailPwd;
    this.edEmailPwdConfirm = edEmailPwdConfirm;
    this.edEmailVerCode = edEmailVerCode;
    this.ivDisplayHidePwd = ivDisplayHidePwd;
    this.ivDisplayHidePwdConfirm = ivDisplayHidePwdConfirm;
    this.formScroll = formScroll;
    this.tvGetVerCode = tvGetVerCode;
    this.tvRegisterBack = tvRegisterBack;
    this.tvRegisterSubmit = tvRegisterSubmit;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  public static EmailRegisterDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailRegisterDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This false is independent of attachToParent. It keeps inflate returning the ScrollViewEx2
    // root that bind casts, and the optional addView below does the attaching.
    View root = inflater.inflate(2131493028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailRegisterDialogBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      CardView dialog = rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        missingId = "dialog";
        break missingId;
      }

      DnSkinEditText edEmailAccount = rootView.findViewById(2131296638);
      if (edEmailAccount == null) {
        missingId = "edEmailAccount";
        break missingId;
      }

      DnSkinEditText edEmailPwd = rootView.findViewById(2131296639);
      if (edEmailPwd == null) {
        missingId = "edEmailPwd";
        break missingId;
      }

      DnSkinEditText edEmailPwdConfirm = rootView.findViewById(2131296640);
      if (edEmailPwdConfirm == null) {
        missingId = "edEmailPwdConfirm";
        break missingId;
      }

      DnSkinEditText edEmailVerCode = rootView.findViewById(2131296641);
      if (edEmailVerCode == null) {
        missingId = "edEmailVerCode";
        break missingId;
      }

      DnSkinImageView ivDisplayHidePwd = rootView.findViewById(2131296887);
      if (ivDisplayHidePwd == null) {
        missingId = "ivDisplayHidePwd";
        break missingId;
      }

      DnSkinImageView ivDisplayHidePwdConfirm = rootView.findViewById(2131296888);
      if (ivDisplayHidePwdConfirm == null) {
        missingId = "ivDisplayHidePwdConfirm";
        break missingId;
      }

      ScrollViewEx2 formScroll = rootView.findViewById(2131297436);
      if (formScroll == null) {
        // The message uses rootView as the ID name even though the field is formScroll. An
        // exception ending in rootView therefore points at this lookup, not at the bind argument.
        missingId = "rootView";
        break missingId;
      }

      DnSkinTextView tvGetVerCode = rootView.findViewById(2131298419);
      if (tvGetVerCode == null) {
        missingId = "tvGetVerCode";
        break missingId;
      }

      DnSkinTextView tvRegisterBack = rootView.findViewById(2131298540);
      if (tvRegisterBack == null) {
        missingId = "tvRegisterBack";
        break missingId;
      }

      DnSkinTextView tvRegisterSubmit = rootView.findViewById(2131298541);
      if (tvRegisterSubmit == null) {
        missingId = "tvRegisterSubmit";
        break missingId;
      }

      // The cast needs the bound view itself to be a ScrollViewEx2. This is checked only after all
      // eleven lookups succeed, so a wrong root type shows up as ClassCastException, not
      // NullPointerException.
      return new EmailRegisterDialogBinding((ScrollViewEx2) rootView, dialog, edEmailAccount,
          edEmailPwd, edEmailPwdConfirm, edEmailVerCode, ivDisplayHidePwd, ivDisplayHidePwdConfirm,
          formScroll, tvGetVerCode, tvRegisterBack, tvRegisterSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
