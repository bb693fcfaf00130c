package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A chapter of a wait-to-unlock book; the app only passes the list on.
 */
public class SimpleChapter implements Serializable {
}
