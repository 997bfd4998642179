/*
 * Holds a global TransferComponent reference, null until assigned, read through injector().
 */
package com.tortarix.transfer

import kotlin.jvm.JvmStatic

object TransferComponentProvider {

  var transferComponent: TransferComponent? = null
    @JvmStatic set

  @JvmStatic
  fun injector(): TransferComponent? = transferComponent
}
