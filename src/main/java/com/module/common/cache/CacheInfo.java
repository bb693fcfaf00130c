/*
 * A value holder for the in-memory cache: the cached object and the time it stops being valid.
 */
package com.module.common.cache;

import java.io.Serializable;

public class CacheInfo implements Serializable {

  private Object cacheObj;

  /**
   * This is an absolute deadline in milliseconds. MMCache stores the current time plus the valid
   * interval here.
   */
  private long timeOutTemp;

  public CacheInfo(Object object, long tiemout) {
    this.cacheObj = object;
    this.timeOutTemp = tiemout;
  }

  public Object getCacheObj() {
    return cacheObj;
  }

  public long getTimeOutTemp() {
    return timeOutTemp;
  }

  public void setCacheObj(Object cacheObj) {
    this.cacheObj = cacheObj;
  }

  public void setTimeOutTemp(long timeOutTemp) {
    this.timeOutTemp = timeOutTemp;
  }
}
