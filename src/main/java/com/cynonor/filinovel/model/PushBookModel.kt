/*
 * Pairs a nullable title with a nullable book list, which starts out null.
 */
package com.cynonor.filinovel.model

data class PushBookModel(
    //盒子标题文案
    var title: String? = "",
    var  list: List<WebReaderQuitRetainBookVo>? = null
)
