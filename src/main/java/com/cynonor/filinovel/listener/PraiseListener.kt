/*
 * Callback pair: onPraise receives an integer count, and cancel takes no arguments.
 */
package com.cynonor.filinovel.listener

interface PraiseListener {
    fun onPraise(num:Int)
    fun cancel();
}
