/*
 * Holds the app's membership state in a lazily created singleton and mirrors its fields into
 * SpData. updateFnMember2 compares the incoming status with the status last persisted in SpData.
 * On a change from 1 to 0 or from 0 to 1 it schedules updateMemberChapterChargedState for chapters
 * with consume type "FnMember", then persists the new values. The member flag is handled
 * separately: refreshMemberState loads it from SpData, and setMember writes it to both the field
 * and SpData.
 */
package com.cynonor.filinovel.manager;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.log.SensorLog;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.FileUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;

import java.util.ArrayList;
import java.util.List;

public class MemberManager {
    public static MemberManager instance;
    public boolean member = false;

    public int fnMember = 0;
    /**
     * Starts at -1 until updateFnMember2 sets it; reset puts it to 0 instead.
     */
    public int fnMemberStatus = -1;
    public String memberTag = "";

    public static MemberManager getInstance() {
        if (instance == null) {
            synchronized (MemberManager.class) {
                if (instance == null) {
                    instance = new MemberManager();
                }
            }
        }
        return instance;
    }


    public int getFnMember() {
        return fnMember;
    }

    public int getFnMemberStatus() {
        return fnMemberStatus;
    }

    public String getMemberTag() {
        return memberTag;
    }

    /**
     * Returns false whatever the state.
     */
    public boolean isAvailable(){
        return false;
    }
    public void refreshMemberState() {
            this.member = SpData.isUserMember();
    }

    public boolean isMember() {
        return this.member;
    }

    /**
     * Clears only the in-memory fields and keeps the SpData values, so refreshMemberState would
     * load member back from storage.
     */
    public void reset() {
        this.member = false;
        this.fnMember = 0;
        this.fnMemberStatus = 0;
    }
 
        
    /**
     * The fields are assigned first, but the comparison reads the previous status from SpData,
     * which is overwritten only at the end. Moving the SpData writes above the comparison would
     * hide every transition.
     */
    public synchronized void updateFnMember2(int fnMember, int fnMemberStatus, String entryTag) {
                
                this.fnMember = fnMember;
                this.fnMemberStatus = fnMemberStatus;

 
        if (LogUtils.isDebuggable()) {
            LogUtils.d("FnMemberLog fnMember : " + fnMember + ", fnMemberStatus : " + fnMemberStatus + " <<-> " + entryTag);
        }
        
        // Only a real transition updates chapters: 0 after a stored 1 revokes, and 1 after a
        // stored 0 grants. Any other pair, such as 1 after 1, leaves chapters alone.
        if (fnMemberStatus == 0) { // 过期
            // 原是有效 要改为无效, 且删除已下载章节
            if (SpData.getFnMemberStatus() == 1) {
                updateMemberChapterChargedState(false, "FnMember");
            }
        } else if (fnMemberStatus == 1) { // 有效
            // 原是过期 要修改为有效
            if (SpData.getFnMemberStatus() == 0) {
                updateMemberChapterChargedState(true, "FnMember");
            }
        }

        SpData.setFnMember(fnMember);
        SpData.setFnMemberStatus(fnMemberStatus);
                SensorLog.getInstance().updateFnMember();
 
 
    }

    public void setMember(boolean member) {
        this.member = member;
        SpData.setUserMember(this.member);
    }

    public boolean isMemberCached() {
        return this.member;
    }

    /**
     * The work is submitted to GnSchedulers.getSingleThreadExecutor, so the method returns before
     * any chapter changes, and synchronized covers only the submission.
     */
    public final synchronized void updateMemberChapterChargedState(final boolean state, final String entryTag) {
        GnSchedulers.getSingleThreadExecutor().submit(() -> {

                    LogUtils.e("MemberLog 【buyWay = " + entryTag + " >> Start change charged state = " + state + "】");
                    
                    List<Chapter> chapters;

                            chapters = DBUtils.getChapterInstance().findChapterByConsumeType(entryTag);
                  
                    if (ListUtils.isEmpty(chapters)) {
                        LogUtils.w("MemberLog buyWay = " + entryTag + " >> chapters is null. " + state);
                        return;
                    }

                    if (LogUtils.isDebuggable()) {
                        LogUtils.i("MemberLog buyWay = " + entryTag + " >> start update chapters state = " + state + ", chapter size : " + chapters.size());
                    }

                    List<Chapter> updateList = new ArrayList<>();
                    for (Chapter chapter : chapters) {
                        if (chapter == null) continue;
                        // When revoking, the chapter file is deleted before its path is cleared
                        // below.
                        if (!state) {
                            FileUtils.delete(chapter.filePath);
                        }
                            // Every matched chapter gets these same resets whether access is
                            // granted or revoked; only charged follows state.
                            chapter.isDownload = "1";

                        chapter.filePath = "";
                            chapter.charged = state;
                            if (LogUtils.isDebuggable()) {
                                LogUtils.i("MemberLog buyWay = " + entryTag + " >> update bookId : " + chapter.bookId + ", chapterName : " + chapter.chapterName + ", charged = " + state);
                            }
                            chapter.consumeType = 0;
                            chapter.isRead = "1";
                            updateList.add(chapter);
                    }

                    // The database call is skipped when every matched entry was null.
                    if (updateList.size() > 0) {
                        DBUtils.getChapterInstance().updateChapters(updateList);
                    }

                    LogUtils.e("MemberLog 【buyWay = " + entryTag + " >> End change charged state = " + state + "】");
                }
        );
    }
}
