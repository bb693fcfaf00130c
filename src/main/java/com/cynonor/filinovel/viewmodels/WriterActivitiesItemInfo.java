/*
 * Describes one contest entry. Its fields from the answer are read-only. selected is the only
 * field with a setter, so the pick can change while the contest data stays as given.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * A writing contest a book can take part in; selected is the writer's pick.
 */
public class WriterActivitiesItemInfo implements Serializable {
    private int awardMoney;
    private String h5Url;
    private int id;
    private int status;
    private String title;
    private int type;
    /**
     * selected starts false on each new object, so no entry counts as picked until
     * setSelected(true) is called.
     */
    private boolean selected;

    public int getAwardMoney() {
        return awardMoney;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
