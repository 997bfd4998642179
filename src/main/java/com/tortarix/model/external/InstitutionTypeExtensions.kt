/*
 * Identifies manual assets and manual liabilities by the institution logo identifier alone, and an
 * account with any other identifier is false for both.
 */
package com.tortarix.model.external

import com.tortarix.model.ExternalAccount
import com.tortarix.model.InstitutionLogoIdentifier

fun ExternalAccount.isManualAsset(): Boolean =
    institutionLogoIdentifier == InstitutionLogoIdentifier.MANUAL_ASSET


fun ExternalAccount.isManualLiability(): Boolean =
    institutionLogoIdentifier == InstitutionLogoIdentifier.MANUAL_LIABILITY
