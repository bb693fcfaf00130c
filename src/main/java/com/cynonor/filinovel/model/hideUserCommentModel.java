package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The answer of hiding or reporting a comment or user; the app reads nothing of it.
 */
public class hideUserCommentModel implements Serializable {
}
