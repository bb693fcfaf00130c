/*
 * Wraps the store's tab list, read through one getter; null until it's set.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The tabs of the store.
 */
public class StoreNavModel implements Serializable {
    private List<NavItemInfo> navList;

    public List<NavItemInfo> getNavList() {
        return navList;
    }
}
