/*
 * Holds one drawable unit of text: a UTF-16 char, or a surrogate pair whose low half sits in
 * lowChar, together with its measured width and a type byte. The type starts as normal, paragraph
 * end or extend, and markWord may later change it to a word begin, middle or end marker.
 */
package com.cynonor.filinovel.view.simpleReader;

public class simpleXoChar {
    public char character;

    public char lowChar; //低位上的character

    public float width;

    public byte type; // 字符所属类型

    public static final byte TYPE_NORMAL = 10; // 普通字符

    public static final byte TYPE_SEGMENT_END = 8; // 段落结束字符

    public static final byte TYPE_EXTEND = 5; // 由高低位两个字符组成（代理对），下一个字符已被合并处理

    //单词
    public static final byte TYPE_WORD_BEGIN = 0; // 单词开始

    public static final byte TYPE_WORD_END = 1; // 单词结束

    public static final byte TYPE_WORD_MIDDLE = 2; // 单词中间

    public simpleXoChar(char character) {
        this.character = character;
    }

    /**
     * True only when a high surrogate is directly followed by a low one.
     */
    public static boolean isExtendChar(char high, char low) {
        return Character.isHighSurrogate(high) && Character.isLowSurrogate(low);
    }

    /**
     * splitLines carries chars that pass this test onto the next row together with their word.
     */
    public boolean isWordOrPunctuation() {
        return type == TYPE_WORD_END ||
                type == TYPE_WORD_MIDDLE ||
                ",.!?:;，。！？：；、 ”》".contains(String.valueOf(character));
    }
}
