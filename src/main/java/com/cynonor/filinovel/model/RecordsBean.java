/*
 * Describes one book entry in a list: identity and names, cover images, latest chapter, view and
 * comment counts, labels, rank data, tracking fields such as session, experiment and module ids,
 * shelf and read flags, and promotion info. Apart from plain accessors, getRecommendSource maps
 * the raw source code to a shorter label. The recommendation tip is stored under the field
 * recommend.
 */
package com.cynonor.filinovel.model;

import android.text.TextUtils;

import com.module.common.base.model.PromotionInfo;

import java.io.Serializable;
import java.util.List;

public class RecordsBean implements Serializable {

    /**
     * Fixed serial id; changing it breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 2645519932494190039L;

    private String id;

    /**
     * Separate from id; each is set on its own, and nothing here keeps the two in sync.
     */
    private String bookId;

    /**
     * name and bookName are two independent fields with their own accessors.
     */
    private String name;

    private String bookName;

    //书籍图片
    private String image;

    /**
     * cover and image are separate string fields; neither getter falls back to the other when one
     * is null.
     */
    private String cover;
    /**
     * lastChapterId is an int, while lastChapterTime is kept as a String and is not parsed here.
     */
    private int lastChapterId;
    private String lastChapterName;
    private String lastChapterTime;
    private String introduction;
    private int viewCount;
    /**
     * The display text is stored apart from viewCount and is not computed from it in this class.
     */
    private String viewCountDisplay;
    private String publisher;
    private String bookSource;
    private String language;
    private String contractStatus;
    private List<String> labels;
    /**
     * bookType and gemCountDisplay have getters but no setters in this class.
     */
    private int bookType;
    private String gemCountDisplay;
    private String ratings;
    private String awardName;
    private String pseudonym;

    /**
     * Rank values default to 0 when not set.
     */
    private int rankWaveCount;
    private int rankNum;  // 排名

    /**
     * Exposed as getRecommendTip and setRecommendTip rather than under its own name.
     */
    private String recommend;

    private String sessionId;
    private String ext;
    private String actionType;
    private String action;
    /**
     * Raw source code that getRecommendSource translates; this class has no setter for it.
     */
    private String recommendSource;

    private boolean inLibrary; //true - 已加入书架
    private boolean read; //true - 已读
    private String experimentId;
    private String moduleId;
    private String displayVal;

    private int commentCount;

    private String writeStatus;
    private String ctime;

    // 针对该书籍特殊的活动标示
    private PromotionInfo promotionInfo;
    /**
     * style is a String and viewType an int; they default to null and 0.
     */
    private String style;
    private int viewType;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSource() {
        return bookSource;
    }
    public int getBookType() {
        return bookType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCover() {
        return cover;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDisplayVal() {
        return displayVal;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public String getGemCountDisplay() {
        return gemCountDisplay;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }
    /**
     * Returns the stored list itself, so changes made through the result alter this record.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public String getLastChapterName() {
        return lastChapterName;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
    public String getPseudonym() {
        return pseudonym;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Returns 0 when no rank was set.
     */
    public int getRankNum() {
        return rankNum;
    }

    public int getRankWaveCount() {
        return rankWaveCount;
    }

    public String getRatings() {
        return ratings;
    }

    /**
     * Maps exact, case-sensitive matches: ADMIN gives app_rec and BIGDATA gives bi_rec. Any other
     * value, including null or lower-case admin, gives an empty string and never null. Example: a
     * stored value of ADMIN returns app_rec.
     */
    public String getRecommendSource() {
        // TextUtils.equals accepts a null recommendSource, so this comparison does not throw.
        if(TextUtils.equals(recommendSource, "ADMIN")) {
            return "app_rec";
        } else if(TextUtils.equals(recommendSource, "BIGDATA")) {
            return "bi_rec";
        }
        // Fallback for every source that is not recognised.
        return "";
    }

    /**
     * Returns the recommend field; the method name does not match the field name.
     */
    public String getRecommendTip() {
        return recommend;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStyle() {
        return style;
    }
    public int getViewCount() {
        return viewCount;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public int getViewType() {
        return viewType;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    /**
     * Defaults to false until setInLibrary is called.
     */
    public boolean isInLibrary() {
        return inLibrary;
    }

    public boolean isRead() {
        return read;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public void setBookSource(String bookSource) {
        this.bookSource = bookSource;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }


    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDisplayVal(String displayVal) {
        this.displayVal = displayVal;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show up through getLabels.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public void setLastChapterName(String lastChapterName) {
        this.lastChapterName = lastChapterName;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Null unless set, so callers of getPromotionInfo must expect a missing promotion.
     */
    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public void setRankWaveCount(int rankWaveCount) {
        this.rankWaveCount = rankWaveCount;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }
    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Writes recommend, the value that getRecommendTip returns.
     */
    public void setRecommendTip(String recommend) {
        this.recommend = recommend;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    public void setStyle(String style) {
        this.style = style;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViewCountDisplay(String viewCountDisplay) {
        this.viewCountDisplay = viewCountDisplay;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }
}
