/*
 * Single-method callback invoked to clear a cache.
 */
package com.cynonor.filinovel.listener;

public interface ClearCacheListener {

    void clear();
}
