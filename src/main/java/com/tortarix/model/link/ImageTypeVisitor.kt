/*
 * Declares one callback for each image kind: base64 data, default, or URL.
 */
package com.tortarix.model.link

interface ImageTypeVisitor {
  fun visitDataBase64()
  fun visitDefault()
  fun visitUrl()
}
