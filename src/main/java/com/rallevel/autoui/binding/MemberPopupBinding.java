/*
 * Binds a popup layout with a FrameLayout root to eleven required child views. These are four
 * ImageViews, a CardView, four DnSkinTextViews, a plain TextView and an inner FrameLayout. Both
 * inflate overloads end in bind, which finds every child by id in a fixed order. The first id that
 * returns null aborts binding with a NullPointerException naming it. All eleven children are
 * stored, each under a field name that differs from its id.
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

public final class MemberPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The ImageView fields map from the ids iv108, ivHead, ivNeice and ivVip, in that order.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView niceImage;

    @NonNull
    public final ImageView vipImage;

    /**
     * popupCard is a CardView found by the id popup. It sits in the same tree as the root, so a
     * cast failure here would point to a type mismatch in the layout.
     */
    @NonNull
    public final CardView popupCard;

    @NonNull
    public final DnSkinTextView logoutText;

    @NonNull
    public final DnSkinTextView memberText;

    @NonNull
    public final DnSkinTextView memberTimeText;

    @NonNull
    public final DnSkinTextView nicknameText;

    /**
     * niostateText is declared as a plain TextView, unlike the other four text fields. Code that
     * needs skin-specific methods cannot use it the way it uses the DnSkinTextView fields.
     */
    @NonNull
    public final TextView niostateText;

    /**
     * rootLayout comes from looking up the id vRoot, while getRoot returns the view that bind was
     * given. findViewById checks the view itself first, so the two are the same object only if
     * that root carries the id vRoot.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The parameter order must match the argument order in bind. All eleven views are consecutive
     * non-null references of overlapping types, so swapping two of the same type would compile and
     * bind the wrong view.
     */
    private MemberPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv108,
                               @NonNull ImageView ivHead, @NonNull ImageView ivNeice,
                               @NonNull ImageView ivVip, @NonNull CardView popup,
                               @NonNull DnSkinTextView tvLogout, @NonNull DnSkinTextView tvMember,
                               @NonNull DnSkinTextView tvMemberTime, @NonNull DnSkinTextView tvNickname,
                               @NonNull TextView tvNiostate,
                               @NonNull FrameLayout vRoot) {
        this.rootView = rootView;
        this.closeImage = iv108;
        this.headImage = ivHead;
        this.niceImage = ivNeice;
        this.vipImage = ivVip;
        this.popupCard = popup;
        this.logoutText = tvLogout;
        this.memberText = tvMember;
        this.memberTimeText = tvMemberTime;
        this.nicknameText = tvNickname;
        this.niostateText = tvNiostate;
        this.rootLayout = vRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPopupBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses the parent for LayoutParams. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(2131493431, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // Eleven lookups share one labeled block, and a failure at any of them skips the rest. For
        // example, a missing tvMember leaves tvMemberTime, tvNickname, tvNiostate and vRoot
        // unsearched and reports "tvMember".
        missingId: {
            missingName = "iv108";
            ImageView iv108 = rootView.findViewById(R.id.iv108);
            if (iv108 == null) {
                break missingId;
            }

            missingName = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.ivHead);
            if (ivHead == null) {
                break missingId;
            }

            missingName = "ivNeice";
            ImageView ivNeice = rootView.findViewById(R.id.ivNeice);
            if (ivNeice == null) {
                break missingId;
            }

            missingName = "ivVip";
            ImageView ivVip = rootView.findViewById(R.id.ivVip);
            if (ivVip == null) {
                break missingId;
            }

            // The id popup must resolve to a CardView or to a subclass of CardView. The generic
            // findViewById assignment casts implicitly and throws ClassCastException on any other
            // type.
            missingName = "popup";
            CardView popup = rootView.findViewById(R.id.popup);
            if (popup == null) {
                break missingId;
            }

            missingName = "tvLogout";
            DnSkinTextView tvLogout = rootView.findViewById(R.id.tvLogout);
            if (tvLogout == null) {
                break missingId;
            }

            missingName = "tvMember";
            DnSkinTextView tvMember = rootView.findViewById(R.id.tvMember);
            if (tvMember == null) {
                break missingId;
            }

            missingName = "tvMemberTime";
            DnSkinTextView tvMemberTime = rootView.findViewById(R.id.tvMemberTime);
            if (tvMemberTime == null) {
                break missingId;
            }

            missingName = "tvNickname";
            DnSkinTextView tvNickname = rootView.findViewById(R.id.tvNickname);
            if (tvNickname == null) {
                break missingId;
            }

            missingName = "tvNiostate";
            TextView tvNiostate = rootView.findViewById(R.id.tvNiostate);
            if (tvNiostate == null) {
                break missingId;
            }

            missingName = "vRoot";
            FrameLayout vRoot = rootView.findViewById(R.id.vRoot);
            if (vRoot == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after all eleven lookups have
            // succeeded.
            return new MemberPopupBinding((FrameLayout) rootView, iv108, ivHead, ivNeice, ivVip, popup, tvLogout, tvMember,
                    tvMemberTime, tvNickname, tvNiostate, vRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
