package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.set.setview.SetItemView;

/** Views of the c_statebar_set layout, looked up by id in bind. */
public final class CStateBarSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SetItemView superStateBar;
    @NonNull
    public final ImageView statebarTip;
    @NonNull
    public final SetItemView allCanUse;
    @NonNull
    public final LinearLayout allCanUseGroup;
    @NonNull
    public final SetItemView showInterval;
    @NonNull
    public final SetItemView chairMode;
    @NonNull
    public final SetItemView expandDirection;
    @NonNull
    public final SetItemView dockApp1;
    @NonNull
    public final SetItemView dockApp2;
    @NonNull
    public final SetItemView dockApp3;
    @NonNull
    public final SetItemView dockApp4;
    @NonNull
    public final SetItemView acConsoleAuto;
    @NonNull
    public final SetItemView acConsoleCycle;
    @NonNull
    public final SetItemView acConsoleTengfeng;
    @NonNull
    public final SetItemView acConsoleWind;
    @NonNull
    public final SetItemView acConsoleQcs;
    @NonNull
    public final SetItemView acConsoleHcs;
    @NonNull
    public final SetItemView acConsoleAc;
    @NonNull
    public final SetItemView acConsoleSync;
    @NonNull
    public final SetItemView plugin;
    @NonNull
    public final SetItemView windRankPopup;

    private CStateBarSetBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.superStateBar = (SetItemView) root.findViewById(R.id.superStateBar);
        this.statebarTip = (ImageView) root.findViewById(R.id.ac_statebar_tip_iv);
        this.allCanUse = (SetItemView) root.findViewById(R.id.allCanUse);
        this.allCanUseGroup = (LinearLayout) root.findViewById(R.id.allCanUseGroup);
        this.showInterval = (SetItemView) root.findViewById(R.id.showInterval);
        this.chairMode = (SetItemView) root.findViewById(R.id.chairMode);
        this.expandDirection = (SetItemView) root.findViewById(R.id.expandDirection);
        this.dockApp1 = (SetItemView) root.findViewById(R.id.ac_statebar_app_1_sit);
        this.dockApp2 = (SetItemView) root.findViewById(R.id.ac_statebar_app_2_sit);
        this.dockApp3 = (SetItemView) root.findViewById(R.id.ac_statebar_app_3_sit);
        this.dockApp4 = (SetItemView) root.findViewById(R.id.ac_statebar_app_4_sit);
        this.acConsoleAuto = (SetItemView) root.findViewById(R.id.acConsoleAuto);
        this.acConsoleCycle = (SetItemView) root.findViewById(R.id.acConsoleCycle);
        this.acConsoleTengfeng = (SetItemView) root.findViewById(R.id.acConsoleTengfeng);
        this.acConsoleWind = (SetItemView) root.findViewById(R.id.acConsoleWind);
        this.acConsoleQcs = (SetItemView) root.findViewById(R.id.acConsoleQcs);
        this.acConsoleHcs = (SetItemView) root.findViewById(R.id.acConsoleHcs);
        this.acConsoleAc = (SetItemView) root.findViewById(R.id.acConsoleAc);
        this.acConsoleSync = (SetItemView) root.findViewById(R.id.acConsoleSync);
        this.plugin = (SetItemView) root.findViewById(R.id.plugin);
        this.windRankPopup = (SetItemView) root.findViewById(R.id.windRankPopup);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CStateBarSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CStateBarSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.c_statebar_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CStateBarSetBinding bind(@NonNull View rootView) {
        return new CStateBarSetBinding(rootView);
    }
}
