/*
 * Empty marker interface that declares no callback methods.
 */
package com.cynonor.filinovel.ui.reader.comic.listener;

public interface AnimationListener {
}
