/*
 * Declares an empty class with no fields or methods.
 */
package com.cynonor.filinovel.view.simpleReader;

public class XoParagraph {
}
