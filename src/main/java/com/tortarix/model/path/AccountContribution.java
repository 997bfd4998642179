/*
 * Wraps a RetirementAccountContribution with a resolved account id, its display name and its
 * contribution type, and picks a multicolor logo drawable for a contribution. The id prefers the
 * customer account id over the external one. The logo depends on whether the type is INTERNAL,
 * GHOST or anything else.
 */
package com.tortarix.model.path;

import com.tortarix.model.RetirementAccountContribution;
import com.tortarix.model.RetirementAccountContributionType;
import com.tortarix.model.link.InstitutionLogoExtensionsKt;
import com.tortarix.models.R;
import com.tortarix.preconditions.Preconditions;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;

public final class AccountContribution {

    private String accountId;
    private String name;
    private RetirementAccountContributionType accountContributionType;
    private RetirementAccountContribution retirementAccountContribution;

    /**
     * Resolves the id and name once, so the wrapper's accountId and name keep the values read here
     * while the source object is still kept and returned. A null argument throws
     * NullPointerException.
     */
    public static AccountContribution from(RetirementAccountContribution retirementAccountContribution) {
        return new AccountContribution(getAccountId(retirementAccountContribution),
            retirementAccountContribution.getDisplayName(),
            retirementAccountContribution.getRetirementAccountContributionType(),
            retirementAccountContribution);
    }

    private AccountContribution(String accountId, String name, RetirementAccountContributionType accountContributionType,
        RetirementAccountContribution retirementAccountContribution) {
        this.accountId = accountId;
        this.name = name;
        this.accountContributionType = accountContributionType;
        this.retirementAccountContribution = retirementAccountContribution;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public RetirementAccountContributionType getAccountContributionType() {
        return accountContributionType;
    }

    public RetirementAccountContribution getRetirementAccountContribution() {
        return retirementAccountContribution;
    }

    /**
     * The customer account id wins when both ids are set. The method returns null when neither is
     * set, so the wrapper's getAccountId() can be null.
     */
    public static String getAccountId(RetirementAccountContribution retirementAccountContribution) {
        if (retirementAccountContribution.getCustomerAccountId() != null) {
            return retirementAccountContribution.getCustomerAccountId();
        } else if (retirementAccountContribution.getExternalAccountId() != null) {
            return retirementAccountContribution.getExternalAccountId();
        } else {
            return null;
        }
    }

    /**
     * INTERNAL contributions get one of two logos depending on the user-linked flag, with false
     * passed as the fallback when that flag is null. GHOST gets the ghost icon, and every other
     * type is resolved from the institution logo identifier. The type is dereferenced directly, so
     * it must not be null.
     */
    public static MulticolorDrawable getLogoIcon(RetirementAccountContribution retirementAccountContribution) {
        if (retirementAccountContribution.getRetirementAccountContributionType().equals(RetirementAccountContributionType.INTERNAL)) {
            if (Preconditions.firstNonNull(retirementAccountContribution.getUserLinked(), false)) {
                return new MulticolorDrawable(R.drawable.models_bank_logo_wf_multicolor);
            } else {
                return new MulticolorDrawable(R.drawable.models_purple_wf_logo_multicolor);
            }
        } else if (retirementAccountContribution.getRetirementAccountContributionType().equals(RetirementAccountContributionType.GHOST)) {
            return new MulticolorDrawable(R.drawable.models_ghost_wf_icon_multicolor);
        } else {
            return InstitutionLogoExtensionsKt.getLogoDrawable(retirementAccountContribution.getInstitutionLogoIdentifier());
        }
    }
}
