/*
 * Serializable holder for an event name, a product id and a discount price, read and written only
 * through its getters and setters.
 */
package com.module.common.base.model;

import java.io.Serializable;

public class FirebaseEventModel implements Serializable {
  private static final long serialVersionUID = -1109321118786330838L;
  /**
   * Stored as a primitive, so it starts at 0.0, and setDiscountPrice(null) throws
   * NullPointerException while unboxing.
   */
  private double discountPrice;
  private String productId;
  private String eventName;


  public Double getDiscountPrice() {
    return discountPrice;
  }

  public void setDiscountPrice(Double discountPrice) {
    this.discountPrice = discountPrice;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }
}
