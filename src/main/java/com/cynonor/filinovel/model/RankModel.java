/*
 * Serializable holder of a BookContentInfo, gender, genre and rank category lists, and a new-rank
 * flag. Its one piece of logic, checkSupport, filters the record list taken from content so that
 * only two known styles remain, each tagged with a view type.
 */
package com.cynonor.filinovel.model;

import com.module.common.utils.ListUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class RankModel implements Serializable {

    private static final long serialVersionUID = 7251601726716242467L;
    private BookContentInfo content;//返回的书籍内容
    private List<RankItemBean> genderInfos; //返回的榜单分类
    private List<GenresInfoModel> genresMaleInfos; // 返回图标分类
    private List<GenresInfoModel> genresFemaleInfos; // 返回图标分类
    private boolean isNewRank; // 是否是新榜单 是特殊处理

    /**
     * Exposed through getRankCategoryList and setRankCategoryList, not under the field's own name.
     */
    private List<RankItemBean> rankItemInfos; //返回的榜单分类

    public BookContentInfo getContent() {
        return content;
    }

    public List<RankItemBean> getGenderInfos() {
        return genderInfos;
    }

    public List<GenresInfoModel> getGenresFemaleInfos() {
        return genresFemaleInfos;
    }

    public List<GenresInfoModel> getGenresMaleInfos() {
        return genresMaleInfos;
    }

    public void setContent(BookContentInfo content) {
        this.content = content;
    }

    public void setGenderInfos(List<RankItemBean> genderInfos) {
        this.genderInfos = genderInfos;
    }

    public void setGenresFemaleInfos(List<GenresInfoModel> genresFemaleInfos) {
        this.genresFemaleInfos = genresFemaleInfos;
    }

    public void setGenresMaleInfos(List<GenresInfoModel> genresMaleInfos) {
        this.genresMaleInfos = genresMaleInfos;
    }

    public boolean isNewRank() {
        return isNewRank;
    }

    public void setNewRank(boolean newRank) {
        isNewRank = newRank;
    }

    public List<RankItemBean> getRankCategoryList() {
        return rankItemInfos;
    }

    public void setRankCategoryList(List<RankItemBean> rankCategoryList) {
        this.rankItemInfos = rankCategoryList;
    }

    /**
     * 检查版本兼容性
     */
    public void checkSupport() {
        // With no content or no records there is nothing to filter, so the method returns without
        // changes.
        if (content == null) {
            return;
        }

        if (ListUtils.isEmpty(content.getRecords())) {
            return;
        }

        // Removal goes through the iterator, because calling remove on the list inside this loop
        // would raise ConcurrentModificationException.
        Iterator<RecordsBean> iterator = content.getRecords().iterator();
        while (iterator.hasNext()) {
            RecordsBean bean = iterator.next();
            // Null entries are dropped first so that getStyle below is never called on a null
            // record.
            if (bean == null) {
                iterator.remove();
                continue;
            }
            // Example: records styled RANK_TOP_BOOK, RANK_TOPIC_IMG and any other style end up as
            // two records with view types 51 and 50, and the third is removed.
            switch (bean.getStyle()) {
                case "RANK_TOPIC_IMG":
                    bean.setViewType(50);
                    break;
                case "RANK_TOP_BOOK":
                    bean.setViewType(51);
                    break;
                // Any other style counts as unsupported and is removed, so every surviving record
                // has a view type assigned here.
                default:
                    iterator.remove();
                    break;
            }
        }

    }


}
