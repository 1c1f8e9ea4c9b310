/*
 * Binds a navigation map overlay whose root is a FrameLayout, and exposes its image buttons, text
 * views and sub-layouts as public final fields. inflate builds the tree and passes it to bind.
 * bind looks up 24 children by ID in a fixed order, throws a NullPointerException at the first one
 * missing, and otherwise passes all 24 positionally to the private constructor. The constructor
 * never stores the btnZoonJia, btnZoonJian, ivIcon or zoonLayout arguments and fills the
 * btnZoonJia field with a lookup of its own, so the fields and the lookups in bind do not line up
 * one to one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ScaleFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.rallevel.autoui.R;

public final class NavMapBinding2 implements ViewBinding {
    private final FrameLayout rootView;
    public final SkinImageView btnApp;
    public final SkinImageView btnExitNav;
    public final SkinImageView btnGs;
    public final SkinImageView btnHome;
    public final SkinImageView btnSy;
    public final SkinImageView icIcon;
    public final ScaleFrameLayout mapRoot;
    public final SkinFrameLayout mask;
    public final SkinTextView tvBackCar;
    public final SkinTextView tvNextDis;
    public final SkinTextView tvMsg;
    public final SkinTextView tvNextRoad;
    public final SkinTextView tvRemainDis;
    public final SkinTextView tvRemainTime;
    public final LinearLayout bottomLayout;
    public final FrameLayout bottomLayout2;
    public final LinearLayout chedaoLayout;
    public final LinearLayout hldLayout;
    public final LinearLayout navLayout;
    public final SkinLinearLayout topLayout;
    /**
     * Unlike every other field, this one is filled inside the constructor by its own findViewById
     * call rather than from a bind argument.
     */
    public final SkinImageView btnZoonJia;

    /**
     * The parameters are positional and many share a type, such as six SkinImageView buttons in a
     * row. This order must match the argument order in bind exactly; swapping tvMsg and tvNextDis
     * in only one place would still compile and bind the wrong text views.
     */
    private NavMapBinding2(FrameLayout rootView,
            SkinImageView btnApp,
            SkinImageView btnExitNav,
            SkinImageView btnGs,
            SkinImageView btnHome,
            SkinImageView btnSy,
            SkinImageView btnZoonJia,
            SkinImageView btnZoonJian,
            SkinImageView icIcon,
            SkinImageView ivIcon,
            ScaleFrameLayout mapRoot,
            SkinFrameLayout mask,
            SkinTextView tvBackCar,
            SkinTextView tvMsg,
            SkinTextView tvNextDis,
            SkinTextView tvNextRoad,
            SkinTextView tvRemainDis,
            SkinTextView tvRemainTime,
            LinearLayout bottomLayout,
            FrameLayout bottomLayout2,
            LinearLayout chedaoLayout,
            LinearLayout hldLayout,
            LinearLayout navLayout,
            SkinLinearLayout topLayout,
            SkinLinearLayout zoonLayout) {
        this.rootView = rootView;
        // This lookup uses R.id.btnZoonJia from the imported R class and searches from the root.
        // The field therefore holds whatever that ID finds, and findViewById returns null if it
        // finds nothing; the btnZoonJia argument that bind checked plays no part.
        this.btnZoonJia = (SkinImageView) rootView.findViewById(R.id.btnZoonJia);
        this.btnApp = btnApp;
        this.btnExitNav = btnExitNav;
        this.btnGs = btnGs;
        this.btnHome = btnHome;
        this.btnSy = btnSy;
        this.icIcon = icIcon;
        this.mapRoot = mapRoot;
        this.mask = mask;
        this.tvBackCar = tvBackCar;
        this.tvNextDis = tvNextDis;
        this.tvMsg = tvMsg;
        this.tvNextRoad = tvNextRoad;
        this.tvRemainDis = tvRemainDis;
        this.tvRemainTime = tvRemainTime;
        this.bottomLayout = bottomLayout;
        this.bottomLayout2 = bottomLayout2;
        this.chedaoLayout = chedaoLayout;
        this.hldLayout = hldLayout;
        this.navLayout = navLayout;
        this.topLayout = topLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavMapBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavMapBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached so that a non-null parent can still supply layout params.
        // It is added only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131494023, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Every child view is required; the first one not found is reported by name.
    public static NavMapBinding2 bind(View rootView) {
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw that follows it. The
        // constructor is reached only when all 24 lookups succeed.
        missing: {
            int id = 2131296427;
            SkinImageView btnApp = rootView.findViewById(id);
            if (btnApp == null) {
                missingId = "btnApp";
                break missing;
            }

            id = 2131296445;
            SkinImageView btnExitNav = rootView.findViewById(id);
            if (btnExitNav == null) {
                missingId = "btnExitNav";
                break missing;
            }

            id = 2131296454;
            SkinImageView btnGs = rootView.findViewById(id);
            if (btnGs == null) {
                missingId = "btnGs";
                break missing;
            }

            id = 2131296458;
            SkinImageView btnHome = rootView.findViewById(id);
            if (btnHome == null) {
                missingId = "btnHome";
                break missing;
            }

            id = 2131296493;
            SkinImageView btnSy = rootView.findViewById(id);
            if (btnSy == null) {
                missingId = "btnSy";
                break missing;
            }

            id = 2131296500;
            SkinImageView btnZoonJia = rootView.findViewById(id);
            if (btnZoonJia == null) {
                missingId = "btnZoonJia";
                break missing;
            }

            // btnZoonJian here and ivIcon below are required even though no field keeps them, so a
            // layout without them cannot be bound.
            id = 2131296501;
            SkinImageView btnZoonJian = rootView.findViewById(id);
            if (btnZoonJian == null) {
                missingId = "btnZoonJian";
                break missing;
            }

            id = 2131296759;
            SkinImageView icIcon = rootView.findViewById(id);
            if (icIcon == null) {
                missingId = "icIcon";
                break missing;
            }

            id = 2131296918;
            SkinImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missing;
            }

            id = 2131297206;
            ScaleFrameLayout mapRoot = rootView.findViewById(id);
            if (mapRoot == null) {
                missingId = "mapRoot";
                break missing;
            }

            id = 2131297218;
            SkinFrameLayout mask = rootView.findViewById(id);
            if (mask == null) {
                missingId = "mask";
                break missing;
            }

            id = 2131298324;
            SkinTextView tvBackCar = rootView.findViewById(id);
            if (tvBackCar == null) {
                missingId = "tvBackCar";
                break missing;
            }

            // tvMsg is looked up before tvNextDis and passed in that order, while the fields
            // declare tvNextDis first. The assignments go by name, so the difference in
            // declaration order has no effect.
            id = 2131298483;
            SkinTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                missingId = "tvMsg";
                break missing;
            }

            id = 2131298498;
            SkinTextView tvNextDis = rootView.findViewById(id);
            if (tvNextDis == null) {
                missingId = "tvNextDis";
                break missing;
            }

            id = 2131298499;
            SkinTextView tvNextRoad = rootView.findViewById(id);
            if (tvNextRoad == null) {
                missingId = "tvNextRoad";
                break missing;
            }

            id = 2131298542;
            SkinTextView tvRemainDis = rootView.findViewById(id);
            if (tvRemainDis == null) {
                missingId = "tvRemainDis";
                break missing;
            }

            id = 2131298543;
            SkinTextView tvRemainTime = rootView.findViewById(id);
            if (tvRemainTime == null) {
                missingId = "tvRemainTime";
                break missing;
            }

            // From here on, the reported names are ID names that differ from the fields the views
            // end up in. vBottom becomes bottomLayout, vBottom2 becomes bottomLayout2, vChedao
            // chedaoLayout, vHld hldLayout, vNav navLayout and vTop topLayout.
            id = 2131298733;
            LinearLayout vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                missingId = "vBottom";
                break missing;
            }

            id = 2131298734;
            FrameLayout vBottom2 = rootView.findViewById(id);
            if (vBottom2 == null) {
                missingId = "vBottom2";
                break missing;
            }

            id = 2131298780;
            LinearLayout vChedao = rootView.findViewById(id);
            if (vChedao == null) {
                missingId = "vChedao";
                break missing;
            }

            id = 2131298857;
            LinearLayout vHld = rootView.findViewById(id);
            if (vHld == null) {
                missingId = "vHld";
                break missing;
            }

            id = 2131298960;
            LinearLayout vNav = rootView.findViewById(id);
            if (vNav == null) {
                missingId = "vNav";
                break missing;
            }

            id = 2131299065;
            SkinLinearLayout vTop = rootView.findViewById(id);
            if (vTop == null) {
                missingId = "vTop";
                break missing;
            }

            // vZoon is the last required child. It is passed to the constructor as zoonLayout but
            // not stored.
            id = 2131299118;
            SkinLinearLayout vZoon = rootView.findViewById(id);
            if (vZoon == null) {
                missingId = "vZoon";
                break missing;
            }

            // The root cast throws ClassCastException when the given view is not a FrameLayout,
            // whatever children it holds.
            return new NavMapBinding2((FrameLayout) rootView, btnApp, btnExitNav, btnGs, btnHome, btnSy,
                    btnZoonJia, btnZoonJian, icIcon, ivIcon, mapRoot, mask, tvBackCar, tvMsg, tvNextDis,
                    tvNextRoad, tvRemainDis, tvRemainTime, vBottom, vBottom2, vChedao, vHld, vNav, vTop,
                    vZoon);
        }
        // Example: if everything except the view with ID 2131298499 is present, the message names
        // tvNextRoad and none of the nine lookups after it run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
