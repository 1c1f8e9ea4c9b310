/*
 * Lists four notice kinds as plain enum constants without attached values.
 */
package ble.hud.notice;

/**
 * 提示类型
 */
public enum NoticeType {
    MESSAGE,
    WECHAT,
    MUSIC,
    WEATHER,
}
