package com.rallevel.autoui.ui.activity.nset;

import com.rallevel.autoui.common.DeviceConfig;

import static com.rallevel.autoui.StringResHelper.getString7;

// Label sets whose entries are joined with '|'.
public interface NSetLabelSets {
    /**
     * Every field here is implicitly public static final, but none is a compile-time constant. So
     * each getString call runs once, when the interface is first initialized, and later changes to
     * locale or DeviceConfig do not rebuild these strings. Entries are ordered, so inserting one
     * moves every entry after it.
     */
    String labelSetA=getString7(2131691414) + "|"
            + getString7(2131693770) + "|"
            + getString7(2131693774) + "|"
            + getString7(2131692498);
    String labelSetB=getString7(2131692684) + "|"
            + getString7(2131690110) + "|"
            + getString7(2131690289) + "|"
            + getString7(2131691048);
    String labelSetC=getString7(2131692210) + "|"
            + getString7(2131691619) + "|"
            + getString7(2131690508) + "|"
            + getString7(2131692215) + "|" + getString7(2131692218);
    String labelSetD=getString7(2131689995) + "|"
            + getString7(2131691547) + "|"
            + getString7(2131693170);
    String labelSetE=getString7(2131689562) + "|"
            + getString7(2131689501) + "|"
                + getString7(2131692421) + "|"
                + getString7(2131692775) + "|"
                + getString7(2131692421) + "|"
                + getString7(2131692776);
    String labelSetF=getString7(2131693631) + "|"
            + getString7(2131690983);
    String labelSetG=getString7(2131690735) + "|"
            + getString7(2131692483) + "|"
            + getString7(2131692484);
    String labelSetH=getString7(2131689998) + "|"
            + getString7(2131689798) + "|"
            + getString7(2131689797);
    String labelSetI=getString7(2131690431) + "|"
            + getString7(2131689518) + "|"
            + getString7(2131690613);
    /**
     * DOCK is a literal entry that reads the same in every locale; the set has 4 entries.
     */
    String labelSetJ=getString7(2131693772) + "|DOCK|" + getString7(2131690400) + "|"
            + getString7(2131693775);
    String labelSetK=getString7(2131691062) + "|"
            + getString7(2131691552) + "|"
            + getString7(2131691553);
    String labelSetL=getString7(2131693318) + "|"
            + getString7(2131691765) + "|"
            + getString7(2131691766) + "|"
            + getString7(2131691390);
    String labelSetM2=getString7(2131690616) + "|"
            + getString7(2131690069) + "|"
            + getString7(2131690287);
    /**
     * || binds tighter than ?:, so either model check adds the extra leading entry. The
     * parentheses stop the ternary from swallowing the concatenation after it. On those models the
     * set has 5 entries and every other entry sits one place later; otherwise it has 4.
     */
    String labelSetN= (DeviceConfig.isMinimModel() || DeviceConfig.isTypeTwo() ? getString7(2131690617)  + "|" : "") +
            getString7(2131689706) + "|"
            + getString7(2131693517) + "|"
            + getString7(2131693577) + "|"
            + getString7(2131693926);
    String labelSetO=getString7(2131689662) + "|"
            + getString7(2131689652);
    /**
     * Single entry with no separator; labelSetW, labelSetZ, labelSetUL, labelSetUN and labelSetUP
     * are the same.
     */
    String labelSetP=getString7(2131692369);
    String labelSetQ=getString7(2131692926)
            + (DeviceConfig.isType8() ? "|" + getString7(2131690498) : "");
    String labelSetR=getString7(2131693883) + "|"
            + getString7(2131693855) + "|"
            + getString7(2131693877) + "|"
            + getString7(2131693861) + "|"
            + getString7(2131689927);
    String labelSetS=getString7(2131693178) + "|"
            + getString7(2131693175) + "|"
            + getString7(2131693013);
    /**
     * Built by a helper, which runs in field order, after labelSetS and before labelSetU.
     */
    String labelSetT=buildLabelSetT();

    String labelSetU=getString7(2131690439) + "|"
            + getString7(2131690447) + "|"
                + getString7(2131693804);
    String labelSetV=getString7(2131691798) + "|"
            + getString7(2131691800) + "|"
                + getString7(2131691807);
    String labelSetW=getString7(2131691796);
    String labelSetX=getString7(2131691797) + "|"
            + getString7(2131691808) + "|"
            + getString7(2131690504);
    String labelSetY=getString7(2131690844) + "|"
            + getString7(2131690847) + "|"
                + getString7(2131690854);
    String labelSetZ=getString7(2131690859);
    /**
     * TTS is a fixed literal and is never translated; the set has 4 entries.
     */
    String labelSetUA="TTS|" + getString7(2131693609) + "|"
                + getString7(2131693894) + "|"
                + getString7(2131694061);
    String labelSetUB=getString7(2131693913) + "|"
            + getString7(2131693531) + "|"
            + getString7(2131693532) + "|"
            + getString7(2131690022);
    String labelSetUC=getString7(2131690435) + "|"
            + getString7(2131692989) + "|"
                + getString7(2131691441) + "|"
                + getString7(2131690328) + "|"
                + getString7(2131690434);
    /**
     * Always yields exactly one entry.
     */
    String labelSetUD = buildLabelSetUD();
    String labelSetUE = getString7(2131690629) + "|"
            + getString7(2131691392);
    String labelSetUF = getString7(2131690291) + "|"
            + getString7(2131690285);
    /**
     * OBD and ELM are fixed literals at either end, giving 4 entries in total.
     */
    String labelSetUG = "OBD|"
            + getString7(2131694039) + "|"
            + getString7(2131690109) + "|ELM";
    String labelSetUH = getString7(2131693637) + "|"
            + getString7(2131693380) + "|"
                + getString7(2131690116) + "|"
                + getString7(2131693378) + "|"
                + getString7(2131691128) + "|"
                + getString7(2131693386) + "|"
                + getString7(2131693382);
    /**
     * The HUD literal comes first, followed by 4 localized entries, 5 in all.
     */
    String labelSetUI = "HUD|"
            + getString7(2131690109) + "|"
                + getString7(2131694039) + "|"
                + getString7(2131693930) + "|"
                + getString7(2131694054);
    String labelSetUJ = getString7(2131690025) + "|"
            + getString7(2131691625);
    /**
     * Triones and DuoCoStrip are two separate literal entries placed between localized ones, 4
     * entries in total.
     */
    String labelSetUK = getString7(2131690818) + "|"
            + "Triones|DuoCoStrip|"
                + getString7(2131691476);
    String labelSetUL = getString7(2131690823);
    String labelSetUM = getString7(2131692962) + "|"
                + getString7(2131690464);
    String labelSetUN = getString7(2131690738) ;
    String labelSetUO = getString7(2131692666) + "|"
                + getString7(2131689744);
    String labelSetUP = getString7(2131692999) ;
    String labelSetUQ = getString7(2131692004) + "|"
                + getString7(2131693130);
    String labelSetUR = getString7(2131690452) + "|"
            + getString7(2131690742);
    /**
     * Interface fields initialize in textual order, and this one is declared last, so
     * initLabelSets runs only after every label set above has been built.
     */
    boolean labelSetsInitialized = initLabelSets();


    /**
     * Private static methods in an interface need Java 9 or later. Returns one entry, or two when
     * DeviceConfig.isTypeTwo() is true.
     */
    private static String buildLabelSetT() {
        // Built but not used.
        String label1 =
                getString7(2131690065) + "|" +
                getString7(2131692307);
        return getString7(2131691056) +
                    (DeviceConfig.isTypeTwo() ? "|" + getString7(2131692475) : "");
    }

    private static String buildLabelSetUD() {
        // Built but not used.
        String label2 =
                getString7(2131690444) + "|" +
                getString7(2131691042) + "|" +
                getString7(2131693012) + "|" +
                getString7(2131693045);
        String label3 =
                getString7(2131690443) + "|" +
                getString7(2131690399);
        return getString7(2131692314);
    }

    // Builds further label sets; the results are not kept.
    private static boolean initLabelSets() {
        String label4 =
                getString7(2131693276) + "|" +
                getString7(2131692979);
        String label5 =
                getString7(2131691798) + "|" +
                getString7(2131691806) + "|" +
                getString7(2131691797) + "|" +
                getString7(2131691808) + "|" +
                getString7(2131690504);
        String label6 =
                getString7(2131693301) + "|" +
                    getString7(2131692751) + "|" +
                    getString7(2131692742) + "|" +
                    getString7(2131692743) + "|" +
                    getString7(2131692698);
        String label7 =
                getString7(2131693298) + "|" +
                    getString7(2131692694) + "|" +
                    getString7(2131692309);
        String label8 =
                getString7(2131693300) + "|" +
                    getString7(2131692731) + "|" +
                    getString7(2131692758) + "|" +
                    getString7(2131693684);
        String label9 =
                getString7(2131693304) + "|" +
                    getString7(2131692719) + "|" +
                    getString7(2131692727);
        String label10 =
                getString7(2131693305) + "|" +
                    getString7(2131692726) + "|" +
                    getString7(2131692763) + "|" +
                    getString7(2131692766) + "|" +
                    getString7(2131692708) + "|" +
                    getString7(2131692702) + "|" +
                    getString7(2131692762) + "|" +
                    getString7(2131692689) + "|" +
                    getString7(2131692750);
        String label11 =
                getString7(2131693297) + "|" +
                    getString7(2131692749) + "|" +
                    getString7(2131692710) + "|" +
                    getString7(2131692703) + "|" +
                    getString7(2131692741) + "|" +
                    getString7(2131692695) + "|" +
                    getString7(2131692700) + "|" +
                    getString7(2131692711);
        String label12 =
                getString7(2131693306) + "|" +
                    getString7(2131692735) + "|" +
                    getString7(2131692760) + "|" +
                    getString7(2131692712) + "|" +
                    getString7(2131692729) + "|" +
                    getString7(2131692765);
        // USB is a literal entry and stays the same in every locale.
        String label13 =
                "USB|" +
                    getString7(2131692739) + "|" +
                    getString7(2131692740) + "|" +
                    getString7(2131692730);
        // 360 is a literal entry; the set has 6 entries.
        String label14 =
                getString7(2131690266) + "|" +
                    getString7(2131692709) + "|" +
                    "360|" +
                    getString7(2131692735) + "|" +
                    getString7(2131692736) + "|" +
                    getString7(2131692697);
        String label15 =
                getString7(2131693308) + "|" +
                        getString7(2131692709) + "|" +
                        getString7(2131692690) + "|" +
                        getString7(2131692704);
        String label16 =
                getString7(2131692696) + "|" +
                        getString7(2131692709);
        String label17 =
                "USB|" +
                        getString7(2131692709);
        String label18 =
                getString7(2131692226) + "|" +
                        getString7(2131692709) + "|" +
                        getString7(2131692710) + "|" +
                        getString7(2131692759) + "|" +
                        getString7(2131692728) + "|" +
                        getString7(2131692737);
        String label19 =
                getString7(2131692754) + "|" +
                        getString7(2131692753) + "|" +
                        getString7(2131692755);
        // Mode is a literal last entry, giving 4 entries.
        String label20 =
                getString7(2131692754) + "|" +
                        getString7(2131692753) + "|" +
                        getString7(2131692732) + "|Mode";
        String label21 =
                getString7(2131692706) + "|" +
                        getString7(2131693307) + "|EQ" +
                        getString7(2131692761) + "|DTS|" +
                        getString7(2131692744) + "|" +
                        getString7(2131692747) + "|" +
                        getString7(2131692756) + "|" +
                        getString7(2131692691) + "|" +
                        getString7(2131692692) + "|" +
                        getString7(2131692693) + "|" +
                        getString7(2131692714) + "|" +
                        getString7(2131692734) + "|" +
                        getString7(2131692705);
        String label22 =
                getString7(2131692706) + "|" +
                        getString7(2131693307) + "|" +
                        getString7(2131692761) + "|" +
                        getString7(2131692707) + "|" +
                        getString7(2131692699) + "|" +
                        getString7(2131692752) + "|" +
                        getString7(2131692766) + "|" +
                        getString7(2131692733) + "|" +
                        getString7(2131692720) + "|" +
                        getString7(2131692738) + "|" +
                        getString7(2131692722) + "|" +
                        getString7(2131692723) + "|" +
                        getString7(2131692725) + "|" +
                        getString7(2131692724) + "|" +
                        getString7(2131692748) + "|" +
                        getString7(2131692746) + "|" +
                        getString7(2131692745) + "|" +
                        getString7(2131692764) + "|USB DAC";
        String label23 =
                getString7(2131693367) + "|" +
                        getString7(2131690841) + "|" +
                        getString7(2131692713) + "|" +
                        getString7(2131692995);
        // The result only gives labelSetsInitialized a value to hold; it is always true.
        return true;
    }
}
