/*
 * Wraps the car_info layout so callers reach its views through typed fields instead of repeated id
 * lookups. The inflate overloads build the view tree detached, optionally add it to a parent, and
 * then pass the root to bind. bind looks up 29 child views by id, in a fixed order, and hands them
 * with the root to the private constructor. Either every lookup succeeds and a binding whose
 * fields are all non-null is returned, or the first missing view ends the search with a
 * NullPointerException naming that field. The object only holds these references and has no other
 * state.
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
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class CarInfoBinding6 implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts the view it is given to SkinLinearLayout, so a layout
     * whose root has another class cannot be bound.
     */
    @NonNull
    private final SkinLinearLayout rootView;

    @NonNull
    public final SkinLinearLayout flBase;

    @NonNull
    public final SkinImageView ivCarAqd;

    @NonNull
    public final SkinImageView ivCarAutoHold;

    @NonNull
    public final SkinImageView ivCarHwd;

    @NonNull
    public final SkinImageView ivCarJg;

    @NonNull
    public final SkinImageView ivCarLeft;

    @NonNull
    public final SkinImageView ivCarRight;

    @NonNull
    public final SkinImageView ivCarSk;

    @NonNull
    public final SkinImageView ivCarSs;

    @NonNull
    public final SkinImageView ivCarYg;

    @NonNull
    public final SkinImageView ivElec;

    @NonNull
    public final SkinImageView ivFuel;

    @NonNull
    public final SkinCustomImageView ivHead;

    @NonNull
    public final SkinBydElecProgress pbElec;

    @NonNull
    public final SkinBydElecProgress pbFuel;

    @NonNull
    public final SkinTextView tvElec;

    @NonNull
    public final SkinTextView tvElecRange;

    @NonNull
    public final SkinTextView tvFuel;

    @NonNull
    public final SkinTextView tvFuelRange;

    /**
     * The four gear-letter text views are found separately, one id per letter, so a layout has to
     * contain all four even if only one is shown at a time.
     */
    @NonNull
    public final SkinTextView tvGearLevelD;

    @NonNull
    public final SkinTextView tvGearLevelN;

    @NonNull
    public final SkinTextView tvGearLevelP;

    @NonNull
    public final SkinTextView tvGearLevelR;

    @NonNull
    public final SkinTextView tvTime;

    @NonNull
    public final SkinLinearLayout vElec;

    @NonNull
    public final SkinLinearLayout vFuel;

    /**
     * Declared as a plain LinearLayout, so any LinearLayout subclass carrying the v_gear id passes
     * the typed lookup in bind.
     */
    @NonNull
    public final LinearLayout vGear;

    @NonNull
    public final FrameLayout vHead;

    @NonNull
    public final FrameLayout vTime;

    /**
     * Private, so an instance only comes out of bind after every view has been checked for null.
     * Many parameters share a type, so a swapped pair in the call from bind would still compile
     * and silently cross two fields; keep the order in step with the field list.
     */
    private CarInfoBinding6(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
            @NonNull SkinImageView ivCarAqd, @NonNull SkinImageView ivCarAutoHold,
            @NonNull SkinImageView ivCarHwd, @NonNull SkinImageView ivCarJg,
            @NonNull SkinImageView ivCarLeft, @NonNull SkinImageView ivCarRight,
            @NonNull SkinImageView ivCarSk, @NonNull SkinImageView ivCarSs,
            @NonNull SkinImageView ivCarYg, @NonNull SkinImageView ivElec,
            @NonNull SkinImageView ivFuel, @NonNull SkinCustomImageView ivHead,
            @NonNull SkinBydElecProgress pbElec, @NonNull SkinBydElecProgress pbFuel,
            @NonNull SkinTextView tvElec, @NonNull SkinTextView tvElecRange,
            @NonNull SkinTextView tvFuel, @NonNull SkinTextView tvFuelRange,
            @NonNull SkinTextView tvGearLevelD, @NonNull SkinTextView tvGearLevelN,
            @NonNull SkinTextView tvGearLevelP, @NonNull SkinTextView tvGearLevelR,
            @NonNull SkinTextView tvTime, @NonNull SkinLinearLayout vElec,
            @NonNull SkinLinearLayout vFuel, @NonNull LinearLayout vGear,
            @NonNull FrameLayout vHead, @NonNull FrameLayout vTime) {
        this.rootView = rootView;
        this.flBase = flBase;
        this.ivCarAqd = ivCarAqd;
        this.ivCarAutoHold = ivCarAutoHold;
        this.ivCarHwd = ivCarHwd;
        this.ivCarJg = ivCarJg;
        this.ivCarLeft = ivCarLeft;
        this.ivCarRight = ivCarRight;
        this.ivCarSk = ivCarSk;
        this.ivCarSs = ivCarSs;
        this.ivCarYg = ivCarYg;
        this.ivElec = ivElec;
        this.ivFuel = ivFuel;
        this.ivHead = ivHead;
        this.pbElec = pbElec;
        this.pbFuel = pbFuel;
        this.tvElec = tvElec;
        this.tvElecRange = tvElecRange;
        this.tvFuel = tvFuel;
        this.tvFuelRange = tvFuelRange;
        this.tvGearLevelD = tvGearLevelD;
        this.tvGearLevelN = tvGearLevelN;
        this.tvGearLevelP = tvGearLevelP;
        this.tvGearLevelR = tvGearLevelR;
        this.tvTime = tvTime;
        this.vElec = vElec;
        this.vFuel = vFuel;
        this.vGear = vGear;
        this.vHead = vHead;
        this.vTime = vTime;
    }

    /**
     * Returns the narrowed SkinLinearLayout type, so callers need no cast to use the root's own
     * methods.
     */
    @Override
    @NonNull
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no LayoutParams from a parent and the
     * caller must add it to a container itself.
     */
    @NonNull
    public static CarInfoBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarInfoBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build LayoutParams for the
        // parent type but still return the layout's own root. With true it would return the parent
        // instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.car_info, parent, false);
        // With attachToParent set, parent must not be null, or addView fails with a
        // NullPointerException before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated car_info root, such as one inflated by a list adapter or an
     * activity, not only the output of inflate.
     */
    @NonNull
    public static CarInfoBinding6 bind(@NonNull View rootView) {
        // The name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Each failed check breaks out of this labelled block, past the return, to the throw at
        // its end; only a walk that clears all 29 checks reaches the constructor. For example, if
        // iv_car_hwd is absent, flBase, ivCarAqd and ivCarAutoHold are found first, then missingId
        // holds "ivCarHwd" and the message reads "Missing required view with ID: ivCarHwd".
        missingId: {
            // id is set before each search and is used only for that search; the exception reports
            // the field name held in missingId, not the numeric id.
            id = R.id.fl_base;
            missingId = "flBase";
            // findViewById checks the root and then its descendants, and the typed assignment
            // casts the result. A view with the right id but the wrong class therefore throws
            // ClassCastException here rather than taking the break.
            SkinLinearLayout flBase = rootView.findViewById(id);
            if (flBase == null) {
                break missingId;
            }

            id = R.id.iv_car_aqd;
            missingId = "ivCarAqd";
            SkinImageView ivCarAqd = rootView.findViewById(id);
            if (ivCarAqd == null) {
                break missingId;
            }

            id = R.id.iv_car_autoHold;
            missingId = "ivCarAutoHold";
            SkinImageView ivCarAutoHold = rootView.findViewById(id);
            if (ivCarAutoHold == null) {
                break missingId;
            }

            id = R.id.iv_car_hwd;
            missingId = "ivCarHwd";
            SkinImageView ivCarHwd = rootView.findViewById(id);
            if (ivCarHwd == null) {
                break missingId;
            }

            id = R.id.iv_car_jg;
            missingId = "ivCarJg";
            SkinImageView ivCarJg = rootView.findViewById(id);
            if (ivCarJg == null) {
                break missingId;
            }

            id = R.id.iv_car_left;
            missingId = "ivCarLeft";
            SkinImageView ivCarLeft = rootView.findViewById(id);
            if (ivCarLeft == null) {
                break missingId;
            }

            id = R.id.iv_car_right;
            missingId = "ivCarRight";
            SkinImageView ivCarRight = rootView.findViewById(id);
            if (ivCarRight == null) {
                break missingId;
            }

            id = R.id.iv_car_sk;
            missingId = "ivCarSk";
            SkinImageView ivCarSk = rootView.findViewById(id);
            if (ivCarSk == null) {
                break missingId;
            }

            id = R.id.iv_car_ss;
            missingId = "ivCarSs";
            SkinImageView ivCarSs = rootView.findViewById(id);
            if (ivCarSs == null) {
                break missingId;
            }

            id = R.id.iv_car_yg;
            missingId = "ivCarYg";
            SkinImageView ivCarYg = rootView.findViewById(id);
            if (ivCarYg == null) {
                break missingId;
            }

            id = R.id.iv_elec;
            missingId = "ivElec";
            SkinImageView ivElec = rootView.findViewById(id);
            if (ivElec == null) {
                break missingId;
            }

            id = R.id.iv_fuel;
            missingId = "ivFuel";
            SkinImageView ivFuel = rootView.findViewById(id);
            if (ivFuel == null) {
                break missingId;
            }

            id = R.id.iv_head;
            missingId = "ivHead";
            SkinCustomImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.pb_elec;
            missingId = "pbElec";
            SkinBydElecProgress pbElec = rootView.findViewById(id);
            if (pbElec == null) {
                break missingId;
            }

            id = R.id.pb_fuel;
            missingId = "pbFuel";
            SkinBydElecProgress pbFuel = rootView.findViewById(id);
            if (pbFuel == null) {
                break missingId;
            }

            id = R.id.tv_elec;
            missingId = "tvElec";
            SkinTextView tvElec = rootView.findViewById(id);
            if (tvElec == null) {
                break missingId;
            }

            id = R.id.tv_elec_range;
            missingId = "tvElecRange";
            SkinTextView tvElecRange = rootView.findViewById(id);
            if (tvElecRange == null) {
                break missingId;
            }

            id = R.id.tv_fuel;
            missingId = "tvFuel";
            SkinTextView tvFuel = rootView.findViewById(id);
            if (tvFuel == null) {
                break missingId;
            }

            id = R.id.tv_fuel_range;
            missingId = "tvFuelRange";
            SkinTextView tvFuelRange = rootView.findViewById(id);
            if (tvFuelRange == null) {
                break missingId;
            }

            // The resource ids are spelled tv_Gearlevel_* while the field names in the message are
            // tvGearLevel*, so an error text will not match the layout's id spelling exactly.
            id = R.id.tv_Gearlevel_D;
            missingId = "tvGearLevelD";
            SkinTextView tvGearLevelD = rootView.findViewById(id);
            if (tvGearLevelD == null) {
                break missingId;
            }

            id = R.id.tv_Gearlevel_N;
            missingId = "tvGearLevelN";
            SkinTextView tvGearLevelN = rootView.findViewById(id);
            if (tvGearLevelN == null) {
                break missingId;
            }

            id = R.id.tv_Gearlevel_P;
            missingId = "tvGearLevelP";
            SkinTextView tvGearLevelP = rootView.findViewById(id);
            if (tvGearLevelP == null) {
                break missingId;
            }

            id = R.id.tv_Gearlevel_R;
            missingId = "tvGearLevelR";
            SkinTextView tvGearLevelR = rootView.findViewById(id);
            if (tvGearLevelR == null) {
                break missingId;
            }

            id = R.id.tv_time;
            missingId = "tvTime";
            SkinTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_elec;
            missingId = "vElec";
            SkinLinearLayout vElec = rootView.findViewById(id);
            if (vElec == null) {
                break missingId;
            }

            id = R.id.v_fuel;
            missingId = "vFuel";
            SkinLinearLayout vFuel = rootView.findViewById(id);
            if (vFuel == null) {
                break missingId;
            }

            id = R.id.v_gear;
            missingId = "vGear";
            LinearLayout vGear = rootView.findViewById(id);
            if (vGear == null) {
                break missingId;
            }

            id = R.id.v_head;
            missingId = "vHead";
            FrameLayout vHead = rootView.findViewById(id);
            if (vHead == null) {
                break missingId;
            }

            id = R.id.v_time;
            missingId = "vTime";
            FrameLayout vTime = rootView.findViewById(id);
            if (vTime == null) {
                break missingId;
            }

            // The root cast runs only after every child was found, so a layout with a different
            // root class fails here with ClassCastException, not with the missing-view message.
            return new CarInfoBinding6((SkinLinearLayout) rootView, flBase, ivCarAqd,
                    ivCarAutoHold, ivCarHwd, ivCarJg, ivCarLeft, ivCarRight, ivCarSk, ivCarSs,
                    ivCarYg, ivElec, ivFuel, ivHead, pbElec, pbFuel, tvElec, tvElecRange, tvFuel,
                    tvFuelRange, tvGearLevelD, tvGearLevelN, tvGearLevelP, tvGearLevelR, tvTime,
                    vElec, vFuel, vGear, vHead, vTime);
        }
        // Reached only through a break, so missingId always holds the field whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
