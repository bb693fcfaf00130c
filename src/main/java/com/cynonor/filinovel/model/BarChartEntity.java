package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One bar of the writer's bar chart: its label and its stacked values.
 */
public class BarChartEntity implements Serializable {
    private String xLabel;
    private Float[] yValue;

    public String getxLabel() {
        return xLabel;
    }

    public Float[] getyValue() {
        return yValue;
    }
    public BarChartEntity(String xLabel, Float[] yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    /** The bar's height: the sum of its stacked values, nulls counting as 0. */
    public float getSum() {
        float sum = 0;
        if (yValue != null) {
            for (Float v : yValue) {
                sum += v == null ? 0 : v;
            }
        }
        return sum;
    }
}
