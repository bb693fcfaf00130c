/*
 * Holds one book's catalogue, shelf, reading-progress and display data as a Serializable bean,
 * mostly in public fields with matching accessors. The no-argument constructor supplies defaults
 * for status, source, format, import state, chapter counters and paramType. The long constructor
 * instead sets only the fields it takes as parameters. The accessor methods cover exactly those
 * parameters plus recommendSource; every other field is read and written directly. Only three
 * methods derive values: getRecommendSource translates the stored code, isCanShow tests
 * marketStatus, and isLocalBook tests bookfrom.
 */
package com.module.common.db.entity;

import android.text.TextUtils;

import com.module.common.base.model.LabelsBean;
import com.module.common.base.model.PromotionInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 书籍基本信息
 */
public class Book implements Serializable {
    /**
     * Java serialization compares this fixed value when reading a stored Book. Changing it makes
     * previously serialized Books fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -825015281929380363L;
    public String bookId;
    public String bookName;
    /**
     * Neither this list nor any other list field is copied on get or set. Callers share the same
     * list object, so editing a returned list changes this book.
     */
    public List<String> typeTwoNames;
    public int bookType;
    //封面
    public String cover;
    //详情页封面
    public String bookDetailCover;
    //化名
    public String pseudonym;
    /**
     * None of the String fields is checked for null or emptiness in this class.
     */
    public String introduction;
    //是否自动购买
    public boolean autoPay;
    //是否手动操作过自动购买
    public boolean manualSetAutoPay;
    /**
     * 1 未完结 2-完结
     */
    public int bookStatus;
    //书籍是可用
    // 1 显示
    // 2 一直不显示
    // 3 删除
    public int marketStatus;
    public List<LabelsBean> labelObjects; // 标签
    public List<String> labels;// 标签名称
    public String ctime;
    public String language;
    public String languageDisplay;

    /**
     * read and hasRead are separate fields, and nothing in this class keeps the boolean and the
     * 1/2 code in agreement.
     */
    public boolean read;
    public int hasRead;//有无阅读，1-无，2-有
    public boolean inLibrary;
    /**
     * The pattern is fixed-width and puts the largest unit first, so comparing two such strings as
     * text orders them in time without parsing.
     */
    public String lastReadTime;//格式是yyyy-MM-dd HH:mm:ss
    public String ext;

    /**
     * isLocalBook checks this field for the value 2. The no-argument constructor starts it at 1,
     * so a new Book counts as a server book.
     */
    public int bookfrom;// 书籍来源  1:服务器， 2 非服务器
    /**
     * The no-argument constructor sets this to 1. The long constructor takes it as a parameter, so
     * there it has no default.
     */
    public int format;//书籍格式 1 = GN 3 = plain
    /**
     * Set to 2 here and again in the no-argument constructor. The long constructor replaces it
     * with its argument.
     */
    public int initStatus = 2; // 是否来自导入书籍 0全部来自导入，1部分来自导入，2 全部没有

    public String grade;
    public String sessionId;
    /**
     * Holds the raw code ADMIN or BIGDATA. getRecommendSource returns the translated label, not
     * this value, and has no matching setter.
     */
    public String recommendSource;// app_rec = ADMIN,bi_rec = BIGDATA
    public String readerFrom; // 书籍首次进入阅读器时的来源
    /**
     * moduleId, experimentId, sessionId, grade and ext are outside the long constructor and have
     * no accessors. They stay null unless assigned directly.
     */
    public String moduleId; // 模块id
    public String experimentId; // 实验id

    public long currentCatalogId;

    /**
     * This and isOperation are plain UI flags with no accessors. They start false under both
     * constructors.
     */
    public boolean shelfIsChecked;//书架是否选中
    public boolean isOperation;//是否书架可以编辑

    public boolean hasNewChapter;

    public boolean chapterFlag; // 是否在目录列表中，true有

    /**
     * 列表页展示用
     */
    public String lastUpdateTimeDisplay;
    /**
     * lastChapterTime is a raw long, unlike the display strings around it.
     */
    public long lastChapterTime;
    public boolean isAddButton; // 是否是添加按钮
    public int isAddBook; // 是否是可添加书籍
    public String bookGemCountDisplay; // 书币数展示
    public int praiseRatings; // 推荐值
    public String ratings; // 评分
    /**
     * The explicit 0 equals Java's default. The long constructor does not take this field, so it
     * stays 0 there too unless assigned later.
     */
    public long latestChapterId = 0;//最新章节id。比如章节目录达到100章，当前章节是85章，则字段为100章的id。默认为0
    public String authorId; // 作者id
    public String authorAvatar;
    public String viewCountDisplay; // 阅读量展示
    public int commentCount;
    /**
     * chapters is not set by either constructor and has no accessor, so it is null until assigned
     * directly.
     */
    public List<Chapter> chapters;

    public String shareUrl;
    public String publisher;

    /**
     * free and totalCatalog are independent ints. The class does not enforce any relation between
     * them or with chapterIndex.
     */
    public int free;//剩余数量，展示带书籍index的封面中间
    public int totalCatalog; // 总章节数，比如显示：55/81

    public int chapterIndex; // 当前阅读是第几章

    public String unit;

    public String bookMark;//书签
    public PromotionInfo promotionInfo; // 大促商品相关信息
    public int recommendedIndex; // 推荐位置
    public String writeStatus; // 书籍连载状态
    /**
     * status is unrelated to bookStatus, writeStatus and marketStatus, and none of them is derived
     * from another here.
     */
    public String status; // 书架同步状态: DELETE / USER_DELETE
    public String noteStatus; // 作者章节点评状态
    public List<String> voices; // 朗读音色

    /**
     * The no-argument constructor sets paramType to "", so a default Book never returns null from
     * getParamType. The long constructor keeps whatever it receives, including null.
     */
    public String paramType;
    public int chapterCount;
    public long totalWords;
    public int chapterListVersion; // 目录更新版本
    public int chapterContentVersion; // 章节内容版本
    public String contractStatus;
    public int tts; // 是否需要TTS朗读下载

    /**
     * Fields not assigned here keep Java defaults: null for references, 0 for numbers and false
     * for booleans.
     */
    public Book() {
        this.marketStatus = 1;
        this.bookfrom = 1;
        this.format = 1;
        this.initStatus = 2;
        this.chapterIndex = 0;
        this.chapterCount = 0;
        this.chapterListVersion = 0;
        this.chapterContentVersion = 0;
        this.paramType = "";
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorId() {
        return authorId;
    }

    public boolean getAutoPay() {
        return autoPay;
    }

    public String getBookDetailCover() {
        return bookDetailCover;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookMark() {
        return bookMark;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public int getBookType() {
        return bookType;
    }

    public int getBookfrom() {
        return bookfrom;
    }

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public boolean getChapterFlag() {
        return chapterFlag;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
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

    public long getCurrentCatalogId() {
        return currentCatalogId;
    }

    public int getFormat() {
        return format;
    }

    public boolean getHasNewChapter() {
        return hasNewChapter;
    }

    public int getHasRead() {
        return hasRead;
    }

    public boolean getInLibrary() {
        return inLibrary;
    }

    public int getInitStatus() {
        return initStatus;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsAddBook() {
        return isAddBook;
    }

    /**
     * labels holds only names. The LabelsBean objects in labelObjects are separate, and the two
     * lists are not kept in step.
     */
    public List<String> getLabels() {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageDisplay() {
        return languageDisplay;
    }

    public long getLastChapterTime() {
        return lastChapterTime;
    }

    public String getLastReadTime() {
        return lastReadTime;
    }

    public String getLastUpdateTimeDisplay() {
        return lastUpdateTimeDisplay;
    }

    public boolean getManualSetAutoPay() {
        return manualSetAutoPay;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public String getParamType() {
        return paramType;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public boolean getRead() {
        return read;
    }

    public String getReaderFrom() {
        return readerFrom;
    }

    public String getRecommendSource() {
        // Starts from "" so that any other value, including null, an unknown code or a differently
        // cased "admin", yields an empty string. TextUtils.equals accepts nulls on both sides.
        String recommendSource = "";
        // For example, a raw value of "BIGDATA" skips this branch, matches the next one and
        // returns "bi_rec".
        if (TextUtils.equals(this.recommendSource, "ADMIN")) {
            recommendSource = "app_rec";
        } else if (TextUtils.equals(this.recommendSource, "BIGDATA")) {
            recommendSource = "bi_rec";
        }
        return recommendSource;
    }

    public int getRecommendedIndex() {
        return recommendedIndex;
    }

    public int getTotalCatalog() {
        return totalCatalog;
    }

    public int getTts() {
        return tts;
    }

    public List<String> getTypeTwoNames() {
        return typeTwoNames;
    }

    public List<String> getVoices() {
        return voices;
    }

    public String getWriteStatus() {
        return writeStatus;
    }

    //是否可展示
    public boolean isCanShow() {
        // Only the values 2 and 3 hide a book. 1, 0 and any unlisted code all count as showable,
        // so a default Book (marketStatus 1) returns true.
        return marketStatus != 2 && marketStatus != 3;
    }

    //是否为本地书籍
    public boolean isLocalBook() {
        // Only the value 2 counts as local. The default 1 and every other value return false.
        return bookfrom == 2;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAutoPay(boolean autoPay) {
        this.autoPay = autoPay;
    }

    public void setBookDetailCover(String bookDetailCover) {
        this.bookDetailCover = bookDetailCover;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setBookfrom(int bookfrom) {
        this.bookfrom = bookfrom;
    }

    public void setChapterContentVersion(int chapterContentVersion) {
        this.chapterContentVersion = chapterContentVersion;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setChapterFlag(boolean chapterFlag) {
        this.chapterFlag = chapterFlag;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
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

    public void setCurrentCatalogId(long currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setHasNewChapter(boolean hasNewChapter) {
        this.hasNewChapter = hasNewChapter;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setInLibrary(boolean inLibrary) {
        this.inLibrary = inLibrary;
    }

    public void setInitStatus(int initStatus) {
        this.initStatus = initStatus;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsAddBook(int isAddBook) {
        this.isAddBook = isAddBook;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageDisplay(String languageDisplay) {
        this.languageDisplay = languageDisplay;
    }

    public void setLastChapterTime(long lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public void setLastReadTime(String lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public void setLastUpdateTimeDisplay(String lastUpdateTimeDisplay) {
        this.lastUpdateTimeDisplay = lastUpdateTimeDisplay;
    }

    public void setManualSetAutoPay(boolean manualSetAutoPay) {
        this.manualSetAutoPay = manualSetAutoPay;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReaderFrom(String readerFrom) {
        this.readerFrom = readerFrom;
    }

    public void setRecommendedIndex(int recommendedIndex) {
        this.recommendedIndex = recommendedIndex;
    }

    public void setTotalCatalog(int totalCatalog) {
        this.totalCatalog = totalCatalog;
    }

    public void setTts(int tts) {
        this.tts = tts;
    }

    public void setTypeTwoNames(List<String> typeTwoNames) {
        this.typeTwoNames = typeTwoNames;
    }

    public void setVoices(List<String> voices) {
        this.voices = voices;
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    /**
     * Unlike the no-argument constructor, this applies no defaults. Fields it does not take, such
     * as recommendSource, chapters or shareUrl, keep Java defaults, so getRecommendSource returns
     * "" for a book built this way. The many same-typed parameters in a row, like the int run
     * bookfrom, format, initStatus, can be swapped without a compile error.
     */
    public Book(String bookId, String bookName, List<String> typeTwoNames, int bookType, String cover, String bookDetailCover, String pseudonym, String introduction, boolean autoPay, boolean manualSetAutoPay, int bookStatus, int marketStatus, List<String> labels, String ctime, String language, String languageDisplay, boolean read, int hasRead, boolean inLibrary, String lastReadTime, int bookfrom, int format, int initStatus, String readerFrom, long currentCatalogId, boolean hasNewChapter, boolean chapterFlag, String lastUpdateTimeDisplay, long lastChapterTime, int isAddBook, int totalCatalog, int chapterIndex, String bookMark, int recommendedIndex, String writeStatus, int chapterCount, int chapterListVersion, int chapterContentVersion, String authorId, String authorAvatar, String bookGemCountDisplay, String contractStatus, int tts, String paramType, List<String> voices, PromotionInfo promotionInfo) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.typeTwoNames = typeTwoNames;
        this.bookType = bookType;
        this.cover = cover;
        this.bookDetailCover = bookDetailCover;
        this.pseudonym = pseudonym;
        this.introduction = introduction;
        this.autoPay = autoPay;
        this.manualSetAutoPay = manualSetAutoPay;
        this.bookStatus = bookStatus;
        this.marketStatus = marketStatus;
        this.labels = labels;
        this.ctime = ctime;
        this.language = language;
        this.languageDisplay = languageDisplay;
        this.read = read;
        this.hasRead = hasRead;
        this.inLibrary = inLibrary;
        this.lastReadTime = lastReadTime;
        this.bookfrom = bookfrom;
        this.format = format;
        this.initStatus = initStatus;
        this.readerFrom = readerFrom;
        this.currentCatalogId = currentCatalogId;
        this.hasNewChapter = hasNewChapter;
        this.chapterFlag = chapterFlag;
        this.lastUpdateTimeDisplay = lastUpdateTimeDisplay;
        this.lastChapterTime = lastChapterTime;
        this.isAddBook = isAddBook;
        this.totalCatalog = totalCatalog;
        this.chapterIndex = chapterIndex;
        this.bookMark = bookMark;
        this.recommendedIndex = recommendedIndex;
        this.writeStatus = writeStatus;
        this.chapterCount = chapterCount;
        this.chapterListVersion = chapterListVersion;
        this.chapterContentVersion = chapterContentVersion;
        this.authorId = authorId;
        this.authorAvatar = authorAvatar;
        this.bookGemCountDisplay = bookGemCountDisplay;
        this.contractStatus = contractStatus;
        this.tts = tts;
        this.paramType = paramType;
        this.voices = voices;
        this.promotionInfo = promotionInfo;
    }
}
