/*
 * A read-only review result: a status string, tips text and whether another submission is allowed.
 * No field has a setter.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * The review state of a writer's book.
 */
public class WriterCheckInfo implements Serializable {
    private String checkStatus;
    private String refuseTips;
    /**
     * canResubmit is a primitive, so it reads false when it was never filled.
     */
    private boolean canResubmit;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getRefuseTips() {
        return refuseTips;
    }

    public boolean isCanResubmit() {
        return canResubmit;
    }
}
