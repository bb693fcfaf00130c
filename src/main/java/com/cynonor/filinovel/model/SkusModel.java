package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The store product ids of coin packs and subscriptions.
 */
public class SkusModel implements Serializable {
    private List<String> rechargeList;
    private List<String> subscribeList;

    public List<String> getRechargeList() {
        return rechargeList;
    }

    public List<String> getSubscribeList() {
        return subscribeList;
    }
}
