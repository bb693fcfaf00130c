package com.cynonor.filinovel.listener

/**
 * Each of the three report choices has its own callback, plus cancel.
 */
interface ReportListener {
    fun onReportOne()
    fun onReportTwo()
    fun onReportThree()

    fun cancel()
}
