/*
 * Callbacks for five click events. Only the methodology-link callback receives data, namely the
 * benefit it concerns.
 */
package com.tortarix.cash

import com.tortarix.model.CashAccountBenefit

interface CashMerchandiseEventHandler {
    fun onActivateButtonClicked()
    fun onExpandButtonClicked()
    fun onCloseButtonClicked()
    fun onShowFaqsButtonClicked()
    fun onBenefitMethodologyLinkClicked(personalizedBenefit: CashAccountBenefit.PersonalizedInterestAdvantageBenefit2)
}
