/*
 * Wraps an inflated input-dialog layout and exposes its children as public final fields: a message
 * text, nine mark texts, an edit field, a scroll view, and OK and cancel texts. inflate turns the
 * integer layout resource into a view and passes it to bind. bind can also be called on its own
 * with a view inflated elsewhere. bind looks up fifteen children by ID in a fixed order and throws
 * on the first one that is absent, so any instance it returns has every public field non-null. The
 * root is held privately and reached through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding4 implements ViewBinding {
    /**
     * This is the same object as the view handed to bind, cast to LinearLayout. It is private, so
     * callers reach it only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is assigned once in the constructor and holds a descendant of the root
     * that bind found by ID. None of them can be null in an instance that bind returned.
     */
    public final DnSkinTextView cancelButton;
    public final DnSkinEditText inputEditText;
    public final DnSkinTextView okButton;
    public final ScrollView scrollView;
    public final DnSkinTextView markCnsdText;
    public final DnSkinTextView markCnwdText;
    public final DnSkinTextView markFxText;
    public final DnSkinTextView markHbText;
    public final DnSkinTextView markJdText;
    public final DnSkinTextView markPminText;
    public final DnSkinTextView markPmoutText;
    public final DnSkinTextView markPoduText;
    public final DnSkinTextView markWdText;
    public final DnSkinTextView msgText;

    // The button bar is required by bind() but not kept as a field.
    private InputDialogBinding4(LinearLayout linearLayout, LinearLayout buttonsLayout, DnSkinTextView cancelButton, DnSkinEditText inputEditText, DnSkinTextView okButton, ScrollView scrollView, DnSkinTextView markCnsdText, DnSkinTextView markCnwdText, DnSkinTextView markFxText, DnSkinTextView markHbText, DnSkinTextView markJdText, DnSkinTextView markPminText, DnSkinTextView markPmoutText, DnSkinTextView markPoduText, DnSkinTextView markWdText, DnSkinTextView msgText) {
        // These are plain assignments with no checks. The constructor is private and bind is its
        // only caller in this class, so every null test has to stay in bind.
        this.rootView = linearLayout;
        this.cancelButton = cancelButton;
        this.inputEditText = inputEditText;
        this.okButton = okButton;
        this.scrollView = scrollView;
        this.markCnsdText = markCnsdText;
        this.markCnwdText = markCnwdText;
        this.markFxText = markFxText;
        this.markHbText = markHbText;
        this.markJdText = markJdText;
        this.markPminText = markPminText;
        this.markPmoutText = markPmoutText;
        this.markPoduText = markPoduText;
        this.markWdText = markWdText;
        this.msgText = msgText;
    }

    /**
     * This form has no parent, so the returned root is detached. With a null parent the inflater
     * builds no layout params from the root element's layout attributes.
     */
    public static InputDialogBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputDialogBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. With true the inflater
        // would return the parent rather than the inflated root, and bind would then search and
        // cast the wrong view.
        View view = inflater.inflate(2131492943, parent, false);
        if (attachToParent) {
            // This needs a non-null parent: attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(view);
        }
        // Binding runs after the attach, so if a child is missing, the exception is thrown while
        // the view is already added to parent.
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The checks run in this order: btns, cancel, et_input, ok, sv_base, the nine tv_mark_* IDs,
     * then tv_msg. Each level is entered only when the previous lookup found a view, so when
     * several views are missing only the first in this order is reported. For example, with both
     * ok and tv_msg absent, the message names ok.
     */
    public static InputDialogBinding4 bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btns);
        // This is preset to the first lookup's name because that failure has no else branch. Every
        // later failure overwrites it before reaching the throw.
        String str = "btns";
        if (linearLayout != null) {
            DnSkinTextView cancelButton = (DnSkinTextView) view.findViewById(R.id.cancel);
            if (cancelButton != null) {
                DnSkinEditText inputEditText = (DnSkinEditText) view.findViewById(R.id.et_input);
                if (inputEditText != null) {
                    DnSkinTextView okButton = (DnSkinTextView) view.findViewById(R.id.ok);
                    if (okButton != null) {
                        ScrollView scrollView = (ScrollView) view.findViewById(R.id.sv_base);
                        if (scrollView != null) {
                            DnSkinTextView markCnsdText = (DnSkinTextView) view.findViewById(R.id.tv_mark_cnsd);
                            if (markCnsdText != null) {
                                DnSkinTextView markCnwdText = (DnSkinTextView) view.findViewById(R.id.tv_mark_cnwd);
                                if (markCnwdText != null) {
                                    DnSkinTextView markFxText = (DnSkinTextView) view.findViewById(R.id.tv_mark_fx);
                                    if (markFxText != null) {
                                        DnSkinTextView markHbText = (DnSkinTextView) view.findViewById(R.id.tv_mark_hb);
                                        if (markHbText != null) {
                                            DnSkinTextView markJdText = (DnSkinTextView) view.findViewById(R.id.tv_mark_jd);
                                            if (markJdText != null) {
                                                DnSkinTextView markPminText = (DnSkinTextView) view.findViewById(R.id.tv_mark_pmin);
                                                if (markPminText != null) {
                                                    DnSkinTextView markPmoutText = (DnSkinTextView) view.findViewById(R.id.tv_mark_pmout);
                                                    if (markPmoutText != null) {
                                                        DnSkinTextView markPoduText = (DnSkinTextView) view.findViewById(R.id.tv_mark_podu);
                                                        if (markPoduText != null) {
                                                            DnSkinTextView markWdText = (DnSkinTextView) view.findViewById(R.id.tv_mark_wd);
                                                            if (markWdText != null) {
                                                                DnSkinTextView msgText = (DnSkinTextView) view.findViewById(R.id.tv_msg);
                                                                if (msgText != null) {
                                                                    // The root cast comes last. A root that is not a
                                                                    // LinearLayout passes all fifteen lookups and then
                                                                    // fails with ClassCastException instead of the
                                                                    // missing-view exception.
                                                                    return new InputDialogBinding4((LinearLayout) view, linearLayout, cancelButton, inputEditText, okButton, scrollView, markCnsdText, markCnwdText, markFxText, markHbText, markJdText, markPminText, markPmoutText, markPoduText, markWdText, msgText);
                                                                }
                                                                str = "tvMsg";
                                                            } else {
                                                                str = "tvMarkWd";
                                                            }
                                                        } else {
                                                            str = "tvMarkPodu";
                                                        }
                                                    } else {
                                                        str = "tvMarkPmout";
                                                    }
                                                } else {
                                                    str = "tvMarkPmin";
                                                }
                                            } else {
                                                str = "tvMarkJd";
                                            }
                                        } else {
                                            str = "tvMarkHb";
                                        }
                                    } else {
                                        str = "tvMarkFx";
                                    }
                                } else {
                                    str = "tvMarkCnwd";
                                }
                            } else {
                                str = "tvMarkCnsd";
                            }
                        } else {
                            str = "svBase";
                        }
                    } else {
                        str = "ok";
                    }
                } else {
                    str = "etInput";
                }
            } else {
                str = "cancel";
            }
        }
        // This is the single exit for every failure, and the name is a camelCase form of the ID.
        // For example, a missing tv_mark_pmout gives "Missing required view with ID: tvMarkPmout".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
