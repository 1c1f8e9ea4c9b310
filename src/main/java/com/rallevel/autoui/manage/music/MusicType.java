/*
 * Describes one selectable music source: each numeric id maps to a display name, a subtitle, an
 * icon resource, a set of capability flags and the package that plays it. fromId builds a fresh
 * MusicType for an id, and getPackageName and getIdByPackageName translate between ids and package
 * names. getAvailableTypes assembles the ordered list offered on the current device from car mode,
 * voice, SDK, region and device checks. The chosen id is written under one preference key by
 * saveSelectedId and read back by getSavedTypeId and getCurrent, so the same source comes back
 * after a restart. All fields are final and equality and hashing rest on the id alone, but the pip
 * and small-widget getters also consult device state and preferences at call time.
 */
package com.rallevel.autoui.manage.music;

import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.voice.VoiceManager;
import com.rallevel.autoui.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the name, subtitle and code item interfaces so a picker can show the name, the
 * subtitle taken from extendInfo, and the icon resource returned by getValue.
 */
public class MusicType implements NamedItem, SubtitledItem, CodeItem {

    private final String name;
    /**
     * Identity of the type: equals and hashCode use only this, and it is the value saveSelectedId
     * stores in preferences.
     */
    private final int id;
    /**
     * Handed out as the subtitle by getSubtitle; some types fill it from a string resource and
     * others from a literal.
     */
    private final String extendInfo;
    /**
     * Exposed unchanged by isSupportList; only the nine-argument constructor can set it true, the
     * shorter forms force it false.
     */
    private final boolean supportList;
    /**
     * Exposed unchanged by isSupportMode; like supportList, only the nine-argument constructor can
     * set it true.
     */
    private final boolean supportMode;
    /**
     * Drawable resource id handed out through getValue.
     */
    private final int icon;
    /**
     * Only a candidate value: isSupportPip returns it just when the device passes its car-mode,
     * isByd or platform pip checks, and false otherwise.
     */
    private final boolean supportPip;
    /**
     * Combined with the music info service permission in shouldShowNotice; the six-argument
     * constructor forces it false.
     */
    private final boolean needNotice;
    /**
     * Gated behind the developer preference in isSupportSWidget, so this flag alone never enables
     * the small widget.
     */
    private final boolean supportSWidget;

    /**
     * Short form: supportList, supportMode and needNotice are all false. For example case 2 in
     * fromId passes (true, false), giving a type with pip allowed and no small widget.
     */
    MusicType(String name, int id, String extendInfo, int icon, boolean supportPip, boolean supportSWidget) {
        this(name, id, extendInfo, icon, supportPip, false, false, false, supportSWidget);
    }

    /**
     * Adds needNotice while keeping supportList and supportMode false. Most entries in fromId use
     * this form with (true, true, false), that is pip on, notice on, small widget off.
     */
    MusicType(String name, int id, String extendInfo, int icon, boolean supportPip, boolean needNotice, boolean supportSWidget) {
        this(name, id, extendInfo, icon, supportPip, false, false, needNotice, supportSWidget);
    }

    /**
     * Full form. The argument order is supportPip, supportList, supportMode, needNotice,
     * supportSWidget, which differs from the field order, so positional booleans in fromId must
     * follow this signature.
     */
    MusicType(String name, int id, String extendInfo, int icon, boolean supportPip, boolean supportList, boolean supportMode, boolean needNotice, boolean supportSWidget) {
        this.name = name;
        this.id = id;
        this.extendInfo = extendInfo;
        this.supportList = supportList;
        this.icon = icon;
        this.supportMode = supportMode;
        this.supportPip = supportPip;
        this.needNotice = needNotice;
        this.supportSWidget = supportSWidget;
    }

    /**
     * Reads the persisted id and rebuilds the type on every call, so the result is a new instance
     * that equals earlier ones only through the id.
     */
    public static MusicType getCurrent() {
        return fromId(getSavedTypeId());
    }

    public static int getSavedTypeId() {
        // Falls back to 10 in car mode and 1 otherwise when nothing has been saved; fromId then
        // sends 1 to its default branch.
        return PrefUtil.getInt("SDATA_MUSIC_CONTROLLER", DeviceInfo.isCarMode() ? 10 : 1);
    }

    /**
     * Builds a new instance on each call with nothing cached, so string resources and the
     * installed-version check for id 16 are evaluated again every time.
     */
    public static MusicType fromId(Integer type) {
        // Null is treated as 1, the same fallback saveSelectedId applies. Because 1 has no case of
        // its own, it ends in the default branch.
        if (type == null) {
            type = 1;
        }

        switch (type) {
            case 99:
                // Seven-argument form with pip off, needNotice on and small widget off, so
                // shouldShowNotice can return true for this type.
                return new MusicType(StringResHelper.getString(2131690253), type, StringResHelper.getString(2131690254), 2131558471, false, true, false);
            case 100:
                // Six-argument form with both pip and small widget off, so this type cannot use
                // either.
                return new MusicType(StringResHelper.getString(2131690959), type, "", 2131558500, false, false);
            case 2:
                return new MusicType(StringResHelper.getString(2131691487), type, "", 2131558437, true, false);
            case 3:
                return new MusicType(StringResHelper.getString(2131692469), type, StringResHelper.getString(2131692470), 2131558459, true, false);
            case 4:
                // Nine-argument form with pip on, list off, mode on, notice off and small widget
                // on. Cases 7 and 11 use the same flags.
                return new MusicType(StringResHelper.getString(2131691241), type, StringResHelper.getString(2131691242), 2131558433, true, false, true, false, true);
            case 5:
                return new MusicType(StringResHelper.getString(2131690828), type, StringResHelper.getString(2131691858), 2131558420, true, false);
            case 6:
                return new MusicType(StringResHelper.getString(2131691247), type, StringResHelper.getString(2131691248), 2131558435, true, false, true, false, false);
            case 7:
                return new MusicType(StringResHelper.getString(2131689536), type, StringResHelper.getString(2131691931), 2131558406, true, false, true, false, true);
            case 8:
                return new MusicType(StringResHelper.getString(2131691369), type, StringResHelper.getString(2131691370), 2131558438, true, false);
            case 9:
                return new MusicType(StringResHelper.getString(2131694059), type, StringResHelper.getString(2131694060), 2131558486, true, false);
            case 10:
                // Pip off but list and mode both on. This id is also the car-mode default in
                // getSavedTypeId and is skipped when saveSelectedId writes the settings cache.
                return new MusicType(StringResHelper.getString(2131693270), type, StringResHelper.getString(2131693271), 2131558573, false, true, true, false, false);
            case 11:
                return new MusicType(StringResHelper.getString(2131693888), type, StringResHelper.getString(2131693889), 2131558477, true, false, true, false, true);
            case 12:
                return new MusicType(StringResHelper.getString(2131694027), type, StringResHelper.getString(2131694028), 2131558479, true, true, false);
            case 13:
                return new MusicType("AIMP", type, StringResHelper.getString(2131689729), 2131558401, true, true, false);
            case 14:
                return new MusicType("Poweramp", type, "", 2131558453, false, true, false);
            case 15:
                return new MusicType("AppleMusic", type, "", 2131558402, false, true, false);
            case 16:
                // Flags depend on the installed version code of the package. At or above the value
                // checked, the type gets pip, list and mode with no notice. Below it, it falls to
                // the seven-argument form with pip and notice only, and list and mode off.
                if (AppUtils.getVersionCodeOf(AppEx.getInstance(), "com.salt.music") >= 2025071301) {
                    return new MusicType(StringResHelper.getString(2131691222), type, "", 2131558431, true, true, true, false, false);
                } else {
                    return new MusicType(StringResHelper.getString(2131691222), type, "", 2131558431, true, true, false);
                }
            case 17:
                return new MusicType(StringResHelper.getString(2131691245), type, "", 2131558433, false, true, false);
            case 18:
                return new MusicType(StringResHelper.getString(2131691251), type, "", 2131558435, false, true, false);
            case 19:
                return new MusicType(StringResHelper.getString(2131690920), type, "", 2131558423, true, true, false);
            case 20:
                return new MusicType(StringResHelper.getString(2131692471), type, "", 2131558459, false, true, false);
            case 21:
                return new MusicType(StringResHelper.getString(2131692468), type, "", 2131558459, false, true, false);
            case 22:
                return new MusicType(StringResHelper.getString(2131691491), type, "", 2131558447, true, true, false);
            case 23:
                return new MusicType(StringResHelper.getString(2131693887), type, "", 2131558477, false, true, false);
            case 24:
                return new MusicType("Yandex Music", type, "", 2131558483, true, true, false);
            case 25:
                return new MusicType("Spotify Music", type, "", 2131558466, true, true, false);
            case 26:
                return new MusicType("Youtube Music", type, "", 2131558485, true, true, false);
            case 27:
                return new MusicType(StringResHelper.getString(2131691583), type, StringResHelper.getString(2131689908), 2131558410, false, false, true, false, false);
            case 28:
                return new MusicType(StringResHelper.getString(2131693145), type, "", 2131558478, true, false);
            case 29:
                return new MusicType(StringResHelper.getString(2131691998), type, StringResHelper.getString(2131691999), 2131558450, true, false);
            case 30:
                return new MusicType(StringResHelper.getString(2131692467), type, "", 2131558457, true, true, false);
            case 31:
                return new MusicType("Neutron Player", type, "", 2131558487, true, true, false);
            case 32:
                return new MusicType("Amazon Music", type, "", 2131558404, true, true, false);
            case 33:
                return new MusicType("TIDAL", type, "", 2131558469, true, true, false);
            case 34:
                return new MusicType("Shazam", type, "", 2131558464, true, true, false);
            case 35:
                return new MusicType("Deezer", type, "", 2131558414, true, true, false);
            case 36:
                return new MusicType("FLO", type, "", 2131558417, true, true, false);
            case 37:
                return new MusicType("\uc9c0\ub2c8\ubba4\uc9c1", type, "", 2131558421, true, true, false);
            case 38:
                return new MusicType("VK Music X", type, "", 2131558474, true, true, false);
            case 39:
                return new MusicType("ViMusic", type, "", 2131558473, true, true, false);
            case 40:
                return new MusicType("Muzio Player", type, "", 2131558446, true, true, false);
            case 41:
                return new MusicType("Musicolet", type, "", 2131558445, true, true, false);
            case 42:
                return new MusicType("AlSong", type, "", 2131558416, true, true, false);
            case 43:
                return new MusicType("UAPP", type, "", 2131558472, true, true, false);
            case 44:
                return new MusicType("Foobar2000", type, "", 2131558419, true, true, false);
            case 45:
                return new MusicType("VRadio", type, "", 2131558427, true, true, false);
            case 46:
                return new MusicType("NavRadio+", type, "", 2131558448, true, true, false);
            case 47:
                return new MusicType("Qobuz", type, "", 2131558458, true, true, false);
            case 48:
                return new MusicType("DAB-Z", type, "", 2131558489, true, true, false);
            case 49:
                return new MusicType("Transistor", type, "", 2131558480, true, true, false);
            case 50:
                return new MusicType("TuneIn Radio", type, "", 2131558470, true, true, false);
            case 51:
                return new MusicType("FMPLAY", type, "", 2131558418, true, true, false);
            case 52:
                return new MusicType("VLC", type, "", 2131558475, true, true, false);
            case 53:
                return new MusicType("NCT", type, "", 2131558449, true, true, false);
            case 54:
                return new MusicType("Audible", type, "", 2131558407, true, true, false);
            case 55:
                return new MusicType("SBS고릴라", type, "", 2131558463, true, true, false);
            case 56:
                return new MusicType("Melon", type, "", 2131558439, true, true, false);
            case 57:
                return new MusicType("Pulsar", type, "", 2131558456, true, true, false);
            case 58:
                return new MusicType("PlayerPro", type, "", 2131558454, true, true, false);
            case 59:
                return new MusicType("Radio 357", type, "", 2131558460, true, true, false);
            case 60:
                return new MusicType(StringResHelper.getString(2131691243), type, "", 2131558434, true, true, false);
            case 61:
                return new MusicType(StringResHelper.getString(2131691249), type, "", 2131558436, true, true, false);
            case 62:
                return new MusicType("Symfonium", type, "", 2131558468, true, true, false);
            case 63:
                return new MusicType("Free Radio Pandra", type, "", 2131558462, true, true, false);
            case 64:
                return new MusicType("Finamp", type, "", 2131558461, true, true, false);
            case 65:
                return new MusicType("E-Radio", type, "", 2131558415, true, true, false);
            case 66:
                return new MusicType("JellyfinRadio", type, "", 2131558428, true, true, false);
            case 67:
                return new MusicType("Joox", type, "", 2131558430, true, true, false);
            case 68:
                return new MusicType("DDMusic", type, "", 2131558413, true, true, false);
            case 69:
                return new MusicType("Amazon Music", type, "", 2131558405, true, true, false);
            case 70:
                return new MusicType("Plexamp", type, "", 2131558455, true, true, false);
            case 71:
                return new MusicType("MusicPlayer", type, "", 2131558424, true, true, false);
            case 72:
                return new MusicType("MTS Music", type, "", 2131558442, true, true, false);
            case 73:
                return new MusicType("SoundCloud", type, "", 2131558465, true, true, false);
            case 74:
                return new MusicType("МТС Music", type, "", 2131558441, true, true, false);
            case 75:
                return new MusicType("\uc70c\ub77c", type, "", 2131558484, true, true, false);
            case 76:
                return new MusicType("Звук", type, "", 2131558452, true, true, false);
            case 77:
                return new MusicType("Zing MP3", type, "", 2131558488, true, true, false);
            case 78:
                return new MusicType("DABDream", type, "", 2131558411, true, true, false);
            case 79:
                return new MusicType("JetAudio", type, "", 2131558429, true, true, false);
            case 80:
                return new MusicType("Music Center", type, "", 2131558443, true, true, false);
            case 81:
                return new MusicType(StringResHelper.getString(2131691748), type, "", 2131558444, true, true, false);
            case 82:
                return new MusicType("KMPlayer", type, "", 2131558432, true, true, false);
            case 83:
                return new MusicType(StringResHelper.getString(2131691250), type, "", 2131558436, true, true, false);
            case 84:
                return new MusicType(StringResHelper.getString(2131689823), type, "", 2131558409, true, true, false);
            // Any id without a case ends here, including 1 and unknown values. The result keeps
            // the id it was given, so an unknown id such as 85 yields a type that does not equal
            // fromId(1).
            default:
                return new MusicType("DC Player", type, StringResHelper.getString(2131690265), 2131558412, true, true, true, false, false);
        }
    }

    /**
     * Returns the package for an id, or null for ids with no case, such as 28 and 99. The
     * parameter must be non-null, because switching on a null Integer unboxes it and throws
     * NullPointerException.
     */
    public static String getPackageName(Integer type) {
        switch (type) {
            case 100:
                return "com.valdetra.hicar";
            case 1:
                return "com.torlarex.dudu.music2";
            case 2:
                // Id 2 covers two package names. The alternate one is returned only when
                // LauncherAppManager finds no app under the primary name, and getIdByPackageName
                // maps both back to 2.
                if (LauncherAppManager.getInstance().getApp("com.yuanwofei.music") == null) {
                    return "com.yuanwofei.greenmusic";
                }
                return "com.yuanwofei.music";
            case 3:
                return "com.tencent.qqmusiccar";
            case 4:
                return "com.zaltatro.android.auto";
            case 5:
                return "com.valdetra.music";
            case 6:
                return "cn.zenrevik.kwmusiccar";
            case 7:
                return "com.tencent.wecarflow";
            case 8:
                return "com.lizhi.smartlife.lzbk.car";
            case 9:
                return "com.edog.car";
            case 10:
                // Id 10 has no fixed package. The value comes from CarProtocolManager at call
                // time, and getIdByPackageName compares against the same call to map it back.
                return CarProtocolManager.getInstance().getCurrentSongName();
            case 11:
                return "com.netease.cloudmusic.iot";
            case 12:
                return "com.ximalaya.ting.android.car";
            case 13:
                return "com.aimp.player";
            case 14:
                return "com.maxmpz.audioplayer";
            case 15:
                return "com.apple.android.music";
            case 16:
                return "com.salt.music";
            case 17:
                return "com.zaltatro.android";
            case 18:
                return "cn.zenrevik.player";
            case 19:
                return "com.hiby.music";
            case 20:
                return "com.tencent.qqmusicpad";
            case 21:
                return "com.tencent.qqmusic";
            case 22:
                return "com.auto.sun";
            case 23:
                return "com.netease.cloudmusic";
            case 24:
                return "ru.yandex.music";
            case 25:
                return "com.spotify.music";
            case 26:
                return "com.google.android.apps.youtube.music";
            case 27:
                return "com.byd.mediacenter";
            case 29:
                return "com.nwd.android.music.ui";
            case 30:
                return "com.luna.music";
            case 31:
                return "com.neutroncode.mp";
            case 32:
                return "com.amazon.bueller.music";
            case 33:
                return "com.aspiro.tidal";
            case 34:
                return "com.shazam.android";
            case 35:
                return "deezer.android.app";
            case 36:
                return "skplanet.musicmate";
            case 37:
                return "com.ktmusic.geniemusic";
            case 38:
                return "com.gigx.studio.vkmusicx";
            case 39:
                return "it.vfsfitvnm.vimusic";
            case 40:
                return "com.shaiban.audioplayer.mplayer";
            case 41:
                return "in.krosbits.musicolet";
            case 42:
                return "com.estsoft.alsong";
            case 43:
                return "com.extreamsd.usbaudioplayerpro";
            case 44:
                return "com.foobar2000.foobar2000";
            case 45:
                return "com.ilv.vradio";
            case 46:
                return "com.navimods.radio";
            case 47:
                return "com.qobuz.music";
            case 48:
                return "com.zoulou.dab";
            case 49:
                return "org.y20k.transistor";
            case 50:
                return "tunein.player";
            case 51:
                return "ru.fmplay";
            case 52:
                return "org.videolan.vlc";
            case 53:
                return "ht.nct";
            case 54:
                return "com.audible.application";
            case 55:
                return "com.appgate.gorealra";
            case 56:
                return "com.iloen.melon";
            case 57:
                return "com.rhmsoft.pulsar";
            case 58:
                return "com.tbig.playerprotrial";
            case 59:
                return "pl.Radio357";
            case 60:
                return "com.zaltatro.playerHD";
            case 61:
                return "cn.zenrevik.kwmusichd";
            case 62:
                return "app.symfonik.music.player";
            case 63:
                return "com.panranoe.radiopandora2020";
            case 64:
                return "com.unicornsonlsd.finamp";
            case 65:
                return "gr.eradio.android";
            case 66:
                return "org.jellyfin.mobile";
            case 67:
                return "com.tencent.ibg.joox";
            case 68:
                return "musicplayer.playmusic.audioplayer";
            case 69:
                return "com.amazon.mp3";
            case 70:
                return "tv.plex.labs.plexamp";
            case 71:
                return "music.hifistatus";
            case 72:
                return "ru.mts.music.android";
            case 73:
                return "com.soundcloud.android";
            case 74:
                return "ru.mts.belarus.music.android";
            case 75:
                return "kr.co.influential.youngkangapp";
            case 76:
                return "com.zvooq.openplay";
            case 77:
                return "com.zing.mp3";
            case 78:
                return "com.thf.dabplayer";
            case 79:
                return "com.jetappfactory.jetaudio";
            case 80:
                return "com.sony.songpal";
            case 81:
                return "com.fiio.music";
            case 82:
                return "com.kmplayer";
            case 83:
                return "cn.zenrevik.autolite";
            case 84:
                return "cn.wenyu.bodian";
        }
        // Reached for 28, 99 and any other id without a case, since every matched case returns
        // directly.
        return null;
    }

    /**
     * Maps a package name back to its music type id, or null if it is not a known player.
     */
    public static Integer getIdByPackageName(String packageName) {
        // Checked before the switch because the id-10 value is not constant; a match here wins
        // even over a name listed below.
        if (MiscUtils.equalsSafe(packageName, CarProtocolManager.getInstance().getCurrentSongName())) {
            return 10;
        }
        // A null packageName that fails the first check reaches the string switch, and switching
        // on a null String throws NullPointerException.
        switch (packageName) {
            case "com.torlarex.dudu.music2":
                return 1;
            // Both names map to 2, the reverse of the choice getPackageName makes.
            case "com.yuanwofei.greenmusic":
            case "com.yuanwofei.music":
                return 2;
            case "com.tencent.qqmusiccar":
                return 3;
            case "com.zaltatro.android.auto":
                return 4;
            case "com.valdetra.music":
                return 5;
            case "cn.zenrevik.kwmusiccar":
                return 6;
            case "com.tencent.wecarflow":
                return 7;
            case "com.lizhi.smartlife.lzbk.car":
                return 8;
            case "com.edog.car":
                return 9;
            case "com.netease.cloudmusic.iot":
                return 11;
            case "com.ximalaya.ting.android.car":
                return 12;
            case "com.aimp.player":
                return 13;
            case "com.maxmpz.audioplayer":
                return 14;
            case "com.apple.android.music":
                return 15;
            case "com.salt.music":
                return 16;
            case "com.zaltatro.android":
                return 17;
            case "cn.zenrevik.player":
                return 18;
            case "com.hiby.music":
                return 19;
            case "com.tencent.qqmusicpad":
                return 20;
            case "com.tencent.qqmusic":
                return 21;
            case "com.auto.sun":
                return 22;
            case "com.netease.cloudmusic":
                return 23;
            case "ru.yandex.music":
                return 24;
            case "com.spotify.music":
                return 25;
            case "com.google.android.apps.youtube.music":
                return 26;
            case "com.byd.mediacenter":
                return 27;
            case "com.nwd.android.music.ui":
                return 29;
            case "com.luna.music":
                return 30;
            case "com.neutroncode.mp":
                return 31;
            case "com.amazon.bueller.music":
                return 32;
            case "com.aspiro.tidal":
                return 33;
            case "com.shazam.android":
                return 34;
            case "deezer.android.app":
                return 35;
            case "skplanet.musicmate":
                return 36;
            case "com.ktmusic.geniemusic":
                return 37;
            case "com.gigx.studio.vkmusicx":
                return 38;
            case "it.vfsfitvnm.vimusic":
                return 39;
            case "com.shaiban.audioplayer.mplayer":
                return 40;
            case "in.krosbits.musicolet":
                return 41;
            case "com.estsoft.alsong":
                return 42;
            case "com.extreamsd.usbaudioplayerpro":
                return 43;
            case "com.foobar2000.foobar2000":
                return 44;
            case "com.ilv.vradio":
                return 45;
            case "com.navimods.radio":
                return 46;
            case "com.qobuz.music":
                return 47;
            case "com.zoulou.dab":
                return 48;
            case "org.y20k.transistor":
                return 49;
            case "tunein.player":
                return 50;
            case "ru.fmplay":
                return 51;
            case "org.videolan.vlc":
                return 52;
            case "ht.nct":
                return 53;
            case "com.audible.application":
                return 54;
            case "com.appgate.gorealra":
                return 55;
            case "com.iloen.melon":
                return 56;
            case "com.rhmsoft.pulsar":
                return 57;
            case "com.tbig.playerprotrial":
                return 58;
            case "pl.Radio357":
                return 59;
            case "com.zaltatro.playerHD":
                return 60;
            case "cn.zenrevik.kwmusichd":
                return 61;
            case "app.symfonik.music.player":
                return 62;
            case "com.panranoe.radiopandora2020":
                return 63;
            case "com.unicornsonlsd.finamp":
                return 64;
            case "gr.eradio.android":
                return 65;
            case "org.jellyfin.mobile":
                return 66;
            case "com.tencent.ibg.joox":
                return 67;
            case "musicplayer.playmusic.audioplayer":
                return 68;
            case "com.amazon.mp3":
                return 69;
            case "tv.plex.labs.plexamp":
                return 70;
            case "music.hifistatus":
                return 71;
            case "ru.mts.music.android":
                return 72;
            case "com.soundcloud.android":
                return 73;
            case "ru.mts.belarus.music.android":
                return 74;
            case "kr.co.influential.youngkangapp":
                return 75;
            case "com.zvooq.openplay":
                return 76;
            case "com.zing.mp3":
                return 77;
            case "com.thf.dabplayer":
                return 78;
            case "com.jetappfactory.jetaudio":
                return 79;
            case "com.sony.songpal":
                return 80;
            case "com.fiio.music":
                return 81;
            case "com.kmplayer":
                return 82;
            case "cn.zenrevik.autolite":
                return 83;
            case "cn.wenyu.bodian":
                return 84;
            // The switch matches by value, so the position of this case does not matter. Ids 28
            // and 99 have no package here and are never returned.
            case "com.valdetra.hicar":
                return 100;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        // Serves the icon resource as the item's code value for CodeItem.
        return icon;
    }

    @Override
    public String getSubtitle() {
        // Subtitle is extendInfo exactly as passed to the constructor.
        return extendInfo;
    }

    public int getId() {
        // Used by saveSelected to persist the choice and by needsDisplayFix to recognise id 11.
        return id;
    }

    public boolean isNeedNotice() {
        return needNotice;
    }

    public boolean isSupportList() {
        return supportList;
    }

    @Override
    public boolean equals(Object obj) {
        // Two types are equal when their ids match, whatever their names or flags, which keeps
        // equals consistent with hashCode returning the id.
        if (obj instanceof MusicType) {
            return this.id == ((MusicType) obj).id;
        }

        // For any other object, this falls back to Object's identity comparison.
        return super.equals(obj);
    }

    public boolean isSupportMode() {
        return supportMode;
    }

    public boolean isSupportPip() {
        // Returns the stored flag only in car mode, on a device passing DeviceInfo.isByd(), or
        // when platform pip is supported and the plugin reports pip available. Otherwise it
        // returns false, so the same type can answer differently on different devices.
        if (DeviceInfo.isCarMode() || DeviceInfo.isByd() || (DeviceInfo.supportsAndroidPip() && PluginAppList.isPipAvailable())) {
            return supportPip;
        } else return false;
    }

    public static void saveSelected(MusicType musicType) {
        // A null argument is ignored and nothing is written; otherwise the id goes through
        // saveSelectedId.
        if (musicType != null) {
            saveSelectedId(musicType.getId());
        }
    }

    public static void saveSelectedId(Integer type) {
        // Null becomes 1 before saving, mirroring the fallback in fromId.
        if (type == null) {
            type = 1;
        }
        // This is the key getSavedTypeId reads, so it decides what getCurrent returns after this
        // call.
        PrefUtil.putInt("SDATA_MUSIC_CONTROLLER", type);

        // In car mode the last ordinary choice is also copied to the settings cache, skipping 99
        // and 10. The Integer is unboxed for these comparisons; null cannot reach them because it
        // was replaced above.
        if (DeviceInfo.isCarMode() && type != 99 && type != 10) {
            SettingsCache.putInt("ZDATA_LAST_MUSIC_TYPE", type);
        }
    }

    public static boolean needsDisplayFix(MusicType type) {
        // True only for id 11 when the listener permission checked through PermissionUtils is off.
        // equalsSafe compares the boxed id with 11, and the argument must be non-null since getId
        // is called on it.
        return MiscUtils.equalsSafe(type.getId(), 11) && !PermissionUtils.isNetEaseListenerEnabled(AppEx.getInstance());
    }

    public static boolean shouldShowNotice(MusicType musicType) {
        // True only when the type was built with needNotice and the music info service is not
        // enabled. For example, id 99 with the service off returns true. The argument must be
        // non-null.
        return musicType.isNeedNotice() && !PermissionUtils.isMusicInfoServiceEnabled(AppEx.getInstance());
    }

    /**
     * Builds the picker list in display order by appending ids according to car mode, voice, SDK
     * level, region and device checks, then turning each into a MusicType through fromId. Example:
     * car mode, API 21 or later, normal region, failing isByd and isLs, voice off gives 10, 99, 1,
     * seven region ids, twelve more region ids, six general ids, then 22, 31 and 40, for 31 types
     * in all.
     */
    public static List<MusicType> getAvailableTypes() {
        // Each add inserts at data.size(), so the list keeps insertion order. No id is appended
        // twice on any path, and 28 is never offered.
        List<Integer> data = new ArrayList<>();

        // On these devices 10 heads the list, and 100 is added only when VoiceManager reports
        // voice as enabled.
        if (DeviceInfo.isCarMode() || DeviceInfo.isDuduOsCarPlus()) {
            data.add(data.size(), 10);
            if (VoiceManager.getInstance().isEnabled()) data.add(data.size(), 100);
        }

        // 99 needs API level 21 or later, as does the large block further down.
        if (Build.VERSION.SDK_INT >= 21) data.add(data.size(), 99);

        // 1 is offered on every device, and fromId maps it to its default branch.
        data.add(data.size(), 1);

        if (DeviceInfo.isByd()) {
            data.add(data.size(), 27);
        }

        // Normal-region ids come before the ids 5 and 29 that only isLs devices get.
        if (RegionManager.isNormalRegion()) {
            data.add(data.size(), 3);
            data.add(data.size(), 4);
            data.add(data.size(), 6);
            data.add(data.size(), 7);
            data.add(data.size(), 8);
            data.add(data.size(), 9);
            data.add(data.size(), 2);
        }

        if (DeviceInfo.isLs()) {
            data.add(data.size(), 5);
            data.add(data.size(), 29);
        }

        // Everything from here to the end of the list needs API 21. Below that, at most 10, 100,
        // 1, 27, the first seven normal-region ids, and 5 and 29 can appear.
        if (Build.VERSION.SDK_INT >= 21) {

            if (RegionManager.isNormalRegion()) {
                data.add(data.size(), 11);
                data.add(data.size(), 12);
                data.add(data.size(), 17);
                data.add(data.size(), 18);
                data.add(data.size(), 20);
                data.add(data.size(), 21);
                data.add(data.size(), 23);
                data.add(data.size(), 30);
                data.add(data.size(), 60);
                data.add(data.size(), 61);
                data.add(data.size(), 83);
                data.add(data.size(), 84);
            }

            // These six are offered on API 21 or later regardless of region or device.
            data.add(data.size(), 15);
            data.add(data.size(), 13);
            data.add(data.size(), 14);
            data.add(data.size(), 16);
            data.add(data.size(), 19);
            data.add(data.size(), 81);

            // international players are offered outside China and always on BYD
            boolean showInternational = DeviceInfo.isByd() || !RegionManager.isNormalRegion();

            // A device passing isByd in a normal region gets both the regional block above and
            // this international block.
            if (showInternational) {
                data.add(data.size(), 24);
                data.add(data.size(), 26);
                data.add(data.size(), 25);
            }

            data.add(data.size(), 22);
            data.add(data.size(), 31);
            data.add(data.size(), 40);

            // Second international block. The ids are not in numeric order, and the returned list
            // keeps this order.
            if (showInternational) {
                data.add(data.size(), 33);
                data.add(data.size(), 34);
                data.add(data.size(), 39);
                data.add(data.size(), 38);
                data.add(data.size(), 41);
                data.add(data.size(), 35);
                data.add(data.size(), 32);
                data.add(data.size(), 37);
                data.add(data.size(), 36);
                data.add(data.size(), 42);
                data.add(data.size(), 43);
                data.add(data.size(), 44);
                data.add(data.size(), 45);
                data.add(data.size(), 46);
                data.add(data.size(), 47);
                data.add(data.size(), 48);
                data.add(data.size(), 49);
                data.add(data.size(), 50);
                data.add(data.size(), 51);
                data.add(data.size(), 52);
                data.add(data.size(), 53);
                data.add(data.size(), 54);
                data.add(data.size(), 55);
                data.add(data.size(), 56);
                data.add(data.size(), 57);
                data.add(data.size(), 58);
                data.add(data.size(), 59);
                data.add(data.size(), 62);
                data.add(data.size(), 63);
                data.add(data.size(), 64);
                data.add(data.size(), 65);
                data.add(data.size(), 66);
                data.add(data.size(), 67);
                data.add(data.size(), 68);
                data.add(data.size(), 69);
                data.add(data.size(), 70);
                data.add(data.size(), 71);
                data.add(data.size(), 72);
                data.add(data.size(), 73);
                data.add(data.size(), 74);
                data.add(data.size(), 75);
                data.add(data.size(), 76);
                data.add(data.size(), 77);
                data.add(data.size(), 78);
                data.add(data.size(), 79);
                data.add(data.size(), 80);
                data.add(data.size(), 82);
            }
        }

        List<MusicType> list = new ArrayList<>();
        // Each id is resolved through fromId, so the resource lookups and the version check for 16
        // run once per entry.
        for (Integer i : data) {
            list.add(fromId(i));
        }

        return list;
    }

    public boolean isSupportSWidget() {
        // The developer preference must be on as well as the type's own flag; when the preference
        // is absent it reads false, so this returns false.
        return PrefUtil.getBoolean("ZDATA_DEV_CAN_USE_SWIDGET", false) && supportSWidget;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Using the id as the hash keeps hashCode consistent with equals.
        return id;
    }

    public boolean isSupportPipOrSWidget() {
        // Checks the small widget first. Both checks read device or preference state, so the
        // result can change between calls for the same instance.
        return isSupportSWidget() || isSupportPip();
    }


    @Override
    public String toString() {
        // The pip and small-widget values come through their getters, so the text reflects device
        // checks and preferences at call time rather than the raw fields.
        return "MusicType(name=" + this.getName() + ", id=" + this.getId() + ", extendInfo=" + this.extendInfo + ", supportList=" + this.isSupportList() + ", supportMode=" + this.isSupportMode() + ", icon=" + this.icon + ", supportPip=" + this.isSupportPip() + ", needNotice=" + this.isNeedNotice() + ", supportSWidget=" + this.isSupportSWidget() + ")";
    }

}
