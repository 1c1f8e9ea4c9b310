/*
 * Binds an overlay layout rooted in a FrameLayout, made of image buttons, text views and linear
 * containers around a ScaleFrameLayout held as mapRoot. inflate loads a fixed layout and passes
 * its root to bind. bind resolves twenty-three children by resource ID in a fixed order and builds
 * the binding only when all of them exist; nineteen are kept as public final fields and four are
 * checked but discarded. If any lookup fails, bind throws a NullPointerException naming the first
 * missing view, so code holding an instance can update its texts and buttons without null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ScaleFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NavMapOverlayBinding implements ViewBinding {
    /**
     * Exposed through getRoot and set from the view passed to bind after casting it to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * The five button fields are the first five lookups in bind, in the order declared here, so a
     * layout missing several of them reports btnApp before the rest.
     */
    public final SkinImageView btnApp;
    public final SkinImageView btnExitNav;
    public final SkinImageView btnGs;
    public final SkinImageView btnHome;
    public final SkinImageView btnSy;
    /**
     * Looked up with R.id.ic_icon, while a failed lookup is reported as icIcon, the field name
     * rather than the resource name.
     */
    public final SkinImageView icIcon;
    /**
     * A ScaleFrameLayout rather than a plain layout. The lookup casts to it, so a view with this
     * ID of another class throws ClassCastException.
     */
    public final ScaleFrameLayout mapRoot;
    public final SkinImageView mask;
    /**
     * The five text fields are looked up consecutively, from tvBackCar to tvRemainTime, right
     * after mask.
     */
    public final SkinTextView tvBackCar;
    public final SkinTextView tvNextDis;
    public final SkinTextView tvNextRoad;
    public final SkinTextView tvRemainDis;
    public final SkinTextView tvRemainTime;
    /**
     * vBottom must be a LinearLayout while vBottom2 must be a FrameLayout; the two IDs are checked
     * back to back.
     */
    public final LinearLayout vBottom;
    public final FrameLayout vBottom2;
    public final LinearLayout vChedao;
    /**
     * vHld and vTop, like the unstored vTopNav and vZoon, are SkinLinearLayout, whereas vChedao
     * and vNav are plain LinearLayout; the layout must use the matching class for each ID.
     */
    public final SkinLinearLayout vHld;
    public final LinearLayout vNav;
    public final SkinLinearLayout vTop;

    // btnZoonJia, btnZoonJian, vTopNav and vZoon are required by bind() but not kept as fields.
    private NavMapOverlayBinding(FrameLayout rootView, SkinImageView btnApp, SkinImageView btnExitNav, SkinImageView btnGs, SkinImageView btnHome, SkinImageView btnSy, SkinImageView btnZoonJia, SkinImageView btnZoonJian, SkinImageView icIcon, ScaleFrameLayout mapRoot, SkinImageView mask, SkinTextView tvBackCar, SkinTextView tvNextDis, SkinTextView tvNextRoad, SkinTextView tvRemainDis, SkinTextView tvRemainTime, LinearLayout vBottom, FrameLayout vBottom2, LinearLayout vChedao, SkinLinearLayout vHld, LinearLayout vNav, SkinLinearLayout vTop, SkinLinearLayout vTopNav, SkinLinearLayout vZoon) {
        this.rootView = rootView;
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
        this.tvNextRoad = tvNextRoad;
        this.tvRemainDis = tvRemainDis;
        this.tvRemainTime = tvRemainTime;
        this.vBottom = vBottom;
        this.vBottom2 = vBottom2;
        this.vChedao = vChedao;
        this.vHld = vHld;
        this.vNav = vNav;
        this.vTop = vTop;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller must place getRoot() in a
     * hierarchy.
     */
    public static NavMapOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavMapOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create fitting layout params for the root;
        // attach is false here and handled below. The integer is this overlay's fixed layout
        // resource.
        View root = inflater.inflate(2131493744, parent, false);
        // With attachToParent true the parent must be non-null. The view is attached before bind
        // runs, so if bind throws, the view remains in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves twenty-three views in one fixed chain of nested checks. Each lookup runs only if
     * all earlier ones succeeded, and the first null ends the chain with an exception naming that
     * view. Example: with tvNextRoad and vZoon both missing, twelve checks pass, tvNextRoad fails
     * as the thirteenth, and vZoon is never looked up.
     */
    public static NavMapOverlayBinding bind(View rootView) {
        // findViewById searches this view and its descendants and returns null when the ID is
        // absent. The typed assignment adds a cast, so a wrong view class throws
        // ClassCastException instead of the missing-view error.
        SkinImageView btnApp = rootView.findViewById(R.id.btnApp);
        String missingId;
        if (btnApp != null) {
            SkinImageView btnExitNav = rootView.findViewById(R.id.btnExitNav);
            if (btnExitNav != null) {
                SkinImageView btnGs = rootView.findViewById(R.id.btnGs);
                if (btnGs != null) {
                    SkinImageView btnHome = rootView.findViewById(R.id.btnHome);
                    if (btnHome != null) {
                        SkinImageView btnSy = rootView.findViewById(R.id.btnSy);
                        if (btnSy != null) {
                            // Checked sixth and seventh, right after btnSy; a layout without
                            // either stops the chain here.
                            SkinImageView btnZoonJia = rootView.findViewById(R.id.btnZoonJia);
                            if (btnZoonJia != null) {
                                SkinImageView btnZoonJian = rootView.findViewById(R.id.btnZoonJian);
                                if (btnZoonJian != null) {
                                    SkinImageView icIcon = rootView.findViewById(R.id.ic_icon);
                                    if (icIcon != null) {
                                        ScaleFrameLayout mapRoot = rootView.findViewById(R.id.mapRoot);
                                        if (mapRoot != null) {
                                            SkinImageView mask = rootView.findViewById(R.id.mask);
                                            if (mask != null) {
                                                SkinTextView tvBackCar = rootView.findViewById(R.id.tvBackCar);
                                                if (tvBackCar != null) {
                                                    SkinTextView tvNextDis = rootView.findViewById(R.id.tvNextDis);
                                                    if (tvNextDis != null) {
                                                        SkinTextView tvNextRoad = rootView.findViewById(R.id.tvNextRoad);
                                                        if (tvNextRoad != null) {
                                                            SkinTextView tvRemainDis = rootView.findViewById(R.id.tvRemainDis);
                                                            if (tvRemainDis != null) {
                                                                SkinTextView tvRemainTime = rootView.findViewById(R.id.tvRemainTime);
                                                                if (tvRemainTime != null) {
                                                                    LinearLayout vBottom = rootView.findViewById(R.id.vBottom);
                                                                    if (vBottom != null) {
                                                                        FrameLayout vBottom2 = rootView.findViewById(R.id.vBottom2);
                                                                        if (vBottom2 != null) {
                                                                            LinearLayout vChedao = rootView.findViewById(R.id.vChedao);
                                                                            if (vChedao != null) {
                                                                                SkinLinearLayout vHld = rootView.findViewById(R.id.vHld);
                                                                                if (vHld != null) {
                                                                                    LinearLayout vNav = rootView.findViewById(R.id.vNav);
                                                                                    if (vNav != null) {
                                                                                        SkinLinearLayout vTop = rootView.findViewById(R.id.vTop);
                                                                                        if (vTop != null) {
                                                                                            // Looked up with R.id.vTop_nav but reported as
                                                                                            // vTopNav on failure.
                                                                                            SkinLinearLayout vTopNav = rootView.findViewById(R.id.vTop_nav);
                                                                                            if (vTopNav != null) {
                                                                                                // vZoon is the last lookup, so reaching the
                                                                                                // constructor below means all twenty-three views
                                                                                                // were found.
                                                                                                SkinLinearLayout vZoon = rootView.findViewById(R.id.vZoon);
                                                                                                if (vZoon != null) {
                                                                                                    // The root cast is the final requirement: a root
                                                                                                    // that is not a FrameLayout throws
                                                                                                    // ClassCastException even after every child was
                                                                                                    // found.
                                                                                                    return new NavMapOverlayBinding((FrameLayout) rootView, btnApp, btnExitNav, btnGs, btnHome, btnSy, btnZoonJia, btnZoonJian, icIcon, mapRoot, mask, tvBackCar, tvNextDis, tvNextRoad, tvRemainDis, tvRemainTime, vBottom, vBottom2, vChedao, vHld, vNav, vTop, vTopNav, vZoon);
                                                                                                } else {
                                                                                                    missingId = "vZoon";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "vTopNav";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "vTop";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "vNav";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "vHld";
                                                                                }
                                                                            } else {
                                                                                missingId = "vChedao";
                                                                            }
                                                                        } else {
                                                                            missingId = "vBottom2";
                                                                        }
                                                                    } else {
                                                                        missingId = "vBottom";
                                                                    }
                                                                } else {
                                                                    missingId = "tvRemainTime";
                                                                }
                                                            } else {
                                                                missingId = "tvRemainDis";
                                                            }
                                                        } else {
                                                            missingId = "tvNextRoad";
                                                        }
                                                    } else {
                                                        missingId = "tvNextDis";
                                                    }
                                                } else {
                                                    missingId = "tvBackCar";
                                                }
                                            } else {
                                                missingId = "mask";
                                            }
                                        } else {
                                            missingId = "mapRoot";
                                        }
                                    } else {
                                        missingId = "icIcon";
                                    }
                                } else {
                                    missingId = "btnZoonJian";
                                }
                            } else {
                                missingId = "btnZoonJia";
                            }
                        } else {
                            missingId = "btnSy";
                        }
                    } else {
                        missingId = "btnHome";
                    }
                } else {
                    missingId = "btnGs";
                }
            } else {
                missingId = "btnExitNav";
            }
        } else {
            missingId = "btnApp";
        }
        // Every else branch assigns missingId before falling through here, and the sole success
        // path returns, so the message always names exactly one view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
