/*
 * Serializable content holder carrying one JSON string as raw text with no parsing; toString
 * prints it wrapped in single quotes.
 */
package com.tencent.wecarnavi.sdk.bean;

public class CommonContentModel extends BaseContentModel {
    public String contentJson; // 内容对象json字符串

    public CommonContentModel(String contentJson) {
        this.contentJson = contentJson;
    }

    @Override
    public String toString() {
        return "CommonContentModel{" +
                "contentJson='" + contentJson + '\'' +
                '}';
    }
}
