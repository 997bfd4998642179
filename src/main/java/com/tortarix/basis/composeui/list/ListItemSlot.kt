/*
 * Names the content positions a list item can fill.
 */
package com.tortarix.basis.composeui.list

enum class ListItemSlot {
    PRIMARY_CONTENT,
    SECONDARY_CONTENT,
    PRIMARY_VALUE,
    SECONDARY_VALUE,
    HEADING_PRIMARY,
}
