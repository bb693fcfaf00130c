/*
 * Carries banner data in three nullable strings, each defaulting to null.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

data class UserBannerBean(
    val action: String? = null,
    val actionType: String? = null,
    val bannerUrl: String? = null,
):Serializable
