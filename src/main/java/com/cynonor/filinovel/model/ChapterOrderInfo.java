/*
 * Public-field result of a chapter order check: a status and flags, order details, a chapter list
 * with an indexed chapter, membership values and a popup dialog model. preloadCount is set to 3 in
 * each new instance, and any later assignment, including one made by a deserializer, replaces it.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.DialogModel;
import com.module.common.db.entity.Chapter;

import java.io.Serializable;
import java.util.List;

public class ChapterOrderInfo implements Serializable {

    private static final long serialVersionUID = 4508434212720806034L;
    public int status;
    public OrderInfo orderInfo;

    public TimesLoadOrderInfoModel timesLoadOrderInfo;

    public List<Chapter> list;
    public BookOrderInfo bookOrderInfo;

    public Chapter indexChapter;
    public String unit;
    /**
     * 预加载章节数
     */
    public int preloadCount = 3;

    public boolean memberUser;

    public int style;
    public boolean needOrder;
    public boolean needLogin;
    public DialogModel popActivityResponse;
    public int waitModel;

    public int fnMember;
    public int fnMemberStatus;


    public int showType;
}
