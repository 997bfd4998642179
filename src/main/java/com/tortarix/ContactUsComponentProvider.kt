/*
 * Static holder for the contact-us component; null until something assigns it.
 */
package com.tortarix

object ContactUsComponentProvider {
  var contactUsComponent: ContactUsComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector() = contactUsComponent
}
