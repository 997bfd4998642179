/*
 * Holds one process-wide PathComponent reference that callers set and read back; both getters
 * return null until setPathComponent runs.
 */
package com.tortarix.path

import kotlin.jvm.JvmStatic

object PathComponentProvider {
  private var pathComponent: PathComponent? = null

  fun getPathComponent(): PathComponent? = pathComponent

  @JvmStatic
  fun injector(): PathComponent? = pathComponent

  @JvmStatic
  fun setPathComponent(pathComponent: PathComponent?) {
    PathComponentProvider.pathComponent = pathComponent
  }
}
