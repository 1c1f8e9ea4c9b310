package com.rallevel.autoui.manage.music.data;

public class TextHolder{

    private final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
