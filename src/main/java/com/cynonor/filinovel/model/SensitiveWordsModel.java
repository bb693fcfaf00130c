/*
 * Exposes three public fields directly, with no accessors: two flags and a list of matched words.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class SensitiveWordsModel {
    public boolean hasSensitiveWord; //是否存在敏感词
    public List<String> sensitiveWords; //敏感词结果
    public boolean publishResult; //发表成功与否，true=成功，false=失败


}
