@file:JvmName("ToolkitListItemViewModelKt")

package com.tortarix.basis.ui.list

const val NO_ITEM_ID = 0L

/**
 * Null fields count as 0. For example, fields (1, null) give 31 * 1 + 0 = 31.
 */
internal fun computeHashcodeUsingFields(vararg fields: Any?): Long =
    fields.fold(0L) { acc: Long, field: Any? ->
      31 * acc + (field?.hashCode() ?: 0)
    }

/**
 * Computes a 31-based polynomial hash over the characters of [tag].
 */
fun computeHashFromTag(tag: String): Long =
    tag.foldIndexed(0L) { _: Int, acc: Long, c: Char ->
      31 * acc + c.hashCode()
    }
