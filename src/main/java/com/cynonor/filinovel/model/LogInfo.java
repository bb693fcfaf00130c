/*
 * Serializable bag of mostly String fields with no logic: a module, id/name/position triples for
 * channel, column and content, a content type and source, and extra keys for session, experiment,
 * module id, recommendation, intent, layer and toolbar title. Instances are filled either by the
 * no-argument constructor and setters, or by one of three constructors that set growing subsets of
 * the fields. No value is validated, so any field may be null or empty.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class LogInfo implements Serializable {
    /**
     * Fixed stream version; changing it makes previously serialized LogInfo copies fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 142947325986432589L;
    /**
     * Field names keep underscores and their accessors copy them, e.g. getChannel_id, so renaming
     * a field means renaming its getter and setter too.
     */
    private String channel_id;

    private String channel_name;

    /**
     * Positions are Strings, so a numeric position is stored as text and never parsed here.
     */
    private String channel_pos;

    private String column_id;

    private String column_name;

    private String column_pos;

    private String content_id;

    private String content_name;

    private String content_pos;

    private String content_type;

    /**
     * module, content_source and ext are unchecked Strings; ext is never set by a constructor,
     * only by setExt.
     */
    private String module;
    private String content_source;
    private String ext;

    /**
     * intentTypeKey is a primitive int, so it reads 0 rather than null when never set; no
     * constructor touches either intent field.
     */
    private String intentTypeValue;
    private int intentTypeKey;

    private String experimentId;
    /**
     * recId is likewise set only through setRecId.
     */
    private String recId;

    private String recommendSource;

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_pos() {
        return channel_pos;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getColumn_pos() {
        return column_pos;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public String getContent_pos() {
        return content_pos;
    }

    public String getContent_source() {
        return content_source;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExt() {
        return ext;
    }

    public int getIntentTypeKey() {
        return intentTypeKey;
    }

    public String getIntentTypeValue() {
        return intentTypeValue;
    }

    /**
     * layerId and the three fields after it are declared further down; Java lets methods use
     * fields declared later in the class.
     */
    public String getLayerId() {
        return layerId;
    }

    public String getModule() {
        return module;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_pos(String channel_pos) {
        this.channel_pos = channel_pos;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public void setColumn_pos(String column_pos) {
        this.column_pos = column_pos;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_pos(String content_pos) {
        this.content_pos = content_pos;
    }

    public void setContent_source(String content_source) {
        this.content_source = content_source;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setIntentTypeKey(int intentTypeKey) {
        this.intentTypeKey = intentTypeKey;
    }

    public void setIntentTypeValue(String intentTypeValue) {
        this.intentTypeValue = intentTypeValue;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendSource(String recommendSource) {
        this.recommendSource = recommendSource;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * toolbarTitle and layerId are set only through their setters; the longer constructors also
     * assign sessionId and moduleId. Whatever is not assigned starts as null.
     */
    private String toolbarTitle;
    private String layerId;
    private String sessionId;
    private String moduleId;

    public LogInfo() {
    }

    /**
     * Fills module, the channel, column and content triples, and content_type. Here contentType is
     * the 11th and last argument, while the longer constructors take it 14th, after moduleId.
     * Every argument is a String, so a call moved between overloads still compiles even when
     * values land in the wrong fields.
     */
    public LogInfo(String module, String channelId, String channelName, String channelPos,
                   String columnId, String columnName, String columnPos,
                   String contentId, String contentName, String contentPos, String contentType) {
        this.module = module;
        this.channel_id = channelId;
        this.channel_name = channelName;
        this.channel_pos = channelPos;
        this.column_id = columnId;
        this.column_name = columnName;
        this.column_pos = columnPos;
        this.content_id = contentId;
        this.content_name = contentName;
        this.content_pos = contentPos;
        this.content_type = contentType;

    }

    // sessionId is accepted and stored
    public LogInfo(String module, String channelId, String channelName, String channelPos,
                   String column_id, String column_name, String column_pos,
                   String content_id, String content_name, String content_pos,
                   String sessionId, String experimentId, String moduleId, String contentType, String recommendSource) {
        // Sets the same fields as the 11-argument constructor plus sessionId, experimentId,
        // moduleId and recommendSource. Parameters such as column_id share their field's name, so
        // the this. prefix is what makes those lines write the field instead of the parameter.
        this.sessionId = sessionId;
        this.module = module;
        this.channel_id = channelId;
        this.channel_name = channelName;
        this.channel_pos = channelPos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.experimentId = experimentId;
        this.moduleId = moduleId;
        this.content_type = contentType;
        this.recommendSource = recommendSource;
    }

    // sessionId is accepted and stored
    public LogInfo(String module, String channelId, String channelName, String channelPos,
                   String column_id, String column_name, String column_pos,
                   String content_id, String content_name, String content_pos,
                   String sessionId, String experimentId, String moduleId, String contentType, String recommendSource, String content_source) {
        // Matches the 15-argument constructor and also stores content_source, its 16th argument;
        // ext, recId and the intent fields are still left for their setters.
        this.sessionId = sessionId;
        this.module = module;
        this.channel_id = channelId;
        this.channel_name = channelName;
        this.channel_pos = channelPos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.experimentId = experimentId;
        this.moduleId = moduleId;
        this.content_type = contentType;
        this.recommendSource = recommendSource;
        this.content_source = content_source;
    }

}
