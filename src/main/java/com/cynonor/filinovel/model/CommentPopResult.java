/*
 * Small result holder for a comment popup decision: whether to show it, an id, a trigger condition
 * and a type, all settable after construction.
 */
package com.cynonor.filinovel.model;

public class CommentPopResult {

    /**
     * A Boolean wrapper, so it can be null, and unboxing it into a boolean, as in an if test, then
     * throws a NullPointerException.
     */
    private Boolean showDialog;
    private int id;
    private int triggerCondition;
    private int type;

    public CommentPopResult(Boolean showDialog, int id, int triggerCondition, int type) {
        this.showDialog = showDialog;
        this.id = id;
        this.triggerCondition = triggerCondition;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public Boolean getShowDialog() {
        return showDialog;
    }

    public int getTriggerCondition() {
        return triggerCondition;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowDialog(Boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setTriggerCondition(int triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public void setType(int type) {
        this.type = type;
    }


}
