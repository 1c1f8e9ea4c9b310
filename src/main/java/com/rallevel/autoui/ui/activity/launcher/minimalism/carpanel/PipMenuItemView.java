/*
 * Embeds a picture-in-picture view in a minimalism launcher tile that serves either the navigation
 * slot or one of three pip slots. onBindViews picks a concrete pip view from DeviceConfig checks
 * and the SDK level, then adds it to the content container. onLoadData tags that view and gives it
 * the slot's app class, read from the navigation engine or PipClassPrefs. The menu and pickers
 * write a chosen class back to preferences, and the FlagState, EmptyInfo and PipClazzChangedEvent
 * subscribers resync the view. Each class this tile pushes into the pip view is also passed to
 * persistAppClazz.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MinimItemBinding3;
import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PipPermissionUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.amap.AmapBroadcastSender;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.FlagState;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.minimalism.BaseMinimPipView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismItemView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipAndroid28View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipAndroid29View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBydView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipLowAndroidView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipLs7870View;
import com.rallevel.autoui.ui.activity.launcher.minimalism.pip.PipClassPrefs;
import com.rallevel.autoui.ui.activity.launcher.minimalism.event.PipClazzChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.MinimalismMenu;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipAppResolver;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;
import com.rallevel.autoui.ui.dialog.UserCenterDialog;
import com.rallevel.autoui.ui.dialog.panel.UserSettingsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Item types: 106 is the navigation item, 102 to 104 are the pip slots 1 to 3.
@SuppressLint("ViewConstructor")
public class PipMenuItemView extends MinimalismItemView<MinimItemBinding3> {

    /**
     * Stays null when no device branch in onBindViews matches, and onExpandChanged can set it back
     * to null, so every use in this class checks for null first.
     */
    private BaseMinimPipView<?> pipView;

    /**
     * Stores the item type that every later branch in this class keys on to choose its slot,
     * preference key and icon.
     */
    public PipMenuItemView(Context context, PipController controller, int minimalismItemType) {
        super(context, controller);
        setMinimalismItemType(minimalismItemType);
    }

    @Override
    protected MinimItemBinding3 createContentView(LayoutInflater inflater) {
        return MinimItemBinding3.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        // A saved navigation type of 2 is switched to 1, and the engine is refreshed so that it
        // matches the type that was just saved.
        if (NavType.loadType() == 2) {
            NavType.saveType(1);
            NavEngineManager.getInstance().refreshEngine();
        }
    }

    /**
     * Opens one of two pickers. The navigation item chooses the app the navigation engine uses.
     * Any other item chooses the app for its own pip slot and keeps that app out of the other two
     * slots.
     */
    private void showAppPicker() {
        if (getMinimalismItemType() == 106) {
            String engineClazz = NavEngineManager.getInstance().getEngineInfo();
            // Feeds the sorter below, which lists known navigation packages ahead of all other
            // apps.
            Set<String> prioritySet = new HashSet<>(Arrays.asList(NavIconResolver.navPackages));
            ClassPickPage page = new ClassPickPage(StringResHelper.getString(2131692819), false) {
                @Override
                protected int getIconRes(AppInfo item) {
                    // Apps that NavType recognises as navigation packages get a marker icon; every
                    // other app gets 0.
                    return NavType.isKnownNavPackage(item.clazz) ? 2131231559 : 0;
                }

                @Override
                protected String[] getExcludedClazzes() {
                    // Merges the shared ignore list with the two fixed package arrays below, so
                    // the navigation picker hides all of them. Entries are concatenated as they
                    // are, with no de-duplication.
                    String[] sysExclude = PluginAppList.getIgnoredPackages();
                    String[] navExclude = new String[]{"com.valdetra.carlink", "com.rallevel.lsdvr", "com.zallalor.cardvr", "com.zallalor.ardvr", "com.valdetra.av", "com.android.vending", "com.android.chrome", "com.fvsm.camera", "com.iflytek.inputmethod", "com.android.calculator2", "mark.via", "com.netflix.mediaclient", "com.valdetra.hicar", "com.google.android.youtube"};
                    String[] musicExclude = new String[]{"com.aimp.player", "com.amazon.bueller.music", "com.apple.android.music", "com.torlarex.dudu.music2", "deezer.android.app", "com.estsoft.alsong", "com.extreamsd.usbaudioplayerpro", "skplanet.musicmate", "com.foobar2000.foobar2000", "com.ktmusic.geniemusic", "com.hiby.music", "com.ilv.vradio", "com.salt.music", "com.zaltatro.android.auto", "com.zaltatro.android", "cn.zenrevik.kwmusiccar", "cn.zenrevik.player", "com.yuanwofei.music", "com.yuanwofei.greenmusic", "com.lizhi.smartlife.lzbk.car", "com.auto.sun", "in.krosbits.musicolet", "com.shaiban.audioplayer.mplayer", "com.navimods.radio", "com.neutroncode.mp", NormalMusicPlugin.controllerName, "com.nwd.android.music.ui", "com.nwd.android.music.ui", "com.maxmpz.audioplayer", "com.luna.music", "com.qobuz.music", "com.tencent.wecarflow", "com.tencent.qqmusicpad", "com.tencent.qqmusiccar", "com.tencent.qqmusic", "com.shazam.android", "com.spotify.music", "com.aspiro.tidal", "tunein.player", "it.vfsfitvnm.vimusic", "com.gigx.studio.vkmusicx", "com.netease.cloudmusic", "com.netease.cloudmusic.iot", "com.ximalaya.ting.android.car", "com.ici.media", "org.y20k.transistor", "ru.yandex.music", "com.google.android.apps.youtube.music", "com.edog.car", "com.zoulou.dab", "ru.fmplay", "org.videolan.vlc", "ht.nct", "com.audible.application", "com.iloen.melon", "com.tbig.playerprotrial", "com.rhmsoft.pulsar", "pl.Radio357", "com.zaltatro.playerHD", "cn.zenrevik.kwmusichd", "app.symfonik.music.player", "com.panranoe.radiopandora2020", "com.unicornsonlsd.finamp", "gr.eradio.android", "org.jellyfin.mobile", "com.tencent.ibg.joox", "musicplayer.playmusic.audioplayer", "com.amazon.mp3", "tv.plex.labs.plexamp", "music.hifistatus", "ru.mts.music.android", "com.soundcloud.android", "ru.mts.belarus.music.android", "kr.co.influential.youngkangapp", "com.zvooq.openplay", "com.zing.mp3", "com.thf.dabplayer", "com.jetappfactory.jetaudio", "com.sony.songpal"};
                    List<String> list = new ArrayList<>();
                    list.addAll(Arrays.asList(sysExclude));
                    list.addAll(Arrays.asList(navExclude));
                    list.addAll(Arrays.asList(musicExclude));
                    return list.toArray(new String[0]);
                }
            };
            // Maps the picked package to a navigation type. The package the broadcast sender
            // reports gives type 1, one fixed package gives 20, and any other package is stored
            // under SDATA_NORMAL_NAVI_CLASS with type 99. The engine is refreshed after every
            // branch so the new choice takes effect.
            page.setFilter(info -> {
                if (MiscUtils.equalsSafe(AmapBroadcastSender.getAmapPackage(), info.clazz)) {
                    NavType.saveType(1);
                } else if (MiscUtils.equalsSafe("com.tencent.wecarnavi", info.clazz)) {
                    NavType.saveType(20);
                } else {
                    PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", info.clazz);
                    NavType.saveType(99);
                }
                NavEngineManager.getInstance().refreshEngine();
                return true;
            });
            // Orders priority packages first. For example, a in the set and b not in it returns
            // -1, so a comes before b. Two apps in the same group compare as 0.
            page.setSorter((a, b) -> {
                boolean aPriority = prioritySet.contains(a.clazz);
                boolean bPriority = prioritySet.contains(b.clazz);
                if (!aPriority && bPriority) return 1;
                if (aPriority && !bPriority) return -1;
                return 0;
            });
            // Preselects the app the engine currently uses, so the picker opens on the present
            // choice.
            page.setSelectedClazz(engineClazz);
            page.show();
        } else {
            // Starts as an empty string, so an item type outside 102 to 104 opens the picker with
            // no preselection.
            String appClazz = "";
            if (getMinimalismItemType() == 106) {
                appClazz = NavEngineManager.getInstance().getEngineInfo();
            } else if (getMinimalismItemType() == 102) {
                appClazz = PipClassPrefs.getPip1Clazz();
            } else if (getMinimalismItemType() == 103) {
                appClazz = PipClassPrefs.getPip2Clazz();
            } else if (getMinimalismItemType() == 104) {
                appClazz = PipClassPrefs.getPip3Clazz();
            }
            ClassPickPage page = new ClassPickPage(StringResHelper.getString(2131692843), false) {
                @Override
                protected int getIconRes(AppInfo item) {
                    // Marks apps already in use with the icon of their slot. Checks run in the
                    // order pip 1, pip 2, pip 3, navigation, and the first match wins. Apps in no
                    // slot fall back to the base class icon.
                    if (MiscUtils.equalsSafe(PipClassPrefs.getPip1Clazz(), item.clazz)) {
                        return 2131231462;
                    }
                    if (MiscUtils.equalsSafe(PipClassPrefs.getPip2Clazz(), item.clazz)) {
                        return 2131231463;
                    }
                    if (MiscUtils.equalsSafe(PipClassPrefs.getPip3Clazz(), item.clazz)) {
                        return 2131231464;
                    }
                    if (MiscUtils.equalsSafe(NavEngineManager.getInstance().getEngineInfo(), item.clazz)) {
                        return 2131231461;
                    }
                    return super.getIconRes(item);
                }

                @Override
                protected String[] getExcludedClazzes() {
                    // Only the shared ignore list is hidden here. Navigation apps stay visible,
                    // but the filter below rejects the current engine app.
                    return PluginAppList.getIgnoredPackages();
                }
            };
            page.setFilter(info -> {
                // Refuses the app the navigation engine is using. It shows a long toast and
                // returns false, so no preference is written and a pip slot never duplicates the
                // navigation app.
                if (MiscUtils.equalsSafe(info.clazz, NavEngineManager.getInstance().getEngineInfo())) {
                    ToastManager.getInstance().showDialog(StringResHelper.getString(2131693482), Toast.LENGTH_LONG);
                    return false;
                }
                // Keeps the three slots distinct. If the picked app already fills another slot,
                // that slot's preference is cleared and a toast names it, then this slot is
                // written. For example, slot 102 picking the pip 3 app clears
                // SDATA_MINIM_PIP3_CLAZZ and then stores the app under SDATA_MINIM_PIP1_CLAZZ.
                // Picking the app this slot already holds clears nothing and simply rewrites it.
                if (getMinimalismItemType() == 102) {
                    if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip2Clazz())) {
                        ToastManager.getInstance().showResource(2131692341);
                        PrefUtil.putString("SDATA_MINIM_PIP2_CLAZZ", null);
                    } else if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip3Clazz())) {
                        ToastManager.getInstance().showResource(2131692342);
                        PrefUtil.putString("SDATA_MINIM_PIP3_CLAZZ", null);
                    }
                    PrefUtil.putString("SDATA_MINIM_PIP1_CLAZZ", info.clazz);
                } else if (getMinimalismItemType() == 103) {
                    if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip1Clazz())) {
                        ToastManager.getInstance().showResource(2131692340);
                        PrefUtil.putString("SDATA_MINIM_PIP1_CLAZZ", null);
                    } else if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip3Clazz())) {
                        ToastManager.getInstance().showResource(2131692342);
                        PrefUtil.putString("SDATA_MINIM_PIP3_CLAZZ", null);
                    }
                    PrefUtil.putString("SDATA_MINIM_PIP2_CLAZZ", info.clazz);
                } else if (getMinimalismItemType() == 104) {
                    if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip2Clazz())) {
                        ToastManager.getInstance().showResource(2131692341);
                        PrefUtil.putString("SDATA_MINIM_PIP2_CLAZZ", null);
                    } else if (MiscUtils.equalsSafe(info.clazz, PipClassPrefs.getPip1Clazz())) {
                        ToastManager.getInstance().showResource(2131692340);
                        PrefUtil.putString("SDATA_MINIM_PIP1_CLAZZ", null);
                    }
                    PrefUtil.putString("SDATA_MINIM_PIP3_CLAZZ", info.clazz);
                }
                // Broadcasts the change so subscribed tiles reread their slot preference. This
                // includes a tile whose slot was just cleared.
                EventBus.getDefault().post(new PipClazzChangedEvent());
                return true;
            });
            page.setSelectedClazz(appClazz);
            page.show();
        }
    }

    @Override
    protected List<MinimalismMenu.MenuItem> getMenuItems() {
        List<MinimalismMenu.MenuItem> items = new ArrayList<>();
        boolean showLaunchApp = true;
        // On type-two devices, the navigation item and pip slot 1 hide the launch entry when
        // PipAppResolver reports their class as compatible. An empty class, or slots 103 and 104
        // whose appClazz stays "", keep the entry shown.
        if (DeviceConfig.isTypeTwo()) {
            String appClazz = "";
            if (getMinimalismItemType() == 106) {
                appClazz = NavEngineManager.getInstance().getEngineInfo();
            } else if (getMinimalismItemType() == 102) {
                appClazz = PipClassPrefs.getPip1Clazz();
            }
            if (MiscUtils.isNotEmpty(appClazz)) {
                showLaunchApp = !PipAppResolver.isCompatible(appClazz);
            }
        }
        if (showLaunchApp) {
            items.add(new MinimalismMenu.MenuItem(
                    2131231499,
                    StringResHelper.getString(2131692150),
                    () -> {
                        // The class is looked up when the item is tapped, not when the menu is
                        // built, so a slot change made in between is launched correctly.
                        if (getMinimalismItemType() == 106) {
                            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
                        } else if (getMinimalismItemType() == 102) {
                            LauncherAppManager.getInstance().launchApp(PipClassPrefs.getPip1Clazz());
                        } else if (getMinimalismItemType() == 103) {
                            LauncherAppManager.getInstance().launchApp(PipClassPrefs.getPip2Clazz());
                        } else if (getMinimalismItemType() == 104) {
                            LauncherAppManager.getInstance().launchApp(PipClassPrefs.getPip3Clazz());
                        }
                    })
            );
        }
        if (getMinimalismItemType() == 106) {
            items.add(new MinimalismMenu.MenuItem(
                    2131231500,
                    StringResHelper.getString(2131692819),
                    () -> {
                        // Uses a MediaAppList page instead of ClassPickPage, with the same type
                        // mapping, refresh and priority sort as the navigation branch of
                        // showAppPicker. No exclusion list is supplied here.
                        String engineClazz = NavEngineManager.getInstance().getEngineInfo();
                        Set<String> prioritySet = new HashSet<>(Arrays.asList(NavIconResolver.navPackages));
                        MediaAppList page = new MediaAppList(this, StringResHelper.getString(2131692819), false);
                        page.setFilter(info -> {
                            if (MiscUtils.equalsSafe(AmapBroadcastSender.getAmapPackage(), info.clazz)) {
                                NavType.saveType(1);
                            } else if (MiscUtils.equalsSafe("com.tencent.wecarnavi", info.clazz)) {
                                NavType.saveType(20);
                            } else {
                                PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", info.clazz);
                                NavType.saveType(99);
                            }
                            NavEngineManager.getInstance().refreshEngine();
                            return true;
                        });
                        page.setSorter((a, b) -> {
                            boolean aPriority = prioritySet.contains(a.clazz);
                            boolean bPriority = prioritySet.contains(b.clazz);
                            if (!aPriority && bPriority) return 1;
                            if (aPriority && !bPriority) return -1;
                            return 0;
                        });
                        page.setSelectedClazz(engineClazz);
                        page.show();
                    })
            );
        } else {
            // Non-navigation items open showAppPicker, which takes its pip-slot branch because the
            // type is not 106.
            items.add(new MinimalismMenu.MenuItem(
                    2131231500,
                    StringResHelper.getString(2131692783),
                    this::showAppPicker)
            );
        }
        return items;
    }

    @Override
    protected Bitmap getItemDrawingCache() {
        // Both cases share the first resource id and differ only in the second one passed to
        // buildIconBitmap.
        if (getMinimalismItemType() == 106) {
            return buildIconBitmap(2131234235, 2131234279);
        } else {
            return buildIconBitmap(2131234235, 2131234281);
        }
    }

    @Override
    protected View getExtraView() {
        // Hands the binding's front view to the base class as this tile's extra view.
        return contentView.front;
    }

    @Override
    protected void onBindViews() {
        super.onBindViews();
        // Chooses the pip view by checking type-two devices first, then types 8, 15 and 13/16,
        // then types 1, 3 and 11, then the legacy group, which only gets a view on SDK 28, 29 or
        // 30. Any other combination leaves pipView null and adds nothing.
        if (DeviceConfig.isTypeTwo()) {
            pipView = new PipBydView(getActivity()) {
                @Override
                protected void onAppClazzChanged(String s) {
                    // When the pip view reports an empty class, or one LauncherAppManager cannot
                    // find, the picker opens so the user can choose a new app.
                    if (MiscUtils.isEmpty(s) || LauncherAppManager.getInstance().getApp(s) == null) {
                        showAppPicker();
                    }
                }

                // Lets the pip view reach back to the tile that hosts it.
                @Override
                public PipMenuItemView getPipItemView() {
                    return PipMenuItemView.this;
                }
            };
        } else {
            if (DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
                pipView = new PipLs7870View(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String s) {
                        if (MiscUtils.isEmpty(s) || LauncherAppManager.getInstance().getApp(s) == null) {
                            showAppPicker();
                        }
                    }

                    @Override
                    public PipMenuItemView getPipItemView() {
                        return PipMenuItemView.this;
                    }
                };
            } else if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
                pipView = new PipLowAndroidView(getActivity()) {
                    @Override
                    protected void onAppClazzChanged(String s) {
                        if (MiscUtils.isEmpty(s) || LauncherAppManager.getInstance().getApp(s) == null) {
                            showAppPicker();
                        }
                    }

                    @Override
                    public PipMenuItemView getPipItemView() {
                        return PipMenuItemView.this;
                    }
                };
            } else if (DeviceConfig.isLegacyGroup()) {
                if (Build.VERSION.SDK_INT == 28) {
                    pipView = new PipAndroid28View(getActivity()) {
                        @Override
                        protected void onAppClazzChanged(String s) {
                            // This legacy variant gates the picker. With no local user it starts
                            // the login flow, whose callback opens the settings or user center
                            // dialog depending on the region. If the guide should show, that same
                            // dialog opens. Only when neither applies does the usual empty or
                            // unknown class check run.
                            if (AppEx.getInstance().getLocalUser() == null) {
                                WeChatLogin.loginWithWeChat(PipMenuItemView.this.getActivity(), () -> {
                                    if (RegionManager.isNormalRegion()) {
                                        new UserSettingsDialog().show();
                                    } else {
                                        new UserCenterDialog().show();
                                    }
                                });
                                return;
                            }
                            if (PluginAppList.shouldShowGuide()) {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                                return;
                            }
                            if (MiscUtils.isEmpty(s) || LauncherAppManager.getInstance().getApp(s) == null) {
                                showAppPicker();
                            }
                        }

                        @Override
                        public PipMenuItemView getPipItemView() {
                            return PipMenuItemView.this;
                        }
                    };
                } else if (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30) {
                    // Uses the same login and guide gating as the SDK 28 variant, applied on SDK
                    // 29 and 30.
                    pipView = new PipAndroid29View(getActivity()) {
                        @Override
                        protected void onAppClazzChanged(String s) {
                            if (AppEx.getInstance().getLocalUser() == null) {
                                WeChatLogin.loginWithWeChat(PipMenuItemView.this.getActivity(), () -> {
                                    if (RegionManager.isNormalRegion()) {
                                        new UserSettingsDialog().show();
                                    } else {
                                        new UserCenterDialog().show();
                                    }
                                });
                                return;
                            }
                            if (PluginAppList.shouldShowGuide()) {
                                if (RegionManager.isNormalRegion()) {
                                    new UserSettingsDialog().show();
                                } else {
                                    new UserCenterDialog().show();
                                }
                                return;
                            }
                            if (MiscUtils.isEmpty(s) || LauncherAppManager.getInstance().getApp(s) == null) {
                                showAppPicker();
                            }
                        }

                        @Override
                        public PipMenuItemView getPipItemView() {
                            return PipMenuItemView.this;
                        }
                    };
                }
            }
        }
        if (pipView != null) {
            // Fills the content container. Visibility is copied over at once because the
            // setVisibility override only forwards changes that happen after pipView exists.
            contentView.content.addView(pipView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pipView.setItemVisibility(getVisibility());
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        if (pipView != null) {
            // The tag names the slot, and any unhandled type keeps ":UNKNOW". Only the type-two
            // view on the navigation item is told to use navigation.
            String tag = ":UNKNOW";
            if (getMinimalismItemType() == 106) {
                tag = ":NAV";
                if (pipView instanceof PipBydView) {
                    ((PipBydView) pipView).setUseNav(true);
                }
            } else if (getMinimalismItemType() == 102) {
                tag = ":PIP1";
            } else if (getMinimalismItemType() == 103) {
                tag = ":PIP2";
            } else if (getMinimalismItemType() == 104) {
                tag = ":PIP3";
            }
            pipView.setTag(tag);
            // Edit mode starts from the car protocol connection state and is later updated by
            // FlagState events.
            pipView.setEditMode(CarProtocolManager.getInstance().isConnected());

            if (getMinimalismItemType() == 106) {
                pipView.setAppClazz(NavEngineManager.getInstance().getEngineInfo());
            } else if (getMinimalismItemType() == 102) {
                pipView.setAppClazz(PipClassPrefs.getPip1Clazz());
            } else if (getMinimalismItemType() == 103) {
                pipView.setAppClazz(PipClassPrefs.getPip2Clazz());
            } else if (getMinimalismItemType() == 104) {
                pipView.setAppClazz(PipClassPrefs.getPip3Clazz());
            }
            // Persists what the pip view reports back through getAppClazz, not the value passed
            // into it.
            persistAppClazz(pipView.getAppClazz());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (pipView != null) {
            // Re-persists the current class each time the tile is attached to a window.
            persistAppClazz(pipView.getAppClazz());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Passes null, which pairs with the attach call above. Unlike the other persistAppClazz
        // calls, this one runs even when pipView is null.
        persistAppClazz(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagState event) {
        if (pipView != null) {
            // The event's enabled flag sets the pip view's edit mode directly.
            pipView.setEditMode(event.isEnabled());
        }
    }

    @Override
    public void onPause() {
        if (pipView != null) {
            // Forwards the pause to the pip view, and does nothing when there is no pip view.
            pipView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (pipView != null) {
            // Forwards the resume to the pip view, and likewise does nothing without one.
            pipView.onResume();
        }
    }

    /**
     * Lets outside callers set the class. When pipView is null, nothing is set and nothing is
     * persisted.
     */
    public void setAppClazz(String clazz) {
        if (pipView != null) {
            pipView.setAppClazz(clazz);
            persistAppClazz(clazz);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls super first so that getVisibility already returns the new value when it is
        // forwarded.
        super.setVisibility(visibility);
        if (pipView != null) {
            pipView.setItemVisibility(getVisibility());
        }
    }

    public void refreshBydPip() {
        // Acts only on type-two devices with the matching view. It releases the view but keeps the
        // reference, unlike the release path in onExpandChanged.
        if (DeviceConfig.isTypeTwo()) {
            if (pipView instanceof PipBydView) {
                ((PipBydView) pipView).release();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(EmptyInfo event) {
        // The navigation item always reloads the engine class and persists it. Pip slots only
        // update when the stored preference differs from what the view shows, which avoids a
        // redundant reset.
        if (getMinimalismItemType() == 106) {
            if (pipView != null) {
                pipView.setAppClazz(NavEngineManager.getInstance().getEngineInfo());
                persistAppClazz(pipView.getAppClazz());
            }
        } else if (getMinimalismItemType() == 102) {
            String appClazz = PipClassPrefs.getPip1Clazz();
            if (pipView != null && MiscUtils.notEquals(appClazz, pipView.getAppClazz())) {
                pipView.setAppClazz(appClazz);
                persistAppClazz(pipView.getAppClazz());
            }
        } else if (getMinimalismItemType() == 103) {
            String appClazz2 = PipClassPrefs.getPip2Clazz();
            if (pipView != null && MiscUtils.notEquals(appClazz2, pipView.getAppClazz())) {
                pipView.setAppClazz(appClazz2);
                persistAppClazz(pipView.getAppClazz());
            }
        } else if (getMinimalismItemType() == 104) {
            String appClazz3 = PipClassPrefs.getPip3Clazz();
            if (pipView != null && MiscUtils.notEquals(appClazz3, pipView.getAppClazz())) {
                pipView.setAppClazz(appClazz3);
                persistAppClazz(pipView.getAppClazz());
            }
        }
    }

    @Override
    public void apply() {
        // Lets the base class apply its state first, then tells the pip view it is shown.
        super.apply();
        if (pipView != null) {
            pipView.onShow();
        }
    }

    @Override
    public void onExpandChanged(boolean expand) {
        if (pipView == null) {
            return;
        }
        // Does nothing unless flagN is set. With flagI set, the view is detached, released and
        // dropped, so every later null-guarded call here becomes a no-op. Otherwise a refresh is
        // posted at once and onDestroyView runs 500 ms later. Both posted tasks check for null
        // again because the field can be cleared before they run.
        if (!AppFlags.flagN) {
            return;
        }
        if (AppFlags.flagI) {
            if (pipView.getParent() != null) {
                ((ViewGroup) pipView.getParent()).removeView(pipView);
            }
            pipView.release();
            pipView = null;
        } else {
            ThreadManager.getInstance().postToMain(() -> {
                if (pipView != null) {
                    pipView.onRefresh();
                }
            });
            ThreadManager.getInstance().postToMainDelayed(() -> {
                if (pipView != null) {
                    pipView.onDestroyView();
                }
            }, 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(PipClazzChangedEvent event) {
        // Only pip slots react to this event; the navigation item returns here. A slot updates
        // only when its preference differs from the class the view shows.
        String appClazz = "";
        if (getMinimalismItemType() == 102) {
            appClazz = PipClassPrefs.getPip1Clazz();
        } else if (getMinimalismItemType() == 103) {
            appClazz = PipClassPrefs.getPip2Clazz();
        } else if (getMinimalismItemType() == 104) {
            appClazz = PipClassPrefs.getPip3Clazz();
        } else {
            return;
        }

        if (pipView != null && MiscUtils.notEquals(appClazz, pipView.getAppClazz())) {
            pipView.setAppClazz(appClazz);
            persistAppClazz(appClazz);
        }
    }

    /**
     * Releases the pip view but keeps the reference, so later calls still reach the released view.
     */
    public void releasePip() {
        if (pipView != null) {
            pipView.release();
        }
    }

    private void persistAppClazz(String clazz) {
        // On type 13/16 devices, slots 102 to 104 each map to their own system property key, and
        // the navigation item, or any other type, uses the fourth key. On devices matched by the
        // second DeviceConfig check, pip permissions are also granted for the same class, which
        // can be null when called from onDetachedFromWindow.
        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            if (getMinimalismItemType() == 102) {
                SystemPropertyUtil.setSystemProperty("persist.duduos.pip1.clazz", clazz);
            } else if (getMinimalismItemType() == 103) {
                SystemPropertyUtil.setSystemProperty("persist.duduos.pip2.clazz", clazz);
            } else if (getMinimalismItemType() == 104) {
                SystemPropertyUtil.setSystemProperty("persist.duduos.pip3.clazz", clazz);
            } else {
                SystemPropertyUtil.setSystemProperty("persist.duduos.pip4.clazz", clazz);
            }
        }
        if (DeviceConfig.isDuduOsDevice()) {
            PipPermissionUtils.grantPipPermissions(clazz);
        }
    }
}
