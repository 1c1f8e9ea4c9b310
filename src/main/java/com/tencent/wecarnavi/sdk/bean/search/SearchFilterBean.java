/*
 * Holds search filter options, each key mapping to its option strings in insertion order, and
 * renders itself as JSON text through JsonUtils.
 */
package com.tencent.wecarnavi.sdk.bean.search;

import com.tencent.wecarnavi.sdk.json.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchFilterBean {
    public LinkedHashMap<String, ArrayList<String>> filterOptionMap =
            new LinkedHashMap<String, ArrayList<String>>();

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
