/*
 * Binds a settings screen rooted in a ScrollViewEx2 to twelve NSetButton3View buttons and four
 * LinearLayout containers, every one of them required. bind looks them up in a fixed order and
 * throws NullPointerException naming the first absent one. The inflate overloads create the layout
 * and hand its root to bind, so both paths share the same checks. Field names follow the ids; for
 * example, adas2Button is btn_adas2 and dudu3HideLayout is dudu3_hide.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton3View;

public final class SettingsButton3Binding implements ViewBinding {
    /**
     * Held privately and returned by getRoot with its concrete ScrollViewEx2 type, so callers need
     * no cast.
     */
    @NonNull
    private final ScrollViewEx2 rootView;

    /**
     * adasButton and adas2Button are distinct views with ids btn_adas and btn_adas2; the same
     * pairing holds for the fk, obd and ty buttons.
     */
    @NonNull
    public final NSetButton3View adasButton;

    @NonNull
    public final NSetButton3View adas2Button;

    @NonNull
    public final NSetButton3View fkButton;

    @NonNull
    public final NSetButton3View fk2Button;

    @NonNull
    public final NSetButton3View fwdButton;

    @NonNull
    public final NSetButton3View hudButton;

    @NonNull
    public final NSetButton3View incarButton;

    @NonNull
    public final NSetButton3View ledButton;

    @NonNull
    public final NSetButton3View obdButton;

    @NonNull
    public final NSetButton3View obd2Button;

    @NonNull
    public final NSetButton3View tyButton;

    @NonNull
    public final NSetButton3View ty2Button;

    /**
     * dudu3HideLayout and dudu3ShowLayout are separate containers with ids dudu3_hide and
     * dudu3_show; binding needs both to exist.
     */
    @NonNull
    public final LinearLayout dudu3HideLayout;

    @NonNull
    public final LinearLayout dudu3ShowLayout;

    @NonNull
    public final LinearLayout vFk2Layout;

    @NonNull
    public final LinearLayout vRootLayout;

    /**
     * Twelve consecutive parameters share the type NSetButton3View, so the argument order in bind
     * must match this list exactly; a swap compiles and silently binds one button under another's
     * name.
     */
    private SettingsButton3Binding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton3View adasButton,
                                   @NonNull NSetButton3View adas2Button, @NonNull NSetButton3View fkButton,
                                   @NonNull NSetButton3View fk2Button, @NonNull NSetButton3View fwdButton,
                                   @NonNull NSetButton3View hudButton, @NonNull NSetButton3View incarButton,
                                   @NonNull NSetButton3View ledButton, @NonNull NSetButton3View obdButton,
                                   @NonNull NSetButton3View obd2Button, @NonNull NSetButton3View tyButton,
                                   @NonNull NSetButton3View ty2Button, @NonNull LinearLayout dudu3HideLayout,
                                   @NonNull LinearLayout dudu3ShowLayout, @NonNull LinearLayout vFk2Layout,
                                   @NonNull LinearLayout vRootLayout) {
        this.rootView = rootView;
        this.adasButton = adasButton;
        this.adas2Button = adas2Button;
        this.fkButton = fkButton;
        this.fk2Button = fk2Button;
        this.fwdButton = fwdButton;
        this.hudButton = hudButton;
        this.incarButton = incarButton;
        this.ledButton = ledButton;
        this.obdButton = obdButton;
        this.obd2Button = obd2Button;
        this.tyButton = tyButton;
        this.ty2Button = ty2Button;
        this.dudu3HideLayout = dudu3HideLayout;
        this.dudu3ShowLayout = dudu3ShowLayout;
        this.vFk2Layout = vFk2Layout;
        this.vRootLayout = vRootLayout;
    }

    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsButton3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsButton3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached returns the layout root itself. Adding it afterwards gives the same
        // tree as attaching during inflation, but parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(2131493885, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsButton3Binding bind(@NonNull View rootView) {
        // Each lookup records the view's name first so the exception can report which one is missing.
        String missingId;
        // Example: if btn_hud is absent, missingId holds btnHud at the break. The message then
        // ends in btnHud, and the ten later lookups, btn_incar through v_root, never run.
        missingId: {
            missingId = "btnAdas";
            NSetButton3View adasButton = rootView.findViewById(R.id.btn_adas);
            if (adasButton == null) {
                break missingId;
            }

            missingId = "btnAdas2";
            NSetButton3View adas2Button = rootView.findViewById(R.id.btn_adas2);
            if (adas2Button == null) {
                break missingId;
            }

            missingId = "btnFk";
            NSetButton3View fkButton = rootView.findViewById(R.id.btn_fk);
            if (fkButton == null) {
                break missingId;
            }

            missingId = "btnFk2";
            NSetButton3View fk2Button = rootView.findViewById(R.id.btn_fk2);
            if (fk2Button == null) {
                break missingId;
            }

            missingId = "btnFwd";
            NSetButton3View fwdButton = rootView.findViewById(R.id.btn_fwd);
            if (fwdButton == null) {
                break missingId;
            }

            missingId = "btnHud";
            NSetButton3View hudButton = rootView.findViewById(R.id.btn_hud);
            if (hudButton == null) {
                break missingId;
            }

            missingId = "btnIncar";
            NSetButton3View incarButton = rootView.findViewById(R.id.btn_incar);
            if (incarButton == null) {
                break missingId;
            }

            missingId = "btnLed";
            NSetButton3View ledButton = rootView.findViewById(R.id.btn_led);
            if (ledButton == null) {
                break missingId;
            }

            missingId = "btnObd";
            NSetButton3View obdButton = rootView.findViewById(R.id.btn_obd);
            if (obdButton == null) {
                break missingId;
            }

            missingId = "btnObd2";
            NSetButton3View obd2Button = rootView.findViewById(R.id.btn_obd2);
            if (obd2Button == null) {
                break missingId;
            }

            missingId = "btnTy";
            NSetButton3View tyButton = rootView.findViewById(R.id.btn_ty);
            if (tyButton == null) {
                break missingId;
            }

            missingId = "btnTy2";
            NSetButton3View ty2Button = rootView.findViewById(R.id.btn_ty2);
            if (ty2Button == null) {
                break missingId;
            }

            missingId = "dudu3Hide";
            LinearLayout dudu3HideLayout = rootView.findViewById(R.id.dudu3_hide);
            if (dudu3HideLayout == null) {
                break missingId;
            }

            missingId = "dudu3Show";
            LinearLayout dudu3ShowLayout = rootView.findViewById(R.id.dudu3_show);
            if (dudu3ShowLayout == null) {
                break missingId;
            }

            missingId = "vFk2";
            LinearLayout vFk2Layout = rootView.findViewById(R.id.v_fk2);
            if (vFk2Layout == null) {
                break missingId;
            }

            missingId = "vRoot";
            // v_root is looked up last, so a missing container with that id is reported only when
            // every earlier view exists.
            LinearLayout vRootLayout = rootView.findViewById(R.id.v_root);
            if (vRootLayout == null) {
                break missingId;
            }

            // The ScrollViewEx2 cast applies to the argument itself, so a root of another type
            // throws ClassCastException after all sixteen lookups pass.
            return new SettingsButton3Binding((ScrollViewEx2) rootView, adasButton, adas2Button, fkButton, fk2Button,
                    fwdButton, hudButton, incarButton, ledButton, obdButton, obd2Button, tyButton, ty2Button,
                    dudu3HideLayout, dudu3ShowLayout, vFk2Layout, vRootLayout);
        }
        // Only a break from the labeled block reaches this line; the success path returns inside
        // the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
