/*
 * Binds a status bar whose root is a StateBarViewBgLayout. It exposes five dock icons, five
 * BydAcStateView indicators, AC plus and minus images, two temperature texts, back, home and task
 * images, and several container and spacer views. inflate builds the tree and passes it to bind,
 * which looks up 25 children by ID in a fixed order and throws a NullPointerException at the first
 * one missing. Otherwise all 25 are passed positionally to the private constructor, and each is
 * stored in the field of the same name. The skin view classes used here come from the duduSkin2
 * package.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

public final class StatebarBinding4 implements ViewBinding {
    /**
     * Reached only through getRoot. It is typed as StateBarViewBgLayout because bind casts the
     * root to that class.
     */
    private final StateBarViewBgLayout rootView;
    public final NbSkinStatebarAppIconImageView btnDock1;
    public final NbSkinStatebarAppIconImageView btnDock2;
    public final NbSkinStatebarAppIconImageView btnDock3;
    public final NbSkinStatebarAppIconImageView btnDock4;
    public final NbSkinStatebarAppIconImageView btnDock5;
    public final BydAcStateView acState1;
    public final BydAcStateView acState2;
    public final BydAcStateView acState3;
    public final BydAcStateView acState4;
    public final BydAcStateView acState5;
    public final SkinImageView acPlusImage1;
    public final SkinImageView acPlusImage2;
    public final SkinImageView acMinusImage1;
    public final SkinImageView acMinusImage2;
    public final SkinImageView baseBackImage;
    public final SkinImageView baseHomeImage;
    public final SkinImageView baseTaskImage;
    public final SkinView topLineView;
    public final SkinTextView acTempText1;
    public final SkinTextView acTempText2;
    public final LinearLayout btnLeft;
    public final LinearLayout btnRight;
    public final StateBarViewBgLinearLayout centerLayout;
    public final SkinView gapView1;
    public final SkinView gapView2;

    /**
     * Many adjacent parameters share a type, such as the five dock icons, the five AC state views
     * and the four plus and minus images. Any change to this order must be mirrored in the call in
     * bind; a mismatch still compiles and puts views into the wrong fields.
     */
    private StatebarBinding4(StateBarViewBgLayout rootView,
            NbSkinStatebarAppIconImageView btnDock1,
            NbSkinStatebarAppIconImageView btnDock2,
            NbSkinStatebarAppIconImageView btnDock3,
            NbSkinStatebarAppIconImageView btnDock4,
            NbSkinStatebarAppIconImageView btnDock5,
            BydAcStateView acState1,
            BydAcStateView acState2,
            BydAcStateView acState3,
            BydAcStateView acState4,
            BydAcStateView acState5,
            SkinImageView acPlusImage1,
            SkinImageView acPlusImage2,
            SkinImageView acMinusImage1,
            SkinImageView acMinusImage2,
            SkinImageView baseBackImage,
            SkinImageView baseHomeImage,
            SkinImageView baseTaskImage,
            SkinView topLineView,
            SkinTextView acTempText1,
            SkinTextView acTempText2,
            LinearLayout btnLeft,
            LinearLayout btnRight,
            StateBarViewBgLinearLayout centerLayout,
            SkinView gapView1,
            SkinView gapView2) {
        this.rootView = rootView;
        this.btnDock1 = btnDock1;
        this.btnDock2 = btnDock2;
        this.btnDock3 = btnDock3;
        this.btnDock4 = btnDock4;
        this.btnDock5 = btnDock5;
        this.acState1 = acState1;
        this.acState2 = acState2;
        this.acState3 = acState3;
        this.acState4 = acState4;
        this.acState5 = acState5;
        this.acPlusImage1 = acPlusImage1;
        this.acPlusImage2 = acPlusImage2;
        this.acMinusImage1 = acMinusImage1;
        this.acMinusImage2 = acMinusImage2;
        this.baseBackImage = baseBackImage;
        this.baseHomeImage = baseHomeImage;
        this.baseTaskImage = baseTaskImage;
        this.topLineView = topLineView;
        this.acTempText1 = acTempText1;
        this.acTempText2 = acTempText2;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.centerLayout = centerLayout;
        this.gapView1 = gapView1;
        this.gapView2 = gapView2;
    }

    @Override
    public StateBarViewBgLayout getRoot() {
        return this.rootView;
    }

    public static StatebarBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StatebarBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that a non-null parent can still supply layout params.
        // It is added below only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(2131493994, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Every child view is required; the first one not found is reported by name.
    public static StatebarBinding4 bind(View rootView) {
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw after it. The
        // constructor is reached only after all 25 lookups succeed.
        missing: {
            int id = 2131296438;
            NbSkinStatebarAppIconImageView btnDock1 = rootView.findViewById(id);
            if (btnDock1 == null) {
                missingId = "btnDock1";
                break missing;
            }

            id = 2131296439;
            NbSkinStatebarAppIconImageView btnDock2 = rootView.findViewById(id);
            if (btnDock2 == null) {
                missingId = "btnDock2";
                break missing;
            }

            id = 2131296440;
            NbSkinStatebarAppIconImageView btnDock3 = rootView.findViewById(id);
            if (btnDock3 == null) {
                missingId = "btnDock3";
                break missing;
            }

            id = 2131296441;
            NbSkinStatebarAppIconImageView btnDock4 = rootView.findViewById(id);
            if (btnDock4 == null) {
                missingId = "btnDock4";
                break missing;
            }

            id = 2131296442;
            NbSkinStatebarAppIconImageView btnDock5 = rootView.findViewById(id);
            if (btnDock5 == null) {
                missingId = "btnDock5";
                break missing;
            }

            // From here on, the reported names are ID names, not field names. ivAc1 to ivAc5 stand
            // for acState1 to acState5, and ivAcJia1 and ivAcJia2 for acPlusImage1 and
            // acPlusImage2. ivAcJian1 and ivAcJian2 stand for the minus images, and ivBaseBack,
            // ivBaseHome and ivBaseTask for the three base images. Search the error text for these
            // names, not the fields.
            id = 2131296804;
            BydAcStateView acState1 = rootView.findViewById(id);
            if (acState1 == null) {
                missingId = "ivAc1";
                break missing;
            }

            id = 2131296805;
            BydAcStateView acState2 = rootView.findViewById(id);
            if (acState2 == null) {
                missingId = "ivAc2";
                break missing;
            }

            id = 2131296806;
            BydAcStateView acState3 = rootView.findViewById(id);
            if (acState3 == null) {
                missingId = "ivAc3";
                break missing;
            }

            id = 2131296807;
            BydAcStateView acState4 = rootView.findViewById(id);
            if (acState4 == null) {
                missingId = "ivAc4";
                break missing;
            }

            id = 2131296808;
            BydAcStateView acState5 = rootView.findViewById(id);
            if (acState5 == null) {
                missingId = "ivAc5";
                break missing;
            }

            // The plus images are checked as a pair before either minus image. A missing second
            // plus image is therefore reported before any minus image is looked up.
            id = 2131296811;
            SkinImageView acPlusImage1 = rootView.findViewById(id);
            if (acPlusImage1 == null) {
                missingId = "ivAcJia1";
                break missing;
            }

            id = 2131296812;
            SkinImageView acPlusImage2 = rootView.findViewById(id);
            if (acPlusImage2 == null) {
                missingId = "ivAcJia2";
                break missing;
            }

            id = 2131296814;
            SkinImageView acMinusImage1 = rootView.findViewById(id);
            if (acMinusImage1 == null) {
                missingId = "ivAcJian1";
                break missing;
            }

            id = 2131296815;
            SkinImageView acMinusImage2 = rootView.findViewById(id);
            if (acMinusImage2 == null) {
                missingId = "ivAcJian2";
                break missing;
            }

            id = 2131296831;
            SkinImageView baseBackImage = rootView.findViewById(id);
            if (baseBackImage == null) {
                missingId = "ivBaseBack";
                break missing;
            }

            id = 2131296832;
            SkinImageView baseHomeImage = rootView.findViewById(id);
            if (baseHomeImage == null) {
                missingId = "ivBaseHome";
                break missing;
            }

            id = 2131296834;
            SkinImageView baseTaskImage = rootView.findViewById(id);
            if (baseTaskImage == null) {
                missingId = "ivBaseTask";
                break missing;
            }

            // topLineView is a plain SkinView, and its failure is reported as ivTopLine even
            // though it is not an image view here.
            id = 2131297030;
            SkinView topLineView = rootView.findViewById(id);
            if (topLineView == null) {
                missingId = "ivTopLine";
                break missing;
            }

            id = 2131298310;
            SkinTextView acTempText1 = rootView.findViewById(id);
            if (acTempText1 == null) {
                missingId = "tvAcTemp1";
                break missing;
            }

            id = 2131298311;
            SkinTextView acTempText2 = rootView.findViewById(id);
            if (acTempText2 == null) {
                missingId = "tvAcTemp2";
                break missing;
            }

            // btnLeft and btnRight are held as LinearLayout containers, and a missing one is
            // reported as vBtnLeft or vBtnRight.
            id = 2131298752;
            LinearLayout btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                missingId = "vBtnLeft";
                break missing;
            }

            id = 2131298753;
            LinearLayout btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                missingId = "vBtnRight";
                break missing;
            }

            id = 2131298775;
            StateBarViewBgLinearLayout centerLayout = rootView.findViewById(id);
            if (centerLayout == null) {
                missingId = "vCenter";
                break missing;
            }

            // The two spacer views gapView1 and gapView2 are reported as vJiange1 and vJiange2,
            // and they are the last two children required.
            id = 2131298872;
            SkinView gapView1 = rootView.findViewById(id);
            if (gapView1 == null) {
                missingId = "vJiange1";
                break missing;
            }

            id = 2131298873;
            SkinView gapView2 = rootView.findViewById(id);
            if (gapView2 == null) {
                missingId = "vJiange2";
                break missing;
            }

            // The root cast throws ClassCastException when the given view is not a
            // StateBarViewBgLayout, even if every child was found.
            return new StatebarBinding4((StateBarViewBgLayout) rootView, btnDock1, btnDock2, btnDock3,
                    btnDock4, btnDock5, acState1, acState2, acState3, acState4, acState5, acPlusImage1,
                    acPlusImage2, acMinusImage1, acMinusImage2, baseBackImage, baseHomeImage,
                    baseTaskImage, topLineView, acTempText1, acTempText2, btnLeft, btnRight, centerLayout,
                    gapView1, gapView2);
        }
        // Example: if only the second temperature text is missing, the first 19 lookups pass, the
        // message ends in tvAcTemp2, and the five lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
