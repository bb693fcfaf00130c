/*
 * Serializable data holder for one popup dialog's image, reward and placement. Only position has
 * no default, so every construction must supply it.
 */
package com.module.common.base.model

import java.io.Serializable

data class DialogModel(
    //弹框图片
    var img: String? = null,
    // 立即领取type
    val actionType: String? = null,
    // 奖励币个数
    val awardNum: Long? = 0,
    val id: String? = "",
    // 弹框标题
    val name: String? = null,
    // 弹框类型
    val type: Int = 0,
    var imgPath: String? = null,
    var popNum: Long = 0,
    var version: Int = 0,
    //弹窗位置
    var position: String,
    val uniqueKey: String = ""
) : Serializable
