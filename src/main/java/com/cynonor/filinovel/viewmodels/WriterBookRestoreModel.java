/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.cynonor.filinovel.viewmodels;

public class WriterBookRestoreModel {
}
