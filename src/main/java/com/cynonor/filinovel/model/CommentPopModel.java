package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One comment prompt of the comment-pop list; the app only keeps the list.
 */
public class CommentPopModel implements Serializable {
}
