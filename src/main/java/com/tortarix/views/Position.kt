/*
 * Enumerates four sides: left, top, right and bottom.
 */
package com.tortarix.views

enum class Position {
    LEFT, TOP, RIGHT, BOTTOM
}
