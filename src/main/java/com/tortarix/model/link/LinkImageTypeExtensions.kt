/*
 * Dispatches an ImageType to the matching ImageTypeVisitor callback, one per enum constant.
 */
package com.tortarix.model.link

import com.tortarix.model.ImageType

fun ImageTypeVisitor.visit(visitor: ImageType) = when (visitor) {
  ImageType.ENUM_DEFAULT_VALUE -> visitDefault()
  ImageType.DATA_BASE_64 -> visitDataBase64()
  ImageType.URL -> visitUrl()
}
