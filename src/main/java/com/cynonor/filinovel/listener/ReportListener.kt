/*
 * Callbacks for hiding or unhiding comments, for reporting, and for cancelling.
 */
package com.cynonor.filinovel.listener

interface ReportListener {
    fun onUnhideComments()
    fun onHideComments()
    fun onReport()

    fun cancel()
}
