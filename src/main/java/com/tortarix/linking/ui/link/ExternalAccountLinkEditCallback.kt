/*
 * Contract the link edit step calls back through: continueFlow hands the step, the status and an
 * optional partial account onward, while handleLinkRemoval reports a removal.
 */
package com.tortarix.linking.ui.link

import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountLinkStatus

interface ExternalAccountLinkEditCallback {
  fun continueFlow(
    externalAccountLinkEditStep: ExternalAccountLinkEditStep,
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    partialMortgage:
    ExternalAccount?
  )

  fun handleLinkRemoval()
}
