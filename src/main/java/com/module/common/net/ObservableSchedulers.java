/*
 * Declares an empty generic class with no fields or methods.
 */
package com.module.common.net;

public class ObservableSchedulers<T> {
}
