/*
 * Exposes the views of the nav_panel layout, whose root is a PendantFrameLayout, as typed public
 * final fields. These cover image buttons, text views, an icon, a NavLukuangView and several
 * LinearLayout containers. inflate builds the tree from the layout and passes the root to bind.
 * bind looks up each id in a fixed order and casts it, and either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first id it could not find.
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
import com.rallevel.autoui.ui.activity.launcher.item.nav.NavLukuangView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * The constructor is private, so every instance comes from bind and has passed its null checks.
 * The fields never change after construction.
 */
public final class NavPanelBinding implements ViewBinding {
    /**
     * The root and vChedaoRoot share the type PendantFrameLayout but are found in different ways:
     * the root is whatever view bind received, and vChedaoRoot is looked up by its own id.
     */
    @NonNull
    private final PendantFrameLayout rootView;

    @NonNull
    public final SkinImageView btnAmap;

    @NonNull
    public final SkinImageView btnClose;

    @NonNull
    public final SkinImageView btnGongsi;

    @NonNull
    public final SkinImageView btnJia;

    @NonNull
    public final SkinImageView btnMute;

    @NonNull
    public final SkinImageView ivIcon;

    @NonNull
    public final NavLukuangView lukuang;

    /**
     * Declared as a plain View, so the layout may use any widget type for this id.
     */
    @NonNull
    public final View tvBottomCenter;

    @NonNull
    public final SkinTextView tvBottomDis;

    @NonNull
    public final SkinTextView tvBottomTime;

    @NonNull
    public final SkinTextView tvNextDis;

    @NonNull
    public final SkinTextView tvNextRoad;

    @NonNull
    public final LinearLayout vChedao;

    @NonNull
    public final PendantFrameLayout vChedaoRoot;

    @NonNull
    public final LinearLayout vNav;

    @NonNull
    public final LinearLayout vNormal;

    /**
     * Five SkinImageView parameters come in a row, followed by runs of SkinTextView and
     * LinearLayout. The call in bind must keep this exact order, because a swap between same-typed
     * arguments compiles and binds the wrong view to a field.
     */
    private NavPanelBinding(@NonNull PendantFrameLayout rootView, @NonNull SkinImageView btnAmap,
            @NonNull SkinImageView btnClose, @NonNull SkinImageView btnGongsi,
            @NonNull SkinImageView btnJia, @NonNull SkinImageView btnMute,
            @NonNull SkinImageView ivIcon, @NonNull NavLukuangView lukuang,
            @NonNull View tvBottomCenter, @NonNull SkinTextView tvBottomDis,
            @NonNull SkinTextView tvBottomTime, @NonNull SkinTextView tvNextDis,
            @NonNull SkinTextView tvNextRoad, @NonNull LinearLayout vChedao,
            @NonNull PendantFrameLayout vChedaoRoot, @NonNull LinearLayout vNav,
            @NonNull LinearLayout vNormal) {
        this.rootView = rootView;
        this.btnAmap = btnAmap;
        this.btnClose = btnClose;
        this.btnGongsi = btnGongsi;
        this.btnJia = btnJia;
        this.btnMute = btnMute;
        this.ivIcon = ivIcon;
        this.lukuang = lukuang;
        this.tvBottomCenter = tvBottomCenter;
        this.tvBottomDis = tvBottomDis;
        this.tvBottomTime = tvBottomTime;
        this.tvNextDis = tvNextDis;
        this.tvNextRoad = tvNextRoad;
        this.vChedao = vChedao;
        this.vChedaoRoot = vChedaoRoot;
        this.vNav = vNav;
        this.vNormal = vNormal;
    }

    /**
     * Returns the PendantFrameLayout passed to bind, so callers get the specific type without
     * casting.
     */
    @Override
    @NonNull
    public PendantFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static NavPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater (the last argument is false). parent only
        // supplies layout params, and the explicit addView below is the one place where the root
        // is added.
        View root = inflater.inflate(R.layout.nav_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search rootView's subtree, including rootView itself. Each result is cast to its
     * declared type, so an id used by a view of another type throws ClassCastException rather than
     * returning null.
     */
    @NonNull
    public static NavPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // The labelled block returns on success, so the throw is reached only through a break,
        // each of which assigns missingId first. If btn_amap and btn_close exist but btn_gongsi
        // does not, control breaks with "btnGongsi" and nothing after it is looked up.
        missingId: {
            SkinImageView btnAmap = (SkinImageView) rootView.findViewById(R.id.btn_amap);
            if (btnAmap == null) {
                missingId = "btnAmap";
                break missingId;
            }

            SkinImageView btnClose = (SkinImageView) rootView.findViewById(R.id.btn_close);
            if (btnClose == null) {
                missingId = "btnClose";
                break missingId;
            }

            SkinImageView btnGongsi = (SkinImageView) rootView.findViewById(R.id.btn_gongsi);
            if (btnGongsi == null) {
                missingId = "btnGongsi";
                break missingId;
            }

            SkinImageView btnJia = (SkinImageView) rootView.findViewById(R.id.btn_jia);
            if (btnJia == null) {
                missingId = "btnJia";
                break missingId;
            }

            SkinImageView btnMute = (SkinImageView) rootView.findViewById(R.id.btn_mute);
            if (btnMute == null) {
                missingId = "btnMute";
                break missingId;
            }

            SkinImageView ivIcon = (SkinImageView) rootView.findViewById(R.id.iv_icon);
            if (ivIcon == null) {
                missingId = "ivIcon";
                break missingId;
            }

            NavLukuangView lukuang = (NavLukuangView) rootView.findViewById(R.id.lukuang);
            if (lukuang == null) {
                missingId = "lukuang";
                break missingId;
            }

            // No cast is made, so only the presence of this id is checked, not its widget type.
            View tvBottomCenter = rootView.findViewById(R.id.tv_bottom_center);
            if (tvBottomCenter == null) {
                missingId = "tvBottomCenter";
                break missingId;
            }

            SkinTextView tvBottomDis = (SkinTextView) rootView.findViewById(R.id.tv_bottom_dis);
            if (tvBottomDis == null) {
                missingId = "tvBottomDis";
                break missingId;
            }

            SkinTextView tvBottomTime = (SkinTextView) rootView.findViewById(R.id.tv_bottom_time);
            if (tvBottomTime == null) {
                missingId = "tvBottomTime";
                break missingId;
            }

            SkinTextView tvNextDis = (SkinTextView) rootView.findViewById(R.id.tv_next_dis);
            if (tvNextDis == null) {
                missingId = "tvNextDis";
                break missingId;
            }

            SkinTextView tvNextRoad = (SkinTextView) rootView.findViewById(R.id.tv_next_road);
            if (tvNextRoad == null) {
                missingId = "tvNextRoad";
                break missingId;
            }

            LinearLayout vChedao = (LinearLayout) rootView.findViewById(R.id.v_chedao);
            if (vChedao == null) {
                missingId = "vChedao";
                break missingId;
            }

            PendantFrameLayout vChedaoRoot = (PendantFrameLayout) rootView.findViewById(R.id.v_chedao_root);
            if (vChedaoRoot == null) {
                missingId = "vChedaoRoot";
                break missingId;
            }

            LinearLayout vNav = (LinearLayout) rootView.findViewById(R.id.v_nav);
            if (vNav == null) {
                missingId = "vNav";
                break missingId;
            }

            LinearLayout vNormal = (LinearLayout) rootView.findViewById(R.id.v_normal);
            if (vNormal == null) {
                missingId = "vNormal";
                break missingId;
            }

            // The root is cast to PendantFrameLayout only here, after all sixteen children have
            // been found. A root of another type throws ClassCastException.
            return new NavPanelBinding((PendantFrameLayout) rootView, btnAmap, btnClose, btnGongsi,
                    btnJia, btnMute, ivIcon, lukuang, tvBottomCenter, tvBottomDis, tvBottomTime,
                    tvNextDis, tvNextRoad, vChedao, vChedaoRoot, vNav, vNormal);
        }
        // Uses the camel-case name, not the resource name. A missing R.id.v_normal gives "Missing
        // required view with ID: vNormal".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
