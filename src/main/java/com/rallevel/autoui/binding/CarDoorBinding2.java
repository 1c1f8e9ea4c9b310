/*
 * Keeps typed references to the views of one inflated layout so callers can reach them without
 * looking them up again. Callers get an instance from inflate, which inflates the layout and may
 * attach it, or from bind on a view that already exists; both paths end in bind, the only caller
 * of the private constructor. bind looks up each child by id in a fixed order and either builds
 * the binding or throws, naming the first absent id, so every public field is non-null once an
 * instance exists. getRoot hands back the outer FrameLayout that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.item.common.PageMarkView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimHorizExpendItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * ViewBinding asks only for getRoot; everything else a caller needs is exposed as public final
 * fields, set once and never reassigned. A binding therefore stays tied to the single view tree it
 * was built from, and inflating again yields a new binding rather than refreshing this one.
 */
public final class CarDoorBinding2 implements ViewBinding {
    /**
     * The outermost view of the layout, the same object bind received. It is private and reachable
     * only through getRoot, which keeps its declared type FrameLayout for callers.
     */
    private final FrameLayout rootView;

    /**
     * bind fills doorHbxIcon from the view it names ivDoorHbx, and the next four fields from
     * ivDoorLb, ivDoorLf, ivDoorRb and ivDoorRf, in that order. The field names drop the iv prefix
     * and add Icon, so a crash message that names a view id will not match a field name directly.
     */
    public final SkinImageView doorHbxIcon;

    public final SkinImageView doorLbIcon;

    public final SkinImageView doorLfIcon;

    public final SkinImageView doorRbIcon;

    public final SkinImageView doorRfIcon;

    /**
     * leftName1, leftName2, leftValue1 and leftValue2 come from tvLeftName1, tvLeftName2,
     * tvLeftVal1 and tvLeftVal2. The fields drop the tv prefix and spell Val as Value, so search
     * for the id spelling when tracing a missing-view error.
     */
    public final SkinTextView leftName1;

    public final SkinTextView leftName2;

    public final SkinTextView leftValue1;

    public final SkinTextView leftValue2;

    /**
     * The three right-hand groups of eight text views (rightDw, rightName, rightValue) share the
     * index suffixes 1 to 8. bind fills each field from the view whose id name ends in the same
     * digit, so rightDw3, rightName3 and rightValue3 come from tvRightDw3, tvRightName3 and
     * tvRightVal3. Keeping those suffixes aligned is what lets code treat a given index as one row
     * across all three groups.
     */
    public final SkinTextView rightDw1;

    public final SkinTextView rightDw2;

    public final SkinTextView rightDw3;

    public final SkinTextView rightDw4;

    public final SkinTextView rightDw5;

    public final SkinTextView rightDw6;

    public final SkinTextView rightDw7;

    public final SkinTextView rightDw8;

    public final SkinTextView rightName1;

    public final SkinTextView rightName2;

    public final SkinTextView rightName3;

    public final SkinTextView rightName4;

    public final SkinTextView rightName5;

    public final SkinTextView rightName6;

    public final SkinTextView rightName7;

    public final SkinTextView rightName8;

    /**
     * These are bound from ids spelled tvRightVal1 to tvRightVal8, so a missing-view message for
     * one of them reads Val, not Value.
     */
    public final SkinTextView rightValue1;

    public final SkinTextView rightValue2;

    public final SkinTextView rightValue3;

    public final SkinTextView rightValue4;

    public final SkinTextView rightValue5;

    public final SkinTextView rightValue6;

    public final SkinTextView rightValue7;

    public final SkinTextView rightValue8;

    /**
     * The four tp fields are declared as plain TextView, not SkinTextView, and bind looks them up
     * with that type. findViewById is generic, so the cast to the declared type happens at each
     * assignment in bind. If the layout held a view of an unrelated class under one of these ids,
     * bind would fail with a ClassCastException there, not with the NullPointerException it raises
     * for a missing id.
     */
    public final TextView tpLbValue;

    public final TextView tpLfValue;

    public final TextView tpRbValue;

    public final TextView tpRfValue;

    /**
     * carRootLayout through rightRootLayout come from the ids bind names vCarRoot, vFront,
     * vLeftCarConsole, vLeftCarInfo, vLeftCarRoot, vMhl, vPostion and vRightRoot. The field order
     * here matches both the order of those lookups and the order of the constructor parameters.
     */
    public final FrameLayout carRootLayout;

    public final SkinImageView frontIcon;

    public final FrameLayout leftCarConsoleLayout;

    public final LinearLayout leftCarInfoLayout;

    public final ConstraintLayout leftCarRootLayout;

    public final MinimHorizExpendItemView mhlView;

    /**
     * If this view is absent, bind reports it as vPostion, so that is the text to search for in a
     * crash message.
     */
    public final PageMarkView positionMarkView;

    public final ConstraintLayout rightRootLayout;

    /**
     * line1Layout and line3Layout are plain LinearLayout, while line2Layout and line4Layout are
     * SkinLinearLayout. bind requests each with its own declared type, so changing one of these
     * types means changing the field, the constructor parameter and the local in bind together.
     */
    public final LinearLayout line1Layout;

    public final SkinLinearLayout line2Layout;

    public final LinearLayout line3Layout;

    public final SkinLinearLayout line4Layout;

    // The background view is required by bind() but not kept.
    private CarDoorBinding2(FrameLayout rootView, SkinImageView doorHbxIcon, SkinImageView doorLbIcon, SkinImageView doorLfIcon, SkinImageView doorRbIcon, SkinImageView doorRfIcon, SkinTextView leftName1, SkinTextView leftName2, SkinTextView leftValue1, SkinTextView leftValue2, SkinTextView rightDw1, SkinTextView rightDw2, SkinTextView rightDw3, SkinTextView rightDw4, SkinTextView rightDw5, SkinTextView rightDw6, SkinTextView rightDw7, SkinTextView rightDw8, SkinTextView rightName1, SkinTextView rightName2, SkinTextView rightName3, SkinTextView rightName4, SkinTextView rightName5, SkinTextView rightName6, SkinTextView rightName7, SkinTextView rightName8, SkinTextView rightValue1, SkinTextView rightValue2, SkinTextView rightValue3, SkinTextView rightValue4, SkinTextView rightValue5, SkinTextView rightValue6, SkinTextView rightValue7, SkinTextView rightValue8, TextView tpLbValue, TextView tpLfValue, TextView tpRbValue, TextView tpRfValue, MinimItemBgView backgroundView, FrameLayout carRootLayout, SkinImageView frontIcon, FrameLayout leftCarConsoleLayout, LinearLayout leftCarInfoLayout, ConstraintLayout leftCarRootLayout, MinimHorizExpendItemView mhlView, PageMarkView positionMarkView, ConstraintLayout rightRootLayout, LinearLayout line1Layout, SkinLinearLayout line2Layout, LinearLayout line3Layout, SkinLinearLayout line4Layout) {
        // Only bind calls this constructor, and only after every lookup has succeeded, so no
        // argument arrives null. Arguments are matched by position, and many neighbours share a
        // type. Passing rightName2 where rightName1 belongs, for example, still compiles and
        // silently writes text into the wrong view, so the argument list in bind's final call must
        // follow this parameter list exactly.
        this.rootView = rootView;
        this.doorHbxIcon = doorHbxIcon;
        this.doorLbIcon = doorLbIcon;
        this.doorLfIcon = doorLfIcon;
        this.doorRbIcon = doorRbIcon;
        this.doorRfIcon = doorRfIcon;
        this.leftName1 = leftName1;
        this.leftName2 = leftName2;
        this.leftValue1 = leftValue1;
        this.leftValue2 = leftValue2;
        this.rightDw1 = rightDw1;
        this.rightDw2 = rightDw2;
        this.rightDw3 = rightDw3;
        this.rightDw4 = rightDw4;
        this.rightDw5 = rightDw5;
        this.rightDw6 = rightDw6;
        this.rightDw7 = rightDw7;
        this.rightDw8 = rightDw8;
        this.rightName1 = rightName1;
        this.rightName2 = rightName2;
        this.rightName3 = rightName3;
        this.rightName4 = rightName4;
        this.rightName5 = rightName5;
        this.rightName6 = rightName6;
        this.rightName7 = rightName7;
        this.rightName8 = rightName8;
        this.rightValue1 = rightValue1;
        this.rightValue2 = rightValue2;
        this.rightValue3 = rightValue3;
        this.rightValue4 = rightValue4;
        this.rightValue5 = rightValue5;
        this.rightValue6 = rightValue6;
        this.rightValue7 = rightValue7;
        this.rightValue8 = rightValue8;
        this.tpLbValue = tpLbValue;
        this.tpLfValue = tpLfValue;
        this.tpRbValue = tpRbValue;
        this.tpRfValue = tpRfValue;
        this.carRootLayout = carRootLayout;
        this.frontIcon = frontIcon;
        this.leftCarConsoleLayout = leftCarConsoleLayout;
        this.leftCarInfoLayout = leftCarInfoLayout;
        this.leftCarRootLayout = leftCarRootLayout;
        this.mhlView = mhlView;
        this.positionMarkView = positionMarkView;
        this.rightRootLayout = rightRootLayout;
        this.line1Layout = line1Layout;
        this.line2Layout = line2Layout;
        this.line3Layout = line3Layout;
        this.line4Layout = line4Layout;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater cannot build
     * layout parameters for the root, so the root's layout_ attributes from the XML are not
     * applied until the caller adds it to a container.
     */
    public static CarDoorBinding2 inflate(LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced.
        return CarDoorBinding2.inflate(inflater, null, false);
    }

    public static CarDoorBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so it
        // returns the inflated root itself rather than the parent. Attaching is then done by hand.
        // Passing parent still lets the inflater build the root's layout parameters for that
        // parent type.
        View view = inflater.inflate(2131493805, parent, false);
        // When attachToParent is false the caller decides where the view goes, and parent, if
        // given, serves only for layout parameters.
        if(attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException before bind runs. The view is added before bind checks it, so
            // if bind then throws, the parent already holds the view that failed to bind.
            parent.addView(view);
        }

        // All id checks happen in bind, so a layout missing any required id fails here with bind's
        // NullPointerException, after inflation and any attachment.
        return CarDoorBinding2.bind(view);
    }

    /**
     * The covariant return type lets callers use FrameLayout methods on the root without a cast.
     * The cast in bind guarantees that type.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    // Looks up every child view; throws naming the first one that is missing.
    public static CarDoorBinding2 bind(View view) {
        // missingId always holds the name of the view about to be looked up. Each successful check
        // overwrites it with the next name, so the first check that fails leaves its own name
        // behind for the exception. For example, if ivDoorHbx and ivDoorLb exist but ivDoorLf does
        // not, missingId is ivDoorLf when control falls out of the nested ifs.
        String missingId = "ivDoorHbx";
        // findViewById searches the whole subtree under view, including view itself, so these ids
        // need not be direct children. Lookups run in a fixed order and stop at the first null, so
        // no later view is looked up once one is missing.
        SkinImageView ivDoorHbx = view.findViewById(2131296892);
        // Each check nests the next lookup inside it. The success path is the innermost block, and
        // any null skips straight to the throw after the closing braces. Adding a view means
        // adding one more nested level at the matching position and one more constructor argument.
        if(ivDoorHbx != null) {
            missingId = "ivDoorLb";
            SkinImageView ivDoorLb = view.findViewById(2131296893);
            if(ivDoorLb != null) {
                missingId = "ivDoorLf";
                SkinImageView ivDoorLf = view.findViewById(2131296894);
                if(ivDoorLf != null) {
                    missingId = "ivDoorRb";
                    SkinImageView ivDoorRb = view.findViewById(2131296895);
                    if(ivDoorRb != null) {
                        missingId = "ivDoorRf";
                        SkinImageView ivDoorRf = view.findViewById(2131296896);
                        if(ivDoorRf != null) {
                            missingId = "tvLeftName1";
                            SkinTextView tvLeftName1 = view.findViewById(2131298449);
                            if(tvLeftName1 != null) {
                                missingId = "tvLeftName2";
                                SkinTextView tvLeftName2 = view.findViewById(2131298450);
                                if(tvLeftName2 != null) {
                                    missingId = "tvLeftVal1";
                                    SkinTextView tvLeftVal1 = view.findViewById(2131298451);
                                    if(tvLeftVal1 != null) {
                                        missingId = "tvLeftVal2";
                                        SkinTextView tvLeftVal2 = view.findViewById(2131298452);
                                        if(tvLeftVal2 != null) {
                                            missingId = "tvRightDw1";
                                            SkinTextView tvRightDw1 = view.findViewById(2131298547);
                                            if(tvRightDw1 != null) {
                                                missingId = "tvRightDw2";
                                                SkinTextView tvRightDw2 = view.findViewById(2131298548);
                                                if(tvRightDw2 != null) {
                                                    missingId = "tvRightDw3";
                                                    SkinTextView tvRightDw3 = view.findViewById(2131298549);
                                                    if(tvRightDw3 != null) {
                                                        missingId = "tvRightDw4";
                                                        SkinTextView tvRightDw4 = view.findViewById(2131298550);
                                                        if(tvRightDw4 != null) {
                                                            missingId = "tvRightDw5";
                                                            SkinTextView tvRightDw5 = view.findViewById(2131298551);
                                                            if(tvRightDw5 != null) {
                                                                missingId = "tvRightDw6";
                                                                SkinTextView tvRightDw6 = view.findViewById(2131298552);
                                                                if(tvRightDw6 != null) {
                                                                    missingId = "tvRightDw7";
                                                                    SkinTextView tvRightDw7 = view.findViewById(2131298553);
                                                                    if(tvRightDw7 != null) {
                                                                        missingId = "tvRightDw8";
                                                                        SkinTextView tvRightDw8 = view.findViewById(2131298554);
                                                                        if(tvRightDw8 != null) {
                                                                            missingId = "tvRightName1";
                                                                            SkinTextView tvRightName1 = view.findViewById(2131298555);
                                                                            if(tvRightName1 != null) {
                                                                                missingId = "tvRightName2";
                                                                                SkinTextView tvRightName2 = view.findViewById(2131298556);
                                                                                if(tvRightName2 != null) {
                                                                                    missingId = "tvRightName3";
                                                                                    SkinTextView tvRightName3 = view.findViewById(2131298557);
                                                                                    if(tvRightName3 != null) {
                                                                                        missingId = "tvRightName4";
                                                                                        SkinTextView tvRightName4 = view.findViewById(2131298558);
                                                                                        if(tvRightName4 != null) {
                                                                                            missingId = "tvRightName5";
                                                                                            SkinTextView tvRightName5 = view.findViewById(2131298559);
                                                                                            if(tvRightName5 != null) {
                                                                                                missingId = "tvRightName6";
                                                                                                SkinTextView tvRightName6 = view.findViewById(2131298560);
                                                                                                if(tvRightName6 != null) {
                                                                                                    missingId = "tvRightName7";
                                                                                                    SkinTextView tvRightName7 = view.findViewById(2131298561);
                                                                                                    if(tvRightName7 != null) {
                                                                                                        missingId = "tvRightName8";
                                                                                                        SkinTextView tvRightName8 = view.findViewById(2131298562);
                                                                                                        if(tvRightName8 != null) {
                                                                                                            missingId = "tvRightVal1";
                                                                                                            SkinTextView tvRightVal1 = view.findViewById(2131298563);
                                                                                                            if(tvRightVal1 != null) {
                                                                                                                missingId = "tvRightVal2";
                                                                                                                SkinTextView tvRightVal2 = view.findViewById(2131298564);
                                                                                                                if(tvRightVal2 != null) {
                                                                                                                    missingId = "tvRightVal3";
                                                                                                                    SkinTextView tvRightVal3 = view.findViewById(2131298565);
                                                                                                                    if(tvRightVal3 != null) {
                                                                                                                        missingId = "tvRightVal4";
                                                                                                                        SkinTextView tvRightVal4 = view.findViewById(2131298566);
                                                                                                                        if(tvRightVal4 != null) {
                                                                                                                            missingId = "tvRightVal5";
                                                                                                                            SkinTextView tvRightVal5 = view.findViewById(2131298567);
                                                                                                                            if(tvRightVal5 != null) {
                                                                                                                                missingId = "tvRightVal6";
                                                                                                                                SkinTextView tvRightVal6 = view.findViewById(2131298568);
                                                                                                                                if(tvRightVal6 != null) {
                                                                                                                                    missingId = "tvRightVal7";
                                                                                                                                    SkinTextView tvRightVal7 = view.findViewById(2131298569);
                                                                                                                                    if(tvRightVal7 != null) {
                                                                                                                                        missingId = "tvRightVal8";
                                                                                                                                        SkinTextView tvRightVal8 = view.findViewById(2131298570);
                                                                                                                                        if(tvRightVal8 != null) {
                                                                                                                                            missingId = "tvTpLbVal";
                                                                                                                                            TextView tvTpLbVal = view.findViewById(2131298632);
                                                                                                                                            if(tvTpLbVal != null) {
                                                                                                                                                missingId = "tvTpLfVal";
                                                                                                                                                TextView tvTpLfVal = view.findViewById(2131298633);
                                                                                                                                                if(tvTpLfVal != null) {
                                                                                                                                                    missingId = "tvTpRbVal";
                                                                                                                                                    TextView tvTpRbVal = view.findViewById(2131298634);
                                                                                                                                                    if(tvTpRbVal != null) {
                                                                                                                                                        missingId = "tvTpRfVal";
                                                                                                                                                        TextView tvTpRfVal = view.findViewById(2131298635);
                                                                                                                                                        if(tvTpRfVal != null) {
                                                                                                                                                            missingId = "vBackground";
                                                                                                                                                            // vBackground must be present for bind to succeed,
                                                                                                                                                            // even though no field holds it. Removing it from
                                                                                                                                                            // the layout makes every bind fail.
                                                                                                                                                            MinimItemBgView vBackground = view.findViewById(2131298718);
                                                                                                                                                            if(vBackground != null) {
                                                                                                                                                                missingId = "vCarRoot";
                                                                                                                                                                FrameLayout vCarRoot = view.findViewById(2131298773);
                                                                                                                                                                if(vCarRoot != null) {
                                                                                                                                                                    missingId = "vFront";
                                                                                                                                                                    SkinImageView vFront = view.findViewById(2131298849);
                                                                                                                                                                    if(vFront != null) {
                                                                                                                                                                        missingId = "vLeftCarConsole";
                                                                                                                                                                        FrameLayout vLeftCarConsole = view.findViewById(2131298891);
                                                                                                                                                                        if(vLeftCarConsole != null) {
                                                                                                                                                                            missingId = "vLeftCarInfo";
                                                                                                                                                                            LinearLayout vLeftCarInfo = view.findViewById(2131298892);
                                                                                                                                                                            if(vLeftCarInfo != null) {
                                                                                                                                                                                missingId = "vLeftCarRoot";
                                                                                                                                                                                ConstraintLayout vLeftCarRoot = view.findViewById(2131298893);
                                                                                                                                                                                if(vLeftCarRoot != null) {
                                                                                                                                                                                    missingId = "vMhl";
                                                                                                                                                                                    MinimHorizExpendItemView vMhl = view.findViewById(2131298931);
                                                                                                                                                                                    if(vMhl != null) {
                                                                                                                                                                                        missingId = "vPostion";
                                                                                                                                                                                        PageMarkView vPostion = view.findViewById(2131298997);
                                                                                                                                                                                        if(vPostion != null) {
                                                                                                                                                                                            missingId = "vRightRoot";
                                                                                                                                                                                            ConstraintLayout vRightRoot = view.findViewById(2131299018);
                                                                                                                                                                                            if(vRightRoot != null) {
                                                                                                                                                                                                missingId = "vline1";
                                                                                                                                                                                                // vline1 and vline3 are requested as LinearLayout,
                                                                                                                                                                                                // and vline2 and vline4 as SkinLinearLayout,
                                                                                                                                                                                                // matching the field types. Because the generic
                                                                                                                                                                                                // findViewById casts on assignment, a type swap in
                                                                                                                                                                                                // the layout shows up at these lines as a
                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                LinearLayout vline1 = view.findViewById(2131299143);
                                                                                                                                                                                                if(vline1 != null) {
                                                                                                                                                                                                    missingId = "vline2";
                                                                                                                                                                                                    SkinLinearLayout vline2 = view.findViewById(2131299144);
                                                                                                                                                                                                    if(vline2 != null) {
                                                                                                                                                                                                        missingId = "vline3";
                                                                                                                                                                                                        LinearLayout vline3 = view.findViewById(2131299145);
                                                                                                                                                                                                        if(vline3 != null) {
                                                                                                                                                                                                            missingId = "vline4";
                                                                                                                                                                                                            SkinLinearLayout vline4 = view.findViewById(2131299146);
                                                                                                                                                                                                            if(vline4 != null) {
                                                                                                                                                                                                                // This line is reached only when every lookup found
                                                                                                                                                                                                                // a view. Casting view to FrameLayout throws a
                                                                                                                                                                                                                // ClassCastException if the layout's root is some
                                                                                                                                                                                                                // other class, which is why getRoot can declare
                                                                                                                                                                                                                // FrameLayout. vBackground fills the backgroundView
                                                                                                                                                                                                                // slot between tvTpRfVal and vCarRoot, so any new
                                                                                                                                                                                                                // argument must keep that position intact.
                                                                                                                                                                                                                return new CarDoorBinding2(((FrameLayout)view), ivDoorHbx, ivDoorLb, ivDoorLf, ivDoorRb, ivDoorRf, tvLeftName1, tvLeftName2, tvLeftVal1, tvLeftVal2, tvRightDw1, tvRightDw2, tvRightDw3, tvRightDw4, tvRightDw5, tvRightDw6, tvRightDw7, tvRightDw8, tvRightName1, tvRightName2, tvRightName3, tvRightName4, tvRightName5, tvRightName6, tvRightName7, tvRightName8, tvRightVal1, tvRightVal2, tvRightVal3, tvRightVal4, tvRightVal5, tvRightVal6, tvRightVal7, tvRightVal8, tvTpLbVal, tvTpLfVal, tvTpRbVal, tvTpRfVal, vBackground, vCarRoot, vFront, vLeftCarConsole, vLeftCarInfo, vLeftCarRoot, vMhl, vPostion, vRightRoot, vline1, vline2, vline3, vline4);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached whenever any lookup returned null, since every success path returns
        // earlier. The message carries the name left in missingId; if only vline4 were absent it
        // would read Missing required view with ID: vline4.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
