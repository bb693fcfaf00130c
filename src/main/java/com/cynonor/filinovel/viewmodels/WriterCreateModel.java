package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * The answer of creating or updating a book; the app reads nothing of it.
 */
public class WriterCreateModel implements Serializable {
}
