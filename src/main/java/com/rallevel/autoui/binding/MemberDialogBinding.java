/*
 * Collects the views of a member dialog layout rooted in a FrameLayout: a card plus image views,
 * text views and frame layouts, most of them DnSkin* types and a few plain Android widgets.
 * inflate builds the view from an integer layout resource and hands it to bind. bind looks up
 * thirty-seven children by ID in one fixed nested order and throws on the first missing one.
 * Thirty-four of the found views become public final fields, so an instance from bind has every
 * public field non-null. The root is reached through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * This class holds references only. Nothing in it sets text, listeners or visibility on the views
 * it exposes.
 */
public final class MemberDialogBinding implements ViewBinding {
    /**
     * This is the same object as the view passed to bind, cast to FrameLayout. It is private and
     * exposed only through getRoot.
     */
    private final FrameLayout rootView;
    /**
     * This is found under R.id.dialog, the first ID bind checks. A layout without it fails before
     * any other lookup, with the name "dialog".
     */
    public final CardView dialogCard;
    /**
     * It is typed as plain ImageView, so any ImageView subclass under iv_108 satisfies the cast in
     * bind.
     */
    public final ImageView image108;
    /**
     * This is filled from v_beifen, an ID different from iv_beifen. backup2Layout likewise comes
     * from v_beifen2.
     */
    public final DnSkinFrameLayout backupLayout;
    public final DnSkinFrameLayout backup2Layout;
    /**
     * This comes from iv_beifen_info. Unlike iv_beifen and iv_beifen2, this view is stored in a
     * field.
     */
    public final DnSkinImageView beifenInfoImage;
    /**
     * headImage, neiceImage, slImage and vipImage are plain ImageView fields, while the other
     * images are DnSkinImageView. bind casts to the declared type, so changing a widget class in
     * the layout needs the matching change here.
     */
    public final ImageView headImage;
    public final DnSkinImageView infoImage;
    public final ImageView neiceImage;
    public final DnSkinImageView nioInfoImage;
    public final DnSkinImageView nioInfo2Image;
    /**
     * The nio, trip report and trip start groups each have an info, an info2 and an open image.
     * They are looked up in that order within each group.
     */
    public final DnSkinImageView nioOpenImage;
    public final ImageView slImage;
    public final DnSkinImageView tripReportInfoImage;
    public final DnSkinImageView tripReportInfo2Image;
    public final DnSkinImageView tripReportOpenImage;
    public final DnSkinImageView tripStartInfoImage;
    public final DnSkinImageView tripStartInfo2Image;
    public final DnSkinImageView tripStartOpenImage;
    public final ImageView vipImage;
    /**
     * This is the first text field in lookup order, from tv_back. It is reached only after every
     * iv_* view, including iv_vip, has been found.
     */
    public final DnSkinTextView backText;
    public final DnSkinTextView duduIdText;
    /**
     * goPayText and logoutText are declared as plain TextView, so bind's cast accepts any TextView
     * there. The other texts must be DnSkinTextView or a subclass.
     */
    public final TextView goPayText;
    public final DnSkinTextView helpContentText;
    public final DnSkinTextView helpTitleText;
    public final TextView logoutText;
    public final DnSkinTextView memberText;
    public final DnSkinTextView nicknameText;
    /**
     * niostateText is the last tv_* lookup. Right after it, bind checks the v_* frame layouts.
     */
    public final DnSkinTextView niostateText;
    /**
     * helpLayout, noVipLayout and vipLayout are plain FrameLayout, while backupLayout,
     * backup2Layout, nioLayout, tripReportLayout and tripStartLayout are DnSkinFrameLayout. bind
     * casts each ID to exactly its field's type.
     */
    public final FrameLayout helpLayout;
    public final DnSkinFrameLayout nioLayout;
    /**
     * noVipLayout and vipLayout are separate required views. bind needs both v_no_vip and v_vip in
     * the same layout to succeed.
     */
    public final FrameLayout noVipLayout;
    public final DnSkinFrameLayout tripReportLayout;
    public final DnSkinFrameLayout tripStartLayout;
    /**
     * This is looked up last in bind, from v_vip. Its failure path is the one that keeps the
     * preset name "vVip".
     */
    public final FrameLayout vipLayout;

    // dialogRoot, beifenText and beifen2Text are required by bind() but not kept as fields.
    private MemberDialogBinding(FrameLayout frameLayout, CardView dialogCard, DnSkinFrameLayout dialogRoot, ImageView image108,
            DnSkinTextView beifenText, DnSkinTextView beifen2Text, DnSkinImageView beifenInfoImage, ImageView headImage,
            DnSkinImageView infoImage, ImageView neiceImage, DnSkinImageView nioInfoImage, DnSkinImageView nioInfo2Image,
            DnSkinImageView nioOpenImage, ImageView slImage, DnSkinImageView tripReportInfoImage,
            DnSkinImageView tripReportInfo2Image, DnSkinImageView tripReportOpenImage, DnSkinImageView tripStartInfoImage,
            DnSkinImageView tripStartInfo2Image, DnSkinImageView tripStartOpenImage, ImageView vipImage,
            DnSkinTextView backText, DnSkinTextView duduIdText, TextView goPayText, DnSkinTextView helpContentText,
            DnSkinTextView helpTitleText, TextView logoutText, DnSkinTextView memberText, DnSkinTextView nicknameText,
            DnSkinTextView niostateText, DnSkinFrameLayout backupLayout, DnSkinFrameLayout backup2Layout,
            FrameLayout helpLayout, DnSkinFrameLayout nioLayout, FrameLayout noVipLayout,
            DnSkinFrameLayout tripReportLayout, DnSkinFrameLayout tripStartLayout, FrameLayout vipLayout) {
        // The constructor takes thirty-eight positional arguments, eleven of them DnSkinImageView.
        // Swapping two same-typed arguments in bind still compiles and stores a view in the wrong
        // field, so the argument order in bind must match this parameter list.
        this.rootView = frameLayout;
        this.dialogCard = dialogCard;
        this.image108 = image108;
        this.beifenInfoImage = beifenInfoImage;
        this.headImage = headImage;
        this.infoImage = infoImage;
        this.neiceImage = neiceImage;
        this.nioInfoImage = nioInfoImage;
        this.nioInfo2Image = nioInfo2Image;
        this.nioOpenImage = nioOpenImage;
        this.slImage = slImage;
        this.tripReportInfoImage = tripReportInfoImage;
        this.tripReportInfo2Image = tripReportInfo2Image;
        this.tripReportOpenImage = tripReportOpenImage;
        this.tripStartInfoImage = tripStartInfoImage;
        this.tripStartInfo2Image = tripStartInfo2Image;
        this.tripStartOpenImage = tripStartOpenImage;
        this.vipImage = vipImage;
        this.backText = backText;
        this.duduIdText = duduIdText;
        this.goPayText = goPayText;
        this.helpContentText = helpContentText;
        this.helpTitleText = helpTitleText;
        this.logoutText = logoutText;
        this.memberText = memberText;
        this.nicknameText = nicknameText;
        this.niostateText = niostateText;
        this.backupLayout = backupLayout;
        this.backup2Layout = backup2Layout;
        this.helpLayout = helpLayout;
        this.nioLayout = nioLayout;
        this.noVipLayout = noVipLayout;
        this.tripReportLayout = tripReportLayout;
        this.tripStartLayout = tripStartLayout;
        this.vipLayout = vipLayout;
    }

    /**
     * With no parent, the root comes back detached. The inflater ignores the layout attributes on
     * the root element because it has no container to build params for.
     */
    public static MemberDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MemberDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned value is the inflated FrameLayout root. With true
        // the inflater would return parent, and bind would cast the wrong view.
        View view = inflater.inflate(2131493051, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before any
            // binding.
            parent.addView(view);
        }
        // This runs after the attach, so a missing child throws while the view already sits in
        // parent.
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        // This returns the same root on every call; the binding creates no views of its own.
        return this.rootView;
    }

    /**
     * bind walks thirty-seven IDs in this order: dialog, dialog_root, the iv_* IDs, the tv_* IDs,
     * then the v_* IDs, each nested inside the previous success. On success findViewById has run
     * thirty-seven times. On failure it stops at the first null, and the matching else branch
     * records that ID's name for the exception.
     */
    public static MemberDialogBinding bind(View view) {
        // This is preset to the name of the last lookup, v_vip, because the innermost null check
        // has no else branch. Every other failure overwrites this value.
        String str = "vVip";
        // The cast comes before the null check. findViewById returns null for a missing ID and
        // casting null is allowed, so only a view of the wrong class throws here, with
        // ClassCastException.
        CardView dialogCard = (CardView) view.findViewById(R.id.dialog);
        if (dialogCard != null) {
            // If dialog_root is missing, the message reports "dialogRoot" after only the dialog
            // card has been found.
            DnSkinFrameLayout dialogRoot = (DnSkinFrameLayout) view.findViewById(R.id.dialog_root);
            if (dialogRoot != null) {
                // iv_108 is the first view stored after the card. The ID's digits carry into its
                // exception name "iv108".
                ImageView image108 = (ImageView) view.findViewById(R.id.iv_108);
                if (image108 != null) {
                    // The iv_beifen ID is cast to DnSkinTextView, not an image type. The layout
                    // must declare that class or a subclass there, or this line throws
                    // ClassCastException before the null test.
                    DnSkinTextView beifenText = (DnSkinTextView) view.findViewById(R.id.iv_beifen);
                    if (beifenText != null) {
                        DnSkinTextView beifen2Text = (DnSkinTextView) view.findViewById(R.id.iv_beifen2);
                        if (beifen2Text != null) {
                            DnSkinImageView beifenInfoImage = (DnSkinImageView) view.findViewById(R.id.iv_beifen_info);
                            if (beifenInfoImage != null) {
                                ImageView headImage = (ImageView) view.findViewById(R.id.iv_head);
                                if (headImage != null) {
                                    DnSkinImageView infoImage = (DnSkinImageView) view.findViewById(R.id.iv_info);
                                    if (infoImage != null) {
                                        ImageView neiceImage = (ImageView) view.findViewById(R.id.iv_neice);
                                        if (neiceImage != null) {
                                            // This starts the nio group. iv_nio_info, iv_nio_info2
                                            // and iv_nio_open are required together, and a gap in
                                            // any of them stops the walk.
                                            DnSkinImageView nioInfoImage = (DnSkinImageView) view.findViewById(R.id.iv_nio_info);
                                            if (nioInfoImage != null) {
                                                DnSkinImageView nioInfo2Image = (DnSkinImageView) view.findViewById(R.id.iv_nio_info2);
                                                if (nioInfo2Image != null) {
                                                    DnSkinImageView nioOpenImage = (DnSkinImageView) view.findViewById(R.id.iv_nio_open);
                                                    if (nioOpenImage != null) {
                                                        // iv_sl sits between the nio and trip report groups
                                                        // in the order. A layout missing both iv_sl and
                                                        // iv_trip_report_info therefore reports "ivSl".
                                                        ImageView slImage = (ImageView) view.findViewById(R.id.iv_sl);
                                                        if (slImage != null) {
                                                            DnSkinImageView tripReportInfoImage = (DnSkinImageView) view.findViewById(R.id.iv_trip_report_info);
                                                            if (tripReportInfoImage != null) {
                                                                DnSkinImageView tripReportInfo2Image = (DnSkinImageView) view.findViewById(R.id.iv_trip_report_info2);
                                                                if (tripReportInfo2Image != null) {
                                                                    DnSkinImageView tripReportOpenImage = (DnSkinImageView) view.findViewById(R.id.iv_trip_report_open);
                                                                    if (tripReportOpenImage != null) {
                                                                        DnSkinImageView tripStartInfoImage = (DnSkinImageView) view.findViewById(R.id.iv_trip_start_info);
                                                                        if (tripStartInfoImage != null) {
                                                                            DnSkinImageView tripStartInfo2Image = (DnSkinImageView) view.findViewById(R.id.iv_trip_start_info2);
                                                                            if (tripStartInfo2Image != null) {
                                                                                DnSkinImageView tripStartOpenImage = (DnSkinImageView) view.findViewById(R.id.iv_trip_start_open);
                                                                                if (tripStartOpenImage != null) {
                                                                                    ImageView vipImage = (ImageView) view.findViewById(R.id.iv_vip);
                                                                                    if (vipImage != null) {
                                                                                        // This is the first tv_* lookup. Reaching it means
                                                                                        // all twenty earlier views, from dialog to iv_vip,
                                                                                        // exist.
                                                                                        DnSkinTextView backText = (DnSkinTextView) view.findViewById(R.id.tv_back);
                                                                                        if (backText != null) {
                                                                                            // The tv_duduid ID fills the field duduIdText and is
                                                                                            // reported as "tvDuduid".
                                                                                            DnSkinTextView duduIdText = (DnSkinTextView) view.findViewById(R.id.tv_duduid);
                                                                                            if (duduIdText != null) {
                                                                                                TextView goPayText = (TextView) view.findViewById(R.id.tv_go_pay);
                                                                                                if (goPayText != null) {
                                                                                                    DnSkinTextView helpContentText = (DnSkinTextView) view.findViewById(R.id.tv_help_content);
                                                                                                    if (helpContentText != null) {
                                                                                                        DnSkinTextView helpTitleText = (DnSkinTextView) view.findViewById(R.id.tv_help_title);
                                                                                                        if (helpTitleText != null) {
                                                                                                            TextView logoutText = (TextView) view.findViewById(R.id.tv_logout);
                                                                                                            if (logoutText != null) {
                                                                                                                DnSkinTextView memberText = (DnSkinTextView) view.findViewById(R.id.tv_member);
                                                                                                                if (memberText != null) {
                                                                                                                    DnSkinTextView nicknameText = (DnSkinTextView) view.findViewById(R.id.tv_nickname);
                                                                                                                    if (nicknameText != null) {
                                                                                                                        DnSkinTextView niostateText = (DnSkinTextView) view.findViewById(R.id.tv_niostate);
                                                                                                                        if (niostateText != null) {
                                                                                                                            // This is the first v_* lookup, and v_beifen fills
                                                                                                                            // backupLayout. A missing v_beifen reports
                                                                                                                            // "vBeifen", taken from the ID rather than the field
                                                                                                                            // name.
                                                                                                                            DnSkinFrameLayout backupLayout = (DnSkinFrameLayout) view.findViewById(R.id.v_beifen);
                                                                                                                            if (backupLayout != null) {
                                                                                                                                DnSkinFrameLayout backup2Layout = (DnSkinFrameLayout) view.findViewById(R.id.v_beifen2);
                                                                                                                                if (backup2Layout != null) {
                                                                                                                                    // v_help is cast to plain FrameLayout, while its
                                                                                                                                    // neighbours v_beifen2 and v_nio are
                                                                                                                                    // DnSkinFrameLayout.
                                                                                                                                    FrameLayout helpLayout = (FrameLayout) view.findViewById(R.id.v_help);
                                                                                                                                    if (helpLayout != null) {
                                                                                                                                        DnSkinFrameLayout nioLayout = (DnSkinFrameLayout) view.findViewById(R.id.v_nio);
                                                                                                                                        if (nioLayout != null) {
                                                                                                                                            FrameLayout noVipLayout = (FrameLayout) view.findViewById(R.id.v_no_vip);
                                                                                                                                            if (noVipLayout != null) {
                                                                                                                                                DnSkinFrameLayout tripReportLayout = (DnSkinFrameLayout) view.findViewById(R.id.v_trip_report);
                                                                                                                                                if (tripReportLayout != null) {
                                                                                                                                                    DnSkinFrameLayout tripStartLayout = (DnSkinFrameLayout) view.findViewById(R.id.v_trip_start);
                                                                                                                                                    if (tripStartLayout != null) {
                                                                                                                                                        // This is the last lookup. If v_vip is missing, the
                                                                                                                                                        // if below is skipped, no else runs, and the preset
                                                                                                                                                        // "vVip" reaches the throw.
                                                                                                                                                        FrameLayout vipLayout = (FrameLayout) view.findViewById(R.id.v_vip);
                                                                                                                                                        if (vipLayout != null) {
                                                                                                                                                            // The argument order here must follow the
                                                                                                                                                            // constructor's parameter list, not the lookup
                                                                                                                                                            // order. dialogRoot, beifenText and beifen2Text go
                                                                                                                                                            // in positions three, five and six.
                                                                                                                                                            MemberDialogBinding memberDialogBinding = new MemberDialogBinding((FrameLayout) view, dialogCard, dialogRoot, image108, beifenText, beifen2Text, beifenInfoImage, headImage, infoImage, neiceImage, nioInfoImage, nioInfo2Image, nioOpenImage, slImage, tripReportInfoImage, tripReportInfo2Image, tripReportOpenImage, tripStartInfoImage, tripStartInfo2Image, tripStartOpenImage, vipImage, backText, duduIdText, goPayText, helpContentText, helpTitleText, logoutText, memberText, nicknameText, niostateText, backupLayout, backup2Layout, helpLayout, nioLayout, noVipLayout, tripReportLayout, tripStartLayout, vipLayout);
                                                                                                                                                            // This is the only success exit. Every field is
                                                                                                                                                            // non-null here because each was tested on the way
                                                                                                                                                            // in.
                                                                                                                                                            return memberDialogBinding;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // Example: everything through v_trip_report is found
                                                                                                                                                        // but v_trip_start is absent. str becomes
                                                                                                                                                        // "vTripStart", and v_vip is never looked up.
                                                                                                                                                        str = "vTripStart";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    str = "vTripReport";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                str = "vNoVip";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            str = "vNio";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        str = "vHelp";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    str = "vBeifen2";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                str = "vBeifen";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // Example: with tv_niostate absent, none of the
                                                                                                                            // eight v_* IDs are looked up. Their absence would
                                                                                                                            // be reported only by a later bind once tv_niostate
                                                                                                                            // exists.
                                                                                                                            str = "tvNiostate";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        str = "tvNickname";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    str = "tvMember";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "tvLogout";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "tvHelpTitle";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "tvHelpContent";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "tvGoPay";
                                                                                                }
                                                                                            } else {
                                                                                                str = "tvDuduid";
                                                                                            }
                                                                                        } else {
                                                                                            str = "tvBack";
                                                                                        }
                                                                                    } else {
                                                                                        str = "ivVip";
                                                                                    }
                                                                                } else {
                                                                                    str = "ivTripStartOpen";
                                                                                }
                                                                            } else {
                                                                                str = "ivTripStartInfo2";
                                                                            }
                                                                        } else {
                                                                            str = "ivTripStartInfo";
                                                                        }
                                                                    } else {
                                                                        str = "ivTripReportOpen";
                                                                    }
                                                                } else {
                                                                    str = "ivTripReportInfo2";
                                                                }
                                                            } else {
                                                                str = "ivTripReportInfo";
                                                            }
                                                        } else {
                                                            str = "ivSl";
                                                        }
                                                    } else {
                                                        str = "ivNioOpen";
                                                    }
                                                } else {
                                                    str = "ivNioInfo2";
                                                }
                                            } else {
                                                str = "ivNioInfo";
                                            }
                                        } else {
                                            str = "ivNeice";
                                        }
                                    } else {
                                        str = "ivInfo";
                                    }
                                } else {
                                    str = "ivHead";
                                }
                            } else {
                                str = "ivBeifenInfo";
                            }
                        } else {
                            str = "ivBeifen2";
                        }
                    } else {
                        // iv_beifen is reported as "ivBeifen", even though it is read as a
                        // DnSkinTextView and never stored.
                        str = "ivBeifen";
                    }
                } else {
                    str = "iv108";
                }
            } else {
                str = "dialogRoot";
            }
        } else {
            // This is the outermost failure: a view without R.id.dialog gets no further lookups
            // and reports "dialog".
            str = "dialog";
        }
        // Every failure path from the thirty-seven checks ends at this single throw, which names
        // exactly one ID.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
