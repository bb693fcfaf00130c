/*
 * Enumerates two adapter operation kinds; the constants carry no fields or behaviour.
 */
package com.cynonor.filinovel.base.adapter

enum class AdapterOperationEnum {
    CHAPTER_MORE,
    END
}
