/*
 * Lists three fixed modes, with ordinals following the declared order.
 */
package com.tortarix.integrationserver.um

enum class MultipleDestinationMode {
  TWO_SCHEDULED, ONE_INITIATED_ONE_COMPLETED, TWO_COMPLETED
}
