/*
 * Holds a book's fan ranking. gemRank wraps the list of records, each giving a fan's avatar,
 * nickname and vote count. userRanking and userVoteCount give the viewing user's own place and
 * votes.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A book's gem ranking of fans and the user's own place in it.
 */
public class TopFansModel implements Serializable {
    private GemRankBean gemRank;
    private int userRanking;
    private int userVoteCount;

    public GemRankBean getGemRank() {
        return gemRank;
    }

    public int getUserRanking() {
        return userRanking;
    }

    public int getUserVoteCount() {
        return userVoteCount;
    }

    public static class GemRankBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /**
     * This nested RecordsBean shadows the package-level RecordsBean inside TopFansModel, so
     * RecordsBean here always means this one.
     */
    public static class RecordsBean implements Serializable {
        private String avatar;
        private String nickname;
        private int voteCount;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * The only setter, so code can rewrite a fan's display name after the record arrives.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVoteCount() {
            return voteCount;
        }
    }
}
