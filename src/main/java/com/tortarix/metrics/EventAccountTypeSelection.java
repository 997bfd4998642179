/*
 * Holds the four required values of an account type selection event (an account subtype, an add-on
 * flag, an intent and a high-value-action flag) in an object with no setters, which Jackson maps
 * to snake_case JSON keys. Instances are made through Builder, reached by with() or copy().
 * build() writes a debug line from nullabilityLogString() and then calls validate(), which throws
 * on the first null field; buildForTesting() skips both steps. The nested AccountSubtypeEnum lists
 * the accepted subtype strings and dispatches each constant to a visitor, with an abstract visitor
 * base that answers every case from one supplied default.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventAccountTypeSelection {

  /**
   * The logger is looked up by a fixed category string, the same one EventAddNewPortfolioName
   * uses, not by this class's name.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @Nonnull
  @JsonProperty("account_subtype")
  private AccountSubtypeEnum accountSubtype = null;

  @Nonnull
  @JsonProperty("addon_flag")
  private String addonFlag = null;

  @Nonnull
  @JsonProperty("intent")
  private String intent = null;

  @Nonnull
  @JsonProperty("high_value_action")
  private Boolean highValueAction = null;

  /**
   * Account type
   *
   * @return accountSubtype
   */
  @ApiModelProperty(required = true, value = "Account type")
  @Nonnull
  public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  /**
   * Whether account is add on or new
   *
   * @return addonFlag
   */
  @ApiModelProperty(required = true, value = "Whether account is add on or new")
  @Nonnull
  public String getAddonFlag() {
    return addonFlag;
  }

  /**
   * Cash of investiment
   *
   * @return intent
   */
  @ApiModelProperty(required = true, value = "Cash of investiment")
  @Nonnull
  public String getIntent() {
    return intent;
  }

  /**
   * Get highValueAction
   *
   * @return highValueAction
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * Reports for each field only whether it is null or present, never its value. Each field appends
   * a trailing comma, and setLength then cuts the last one off before the closing brace; with all
   * fields set the result is "nullability log for class EventAccountTypeSelection
   * {accountSubtype:present,addonFlag:present,intent:present,highValueAction:present}".
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class EventAccountTypeSelection {");
    builder.append("accountSubtype:").
        append(accountSubtype == null ? "null" : "present").
        append(",");
    builder.append("addonFlag:").
        append(addonFlag == null ? "null" : "present").
        append(",");
    builder.append("intent:").
        append(intent == null ? "null" : "present").
        append(",");
    builder.append("highValueAction:").
        append(highValueAction == null ? "null" : "present").
        append(",");
    // At least one field is always appended, so the last character here is always a comma and
    // removing it never cuts into the header.
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Checks fields in declaration order and throws IllegalArgumentException for the first null it
   * meets, so each call reports only one missing field; with addonFlag and intent both null, the
   * message names addonFlag. It is package-private, so it runs from build() or from code in the
   * same package.
   */
  void validate() {
    if (accountSubtype == null) {
      throw new IllegalArgumentException(
          "EventAccountTypeSelection: Required property accountSubtype is null");
    }
    if (addonFlag == null) {
      throw new IllegalArgumentException(
          "EventAccountTypeSelection: Required property addonFlag is null");
    }
    if (intent == null) {
      throw new IllegalArgumentException(
          "EventAccountTypeSelection: Required property intent is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException(
          "EventAccountTypeSelection: Required property highValueAction is null");
    }
  }


  /**
   * Prints the actual field values, with "null" for unset fields, unlike nullabilityLogString. The
   * enum prints its constant name, such as PERSONAL_CASH, not its JSON string "personal-cash".
   */
  @Override
  public String toString() {
    return new StringBuilder("class EventAccountTypeSelection {\n")
        .append("    accountSubtype: ").append(accountSubtype).append("\n")
        .append("    addonFlag: ").append(addonFlag).append("\n")
        .append("    intent: ").append(intent).append("\n")
        .append("    highValueAction: ").append(highValueAction).append("\n")
        .append('}').toString();
  }

  /**
   * Comparing getClass() rather than using instanceof means a subclass instance never equals a
   * plain EventAccountTypeSelection. Objects.equals treats two nulls as equal, so two unvalidated
   * instances with the same null fields compare equal. hashCode hashes the same four fields, which
   * keeps it consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventAccountTypeSelection that = (EventAccountTypeSelection) o;
    return Objects.equals(this.accountSubtype, that.accountSubtype) &&
        Objects.equals(this.addonFlag, that.addonFlag) &&
        Objects.equals(this.intent, that.intent) &&
        Objects.equals(this.highValueAction, that.highValueAction);
  }

  @Override
  public int hashCode() {
    return Objects
        .hash(accountSubtype, addonFlag, intent, highValueAction);
  }

  /**
   * Mutable, chainable holder for the same four fields. Its setters accept null despite the
   * annotations, and nothing is checked until build(). One builder can produce several instances,
   * and later setter calls do not change instances already built.
   */
  public static class Builder {

    @Nonnull
    private AccountSubtypeEnum accountSubtype = null;

    @Nonnull
    private String addonFlag = null;

    @Nonnull
    private String intent = null;

    @Nonnull
    private Boolean highValueAction = null;

    public Builder accountSubtype(@Nonnull AccountSubtypeEnum accountSubtype) {
      this.accountSubtype = accountSubtype;
      return this;
    }

    public Builder addonFlag(@Nonnull String addonFlag) {
      this.addonFlag = addonFlag;
      return this;
    }

    public Builder intent(@Nonnull String intent) {
      this.intent = intent;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Builds a validated instance of the containing class.
     */
    public EventAccountTypeSelection build() {
      EventAccountTypeSelection instance = new EventAccountTypeSelection();
      instance.accountSubtype = this.accountSubtype;
      instance.addonFlag = this.addonFlag;
      instance.intent = this.intent;
      instance.highValueAction = this.highValueAction;
      // The debug line is written before validate() runs, so a failing build still logs which
      // fields were null.
      log.debug(instance.nullabilityLogString());
      instance.validate();
      return instance;
    }

    /**
     * Builds an instance of the containing class without validation.
     */
    public EventAccountTypeSelection buildForTesting() {
      // Copies fields the same way build() does, but with no logging and no validate(), so it can
      // return instances whose required fields are null.
      EventAccountTypeSelection instance = new EventAccountTypeSelection();
      instance.accountSubtype = this.accountSubtype;
      instance.addonFlag = this.addonFlag;
      instance.intent = this.intent;
      instance.highValueAction = this.highValueAction;
      return instance;
    }

    /**
     * Builder equality compares the pending field values, so two distinct builders with the same
     * settings are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(this.accountSubtype, that.accountSubtype) &&
          Objects.equals(this.addonFlag, that.addonFlag) &&
          Objects.equals(this.intent, that.intent) &&
          Objects.equals(this.highValueAction, that.highValueAction);
    }

    @Override
    public int hashCode() {
      return Objects
          .hash(accountSubtype, addonFlag, intent, highValueAction);
    }
  }

  /**
   * Returns a builder preloaded with this instance's values; changing it and calling build()
   * yields a new instance and leaves this one unchanged.
   */
  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Reads through the getters, so a null original throws NullPointerException at the first call.
   * Values pass into the builder unchecked, so copying a buildForTesting() instance that holds
   * nulls succeeds and fails only later, at build().
   */
  public static Builder with(EventAccountTypeSelection original) {
    return new Builder()
        .accountSubtype(original.getAccountSubtype())
        .addonFlag(original.getAddonFlag())
        .intent(original.getIntent())
        .highValueAction(original.getHighValueAction());
  }

  /**
   * Account type
   */
  public enum AccountSubtypeEnum {

    @JsonProperty("college")
    COLLEGE,

    @JsonProperty("corporate-taxable")
    CORPORATE_TAXABLE,

    @JsonProperty("corporate-non-taxable")
    CORPORATE_NON_TAXABLE,

    @JsonProperty("default")
    DEFAULT,

    @JsonProperty("ira-roth-new")
    IRA_ROTH_NEW,

    @JsonProperty("ira-sep-new")
    IRA_SEP_NEW,

    @JsonProperty("ira-traditional-new")
    IRA_TRADITIONAL_NEW,

    @JsonProperty("ira-rollover-new")
    IRA_ROLLOVER_NEW,

    @JsonProperty("joint")
    JOINT,

    @JsonProperty("joint-cash")
    JOINT_CASH,

    @JsonProperty("personal")
    PERSONAL,

    @JsonProperty("personal-cash")
    PERSONAL_CASH,

    @JsonProperty("trust")
    TRUST,

    @JsonProperty("trust-cash")
    TRUST_CASH,

    @JsonProperty("personal-stock")
    PERSONAL_STOCK,

    @JsonProperty("personal-bond-ladder")
    PERSONAL_BOND_LADDER,

    @JsonProperty("trust-bond-ladder")
    TRUST_BOND_LADDER,

    @JsonProperty("joint-bond-ladder")
    JOINT_BOND_LADDER,

    /**
     * Has no JSON string of its own. Jackson picks it for an unrecognized subtype string only when
     * the mapper has READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled; otherwise an unknown
     * string fails deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Routes each constant to its matching visitor method and returns that method's result, so
     * callers can handle every subtype without their own switch. A new constant needs both a case
     * here and a method in the visitor interface.
     */
    public <T> T visit(AccountSubtypeEnumVisitor<T> visitor) {
      switch (this) {
        case COLLEGE:
          return visitor.caseCollege(this);
        case CORPORATE_TAXABLE:
          return visitor.caseCorporateTaxable(this);
        case CORPORATE_NON_TAXABLE:
          return visitor.caseCorporateNonTaxable(this);
        case DEFAULT:
          return visitor.caseDefault(this);
        case IRA_ROTH_NEW:
          return visitor.caseIraRothNew(this);
        case IRA_SEP_NEW:
          return visitor.caseIraSepNew(this);
        case IRA_TRADITIONAL_NEW:
          return visitor.caseIraTraditionalNew(this);
        case IRA_ROLLOVER_NEW:
          return visitor.caseIraRolloverNew(this);
        case JOINT:
          return visitor.caseJoint(this);
        case JOINT_CASH:
          return visitor.caseJointCash(this);
        case PERSONAL:
          return visitor.casePersonal(this);
        case PERSONAL_CASH:
          return visitor.casePersonalCash(this);
        case TRUST:
          return visitor.caseTrust(this);
        case TRUST_CASH:
          return visitor.caseTrustCash(this);
        case PERSONAL_STOCK:
          return visitor.casePersonalStock(this);
        case PERSONAL_BOND_LADDER:
          return visitor.casePersonalBondLadder(this);
        case TRUST_BOND_LADDER:
          return visitor.caseTrustBondLadder(this);
        case JOINT_BOND_LADDER:
          return visitor.caseJointBondLadder(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      // Java requires a return or throw after a switch statement even when every constant has a
      // case. With all nineteen constants cased above, this line is reached only by a constant
      // that lacks a case.
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }

    /**
     * Has one method per constant, including caseEnumDefaultValue, so a direct implementation must
     * decide what to return for every subtype and for the unknown-value placeholder.
     */
    public interface AccountSubtypeEnumVisitor<T> {

      T caseCollege(AccountSubtypeEnum value);

      T caseCorporateNonTaxable(AccountSubtypeEnum value);

      T caseCorporateTaxable(AccountSubtypeEnum value);

      T caseDefault(AccountSubtypeEnum value);

      T caseEnumDefaultValue(AccountSubtypeEnum value);

      T caseIraRolloverNew(AccountSubtypeEnum value);

      T caseIraRothNew(AccountSubtypeEnum value);

      T caseIraSepNew(AccountSubtypeEnum value);

      T caseIraTraditionalNew(AccountSubtypeEnum value);

      T caseJoint(AccountSubtypeEnum value);

      T caseJointBondLadder(AccountSubtypeEnum value);

      T caseJointCash(AccountSubtypeEnum value);

      T casePersonal(AccountSubtypeEnum value);

      T casePersonalBondLadder(AccountSubtypeEnum value);

      T casePersonalCash(AccountSubtypeEnum value);

      T casePersonalStock(AccountSubtypeEnum value);

      T caseTrust(AccountSubtypeEnum value);

      T caseTrustBondLadder(AccountSubtypeEnum value);

      T caseTrustCash(AccountSubtypeEnum value);

    }

    /**
     * Declared abstract even though it implements every case, so it is used only through a
     * subclass that overrides the cases it cares about; every case the subclass does not override
     * returns defaultSupplier.get().
     */
    public abstract static class DefaultAccountSubtypeEnumVisitor<T> implements
        AccountSubtypeEnumVisitor<T> {

      private final Supplier<T> defaultSupplier;

      /**
       * The value is captured once, so every default case returns that same object.
       */
      public DefaultAccountSubtypeEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * The supplier is called again on every unhandled case, so it can build a fresh value each
       * time.
       */
      public DefaultAccountSubtypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each unhandled case creates and throws a new instance of the given exception class through
       * its no-argument constructor. If that reflective creation fails, the failure is wrapped in
       * a RuntimeException.
       */
      public DefaultAccountSubtypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseCollege(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseCorporateTaxable(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseCorporateNonTaxable(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseDefault(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseIraRothNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseIraSepNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseIraTraditionalNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseIraRolloverNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseJoint(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseJointCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T casePersonal(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T casePersonalCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseTrust(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseTrustCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T casePersonalStock(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T casePersonalBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseTrustBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseJointBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseEnumDefaultValue(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }
    }
  }

}
