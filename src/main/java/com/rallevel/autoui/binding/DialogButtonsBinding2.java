/*
 * Wraps a dialog button area whose root is a LinearLayout, exposing an OK text view and two
 * NDSetButton2View settings rows as public fields. The inflate overloads produce the view tree and
 * hand it to bind. bind requires four child views, in a fixed order, before it calls the private
 * constructor. Any absent view stops the lookups and raises NullPointerException with that view's
 * name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 类型安全视图绑定。
 */
public final class DialogButtonsBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind looks this view up under the name "ok". Error messages use that name, not the field
     * name.
     */
    @NonNull
    public final DnSkinTextView okButton;

    /**
     * Filled from the view bind reports as "svContent".
     */
    @NonNull
    public final NDSetButton2View contentSetting;

    /**
     * Filled from the view bind reports as "svTitle".
     */
    @NonNull
    public final NDSetButton2View titleSetting;

    /**
     * Parameters arrive in the same order bind looks them up. Because the constructor is private,
     * it only runs once all four lookups have returned non-null.
     */
    private DialogButtonsBinding2(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout btns,
                                  @NonNull DnSkinTextView okButton,
                                  @NonNull NDSetButton2View svContent,
                                  @NonNull NDSetButton2View svTitle) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.contentSetting = svContent;
        this.titleSetting = svTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Layout resource passed to the inflater. Whatever it inflates must have a LinearLayout at
        // its root, or the cast in bind fails.
        View root = inflater.inflate(2131492936, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding2 bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = 2131296503;
            // The btns container is checked first. If it is absent, the bind aborts before the OK
            // button and both settings rows are searched.
            LinearLayout btns = rootView.findViewById(id);
            if (btns == null) {
                missingId = "btns";
                break missingId;
            }

            id = 2131297330;
            DnSkinTextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                missingId = "ok";
                break missingId;
            }

            id = 2131298126;
            NDSetButton2View svContent = rootView.findViewById(id);
            if (svContent == null) {
                missingId = "svContent";
                break missingId;
            }

            id = 2131298191;
            NDSetButton2View svTitle = rootView.findViewById(id);
            if (svTitle == null) {
                missingId = "svTitle";
                break missingId;
            }

            // The cast runs only after all four lookups succeed. A root that is not a LinearLayout
            // therefore throws ClassCastException here rather than NullPointerException.
            return new DialogButtonsBinding2((LinearLayout) rootView, btns, okButton, svContent, svTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
