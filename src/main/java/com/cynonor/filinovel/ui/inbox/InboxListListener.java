/*
 * Declares an interface with no members, so it requires nothing of implementers.
 */
package com.cynonor.filinovel.ui.inbox;

public interface InboxListListener {}
