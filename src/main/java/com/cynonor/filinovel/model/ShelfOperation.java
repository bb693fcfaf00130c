package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The shelf page's operation content.
 */
public class ShelfOperation implements Serializable {
    public ShelfBanner shelfBannerResponse;
}
