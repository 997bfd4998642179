/*
 * Models a request of five required fields, each bound to a snake_case JSON key and readable only
 * through getters. Callers create it through the nested Builder. Its setters store values without
 * checks, and build copies them onto a new instance, logs which fields are null or present at
 * debug level, then runs validate, which throws on the first null. The two nested enums list the
 * accepted wire strings and offer visit, which routes each constant to its own visitor method.
 * Their abstract default visitors answer every case from one supplier, so subclasses override only
 * the cases they need.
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
public class EventNewAccountRequest {
  /**
   * Shared by every instance and Builder in this class; only build writes to it, passing the
   * nullability summary at debug level.
   */
  private static final Log log =
      Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("account_subtype")
  @Nonnull
  private AccountSubtypeEnum accountSubtype = null;

  @JsonProperty("addon_flag")
  @Nonnull
  private String addonFlag = null;

  @JsonProperty("intent")
  @Nonnull
  private String intent = null;

  @JsonProperty("initiated_platform")
  @Nonnull
  private InitiatedPlatformEnum initiatedPlatform = null;

  /**
   * Boxed Boolean rather than boolean, so a missing value stays null and is caught by validate
   * instead of defaulting to false.
   */
  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  /**
   * Account type
   * @return accountSubtype
  **/
  @ApiModelProperty(required = true, value = "Account type")
  @Nonnull

  public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  /**
   * Whether account is add on or new
   * @return addonFlag
  **/
  @ApiModelProperty(required = true, value = "Whether account is add on or new")
  @Nonnull

  public String getAddonFlag() {
    return addonFlag;
  }

  /**
   * Cash of investiment
   * @return intent
  **/
  @ApiModelProperty(required = true, value = "Cash of investiment")
  @Nonnull

  public String getIntent() {
    return intent;
  }

  /**
   * Get initiatedPlatform
   * @return initiatedPlatform
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull

  public InitiatedPlatformEnum getInitiatedPlatform() {
    return initiatedPlatform;
  }

  /**
   * Get highValueAction
   * @return highValueAction
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull

  public Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * Reports only whether each field is set, never its value. Each entry ends with a comma, and the
   * last comma is trimmed before the closing brace. With every field set, the prefix is followed
   * by
   * accountSubtype:present,addonFlag:present,intent:present,initiatedPlatform:present,highValueAction:present}.
   */
  String nullabilityLogString() {
    StringBuilder ret = new StringBuilder();
    ret.append("nullability log for class EventNewAccountRequest {");
    ret.append("accountSubtype:").append(accountSubtype == null ? "null" : "present").append(",");
    ret.append("addonFlag:").append(addonFlag == null ? "null" : "present").append(",");
    ret.append("intent:").append(intent == null ? "null" : "present").append(",");
    ret.append("initiatedPlatform:").append(initiatedPlatform == null ? "null" : "present").append(",");
    ret.append("highValueAction:").append(highValueAction != null ? "present" : "null").append(",");
    // Drops the comma after highValueAction; the fixed text appended above guarantees there is
    // always one to drop.
    ret.setLength(ret.length() - 1);
    ret.append("}");
    return ret.toString();
  }

  /**
   * Checks fields in declaration order and throws on the first null only, so with both addonFlag
   * and intent null the message names addonFlag.
   */
  void validate() {
    if (accountSubtype == null) {
      throw new IllegalArgumentException(
          "EventNewAccountRequest: Required property accountSubtype is null");
    }
    if (addonFlag == null) {
      throw new IllegalArgumentException(
          "EventNewAccountRequest: Required property addonFlag is null");
    }
    if (intent == null) {
      throw new IllegalArgumentException(
          "EventNewAccountRequest: Required property intent is null");
    }
    if (initiatedPlatform == null) {
      throw new IllegalArgumentException(
          "EventNewAccountRequest: Required property initiatedPlatform is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException(
          "EventNewAccountRequest: Required property highValueAction is null");
    }
  }

  /**
   * Prints the actual values, unlike nullabilityLogString. Enums appear by constant name, such as
   * PERSONAL_CASH, rather than by JSON string, and null fields print as null.
   */
  @Override
  public String toString()  {
    StringBuilder ret = new StringBuilder();
    ret.append("class EventNewAccountRequest {\n");

    ret.append("    accountSubtype: ").append(accountSubtype).append("\n");
    ret.append("    addonFlag: ").append(addonFlag).append("\n");
    ret.append("    intent: ").append(intent).append("\n");
    ret.append("    initiatedPlatform: ").append(initiatedPlatform).append("\n");
    ret.append("    highValueAction: ").append(highValueAction).append("\n");
    ret.append("}");
    return ret.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain one,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventNewAccountRequest that = (EventNewAccountRequest) o;
    // Null-tolerant comparison, so two buildForTesting instances with the same nulls compare
    // equal.
    return Objects.equals(accountSubtype, that.accountSubtype) &&
        Objects.equals(addonFlag, that.addonFlag) &&
        Objects.equals(intent, that.intent) &&
        Objects.equals(initiatedPlatform, that.initiatedPlatform) &&
        Objects.equals(highValueAction, that.highValueAction);
  }

  /**
   * Hashes the same five fields that equals compares; changing one list requires changing the
   * other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountSubtype, addonFlag, intent, initiatedPlatform, highValueAction);
  }

  /**
   * Every field of the new Builder begins null, so build fails unless all five setters are called.
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Returns a Builder preloaded with this instance's values, letting a caller change one field and
   * build a new instance while this one stays as it is.
   */
  public Builder copy() {
    return with(this);
  }

  /**
   * Reads value through its getters, so a null argument throws NullPointerException. A value made
   * with buildForTesting is copied with its nulls, which build will then reject.
   */
  public static Builder with(EventNewAccountRequest value) {
    return new Builder()
      .accountSubtype(value.getAccountSubtype())
      .addonFlag(value.getAddonFlag())
      .intent(value.getIntent())
      .initiatedPlatform(value.getInitiatedPlatform())
      .highValueAction(value.getHighValueAction());
  }

  public static class Builder {
    @Nonnull
    private AccountSubtypeEnum accountSubtype = null;

    @Nonnull
    private String addonFlag = null;

    @Nonnull
    private String intent = null;

    @Nonnull
    private InitiatedPlatformEnum initiatedPlatform = null;

    @Nonnull
    private Boolean highValueAction = null;


    /**
     * Account type
     * @param accountSubtype Account type
     * @return Builder
     */
    public Builder accountSubtype(@Nonnull AccountSubtypeEnum accountSubtype) {
      this.accountSubtype = accountSubtype;
      return this;
    }

    /**
     * Whether account is add on or new
     * @param addonFlag Whether account is add on or new
     * @return Builder
     */
    public Builder addonFlag(@Nonnull String addonFlag) {
      this.addonFlag = addonFlag;
      return this;
    }

    /**
     * Cash of investiment
     * @param intent Cash of investiment
     * @return Builder
     */
    public Builder intent(@Nonnull String intent) {
      this.intent = intent;
      return this;
    }

    /**
     * Set initiatedPlatform
     * @param initiatedPlatform initiatedPlatform
     * @return Builder
     */
    public Builder initiatedPlatform(@Nonnull InitiatedPlatformEnum initiatedPlatform) {
      this.initiatedPlatform = initiatedPlatform;
      return this;
    }

    /**
     * Set highValueAction
     * @param highValueAction highValueAction
     * @return Builder
     */
    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }


    /**
     * Assigns the fields directly rather than through a constructor, then validates; on failure it
     * throws IllegalArgumentException and returns no instance.
     */
    public EventNewAccountRequest build() {
      EventNewAccountRequest instance = new EventNewAccountRequest();
      instance.accountSubtype = this.accountSubtype;
      instance.addonFlag = this.addonFlag;
      instance.intent = this.intent;
      instance.initiatedPlatform = this.initiatedPlatform;
      instance.highValueAction = this.highValueAction;
      // Logged before validate, so the null/present summary is written even for a call that is
      // about to throw.
      log.debug(instance.nullabilityLogString());
      instance.validate();
      return instance;
    }

    /**
     * Same copy as build but with no logging and no validate, so it can return instances holding
     * nulls; toString, equals and hashCode all handle those.
     */
    public EventNewAccountRequest buildForTesting() {
      EventNewAccountRequest instance = new EventNewAccountRequest();
      instance.accountSubtype = this.accountSubtype;
      instance.addonFlag = this.addonFlag;
      instance.intent = this.intent;
      instance.initiatedPlatform = this.initiatedPlatform;
      instance.highValueAction = this.highValueAction;
      return instance;
    }

    /**
     * Compares pending values, so two builders with the same values set are equal even if neither
     * has built anything.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(accountSubtype, that.accountSubtype) &&
          Objects.equals(addonFlag, that.addonFlag) &&
          Objects.equals(intent, that.intent) &&
          Objects.equals(initiatedPlatform, that.initiatedPlatform) &&
          Objects.equals(highValueAction, that.highValueAction);
    }

    @Override
    public int hashCode() {
      return Objects.hash(accountSubtype, addonFlag, intent, initiatedPlatform, highValueAction);
    }
  }

  /**
   * Account type
   */
  public enum AccountSubtypeEnum {
    /**
     * Each constant is read and written as the string in its JsonProperty, not its Java name.
     */
    @JsonProperty("college") COLLEGE,

    @JsonProperty("corporate-taxable") CORPORATE_TAXABLE,

    @JsonProperty("corporate-non-taxable") CORPORATE_NON_TAXABLE,

    /**
     * An ordinary wire value, the string default, distinct from ENUM_DEFAULT_VALUE below.
     */
    @JsonProperty("default") DEFAULT,

    @JsonProperty("ira-roth-new") IRA_ROTH_NEW,

    @JsonProperty("ira-sep-new") IRA_SEP_NEW,

    @JsonProperty("ira-traditional-new") IRA_TRADITIONAL_NEW,

    @JsonProperty("ira-rollover-new") IRA_ROLLOVER_NEW,

    @JsonProperty("joint") JOINT,

    @JsonProperty("joint-cash") JOINT_CASH,

    @JsonProperty("personal") PERSONAL,

    @JsonProperty("personal-cash") PERSONAL_CASH,

    @JsonProperty("trust") TRUST,

    @JsonProperty("trust-cash") TRUST_CASH,

    @JsonProperty("personal-stock") PERSONAL_STOCK,

    @JsonProperty("personal-bond-ladder") PERSONAL_BOND_LADDER,

    @JsonProperty("trust-bond-ladder") TRUST_BOND_LADDER,

    @JsonProperty("joint-bond-ladder") JOINT_BOND_LADDER,

    /**
     * Fallback constant. When the Jackson mapper enables reading unknown enum values as the
     * default, an unrecognized string maps here instead of failing.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Passes the constant back to its matching visitor method and returns that result. For
     * PERSONAL_CASH it returns vtor.casePersonalCash(PERSONAL_CASH).
     */
    public <T> T visit(AccountSubtypeEnumVisitor<T> vtor) {
      switch(this) {
        case COLLEGE: return vtor.caseCollege(this);
        case CORPORATE_TAXABLE: return vtor.caseCorporateTaxable(this);
        case CORPORATE_NON_TAXABLE: return vtor.caseCorporateNonTaxable(this);
        case DEFAULT: return vtor.caseDefault(this);
        case IRA_ROTH_NEW: return vtor.caseIraRothNew(this);
        case IRA_SEP_NEW: return vtor.caseIraSepNew(this);
        case IRA_TRADITIONAL_NEW: return vtor.caseIraTraditionalNew(this);
        case IRA_ROLLOVER_NEW: return vtor.caseIraRolloverNew(this);
        case JOINT: return vtor.caseJoint(this);
        case JOINT_CASH: return vtor.caseJointCash(this);
        case PERSONAL: return vtor.casePersonal(this);
        case PERSONAL_CASH: return vtor.casePersonalCash(this);
        case TRUST: return vtor.caseTrust(this);
        case TRUST_CASH: return vtor.caseTrustCash(this);
        case PERSONAL_STOCK: return vtor.casePersonalStock(this);
        case PERSONAL_BOND_LADDER: return vtor.casePersonalBondLadder(this);
        case TRUST_BOND_LADDER: return vtor.caseTrustBondLadder(this);
        case JOINT_BOND_LADDER: return vtor.caseJointBondLadder(this);
        case ENUM_DEFAULT_VALUE: return vtor.caseEnumDefaultValue(this);
      }
      // Reached only by a constant with no case above. All 19 current constants are covered, so
      // adding a constant without a case makes visit throw here. This line also satisfies the
      // compiler, which does not treat an enum switch without default as exhaustive.
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }

    /**
     * One method per constant, in declaration order; implementing it directly forces a decision
     * for every subtype, including ENUM_DEFAULT_VALUE.
     */
    public interface AccountSubtypeEnumVisitor<T> {
      T caseCollege(@Nonnull AccountSubtypeEnum val);
      T caseCorporateTaxable(@Nonnull AccountSubtypeEnum val);
      T caseCorporateNonTaxable(@Nonnull AccountSubtypeEnum val);
      T caseDefault(@Nonnull AccountSubtypeEnum val);
      T caseIraRothNew(@Nonnull AccountSubtypeEnum val);
      T caseIraSepNew(@Nonnull AccountSubtypeEnum val);
      T caseIraTraditionalNew(@Nonnull AccountSubtypeEnum val);
      T caseIraRolloverNew(@Nonnull AccountSubtypeEnum val);
      T caseJoint(@Nonnull AccountSubtypeEnum val);
      T caseJointCash(@Nonnull AccountSubtypeEnum val);
      T casePersonal(@Nonnull AccountSubtypeEnum val);
      T casePersonalCash(@Nonnull AccountSubtypeEnum val);
      T caseTrust(@Nonnull AccountSubtypeEnum val);
      T caseTrustCash(@Nonnull AccountSubtypeEnum val);
      T casePersonalStock(@Nonnull AccountSubtypeEnum val);
      T casePersonalBondLadder(@Nonnull AccountSubtypeEnum val);
      T caseTrustBondLadder(@Nonnull AccountSubtypeEnum val);
      T caseJointBondLadder(@Nonnull AccountSubtypeEnum val);
      T caseEnumDefaultValue(@Nonnull AccountSubtypeEnum val);
    }

    /**
     * Abstract only so it must be subclassed; every case returns defaultSupplier.get() unless
     * overridden. Example: a subclass built with false that overrides caseTrust to return true
     * yields true for TRUST and false for the other 18 constants.
     */
    public static abstract class DefaultAccountSubtypeEnumVisitor<T> implements AccountSubtypeEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      /**
       * Returns this same captured value from every non-overridden case.
       */
      public DefaultAccountSubtypeEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * Calls the supplier afresh on each non-overridden case, so a supplier that creates objects
       * yields a new one per visit.
       */
      public DefaultAccountSubtypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each non-overridden case creates a new exception of the given class through its
       * no-argument constructor and throws it, so the case never returns.
       */
      public DefaultAccountSubtypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            // Reached when the class cannot be instantiated reflectively; the cause is wrapped in
            // a plain RuntimeException.
            throw new RuntimeException(e);
          }
        };
      }

      @Override public T caseCollege(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseCorporateTaxable(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseCorporateNonTaxable(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseDefault(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseIraRothNew(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseIraSepNew(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseIraTraditionalNew(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseIraRolloverNew(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseJoint(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseJointCash(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T casePersonal(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T casePersonalCash(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseTrust(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseTrustCash(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T casePersonalStock(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T casePersonalBondLadder(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseTrustBondLadder(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseJointBondLadder(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
      @Override public T caseEnumDefaultValue(@Nonnull AccountSubtypeEnum val) { return defaultSupplier.get(); }
    }
  }

  /**
   * Platform values travel as the lowercase strings in each JsonProperty. Visiting and default
   * visitors work as in AccountSubtypeEnum, over seven constants.
   */
  public enum InitiatedPlatformEnum {
    @JsonProperty("desktop-web") DESKTOP_WEB,

    @JsonProperty("mweb-ios") MWEB_IOS,

    @JsonProperty("mweb-android") MWEB_ANDROID,

    @JsonProperty("tablet") TABLET,

    @JsonProperty("ios") IOS,

    @JsonProperty("android") ANDROID,

    /**
     * Unrecognized platform strings map here only when the mapper enables the unknown-enum
     * default.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    public <T> T visit(InitiatedPlatformEnumVisitor<T> vtor) {
      switch(this) {
        case DESKTOP_WEB: return vtor.caseDesktopWeb(this);
        case MWEB_IOS: return vtor.caseMwebIos(this);
        case MWEB_ANDROID: return vtor.caseMwebAndroid(this);
        case TABLET: return vtor.caseTablet(this);
        case IOS: return vtor.caseIos(this);
        case ANDROID: return vtor.caseAndroid(this);
        case ENUM_DEFAULT_VALUE: return vtor.caseEnumDefaultValue(this);
      }
      // Only reachable for a constant lacking a case; adding a constant needs a case here and a
      // method in the visitor interface.
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }

    public interface InitiatedPlatformEnumVisitor<T> {
      T caseDesktopWeb(@Nonnull InitiatedPlatformEnum val);
      T caseMwebIos(@Nonnull InitiatedPlatformEnum val);
      T caseMwebAndroid(@Nonnull InitiatedPlatformEnum val);
      T caseTablet(@Nonnull InitiatedPlatformEnum val);
      T caseIos(@Nonnull InitiatedPlatformEnum val);
      T caseAndroid(@Nonnull InitiatedPlatformEnum val);
      T caseEnumDefaultValue(@Nonnull InitiatedPlatformEnum val);
    }

    /**
     * Answers each platform from the shared supplier. Override a case such as caseIos to single it
     * out, leaving the other six to the default.
     */
    public static abstract class DefaultInitiatedPlatformEnumVisitor<T> implements InitiatedPlatformEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultInitiatedPlatformEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultInitiatedPlatformEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Throws a fresh instance of the exception class on every non-overridden case; if creation
       * fails, the cause is wrapped in RuntimeException.
       */
      public DefaultInitiatedPlatformEnumVisitor(Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override public T caseDesktopWeb(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseMwebIos(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseMwebAndroid(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseTablet(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseIos(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseAndroid(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
      @Override public T caseEnumDefaultValue(@Nonnull InitiatedPlatformEnum val) { return defaultSupplier.get(); }
    }
  }
}
