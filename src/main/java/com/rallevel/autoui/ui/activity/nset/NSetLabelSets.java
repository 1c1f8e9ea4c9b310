/*
 * Holds display label lists, each one a single string of localized entries joined with '|'. The
 * entries come from StringResHelper lookups, with a few literal entries mixed in. Every field is
 * an interface constant, and because getString calls are not constant expressions, the first read
 * of any field runs all initializers in declaration order. Each string therefore reflects the
 * resources and DeviceConfig checks at that moment and stays fixed afterwards. A few lists gain an
 * entry depending on DeviceConfig, and the private helpers supply appGridLabels, myPhoneLabels and
 * the closing labelSetsInitialized flag.
 */
package com.rallevel.autoui.ui.activity.nset;

import com.rallevel.autoui.common.DeviceConfig;

import static com.rallevel.autoui.StringResHelper.getString;

// Label sets whose entries are joined with '|'.
public interface NSetLabelSets {
    /**
     * Four entries, kept in the order written; adding one in the middle moves every later entry to
     * a new position in the joined string.
     */
    String userInfoLabels=getString(2131691414) + "|"
            + getString(2131693770) + "|"
            + getString(2131693774) + "|"
            + getString(2131692498);
    /**
     * Four entries.
     */
    String featureToggleLabels=getString(2131692684) + "|"
            + getString(2131690110) + "|"
            + getString(2131690289) + "|"
            + getString(2131691048);
    /**
     * Five entries; the last two are concatenated on one line.
     */
    String miscToggleLabels=getString(2131692210) + "|"
            + getString(2131691619) + "|"
            + getString(2131690508) + "|"
            + getString(2131692215) + "|" + getString(2131692218);
    /**
     * Three entries.
     */
    String bydShellLabels=getString(2131689995) + "|"
            + getString(2131691547) + "|"
            + getString(2131693170);
    /**
     * Six entries. The third and fifth come from the same resource, so the joined text holds that
     * label twice.
     */
    String bydAcLabels=getString(2131689562) + "|"
            + getString(2131689501) + "|"
                + getString(2131692421) + "|"
                + getString(2131692775) + "|"
                + getString(2131692421) + "|"
                + getString(2131692776);
    /**
     * Two entries.
     */
    String lightColorLabels=getString(2131693631) + "|"
            + getString(2131690983);
    /**
     * Three entries.
     */
    String radarLabels=getString(2131690735) + "|"
            + getString(2131692483) + "|"
            + getString(2131692484);
    /**
     * Three entries.
     */
    String carStatusLabels=getString(2131689998) + "|"
            + getString(2131689798) + "|"
            + getString(2131689797);
    /**
     * Three entries.
     */
    String debugToolsLabels=getString(2131690431) + "|"
            + getString(2131689518) + "|"
            + getString(2131690613);
    /**
     * Four entries; the second is the literal DOCK, which is the same in every locale.
     */
    String launcherStyleLabels=getString(2131693772) + "|DOCK|" + getString(2131690400) + "|"
            + getString(2131693775);
    /**
     * Three entries.
     */
    String gpsWidgetLabels=getString(2131691062) + "|"
            + getString(2131691552) + "|"
            + getString(2131691553);
    /**
     * Four entries.
     */
    String musicWidgetLabels=getString(2131693318) + "|"
            + getString(2131691765) + "|"
            + getString(2131691766) + "|"
            + getString(2131691390);
    /**
     * Three entries.
     */
    String labelSetM2=getString(2131690616) + "|"
            + getString(2131690069) + "|"
            + getString(2131690287);
    /**
     * Five entries when DeviceConfig.isMinimModel() or isTypeTwo() is true, with the extra label
     * first; otherwise four, starting at what would be the second label. The separator sits inside
     * the conditional, so the false case adds no empty leading entry. The check runs once, during
     * initialization.
     */
    String dataWidgetLabels= (DeviceConfig.isMinimModel() || DeviceConfig.isTypeTwo() ? getString(2131690617)  + "|" : "") +
            getString(2131689706) + "|"
            + getString(2131693517) + "|"
            + getString(2131693577) + "|"
            + getString(2131693926);
    /**
     * Two entries.
     */
    String appWidgetLabels=getString(2131689662) + "|"
            + getString(2131689652);
    /**
     * Single entry with no separator; stateBarAcLabels, quickPanelDockLabels, forwardItemsLabels, fangkongKeyLabels and quickAppLabels
     * are the same.
     */
    String pipWidgetLabels=getString(2131692369);
    /**
     * One entry, or two when DeviceConfig.isType8() is true; the separator is added only together
     * with the second label.
     */
    String skinTimeLabels=getString(2131692926)
            + (DeviceConfig.isType8() ? "|" + getString(2131690498) : "");
    /**
     * Five entries.
     */
    String paperLabels=getString(2131693883) + "|"
            + getString(2131693855) + "|"
            + getString(2131693877) + "|"
            + getString(2131693861) + "|"
            + getString(2131689927);
    /**
     * Three entries.
     */
    String launcherPromptLabels=getString(2131693178) + "|"
            + getString(2131693175) + "|"
            + getString(2131693013);
    /**
     * Built by a helper, which runs in field order, after launcherPromptLabels and before homeLabels.
     */
    String appGridLabels=buildAppGridLabels();

    String homeLabels=getString(2131690439) + "|"
            + getString(2131690447) + "|"
                + getString(2131693804);
    /**
     * Three entries.
     */
    String stateBarGeneralLabels=getString(2131691798) + "|"
            + getString(2131691800) + "|"
                + getString(2131691807);
    String stateBarAcLabels=getString(2131691796);
    /**
     * Three entries.
     */
    String stateBarDockLabels=getString(2131691797) + "|"
            + getString(2131691808) + "|"
            + getString(2131690504);
    /**
     * Three entries.
     */
    String edgeGestureLabels=getString(2131690844) + "|"
            + getString(2131690847) + "|"
                + getString(2131690854);
    String quickPanelDockLabels=getString(2131690859);
    /**
     * Four entries; the first is the literal TTS.
     */
    String ttsLabels="TTS|" + getString(2131693609) + "|"
                + getString(2131693894) + "|"
                + getString(2131694061);
    /**
     * Four entries.
     */
    String warnLabels=getString(2131693913) + "|"
            + getString(2131693531) + "|"
            + getString(2131693532) + "|"
            + getString(2131690022);
    /**
     * Five entries.
     */
    String superConsoleLabels=getString(2131690435) + "|"
            + getString(2131692989) + "|"
                + getString(2131691441) + "|"
                + getString(2131690328) + "|"
                + getString(2131690434);
    /**
     * Single entry returned by buildMyPhoneLabels, computed at this point in field order.
     */
    String myPhoneLabels = buildMyPhoneLabels();
    /**
     * Two entries.
     */
    String locationNoticeLabels = getString(2131690629) + "|"
            + getString(2131691392);
    /**
     * Two entries.
     */
    String followCarLabels = getString(2131690291) + "|"
            + getString(2131690285);
    /**
     * Four entries, with the literals OBD and ELM around two localized labels.
     */
    String obdLabels = "OBD|"
            + getString(2131694039) + "|"
            + getString(2131690109) + "|ELM";
    /**
     * Seven entries.
     */
    String tpmsLabels = getString(2131693637) + "|"
            + getString(2131693380) + "|"
                + getString(2131690116) + "|"
                + getString(2131693378) + "|"
                + getString(2131691128) + "|"
                + getString(2131693386) + "|"
                + getString(2131693382);
    /**
     * Five entries, starting with the literal HUD. The next two use the same resources as the
     * second and third OBD entries, but in swapped order.
     */
    String hudLabels = "HUD|"
            + getString(2131690109) + "|"
                + getString(2131694039) + "|"
                + getString(2131693930) + "|"
                + getString(2131694054);
    /**
     * Two entries.
     */
    String inCarLabels = getString(2131690025) + "|"
            + getString(2131691625);
    /**
     * Four entries; the middle two are fixed literals that are the same in every locale.
     */
    String forwardStrategyLabels = getString(2131690818) + "|"
            + "Triones|DuoCoStrip|"
                + getString(2131691476);
    String forwardItemsLabels = getString(2131690823);
    /**
     * Two entries.
     */
    String labelSetUM = getString(2131692962) + "|"
                + getString(2131690464);
    String fangkongKeyLabels = getString(2131690738) ;
    /**
     * Two entries.
     */
    String planLabels = getString(2131692666) + "|"
                + getString(2131689744);
    String quickAppLabels = getString(2131692999) ;
    /**
     * Two entries.
     */
    String locationLabels = getString(2131692004) + "|"
                + getString(2131693130);
    /**
     * Two entries.
     */
    String accountLabels = getString(2131690452) + "|"
            + getString(2131690742);
    /**
     * Declared last, so initLabelSets runs after every other field here has been assigned; the
     * field holds true once initialization finishes.
     */
    boolean labelSetsInitialized = initLabelSets();


    /**
     * Returns one entry, or two when DeviceConfig.isTypeTwo() is true; only the returned string
     * reaches appGridLabels.
     */
    private static String buildAppGridLabels() {
        // Built but not used.
        String label1 =
                getString(2131690065) + "|" +
                getString(2131692307);
        return getString(2131691056) +
                    (DeviceConfig.isTypeTwo() ? "|" + getString(2131692475) : "");
    }

    /**
     * Returns a single label; only that string reaches myPhoneLabels.
     */
    private static String buildMyPhoneLabels() {
        // Built but not used.
        String label2 =
                getString(2131690444) + "|" +
                getString(2131691042) + "|" +
                getString(2131693012) + "|" +
                getString(2131693045);
        String label3 =
                getString(2131690443) + "|" +
                getString(2131690399);
        return getString(2131692314);
    }

    // Builds further label sets; the results are not kept.
    private static boolean initLabelSets() {
        String label4 =
                getString(2131693276) + "|" +
                getString(2131692979);
        String label5 =
                getString(2131691798) + "|" +
                getString(2131691806) + "|" +
                getString(2131691797) + "|" +
                getString(2131691808) + "|" +
                getString(2131690504);
        String label6 =
                getString(2131693301) + "|" +
                    getString(2131692751) + "|" +
                    getString(2131692742) + "|" +
                    getString(2131692743) + "|" +
                    getString(2131692698);
        String label7 =
                getString(2131693298) + "|" +
                    getString(2131692694) + "|" +
                    getString(2131692309);
        String label8 =
                getString(2131693300) + "|" +
                    getString(2131692731) + "|" +
                    getString(2131692758) + "|" +
                    getString(2131693684);
        String label9 =
                getString(2131693304) + "|" +
                    getString(2131692719) + "|" +
                    getString(2131692727);
        String label10 =
                getString(2131693305) + "|" +
                    getString(2131692726) + "|" +
                    getString(2131692763) + "|" +
                    getString(2131692766) + "|" +
                    getString(2131692708) + "|" +
                    getString(2131692702) + "|" +
                    getString(2131692762) + "|" +
                    getString(2131692689) + "|" +
                    getString(2131692750);
        String label11 =
                getString(2131693297) + "|" +
                    getString(2131692749) + "|" +
                    getString(2131692710) + "|" +
                    getString(2131692703) + "|" +
                    getString(2131692741) + "|" +
                    getString(2131692695) + "|" +
                    getString(2131692700) + "|" +
                    getString(2131692711);
        String label12 =
                getString(2131693306) + "|" +
                    getString(2131692735) + "|" +
                    getString(2131692760) + "|" +
                    getString(2131692712) + "|" +
                    getString(2131692729) + "|" +
                    getString(2131692765);
        String label13 =
                "USB|" +
                    getString(2131692739) + "|" +
                    getString(2131692740) + "|" +
                    getString(2131692730);
        String label14 =
                getString(2131690266) + "|" +
                    getString(2131692709) + "|" +
                    "360|" +
                    getString(2131692735) + "|" +
                    getString(2131692736) + "|" +
                    getString(2131692697);
        String label15 =
                getString(2131693308) + "|" +
                        getString(2131692709) + "|" +
                        getString(2131692690) + "|" +
                        getString(2131692704);
        String label16 =
                getString(2131692696) + "|" +
                        getString(2131692709);
        String label17 =
                "USB|" +
                        getString(2131692709);
        String label18 =
                getString(2131692226) + "|" +
                        getString(2131692709) + "|" +
                        getString(2131692710) + "|" +
                        getString(2131692759) + "|" +
                        getString(2131692728) + "|" +
                        getString(2131692737);
        String label19 =
                getString(2131692754) + "|" +
                        getString(2131692753) + "|" +
                        getString(2131692755);
        String label20 =
                getString(2131692754) + "|" +
                        getString(2131692753) + "|" +
                        getString(2131692732) + "|Mode";
        String label21 =
                getString(2131692706) + "|" +
                        getString(2131693307) + "|EQ" +
                        getString(2131692761) + "|DTS|" +
                        getString(2131692744) + "|" +
                        getString(2131692747) + "|" +
                        getString(2131692756) + "|" +
                        getString(2131692691) + "|" +
                        getString(2131692692) + "|" +
                        getString(2131692693) + "|" +
                        getString(2131692714) + "|" +
                        getString(2131692734) + "|" +
                        getString(2131692705);
        String label22 =
                getString(2131692706) + "|" +
                        getString(2131693307) + "|" +
                        getString(2131692761) + "|" +
                        getString(2131692707) + "|" +
                        getString(2131692699) + "|" +
                        getString(2131692752) + "|" +
                        getString(2131692766) + "|" +
                        getString(2131692733) + "|" +
                        getString(2131692720) + "|" +
                        getString(2131692738) + "|" +
                        getString(2131692722) + "|" +
                        getString(2131692723) + "|" +
                        getString(2131692725) + "|" +
                        getString(2131692724) + "|" +
                        getString(2131692748) + "|" +
                        getString(2131692746) + "|" +
                        getString(2131692745) + "|" +
                        getString(2131692764) + "|USB DAC";
        String label23 =
                getString(2131693367) + "|" +
                        getString(2131690841) + "|" +
                        getString(2131692713) + "|" +
                        getString(2131692995);
        // This is the value labelSetsInitialized receives; no path returns false.
        return true;
    }
}
