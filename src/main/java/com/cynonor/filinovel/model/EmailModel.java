/*
 * Wraps one status string, exposed under the accessor name registerStatus although the field
 * itself is named status.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class EmailModel implements Serializable {
    private String status;

    public String getRegisterStatus() {
        return status;
    }

    public void setRegisterStatus(String registerStatus) {
        this.status = registerStatus;
    }
}
