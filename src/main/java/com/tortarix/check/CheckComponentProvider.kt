/*
 * Holds the check subcomponent globally; injector() returns null until checkComponent is set.
 */
package com.tortarix.check

object CheckComponentProvider {
  @set:JvmStatic var checkComponent: CheckComponent? = null

  @JvmStatic fun injector(): CheckComponent? = checkComponent
}
