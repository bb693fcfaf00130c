package com.module.common.db.entity;

import android.text.TextUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.io.File;
import java.util.List;

@Entity(createInDb = false)
public class Chapter {
    @Id(autoincrement = true)
    public Long id; //序号ID
    public String bookId; //书籍ID
    public int index; //章节序号
    public String chapterName; //章节名称
    public int wordNum; //字数
    public String filePath; //文章内容路径
    public String previewContent; //缩略文章内容
    public int price; //章节价格
    public boolean charged; //章节是否收费
    public int prevChapterId; //上一章序号
    public int nextChapterId; //下一章序号
    public int status; //章节状态
    @Property(nameInDb = "book_info_back")
    public List<String> backupUrls; //备用的请求地址
    @Property(nameInDb = "cdn_info")
    public String cdn; //使用哪个cdn下载
    @Property(nameInDb = "audio_duration")
    public long playDuration; //音频播放长度
    @Property(nameInDb = "is_download")
    public String isDownload = "1"; //内容是否已经下载过了，"0" 表示已下载
    @Property(nameInDb = "is_read")
    public String isRead = ""; //章节阅读标记
    @Property(nameInDb = "read_progress")
    public int progress = 0; //播放进度
    @Property(nameInDb = "read_time")
    public long readTime = 0; // 保存书籍阅读时间
    @Property(nameInDb = "pay_wat")
    public String payWay; //支付方式
    @Property(nameInDb = "buy_way")
    public String buyWay; //订购方式
    @Property(nameInDb = "wait_time")
    public long waitTime; //等待时间
    @Property(nameInDb = "consume_type")
    public int consumeType = 0; //消费类型
    @Property(nameInDb = "note")
    public String note; //章节点评内容
    @Property(nameInDb = "note_praise_num")
    public long notePraiseCount; //章节点评点赞数量
    @Property(nameInDb = "note_praise")
    public boolean praise; //是否点赞
    @Property(nameInDb = "type")
    public String type = "0"; //章节类型
    @Property(nameInDb = "format_type")
    public String formatType = "";
    @Transient
    public boolean isPlaying; //是否正在播放

    @Transient
    public String content;

    @Generated(hash = 292469617)
    public Chapter(Long id, String bookId, int index, String chapterName,
                   int wordNum, String filePath, String previewContent, int price,
                   boolean charged, int prevChapterId, int nextChapterId, int status,
                   List<String> backupUrls, String cdn, long playDuration, String isDownload,
                   String isRead, int progress, long readTime, String payWay,
                   String buyWay, long waitTime, int consumeType, String note,
                   boolean praise, long notePraiseCount, String type, String formatType) {
        this.id = id;
        this.bookId = bookId;
        this.index = index;
        this.chapterName = chapterName;
        this.wordNum = wordNum;
        this.filePath = filePath;
        this.previewContent = previewContent;
        this.price = price;
        this.charged = charged;
        this.prevChapterId = prevChapterId;
        this.nextChapterId = nextChapterId;
        this.status = status;
        this.backupUrls = backupUrls;
        this.cdn = cdn;
        this.playDuration = playDuration;
        this.isDownload = isDownload;
        this.isRead = isRead;
        this.progress = progress;
        this.readTime = readTime;
        this.payWay = payWay;
        this.buyWay = buyWay;
        this.waitTime = waitTime;
        this.consumeType = consumeType;
        this.note = note;
        this.praise = praise;
        this.notePraiseCount = notePraiseCount;
        this.type = type;
        this.formatType = formatType;
    }

    @Generated(hash = 1586364122)
    public Chapter() {
    }



    public boolean isCharge() {
        if (price <= 0) {
            if (price == 0) {
                return true;
            } else {
                return false;
            }
        }

        return charged;
    }

    public boolean isAvailable() {
        if ("0".equals(isDownload) && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean isFileCanUse() {
        if ("0".equals(isDownload) && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.length() > 10) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public boolean isContentEmptyDeleted(){
        return TextUtils.equals(isDownload,"2") || TextUtils.equals(isDownload,"3")
                || TextUtils.equals(isDownload,"4");
    }


    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBookId() {
        return this.bookId;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public int getIndex() {
        return this.index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public String getChapterName() {
        return this.chapterName;
    }
    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
    public int getWordNum() {
        return this.wordNum;
    }
    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }
    public String getFilePath() {
        return this.filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public String getPreviewContent() {
        return this.previewContent;
    }
    public void setPreviewContent(String previewContent) {
        this.previewContent = previewContent;
    }
    public int getPrice() {
        return this.price;
    }
    public void setPrice(int price) {
        this.price = price;
    }
    public boolean getCharged() {
        return this.charged;
    }
    public void setCharged(boolean charged) {
        this.charged = charged;
    }
    public int getPrevChapterId() {
        return this.prevChapterId;
    }
    public void setPrevChapterId(int prevChapterId) {
        this.prevChapterId = prevChapterId;
    }
    public int getNextChapterId() {
        return this.nextChapterId;
    }
    public void setNextChapterId(int nextChapterId) {
        this.nextChapterId = nextChapterId;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public List<String> getBackupUrls() {
        return this.backupUrls;
    }
    public void setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
    }
    public String getCdn() {
        return this.cdn;
    }
    public void setCdn(String cdn) {
        this.cdn = cdn;
    }
    public long getPlayDuration() {
        return this.playDuration;
    }
    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }
    public String getIsDownload() {
        return this.isDownload;
    }
    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }
    public String getIsRead() {
        return this.isRead;
    }
    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
    public int getProgress() {
        return this.progress;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public long getReadTime() {
        return this.readTime;
    }
    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
    public String getPayWay() {
        return this.payWay;
    }
    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
    public String getBuyWay() {
        return this.buyWay;
    }
    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }
    public long getWaitTime() {
        return this.waitTime;
    }
    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }
    public int getConsumeType() {
        return this.consumeType;
    }
    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }
    public String getNote() {
        return this.note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public long getNotePraiseCount() {
        return this.notePraiseCount;
    }
    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }
    public boolean getPraise() {
        return this.praise;
    }
    public void setPraise(boolean praise) {
        this.praise = praise;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getFormatType() {
        return this.formatType;
    }
    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

}
