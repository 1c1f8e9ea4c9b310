/*
 * Binds a theme settings page inside a ScrollViewEx2, mixing button rows, check rows, combined
 * button-check rows and a container layout. inflate creates the page from a fixed layout and
 * defers to bind. bind resolves seven IDs in a fixed sequence and either constructs the binding or
 * throws, naming the first missing view. The row types differ by field, so each lookup casts to a
 * specific class.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class ThemeSetBinding implements ViewBinding {
    private final ScrollViewEx2 rootView;

    /**
     * Filled from set_auto_change, cast as an NSetButton2CheckView.
     */
    public final NSetButton2CheckView autoChangeCheck;

    /**
     * Filled from set_use_blur, the only plain check row on this page.
     */
    public final NSetCheck2View blurCheck;

    public final NSetButton2View opacityButton;

    /**
     * Filled from set_use_pendant, another combined button-check row.
     */
    public final NSetButton2CheckView pendantCheck;

    public final NSetButton2View paperButton;

    /**
     * Filled from v_main_set, a container layout rather than a settings row.
     */
    public final LinearLayout mainSetLayout;

    public final NSetButton2View transButton;

    /**
     * Parameter order follows bind's lookups, not the field declarations. For example, transButton
     * comes second here but is declared last among the fields.
     */
    private ThemeSetBinding(ScrollViewEx2 rootView,
            NSetButton2CheckView autoChangeCheck, NSetButton2View transButton,
            NSetButton2View paperButton, NSetButton2View opacityButton,
            NSetCheck2View blurCheck, NSetButton2CheckView pendantCheck,
            LinearLayout mainSetLayout) {
        this.rootView = rootView;
        this.autoChangeCheck = autoChangeCheck;
        this.transButton = transButton;
        this.paperButton = paperButton;
        this.opacityButton = opacityButton;
        this.blurCheck = blurCheck;
        this.pendantCheck = pendantCheck;
        this.mainSetLayout = mainSetLayout;
    }

    public static ThemeSetBinding inflate(LayoutInflater inflater) {
        return ThemeSetBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build layout params. The page is added when b is true, and
     * parent must then be non-null.
     */
    public static ThemeSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493858, parent, false);
        if(b) {
            parent.addView(v);
        }
        return ThemeSetBinding.bind(v);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return this.rootView;
    }

    /**
     * Each cast must match the view's real class, or it throws ClassCastException before any null
     * test runs. If set_go_paper is missing, s is "setGoPaper" when the exception is thrown.
     */
    public static ThemeSetBinding bind(View view) {
        NSetButton2CheckView autoChangeCheck = (NSetButton2CheckView)view.findViewById(R.id.set_auto_change);
        String s = "setAutoChange";
        if(autoChangeCheck != null) {
            NSetButton2View transButton = (NSetButton2View)view.findViewById(R.id.set_change_trans);
            s = "setChangeTrans";
            if(transButton != null) {
                NSetButton2View paperButton = (NSetButton2View)view.findViewById(R.id.set_go_paper);
                s = "setGoPaper";
                if(paperButton != null) {
                    NSetButton2View opacityButton = (NSetButton2View)view.findViewById(R.id.set_opacity);
                    s = "setOpacity";
                    if(opacityButton != null) {
                        NSetCheck2View blurCheck = (NSetCheck2View)view.findViewById(R.id.set_use_blur);
                        s = "setUseBlur";
                        if(blurCheck != null) {
                            NSetButton2CheckView pendantCheck = (NSetButton2CheckView)view.findViewById(R.id.set_use_pendant);
                            s = "setUsePendant";
                            if(pendantCheck != null) {
                                LinearLayout mainSetLayout = (LinearLayout)view.findViewById(R.id.v_main_set);
                                s = "vMainSet";
                                if(mainSetLayout != null) {
                                    // The ScrollViewEx2 cast is made here, only after every child
                                    // has resolved.
                                    return new ThemeSetBinding(((ScrollViewEx2)view), autoChangeCheck, transButton, paperButton, opacityButton, blurCheck, pendantCheck, mainSetLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, with s naming that lookup.
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
