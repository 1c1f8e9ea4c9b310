/*
 * Binds the settings page layout so its controls are reached through typed fields. inflate creates
 * the tree from a layout resource given as a literal, adds it to the parent when asked, and passes
 * it to bind. bind resolves 24 children one after another, ending with the three LinearLayouts
 * vButton, vLayout1 and vLayout2. It builds the binding only when all 24 are present; the first
 * one missing ends the chain with a NullPointerException naming it. The constructor copies every
 * argument into a final field, and getRoot returns the view bind was given, which must be a
 * FrameLayout.
 */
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

public final class SettingsPageBinding implements ViewBinding {
    /**
     * Resolved from btnCancel. Like saveButton it is a DnSkinTextView, so any click handling is
     * attached by callers.
     */
    public final DnSkinTextView cancelButton;
    public final DnSkinTextView saveButton;
    /**
     * Resolved from the id ivYl.
     */
    public final DnSkinImageView ylImage;
    /**
     * This field and set2kLayoutScale come from the ids set2kElayoutMiniItem and
     * set2kElayoutScale, which spell the segment differently from the field names.
     */
    public final NSetItemView set2kLayoutMiniItem;
    public final NSetItemView set2kLayoutScale;
    /**
     * The NSetItemView fields map one to one onto ids of the same name, except the two set2k ones
     * above.
     */
    public final NSetItemView setLayout1DockUse;
    public final NSetItemView setLayout1LeftToRight;
    /**
     * Taken from vButton. The fields for vLayout1 and vLayout2 are filled from the last two
     * lookups in bind.
     */
    public final LinearLayout buttonLayout;
    public final LinearLayout layout1Layout;
    public final NSetItemView setLayout1MiniItem;
    public final NSetItemView setLayout1Scale;
    public final NSetItemView setLayout2DockUse;
    public final NSetItemView setLayout2UsePendant;
    public final NSetItemView setLayoutType;
    /**
     * The nine text fields come from ids of the form tv1item… and tv2item…. An underscore in an
     * id, as in tv1item3_5, is dropped in the field name.
     */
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
     * With no parent, the root's XML layout params are not resolved and the page stays detached
     * until a caller adds it.
     */
    public static SettingsPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params, with attachToRoot false. The
     * explicit addView is the only attach, and it needs a non-null viewGroup when z is true.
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
     * Each if guards the next lookup. The chain is 24 levels deep, and the else branches unwind in
     * reverse order, each setting the name of the view that failed at that level.
     */
    public static SettingsPageBinding bind(View view) {
        String str;
        // Lookup order sets which name is reported: with btnSave and tv2item7 both absent, the
        // message names btnSave.
        DnSkinTextView cancelButton = view.findViewById(R.id.btnCancel);
        if (cancelButton != null) {
            DnSkinTextView saveButton = view.findViewById(R.id.btnSave);
            if (saveButton != null) {
                DnSkinImageView ylImage = view.findViewById(R.id.ivYl);
                if (ylImage != null) {
                    // The ids used here are set2kElayout…, not set2kLayout…; a layout that uses
                    // the field spelling would fail at this lookup.
                    NSetItemView set2kLayoutMiniItem = view.findViewById(R.id.set2kElayoutMiniItem);
                    if (set2kLayoutMiniItem != null) {
                        NSetItemView set2kLayoutScale = view.findViewById(R.id.set2kElayoutScale);
                        if (set2kLayoutScale != null) {
                            NSetItemView setLayout1DockUse = view.findViewById(R.id.setLayout1DockUse);
                            if (setLayout1DockUse != null) {
                                NSetItemView setLayout1LeftToRight = view.findViewById(R.id.setLayout1LeftToRight);
                                if (setLayout1LeftToRight != null) {
                                    NSetItemView setLayout1MiniItem = view.findViewById(R.id.setLayout1MiniItem);
                                    if (setLayout1MiniItem != null) {
                                        NSetItemView setLayout1Scale = view.findViewById(R.id.setLayout1Scale);
                                        if (setLayout1Scale != null) {
                                            NSetItemView setLayout2DockUse = view.findViewById(R.id.setLayout2DockUse);
                                            if (setLayout2DockUse != null) {
                                                NSetItemView setLayout2UsePendant = view.findViewById(R.id.setLayout2UsePendant);
                                                if (setLayout2UsePendant != null) {
                                                    NSetItemView setLayoutType = view.findViewById(R.id.setLayoutType);
                                                    if (setLayoutType != null) {
                                                        // The id tv1item3_5 is reported as tv1item35 on
                                                        // failure; the other ids with an underscore follow
                                                        // the same pattern.
                                                        DnSkinTextView tv1Item35Text = view.findViewById(R.id.tv1item3_5);
                                                        if (tv1Item35Text != null) {
                                                            DnSkinTextView tv1Item4Text = view.findViewById(R.id.tv1item4);
                                                            if (tv1Item4Text != null) {
                                                                DnSkinTextView tv1Item45Text = view.findViewById(R.id.tv1item4_5);
                                                                if (tv1Item45Text != null) {
                                                                    DnSkinTextView tv1Item5Text = view.findViewById(R.id.tv1item5);
                                                                    if (tv1Item5Text != null) {
                                                                        DnSkinTextView tv2Item4Text = view.findViewById(R.id.tv2item4);
                                                                        if (tv2Item4Text != null) {
                                                                            DnSkinTextView tv2Item45Text = view.findViewById(R.id.tv2item4_5);
                                                                            if (tv2Item45Text != null) {
                                                                                DnSkinTextView tv2Item5Text = view.findViewById(R.id.tv2item5);
                                                                                if (tv2Item5Text != null) {
                                                                                    DnSkinTextView tv2Item6Text = view.findViewById(R.id.tv2item6);
                                                                                    if (tv2Item6Text != null) {
                                                                                        DnSkinTextView tv2Item7Text = view.findViewById(R.id.tv2item7);
                                                                                        if (tv2Item7Text != null) {
                                                                                            // The three LinearLayout containers are looked up
                                                                                            // after all text views. A layout missing one of them
                                                                                            // still fails only after the earlier 21 lookups
                                                                                            // succeed.
                                                                                            LinearLayout buttonLayout = view.findViewById(R.id.vButton);
                                                                                            if (buttonLayout != null) {
                                                                                                LinearLayout layout1Layout = view.findViewById(R.id.vLayout1);
                                                                                                if (layout1Layout != null) {
                                                                                                    LinearLayout layout2Layout = view.findViewById(R.id.vLayout2);
                                                                                                    if (layout2Layout != null) {
                                                                                                        // The 24 views are passed by position. Many share a
                                                                                                        // type (NSetItemView, DnSkinTextView, LinearLayout),
                                                                                                        // so a wrong order compiles but binds the wrong
                                                                                                        // views. The cast to FrameLayout fails with
                                                                                                        // ClassCastException for any other root type.
                                                                                                        return new SettingsPageBinding((FrameLayout) view, cancelButton, saveButton, ylImage, set2kLayoutMiniItem, set2kLayoutScale, setLayout1DockUse, setLayout1LeftToRight, setLayout1MiniItem, setLayout1Scale, setLayout2DockUse, setLayout2UsePendant, setLayoutType, tv1Item35Text, tv1Item4Text, tv1Item45Text, tv1Item5Text, tv2Item4Text, tv2Item45Text, tv2Item5Text, tv2Item6Text, tv2Item7Text, buttonLayout, layout1Layout, layout2Layout);
                                                                                                    }
                                                                                                    // Each of these names is only chosen when every
                                                                                                    // lookup before it succeeded, so exactly one name
                                                                                                    // reaches the exception.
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
        // The message carries a single name even when several children are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * The LinearLayout parameters arrive as vButton, vLayout1 and vLayout2, in that order, and
     * feed buttonLayout, layout1Layout and layout2Layout.
     */
    private SettingsPageBinding(FrameLayout rootView, DnSkinTextView cancelButton, DnSkinTextView saveButton, DnSkinImageView ylImage, NSetItemView set2kLayoutMiniItem, NSetItemView set2kLayoutScale, NSetItemView setLayout1DockUse, NSetItemView setLayout1LeftToRight, NSetItemView setLayout1MiniItem, NSetItemView setLayout1Scale, NSetItemView setLayout2DockUse, NSetItemView setLayout2UsePendant, NSetItemView setLayoutType, DnSkinTextView tv1Item35Text, DnSkinTextView tv1Item4Text, DnSkinTextView tv1Item45Text, DnSkinTextView tv1Item5Text, DnSkinTextView tv2Item4Text, DnSkinTextView tv2Item45Text, DnSkinTextView tv2Item5Text, DnSkinTextView tv2Item6Text, DnSkinTextView tv2Item7Text, LinearLayout buttonLayout, LinearLayout layout1Layout, LinearLayout layout2Layout) {
        // Assignments are by parameter name, so the field declaration order above, which differs
        // from the parameter order, has no effect on which view lands where.
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.ylImage = ylImage;
        this.set2kLayoutMiniItem = set2kLayoutMiniItem;
        this.set2kLayoutScale = set2kLayoutScale;
        this.setLayout1DockUse = setLayout1DockUse;
        this.setLayout1LeftToRight = setLayout1LeftToRight;
        this.setLayout1MiniItem = setLayout1MiniItem;
        this.setLayout1Scale = setLayout1Scale;
        this.setLayout2DockUse = setLayout2DockUse;
        this.setLayout2UsePendant = setLayout2UsePendant;
        this.setLayoutType = setLayoutType;
        this.tv1Item35Text = tv1Item35Text;
        this.tv1Item4Text = tv1Item4Text;
        this.tv1Item45Text = tv1Item45Text;
        this.tv1Item5Text = tv1Item5Text;
        this.tv2Item4Text = tv2Item4Text;
        this.tv2Item45Text = tv2Item45Text;
        this.tv2Item5Text = tv2Item5Text;
        this.tv2Item6Text = tv2Item6Text;
        this.tv2Item7Text = tv2Item7Text;
        this.buttonLayout = buttonLayout;
        this.layout1Layout = layout1Layout;
        this.layout2Layout = layout2Layout;
    }

    /**
     * Declared after the constructor, but as a final instance field it is still assigned exactly
     * once there, before any caller can read it.
     */
    public final LinearLayout layout2Layout;
}
