/*
 * Accepts a parallel linking result only when its second component contains MENU_UPDATE.
 */
package com.tortarix.linking.ui.external

import com.tortarix.ui.linkprogress.ParallelLinkingResult
import com.tortarix.ui.linkprogress.RequestTag

internal object MenuUpdateRequestFilter : (ParallelLinkingResult) -> Boolean {
  override fun invoke(result: ParallelLinkingResult) = result.component2().contains(RequestTag.MENU_UPDATE)
}
