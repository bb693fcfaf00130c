package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The book check the bootstrap answers with; the app only logs it.
 */
public class ChapterDealInfo implements Serializable {
}
