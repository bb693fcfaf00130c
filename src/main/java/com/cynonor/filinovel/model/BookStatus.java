/*
 * String constants for a book's status: normal, deleted, and deleted by the user.
 */
package com.cynonor.filinovel.model;

public class BookStatus {
    public static final String NORMAL = "NORMAL";
    public static final String DELETE = "DELETE";
    public static final String USER_DELETE = "USER_DELETE";
}
