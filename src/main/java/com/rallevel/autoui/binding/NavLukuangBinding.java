/*
 * Holds typed references to twenty children of a layout rooted at an ItemFrameLayout: six
 * containers, five SkinImageView buttons, an icon, a NavLukuangView, six text views and one plain
 * View. Both inflate overloads end in bind, which looks each child up by ID in a fixed order. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent child. The private constructor sets the final fields once, so the binding always refers
 * to the views found at bind time.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class NavLukuangBinding implements ViewBinding {
    private final ItemFrameLayout rootView;

    public final SkinLinearLayout baseController;

    public final SkinImageView btnAmap;

    public final SkinImageView btnClose;

    public final SkinImageView btnGongsi;

    public final SkinImageView btnJia;

    public final SkinImageView btnMute;

    public final SkinImageView ivIcon;

    public final NavLukuangView lukuang;

    public final FrameLayout lukuangRoot;

    public final LinearLayout navController;

    public final LinearLayout navInfo;

    /**
     * Typed as a plain View, unlike the other tv fields, so only View methods are available on it
     * without a cast.
     */
    public final View tvBottomCenter;

    public final SkinTextView tvBottomDis;

    public final SkinTextView tvBottomTime;

    public final SkinTextView tvNextDis;

    public final SkinTextView tvNextRoad;

    public final SkinTextView tvSpeed;

    public final SkinTextView tvSpeedUnit;

    public final FrameLayout vController;

    public final FrameLayout xunhang;

    /**
     * Parameter order differs from the field declaration order: navController, navInfo and xunhang
     * come right after baseController, followed by the buttons. bind passes its locals in this
     * same order, so reordering only one side would silently swap same-typed views such as
     * navController and navInfo.
     */
    private NavLukuangBinding(ItemFrameLayout rootView, SkinLinearLayout baseController,
            LinearLayout navController, LinearLayout navInfo, FrameLayout xunhang,
            SkinImageView btnAmap, SkinImageView btnClose, SkinImageView btnGongsi,
            SkinImageView btnJia, SkinImageView btnMute, SkinImageView ivIcon,
            NavLukuangView lukuang, FrameLayout lukuangRoot, View tvBottomCenter,
            SkinTextView tvBottomDis, SkinTextView tvBottomTime, SkinTextView tvNextDis,
            SkinTextView tvNextRoad, SkinTextView tvSpeed, SkinTextView tvSpeedUnit,
            FrameLayout vController) {
        this.rootView = rootView;
        this.baseController = baseController;
        this.navController = navController;
        this.navInfo = navInfo;
        this.xunhang = xunhang;
        this.btnAmap = btnAmap;
        this.btnClose = btnClose;
        this.btnGongsi = btnGongsi;
        this.btnJia = btnJia;
        this.btnMute = btnMute;
        this.ivIcon = ivIcon;
        this.lukuang = lukuang;
        this.lukuangRoot = lukuangRoot;
        this.tvBottomCenter = tvBottomCenter;
        this.tvBottomDis = tvBottomDis;
        this.tvBottomTime = tvBottomTime;
        this.tvNextDis = tvNextDis;
        this.tvNextRoad = tvNextRoad;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.vController = vController;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static NavLukuangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavLukuangBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while parent still supplies layout
        // parameters. The manual addView below then needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(2131493579, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The exception reports the strings assigned to missingId. For the first four lookups these
     * are bBaseController, bNavController, bNavinfo and bXunhang rather than the field names, so
     * search for those strings when tracing a failure.
     */
    public static NavLukuangBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "bBaseController";
            SkinLinearLayout baseController = rootView.findViewById(2131296375);
            if (baseController == null) {
                break missingId;
            }

            missingId = "bNavController";
            LinearLayout navController = rootView.findViewById(2131296377);
            if (navController == null) {
                break missingId;
            }

            missingId = "bNavinfo";
            LinearLayout navInfo = rootView.findViewById(2131296378);
            if (navInfo == null) {
                break missingId;
            }

            missingId = "bXunhang";
            FrameLayout xunhang = rootView.findViewById(2131296379);
            if (xunhang == null) {
                break missingId;
            }

            missingId = "btnAmap";
            SkinImageView btnAmap = rootView.findViewById(2131296426);
            if (btnAmap == null) {
                break missingId;
            }

            missingId = "btnClose";
            SkinImageView btnClose = rootView.findViewById(2131296433);
            if (btnClose == null) {
                break missingId;
            }

            missingId = "btnGongsi";
            SkinImageView btnGongsi = rootView.findViewById(2131296453);
            if (btnGongsi == null) {
                break missingId;
            }

            missingId = "btnJia";
            SkinImageView btnJia = rootView.findViewById(2131296462);
            if (btnJia == null) {
                break missingId;
            }

            missingId = "btnMute";
            SkinImageView btnMute = rootView.findViewById(2131296472);
            if (btnMute == null) {
                break missingId;
            }

            missingId = "ivIcon";
            SkinImageView ivIcon = rootView.findViewById(2131296918);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "lukuang";
            // lukuang must be a NavLukuangView. The generic result is cast on assignment, so a
            // different view under this ID throws ClassCastException instead of reaching the
            // missing-view path.
            NavLukuangView lukuang = rootView.findViewById(2131297195);
            if (lukuang == null) {
                break missingId;
            }

            missingId = "lukuangRoot";
            FrameLayout lukuangRoot = rootView.findViewById(2131297196);
            if (lukuangRoot == null) {
                break missingId;
            }

            missingId = "tvBottomCenter";
            // Looked up as a plain View, so a view of any type with this ID satisfies the check.
            View tvBottomCenter = rootView.findViewById(2131298331);
            if (tvBottomCenter == null) {
                break missingId;
            }

            missingId = "tvBottomDis";
            SkinTextView tvBottomDis = rootView.findViewById(2131298332);
            if (tvBottomDis == null) {
                break missingId;
            }

            missingId = "tvBottomTime";
            SkinTextView tvBottomTime = rootView.findViewById(2131298333);
            if (tvBottomTime == null) {
                break missingId;
            }

            missingId = "tvNextDis";
            SkinTextView tvNextDis = rootView.findViewById(2131298498);
            if (tvNextDis == null) {
                break missingId;
            }

            missingId = "tvNextRoad";
            SkinTextView tvNextRoad = rootView.findViewById(2131298499);
            if (tvNextRoad == null) {
                break missingId;
            }

            missingId = "tvSpeed";
            SkinTextView tvSpeed = rootView.findViewById(2131298597);
            if (tvSpeed == null) {
                break missingId;
            }

            missingId = "tvSpeedUnit";
            SkinTextView tvSpeedUnit = rootView.findViewById(2131298599);
            if (tvSpeedUnit == null) {
                break missingId;
            }

            missingId = "vController";
            FrameLayout vController = rootView.findViewById(2131298794);
            if (vController == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The root cast still throws
            // ClassCastException if bind was given a view that is not an ItemFrameLayout, even
            // when every child exists.
            return new NavLukuangBinding((ItemFrameLayout) rootView, baseController, navController,
                    navInfo, xunhang, btnAmap, btnClose, btnGongsi, btnJia, btnMute, ivIcon,
                    lukuang, lukuangRoot, tvBottomCenter, tvBottomDis, tvBottomTime, tvNextDis,
                    tvNextRoad, tvSpeed, tvSpeedUnit, vController);
        }
        // For example, a layout lacking only tvSpeedUnit passes eighteen checks and throws here
        // with a message ending in tvSpeedUnit, leaving vController unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
