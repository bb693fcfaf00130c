/*
 * Wraps one optional TimesLoadOrderInfoModel, null by default; as a plain class it uses identity
 * equality and has no copy().
 */
package com.cynonor.filinovel.model

class SubOrderInfo(
    var timesLoadOrderInfo: TimesLoadOrderInfoModel? = null
)
