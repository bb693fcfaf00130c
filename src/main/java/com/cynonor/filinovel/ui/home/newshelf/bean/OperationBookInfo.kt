/*
 * Marked Serializable, it wraps a list of RecommendBookVo that defaults to empty.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean

import com.cynonor.filinovel.model.RecommendBookVo
import java.io.Serializable

data class OperationBookInfo(
    var books: List<RecommendBookVo> = listOf()
):Serializable
