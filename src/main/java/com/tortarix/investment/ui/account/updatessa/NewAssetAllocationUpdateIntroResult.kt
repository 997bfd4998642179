/*
 * Two singleton outcomes, Continue and Exit, that an intro step can report.
 */
package com.tortarix.investment.ui.account.updatessa

public sealed interface NewAssetAllocationUpdateIntroResult {
    public object Continue : NewAssetAllocationUpdateIntroResult

    public object Exit : NewAssetAllocationUpdateIntroResult
}
