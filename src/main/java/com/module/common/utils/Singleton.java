/*
 * Lazily creates one value per holder with double-checked locking; create() runs under the
 * holder's lock only while instance is null.
 */
package com.module.common.utils;

public abstract class Singleton<T> {
    public volatile T instance;

    public abstract T create();

    public final T getInstance() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }

        return instance;
    }
}
