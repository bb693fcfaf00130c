package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The answer of adding a book to the shelf; the app reads nothing of it.
 */
public class ShelfAdded implements Serializable {
}
