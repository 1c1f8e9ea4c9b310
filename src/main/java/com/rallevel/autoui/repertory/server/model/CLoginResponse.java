/*
 * Mutable holder for the fields returned after a login, filled through plain void setters and read
 * through matching getters. Every field is a nullable wrapper or String, and newUser is the only
 * one with a starting value. The class overrides neither equals nor hashCode, so two instances
 * compare by identity even when all their fields match.
 */
package com.rallevel.autoui.repertory.server.model;

public class CLoginResponse {

    private Integer canUseNio;

    /**
     * Wrapper types let an unset id or memberNumber read null instead of 0, so a caller can tell a
     * missing value from zero.
     */
    private Long    id;
    private Long    memberNumber;
    private String  token;
    private String  nickName;
    private String  userPic;
    private String  email;

    private Integer developer;              // 是否为开发者

    private Integer internalTesters;        // 是否为内测者

    private Integer vipType;                // vip类型

    private Integer vipExpireTime;          // VIP过期时间

    private Integer isChannelBind;


    private String  remark;

    /**
     * Reads 0 rather than null until it is set, unlike every other field here; setNewUser(null)
     * can still make it null.
     */
    private Integer newUser = 0;

    private Integer haveXingLuSyn;       // 是否同步过行旅数据

    public Integer getCanUseNio() {
        return canUseNio;
    }

    public Integer getDeveloper() {
        return developer;
    }

    public String getEmail() {
        return email;
    }

    public Integer getHaveXingLuSyn() {
        return haveXingLuSyn;
    }

    public Long getId() {
        return id;
    }

    public Integer getInternalTesters() {
        return internalTesters;
    }

    public Integer getIsChannelBind() {
        return isChannelBind;
    }

    public Long getMemberNumber() {
        return memberNumber;
    }

    public Integer getNewUser() {
        return newUser;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public String getUserPic() {
        return userPic;
    }

    public Integer getVipExpireTime() {
        return vipExpireTime;
    }

    public Integer getVipType() {
        return vipType;
    }

    /**
     * These setters return void, unlike the chained setters of the other DTOs in this package, so
     * each assignment has to be its own statement.
     */
    public void setCanUseNio(Integer canUseNio) {
        this.canUseNio = canUseNio;
    }

    public void setDeveloper(Integer developer) {
        this.developer = developer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHaveXingLuSyn(Integer haveXingLuSyn) {
        this.haveXingLuSyn = haveXingLuSyn;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInternalTesters(Integer internalTesters) {
        this.internalTesters = internalTesters;
    }

    public void setIsChannelBind(Integer isChannelBind) {
        this.isChannelBind = isChannelBind;
    }

    public void setMemberNumber(Long memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setNewUser(Integer newUser) {
        this.newUser = newUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setVipExpireTime(Integer vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }
}
