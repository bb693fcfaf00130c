/*
 * Pairs a day string, stored in the field named time, with a list of ChapterDes, each holding one
 * chapter id. The fields are package-private, so classes in this package can read them directly.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class ReadChapterDay {
    String time;
    List<ChapterDes> chapterDes;

    public ReadChapterDay(String day, List<ChapterDes> des) {
        this.time = day;
        this.chapterDes = des;
    }

    public List<ChapterDes> getChapterDes() {
        return chapterDes;
    }

    public String getTime() {
        return time;
    }

    public void setChapterDes(List<ChapterDes> chapterDes) {
        this.chapterDes = chapterDes;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public static class ChapterDes {
        String ChapterId;


        public ChapterDes(String id) {
            this.ChapterId = id;
        }

        public String getChapterId() {
            return ChapterId;
        }


        /**
         * The field is spelled ChapterId and the parameter chapterId; Java is case-sensitive, so
         * this assignment writes the field without needing this.
         */
        public void setChapterId(String chapterId) {
            ChapterId = chapterId;
        }
    }
}
