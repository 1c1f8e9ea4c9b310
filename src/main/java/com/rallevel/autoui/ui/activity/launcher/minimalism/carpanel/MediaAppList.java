/*
 * Builds a ClassPickPage that shows a GPS icon for known navigation packages and hides a fixed set
 * of packages from the pick list. getIconRes tests each entry's clazz against NavType's known
 * navigation packages. getExcludedClazzes joins three name lists into one array: the shared ignore
 * list from PluginAppList, a list of general apps and a list of music and audio apps. The
 * constructor passes only the title and the includeSystem flag to the base page.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.ui.base.newUi2.dialog.ClassPickPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class MediaAppList extends ClassPickPage {
    MediaAppList(PipMenuItemView itemView, String title, boolean includeSystem) {
        super(title, includeSystem);
    }

    @Override
    protected int getIconRes(AppInfo appInfo) {
        // appInfo.clazz is matched as a package name against NavType's known navigation packages,
        // so only an app that NavType recognises gets the GPS drawable.
        if (NavType.isKnownNavPackage(appInfo.clazz)) {
            return R.drawable.ic_gps;
        }
        // Every other app gets 0, which is never a valid Android resource id, so it marks that no
        // icon is set.
        return 0;
    }


    @Override
    protected String[] getExcludedClazzes() {
        // The shared ignore list comes first; its contents are defined by PluginAppList and can
        // differ from the two fixed lists below.
        String[] ignoredPackages = PluginAppList.getIgnoredPackages();

        // Fixed package names that are left out of the pick list, whatever their category.
        String[] optimizedMobileApps = new String[]{
                "com.valdetra.carlink",         // CarLink
                "com.rallevel.lsdvr",          // LsDVR
                "com.zallalor.cardvr",        // ZallaLor CarDVR
                "com.zallalor.ardvr",         // ZallaLor ArDVR
                "com.valdetra.av",              // Syu AV
                "com.android.vending",     // Google Play Store
                "com.android.chrome",      // Google Chrome
                "com.fvsm.camera",         // FVSM Camera
                "com.iflytek.inputmethod", // iFlytek InputMethod
                "com.android.calculator2", // Calculator2
                "mark.via",                // Via Browser
                "com.netflix.mediaclient",  // Netflix
                "com.valdetra.hicar",           // HiCar
                "com.google.android.youtube" //YouTube
        };

        // Music and audio packages to leave out; the NormalMusicPlugin.controllerName entry is
        // read from the plugin class when this method runs, not written here as a literal.
        String[] uselessMusicApps = new String[]{
                // Music and Audio
                "com.aimp.player",
                "com.amazon.bueller.music",
                "com.apple.android.music",
                "com.torlarex.dudu.music2",
                "deezer.android.app",
                "com.estsoft.alsong",
                "com.extreamsd.usbaudioplayerpro",
                "skplanet.musicmate",
                "com.foobar2000.foobar2000",
                "com.ktmusic.geniemusic",
                "com.hiby.music",
                "com.ilv.vradio",
                "com.salt.music",
                "com.zaltatro.android.auto",
                "com.zaltatro.android",
                "cn.zenrevik.kwmusiccar",
                "cn.zenrevik.player",
                "com.yuanwofei.music",
                "com.yuanwofei.greenmusic",
                "com.lizhi.smartlife.lzbk.car",
                "com.auto.sun",
                "in.krosbits.musicolet",
                "com.shaiban.audioplayer.mplayer",
                "com.navimods.radio",
                "com.neutroncode.mp",
                NormalMusicPlugin.controllerName,
                "com.nwd.android.music.ui",
                "com.nwd.android.music.ui",
                "com.maxmpz.audioplayer",
                "com.luna.music",
                "com.qobuz.music",
                "com.tencent.wecarflow",
                "com.tencent.qqmusicpad",
                "com.tencent.qqmusiccar",
                "com.tencent.qqmusic",

                // Shazam
                "com.shazam.android",

                // Spotify
                "com.spotify.music",

                // Tidal
                "com.aspiro.tidal",

                // TuneIn Radio
                "tunein.player",

                "it.vfsfitvnm.vimusic",

                //VKM
                "com.gigx.studio.vkmusicx",

                // Netease Music
                "com.netease.cloudmusic",
                "com.netease.cloudmusic.iot",

                "com.ximalaya.ting.android.car",
                "com.ici.media",

                //Transistor
                "org.y20k.transistor",

                //YaMusic
                "ru.yandex.music",

                //YTMusic
                "com.google.android.apps.youtube.music",

                "com.edog.car",
                "com.zoulou.dab",

                "ru.fmplay",
                "org.videolan.vlc",

                //NCT
                "ht.nct",

                "com.audible.application",

                "com.appgate.gorealra",

                //Melon
                "com.iloen.melon",

                "com.tbig.playerprotrial",
                "com.rhmsoft.pulsar",
                "pl.Radio357",
                "com.zaltatro.playerHD",
                "cn.zenrevik.kwmusichd",
                "app.symfonik.music.player",
                "com.panranoe.radiopandora2020",
                "com.unicornsonlsd.finamp",
                "gr.eradio.android",
                "org.jellyfin.mobile",
                "com.tencent.ibg.joox",
                "musicplayer.playmusic.audioplayer",

                //Amazon
                "com.amazon.mp3",

                //Plexamp
                "tv.plex.labs.plexamp",

                "music.hifistatus",

                "ru.mts.music.android",

                "com.soundcloud.android",

                "ru.mts.belarus.music.android",

                "kr.co.influential.youngkangapp",

                "com.zvooq.openplay",

                "com.zing.mp3",

                "com.thf.dabplayer",

                "com.jetappfactory.jetaudio",

                "com.sony.songpal",

                };

        // The lists are merged in the order ignored, general, music. A List keeps repeats, so a
        // name that appears in two arrays, or twice in one array, appears twice in the result.
        List<String> excluded = new ArrayList<>();
        // Arrays.asList gives a fixed-size view of the array, and addAll copies its elements into
        // the growable ArrayList.
        excluded.addAll(Arrays.asList(ignoredPackages));
        excluded.addAll(Arrays.asList(optimizedMobileApps));
        excluded.addAll(Arrays.asList(uselessMusicApps));

        // Passing a zero-length array makes toArray allocate a String[] of exactly the right size.
        // For example, with 3 ignored names the result length is 3 + 14 + the length of the music
        // array.
        return excluded.toArray(new String[0]);
    }
}
