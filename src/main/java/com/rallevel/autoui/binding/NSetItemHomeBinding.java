package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nset_item_home.xml that HomeSettingsView reads.
 */
public final class NSetItemHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NSetItemView appLeftToRight;
    public final NSetItemView checkUpdate;
    public final NSetItemView defaultLauncher;
    public final NSetItemView delayRefreshAppinfo;
    public final NSetItemView fullHideNavbar;
    public final NSetItemView homeFull;
    public final NSetItemView language;
    public final NSetItemView loadCheckDianchi;
    public final NSetItemView loadCheckQuanxian;
    public final NSetItemView loadOpenBle;
    public final NSetItemView openCheckUpdate;
    public final LinearLayout permissionGroup;
    public final NSetItemView popupUseAnimation;
    public final NSetItemView requestLocation;
    public final NSetItemView requestRecordAudio;
    public final NSetItemView voiceToggle;

    private NSetItemHomeBinding(LinearLayout rootView, NSetItemView appLeftToRight, NSetItemView checkUpdate, NSetItemView defaultLauncher, NSetItemView delayRefreshAppinfo, NSetItemView fullHideNavbar, NSetItemView homeFull, NSetItemView language, NSetItemView loadCheckDianchi, NSetItemView loadCheckQuanxian, NSetItemView loadOpenBle, NSetItemView openCheckUpdate, LinearLayout permissionGroup, NSetItemView popupUseAnimation, NSetItemView requestLocation, NSetItemView requestRecordAudio, NSetItemView voiceToggle) {
        this.rootView = rootView;
        this.appLeftToRight = appLeftToRight;
        this.checkUpdate = checkUpdate;
        this.defaultLauncher = defaultLauncher;
        this.delayRefreshAppinfo = delayRefreshAppinfo;
        this.fullHideNavbar = fullHideNavbar;
        this.homeFull = homeFull;
        this.language = language;
        this.loadCheckDianchi = loadCheckDianchi;
        this.loadCheckQuanxian = loadCheckQuanxian;
        this.loadOpenBle = loadOpenBle;
        this.openCheckUpdate = openCheckUpdate;
        this.permissionGroup = permissionGroup;
        this.popupUseAnimation = popupUseAnimation;
        this.requestLocation = requestLocation;
        this.requestRecordAudio = requestRecordAudio;
        this.voiceToggle = voiceToggle;
    }

    public static NSetItemHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NSetItemHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nset_item_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NSetItemHomeBinding bind(View view) {
        String missingId = "appLeftToRight";
        NSetItemView appLeftToRight = (NSetItemView) view.findViewById(R.id.appLeftToRight);
        if (appLeftToRight != null) {
            missingId = "checkUpdate";
            NSetItemView checkUpdate = (NSetItemView) view.findViewById(R.id.checkUpdate);
            if (checkUpdate != null) {
                missingId = "defaultLauncher";
                NSetItemView defaultLauncher = (NSetItemView) view.findViewById(R.id.defaultLauncher);
                if (defaultLauncher != null) {
                    missingId = "delayRefreshAppinfo";
                    NSetItemView delayRefreshAppinfo = (NSetItemView) view.findViewById(R.id.delayRefreshAppinfo);
                    if (delayRefreshAppinfo != null) {
                        missingId = "fullHideNavbar";
                        NSetItemView fullHideNavbar = (NSetItemView) view.findViewById(R.id.fullHideNavbar);
                        if (fullHideNavbar != null) {
                            missingId = "homeFull";
                            NSetItemView homeFull = (NSetItemView) view.findViewById(R.id.homeFull);
                            if (homeFull != null) {
                                missingId = "language";
                                NSetItemView language = (NSetItemView) view.findViewById(R.id.language);
                                if (language != null) {
                                    missingId = "loadCheckDianchi";
                                    NSetItemView loadCheckDianchi = (NSetItemView) view.findViewById(R.id.loadCheckDianchi);
                                    if (loadCheckDianchi != null) {
                                        missingId = "loadCheckQuanxian";
                                        NSetItemView loadCheckQuanxian = (NSetItemView) view.findViewById(R.id.loadCheckQuanxian);
                                        if (loadCheckQuanxian != null) {
                                            missingId = "loadOpenBle";
                                            NSetItemView loadOpenBle = (NSetItemView) view.findViewById(R.id.loadOpenBle);
                                            if (loadOpenBle != null) {
                                                missingId = "openCheckUpdate";
                                                NSetItemView openCheckUpdate = (NSetItemView) view.findViewById(R.id.openCheckUpdate);
                                                if (openCheckUpdate != null) {
                                                    missingId = "permissionGroup";
                                                    LinearLayout permissionGroup = (LinearLayout) view.findViewById(R.id.permissionGroup);
                                                    if (permissionGroup != null) {
                                                        missingId = "popupUseAnimation";
                                                        NSetItemView popupUseAnimation = (NSetItemView) view.findViewById(R.id.popupUseAnimation);
                                                        if (popupUseAnimation != null) {
                                                            missingId = "requestLocation";
                                                            NSetItemView requestLocation = (NSetItemView) view.findViewById(R.id.requestLocation);
                                                            if (requestLocation != null) {
                                                                missingId = "requestRecordAudio";
                                                                NSetItemView requestRecordAudio = (NSetItemView) view.findViewById(R.id.requestRecordAudio);
                                                                if (requestRecordAudio != null) {
                                                                    missingId = "voiceToggle";
                                                                    NSetItemView voiceToggle = (NSetItemView) view.findViewById(R.id.voiceToggle);
                                                                    if (voiceToggle != null) {
                                                                        return new NSetItemHomeBinding((LinearLayout) view, appLeftToRight, checkUpdate, defaultLauncher, delayRefreshAppinfo, fullHideNavbar, homeFull, language, loadCheckDianchi, loadCheckQuanxian, loadOpenBle, openCheckUpdate, permissionGroup, popupUseAnimation, requestLocation, requestRecordAudio, voiceToggle);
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
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
