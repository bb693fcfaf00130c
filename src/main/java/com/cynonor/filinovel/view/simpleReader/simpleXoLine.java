/*
 * Holds the glyphs of one laid-out row. splitLines fills it through addChar, and when a glyph
 * overflows it calls takeTrailingChars to move the end of an unfinished word onto the next row.
 * drawParagraph then reads getChars in order.
 */
package com.cynonor.filinovel.view.simpleReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class simpleXoLine {

    /**
     * getChars returns this list itself, not a copy.
     */
    public List<simpleXoChar> chars = new ArrayList<>();

    public void addChar(simpleXoChar xoChar) {
        if (xoChar == null) {
            return;
        }
        chars.add(xoChar);
    }

    public List<simpleXoChar> getChars() {
        return chars;
    }


    public boolean isEmpty() {
        return chars.isEmpty();
    }

    //取出行尾需要一起换到下一行的字符 避头尾
    public List<simpleXoChar> takeTrailingChars() {
        List<simpleXoChar> list = new ArrayList<>();
        if (!isEmpty()) {
            int index = -1;
            for (int i = chars.size() - 1; i >= 0; i--) {
                if (chars.get(i).isWordOrPunctuation()) {
                    continue;
                }
                index = i;
                break;
            }
            // Nothing moves when index is 0 or -1, so the row never ends up empty.
            if (index > 0) {
                for (int i = chars.size() - 1; i >= index; i--) {
                    list.add(chars.get(i));
                    chars.remove(i);
                }
            }
        }
        Collections.reverse(list);
        return list;
    }

}
