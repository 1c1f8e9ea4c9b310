/*
 * Binds a dialog layout rooted in a LinearLayout to fourteen descendants: two skinnable text views
 * used as buttons, a skinnable edit field, a ScrollView, nine skinnable text views sharing the
 * tvMark prefix, and a plain TextView. Creation flows from inflate to bind, or straight into bind
 * for an existing tree, and bind resolves all fourteen children before building the instance. The
 * constructor is private and only bind calls it, so a live binding always carries every one of
 * these views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class InputDialogBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnSkinTextView btnCancel;

    @NonNull
    public final DnSkinTextView btnOk;

    @NonNull
    public final DnSkinEditText etInput;

    @NonNull
    public final ScrollView svBase;

    @NonNull
    public final DnSkinTextView tvMarkCnsd;

    @NonNull
    public final DnSkinTextView tvMarkCnwd;

    @NonNull
    public final DnSkinTextView tvMarkFx;

    @NonNull
    public final DnSkinTextView tvMarkHb;

    @NonNull
    public final DnSkinTextView tvMarkJd;

    @NonNull
    public final DnSkinTextView tvMarkPmin;

    @NonNull
    public final DnSkinTextView tvMarkPmout;

    @NonNull
    public final DnSkinTextView tvMarkPodu;

    @NonNull
    public final DnSkinTextView tvMarkWd;

    /**
     * This is the only child typed as a plain TextView, and its ID tvMsg is itself camel-cased, so
     * here the field and the ID share a name.
     */
    @NonNull
    public final TextView tvMsg;

    /**
     * Argument order must match the call in bind: most parameters share the DnSkinTextView type,
     * so a swapped pair would still compile and bind the wrong views.
     */
    private InputDialogBinding2(@NonNull LinearLayout rootView, @NonNull DnSkinTextView btnCancel,
            @NonNull DnSkinTextView btnOk, @NonNull DnSkinEditText etInput,
            @NonNull ScrollView svBase, @NonNull DnSkinTextView tvMarkCnsd,
            @NonNull DnSkinTextView tvMarkCnwd, @NonNull DnSkinTextView tvMarkFx,
            @NonNull DnSkinTextView tvMarkHb, @NonNull DnSkinTextView tvMarkJd,
            @NonNull DnSkinTextView tvMarkPmin, @NonNull DnSkinTextView tvMarkPmout,
            @NonNull DnSkinTextView tvMarkPodu, @NonNull DnSkinTextView tvMarkWd,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etInput = etInput;
        this.svBase = svBase;
        this.tvMarkCnsd = tvMarkCnsd;
        this.tvMarkCnwd = tvMarkCnwd;
        this.tvMarkFx = tvMarkFx;
        this.tvMarkHb = tvMarkHb;
        this.tvMarkJd = tvMarkJd;
        this.tvMarkPmin = tvMarkPmin;
        this.tvMarkPmout = tvMarkPmout;
        this.tvMarkPodu = tvMarkPodu;
        this.tvMarkWd = tvMarkWd;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the dialog root is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it is used only to generate layout params for the root.
        // Attachment is left to the next step, so the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(2131493077, parent, false);
        // Requires a non-null parent when true; a null parent here throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputDialogBinding2 bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // The labeled block gives failures a single exit: every null check breaks to the throw
        // below, and only a full pass reaches the return. With fourteen lookups, the reported name
        // is the first missing one in this order. For example, if both tv_mark_cnsd and tv_mark_wd
        // are absent, the message ends in tvMarkCnsd.
        missingId: {
            missingId = "btnCancel";
            DnSkinTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            missingId = "btnOk";
            DnSkinTextView btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            missingId = "etInput";
            DnSkinEditText etInput = rootView.findViewById(R.id.et_input);
            if (etInput == null) {
                break missingId;
            }

            missingId = "svBase";
            ScrollView svBase = rootView.findViewById(R.id.sv_base);
            if (svBase == null) {
                break missingId;
            }

            missingId = "tvMarkCnsd";
            DnSkinTextView tvMarkCnsd = rootView.findViewById(R.id.tv_mark_cnsd);
            if (tvMarkCnsd == null) {
                break missingId;
            }

            missingId = "tvMarkCnwd";
            DnSkinTextView tvMarkCnwd = rootView.findViewById(R.id.tv_mark_cnwd);
            if (tvMarkCnwd == null) {
                break missingId;
            }

            missingId = "tvMarkFx";
            DnSkinTextView tvMarkFx = rootView.findViewById(R.id.tv_mark_fx);
            if (tvMarkFx == null) {
                break missingId;
            }

            missingId = "tvMarkHb";
            DnSkinTextView tvMarkHb = rootView.findViewById(R.id.tv_mark_hb);
            if (tvMarkHb == null) {
                break missingId;
            }

            missingId = "tvMarkJd";
            DnSkinTextView tvMarkJd = rootView.findViewById(R.id.tv_mark_jd);
            if (tvMarkJd == null) {
                break missingId;
            }

            missingId = "tvMarkPmin";
            DnSkinTextView tvMarkPmin = rootView.findViewById(R.id.tv_mark_pmin);
            if (tvMarkPmin == null) {
                break missingId;
            }

            missingId = "tvMarkPmout";
            DnSkinTextView tvMarkPmout = rootView.findViewById(R.id.tv_mark_pmout);
            if (tvMarkPmout == null) {
                break missingId;
            }

            missingId = "tvMarkPodu";
            DnSkinTextView tvMarkPodu = rootView.findViewById(R.id.tv_mark_podu);
            if (tvMarkPodu == null) {
                break missingId;
            }

            missingId = "tvMarkWd";
            DnSkinTextView tvMarkWd = rootView.findViewById(R.id.tv_mark_wd);
            if (tvMarkWd == null) {
                break missingId;
            }

            missingId = "tvMsg";
            TextView tvMsg = rootView.findViewById(R.id.tvMsg);
            if (tvMsg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a LinearLayout,
            // even though all lookups have already run.
            return new InputDialogBinding2((LinearLayout) rootView, btnCancel, btnOk, etInput, svBase, tvMarkCnsd, tvMarkCnwd, tvMarkFx, tvMarkHb, tvMarkJd, tvMarkPmin, tvMarkPmout, tvMarkPodu, tvMarkWd, tvMsg);
        }
        // The message carries the field name, such as etInput, not the resource ID name et_input.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
