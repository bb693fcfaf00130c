/*
 * Keeps sticky events per tag and groups subscriptions per provider, both in one process-wide
 * instance. Each public method is synchronized on that instance, so the two HashMaps are only
 * touched under the same lock. A tag's list holds at most one event per class. removeDisposables
 * disposes all of a provider's subscriptions together.
 */
package com.module.common.rxbus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The RxBus's sticky events and each provider's subscriptions.
 */
public class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();

    /**
     * Maps a tag to its sticky messages; removeStickyEvent drops a tag once its last message is
     * removed.
     */
    private final Map<String, List<TagMessage>> stickyEvents = new HashMap<>();
    private final Map<Object, CompositeDisposable> disposables = new HashMap<>();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    /** Keeps event as the sticky event of its class on tag, replacing an earlier one. */
    public synchronized void addStickyEvent(Object event, String tag) {
        List<TagMessage> messages = stickyEvents.get(tag);
        if (messages == null) {
            messages = new ArrayList<>();
            stickyEvents.put(tag, messages);
        }
        // Walks backwards so that removing an element does not shift the ones still to be checked.
        // Example: tag "a" holding ["x", 1] plus new event "y" removes "x" and leaves [1, "y"].
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).event.getClass() == event.getClass()) messages.remove(i);
        }
        messages.add(new TagMessage(event, tag));
    }

    public synchronized void removeStickyEvent(Object event, String tag) {
        List<TagMessage> messages = stickyEvents.get(tag);
        if (messages == null) return;
        for (int i = messages.size() - 1; i >= 0; i--) {
            // Matches by equals, not by class, so only an equal event is removed.
            if (messages.get(i).event.equals(event)) messages.remove(i);
        }
        if (messages.isEmpty()) stickyEvents.remove(tag);
    }

    public synchronized TagMessage findStickyEvent(Class<?> typeClass, String tag) {
        List<TagMessage> messages = stickyEvents.get(tag);
        if (messages == null) return null;
        for (TagMessage message : messages) {
            // Returns the first match in insertion order, or null if none matches.
            if (message.matches(typeClass, tag)) return message;
        }
        return null;
    }

    public synchronized void addDisposable(Object provider, Disposable disposable) {
        CompositeDisposable composite = disposables.get(provider);
        if (composite == null) {
            composite = new CompositeDisposable();
            disposables.put(provider, composite);
        }
        composite.add(disposable);
    }

    public synchronized void removeDisposables(Object provider) {
        // Removing the entry before disposing means the provider's next addDisposable starts a
        // fresh composite instead of adding to a disposed one.
        CompositeDisposable composite = disposables.remove(provider);
        if (composite != null) composite.dispose();
    }
}
