/*
 * Binds a settings layout whose root is a ScrollView to 27 views: five LinearLayouts, seventeen
 * NSetItemView rows and five FrameLayouts. inflate builds the tree from a fixed resource constant,
 * optionally adds it to a parent, and passes it to bind. bind looks the views up one by one in a
 * fixed order and keeps the found views in locals. It builds the binding only if all 27 are
 * present; otherwise the first missing one is reported by name in a NullPointerException. Fields
 * are final and public, so callers use the views directly for as long as they keep the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class BydFwdSettingsBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * bydFwdLayout is the LinearLayout with id set_byd_fwd; the two rows after it come from
     * set_byd_fwd_check and set_byd_fwd_set.
     */
    public final LinearLayout bydFwdLayout;

    public final NSetItemView bydFwdCheck;

    public final NSetItemView bydFwdSet;

    public final NSetItemView fwdItem;

    /**
     * fwdDeleteButton and fwdSelectButton are NSetItemView rows, not Button widgets, found under
     * set_fwd_bt_delete and set_fwd_bt_select.
     */
    public final NSetItemView fwdDeleteButton;

    public final NSetItemView fwdSelectButton;

    public final NSetItemView fwdOpenItem;

    /**
     * From fwdBackcarItem to fwdOverspeedOffItem the rows come in pairs: the plain field binds
     * sv_fwd_scene_<name> and the Off field binds the same id with an _n suffix, so both views of
     * each pair must exist.
     */
    public final NSetItemView fwdBackcarItem;

    public final NSetItemView fwdBackcarOffItem;

    public final NSetItemView fwdDefaultItem;

    public final NSetItemView fwdDefaultOffItem;

    public final NSetItemView fwdMusicItem;

    public final NSetItemView fwdMusicOffItem;

    public final NSetItemView fwdOpendoorItem;

    public final NSetItemView fwdOpendoorOffItem;

    public final NSetItemView fwdOverspeedItem;

    public final NSetItemView fwdOverspeedOffItem;

    public final NSetItemView useDnSceneItem;

    public final LinearLayout bleLayout;

    /**
     * The five drak fields are FrameLayouts bound to v_drak1 through v_drak5. bind checks them in
     * that order, so if several are absent the error names the lowest-numbered one.
     */
    public final FrameLayout drak1Layout;

    public final FrameLayout drak2Layout;

    public final FrameLayout drak3Layout;

    public final FrameLayout drak4Layout;

    public final FrameLayout drak5Layout;

    public final LinearLayout lsLayout;

    public final LinearLayout scene1Layout;

    public final LinearLayout scene2Layout;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned non-null,
     * so no field of a built binding is null.
     */
    private BydFwdSettingsBinding(ScrollView rootView, LinearLayout bydFwdLayout,
            NSetItemView bydFwdCheck, NSetItemView bydFwdSet, NSetItemView fwdItem,
            NSetItemView fwdDeleteButton, NSetItemView fwdSelectButton, NSetItemView fwdOpenItem,
            NSetItemView fwdBackcarItem, NSetItemView fwdBackcarOffItem,
            NSetItemView fwdDefaultItem, NSetItemView fwdDefaultOffItem,
            NSetItemView fwdMusicItem, NSetItemView fwdMusicOffItem,
            NSetItemView fwdOpendoorItem, NSetItemView fwdOpendoorOffItem,
            NSetItemView fwdOverspeedItem, NSetItemView fwdOverspeedOffItem,
            NSetItemView useDnSceneItem, LinearLayout bleLayout, FrameLayout drak1Layout,
            FrameLayout drak2Layout, FrameLayout drak3Layout, FrameLayout drak4Layout,
            FrameLayout drak5Layout, LinearLayout lsLayout, LinearLayout scene1Layout,
            LinearLayout scene2Layout) {
        this.rootView = rootView;
        this.bydFwdLayout = bydFwdLayout;
        this.bydFwdCheck = bydFwdCheck;
        this.bydFwdSet = bydFwdSet;
        this.fwdItem = fwdItem;
        this.fwdDeleteButton = fwdDeleteButton;
        this.fwdSelectButton = fwdSelectButton;
        this.fwdOpenItem = fwdOpenItem;
        this.fwdBackcarItem = fwdBackcarItem;
        this.fwdBackcarOffItem = fwdBackcarOffItem;
        this.fwdDefaultItem = fwdDefaultItem;
        this.fwdDefaultOffItem = fwdDefaultOffItem;
        this.fwdMusicItem = fwdMusicItem;
        this.fwdMusicOffItem = fwdMusicOffItem;
        this.fwdOpendoorItem = fwdOpendoorItem;
        this.fwdOpendoorOffItem = fwdOpendoorOffItem;
        this.fwdOverspeedItem = fwdOverspeedItem;
        this.fwdOverspeedOffItem = fwdOverspeedOffItem;
        this.useDnSceneItem = useDnSceneItem;
        this.bleLayout = bleLayout;
        this.drak1Layout = drak1Layout;
        this.drak2Layout = drak2Layout;
        this.drak3Layout = drak3Layout;
        this.drak4Layout = drak4Layout;
        this.drak5Layout = drak5Layout;
        this.lsLayout = lsLayout;
        this.scene1Layout = scene1Layout;
        this.scene2Layout = scene2Layout;
    }public static BydFwdSettingsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static BydFwdSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so LayoutInflater can still derive layout params
        // from it, while attaching stays under the flag below.
        View root = inflater.inflate(2131493927, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return BydFwdSettingsBinding.bind(root);
    }    @Override
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind cast from its argument, the object inflate may
        // have attached.
        return rootView;
    }public static BydFwdSettingsBinding bind(View rootView) {
        // bind accepts any view whose subtree holds all 27 ids, not only one made by inflate;
        // findViewById searches the root and its descendants. missingId is assigned only on paths
        // that break out, so the throw after the block always has a value.
        String missingId;
        // Look up each child view; the first one missing breaks out with its name
        missingId: {
            LinearLayout bydFwdLayout = rootView.findViewById(R.id.set_byd_fwd);
            if (bydFwdLayout == null) {
                missingId = "setBydFwd";
                break missingId;
            }
            NSetItemView bydFwdCheck = rootView.findViewById(R.id.set_byd_fwd_check);
            if (bydFwdCheck == null) {
                missingId = "setBydFwdCheck";
                break missingId;
            }
            NSetItemView bydFwdSet = rootView.findViewById(R.id.set_byd_fwd_set);
            if (bydFwdSet == null) {
                missingId = "setBydFwdSet";
                break missingId;
            }
            // fwdItem binds set_fwd, the shortest id of the set_fwd group; the rows after it share
            // that prefix.
            NSetItemView fwdItem = rootView.findViewById(R.id.set_fwd);
            if (fwdItem == null) {
                missingId = "setFwd";
                break missingId;
            }
            NSetItemView fwdDeleteButton = rootView.findViewById(R.id.set_fwd_bt_delete);
            if (fwdDeleteButton == null) {
                missingId = "setFwdBtDelete";
                break missingId;
            }
            NSetItemView fwdSelectButton = rootView.findViewById(R.id.set_fwd_bt_select);
            if (fwdSelectButton == null) {
                missingId = "setFwdBtSelect";
                break missingId;
            }
            NSetItemView fwdOpenItem = rootView.findViewById(R.id.sv_fwd_open);
            if (fwdOpenItem == null) {
                missingId = "svFwdOpen";
                break missingId;
            }
            NSetItemView fwdBackcarItem = rootView.findViewById(R.id.sv_fwd_scene_backcar);
            if (fwdBackcarItem == null) {
                missingId = "svFwdSceneBackcar";
                break missingId;
            }
            // Example: if the layout has sv_fwd_scene_backcar but lacks sv_fwd_scene_backcar_n,
            // this check breaks out and bind throws "Missing required view with ID:
            // svFwdSceneBackcarN".
            NSetItemView fwdBackcarOffItem = rootView.findViewById(R.id.sv_fwd_scene_backcar_n);
            if (fwdBackcarOffItem == null) {
                missingId = "svFwdSceneBackcarN";
                break missingId;
            }
            NSetItemView fwdDefaultItem = rootView.findViewById(R.id.sv_fwd_scene_default);
            if (fwdDefaultItem == null) {
                missingId = "svFwdSceneDefault";
                break missingId;
            }
            NSetItemView fwdDefaultOffItem = rootView.findViewById(R.id.sv_fwd_scene_default_n);
            if (fwdDefaultOffItem == null) {
                missingId = "svFwdSceneDefaultN";
                break missingId;
            }
            NSetItemView fwdMusicItem = rootView.findViewById(R.id.sv_fwd_scene_music);
            if (fwdMusicItem == null) {
                missingId = "svFwdSceneMusic";
                break missingId;
            }
            NSetItemView fwdMusicOffItem = rootView.findViewById(R.id.sv_fwd_scene_music_n);
            if (fwdMusicOffItem == null) {
                missingId = "svFwdSceneMusicN";
                break missingId;
            }
            NSetItemView fwdOpendoorItem = rootView.findViewById(R.id.sv_fwd_scene_opendoor);
            if (fwdOpendoorItem == null) {
                missingId = "svFwdSceneOpendoor";
                break missingId;
            }
            NSetItemView fwdOpendoorOffItem = rootView.findViewById(R.id.sv_fwd_scene_opendoor_n);
            if (fwdOpendoorOffItem == null) {
                missingId = "svFwdSceneOpendoorN";
                break missingId;
            }
            NSetItemView fwdOverspeedItem = rootView.findViewById(R.id.sv_fwd_scene_overspeed);
            if (fwdOverspeedItem == null) {
                missingId = "svFwdSceneOverspeed";
                break missingId;
            }
            NSetItemView fwdOverspeedOffItem = rootView.findViewById(R.id.sv_fwd_scene_overspeed_n);
            if (fwdOverspeedOffItem == null) {
                missingId = "svFwdSceneOverspeedN";
                break missingId;
            }
            // useDnSceneItem is the last NSetItemView checked; the lookups after it are all
            // containers.
            NSetItemView useDnSceneItem = rootView.findViewById(R.id.sv_use_dn_scene);
            if (useDnSceneItem == null) {
                missingId = "svUseDnScene";
                break missingId;
            }
            LinearLayout bleLayout = rootView.findViewById(R.id.v_ble);
            if (bleLayout == null) {
                missingId = "vBle";
                break missingId;
            }
            FrameLayout drak1Layout = rootView.findViewById(R.id.v_drak1);
            if (drak1Layout == null) {
                missingId = "vDrak1";
                break missingId;
            }
            FrameLayout drak2Layout = rootView.findViewById(R.id.v_drak2);
            if (drak2Layout == null) {
                missingId = "vDrak2";
                break missingId;
            }
            FrameLayout drak3Layout = rootView.findViewById(R.id.v_drak3);
            if (drak3Layout == null) {
                missingId = "vDrak3";
                break missingId;
            }
            FrameLayout drak4Layout = rootView.findViewById(R.id.v_drak4);
            if (drak4Layout == null) {
                missingId = "vDrak4";
                break missingId;
            }
            FrameLayout drak5Layout = rootView.findViewById(R.id.v_drak5);
            if (drak5Layout == null) {
                missingId = "vDrak5";
                break missingId;
            }
            LinearLayout lsLayout = rootView.findViewById(R.id.v_ls);
            if (lsLayout == null) {
                missingId = "vLs";
                break missingId;
            }
            LinearLayout scene1Layout = rootView.findViewById(R.id.v_scene1);
            if (scene1Layout == null) {
                missingId = "vScene1";
                break missingId;
            }
            LinearLayout scene2Layout = rootView.findViewById(R.id.v_scene2);
            if (scene2Layout == null) {
                missingId = "vScene2";
                break missingId;
            }
            // The root itself must be a ScrollView, or this cast throws a ClassCastException after
            // all views were found. The arguments follow the constructor order exactly, since most
            // share the type NSetItemView and a swap would still compile.
            return new BydFwdSettingsBinding((ScrollView) rootView, bydFwdLayout, bydFwdCheck,
                    bydFwdSet, fwdItem, fwdDeleteButton, fwdSelectButton, fwdOpenItem,
                    fwdBackcarItem, fwdBackcarOffItem, fwdDefaultItem, fwdDefaultOffItem,
                    fwdMusicItem, fwdMusicOffItem, fwdOpendoorItem, fwdOpendoorOffItem,
                    fwdOverspeedItem, fwdOverspeedOffItem, useDnSceneItem, bleLayout, drak1Layout,
                    drak2Layout, drak3Layout, drak4Layout, drak5Layout, lsLayout, scene1Layout,
                    scene2Layout);
        }
        // Reached only through a break. The message uses the camelCase form of the id, so
        // R.id.v_scene2 is reported as vScene2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
