/*
 * Holds one chart slice. Its name, value and color are set once by the constructor and afterwards
 * only read.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One slice of the writer's pie chart.
 */
public class PieDataEntity implements Serializable {
    private String name;
    private float value;
    private int color;

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
    /**
     * Takes the three values in the order they are read back and stores them unchecked, so a
     * negative or zero value is kept as is.
     */
    public PieDataEntity(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }
}
