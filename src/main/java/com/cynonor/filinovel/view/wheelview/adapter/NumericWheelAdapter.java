/*
 * Supplies a wheel with the consecutive integers from minValue to maxValue inclusive. getItem maps
 * an index to minValue + index. When formatMode is 1, the value is zero-padded to a string and
 * passed through TimeUtils.getMoreLanguageMonth. Indexes outside the range yield 0, also formatted
 * in mode 1.
 */
package com.cynonor.filinovel.view.wheelview.adapter;

import com.module.common.utils.TimeUtils;

public class NumericWheelAdapter implements WheelAdapter {

    public int minValue;

    public int maxValue;

    public int formatMode = 0;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public NumericWheelAdapter(int minValue, int maxValue,int formatMode) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formatMode = formatMode;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            if(formatMode == 1) {
                return formatLabel(value);
            }else {
                return value;
            }
        }  if(formatMode == 1) {
            return formatLabel(0);
        }else {
            return 0;
        }
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so 1..12 gives 12 items. If maxValue is below minValue the count is
        // zero or negative, and every index takes the fallback.
        return maxValue - minValue + 1;
    }


    public String formatLabel(int value) {
        String str = "";
        // Single digits get a leading zero, so 5 becomes "05" and 11 stays "11".
        if(value<10){
            str = "0"+value;
        }else {
            str = value+"";
        }

        return TimeUtils.getMoreLanguageMonth(str);
    }
}
