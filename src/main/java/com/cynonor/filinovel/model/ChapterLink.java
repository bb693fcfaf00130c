/*
 * Describes a link shown with a chapter: its text, a button label, action fields and a Gson JSON
 * element of logging extras. Two methods add logic: getItemId falls back to linkId, and
 * getLogExtStr wraps the logging element into a JSON string.
 */
package com.cynonor.filinovel.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterLink implements Serializable {
    private static final long serialVersionUID = -2618358960739782154L;

    private String content;
    private String itemId;
    private String linkId;
    private String btnText;
    private JsonElement logExt;
    private int bookType;
    private String action;
    private String actionType;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public int getBookType() {
        return bookType;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    /**
     * An empty or null itemId yields linkId as text, for example "42"; when linkId is also null,
     * the concatenation produces the four-letter string "null", not a null reference.
     */
    public String getItemId() {
        if (TextUtils.isEmpty(itemId)) {
            return linkId + "";
        }
        return itemId;
    }

    public String getLinkId() {
        return linkId;
    }

    public JsonElement getLogExt() {
        return logExt;
    }

    /**
     * The element is stored as a string value, not a nested object, so logExt {"a":1} gives
     * {"logExt":"{\"a\":1}"}. A null logExt or a JSONException gives an empty string.
     */
    public String getLogExtStr() {
        if (logExt != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("logExt", logExt.toString());
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLogExt(JsonElement logExt) {
        this.logExt = logExt;
    }
}
