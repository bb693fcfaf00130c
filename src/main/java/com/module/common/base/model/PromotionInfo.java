/*
 * Serializable value object for a promotion: a type, a reduction ratio and an end time, with plain
 * getters and setters.
 */
package com.module.common.base.model;

import java.io.Serializable;

public class PromotionInfo implements Serializable {


    private int reductionRatio;
    /**
     * Stays 0 when never set, including when Gson reads JSON that lacks this key, because the
     * class has a no-argument constructor.
     */
    private int promotionType=0;

    private long endTime;


    public long getEndTime() {
        return endTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }
}
