/*
 * Empty marker interface that declares no methods.
 */
package com.cynonor.filinovel.ui.inbox;

public interface SystemMessageListener {
}
