/*
 * Binds a settings layout rooted at a ScrollViewEx2 to typed fields in the androidx ViewBinding
 * style. inflate inflates the layout and passes the view to bind, which looks up ten required
 * views in a fixed nested order. bind throws a NullPointerException naming the first view missing;
 * only after all ten are found does it build the binding through the private constructor. It
 * reuses the same ids as AutoSettingsBinding for the auto, other, paper, prompt, item, item sort,
 * show type, title and inner root views. It has no unchecked lookups, so every public field is
 * non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.google.android.material.R;

public final class ExpendSettingsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it was given to ScrollViewEx2 only after every
     * lookup succeeds.
     */
    private final ScrollViewEx2 rootScroll;

    public final NSetButton2View autoButton;

    /**
     * The only check-view row here. bind checks it second and reports expend when it is absent.
     */
    public final NSetButton2CheckView expendButton;

    public final NSetButton2View itemButton;

    public final NSetButton2View itemSortButton;

    public final NSetButton2View otherButton;

    public final NSetButton2View paperButton;

    public final NSetButton2View promptButton;

    public final NSetButton2View showTypeButton;

    public final DnSkinTextView titleView;

    /**
     * Inner layout reported as vRoot when missing; it is not the same view as rootScroll.
     */
    public final LinearLayout rootLayout;

    private ExpendSettingsBinding(ScrollViewEx2 rootScroll,NSetButton2View autoButton,NSetButton2CheckView expendButton,NSetButton2View otherButton,NSetButton2View paperButton,NSetButton2View promptButton,NSetButton2View itemButton,NSetButton2View itemSortButton,NSetButton2View showTypeButton,DnSkinTextView titleView,LinearLayout rootLayout) {
        // No checks are needed here, since bind passes only non-null views to this private
        // constructor.
        this.rootScroll = rootScroll;
        this.autoButton = autoButton;
        this.expendButton = expendButton;
        this.otherButton = otherButton;
        this.paperButton = paperButton;
        this.promptButton = promptButton;
        this.itemButton = itemButton;
        this.itemSortButton = itemSortButton;
        this.showTypeButton = showTypeButton;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public static ExpendSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent, the view gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static ExpendSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params. Attaching is
        // done by addView below, before bind runs, so a bind failure leaves the view in parent.
        View view = inflater.inflate(2131493876, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootScroll;
    }

    /**
     * Uses the same fail-fast chain as AutoSettingsBinding.bind. For instance, a layout lacking
     * both paper and item fails at paper, the fourth check, and item is never looked up.
     */
    public static ExpendSettingsBinding bind(View rootView) {
        NSetButton2View autoButton = rootView.findViewById(R.id.auto);
        String missingId;
        if (autoButton != null) {
            NSetButton2CheckView expendButton = rootView.findViewById(2131296660);
            if (expendButton != null) {
                NSetButton2View otherButton = rootView.findViewById(2131297339);
                if (otherButton != null) {
                    NSetButton2View paperButton = rootView.findViewById(2131297345);
                    if (paperButton != null) {
                        NSetButton2View promptButton = rootView.findViewById(2131297381);
                        if (promptButton != null) {
                            NSetButton2View itemButton = rootView.findViewById(2131297722);
                            if (itemButton != null) {
                                NSetButton2View itemSortButton = rootView.findViewById(2131297730);
                                if (itemSortButton != null) {
                                    NSetButton2View showTypeButton = rootView.findViewById(2131297895);
                                    if (showTypeButton != null) {
                                        DnSkinTextView titleView = rootView.findViewById(2131298254);
                                        if (titleView != null) {
                                            LinearLayout rootLayout = rootView.findViewById(2131299020);
                                            if (rootLayout != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast happens only here.
                                                return new ExpendSettingsBinding((ScrollViewEx2)rootView, autoButton, expendButton, otherButton, paperButton, promptButton, itemButton, itemSortButton, showTypeButton, titleView, rootLayout);
                                            }

                                            missingId = "vRoot";
                                        } else {
                                            missingId = "titleView";
                                        }
                                    } else {
                                        missingId = "setShowType";
                                    }
                                } else {
                                    missingId = "setItemSort";
                                }
                            } else {
                                missingId = "setItem";
                            }
                        } else {
                            missingId = "prompt";
                        }
                    } else {
                        missingId = "paper";
                    }
                } else {
                    missingId = "other";
                }
            } else {
                missingId = "expend";
            }
        } else {
            missingId = "auto";
        }

        // The message is the prefix plus the failing id name, such as Missing required view with
        // ID: expend.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
