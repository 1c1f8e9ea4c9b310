/*
 * Binds an overlay layout with a FrameLayout root: two time views, three image buttons, a mask, a
 * tray view, a prompt container and a ViewStub. The two inflate methods build the tree from a
 * layout resource and pass the root to bind. bind looks up nine ids one after another inside
 * nested null checks. Before each lookup it stores that id in missingId, so the
 * NullPointerException it throws names the first id absent, and the instance is built only when
 * all nine resolve.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTimeView;
import com.rallevel.autoui.ui.activity.launcher.prompt.LPromptTrayView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.xlsyn.light.R;

public final class PromptOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * centerTimeView and leftTimeView share a type and differ only by the id they are found under.
     */
    public final LPromptTimeView centerTimeView;

    /**
     * hideButton, setButton and showButton are the images found under ivHide, ivSet and ivShow.
     */
    public final SkinImageView hideButton;

    public final SkinImageView setButton;

    public final SkinImageView showButton;

    public final LPromptTimeView leftTimeView;

    /**
     * The field is typed as a plain View, so a view of any type under id mask satisfies bind.
     */
    public final View mask;

    public final LPromptTrayView trayView;

    public final SkinLinearLayout vPrompt;

    /**
     * A ViewStub stays in the tree as a placeholder until it is inflated, and inflating it removes
     * the stub from its parent. This reference then points to a stub that is no longer in the
     * tree.
     */
    public final ViewStub vsBydCarInfo;

    private PromptOverlayBinding(
            FrameLayout rootView,
            LPromptTimeView centerTimeView,
            SkinImageView hideButton,
            SkinImageView setButton,
            SkinImageView showButton,
            LPromptTimeView leftTimeView,
            View mask,
            LPromptTrayView trayView,
            SkinLinearLayout vPrompt,
            ViewStub vsBydCarInfo) {
        this.rootView = rootView;
        this.centerTimeView = centerTimeView;
        this.hideButton = hideButton;
        this.setButton = setButton;
        this.showButton = showButton;
        this.leftTimeView = leftTimeView;
        this.mask = mask;
        this.trayView = trayView;
        this.vPrompt = vPrompt;
        this.vsBydCarInfo = vsBydCarInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PromptOverlayBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root stays unattached and its layout parameters are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    public static PromptOverlayBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent only guides layout parameters during inflation. Attachment is done by
        // addView, which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(2131493726, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is centerTimeView, ivHide, ivSet, ivShow, leftTimeView, mask, trayView,
     * vPrompt, vsBydCarInfo. If the first six resolve but trayView does not, missingId is
     * "trayView" when the exception is thrown. Run this before vsBydCarInfo is inflated, because
     * the stub's id stops resolving once the stub leaves the tree, unless the inflated view
     * carries the same id.
     */
    public static PromptOverlayBinding bind(View rootView) {
        String missingId = "centerTimeView";
        LPromptTimeView centerTimeView = rootView.findViewById(R.id.centerTimeView);
        if (centerTimeView != null) {
            missingId = "ivHide";
            SkinImageView hideButton = rootView.findViewById(R.id.ivHide);
            if (hideButton != null) {
                missingId = "ivSet";
                SkinImageView setButton = rootView.findViewById(R.id.ivSet);
                if (setButton != null) {
                    missingId = "ivShow";
                    SkinImageView showButton = rootView.findViewById(R.id.ivShow);
                    if (showButton != null) {
                        missingId = "leftTimeView";
                        LPromptTimeView leftTimeView = rootView.findViewById(R.id.leftTimeView);
                        if (leftTimeView != null) {
                            missingId = "mask";
                            View mask = rootView.findViewById(R.id.mask);
                            if (mask != null) {
                                missingId = "trayView";
                                LPromptTrayView trayView = rootView.findViewById(R.id.trayView);
                                if (trayView != null) {
                                    missingId = "vPrompt";
                                    SkinLinearLayout vPrompt = rootView.findViewById(R.id.vPrompt);
                                    if (vPrompt != null) {
                                        missingId = "vsBydCarInfo";
                                        ViewStub vsBydCarInfo = rootView.findViewById(R.id.vsBydCarInfo);
                                        if (vsBydCarInfo != null) {
                                            // The three SkinImageView arguments and the two
                                            // LPromptTimeView arguments have matching types, so
                                            // they must stay in the constructor's order or they
                                            // will land in the wrong fields without any compile
                                            // error.
                                            return new PromptOverlayBinding((FrameLayout) rootView,
                                                    centerTimeView, hideButton, setButton, showButton,
                                                    leftTimeView, mask, trayView, vPrompt, vsBydCarInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
