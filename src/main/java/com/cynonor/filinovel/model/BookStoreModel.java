/*
 * Holds one page of book-store data and, through checkSupport, prepares its section list for
 * display. checkSupport splits the incoming layer id and walks records in place. It drops sections
 * that are null, have no style, have an unlisted style, or are rank lists that are too short, and
 * tags the rest with an integer view type. On page 1 it then derives the banner flag and color
 * from the first section that survives. Because the filtering edits the same list that getRecords
 * returns, callers see only the kept sections afterwards.
 */
package com.cynonor.filinovel.model;

import android.text.TextUtils;

import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class BookStoreModel implements Serializable {
    private static final long serialVersionUID = -8516427255903630498L;
    private String bannerBackgroundColor;
    /**
     * Public, and also read through isEnableBanner; only checkSupport writes it, on page 1 with
     * non-empty records, so other pages leave its last value in place.
     */
    public boolean isEnableBanner;

    /**
     * 当前页
     */
    private int current;
    private String bookStoreName;
    private String layerId;
    private int pages;
    /**
     * 数据集合
     */
    private List<SectionInfo> records;
    private int size;
    private int total;

    /**
     * Returns the index of the last RECOMMEND_MAY_YOU_LIKE section kept, or an empty string when
     * there is none, or null when records is null; it also overwrites layerId and, on page 1, the
     * banner fields.
     */
    public String checkSupport(String layerIdTemp, int curPageIndex, String tabName) {
        String logExt="";
       // With no records nothing is filtered, and layerId is left untouched.
       if(records==null){
          return  null;
       }
        LogUtils.d("XXX====>checkSupport start");
        // layerId may carry a log extension after the "_cscfbj_" separator
        if (!TextUtils.isEmpty(layerIdTemp) && layerIdTemp.contains("_cscfbj_")) {
            String[] strings = layerIdTemp.split("_cscfbj_");
            // Only an exact two-part split is used: "abc_cscfbj_xyz" gives layerId "abc" and
            // logExt "xyz". A value holding the separator twice splits into three parts, and
            // "abc_cscfbj_" splits into one because trailing empty parts are dropped; both leave
            // layerId and logExt unchanged.
            if (strings.length == 2) {
                this.layerId = strings[0];
                logExt = strings[1];
            }
        } else {
            this.layerId = layerIdTemp;
        }
        LogUtils.d("XXX====>logExt "+"：："+logExt);
        String spetitingStyle ="";
        Iterator<SectionInfo> iterator = records.iterator();
        while (iterator.hasNext()) {
            SectionInfo sectionInfo = iterator.next();
            // Removing through the iterator rather than the list avoids a
            // ConcurrentModificationException while walking records.
            if (sectionInfo == null || TextUtils.isEmpty(sectionInfo.getStyle())) {
                iterator.remove();
                continue;
            }
            LogUtils.d("XXX====>style=" + sectionInfo.getStyle());
            switch (sectionInfo.getStyle()) {
                case "SLIDE_BANNER"://轮播图
                    sectionInfo.setViewType(6);
                    break;
                case "TAG_MODULE":

                    sectionInfo.setViewType(13);
                    break;
                case "VAJRA_ICON":

                    sectionInfo.setViewType(20);
                    break;
                case "SLIDE_BANNER_1":

                    sectionInfo.setViewType(21);
                    break;
                case "BOOK_RANK":
                    // A rank section with one to three items is dropped; a null or empty item list
                    // passes this test and is kept with view type 12.
                    if (!ListUtils.isEmpty(sectionInfo.getItems())&&sectionInfo.getItems().size() < 4) {
                        iterator.remove();
                        break;
                    }
                    sectionInfo.setViewType(12);
                    break;
                case "RECOMMEND_MAY_YOU_LIKE":
                    // If several sections have this style, the index of the last one wins.
                    spetitingStyle = sectionInfo.getIndex();
                    sectionInfo.setViewType(17);

                    break;
                case "BOOK_DISCOUNT_FREE":

                    sectionInfo.setViewType(22);

                    break;
                case "BOOK_ONE_DES":
                    sectionInfo.setViewType(16);
                    break;
                case "BOOK_BIG_COVER":
                    sectionInfo.setViewType(2);
                    break;
                case "BOOK3X1":
                    sectionInfo.setViewType(2);
                    break;

                case "BOOK_2_3x1":
                    sectionInfo.setViewType(19);
                    break;
                // Any style not listed above is removed, so a new section style needs its own case
                // here to be shown.
                default:
                    iterator.remove();
                    break;
            }
            // This runs for every non-null styled section that reaches it, including ones just
            // removed in the switch, and passes the full unsplit layerIdTemp rather than the
            // trimmed layerId.
            sectionInfo.setExtInfo(layerIdTemp,logExt);
        }
        if (curPageIndex == 1 &&records.size() > 0) {
            SectionInfo sectionInfo = records.get(0);
            List<StoreItemInfo> items = sectionInfo.getItems();
            if (sectionInfo.getViewType() == 6) {
                isEnableBanner = true;
            } else {
                isEnableBanner = false;
            }
            // If the first section has no items, bannerBackgroundColor keeps whatever value it
            // held before.
            if (!ListUtils.isEmpty(items)) {
                bannerBackgroundColor = items.get(0).getBannerBackgroundColor();
            }
        }
        LogUtils.d("XXX====>checkSupport end");
        return spetitingStyle;
    }
    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public String getBookStoreName() {
        return bookStoreName;
    }

    public int getCurrent() {
        return current;
    }


    public String getLayerId() {
        return layerId;
    }

    public int getPages() {
        return pages;
    }

    public List<SectionInfo> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isEnableBanner() {
        return isEnableBanner;
    }


    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<SectionInfo> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
