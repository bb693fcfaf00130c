package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;

/**
 * A book entered in a writing contest.
 */
public class ContestActivityItemBean implements Serializable {
    public String bookId;
    public String bookName;
    public String cover;
    public PromotionInfo promotionInfo;
}
