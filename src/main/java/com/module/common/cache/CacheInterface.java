/*
 * An empty interface with no methods; DBCache implements it.
 */
package com.module.common.cache;

public interface CacheInterface {
}
