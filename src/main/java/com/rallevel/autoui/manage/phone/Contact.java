package com.rallevel.autoui.manage.phone;

/**
 * A phone-book entry of the connected phone: id and alias are the keys call records are matched
 * by, firstCode the index letter shown beside the name, pinyin the name spelled out in capitals
 * for search.
 */
public class Contact {
    private final String id;
    private final String name;
    private final String number;
    private final String alias;
    private final String firstCode;
    private final String pinyin;

    public Contact(String id, String name, String number, String alias, String firstCode, String pinyin) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.alias = alias;
        this.firstCode = firstCode;
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAlias() {
        return alias;
    }

    public String getFirstCode() {
        return firstCode;
    }

    public String getPinyin() {
        return pinyin;
    }
}
