package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The answer of app/biz/info; the app reads nothing of it.
 */
public class BizInfo implements Serializable {
}
