/*
 * Presents one external account, with its link status, as a dashboard entry. The generic visit
 * sorts the account into a client-side kind by checking, in order, for a linked asset, a mortgage
 * or HELOC subtype and a Tortarix institution logo. Each display getter passes that method an
 * anonymous visitor that maps the kind to one value: entity type, logo, color, label or category.
 * The last-updated time and the error display come instead from the link status's actionable
 * state, through a second visitor. A separate overload hands the raw account to a
 * DashboardEntityType visitor, using linked asset and linked debt as its tests.
 */
package com.tortarix.model.dashboard;

import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkActionableState;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.external.ExternalAccountExtensionsKt;
import com.tortarix.model.external.GenericDebtExtensionsKt;
import com.tortarix.model.link.InstitutionLogoExtensionsKt;
import com.tortarix.model.utils.ExternalAccountUtil;
import com.tortarix.models.R;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Each instance keeps the account and link status passed to the constructor. No method replaces
 * them, and only the click listener can change afterwards.
 */
public class ExternalAccountWrapper implements DashboardEntity {

  /**
   * Client-side kinds of external account. Each constant's visit calls the visitor method with its
   * own name and drops the result.
   */
  public enum ClientExternalAccountType {
    EXTERNAL_ACCOUNT {
      @Override public void visit(Visitor visitor) {
        visitor.visitExternalAccount();
      }
    },
    REAL_ESTATE {
      @Override public void visit(Visitor visitor) {
        visitor.visitRealEstate();
      }
    },
    MORTGAGE {
      @Override public void visit(Visitor visitor) {
        visitor.visitMortgage();
      }
    },
    MANUAL_ASSET {
      @Override public void visit(Visitor visitor) {
        visitor.visitManualAsset();
      }
    },
    MANUAL_LIABILITY {
      @Override public void visit(Visitor visitor) {
        visitor.visitManualLiability();
      }
    },
    TORTARIX_EXTERNAL_ACCOUNT {
      @Override public void visit(Visitor visitor) {
        visitor.visitTortarixExternalAccount();
      }
    };

    /**
     * Has one method per kind, all returning T. This lets each getter below turn a kind into its
     * own value with one anonymous class.
     */
    public interface Visitor<T> {
      T visitExternalAccount();

      T visitRealEstate();

      T visitMortgage();

      T visitManualAsset();

      T visitManualLiability();

      T visitTortarixExternalAccount();
    }

    /**
     * Takes a raw Visitor and returns nothing, so any result is lost. Getters that need a value
     * use the wrapper's generic visit instead.
     */
    public abstract void visit(Visitor visitor);
  }

  private ExternalAccount externalAccount;
  private ExternalAccountLinkStatus linkStatus;
  /**
   * Stays null until setEntityClickedListener is called, and getEntityClickedListener returns null
   * until then.
   */
  private DashboardEntityClickedListener entityClickedListener;

  /**
   * The constructor does no null checks. Both arguments must be non-null, because the kind checks
   * and the link-state getters dereference them on every call.
   */
  public ExternalAccountWrapper(ExternalAccount externalAccount,
                                ExternalAccountLinkStatus linkStatus) {
    this.externalAccount = externalAccount;
    this.linkStatus = linkStatus;
  }

  /**
   * The order of the checks decides the kind. A linked asset comes first, so a mortgage-subtype
   * account with a linked asset counts as real estate. A MORTGAGE or HELOC subtype comes before
   * the Tortarix logo check.
   */
  public <T> T visit(ClientExternalAccountType.Visitor<T> visitor) {
    if (externalAccount.getLinkedAsset() != null) {
      return visitor.visitRealEstate();
    } else if (ExternalAccountSubtype.MORTGAGE.equals(externalAccount.getSubtype())
        || ExternalAccountSubtype.HELOC.equals(externalAccount.getSubtype())) {
      return visitor.visitMortgage();
    } else if (InstitutionLogoExtensionsKt.isTortarixExternalAccount(
        externalAccount.getInstitutionLogoIdentifier())) {
      // Example: an account with no linked asset and a CHECKING-like subtype but a Tortarix logo
      // identifier lands here. The same logo on a HELOC account would already have returned at the
      // mortgage branch.
      return visitor.visitTortarixExternalAccount();
    } else {
      return visitor.visitExternalAccount();
    }
  }

  /**
   * Maps each kind one-to-one onto the DashboardEntityType constant of the same name.
   */
  @Override public DashboardEntityType getType() {
    return visit(new ClientExternalAccountType.Visitor<DashboardEntityType>() {
      @Override public DashboardEntityType visitExternalAccount() {
        return DashboardEntityType.EXTERNAL_ACCOUNT;
      }

      @Override public DashboardEntityType visitRealEstate() {
        return DashboardEntityType.REAL_ESTATE;
      }

      @Override public DashboardEntityType visitMortgage() {
        return DashboardEntityType.MORTGAGE;
      }

      @Override public DashboardEntityType visitManualAsset() {
        return DashboardEntityType.MANUAL_ASSET;
      }

      @Override public DashboardEntityType visitManualLiability() {
        return DashboardEntityType.MANUAL_LIABILITY;
      }

      @Override public DashboardEntityType visitTortarixExternalAccount() {
        return DashboardEntityType.TORTARIX_EXTERNAL_ACCOUNT;
      }
    });
  }

  /**
   * Plain external accounts show their institution's logo. Real estate, manual and Tortarix kinds
   * get fixed bundled icons.
   */
  @SuppressWarnings("deprecation") @Override public MulticolorDrawable getLogo() {
    return visit(new ClientExternalAccountType.Visitor<MulticolorDrawable>() {
      @Override public MulticolorDrawable visitExternalAccount() {
        return InstitutionLogoExtensionsKt.getLogoDrawable(externalAccount.getInstitutionLogoIdentifier());
      }

      @Override public MulticolorDrawable visitRealEstate() {
        return new MulticolorDrawable(R.drawable.models_real_estate_icon_multicolor);
      }

      @Override public MulticolorDrawable visitMortgage() {
        // Only a link vendor equal to "MANUAL" gets the generic mortgage icon. Any other vendor,
        // including null, falls back to the institution logo, and calling equals on the literal
        // keeps a null vendor from throwing.
        return "MANUAL".equals(externalAccount.getLinkVendor())
            ? new MulticolorDrawable(R.drawable.models_mortgage_icon_multicolor)
            : InstitutionLogoExtensionsKt.getLogoDrawable(externalAccount.getInstitutionLogoIdentifier());
      }

      @Override public MulticolorDrawable visitManualAsset() {
        return new MulticolorDrawable(R.drawable.models_asset_icon_multicolor);
      }

      @Override public MulticolorDrawable visitManualLiability() {
        return new MulticolorDrawable(R.drawable.models_liability_icon_multicolor);
      }

      @Override public MulticolorDrawable visitTortarixExternalAccount() {
        return new MulticolorDrawable(R.drawable.models_bank_logo_wf_multicolor);
      }
    });
  }

  /**
   * Returns a color resource id, boxed by the Integer visitor and unboxed on return. Fixed-icon
   * kinds use the default bank color, and Tortarix accounts use their own.
   */
  @Override public int getColor() {
    return visit(new ClientExternalAccountType.Visitor<Integer>() {
      @Override public Integer visitExternalAccount() {
        return InstitutionLogoExtensionsKt.getColorRes(externalAccount.getInstitutionLogoIdentifier());
      }

      @Override public Integer visitRealEstate() {
        return R.color.models_bank_color_default;
      }

      @Override public Integer visitMortgage() {
        // Uses the same "MANUAL" vendor test as getLogo, so a mortgage's color and icon come from
        // the same source.
        return "MANUAL".equals(externalAccount.getLinkVendor())
            ? R.color.models_bank_color_default
            : InstitutionLogoExtensionsKt.getColorRes(externalAccount.getInstitutionLogoIdentifier());
      }

      @Override public Integer visitManualAsset() {
        return R.color.models_bank_color_default;
      }

      @Override public Integer visitManualLiability() {
        return R.color.models_bank_color_default;
      }

      @Override public Integer visitTortarixExternalAccount() {
        return R.color.models_bank_color_tortarix_spouse;
      }
    });
  }

  /**
   * The account's own name is shown for every kind. Only the secondary line varies by kind.
   */
  @Override public String getPrimaryDisplayName() {
    return externalAccount.getName();
  }

  /**
   * Real estate, mortgage and Tortarix accounts get fixed labels. The other kinds show the
   * institution's display name.
   */
  @Override public String getSecondaryDisplayName() {
    return visit(new ClientExternalAccountType.Visitor<String>() {
      @Override public String visitExternalAccount() {
        return externalAccount.getInstitutionDisplayName();
      }

      @Override public String visitRealEstate() {
        return "Real Estate Property";
      }

      @Override public String visitMortgage() {
        return "Real Estate Mortgage";
      }

      @Override public String visitManualAsset() {
        return externalAccount.getInstitutionDisplayName();
      }

      @Override public String visitManualLiability() {
        return externalAccount.getInstitutionDisplayName();
      }

      @Override public String visitTortarixExternalAccount() {
        return "Tortarix External Account";
      }
    });
  }

  @Override public DateTime getLastUpdated() {
    // Computed before the state is known, even though four of the six cases ignore it.
    final DateTime updatedAt = ExternalAccountExtensionsKt.getLastUpdatedAt(externalAccount);
    // A timestamp is returned only for the GOOD and UNSUPPORTED states. Every other state,
    // including an unknown enum value, yields null, so callers must handle a missing date.
    return linkStatus.getActionableState()
        .visit(new ExternalAccountLinkActionableState.ExternalAccountLinkActionableStateVisitor<DateTime>() {
          @Override public DateTime caseUnsupported(ExternalAccountLinkActionableState self) {
            return updatedAt;
          }

          @Override public DateTime caseActionable(ExternalAccountLinkActionableState self) {
            return null;
          }

          @Override public DateTime caseGood(ExternalAccountLinkActionableState self) {
            return updatedAt;
          }

          @Override public DateTime caseEnumDefaultValue(ExternalAccountLinkActionableState self) {
            return null;
          }

          @Override public DateTime caseNeedsMigration(ExternalAccountLinkActionableState self) {
            return null;
          }

          @Override public DateTime caseNonActionable(ExternalAccountLinkActionableState self) {
            return null;
          }
        });
  }

  /**
   * UNSUPPORTED and NON_ACTIONABLE show the link as temporarily down. ACTIONABLE, GOOD and
   * NEEDS_MIGRATION ask the user to renew the link. A state this build cannot recognise arrives as
   * the enum default and asks for an app update.
   */
  @Override public ErrorDisplay getLastUpdatedErrorDisplayType() {
    return linkStatus.getActionableState().visit(
        new ExternalAccountLinkActionableState.ExternalAccountLinkActionableStateVisitor<ErrorDisplay>() {
          @Override public ErrorDisplay caseUnsupported(ExternalAccountLinkActionableState self) {
            return ErrorDisplay.LINK_TEMP_DOWN;
          }

          @Override public ErrorDisplay caseActionable(ExternalAccountLinkActionableState self) {
            return ErrorDisplay.RENEW_LINK;
          }

          @Override public ErrorDisplay caseGood(ExternalAccountLinkActionableState self) {
            return ErrorDisplay.RENEW_LINK;
          }

          @Override public ErrorDisplay caseEnumDefaultValue(ExternalAccountLinkActionableState s) {
            return ErrorDisplay.UPDATE_APP;
          }

          @Override public ErrorDisplay caseNeedsMigration(ExternalAccountLinkActionableState s) {
            return ErrorDisplay.RENEW_LINK;
          }

          @Override public ErrorDisplay caseNonActionable(ExternalAccountLinkActionableState s) {
            return ErrorDisplay.LINK_TEMP_DOWN;
          }
        });
  }

  @Override public BigDecimal getAccountValue() {
    return externalAccount.getMarketValue();
  }

  /**
   * Returns the interest rate only when shouldShowApy allows it for this account, and null
   * otherwise, so the dashboard hides the rate.
   */
  @Override public BigDecimal getAccountApyForDashboard() {
    if (ExternalAccountExtensionsKt.shouldShowApy(externalAccount)) {
      return externalAccount.getInterestRate();
    }
    return null;
  }

  /**
   * Only plain external accounts ask ExternalAccountUtil for a category. Real estate and manual
   * assets are fixed as assets, and mortgages and manual liabilities as liabilities.
   */
  @Override public ExternalAccountUtil.Category getDashboardAccountCategory() {
    return visit(new ClientExternalAccountType.Visitor<ExternalAccountUtil.Category>() {
      @Override public ExternalAccountUtil.Category visitExternalAccount() {
        return ExternalAccountUtil.getAccountCategory(externalAccount);
      }

      @Override public ExternalAccountUtil.Category visitRealEstate() {
        return ExternalAccountUtil.Category.ASSETS;
      }

      @Override public ExternalAccountUtil.Category visitMortgage() {
        return ExternalAccountUtil.Category.LIABILITIES;
      }

      @Override public ExternalAccountUtil.Category visitManualAsset() {
        return ExternalAccountUtil.Category.ASSETS;
      }

      @Override public ExternalAccountUtil.Category visitManualLiability() {
        return ExternalAccountUtil.Category.LIABILITIES;
      }

      // A Tortarix external account counts as cash only when its category is DEPOSITORY. Every
      // other category is grouped as investment.
      @Override public ExternalAccountUtil.Category visitTortarixExternalAccount() {
        // equals is called on the account's category, so a Tortarix account must have a non-null
        // category here or this throws.
        if (externalAccount.getCategory().equals(ExternalAccount.CategoryEnum.DEPOSITORY)) {
          return ExternalAccountUtil.Category.CASH;
        } else {
          return ExternalAccountUtil.Category.INVESTMENT;
        }
      }
    });
  }

  @Override public void setEntityClickedListener(DashboardEntityClickedListener entityClickedListener) {
    this.entityClickedListener = entityClickedListener;
  }

  @Override public DashboardEntityClickedListener getEntityClickedListener() {
    return entityClickedListener;
  }

  public ExternalAccount getExternalAccount() {
    return externalAccount;
  }

  public ExternalAccountLinkStatus getLinkStatus() {
    return linkStatus;
  }

  /**
   * Returns a string resource id for the "needs additional info" decoration when the account is
   * eligible for generic debt but has none yet. Zero means no extra action text.
   */
  @Override public int additionalActionText() {
    if (GenericDebtExtensionsKt.isEligibleGenericDebt(externalAccount)
        && !GenericDebtExtensionsKt.hasGenericDebt(externalAccount)) {
      return R.string.models_loan_decoration_need_additional_info;
    }
    return 0;
  }

  /**
   * Classifies by linked asset, then linked debt, and ignores the subtype and logo. For example, a
   * HELOC account with no linked debt reaches visitExternalAccount here, while getType reports
   * MORTGAGE for it.
   */
  @Override public void visit(DashboardEntityType.Visitor visitor) {
    if (externalAccount.getLinkedAsset() != null) {
      visitor.visitRealEstate(externalAccount);
    } else if (externalAccount.getLinkedDebt() != null) {
      visitor.visitMortgage(externalAccount);
    } else {
      visitor.visitExternalAccount(externalAccount);
    }
  }
}
