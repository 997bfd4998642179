/*
 * Returns a function that reruns loadExploreSections on this step each time it is called.
 */
package com.tortarix.explore

fun ExploreInvestmentsStep.retryLoadExploreSections(): () -> Unit = {
  loadExploreSections()
}
