/*
 * Binds a ScrollView-rooted settings layout to seven NSetItemView rows and one LinearLayout, all
 * required, and gives each one a new name; for example, set_change_liangdu becomes
 * brightnessThreshold and v_skin_ld becomes brightnessGroup. bind looks up the eight views in a
 * fixed order and throws NullPointerException naming the first one absent; otherwise it builds the
 * binding. The inflate overloads produce the layout and delegate to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class SettingsItemBinding2 implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NSetItemView brightnessThreshold;

    @NonNull
    public final NSetItemView headlightDelay;

    @NonNull
    public final NSetItemView toSkin;

    @NonNull
    public final NSetItemView toFixedOpt;

    @NonNull
    public final NSetItemView autoSkinMode;

    @NonNull
    public final NSetItemView toLightOpt;

    @NonNull
    public final NSetItemView brightnessInvert;

    @NonNull
    public final LinearLayout brightnessGroup;

    /**
     * Parameters are named after the ids and stored under different field names. shijianItem
     * (set_shijian) goes to toFixedOpt, skinItem (set_skin) to autoSkinMode, systemLiangduItem to
     * toLightOpt, and systemLiangduInvertItem to brightnessInvert. Seven parameters share the type
     * NSetItemView, so a reordering in bind would compile yet bind rows under the wrong names.
     */
    private SettingsItemBinding2(@NonNull ScrollView rootView, @NonNull NSetItemView changeLiangduItem,
                                 @NonNull NSetItemView dengguangDelayItem, @NonNull NSetItemView goSkinItem,
                                 @NonNull NSetItemView shijianItem, @NonNull NSetItemView skinItem,
                                 @NonNull NSetItemView systemLiangduItem,
                                 @NonNull NSetItemView systemLiangduInvertItem,
                                 @NonNull LinearLayout skinLdLayout) {
        this.rootView = rootView;
        this.brightnessThreshold = changeLiangduItem;
        this.headlightDelay = dengguangDelayItem;
        this.toSkin = goSkinItem;
        this.toFixedOpt = shijianItem;
        this.autoSkinMode = skinItem;
        this.toLightOpt = systemLiangduItem;
        this.brightnessInvert = systemLiangduInvertItem;
        this.brightnessGroup = skinLdLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached so the layout's own ScrollView is returned. It is attached
        // to parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(2131493913, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsItemBinding2 bind(@NonNull View rootView) {
        // Each lookup records the view's name first so the exception can report which one is missing.
        String missingId;
        // Example: with set_skin absent, missingId is setSkin at the break. The exception then
        // names setSkin, and the remaining three lookups, set_system_liangdu,
        // set_system_liangdu_fanzhuan and v_skin_ld, are not made.
        missingId: {
            missingId = "setChangeLiangdu";
            NSetItemView changeLiangduItem = rootView.findViewById(R.id.set_change_liangdu);
            if (changeLiangduItem == null) {
                break missingId;
            }

            missingId = "setDengguangDelay";
            NSetItemView dengguangDelayItem = rootView.findViewById(R.id.set_dengguang_delay);
            if (dengguangDelayItem == null) {
                break missingId;
            }

            missingId = "setGoSkin";
            NSetItemView goSkinItem = rootView.findViewById(R.id.set_go_skin);
            if (goSkinItem == null) {
                break missingId;
            }

            missingId = "setShijian";
            NSetItemView shijianItem = rootView.findViewById(R.id.set_shijian);
            if (shijianItem == null) {
                break missingId;
            }

            missingId = "setSkin";
            NSetItemView skinItem = rootView.findViewById(R.id.set_skin);
            if (skinItem == null) {
                break missingId;
            }

            missingId = "setSystemLiangdu";
            NSetItemView systemLiangduItem = rootView.findViewById(R.id.set_system_liangdu);
            if (systemLiangduItem == null) {
                break missingId;
            }

            missingId = "setSystemLiangduFanzhuan";
            NSetItemView systemLiangduInvertItem = rootView.findViewById(R.id.set_system_liangdu_fanzhuan);
            if (systemLiangduInvertItem == null) {
                break missingId;
            }

            missingId = "vSkinLd";
            LinearLayout skinLdLayout = rootView.findViewById(R.id.v_skin_ld);
            if (skinLdLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ScrollView, even when
            // all eight child lookups succeeded.
            return new SettingsItemBinding2((ScrollView) rootView, changeLiangduItem, dengguangDelayItem,
                    goSkinItem, shijianItem, skinItem, systemLiangduItem, systemLiangduInvertItem, skinLdLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
