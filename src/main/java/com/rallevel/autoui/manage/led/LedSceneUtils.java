/*
 * Reads and changes the LED scene chosen for the active controller. Scenes are SLedModel records
 * in SceneStore, tied to a controller by comparing their ptype with the controller id. The current
 * choice for each controller is a LedScene serialized as JSON in preferences, under a key ending
 * with that controller id. switchScene and setCurrentScene read that JSON, replace its scene code
 * with a record's mark, write it back and ask LedManager to reset the scene. getSceneNameRes maps
 * a scene code to a string resource id.
 */
package com.rallevel.autoui.manage.led;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SLedModel;

import java.util.ArrayList;
import java.util.List;

public class LedSceneUtils {

    /**
     * Loads every stored scene and keeps those whose ptype equals the controller id, preserving
     * store order. It returns an empty list when none match.
     */
    public static List<SLedModel> listScenesByController(int id) {

        List<SLedModel> all = SceneStore.loadAll(SLedModel.class);
        String msg = "items:" + all;

        List<SLedModel> list = new ArrayList<>();

        for (SLedModel item : all) {
            if (MiscUtils.equalsSafe(item.getPtype(), id)) {
                list.add(item);
            }
        }

        return list;
    }


    /**
     * Loads records one by one in the order of the store's ids and returns the first that exists
     * and matches the controller, or null. Unlike listScenesByController, it stops at the first
     * hit.
     */
    public static SLedModel findSceneByController(int id) {
        int[] ids = SceneStore.loadIds(SLedModel.class);
        for (int itemId : ids) {
            SLedModel one = SceneStore.load(itemId, SLedModel.class);
            if (one != null && MiscUtils.equalsSafe(one.getPtype(), id)) {
                return one;
            }
        }
        return null;
    }

    /**
     * Negative ids return null without touching the store.
     */
    public static SLedModel getSceneById(int id) {
        if (id < 0) {
            return null;
        }
        return SceneStore.load(id, SLedModel.class);
    }

    /**
     * Steps the active controller's current scene forward when b is true and backward when false.
     * Stored JSON that is missing or fails to parse gives a fresh LedScene instead, so a broken
     * preference does not stop switching.
     */
    public static void switchScene(boolean b) {
        int id = LedController.loadControllerId();
        String json = PrefUtil.getString("SDATA_LED_SCENE_" + id);

        LedScene ledScene = null;
        if (MiscUtils.isNotEmpty(json)) {
            try {
                ledScene = JsonUtils.getGson().fromJson(json, LedScene.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (ledScene == null) {
            ledScene = new LedScene();
        }

        boolean changed = false;

        // With a negative scene code there is nothing to step from, so the else branch picks the
        // controller's first scene. It returns without writing anything if the controller has no
        // scene.
        if (ledScene.getSceneCodeA() >= 0) {
            int[] ids = SceneStore.loadIds(SLedModel.class);

            // Forward takes the first id, in store order, that is above the current code and
            // belongs to this controller. For example, with ids 3, 5, 8 and code 5, only 8 is
            // examined.
            if (b) {
                LOOP:
                for (int itemId : ids) {
                    if (itemId > ledScene.getSceneCodeA()) {
                        SLedModel one = SceneStore.load(itemId, SLedModel.class);
                        if (one != null && MiscUtils.equalsSafe(one.getPtype(), id)) {
                            changed = true;
                            ledScene.setSceneCodeA(one.getMark());
                            break LOOP;
                        }
                    }
                }
            } else {
                // Backward walks the ids from the end and takes the first one below the current
                // code; with ids 3, 5, 8 and code 5 it examines 3. If no id qualifies, changed
                // stays false and nothing is saved.
                for (int i = ids.length - 1; i >= 0; i--) {
                    int itemId = ids[i];
                    if (itemId < ledScene.getSceneCodeA()) {
                        SLedModel one = SceneStore.load(itemId, SLedModel.class);
                        if (one != null && MiscUtils.equalsSafe(one.getPtype(), id)) {
                            changed = true;
                            ledScene.setSceneCodeA(one.getMark());
                            break;
                        }
                    }
                }
            }
        } else {
            SLedModel scene = findSceneByController(id);
            if (scene == null) {
                return;
            }
            changed = true;
            ledScene.setSceneCodeA(scene.getMark());
        }

        // Preferences and the scene reset are touched only when a new code was picked.
        if (changed) {
            try {
                String sceneJson = JsonUtils.getGson().toJson(ledScene);
                PrefUtil.putString("SDATA_LED_SCENE_" + id, sceneJson);
                LedManager.getInstance().resetScene();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LedManager.getInstance().resetScene();
        }
    }

    /**
     * Unlike switchScene, this always writes, setting the code from the given record. The argument
     * must not be null, since its mark is read unconditionally.
     */
    public static void setCurrentScene(SLedModel one) {
        int id = LedController.loadControllerId();
        String json = PrefUtil.getString("SDATA_LED_SCENE_" + id);

        LedScene ledScene = null;
        if (MiscUtils.isNotEmpty(json)) {
            try {
                ledScene = JsonUtils.getGson().fromJson(json, LedScene.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ledScene == null) {
            ledScene = new LedScene();
        }

        ledScene.setSceneCodeA(one.getMark());

        try {
            String sceneJson = JsonUtils.getGson().toJson(ledScene);
            PrefUtil.putString("SDATA_LED_SCENE_" + id, sceneJson);
            LedManager.getInstance().resetScene();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // resource id for each scene code, unknown codes get the default one
    public static int getSceneNameRes(int code) {
        // Code 126 has no case, so it falls to the default along with any code below 100 or above
        // 138.
        switch (code) {
            case 100:
                return 2131558708;
            case 101:
                return 2131558709;
            case 102:
                return 2131558710;
            case 103:
                return 2131558711;
            case 104:
                return 2131558712;
            case 105:
                return 2131558714;
            case 106:
                return 2131558715;
            case 107:
                return 2131558716;
            case 108:
                return 2131558717;
            case 109:
                return 2131558718;
            case 110:
                return 2131558719;
            case 111:
                return 2131558720;
            case 112:
                return 2131558721;
            case 113:
                return 2131558722;
            case 114:
                return 2131558723;
            case 115:
                return 2131558724;
            case 116:
                return 2131558725;
            case 117:
                return 2131558726;
            case 118:
                return 2131558727;
            case 119:
                return 2131558728;
            case 120:
                return 2131558729;
            case 121:
                return 2131558731;
            case 122:
                return 2131558732;
            case 123:
                return 2131558733;
            case 124:
                return 2131558734;
            case 125:
                return 2131558735;
            case 127:
                return 2131558737;
            case 128:
                return 2131558738;
            case 129:
                return 2131558739;
            case 130:
                return 2131558740;
            case 131:
                return 2131558741;
            case 132:
                return 2131558742;
            case 133:
                return 2131558743;
            case 134:
                return 2131558744;
            case 135:
                return 2131558745;
            case 136:
                return 2131558746;
            case 137:
                return 2131558747;
            case 138:
                return 2131558748;
            default:
                return 2131558736;
        }
    }

}
