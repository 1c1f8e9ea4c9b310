/*
 * Message under code "64" carrying a file path, a content string and an optional Integer type. All
 * three fields are object types and start null, so a sender may fill any subset of them; each
 * setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SAskInstallApk extends WarpMessage {

    public static final String CMD = "64";

    private String filePath;
    private String content;
    private Integer type;

    public String getContent() {
        return content;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getType() {
        return type;
    }

    public C2SAskInstallApk setContent(String content) {
        this.content = content;
        return this;
    }

    public C2SAskInstallApk setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public C2SAskInstallApk setType(Integer type) {
        this.type = type;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
