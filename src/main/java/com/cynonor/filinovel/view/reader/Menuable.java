/*
 * Declares no methods, so implementing it adds no behavior and only marks a type.
 */
package com.cynonor.filinovel.view.reader;

public interface Menuable {
}
