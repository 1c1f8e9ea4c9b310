package com.rallevel.autoui.user;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The signed-in user as the server gave it at sign-in (kept as JSON under LOGIN_USER_INFO).
 * vipType 1 is a membership up to vipExpireTime (a day index, see DateUtils.toDayIndex), 2 one
 * without end; the Integer flags are 1 for yes.
 */
@Getter
@Setter
@Accessors(chain = true)
public class LocalUser {
    private Long userId;
    private String token;
    private String userPic;
    private String nickname;
    private Long memberNumber;
    private String email;
    private String remark;
    private Integer canUseNio;
    private Integer vipType;
    private Integer vipExpireTime;
    private Integer internalTesters;
    private Integer developer;
    private Integer isChannelBind;
    private Integer hasHld;
}
