/*
 * Binds a skinned linear-layout dialog whose content container and message text are exposed as
 * fields. inflate builds the hierarchy and forwards it to bind. bind checks both children in order
 * and constructs the binding only when both exist.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding2 implements ViewBinding {
  @NonNull
  private final DnSkinLinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  private MessageDialogBinding2(@NonNull DnSkinLinearLayout root, @NonNull LinearLayout content,
      @NonNull TextView message) {
    this.root = root;
    this.content = content;
    this.message = message;
  }

  @NonNull
  @Override
  public DnSkinLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params. Attaching
    // happens afterwards by hand, so a null parent with attachToParent true throws.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // The container id is an imported R constant, while the message id is a literal.
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }

      // The message is typed as a plain TextView, so any TextView subclass under this id passes
      // the implicit cast.
      TextView message = rootView.findViewById(2131298478);
      if (message == null) {
        missingId = "tvMessage";
        break missingId;
      }

      // The root must be a DnSkinLinearLayout or the cast throws ClassCastException.
      return new MessageDialogBinding2((DnSkinLinearLayout) rootView, content, message);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
