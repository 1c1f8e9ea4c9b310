/*
 * Binds a layout rooted in a SkinLinearLayout and keeps, as final fields, a base row and nine
 * SkinImageView icons (aqd through yg). It also keeps electric and fuel readouts, each made of an
 * icon, two texts, a SkinBydElecProgress and a container, plus four gear-letter texts in a
 * LinearLayout, a head image in a FrameLayout and a time text in another FrameLayout. Both inflate
 * overloads create the tree and pass it to bind, which checks all twenty-nine children in a fixed
 * order and throws a NullPointerException naming the first absent one. Only when every lookup
 * succeeds does the private constructor copy each view into its field, and getRoot returns that
 * root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class CarInfoBinding9 implements ViewBinding {
    /**
     * rootView and base are both SkinLinearLayout but distinct references: rootView is the view
     * bind received, while base is a child found by id beneath it.
     */
    private final SkinLinearLayout rootView;

    public final SkinLinearLayout base;

    public final SkinImageView elecIcon;

    public final SkinTextView elecRangeText;

    public final SkinTextView elecText;

    public final SkinLinearLayout elecLayout;

    public final SkinBydElecProgress elecProgress;

    public final SkinImageView fuelIcon;

    public final SkinTextView fuelRangeText;

    public final SkinTextView fuelText;

    public final SkinLinearLayout fuelLayout;

    public final SkinBydElecProgress fuelProgress;

    public final LinearLayout gearLayout;

    public final SkinTextView gearDText;

    public final SkinTextView gearNText;

    public final SkinTextView gearPText;

    public final SkinTextView gearRText;

    public final SkinCustomImageView headIcon;

    public final FrameLayout headLayout;

    public final SkinImageView aqd;

    public final SkinImageView autoHold;

    public final SkinImageView hwd;

    public final SkinImageView jg;

    public final SkinImageView left;

    public final SkinImageView right;

    public final SkinImageView sk;

    public final SkinImageView ss;

    public final SkinImageView yg;

    public final FrameLayout timeLayout;

    public final SkinTextView timeText;

    /**
     * Parameters are grouped by view type, in an order that differs from the field declarations
     * above. With eleven SkinImageView and nine SkinTextView parameters in runs, a swapped
     * argument at the construction site compiles and silently mis-wires a field, so that call must
     * follow this list exactly.
     */
    private CarInfoBinding9(SkinLinearLayout rootView, SkinLinearLayout base, SkinImageView aqd,
            SkinImageView autoHold, SkinImageView hwd, SkinImageView jg, SkinImageView left,
            SkinImageView right, SkinImageView sk, SkinImageView ss, SkinImageView yg,
            SkinImageView elecIcon, SkinImageView fuelIcon, SkinCustomImageView headIcon,
            SkinBydElecProgress elecProgress, SkinBydElecProgress fuelProgress,
            SkinTextView elecText, SkinTextView elecRangeText, SkinTextView fuelText,
            SkinTextView fuelRangeText, SkinTextView gearDText, SkinTextView gearNText,
            SkinTextView gearPText, SkinTextView gearRText, SkinTextView timeText,
            SkinLinearLayout elecLayout, SkinLinearLayout fuelLayout, LinearLayout gearLayout,
            FrameLayout headLayout, FrameLayout timeLayout) {
        // No null checks are needed here because bind reaches the constructor only after every
        // lookup has returned a view.
        this.rootView = rootView;
        this.base = base;
        this.aqd = aqd;
        this.autoHold = autoHold;
        this.hwd = hwd;
        this.jg = jg;
        this.left = left;
        this.right = right;
        this.sk = sk;
        this.ss = ss;
        this.yg = yg;
        this.elecIcon = elecIcon;
        this.fuelIcon = fuelIcon;
        this.headIcon = headIcon;
        this.elecProgress = elecProgress;
        this.fuelProgress = fuelProgress;
        this.elecText = elecText;
        this.elecRangeText = elecRangeText;
        this.fuelText = fuelText;
        this.fuelRangeText = fuelRangeText;
        this.gearDText = gearDText;
        this.gearNText = gearNText;
        this.gearPText = gearPText;
        this.gearRText = gearRText;
        this.timeText = timeText;
        this.elecLayout = elecLayout;
        this.fuelLayout = fuelLayout;
        this.gearLayout = gearLayout;
        this.headLayout = headLayout;
        this.timeLayout = timeLayout;
    }

    /**
     * No parent is given, so the returned view stands alone and the caller must attach it.
     */
    public static CarInfoBinding9 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarInfoBinding9 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than parent;
        // attaching happens by hand below and throws a NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(2131493699, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    public static CarInfoBinding9 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // missingId is set before each lookup, so a break leaves it naming the failed view, and
        // the return inside the block skips the throw. For example, if flBase through ivCarJg
        // resolve and ivCarLeft is null, the exception message ends in ivCarLeft.
        missingId: {
            missingId = "flBase";
            SkinLinearLayout base = rootView.findViewById(2131296682);
            if (base == null) {
                break missingId;
            }

            // The nine ivCar lookups run before the electric, fuel and head views, so a layout
            // missing several views reports the earliest one in this sequence, not the earliest in
            // the layout.
            missingId = "ivCarAqd";
            SkinImageView aqd = rootView.findViewById(2131296855);
            if (aqd == null) {
                break missingId;
            }

            missingId = "ivCarAutoHold";
            SkinImageView autoHold = rootView.findViewById(2131296856);
            if (autoHold == null) {
                break missingId;
            }

            missingId = "ivCarHwd";
            SkinImageView hwd = rootView.findViewById(2131296858);
            if (hwd == null) {
                break missingId;
            }

            missingId = "ivCarJg";
            SkinImageView jg = rootView.findViewById(2131296859);
            if (jg == null) {
                break missingId;
            }

            missingId = "ivCarLeft";
            SkinImageView left = rootView.findViewById(2131296860);
            if (left == null) {
                break missingId;
            }

            missingId = "ivCarRight";
            SkinImageView right = rootView.findViewById(2131296861);
            if (right == null) {
                break missingId;
            }

            missingId = "ivCarSk";
            SkinImageView sk = rootView.findViewById(2131296862);
            if (sk == null) {
                break missingId;
            }

            missingId = "ivCarSs";
            SkinImageView ss = rootView.findViewById(2131296863);
            if (ss == null) {
                break missingId;
            }

            missingId = "ivCarYg";
            SkinImageView yg = rootView.findViewById(2131296864);
            if (yg == null) {
                break missingId;
            }

            missingId = "ivElec";
            SkinImageView elecIcon = rootView.findViewById(2131296899);
            if (elecIcon == null) {
                break missingId;
            }

            missingId = "ivFuel";
            SkinImageView fuelIcon = rootView.findViewById(2131296908);
            if (fuelIcon == null) {
                break missingId;
            }

            missingId = "ivHead";
            SkinCustomImageView headIcon = rootView.findViewById(2131296913);
            if (headIcon == null) {
                break missingId;
            }

            // findViewById infers its return type from the variable, so a view of another class at
            // this id fails with ClassCastException at the assignment rather than with the
            // NullPointerException below; the same holds for every lookup here.
            missingId = "pbElec";
            SkinBydElecProgress elecProgress = rootView.findViewById(2131297355);
            if (elecProgress == null) {
                break missingId;
            }

            missingId = "pbFuel";
            SkinBydElecProgress fuelProgress = rootView.findViewById(2131297356);
            if (fuelProgress == null) {
                break missingId;
            }

            missingId = "tvElec";
            SkinTextView elecText = rootView.findViewById(2131298387);
            if (elecText == null) {
                break missingId;
            }

            missingId = "tvElecRange";
            SkinTextView elecRangeText = rootView.findViewById(2131298389);
            if (elecRangeText == null) {
                break missingId;
            }

            missingId = "tvFuel";
            SkinTextView fuelText = rootView.findViewById(2131298406);
            if (fuelText == null) {
                break missingId;
            }

            missingId = "tvFuelRange";
            SkinTextView fuelRangeText = rootView.findViewById(2131298408);
            if (fuelRangeText == null) {
                break missingId;
            }

            // findViewById searches the whole tree under rootView, so the four gear texts need
            // only be somewhere beneath it; nothing checks that they sit inside the vGear
            // container looked up later.
            missingId = "tvGearLevelD";
            SkinTextView gearDText = rootView.findViewById(2131298415);
            if (gearDText == null) {
                break missingId;
            }

            missingId = "tvGearLevelN";
            SkinTextView gearNText = rootView.findViewById(2131298416);
            if (gearNText == null) {
                break missingId;
            }

            missingId = "tvGearLevelP";
            SkinTextView gearPText = rootView.findViewById(2131298417);
            if (gearPText == null) {
                break missingId;
            }

            missingId = "tvGearLevelR";
            SkinTextView gearRText = rootView.findViewById(2131298418);
            if (gearRText == null) {
                break missingId;
            }

            missingId = "tvTime";
            SkinTextView timeText = rootView.findViewById(2131298617);
            if (timeText == null) {
                break missingId;
            }

            // The five container lookups come last, so a layout that has every leaf view but lacks
            // one of these containers still fails, and the message names the container.
            missingId = "vElec";
            SkinLinearLayout elecLayout = rootView.findViewById(2131298834);
            if (elecLayout == null) {
                break missingId;
            }

            missingId = "vFuel";
            SkinLinearLayout fuelLayout = rootView.findViewById(2131298850);
            if (fuelLayout == null) {
                break missingId;
            }

            missingId = "vGear";
            LinearLayout gearLayout = rootView.findViewById(2131298852);
            if (gearLayout == null) {
                break missingId;
            }

            missingId = "vHead";
            FrameLayout headLayout = rootView.findViewById(2131298855);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "vTime";
            FrameLayout timeLayout = rootView.findViewById(2131299059);
            if (timeLayout == null) {
                break missingId;
            }

            // Arguments follow the lookup order, which matches the constructor's parameter list;
            // the root cast to SkinLinearLayout runs only after all twenty-nine lookups pass and
            // throws ClassCastException for any other root type.
            return new CarInfoBinding9((SkinLinearLayout) rootView, base, aqd, autoHold, hwd, jg, left, right, sk, ss, yg, elecIcon, fuelIcon, headIcon, elecProgress, fuelProgress, elecText, elecRangeText, fuelText, fuelRangeText, gearDText, gearNText, gearPText, gearRText, timeText, elecLayout, fuelLayout, gearLayout, headLayout, timeLayout);
        }
        // Reached only through a break, so missingId always holds one of the labels assigned
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
