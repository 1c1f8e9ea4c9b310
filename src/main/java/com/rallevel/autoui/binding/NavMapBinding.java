/*
 * Binds the nav_map layout, rooted at a CircleFrameLayout, to its views in two groups. bind looks
 * up twenty-two required IDs in a fixed order and throws a NullPointerException naming the first
 * one missing. The constructor then fills thirty-three further fields by calling findViewById on
 * the root, with no null checks. Those fields are null wherever the layout lacks the ID, and this
 * does not stop the binding from being built. Callers should treat the bind-checked fields as
 * non-null and test the constructor-filled ones before use.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ScaleFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import android.widget.ImageView;
import android.widget.TextView;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangSView;

/**
 * Fields listed from btnApp to vTop are filled from bind's checked lookups, and the fields from
 * activePanel onward come from the constructor's own lookups.
 */
public final class NavMapBinding implements ViewBinding {
    public final SkinImageView btnApp;
    public final SkinImageView btnExitNav;
    public final SkinImageView btnGs;
    public final SkinImageView btnHome;
    public final SkinImageView btnSy;
    public final SkinImageView icIcon;
    /**
     * Looked up as ScaleFrameLayout under map_root. A view of another class under that ID throws
     * ClassCastException inside bind.
     */
    public final ScaleFrameLayout mapRoot;
    public final SkinFrameLayout mask;
    /**
     * The root is CircleFrameLayout because bind casts the root to it. The constructor's lookups
     * also search from this root.
     */
    private final CircleFrameLayout rootView;
    public final SkinTextView tvBackCar;
    public final SkinTextView tvNextDis;
    public final SkinTextView tvNextRoad;
    public final SkinTextView tvRemainDis;
    public final SkinTextView tvRemainTime;
    public final LinearLayout vBottom;
    public final FrameLayout vBottom2;
    public final LinearLayout vChedao;
    public final SkinLinearLayout vHld;
    public final LinearLayout vNav;
    public final LinearLayout vTop;
    /**
     * From here down, each field may be null. The constructor reads it once and does not check it,
     * so a view added to the tree later is not seen here.
     */
    public final View activePanel;
    public final TextView arriveTimeText;
    public final View assistPanel;
    public final ImageView companyButton;
    public final TextView distanceText;
    public final ImageView exitButton;
    public final View extraPanel;
    /**
     * hintView and tipView share the root's class, CircleFrameLayout, but are found by their own
     * IDs. A view of another class under either ID throws ClassCastException when the binding is
     * constructed.
     */
    public final CircleFrameLayout hintView;
    public final ImageView homeButton;
    public final View idlePanel;
    public final LinearLayout laneContainer;
    public final ImageView launchButton;
    public final LinearLayout lightContainer;
    public final View lukuangContainer;
    public final View lukuangPanel;
    /**
     * Cast to MinimLukuangSView only if found. A null result passes through the cast unchanged.
     */
    public final MinimLukuangSView lukuangView;
    public final FrameLayout mapContainer;
    public final View navInfoPanel;
    public final View navingPanel;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final TextView remainDistanceText;
    public final TextView roadText;
    public final ImageView routeButton;
    public final ImageView searchButton;
    public final TextView statusText;
    public final FrameLayout surfaceContainer;
    public final ImageView switchButton;
    public final CircleFrameLayout tipView;
    public final ImageView toggleButton;
    public final ImageView turnIcon;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;

    /**
     * Receives the checked views from bind, including btnZoonJia, btnZoonJian and vZoon, which get
     * no field. It then resolves the unchecked views against the same root.
     */
    private NavMapBinding(CircleFrameLayout rootView, SkinImageView btnApp, SkinImageView btnExitNav, SkinImageView btnGs, SkinImageView btnHome, SkinImageView btnSy, SkinImageView btnZoonJia, SkinImageView btnZoonJian, SkinImageView icIcon, ScaleFrameLayout mapRoot, SkinFrameLayout mask, SkinTextView tvBackCar, SkinTextView tvNextDis, SkinTextView tvNextRoad, SkinTextView tvRemainDis, SkinTextView tvRemainTime, LinearLayout vBottom, FrameLayout vBottom2, LinearLayout vChedao, SkinLinearLayout vHld, LinearLayout vNav, LinearLayout vTop, SkinLinearLayout vZoon) {
        this.rootView = rootView;
        // These lookups run before the checked fields are assigned. Their order does not matter
        // because each reads only rootView and writes only its own field.
        this.activePanel = rootView.findViewById(R.id.activePanel);
        // Casting null gives null, so a missing ID leaves the field null. A present view of an
        // incompatible class throws ClassCastException, which aborts construction.
        this.arriveTimeText = (TextView) rootView.findViewById(R.id.arriveTimeText);
        this.assistPanel = rootView.findViewById(R.id.assistPanel);
        this.companyButton = (ImageView) rootView.findViewById(R.id.companyButton);
        this.distanceText = (TextView) rootView.findViewById(R.id.distanceText);
        this.exitButton = (ImageView) rootView.findViewById(R.id.exitButton);
        this.extraPanel = rootView.findViewById(R.id.extraPanel);
        this.hintView = (CircleFrameLayout) rootView.findViewById(R.id.hintView);
        this.homeButton = (ImageView) rootView.findViewById(R.id.homeButton);
        this.idlePanel = rootView.findViewById(R.id.idlePanel);
        this.laneContainer = (LinearLayout) rootView.findViewById(R.id.laneContainer);
        this.launchButton = (ImageView) rootView.findViewById(R.id.launchButton);
        this.lightContainer = (LinearLayout) rootView.findViewById(R.id.lightContainer);
        this.lukuangContainer = rootView.findViewById(R.id.lukuangContainer);
        this.lukuangPanel = rootView.findViewById(R.id.lukuangPanel);
        this.lukuangView = (MinimLukuangSView) rootView.findViewById(R.id.lukuangView);
        this.mapContainer = (FrameLayout) rootView.findViewById(R.id.mapContainer);
        this.navInfoPanel = rootView.findViewById(R.id.navInfoPanel);
        this.navingPanel = rootView.findViewById(R.id.navingPanel);
        this.nextButton = (ImageView) rootView.findViewById(R.id.nextButton);
        this.prevButton = (ImageView) rootView.findViewById(R.id.prevButton);
        this.remainDistanceText = (TextView) rootView.findViewById(R.id.remainDistanceText);
        this.roadText = (TextView) rootView.findViewById(R.id.roadText);
        this.routeButton = (ImageView) rootView.findViewById(R.id.routeButton);
        this.searchButton = (ImageView) rootView.findViewById(R.id.searchButton);
        this.statusText = (TextView) rootView.findViewById(R.id.statusText);
        this.surfaceContainer = (FrameLayout) rootView.findViewById(R.id.surfaceContainer);
        this.switchButton = (ImageView) rootView.findViewById(R.id.switchButton);
        this.tipView = (CircleFrameLayout) rootView.findViewById(R.id.tipView);
        this.toggleButton = (ImageView) rootView.findViewById(R.id.toggleButton);
        this.turnIcon = (ImageView) rootView.findViewById(R.id.turnIcon);
        this.zoomInButton = (ImageView) rootView.findViewById(R.id.zoomInButton);
        this.zoomOutButton = (ImageView) rootView.findViewById(R.id.zoomOutButton);
        // Assigned straight from bind's arguments, which are already known to be non-null.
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
    public CircleFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The result is unattached and has no
     * parent-derived LayoutParams.
     */
    public static NavMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    public static NavMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root. The root is then
        // added by hand if requested, keeping the value passed to bind the same in both cases.
        View root = inflater.inflate(R.layout.nav_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A failure in bind after addView leaves the new root inside parent, because nothing
        // removes it.
        return bind(root);
    }

    /**
     * Only the twenty-two IDs checked here are required. The constructor's later lookups cannot
     * make bind throw a NullPointerException, though a mistyped view there can still throw
     * ClassCastException.
     */
    public static NavMapBinding bind(View rootView) {
        SkinImageView btnApp = (SkinImageView) rootView.findViewById(R.id.btn_app);
        if (btnApp != null) {
            SkinImageView btnExitNav = (SkinImageView) rootView.findViewById(R.id.btn_exit_nav);
            if (btnExitNav != null) {
                SkinImageView btnGs = (SkinImageView) rootView.findViewById(R.id.btn_gs);
                if (btnGs != null) {
                    SkinImageView btnHome = (SkinImageView) rootView.findViewById(R.id.btn_home);
                    if (btnHome != null) {
                        SkinImageView btnSy = (SkinImageView) rootView.findViewById(R.id.btn_sy);
                        if (btnSy != null) {
                            // btn_zoon_jia, btn_zoon_jian and v_zoon are checked like the rest.
                            // Their absence fails the bind even though the binding keeps no field
                            // for them.
                            SkinImageView btnZoonJia = (SkinImageView) rootView.findViewById(R.id.btn_zoon_jia);
                            if (btnZoonJia != null) {
                                SkinImageView btnZoonJian = (SkinImageView) rootView.findViewById(R.id.btn_zoon_jian);
                                if (btnZoonJian != null) {
                                    SkinImageView icIcon = (SkinImageView) rootView.findViewById(R.id.ic_icon);
                                    if (icIcon != null) {
                                        ScaleFrameLayout mapRoot = (ScaleFrameLayout) rootView.findViewById(R.id.map_root);
                                        if (mapRoot != null) {
                                            SkinFrameLayout mask = (SkinFrameLayout) rootView.findViewById(R.id.mask);
                                            if (mask != null) {
                                                SkinTextView tvBackCar = (SkinTextView) rootView.findViewById(R.id.tv_back_car);
                                                if (tvBackCar != null) {
                                                    SkinTextView tvNextDis = (SkinTextView) rootView.findViewById(R.id.tv_next_dis);
                                                    if (tvNextDis != null) {
                                                        SkinTextView tvNextRoad = (SkinTextView) rootView.findViewById(R.id.tv_next_road);
                                                        if (tvNextRoad != null) {
                                                            SkinTextView tvRemainDis = (SkinTextView) rootView.findViewById(R.id.tv_remain_dis);
                                                            if (tvRemainDis != null) {
                                                                SkinTextView tvRemainTime = (SkinTextView) rootView.findViewById(R.id.tv_remain_time);
                                                                if (tvRemainTime != null) {
                                                                    LinearLayout vBottom = (LinearLayout) rootView.findViewById(R.id.v_bottom);
                                                                    if (vBottom != null) {
                                                                        FrameLayout vBottom2 = (FrameLayout) rootView.findViewById(R.id.v_bottom2);
                                                                        if (vBottom2 != null) {
                                                                            LinearLayout vChedao = (LinearLayout) rootView.findViewById(R.id.v_chedao);
                                                                            if (vChedao != null) {
                                                                                SkinLinearLayout vHld = (SkinLinearLayout) rootView.findViewById(R.id.v_hld);
                                                                                if (vHld != null) {
                                                                                    LinearLayout vNav = (LinearLayout) rootView.findViewById(R.id.v_nav);
                                                                                    if (vNav != null) {
                                                                                        LinearLayout vTop = (LinearLayout) rootView.findViewById(R.id.v_top);
                                                                                        if (vTop != null) {
                                                                                            SkinLinearLayout vZoon = (SkinLinearLayout) rootView.findViewById(R.id.v_zoon);
                                                                                            if (vZoon != null) {
                                                                                                // Reached only after all twenty-two checks have
                                                                                                // passed. The root cast to CircleFrameLayout happens
                                                                                                // here, after every child lookup.
                                                                                                return new NavMapBinding((CircleFrameLayout) rootView, btnApp, btnExitNav, btnGs, btnHome, btnSy, btnZoonJia, btnZoonJian, icIcon, mapRoot, mask, tvBackCar, tvNextDis, tvNextRoad, tvRemainDis, tvRemainTime, vBottom, vBottom2, vChedao, vHld, vNav, vTop, vZoon);
                                                                                            }
                                                                                            // Each throw belongs to the check just above it, so
                                                                                            // the message names the earliest missing ID in
                                                                                            // lookup order. For example, if both mask and v_top
                                                                                            // are absent, mask is checked tenth and v_top
                                                                                            // twenty-first, so the message ends in "mask".
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat("vZoon"));
                                                                                        }
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat("vTop"));
                                                                                    }
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat("vNav"));
                                                                                }
                                                                                throw new NullPointerException("Missing required view with ID: ".concat("vHld"));
                                                                            }
                                                                            throw new NullPointerException("Missing required view with ID: ".concat("vChedao"));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat("vBottom2"));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat("vBottom"));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat("tvRemainTime"));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat("tvRemainDis"));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat("tvNextRoad"));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat("tvNextDis"));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat("tvBackCar"));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat("mask"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("mapRoot"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("icIcon"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("btnZoonJian"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("btnZoonJia"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("btnSy"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("btnHome"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("btnGs"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("btnExitNav"));
        }
        // Reached when btn_app, the first lookup, is absent. No other view is looked up in that
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat("btnApp"));
    }
}
