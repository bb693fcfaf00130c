/*
 * Public-field holder for a bulk chapter purchase, its coin balance and its list of purchase
 * options.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class BulkOrderInfo implements Serializable {

    public String nextCidNumb;
    public long nextNoDownLoadId;
    public String unit;
    public int style;
    public long firstFeeChapterId;
    public boolean bookConsumeFlag;

    public Balance balance;
    public List<BulkOrderItemModel> list;

    public BookOrderInfo bookLoadOrderInfo;

    /**
     * An inner, non-static class, so each Balance holds a reference to an enclosing BulkOrderInfo,
     * and Java serialization of a Balance also writes that outer object.
     */
    public class Balance implements Serializable {
        public int sumAll;
        public int coins;
        public int bonus;
    }

}
