/*
 * Turns gear or key states and stored scene settings into lists of integer pairs and hands them to
 * IalSyncScheduler. enableForwardMode and disableForwardMode start or stop the scheduler's sync,
 * then flip ForwardStateHolder.enabled and refresh it. applyForwardKey builds four-entry sequences
 * on a background thread and passes them through loadSequence. applySceneConfig builds lists from
 * an SFwdModel and passes them through loadInfo, guarded by isForwardEnabled. Each pair puts a
 * brightness-slot value first and a colour id second, the same layout that getBri and getCol fill.
 */
package com.rallevel.autoui;

import android.util.Pair;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ambient.IalFwdSetter;
import com.rallevel.autoui.ambient.IalSyncScheduler;
import com.rallevel.autoui.manage.byd.command.ForwardStateHolder;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.ble.mode.BydFwdColor;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForwardSceneManager {

    /**
     * Null until isForwardEnabled first probes. After that the cached answer stands, even if the
     * configuration changes later.
     */
    private static Boolean fwdSdkCheckResult;

    /**
     * When SDATA_BYD_FWD_CHECK_SDK is off, this returns true without probing. When it is on (the
     * default), IalFwdSetter.isIalConfigured is called only once.
     */
    public static boolean isForwardEnabled() {
        if (BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_CHECK_SDK", true)) {
            if (fwdSdkCheckResult == null) {
                fwdSdkCheckResult = IalFwdSetter.isIalConfigured();
            }
            return fwdSdkCheckResult;
        }
        return true;
    }

    /**
     * The scheduler's sync starts before the flag is set and refresh is called, so the refresh
     * sees sync already running.
     */
    public static void enableForwardMode() {
        IalSyncScheduler.getInstance().startSync();
        ForwardStateHolder.enabled = true;
        ForwardStateHolder.refresh();
    }

    public static void disableForwardMode() {
        IalSyncScheduler.getInstance().stopSync();
        ForwardStateHolder.enabled = false;
        ForwardStateHolder.refresh();
    }

    /**
     * Returns early unless the saved controller type is 4 and ZDATA_FWD_OPEN is on (default true).
     * The list is then built on a ThreadManager thread. Codes outside 100 to 109 give an empty
     * list, so nothing is loaded and the previous sequence stays. Example: state 102 with nothing
     * stored reads colour 20 and loads (3,20), (4,20), (4,20), (3,20).
     */
    public static void applyForwardKey(int state) {
        if (ControllerType.savedType() != 4) {
            return;
        }
        if (!SettingsCache.getBoolean("ZDATA_FWD_OPEN", true)) {
            return;
        }

        ThreadManager.getInstance().execute(() -> {
            List<Pair<Integer, Integer>> list = new ArrayList<>();
            switch (state) {
                // Codes 100 to 103 share one shape: 3, 4, 4, 3 in the first slot, around a colour
                // read from the matching SDATA_BYD_FWD_GEAR key.
                case 101: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_P", 27);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                case 102: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_R", 20);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                case 100: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_D", 14);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                case 103: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_OTHER", 1);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(4, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                // Codes 104, 106 and 108 all read SDATA_BYD_FWD_TEMP_UP (default 26), and codes
                // 105, 107 and 109 read SDATA_BYD_FWD_TEMP_DOWN (default 3). Within each group the
                // codes differ only in the repeated first value: 1, 3 or 5.
                case 104: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_UP", 26);

                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                }
                break;
                case 105: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_DOWN", 3);

                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                    list.add(new Pair<>(1, col));
                }
                break;
                case 106: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_UP", 26);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                case 107: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_DOWN", 3);

                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                    list.add(new Pair<>(3, col));
                }
                break;
                case 108: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_UP", 26);

                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                }
                break;
                case 109: {
                    int col = BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_DOWN", 3);

                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                    list.add(new Pair<>(5, col));
                }
                break;
            }

            if (list.size() > 0) {
                IalSyncScheduler.getInstance().loadSequence(list);
            }
        });
    }

    /**
     * Returns early while isForwardEnabled is false. A null scene loads an empty list. Otherwise
     * the list processor is cleared first, so a shuffle processor left over from mode 5 does not
     * carry into other scenes. Types 1 to 5 each load one list; any other type loads nothing, but
     * the processor is still cleared.
     */
    public static void applySceneConfig(SFwdModel scene) {
        if (!isForwardEnabled()) {
            return;
        }
        if (scene == null) {
            IalSyncScheduler.getInstance().loadInfo(new ArrayList<>());
        } else {
            IalSyncScheduler.getInstance().setListProcessor(null);

            String s = "loadScene:" + scene;

            {
                // Type 5 ignores the scene's brightness and colour and always loads the single
                // pair (0, 1).
                if (scene.getType() == 5) {
                    List<Pair<Integer, Integer>> list = new ArrayList<>();

                    list.add(new Pair<>(0, 1));

                    IalSyncScheduler.getInstance().loadInfo(list);
                } else if (scene.getType() == 1) {
                    List<Pair<Integer, Integer>> list = new ArrayList<>();

                    list.add(new Pair<>(scene.getBri(), scene.getCol()));

                    IalSyncScheduler.getInstance().loadInfo(list);
                } else if (scene.getType() == 2) {
                    Pair<Integer, Integer> off = new Pair<>(0, scene.getCol());

                    List<Pair<Integer, Integer>> list = new ArrayList<>();
                    list.add(off);
                    list.add(off);
                    // Brightness outside 1 to 5 is reset to 1 through setBri, which changes the
                    // caller's SFwdModel as well. For example, brightness 7 becomes 1.
                    if (scene.getBri() < 1 || scene.getBri() > 5) {
                        scene.setBri(1);
                    }
                    list.add(new Pair<>(scene.getBri(), scene.getCol()));

                    IalSyncScheduler.getInstance().loadInfo(list);
                } else if (scene.getType() == 3) {
                    List<Pair<Integer, Integer>> list = new ArrayList<>();

                    if (scene.getBri() < 1 || scene.getBri() > 5) {
                        scene.setBri(1);
                    }

                    int idx;
                    int col;

                    // Mode 1 steps through three colours as off, on, off, giving 9 entries; for
                    // brightness 3 it starts (0,26), (3,26), (0,26).
                    if (scene.getMod() == 1) {
                        int[] colors = {26, 14, 6};

                        for (idx = 0; idx < colors.length; idx++) {
                            col = colors[idx];

                            Pair<Integer, Integer> off = new Pair<>(0, col);

                            list.add(off);
                            list.add(new Pair<>(scene.getBri(), col));
                            list.add(off);
                        }
                    } else if (scene.getMod() == 3) {
                        int[] colors = {26, 24, 21, 14, 8, 6, 1};
                        for (idx = 0; idx < colors.length; idx++) {
                            col = colors[idx];
                            list.add(new Pair<>(0, col));
                            list.add(new Pair<>(scene.getBri(), col));
                        }
                    } else if (scene.getMod() == 2) {
                        int[] colors = {26, 24, 21, 14, 8, 6, 1};
                        for (idx = 0; idx < colors.length; idx++) {
                            col = colors[idx];
                            Pair<Integer, Integer> off = new Pair<>(0, col);
                            list.add(off);
                            list.add(new Pair<>(scene.getBri(), col));
                            list.add(off);
                        }
                    } else if (scene.getMod() == 4) {
                        int[] colors = {26, 24, 21, 14, 8, 6, 1};
                        for (idx = 0; idx < colors.length; idx++) {
                            col = colors[idx];
                            list.add(new Pair<>(scene.getBri(), col));
                        }
                    } else if (scene.getMod() == 5) {
                        List<BydFwdColor> all = BydFwdColor.all();

                        Collections.shuffle(all);

                        for (BydFwdColor color : all) {
                            list.add(new Pair<>(scene.getBri(), color.getId()));
                        }

                        IalSyncScheduler.getInstance().setListProcessor(s1 -> {
                            Collections.shuffle(s1);
                            return new ArrayList<>(s1);
                        });
                    } else {
                        int[] colors = {26, 24, 21, 14, 8, 6, 1};
                        for (idx = 0; idx < colors.length; idx++) {
                            col = colors[idx];
                            Pair<Integer, Integer> off = new Pair<>(0, col);
                            list.add(off);
                            list.add(new Pair<>(scene.getBri(), col));
                            list.add(off);
                        }
                    }

                    IalSyncScheduler.getInstance().loadInfo(list);
                } else if (scene.getType() == 4) {
                    List<Pair<Integer, Integer>> list = new ArrayList<>();
                    if (scene.getBri() < 1 || scene.getBri() > 5) {
                        scene.setBri(1);
                    }
                    list.add(new Pair<>(scene.getBri(), -1));

                    IalSyncScheduler.getInstance().loadInfo(list);
                }
            }
        }
    }
}
