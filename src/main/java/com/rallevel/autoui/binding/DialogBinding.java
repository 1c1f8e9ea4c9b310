/*
 * Binds a dialog layout whose root is a DnSkinFrameLayout and exposes a CardView, an item
 * LinearLayout, a RecyclerView list, a skin RecyclerView menu and a title text view. inflate
 * produces the view tree, and bind looks up the five children in order, throwing a
 * NullPointerException that names the first missing id. Two of the ids come from R classes of
 * other imported packages, while the rest are literal values.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinRecyclerView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

public final class DialogBinding implements androidx.viewbinding.ViewBinding {
    private final DnSkinFrameLayout rootView;

    public final CardView dialog;
    public final LinearLayout itemView;
    public final RecyclerView list;
    public final DnSkinRecyclerView menu;
    public final DnSkinTextView title;

    /**
     * The itemview parameter is stored in the field itemView. Each argument is already checked for
     * null by bind, the only caller of this private constructor.
     */
    private DialogBinding(DnSkinFrameLayout rootView, CardView dialog, LinearLayout itemview, RecyclerView list, DnSkinRecyclerView menu, DnSkinTextView title) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.itemView = itemview;
        this.list = list;
        this.menu = menu;
        this.title = title;
    }

    public static DialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(2131492974, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DnSkinFrameLayout getRoot() {
        return rootView;
    }

    public static DialogBinding bind(View rootView) {
        // This id is read from the imported R class instead of a literal, so the layout must use
        // that same id for the card.
        int id = R.id.dialog;
        CardView dialog = rootView.findViewById(id);
        if (dialog == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dialog"));
        }
        id = 2131296798;
        LinearLayout itemview = rootView.findViewById(id);
        if (itemview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("itemview"));
        }
        id = 2131297122;
        // The list is typed as a plain RecyclerView, so any RecyclerView subclass in the layout
        // satisfies the assignment.
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("list"));
        }
        id = 2131297244;
        DnSkinRecyclerView menu = rootView.findViewById(id);
        if (menu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("menu"));
        }
        // The title id is also taken from a fully qualified R class, and a layout that uses a
        // different title id makes bind throw here.
        id = com.xlsyn.light.R.id.title;
        DnSkinTextView title = rootView.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }
        return new DialogBinding((DnSkinFrameLayout) rootView, dialog, itemview, list, menu, title);
    }
}
