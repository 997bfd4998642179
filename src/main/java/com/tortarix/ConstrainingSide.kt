/*
 * Two-value choice of constraining axis: horizontal or vertical.
 */
package com.tortarix

enum class ConstrainingSide {
  HORIZONTAL,
  VERTICAL;
}
