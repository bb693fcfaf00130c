package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * The answer of deleting a writer's book; the app reads nothing of it.
 */
public class StoreWriteDeleteBook implements Serializable {
}
