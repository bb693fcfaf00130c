/*
 * One bulk purchase option: a chapter count, a coin price, whether it covers all chapters, and its
 * selection state.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class BulkOrderItemModel implements Serializable {
    public boolean all;//是否是批量购买所有
    public int chapterCount;//章节数
    public int coins;//需要金币
    public boolean isSelect;//是否选中
}
