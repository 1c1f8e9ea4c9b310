/*
 * Gives typed access to a settings list whose root is a ScrollViewEx2. It exposes seven button
 * views (one NSetButton2CheckView and six NSetButton2View), a DnSkinTextView title, and the
 * LinearLayout under id vRoot. bind resolves nine ids in a fixed order and creates the binding
 * only when every one is present, and inflate builds the tree and then delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class NSetListBinding implements ViewBinding {
    @NonNull
    private final ScrollViewEx2 rootView;

    /**
     * Comes from id expend and is the only entry of type NSetButton2CheckView; the other six
     * buttons share NSetButton2View.
     */
    @NonNull
    public final NSetButton2CheckView expendButton;

    @NonNull
    public final NSetButton2View navbarButton;

    @NonNull
    public final NSetButton2View paperButton;

    @NonNull
    public final NSetButton2View promptButton;

    /**
     * Found under id setItem; itemSortButton and showTypeButton come from setItemSort and
     * setShowType.
     */
    @NonNull
    public final NSetButton2View itemButton;

    @NonNull
    public final NSetButton2View itemSortButton;

    @NonNull
    public final NSetButton2View showTypeButton;

    @NonNull
    public final DnSkinTextView titleView;

    /**
     * Found by id vRoot, whereas getRoot returns the ScrollViewEx2 that bind was given.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter names follow the ids while the fields use other names, for example navbar goes to
     * navbarButton and vRoot to rootLayout. The six NSetButton2View parameters have the same type,
     * so their order here and in bind's call must match.
     */
    private NSetListBinding(@NonNull ScrollViewEx2 rootView,
            @NonNull NSetButton2CheckView expend, @NonNull NSetButton2View navbar,
            @NonNull NSetButton2View paper, @NonNull NSetButton2View prompt,
            @NonNull NSetButton2View item, @NonNull NSetButton2View setItemSort,
            @NonNull NSetButton2View setShowType, @NonNull DnSkinTextView titleView,
            @NonNull LinearLayout vRoot) {
        this.rootView = rootView;
        this.expendButton = expend;
        this.navbarButton = navbar;
        this.paperButton = paper;
        this.promptButton = prompt;
        this.itemButton = item;
        this.itemSortButton = setItemSort;
        this.showTypeButton = setShowType;
        this.titleView = titleView;
        this.rootLayout = vRoot;
    }

    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static NSetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NSetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached; the parent is passed for layout params, and the attach
        // happens below only when requested.
        View root = inflater.inflate(2131493878, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NSetListBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the id being searched, so a null lookup breaks to the throw with that
        // name. The order is expend, navbar, paper, prompt, setItem, setItemSort, setShowType,
        // titleView, vRoot; if prompt is missing, nothing after it is searched and the message
        // names prompt.
        missingId: {
            missingId = "expend";
            NSetButton2CheckView expend = rootView.findViewById(R.id.expend);
            if (expend == null) {
                break missingId;
            }

            missingId = "navbar";
            NSetButton2View navbar = rootView.findViewById(R.id.navbar);
            if (navbar == null) {
                break missingId;
            }

            missingId = "paper";
            NSetButton2View paper = rootView.findViewById(R.id.paper);
            if (paper == null) {
                break missingId;
            }

            missingId = "prompt";
            NSetButton2View prompt = rootView.findViewById(R.id.prompt);
            if (prompt == null) {
                break missingId;
            }

            missingId = "setItem";
            NSetButton2View item = rootView.findViewById(R.id.setItem);
            if (item == null) {
                break missingId;
            }

            missingId = "setItemSort";
            NSetButton2View setItemSort = rootView.findViewById(R.id.setItemSort);
            if (setItemSort == null) {
                break missingId;
            }

            missingId = "setShowType";
            NSetButton2View setShowType = rootView.findViewById(R.id.setShowType);
            if (setShowType == null) {
                break missingId;
            }

            missingId = "titleView";
            DnSkinTextView titleView = rootView.findViewById(R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            missingId = "vRoot";
            LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
            if (vRoot == null) {
                break missingId;
            }

            // The top element must be a ScrollViewEx2 or this cast throws ClassCastException.
            return new NSetListBinding((ScrollViewEx2) rootView, expend, navbar, paper, prompt,
                    item, setItemSort, setShowType, titleView, vRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
