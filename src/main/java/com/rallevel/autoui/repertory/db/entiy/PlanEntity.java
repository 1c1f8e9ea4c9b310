/*
 * Holds one plan record made of three groups. A trigger group holds trigger, triggerMethod and
 * triggerValue. An action group holds delay, action and actionValue. A check group holds canUse
 * and two constraint/value pairs. Every field is a boxed type and is null until set, either by the
 * twelve-argument constructor or by setters that return the instance so calls can be chained. The
 * class only stores these values; nothing here interprets the codes or checks that they are
 * consistent.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class PlanEntity {

    /**
     * A boxed Long, so a record can exist before any id is assigned.
     */
    private Long id;

    /**
     * The trigger code, the method of matching it, and the value it is compared with are kept as
     * three separate Integer fields.
     */
    private Integer trigger;
    private Integer triggerMethod;
    private Integer triggerValue;

    /**
     * The delay is stored as a plain Integer; this class attaches no unit to it.
     */
    private Integer delay;

    /**
     * The action is an Integer code, and actionValue is its String argument, the only String field
     * in the class.
     */
    private Integer action;
    private String actionValue;

    /**
     * canUse is an Integer rather than a boolean, so reading it needs a null check before
     * unboxing.
     */
    private Integer canUse;

    /**
     * Two constraint slots, each a code paired with its own value; constraint1 goes with
     * constraintVal1, and constraint2 goes with constraintVal2.
     */
    private Integer constraint1;
    private Integer constraintVal1;

    private Integer constraint2;
    private Integer constraintVal2;

    /**
     * Parameters follow the field declaration order, from id through constraintVal2. Callers pass
     * twelve values and must keep them in that order.
     */
    public PlanEntity(Long id, Integer trigger, Integer triggerMethod, Integer triggerValue, Integer delay, Integer action, String actionValue, Integer canUse, Integer constraint1, Integer constraintVal1, Integer constraint2, Integer constraintVal2) {
        this.id = id;
        this.trigger = trigger;
        this.triggerMethod = triggerMethod;
        this.triggerValue = triggerValue;
        this.delay = delay;
        this.action = action;
        this.actionValue = actionValue;
        this.canUse = canUse;
        this.constraint1 = constraint1;
        this.constraintVal1 = constraintVal1;
        this.constraint2 = constraint2;
        this.constraintVal2 = constraintVal2;
    }

    public Integer getAction() {
        return action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Integer getCanUse() {
        return canUse;
    }

    public Integer getConstraint1() {
        return constraint1;
    }

    public Integer getConstraint2() {
        return constraint2;
    }

    public Integer getConstraintVal1() {
        return constraintVal1;
    }

    public Integer getConstraintVal2() {
        return constraintVal2;
    }

    public Integer getDelay() {
        return delay;
    }

    public Long getId() {
        return id;
    }

    public Integer getTrigger() {
        return trigger;
    }

    public Integer getTriggerMethod() {
        return triggerMethod;
    }

    public Integer getTriggerValue() {
        return triggerValue;
    }

    /**
     * Each setter returns this, so a plan can be filled with one chain after the no-argument
     * constructor.
     */
    public PlanEntity setAction(Integer action) {
        this.action = action;
        return this;
    }

    public PlanEntity setActionValue(String actionValue) {
        this.actionValue = actionValue;
        return this;
    }

    public PlanEntity setCanUse(Integer canUse) {
        this.canUse = canUse;
        return this;
    }

    public PlanEntity setConstraint1(Integer constraint1) {
        this.constraint1 = constraint1;
        return this;
    }

    public PlanEntity setConstraint2(Integer constraint2) {
        this.constraint2 = constraint2;
        return this;
    }

    public PlanEntity setConstraintVal1(Integer constraintVal1) {
        this.constraintVal1 = constraintVal1;
        return this;
    }

    public PlanEntity setConstraintVal2(Integer constraintVal2) {
        this.constraintVal2 = constraintVal2;
        return this;
    }

    public PlanEntity setDelay(Integer delay) {
        this.delay = delay;
        return this;
    }

    public PlanEntity setId(Long id) {
        this.id = id;
        return this;
    }

    public PlanEntity setTrigger(Integer trigger) {
        this.trigger = trigger;
        return this;
    }

    public PlanEntity setTriggerMethod(Integer triggerMethod) {
        this.triggerMethod = triggerMethod;
        return this;
    }

    public PlanEntity setTriggerValue(Integer triggerValue) {
        this.triggerValue = triggerValue;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order. Only actionValue is wrapped in quotes,
        // being the only String field, and null fields print as "null".
        return "PlanEntity{" +
                "id=" + id +
                ", trigger=" + trigger +
                ", triggerMethod=" + triggerMethod +
                ", triggerValue=" + triggerValue +
                ", delay=" + delay +
                ", action=" + action +
                ", actionValue='" + actionValue + '\'' +
                ", canUse=" + canUse +
                ", constraint1=" + constraint1 +
                ", constraintVal1=" + constraintVal1 +
                ", constraint2=" + constraint2 +
                ", constraintVal2=" + constraintVal2 +
                '}';
    }

    /**
     * Leaves every field null.
     */
    public PlanEntity() {
    }
}
