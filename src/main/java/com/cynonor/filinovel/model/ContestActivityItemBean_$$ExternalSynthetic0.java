/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.cynonor.filinovel.model;

public class ContestActivityItemBean_$$ExternalSynthetic0 {
}
