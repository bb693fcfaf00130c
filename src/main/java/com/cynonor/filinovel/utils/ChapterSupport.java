/*
 * Counts words in chapter text by adding the number of CJK ideographs to the number of non-empty
 * runs left after punctuation, whitespace and digits become spaces.
 */
package com.cynonor.filinovel.utils;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;
import com.module.common.utils.StringUtil;

import java.util.Arrays;

/**
 * note 字数统计
 */
public class ChapterSupport {

    public static long getWordSize(String chapterContent) {
        if (StringUtil.isEmpty(chapterContent)) {
            return 0;
        }
        return getWordSizeBySpace(chapterContent);
    }

    public static long getWordSizeBySpace(String chapterContent) {
        if (StringUtil.isEmpty(chapterContent)) {
            return 0;
        }
        // 过滤中文
        String ChineseRegexStr = "[\\u4e00-\\u9fa5]";
        String temTrim = chapterContent.replaceAll(ChineseRegexStr, "");

        // Each ideograph counts as one word, and this difference is the number of characters the
        // replace removed.
        long chanese = chapterContent.length() - temTrim.length();
        long strCount = 0;

        // Dropping apostrophes and hyphens keeps forms like don't or well-known as a single token.
        String trim = temTrim.replaceAll("['\\-]", "");
        String rehull = "[\\s\\p{Zs}\n\\d，。《》？；’‘：“”【】、）（……￥！·=;.,/~!@#$%^&*()_+|}{\":><?\\[\\]]";
        trim = trim.replaceAll(rehull, " ");
        // Runs of separators leave empty strings, which the loop skips. For example, "我爱 you don't
        // 2" gives 2 ideographs plus the tokens you and dont, for a total of 4.
        String[] numWords = trim.split(" ");

        Multiset<String> wordsMultiset = HashMultiset.create();
        wordsMultiset.addAll(Arrays.asList(numWords));

        // Summing each distinct word's count gives the number of non-empty tokens, with duplicates
        // included.
        for (String word : wordsMultiset.elementSet()) {
            if (StringUtil.isEmpty(word)) {
                continue;
            }
            strCount += wordsMultiset.count(word);
        }

        return chanese + strCount;
    }
}
