/*
 * Pairs an untyped value with a content string, starting unchecked and disabled.
 */
package com.cynonor.filinovel.model

class CommonSimpleSelectBean(var value: Any, var content: String) : CommonSelectBean()
