/*
 * Names the sections of a typography gallery tab: styles, annotation and others.
 */
package com.tortarix.uitoolkitgallery.compose

enum class TypographyTab {
  STYLES,
  ANNOTATION,
  OTHERS,
}
