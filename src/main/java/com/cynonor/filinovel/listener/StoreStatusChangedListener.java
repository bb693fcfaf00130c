/*
 * Callback reporting a change of store status as an int.
 */
package com.cynonor.filinovel.listener;

public interface StoreStatusChangedListener {

    void onStoreStatusChanged(int status);
}
