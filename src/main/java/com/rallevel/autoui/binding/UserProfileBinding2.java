/*
 * Gives typed access to eleven child views of one layout: ImageViews, DnSkinTextViews, a TextView,
 * a CardView and a FrameLayout. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and throws NullPointerException naming the first id absent;
 * otherwise it builds the binding through the private constructor. The returned object only holds
 * references, and getRoot gives the top FrameLayout that contains them all.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class UserProfileBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon108;

  @NonNull
  public final ImageView headIcon;

  /**
   * Bound from R.id.ivNeice. The field name is spelled differently, so search the layout by the
   * id.
   */
  @NonNull
  public final ImageView niceIcon;

  @NonNull
  public final DnSkinTextView logoutText;

  @NonNull
  public final DnSkinTextView memberText;

  @NonNull
  public final DnSkinTextView memberTimeText;

  @NonNull
  public final TextView nioStateText;

  @NonNull
  public final DnSkinTextView nicknameText;

  @NonNull
  public final CardView popupCard;

  /**
   * Found under R.id.vRoot among rootView and its descendants. It is a different object from the
   * private rootView field unless the top view itself carries that id.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Parameters follow bind's lookup order rather than the field order. Several adjacent parameters
   * share ImageView or DnSkinTextView, so a swapped argument in bind still compiles but binds the
   * wrong view.
   */
  private UserProfileBinding2(@NonNull FrameLayout rootView, @NonNull ImageView icon108,
      @NonNull ImageView headIcon, @NonNull ImageView niceIcon, @NonNull ImageView vipIcon,
      @NonNull CardView popupCard, @NonNull DnSkinTextView logoutText,
      @NonNull DnSkinTextView memberText, @NonNull DnSkinTextView memberTimeText,
      @NonNull DnSkinTextView nicknameText, @NonNull TextView nioStateText,
      @NonNull FrameLayout contentRoot) {
    this.rootView = rootView;
    this.icon108 = icon108;
    this.headIcon = headIcon;
    this.niceIcon = niceIcon;
    this.vipIcon = vipIcon;
    this.popupCard = popupCard;
    this.logoutText = logoutText;
    this.memberText = memberText;
    this.memberTimeText = memberTimeText;
    this.nicknameText = nicknameText;
    this.nioStateText = nioStateText;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the inflated root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(2131493430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding2 bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv108;
      ImageView icon108 = rootView.findViewById(id);
      if (icon108 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.ivNeice;
      ImageView niceIcon = rootView.findViewById(id);
      if (niceIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.popup;
      CardView popupCard = rootView.findViewById(id);
      if (popupCard == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      DnSkinTextView logoutText = rootView.findViewById(id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.tvMember;
      DnSkinTextView memberText = rootView.findViewById(id);
      if (memberText == null) {
        break missingId;
      }

      id = R.id.tvMemberTime;
      DnSkinTextView memberTimeText = rootView.findViewById(id);
      if (memberTimeText == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      DnSkinTextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }

      // tvNiostate is the only plain TextView among the text lookups. The other text ids must be
      // DnSkinTextView, or the generic cast throws ClassCastException.
      id = R.id.tvNiostate;
      TextView nioStateText = rootView.findViewById(id);
      if (nioStateText == null) {
        break missingId;
      }

      id = R.id.vRoot;
      FrameLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all eleven lookups have succeeded.
      return new UserProfileBinding2((FrameLayout) rootView, icon108, headIcon, niceIcon, vipIcon,
          popupCard, logoutText, memberText, memberTimeText, nicknameText, nioStateText,
          contentRoot);
    }
    // Reached only through a break, with id holding the failed lookup. The message names that id's
    // resource entry; for example, it ends in tvMemberTime when that view alone is absent.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
