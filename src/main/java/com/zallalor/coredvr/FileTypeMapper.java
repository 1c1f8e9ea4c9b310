/*
 * Maps file base names to integer type codes, using a table parsed from JSON when the class loads,
 * and answers -1 for anything unmatched.
 */
package com.zallalor.coredvr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zallalor.util.Bootstrap;

public final class FileTypeMapper {
    static {
        Bootstrap.init();
    }

    private static Map<String, Integer> typeMap = new HashMap<>();
    private static Map<String, Integer> previousTypeMap;
    /**
     * Only paths starting with a slash are looked up: "/mnt/AKFILE" lowercases its base name to
     * "akfile" and yields 0, while "akfile" with no leading slash, or null, yields -1.
     */
    public static int getFileType(String filename) {
        if (filename != null && filename.startsWith("/")) {
            String basename = filename.substring(filename.lastIndexOf("/") + 1);
            Integer type = typeMap.get(basename.toLowerCase());
            if(type != null){
                return type;
            }
        }
        return -1;
    }

    /**
     * Builds a new map before swapping it in; entries whose values fail getInt are skipped, and
     * JSON that fails to parse leaves the current table untouched. The table kept from the
     * previous load is cleared, then the current one becomes previousTypeMap.
     */
    private static void loadTypeJson(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            Map<String, Integer> map = new HashMap<>();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()){
                String filename = iterator.next();
                Integer type = null;
                try {
                    type = jsonObject.getInt(filename);
                    map.put(filename, type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(previousTypeMap != null){
                previousTypeMap.clear();
            }
            previousTypeMap = typeMap;
            typeMap = map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static {
        String json = "{\"akfile\":0,\"yzfile\":1,\"jrfile\":2,\"kkfile\":1}";
        loadTypeJson(json);
    }
}
