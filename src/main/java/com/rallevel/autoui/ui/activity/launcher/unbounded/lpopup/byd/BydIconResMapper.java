/*
 * Translates one drawable resource ID into another through a fixed table of exact integer matches.
 * Anything not in the table gets a single fallback ID. The caller passes the ID it would otherwise
 * show and draws whatever comes back, so the table decides which image appears.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.lpopup.byd;

public class BydIconResMapper {
    // Maps a car-control icon to its unbounded-launcher variant; unknown icons get a default one.
    public static int mapIconRes(int iconRes) {
        // Checks run top to bottom and return on the first equal value. All 31 keys are distinct,
        // so their order changes no result. To add an icon, insert another equality check before
        // the fallback return; a repeated key placed after an existing one would never be reached.
        if (iconRes == 2131233716) {
            return 2131231119;
        }
        if (iconRes == 2131233730) {
            return 2131231133;
        }
        if (iconRes == 2131233702) {
            return 2131231105;
        }
        if (iconRes == 2131233718) {
            return 2131231121;
        }
        if (iconRes == 2131233732) {
            return 2131231135;
        }
        if (iconRes == 2131233724) {
            return 2131231127;
        }
        if (iconRes == 2131233734) {
            return 2131231137;
        }
        if (iconRes == 2131233738) {
            return 2131231141;
        }
        if (iconRes == 2131233744) {
            return 2131231147;
        }
        if (iconRes == 2131233706) {
            return 2131231109;
        }
        if (iconRes == 2131233742) {
            return 2131231145;
        }
        if (iconRes == 2131233708) {
            return 2131231111;
        }
        if (iconRes == 2131233684) {
            return 2131231087;
        }
        if (iconRes == 2131233676) {
            return 2131231079;
        }
        if (iconRes == 2131233680) {
            return 2131231083;
        }
        if (iconRes == 2131233686) {
            return 2131231089;
        }
        if (iconRes == 2131233688) {
            return 2131231091;
        }
        if (iconRes == 2131233682) {
            return 2131231085;
        }
        if (iconRes == 2131233678) {
            return 2131231081;
        }
        if (iconRes == 2131233698) {
            return 2131231101;
        }
        if (iconRes == 2131233712) {
            return 2131231115;
        }
        if (iconRes == 2131233714) {
            return 2131231117;
        }
        if (iconRes == 2131233728) {
            return 2131231131;
        }
        if (iconRes == 2131233722) {
            return 2131231125;
        }
        if (iconRes == 2131233720) {
            return 2131231123;
        }
        if (iconRes == 2131233736) {
            return 2131231139;
        }
        if (iconRes == 2131233696) {
            return 2131231099;
        }
        if (iconRes == 2131233704) {
            return 2131231107;
        }
        if (iconRes == 2131233726) {
            return 2131231129;
        }
        if (iconRes == 2131233740) {
            return 2131231143;
        }
        if (iconRes == 2131233710) {
            return 2131231113;
        }
        // Any ID not listed above ends here and gets this fallback image. That includes 0 and any
        // of the IDs this method itself returns.
        return 2131231103;
    }
}
