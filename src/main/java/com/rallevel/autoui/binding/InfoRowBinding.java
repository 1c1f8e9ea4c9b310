package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

/**
 * Nine views in total. extra is declared first but passed to the constructor last, so positional
 * arguments do not follow the field order.
 */
public final class InfoRowBinding implements ViewBinding {
    public final DnSkinImageView extra;
    public final DnSkinImageView gomark;
    public final DnSkinImageView icon;
    public final DnSkinImageView icon2;
    public final DnSkinImageView icon3;
    public final LinearLayout info;
    private final FrameLayout root;
    public final DnSkinTextView summary;
    public final DnSkinTextView title;

    private InfoRowBinding(FrameLayout frameLayout, DnSkinImageView skinImageView, DnSkinImageView skinImageView2, DnSkinImageView skinImageView3, DnSkinImageView skinImageView4, LinearLayout linearLayout, DnSkinTextView skinTextView, DnSkinTextView skinTextView2, DnSkinImageView skinImageView5) {
        this.root = frameLayout;
        this.gomark = skinImageView;
        this.icon = skinImageView2;
        this.icon2 = skinImageView3;
        this.icon3 = skinImageView4;
        this.info = linearLayout;
        this.summary = skinTextView;
        this.title = skinTextView2;
        this.extra = skinImageView5;
    }

    public static InfoRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the view is attached to viewGroup after inflating, which requires viewGroup
     * to be non-null.
     */
    public static InfoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493335, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * All eight children are required, and one absent view aborts the whole bind. Labels differ
     * from fields for icon2 ("icon21"), icon3 ("icon22") and extra ("yiwen").
     */
    public static InfoRowBinding bind(View view) {
        String str;
        DnSkinImageView dnSkinImageView = (DnSkinImageView) view.findViewById(2131296724);
        String str2 = "gomark";
        if (dnSkinImageView != null) {
            DnSkinImageView dnSkinImageView2 = (DnSkinImageView) view.findViewById(R.id.icon);
            str2 = "icon";
            if (dnSkinImageView2 != null) {
                // icon2 and icon3 are both DnSkinImageView. Swapping their IDs would bind without
                // error to the wrong views, so keep each ID with its label.
                DnSkinImageView dnSkinImageView3 = (DnSkinImageView) view.findViewById(2131296761);
                str2 = "icon21";
                if (dnSkinImageView3 != null) {
                    DnSkinImageView dnSkinImageView4 = (DnSkinImageView) view.findViewById(2131296762);
                    str2 = "icon22";
                    if (dnSkinImageView4 != null) {
                        // info is cast to LinearLayout. If the layout changes this view's type,
                        // the cast throws ClassCastException instead of reaching the null check.
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.info);
                        str2 = "info";
                        if (linearLayout != null) {
                            DnSkinTextView dnSkinTextView = (DnSkinTextView) view.findViewById(2131298098);
                            str2 = "summary";
                            if (dnSkinTextView != null) {
                                DnSkinTextView dnSkinTextView2 = (DnSkinTextView) view.findViewById(R.id.title);
                                str2 = "title";
                                if (dnSkinTextView2 != null) {
                                    DnSkinImageView dnSkinImageView5 = (DnSkinImageView) view.findViewById(2131299172);
                                    str2 = "yiwen";
                                    if (dnSkinImageView5 != null) {
                                        return new InfoRowBinding((FrameLayout) view, dnSkinImageView, dnSkinImageView2, dnSkinImageView3, dnSkinImageView4, linearLayout, dnSkinTextView, dnSkinTextView2, dnSkinImageView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
