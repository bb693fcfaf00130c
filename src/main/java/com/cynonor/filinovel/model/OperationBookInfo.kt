/*
 * Holds a list of recommended books and implements java.io.Serializable.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

data class OperationBookInfo(var books: List<RecommendBookVo> = listOf()) :
    Serializable
