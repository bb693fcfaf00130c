/*
 * Wraps one LetterVoBean that holds two letter totals and a letters list of InboxItemBean. The
 * totals are separate ints with their own setters, and nothing here counts the list, so they need
 * not match its size.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class InboxHomeModel {
    private LetterVoBean letterVo;

    public LetterVoBean getLetterVo() {
        return letterVo;
    }

    public void setLetterVo(LetterVoBean letterVo) {
        this.letterVo = letterVo;
    }

    /**
     * Static nested, so it can be built and passed to setLetterVo without an outer instance.
     */
    public static class LetterVoBean {
        private int noneSystemLetterTotal;
        private int systemLetterTotal;
        private List<InboxItemBean> letters;

        public List<InboxItemBean> getLetters() {
            return letters;
        }

        public int getNoneSystemLetterTotal() {
            return noneSystemLetterTotal;
        }

        public int getSystemLetterTotal() {
            return systemLetterTotal;
        }

        public void setLetters(List<InboxItemBean> letters) {
            this.letters = letters;
        }

        public void setNoneSystemLetterTotal(int noneSystemLetterTotal) {
            this.noneSystemLetterTotal = noneSystemLetterTotal;
        }

        public void setSystemLetterTotal(int systemLetterTotal) {
            this.systemLetterTotal = systemLetterTotal;
        }
    }
}
