/*
 * Looks up which experiments gate a given kind of deep link.
 */
package com.tortarix.deeplink

import com.tortarix.laboratory.Experiment

class ExperimentAwareDeepLinkAssociations(
  private val associations: Map<DeepLinkIdentifier<*>, List<Experiment>>,
) {
  /**
   * Null means no gating.
   */
  operator fun get(key: DeepLinkIdentifier<*>): List<Experiment>? = associations[key]
}
