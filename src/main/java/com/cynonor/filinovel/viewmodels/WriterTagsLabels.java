package com.cynonor.filinovel.viewmodels;

/**
 * Writer tag label definitions
 */
public class WriterTagsLabels {
}
