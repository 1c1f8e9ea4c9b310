/*
 * Persists scene models as Gson JSON in the SharedPreferences file "pre_scene". Each supported
 * class maps to a prefix. The ids in use are stored as a ';'-separated string under the prefix,
 * and each model is stored under the prefix, "_" and its mark, such as "FWD_3". A static map
 * mirrors JSON already written or read, and load checks it first. Each method that touches storage
 * locks one static monitor; Java monitors are reentrant, so nested calls into parseIds, appendId
 * and removeId do not block.
 */
package com.rallevel.autoui.manage.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.manage.model2.SLedModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneStore {
    /**
     * Keyed by the same "prefix_mark" strings as SharedPreferences; save and removeId update it
     * together with the stored record.
     */
    private static final Map<String, String> cache = Collections.synchronizedMap(new HashMap<>());
    private static final byte[] lock = new byte[]{};

    /**
     * Returns -1 for a null model or an unsupported class, and -2 when more than 100 ids are
     * already listed. The limit is checked before any append, so a save with exactly 100 stored
     * ids still succeeds. The limit applies to updates as well as to new models.
     */
    public static int save(BaseModel sfw) {
        synchronized (lock) {
            if (sfw == null) {
                return -1;
            }

            String memoName = sceneKey(sfw.getClass());
            if (memoName == null) {
                return -1;
            }

            int []ids = parseIds(memoName);
            if(ids.length > 100) {
                return -2;
            }

            // A model without a mark gets one more than the largest listed id: ids 1;4;2 give 5,
            // and an empty list gives 1. An id freed by removing the largest entry can be handed
            // out again.
            if(sfw.getMark() == null) {
                int maxId = 0;
                for(int id : ids) {
                    if(id > maxId) {
                        maxId = id;
                    }
                }
                maxId ++;
                appendId(memoName, maxId);

                String memoId = memoName + "_" + maxId;
                // The mark is set before serializing so the stored JSON carries it; load discards
                // records whose mark is null.
                sfw.setMark(maxId);
                String sfwStr = JsonUtils.getGson().toJson(sfw);
                cache.put(memoId, sfwStr);
                AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit().putString(memoId, sfwStr).apply();

                return maxId;
            } else {
                // An existing mark is written as is, without touching the id list. It must be a
                // mark an earlier save returned, or loadAll will not list it.
                String memoId = memoName + "_" + sfw.getMark();
                String sfwStr = JsonUtils.getGson().toJson(sfw);
                cache.put(memoId, sfwStr);
                AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit().putString(memoId, sfwStr).apply();
                return sfw.getMark();
            }
        }
    }

    public static <T extends BaseModel> int[] loadIds(Class<T> modelClass) {
        synchronized (lock) {
            String memoName = sceneKey(modelClass);
            if (memoName == null) {
                return new int[0];
            }

            return parseIds(memoName);
        }
    }

    /**
     * Loads every listed id in list order and skips ids whose record fails to load; such a failure
     * may also drop the id from the list.
     */
    public static <T extends BaseModel> List<T> loadAll(Class<T> modelClass) {
        synchronized (lock) {

            String memoName = sceneKey(modelClass);
            if (memoName == null) {
                return new ArrayList<>(0);
            }

            int[] ids = parseIds(memoName);
            List<T> result = new ArrayList<>(ids.length);

            for (int id : ids) {
                T s = load(id, modelClass);
                if (s != null) {
                    result.add(s);
                }
            }

            return result;
        }
    }

    /**
     * Only SFwdModel and SLedModel are supported, under the prefixes FWD and LED. Any other class
     * gets null, which every caller treats as unsupported.
     */
    private static <T extends BaseModel> String sceneKey(Class<T> modelClass) {
        String memoName = null;
        if (MiscUtils.equalsSafe(modelClass, SFwdModel.class)) {
            memoName = "FWD";
        } else if (MiscUtils.equalsSafe(modelClass, SLedModel.class)) {
            memoName = "LED";
        }
        return memoName;
    }

    /**
     * Reads the list and writes it back with the new id added, so "1;4" becomes "1;4;5" and an
     * empty list becomes "5".
     */
    private static void appendId(String memoName, int id) {
        synchronized (lock) {
            String ids = AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).getString(memoName, "");
            if (MiscUtils.isEmpty(ids)) {
                AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit().putString(memoName, id + "").apply();
            } else {
                AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit().putString(memoName, ids + ";" + id).apply();
            }
        }
    }

    public static <T extends BaseModel> T load(int m, Class<T> modelClass) {
        synchronized (lock) {
            String memoName = sceneKey(modelClass);
            if (memoName == null) {
                return null;
            }

            String memoId = memoName + "_" + m;

            String memo = cache.get(memoId);
            if (MiscUtils.isNotEmpty(memo)) {
                T t = JsonUtils.getGson().fromJson(memo, modelClass);
                // A cached record that parses to null or has no mark returns null but stays
                // listed.
                if (t == null || t.getMark() == null) {
                    return null;
                }
                return t;
            }

            memo = AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).getString(memoId, "");
            if (memo != null) {
                T t = JsonUtils.getGson().fromJson(memo, modelClass);
                // A stored record that parses to null or lacks a mark is dropped from the id list
                // before null is returned.
                if (t == null || t.getMark() == null) {
                    removeId(memoName, m);
                    return null;
                }
                cache.put(memoId, memo);
                return t;
            }
            return null;
        }
    }

    /**
     * Removes ids one at a time. Each removeId rereads the list, which already reflects the
     * previous removal because apply updates the in-memory preferences at once.
     */
    public static <T extends BaseModel> void clearAll(Class<T> modelClass) {
        synchronized (lock) {
            String memoName = sceneKey(modelClass);
            if (memoName == null) {
                return;
            }
            int[] ids = parseIds(memoName);
            for (int id : ids) {
                removeId(memoName, id);
            }
        }
    }

    /**
     * Rewrites the list without the id and deletes its record and cache entry: "1;3;5" without 3
     * becomes "1;5". Removing the last id leaves an empty string, which parseIds reads as no ids.
     * If the id is not listed, nothing is written, so its record stays.
     */
    public static void removeId(String memoName, int id) {
        synchronized (lock) {
            int[] documentIds = parseIds(memoName);
            if (documentIds.length == 0) return;
            StringBuilder sb = new StringBuilder();
            boolean deleted = false;
            for (int documentId : documentIds) {
                if (documentId != id) {
                    sb.append(documentId).append(";");
                } else {
                    deleted = true;
                }
            }

            if (!deleted) {
                return;
            }

            if (sb.length() > 0) {
                int sz = sb.length();
                sb.delete(sz - 1, sz);
            }

            SharedPreferences.Editor memo = AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit();
            memo.putString(memoName, sb.toString());
            memo.remove(memoName + "_" + id);
            memo.apply();
            cache.remove(memoName + "_" + id);
        }
    }

    // The ids of a scene kind are stored as a ';'-separated list under its key; a broken list is reset.
    private static int[] parseIds(String memoName) {
        synchronized (lock) {
            String ids = AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).getString(memoName, "");
            if (MiscUtils.isEmpty(ids)) {
                return new int[0];
            }

            // One bad entry fails the whole list. For example, "1;;2" splits into an empty middle
            // element and parseInt throws. The list is then reset to empty, while the records
            // under each prefix_n remain stored.
            try {
                String[] documentIds = ids.split(";");
                int[] result = new int[documentIds.length];
                for (int i = 0; i < documentIds.length; i++) {
                    result[i] = Integer.parseInt(documentIds[i]);
                }
                return result;
            } catch (Exception e) {

                AppEx.getInstance().getSharedPreferences("pre_scene", Context.MODE_PRIVATE).edit().putString(memoName, "").apply();
                return new int[0];
            }
        }
    }

}
