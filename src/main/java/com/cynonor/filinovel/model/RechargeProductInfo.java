package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A coin product of the shop; the app only passes the lists on.
 */
public class RechargeProductInfo implements Serializable {
}
