/*
 * An empty class with no members.
 */
package com.module.common.utils;

public class LogConstants {
}
