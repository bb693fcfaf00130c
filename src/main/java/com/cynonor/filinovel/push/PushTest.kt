/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.cynonor.filinovel.push

object PushTest {
}
