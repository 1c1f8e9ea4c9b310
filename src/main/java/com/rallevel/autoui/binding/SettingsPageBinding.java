package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

/**
 * Field names differ from ids in several places. cancelButton is btnCancel, saveButton is btnSave
 * and ylImage is ivYl. set2kLayoutMiniItem is set2kElayoutMiniItem and set2kLayoutScale is
 * set2kElayoutScale. layout1Layout is vLayout1 and layout2Layout is vLayout2. The item texts drop
 * the underscore: tv1Item35Text is tv1item3_5 and tv2Item45Text is tv2item4_5.
 */
public final class SettingsPageBinding implements ViewBinding {
    public final DnSkinTextView cancelButton;
    public final DnSkinTextView saveButton;
    public final DnSkinImageView ylImage;
    public final NSetItemView set2kLayoutMiniItem;
    public final NSetItemView set2kLayoutScale;
    public final NSetItemView setLayout1DockUse;
    public final NSetItemView setLayout1LeftToRight;
    public final LinearLayout buttonLayout;
    public final LinearLayout layout1Layout;
    public final NSetItemView setLayout1MiniItem;
    public final NSetItemView setLayout1Scale;
    public final NSetItemView setLayout2DockUse;
    public final NSetItemView setLayout2UsePendant;
    public final NSetItemView setLayoutType;
    public final DnSkinTextView tv1Item35Text;
    public final DnSkinTextView tv1Item4Text;
    public final DnSkinTextView tv1Item45Text;
    public final DnSkinTextView tv1Item5Text;
    public final DnSkinTextView tv2Item4Text;
    public final DnSkinTextView tv2Item45Text;
    public final DnSkinTextView tv2Item5Text;
    public final DnSkinTextView tv2Item6Text;
    public final DnSkinTextView tv2Item7Text;

    private final FrameLayout rootView;

    /**
     * Without a parent, the root element's layout_ attributes are not applied. The caller must set
     * layout params when adding the view.
     */
    public static SettingsPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only for layout params and attachment is manual. That way bind receives
     * the inflated page rather than the parent. viewGroup must be non-null when z is true.
     */
    public static SettingsPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493424, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Twenty-five lookups run in a fixed order, and the first missing id ends the search with a
     * NullPointerException. The reported name is camel-cased with underscores removed. So
     * tv1item3_5 is reported as "tv1item35" and tv2item4_5 as "tv2item45". Search the layout by
     * the underscored form. Each result is cast to its declared type on assignment, so a view of
     * the wrong class throws ClassCastException. The passed view itself must be a FrameLayout.
     */
    public static SettingsPageBinding bind(View view) {
        String str;
        DnSkinTextView textView = view.findViewById(R.id.btnCancel);
        if (textView != null) {
            DnSkinTextView textView2 = view.findViewById(R.id.btnSave);
            if (textView2 != null) {
                DnSkinImageView imageView = view.findViewById(R.id.ivYl);
                if (imageView != null) {
                    // The ids here are set2kElayoutMiniItem and set2kElayoutScale, while the
                    // fields drop the "E".
                    NSetItemView nSetItemView = view.findViewById(R.id.set2kElayoutMiniItem);
                    if (nSetItemView != null) {
                        NSetItemView nSetItemView2 = view.findViewById(R.id.set2kElayoutScale);
                        if (nSetItemView2 != null) {
                            NSetItemView nSetItemView3 = view.findViewById(R.id.setLayout1DockUse);
                            if (nSetItemView3 != null) {
                                NSetItemView nSetItemView4 = view.findViewById(R.id.setLayout1LeftToRight);
                                if (nSetItemView4 != null) {
                                    NSetItemView nSetItemView5 = view.findViewById(R.id.setLayout1MiniItem);
                                    if (nSetItemView5 != null) {
                                        NSetItemView nSetItemView6 = view.findViewById(R.id.setLayout1Scale);
                                        if (nSetItemView6 != null) {
                                            NSetItemView nSetItemView7 = view.findViewById(R.id.setLayout2DockUse);
                                            if (nSetItemView7 != null) {
                                                NSetItemView nSetItemView8 = view.findViewById(R.id.setLayout2UsePendant);
                                                if (nSetItemView8 != null) {
                                                    NSetItemView nSetItemView9 = view.findViewById(R.id.setLayoutType);
                                                    if (nSetItemView9 != null) {
                                                        DnSkinTextView textView3 = view.findViewById(R.id.tv1item3_5);
                                                        if (textView3 != null) {
                                                            DnSkinTextView textView4 = view.findViewById(R.id.tv1item4);
                                                            if (textView4 != null) {
                                                                DnSkinTextView textView5 = view.findViewById(R.id.tv1item4_5);
                                                                if (textView5 != null) {
                                                                    DnSkinTextView textView6 = view.findViewById(R.id.tv1item5);
                                                                    if (textView6 != null) {
                                                                        DnSkinTextView textView7 = view.findViewById(R.id.tv2item4);
                                                                        if (textView7 != null) {
                                                                            DnSkinTextView textView8 = view.findViewById(R.id.tv2item4_5);
                                                                            if (textView8 != null) {
                                                                                DnSkinTextView textView9 = view.findViewById(R.id.tv2item5);
                                                                                if (textView9 != null) {
                                                                                    DnSkinTextView textView10 = view.findViewById(R.id.tv2item6);
                                                                                    if (textView10 != null) {
                                                                                        DnSkinTextView textView11 = view.findViewById(R.id.tv2item7);
                                                                                        if (textView11 != null) {
                                                                                            // vButton must be present for bind to succeed, like
                                                                                            // every other id in this chain.
                                                                                            LinearLayout linearLayout = view.findViewById(R.id.vButton);
                                                                                            if (linearLayout != null) {
                                                                                                LinearLayout linearLayout2 = view.findViewById(R.id.vLayout1);
                                                                                                if (linearLayout2 != null) {
                                                                                                    LinearLayout linearLayout3 = view.findViewById(R.id.vLayout2);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        // This call passes two DnSkinTextView buttons, then
                                                                                                        // one image, nine NSetItemView, nine DnSkinTextView
                                                                                                        // and three LinearLayout. Same-typed arguments can
                                                                                                        // be swapped without a compile error, so this order
                                                                                                        // must match the constructor parameter for
                                                                                                        // parameter.
                                                                                                        return new SettingsPageBinding((FrameLayout) view, textView, textView2, imageView, nSetItemView, nSetItemView2, nSetItemView3, nSetItemView4, nSetItemView5, nSetItemView6, nSetItemView7, nSetItemView8, nSetItemView9, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, linearLayout, linearLayout2, linearLayout3);
                                                                                                    }
                                                                                                    str = "vLayout2";
                                                                                                } else {
                                                                                                    str = "vLayout1";
                                                                                                }
                                                                                            } else {
                                                                                                str = "vButton";
                                                                                            }
                                                                                        } else {
                                                                                            str = "tv2item7";
                                                                                        }
                                                                                    } else {
                                                                                        str = "tv2item6";
                                                                                    }
                                                                                } else {
                                                                                    str = "tv2item5";
                                                                                }
                                                                            } else {
                                                                                str = "tv2item45";
                                                                            }
                                                                        } else {
                                                                            str = "tv2item4";
                                                                        }
                                                                    } else {
                                                                        str = "tv1item5";
                                                                    }
                                                                } else {
                                                                    str = "tv1item45";
                                                                }
                                                            } else {
                                                                str = "tv1item4";
                                                            }
                                                        } else {
                                                            str = "tv1item35";
                                                        }
                                                    } else {
                                                        str = "setLayoutType";
                                                    }
                                                } else {
                                                    str = "setLayout2UsePendant";
                                                }
                                            } else {
                                                str = "setLayout2DockUse";
                                            }
                                        } else {
                                            str = "setLayout1Scale";
                                        }
                                    } else {
                                        str = "setLayout1MiniItem";
                                    }
                                } else {
                                    str = "setLayout1LeftToRight";
                                }
                            } else {
                                str = "setLayout1DockUse";
                            }
                        } else {
                            str = "set2kElayoutScale";
                        }
                    } else {
                        str = "set2kElayoutMiniItem";
                    }
                } else {
                    str = "ivYl";
                }
            } else {
                str = "btnSave";
            }
        } else {
            str = "btnCancel";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * The LinearLayout parameters arrive as vButton, vLayout1 and vLayout2, in that order. So
     * linearLayout2 feeds layout1Layout and linearLayout3 feeds layout2Layout.
     */
    private SettingsPageBinding(FrameLayout frameLayout, DnSkinTextView textView, DnSkinTextView textView2, DnSkinImageView imageView, NSetItemView nSetItemView, NSetItemView nSetItemView2, NSetItemView nSetItemView3, NSetItemView nSetItemView4, NSetItemView nSetItemView5, NSetItemView nSetItemView6, NSetItemView nSetItemView7, NSetItemView nSetItemView8, NSetItemView nSetItemView9, DnSkinTextView textView3, DnSkinTextView textView4, DnSkinTextView textView5, DnSkinTextView textView6, DnSkinTextView textView7, DnSkinTextView textView8, DnSkinTextView textView9, DnSkinTextView textView10, DnSkinTextView textView11, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = frameLayout;
        this.cancelButton = textView;
        this.saveButton = textView2;
        this.ylImage = imageView;
        this.set2kLayoutMiniItem = nSetItemView;
        this.set2kLayoutScale = nSetItemView2;
        this.setLayout1DockUse = nSetItemView3;
        this.setLayout1LeftToRight = nSetItemView4;
        this.setLayout1MiniItem = nSetItemView5;
        this.setLayout1Scale = nSetItemView6;
        this.setLayout2DockUse = nSetItemView7;
        this.setLayout2UsePendant = nSetItemView8;
        this.setLayoutType = nSetItemView9;
        this.tv1Item35Text = textView3;
        this.tv1Item4Text = textView4;
        this.tv1Item45Text = textView5;
        this.tv1Item5Text = textView6;
        this.tv2Item4Text = textView7;
        this.tv2Item45Text = textView8;
        this.tv2Item5Text = textView9;
        this.tv2Item6Text = textView10;
        this.tv2Item7Text = textView11;
        this.buttonLayout = linearLayout;
        // This takes the second LinearLayout argument, because the first one is vButton.
        this.layout1Layout = linearLayout2;
        this.layout2Layout = linearLayout3;
    }

    /**
     * This is declared below the constructor but is still a final instance field. Java accepts the
     * declaration anywhere in the class body, and the constructor's assignment satisfies definite
     * assignment, so moving it changes nothing.
     */
    public final LinearLayout layout2Layout;
}
