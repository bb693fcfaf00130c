/*
 * Describes one payment option by id and image, with its bonus and a support flag. support alone
 * has a setter, so a caller can switch the option off or on after the object is built.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A payment method; addition is its extra bonus in percent.
 */
public class PayTypeVo implements Serializable {
    private int addition;
    private String id;
    private String img;
    private boolean support;

    public int getAddition() {
        return addition;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
