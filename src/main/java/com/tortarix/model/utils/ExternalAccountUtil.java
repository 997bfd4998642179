/*
 * Turns external account enums into display data. One map gives each subtype a string resource id
 * and another sorts each account category into one of five sections; both maps are filled once in
 * the static block before any lookup runs. The display converter and getSubtypeDisplayNameRes read
 * the first map, and getAccountCategory reads the second. Each Category carries a sort order and a
 * section-name resource, and hands a visitor to the matching callback through accept or visit. A
 * position comparator and an RxJava Function that merges the subtypes of many display categories
 * into one list sit alongside these lookups.
 */
package com.tortarix.model.utils;

import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountPosition;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategories;
import com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.ExternalAccountSubtypes;
import com.tortarix.models.R;
import com.tortarix.views.DisplayConverter;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;

public final class ExternalAccountUtil {

  /**
   * Gets the resource id from getSubtypeDisplayNameRes and resolves it through the given context,
   * so it shares that method's rule that the subtype must have an entry in the map.
   */
  public static final DisplayConverter<ExternalAccountSubtype> EXTERNAL_ACCOUNT_SUBTYPE_DISPLAY_CONVERTER = (context, externalAccountSubtype) -> context.getString(getSubtypeDisplayNameRes(externalAccountSubtype));

  /**
   * Holds the string resource id for each subtype; an EnumMap keys on the enum constants, so
   * lookups do not depend on names.
   */
  private static final EnumMap<ExternalAccountSubtype, Integer> SUBTYPE_DISPLAY_NAME_RES = new EnumMap<>(ExternalAccountSubtype.class);
  /**
   * Many account categories share one section here: DEPOSITORY and CASH both become CASH, and
   * CREDIT, LOAN and OTHER_LIABILITY all become LIABILITIES.
   */
  private static final EnumMap<ExternalAccount.CategoryEnum, Category> TYPE_CATEGORY = new EnumMap<>(ExternalAccount.CategoryEnum.class);

  static {
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.DEPOSITORY, R.string.models_external_account_subtype_depository);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.CHECKING, R.string.models_external_account_subtype_checking);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.SAVINGS, R.string.models_external_account_subtype_savings);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.CREDIT, R.string.models_external_account_subtype_credit);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE, R.string.models_external_account_subtype_brokerage);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_INDIVIDUAL, R.string.models_external_account_subtype_brokerage_individual);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_JOINT, R.string.models_external_account_subtype_brokerage_joint);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_TRUST, R.string.models_external_account_subtype_brokerage_trust);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_IRA_TRADITIONAL, R.string.models_external_account_subtype_brokerage_ira_traditional);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_SIMPLE_IRA, R.string.models_external_account_subtype_brokerage_simple_ira);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_IRA_ROTH, R.string.models_external_account_subtype_brokerage_ira_roth);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_IRA_SEP, R.string.models_external_account_subtype_brokerage_ira_sep);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_TRADITIONAL_401K, R.string.models_external_account_subtype_brokerage_traditional_401k);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_ROTH_401K, R.string.models_external_account_subtype_brokerage_roth_401k);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_401A, R.string.models_external_account_subtype_brokerage_401a);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_403B, R.string.models_external_account_subtype_brokerage_403b);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_457B, R.string.models_external_account_subtype_brokerage_457b);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_529, R.string.models_external_account_subtype_brokerage_529);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_HSA, R.string.models_external_account_subtype_brokerage_hsa);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_THRIFT_SAVINGS_PLAN, R.string.models_external_account_subtype_brokerage_thrift_savings_plan);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_NON_TAXABLE_OTHER, R.string.models_external_account_subtype_brokerage_non_taxable_other);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_TAXABLE_OTHER, R.string.models_external_account_subtype_brokerage_taxable_other);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_STOCK_PLAN, R.string.models_external_account_subtype_brokerage_stock_plan);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_PENSION, R.string.models_external_account_subtype_brokerage_pension);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_VARIABLE_ANNUITY, R.string.models_external_account_subtype_brokerage_variable_annuity);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.HELOC, R.string.models_external_account_subtype_heloc);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.LOAN, R.string.models_external_account_subtype_loan);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.STUDENT_LOAN, R.string.models_external_account_subtype_student_loan);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.AUTO_LOAN, R.string.models_external_account_subtype_auto_loan);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.MORTGAGE, R.string.models_external_account_subtype_mortgage);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.REAL_ESTATE, R.string.models_external_account_subtype_real_estate);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.INSURANCE, R.string.models_external_account_subtype_insurance);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.FIXED_ANNUITY, R.string.models_external_account_subtype_fixed_annuity);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.ANNUITY, R.string.models_external_account_subtype_annuity);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.REWARDS, R.string.models_external_account_subtype_rewards);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.UNKNOWN, R.string.models_external_account_subtype_unknown);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.CASH, R.string.models_external_account_subtype_cash);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.ART, R.string.models_external_account_subtype_art);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.WINE, R.string.models_external_account_subtype_wine);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.JEWELRY, R.string.models_external_account_subtype_jewelry);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.OTHER_COLLECTIBLE, R.string.models_external_account_subtype_other_collectible);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.CAR, R.string.models_external_account_subtype_car);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.OTHER_ASSET, R.string.models_external_account_subtype_other_asset);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.OTHER_LIABILITY, R.string.models_external_account_subtype_other_liability);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.CRYPTOCURRENCY, R.string.models_external_account_subtype_other_cryptocurrency);
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.BROKERAGE_COVERDELL_ESA, R.string.models_external_account_subtype_brokerage_coverdell_esa);
    // The fallback value reuses the UNKNOWN label, so a subtype the client could not parse shows
    // the same text as UNKNOWN.
    SUBTYPE_DISPLAY_NAME_RES.put(ExternalAccountSubtype.ENUM_DEFAULT_VALUE, R.string.models_external_account_subtype_unknown);

    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.DEPOSITORY, Category.CASH);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.CREDIT, Category.LIABILITIES);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.BROKERAGE, Category.INVESTMENT);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.LOAN, Category.LIABILITIES);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.REAL_ESTATE, Category.ASSETS);
    // INSURANCE, UNKNOWN, ENUM_DEFAULT_VALUE and CRYPTOCURRENCY all fall into the OTHER section.
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.INSURANCE, Category.OTHER);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.UNKNOWN, Category.OTHER);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.ENUM_DEFAULT_VALUE, Category.OTHER);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.CASH, Category.CASH);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.COLLECTIBLE, Category.ASSETS);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.CAR, Category.ASSETS);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.OTHER_ASSET, Category.ASSETS);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.OTHER_LIABILITY, Category.LIABILITIES);
    TYPE_CATEGORY.put(ExternalAccount.CategoryEnum.CRYPTOCURRENCY, Category.OTHER);
  }

  // Orders positions by value, largest first.
  public static final Comparator<ExternalAccountPosition> VALUE_COMPARATOR = (p1, p2) -> p2.getValue().compareTo(p1.getValue());

  // Collects the distinct subtypes of all categories, keeping first-seen order.
  public static final Function<ExternalAccountSubTypeDisplayCategories, ExternalAccountSubtypes> CATEGORIES_TO_SUBTYPES_FLATMAP = categories -> {
    // Collects into a list rather than a set so the output keeps the order in which subtypes first
    // appear.
    List<ExternalAccountSubtype> subtypes = new ArrayList<>();
    for (ExternalAccountSubTypeDisplayCategoryInfo categoryInfo : categories.getCategories()) {
      for (ExternalAccountSubtype subtype : categoryInfo.getSubtypes()) {
        // Drops repeats by a linear scan: categories [A: CHECKING, SAVINGS] and [B: SAVINGS, CASH]
        // give CHECKING, SAVINGS, CASH. The scan makes the cost grow with the square of the
        // subtype count.
        if (!subtypes.contains(subtype)) {
          subtypes.add(subtype);
        }
      }
    }
    // Wraps the merged list in an ExternalAccountSubtypes value through its builder.
    return ExternalAccountSubtypes.with().subtypes(subtypes).build();
  };

  /**
   * Private so the class only serves its static members.
   */
  private ExternalAccountUtil() {
  }

  /**
   * Each constant overrides accept to call its own visitor method, so adding a constant forces it
   * to supply an accept body.
   */
  public enum Category {
    CASH(0, R.string.models_cash_section_name) {
      @Override
      public void accept(AccountCategoryVisitor visitor) {
        visitor.visitCash();
      }
    },
    INVESTMENT(1, R.string.models_investments_section_name) {
      @Override
      public void accept(AccountCategoryVisitor visitor) {
        visitor.visitInvestment();
      }
    },
    ASSETS(2, R.string.models_assets_section_name) {
      @Override
      public void accept(AccountCategoryVisitor visitor) {
        visitor.visitAssets();
      }
    },
    LIABILITIES(3, R.string.models_liabilities_section_name) {
      @Override
      public void accept(AccountCategoryVisitor visitor) {
        visitor.visitLiabilities();
      }
    },
    OTHER(4, R.string.models_other_section_name) {
      @Override
      public void accept(AccountCategoryVisitor visitor) {
        visitor.visitOther();
      }
    };

    /**
     * String resource id for the section heading.
     */
    private final int displayString;
    /**
     * Explicit sort position, kept apart from ordinal(); it now runs 0 to 4 in declaration order.
     */
    private final int order;

    /**
     * The arguments come as (order, displayString), the reverse of the field order: CASH(0, ...)
     * stores 0 as order.
     */
    Category(int order, int displayString) {
      this.displayString = displayString;
      this.order = order;
    }

    public int getDisplayString() {
      return displayString;
    }

    public int getOrder() {
      return order;
    }

    /**
     * Dispatch goes through each constant's own override, with no equality checks.
     */
    public abstract void accept(AccountCategoryVisitor visitor);

    /**
     * Does the same dispatch as accept through an equality chain; all five constants are tested,
     * so no current constant reaches the throwing branch.
     */
    public void visit(AccountCategoryVisitor visitor) {
      if (INVESTMENT.equals(this)) {
        visitor.visitInvestment();
      } else if (CASH.equals(this)) {
        visitor.visitCash();
      } else if (ASSETS.equals(this)) {
        visitor.visitAssets();
      } else if (LIABILITIES.equals(this)) {
        visitor.visitLiabilities();
      } else if (OTHER.equals(this)) {
        visitor.visitOther();
      } else {
        throw new IllegalStateException("New Category not handled");
      }
    }

    /**
     * Has one callback per Category constant; both accept and visit call exactly one of them.
     */
    public interface AccountCategoryVisitor {
      void visitCash();

      void visitInvestment();

      void visitAssets();

      void visitLiabilities();

      void visitOther();
    }
  }

  /**
   * EnumMap.get returns null for a category with no entry, including a null category, so callers
   * can get null back.
   */
  public static Category getAccountCategory(ExternalAccount account) {
    return TYPE_CATEGORY.get(account.getCategory());
  }

  /**
   * Unboxes the map value to int, so a subtype with no entry, or null, makes get return null and
   * throws NullPointerException.
   */
  public static int getSubtypeDisplayNameRes(ExternalAccountSubtype externalAccountSubtype) {
    return SUBTYPE_DISPLAY_NAME_RES.get(externalAccountSubtype);
  }

  /**
   * Builds a new list without ENUM_DEFAULT_VALUE and leaves the input untouched. Order and
   * duplicates stay as they were, so [CHECKING, ENUM_DEFAULT_VALUE, SAVINGS] gives [CHECKING,
   * SAVINGS].
   */
  public static List<ExternalAccountSubtype> getSelectableExternalAccountSubtypeFrom(List<ExternalAccountSubtype> values) {
    List<ExternalAccountSubtype> externalAccountSubtypes = new ArrayList<>();
    for (ExternalAccountSubtype value : values) {
      if (!ExternalAccountSubtype.ENUM_DEFAULT_VALUE.equals(value)) {
        externalAccountSubtypes.add(value);
      }
    }
    return externalAccountSubtypes;
  }

}
