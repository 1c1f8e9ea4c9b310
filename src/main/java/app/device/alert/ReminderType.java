package app.device.alert;

/**
 * 提醒类型枚举
 */
public enum ReminderType {
    /** 消息 */
    MESSAGE,
    /** 微信 */
    WECHAT,
    /** 音乐 */
    MUSIC,
    /** 天气 */
    WEATHER,
    /** 电话 */
    PHONE
}
