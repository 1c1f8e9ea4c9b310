/*
 * Gson target for the JSON play command parsed by NioManager's onText: keys a, b and c fill index,
 * name and path.
 */
package com.rallevel.autoui.manage.model;

import com.google.gson.annotations.SerializedName;

public class PlayRequest {

    // JSON keys as used by the connected client
    @SerializedName("a")
    private int index = 0;
    @SerializedName("b")
    private String name = "";
    @SerializedName("c")
    private String path = "";

    public String getPath() {
        return path;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
