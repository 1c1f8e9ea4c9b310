/*
 * Mutable record linking an id and a fangkongType to a keyCode and an action. All four fields are
 * boxed and nullable. Setters return this for chaining, and toString prints every field inside
 * braces.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class UserFangkongAction {
    private Long id;
    private Integer fangkongType;
    private Integer keyCode;
    private Integer action;

    /**
     * The arguments follow field order. fangkongType, keyCode and action are all Integer, so
     * swapping any two of them still compiles.
     */
    public UserFangkongAction(Long id, Integer fangkongType, Integer keyCode, Integer action) {
        this.id = id;
        this.fangkongType = fangkongType;
        this.keyCode = keyCode;
        this.action = action;
    }

    public Integer getAction() {
        return action;
    }

    public Integer getFangkongType() {
        return fangkongType;
    }

    public Long getId() {
        return id;
    }

    public Integer getKeyCode() {
        return keyCode;
    }

    public UserFangkongAction setAction(Integer action) {
        this.action = action;
        return this;
    }

    public UserFangkongAction setFangkongType(Integer fangkongType) {
        this.fangkongType = fangkongType;
        return this;
    }

    public UserFangkongAction setId(Long id) {
        this.id = id;
        return this;
    }

    public UserFangkongAction setKeyCode(Integer keyCode) {
        this.keyCode = keyCode;
        return this;
    }

    @Override
    public String toString() {
        return "UserFangkongAction{" +
                "id=" + id +
                ", fangkongType=" + fangkongType +
                ", keyCode=" + keyCode +
                ", action=" + action +
                '}';
    }

    /**
     * Leaves every field null, so each getter returns null until it is set. Unboxing one of these
     * values into an int would then throw NullPointerException.
     */
    public UserFangkongAction() {
    }
}
