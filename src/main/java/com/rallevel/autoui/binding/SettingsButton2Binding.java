/*
 * Binds a settings screen rooted in a ScrollViewEx2 to twenty-two required views, namely
 * NSetButton2View and NSetButton2CheckView buttons, container layouts and a title text view, plus
 * five LinearLayouts that are not checked. bind looks up the required views one by one in a fixed
 * order and throws NullPointerException naming the first absent one. Only after all of them are
 * found does it construct the binding and fill the five remaining fields directly. The two inflate
 * overloads create the layout and pass its root to bind, so every route into this class goes
 * through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SettingsButton2Binding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, which returns the narrower ScrollViewEx2 type
     * rather than View.
     */
    @NonNull
    private final ScrollViewEx2 rootView;

    /**
     * The first four buttons, with ids btn_jhrw, btn_kjfs, btn_kzzx and btn_location, are
     * NSetButton2View; the next four, btn_myphone through btn_zqtz, are NSetButton2CheckView.
     */
    @NonNull
    public final NSetButton2View jhrwButton;

    @NonNull
    public final NSetButton2View kjfsButton;

    @NonNull
    public final NSetButton2View kzzxButton;

    @NonNull
    public final NSetButton2View locationButton;

    @NonNull
    public final NSetButton2CheckView myphoneButton;

    @NonNull
    public final NSetButton2CheckView scrButton;

    @NonNull
    public final NSetButton2CheckView xbdButton;

    @NonNull
    public final NSetButton2CheckView zqtzButton;

    @NonNull
    public final NSetButton2View devUserButton;

    /**
     * gjRootLayout, jhRootLayout, sysRootLayout, vHldLayout and vRootLayout are the LinearLayouts
     * with ids gj_root, jh_root, sys_root, v_hld and v_root.
     */
    @NonNull
    public final LinearLayout gjRootLayout;

    @NonNull
    public final NSetButton2View hldButton;

    @NonNull
    public final LinearLayout jhRootLayout;

    @NonNull
    public final NSetButton2View libButton;

    /**
     * lsMultiFingerLayout and lsSysAppLayout, with ids ls_multi_finger and ls_sys_app, are the
     * only FrameLayouts among the bound views.
     */
    @NonNull
    public final FrameLayout lsMultiFingerLayout;

    @NonNull
    public final FrameLayout lsSysAppLayout;

    @NonNull
    public final NSetButton2View meterButton;

    /**
     * fullGestureToggle holds the view with id set_full_gesture and is an NSetButton2CheckView,
     * like the btn_myphone group.
     */
    @NonNull
    public final NSetButton2CheckView fullGestureToggle;

    /**
     * smartTipToggle holds the view with id set_smart_tip and is typed as NSetButton2View, not
     * NSetButton2CheckView.
     */
    @NonNull
    public final NSetButton2View smartTipToggle;

    @NonNull
    public final LinearLayout sysRootLayout;

    @NonNull
    public final DnSkinTextView titleView;

    @NonNull
    public final LinearLayout vHldLayout;

    @NonNull
    public final LinearLayout vRootLayout;

    // Content column inside the scroll view, and the rows hidden by device or theme.
    @NonNull
    public LinearLayout content, nonCompactItem, primaryExtra, secondaryExtra, tertiaryExtra;

    /**
     * The argument order must match the call in bind exactly. Many neighbouring parameters share a
     * type (NSetButton2View, NSetButton2CheckView, LinearLayout, FrameLayout), so a swap compiles
     * and silently binds the wrong view. The five unchecked layouts are not parameters and stay
     * null until bind assigns them.
     */
    private SettingsButton2Binding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View jhrwButton,
                                   @NonNull NSetButton2View kjfsButton, @NonNull NSetButton2View kzzxButton,
                                   @NonNull NSetButton2View locationButton, @NonNull NSetButton2CheckView myphoneButton,
                                   @NonNull NSetButton2CheckView scrButton, @NonNull NSetButton2CheckView xbdButton,
                                   @NonNull NSetButton2CheckView zqtzButton, @NonNull NSetButton2View devUserButton,
                                   @NonNull LinearLayout gjRootLayout, @NonNull NSetButton2View hldButton,
                                   @NonNull LinearLayout jhRootLayout, @NonNull NSetButton2View libButton,
                                   @NonNull FrameLayout lsMultiFingerLayout, @NonNull FrameLayout lsSysAppLayout,
                                   @NonNull NSetButton2View meterButton, @NonNull NSetButton2CheckView fullGestureToggle,
                                   @NonNull NSetButton2View smartTipToggle, @NonNull LinearLayout sysRootLayout,
                                   @NonNull DnSkinTextView titleView, @NonNull LinearLayout vHldLayout,
                                   @NonNull LinearLayout vRootLayout) {
        this.rootView = rootView;
        this.jhrwButton = jhrwButton;
        this.kjfsButton = kjfsButton;
        this.kzzxButton = kzzxButton;
        this.locationButton = locationButton;
        this.myphoneButton = myphoneButton;
        this.scrButton = scrButton;
        this.xbdButton = xbdButton;
        this.zqtzButton = zqtzButton;
        this.devUserButton = devUserButton;
        this.gjRootLayout = gjRootLayout;
        this.hldButton = hldButton;
        this.jhRootLayout = jhRootLayout;
        this.libButton = libButton;
        this.lsMultiFingerLayout = lsMultiFingerLayout;
        this.lsSysAppLayout = lsSysAppLayout;
        this.meterButton = meterButton;
        this.fullGestureToggle = fullGestureToggle;
        this.smartTipToggle = smartTipToggle;
        this.sysRootLayout = sysRootLayout;
        this.titleView = titleView;
        this.vHldLayout = vHldLayout;
        this.vRootLayout = vRootLayout;
    }

    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsButton2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsButton2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the ScrollViewEx2 root itself rather than the parent; the
        // explicit addView gives the same tree as attaching during inflation, but needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(2131493857, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsButton2Binding bind(@NonNull View rootView) {
        // Each lookup records the view's name first so the exception can report which one is missing.
        String missingId;
        // Example: if btn_scr is missing, missingId is btnScr when the break runs. The exception
        // then reads Missing required view with ID: btnScr, and the remaining sixteen lookups,
        // btn_xbd through v_root, are skipped.
        missingId: {
            missingId = "btnJhrw";
            NSetButton2View jhrwButton = rootView.findViewById(R.id.btn_jhrw);
            if (jhrwButton == null) {
                break missingId;
            }

            missingId = "btnKjfs";
            NSetButton2View kjfsButton = rootView.findViewById(R.id.btn_kjfs);
            if (kjfsButton == null) {
                break missingId;
            }

            missingId = "btnKzzx";
            NSetButton2View kzzxButton = rootView.findViewById(R.id.btn_kzzx);
            if (kzzxButton == null) {
                break missingId;
            }

            missingId = "btnLocation";
            NSetButton2View locationButton = rootView.findViewById(R.id.btn_location);
            if (locationButton == null) {
                break missingId;
            }

            missingId = "btnMyphone";
            NSetButton2CheckView myphoneButton = rootView.findViewById(R.id.btn_myphone);
            if (myphoneButton == null) {
                break missingId;
            }

            missingId = "btnScr";
            NSetButton2CheckView scrButton = rootView.findViewById(R.id.btn_scr);
            if (scrButton == null) {
                break missingId;
            }

            missingId = "btnXbd";
            NSetButton2CheckView xbdButton = rootView.findViewById(R.id.btn_xbd);
            if (xbdButton == null) {
                break missingId;
            }

            missingId = "btnZqtz";
            NSetButton2CheckView zqtzButton = rootView.findViewById(R.id.btn_zqtz);
            if (zqtzButton == null) {
                break missingId;
            }

            missingId = "devUser";
            NSetButton2View devUserButton = rootView.findViewById(R.id.dev_user);
            if (devUserButton == null) {
                break missingId;
            }

            missingId = "gjRoot";
            LinearLayout gjRootLayout = rootView.findViewById(R.id.gj_root);
            if (gjRootLayout == null) {
                break missingId;
            }

            missingId = "hld";
            NSetButton2View hldButton = rootView.findViewById(R.id.hld);
            if (hldButton == null) {
                break missingId;
            }

            missingId = "jhRoot";
            LinearLayout jhRootLayout = rootView.findViewById(R.id.jh_root);
            if (jhRootLayout == null) {
                break missingId;
            }

            missingId = "lib";
            NSetButton2View libButton = rootView.findViewById(R.id.lib);
            if (libButton == null) {
                break missingId;
            }

            missingId = "lsMultiFinger";
            FrameLayout lsMultiFingerLayout = rootView.findViewById(R.id.ls_multi_finger);
            if (lsMultiFingerLayout == null) {
                break missingId;
            }

            missingId = "lsSysApp";
            FrameLayout lsSysAppLayout = rootView.findViewById(R.id.ls_sys_app);
            if (lsSysAppLayout == null) {
                break missingId;
            }

            missingId = "meter";
            NSetButton2View meterButton = rootView.findViewById(R.id.meter);
            if (meterButton == null) {
                break missingId;
            }

            missingId = "setFullGesture";
            NSetButton2CheckView fullGestureToggle = rootView.findViewById(R.id.set_full_gesture);
            if (fullGestureToggle == null) {
                break missingId;
            }

            missingId = "setSmartTip";
            NSetButton2View smartTipToggle = rootView.findViewById(R.id.set_smart_tip);
            if (smartTipToggle == null) {
                break missingId;
            }

            missingId = "sysRoot";
            LinearLayout sysRootLayout = rootView.findViewById(R.id.sys_root);
            if (sysRootLayout == null) {
                break missingId;
            }

            missingId = "titleView";
            DnSkinTextView titleView = rootView.findViewById(R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            missingId = "vHld";
            LinearLayout vHldLayout = rootView.findViewById(R.id.v_hld);
            if (vHldLayout == null) {
                break missingId;
            }

            missingId = "vRoot";
            LinearLayout vRootLayout = rootView.findViewById(R.id.v_root);
            if (vRootLayout == null) {
                break missingId;
            }

            // The cast to ScrollViewEx2 runs only after all twenty-two lookups succeed, so a root
            // of another type throws ClassCastException rather than the missing-view exception.
            SettingsButton2Binding b = new SettingsButton2Binding((ScrollViewEx2) rootView, jhrwButton, kjfsButton, kzzxButton,
                    locationButton, myphoneButton, scrButton, xbdButton, zqtzButton, devUserButton, gjRootLayout,
                    hldButton, jhRootLayout, libButton, lsMultiFingerLayout, lsSysAppLayout, meterButton,
                    fullGestureToggle, smartTipToggle, sysRootLayout, titleView, vHldLayout, vRootLayout);
            // These five lookups run only on the success path and have no null check. A missing
            // one leaves its field null instead of throwing, so readers of these fields see null
            // in that case.
            b.content = rootView.findViewById(R.id.content);
            b.nonCompactItem = rootView.findViewById(R.id.non_compact_item);
            b.primaryExtra = rootView.findViewById(R.id.primary_extra);
            b.secondaryExtra = rootView.findViewById(R.id.secondary_extra);
            b.tertiaryExtra = rootView.findViewById(R.id.tertiary_extra);
            // The five fields are public and non-final, so code holding the binding can still
            // reassign them after bind returns.
            return b;
        }
        // Reached only through a break. The exception carries the name recorded in missingId, not
        // the numeric resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
