/*
 * A data object for one event record, with four required fields and two optional ones, read and
 * written as JSON under the snake_case names in its @JsonProperty annotations. Callers normally
 * create it through the nested Builder. build() copies the builder's values into a new instance,
 * logs at debug level which fields are null, then runs validate(), which throws if a required
 * field is missing. copy() and with(that) go the other way and seed a builder from an existing
 * instance. The nested enum maps hyphenated JSON strings to constants and sends each constant to a
 * visitor method through visit().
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
import javax.annotation.Nullable;

/**
 * EventAcatsSubmitSuccess
 */
@JsonClassDescription("")
public class EventAcatsSubmitSuccess {
  /**
   * The logger takes a shared category string rather than this class. It is used only in
   * Builder.build(), at debug level, and only for the null/present summary.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");


  public enum AccountTypeEnum {
    @JsonProperty("college") COLLEGE,
    @JsonProperty("corporate-taxable") CORPORATE_TAXABLE,
    @JsonProperty("corporate-non-taxable") CORPORATE_NON_TAXABLE,
    /**
     * DEFAULT is a real wire value, "default", and is a different constant from the
     * ENUM_DEFAULT_VALUE fallback at the end.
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
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Calls the visitor method that matches this constant and passes the constant back in, so one
     * visitor can serve every constant. A new constant needs a case here, a method in
     * AccountTypeEnumVisitor and an override in DefaultAccountTypeEnumVisitor.
     */
    public <T> T visit(com.tortarix.metrics.EventAcatsSubmitSuccess.AccountTypeEnum.AccountTypeEnumVisitor<T> visitor) {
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

      // Each of the 19 constants has its own case above, so this throw is reached only by a
      // constant added without a matching case.
      default:
        throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    /**
     * Each constant has one method here, so a direct implementer must handle every account type,
     * ENUM_DEFAULT_VALUE included.
     */
    public interface AccountTypeEnumVisitor<T> {
      T caseCollege(AccountTypeEnum college);
      T caseCorporateTaxable(AccountTypeEnum corporateTaxable);
      T caseCorporateNonTaxable(AccountTypeEnum corporateNonTaxable);
      /**
       * The parameter is named _default because default is a reserved word in Java.
       */
      T caseDefault(AccountTypeEnum _default);
      T caseIraRothNew(AccountTypeEnum iraRothNew);
      T caseIraSepNew(AccountTypeEnum iraSepNew);
      T caseIraTraditionalNew(AccountTypeEnum iraTraditionalNew);
      T caseIraRolloverNew(AccountTypeEnum iraRolloverNew);
      T caseJoint(AccountTypeEnum joint);
      T caseJointCash(AccountTypeEnum jointCash);
      T casePersonal(AccountTypeEnum personal);
      T casePersonalCash(AccountTypeEnum personalCash);
      T caseTrust(AccountTypeEnum trust);
      T caseTrustCash(AccountTypeEnum trustCash);
      T casePersonalStock(AccountTypeEnum personalStock);
      T casePersonalBondLadder(AccountTypeEnum personalBondLadder);
      T caseTrustBondLadder(AccountTypeEnum trustBondLadder);
      T caseJointBondLadder(AccountTypeEnum jointBondLadder);
      T caseEnumDefaultValue(AccountTypeEnum enumDefaultValue);
    }

    /**
     * Every case is overridden with a call to one shared supplier, so a subclass overrides only
     * the cases it cares about. The supplier is called again on each unhandled visit, not cached.
     */
    public static abstract class DefaultAccountTypeEnumVisitor<T> implements AccountTypeEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      /**
       * The captured value, which may be null, is returned as the same reference on every
       * unhandled visit.
       */
      public DefaultAccountTypeEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * The supplier runs lazily, once per unhandled visit, so it can build a fresh result each
       * time or throw.
       */
      public DefaultAccountTypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * On each unhandled visit, a new instance of the given exception class is created through
       * its no-argument constructor and thrown, so this lambda never returns normally. Reflection
       * failures are wrapped in a RuntimeException.
       */
      public DefaultAccountTypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      /**
       * This override and every one below return the shared default, whatever the argument.
       */
      @Override
      public T caseCollege(AccountTypeEnum college) {
        return defaultSupplier.get();
      }
      @Override
      public T caseCorporateTaxable(AccountTypeEnum corporateTaxable) {
        return defaultSupplier.get();
      }
      @Override
      public T caseCorporateNonTaxable(AccountTypeEnum corporateNonTaxable) {
        return defaultSupplier.get();
      }
      @Override
      public T caseDefault(AccountTypeEnum _default) {
        return defaultSupplier.get();
      }
      @Override
      public T caseIraRothNew(AccountTypeEnum iraRothNew) {
        return defaultSupplier.get();
      }
      @Override
      public T caseIraSepNew(AccountTypeEnum iraSepNew) {
        return defaultSupplier.get();
      }
      @Override
      public T caseIraTraditionalNew(AccountTypeEnum iraTraditionalNew) {
        return defaultSupplier.get();
      }
      @Override
      public T caseIraRolloverNew(AccountTypeEnum iraRolloverNew) {
        return defaultSupplier.get();
      }
      @Override
      public T caseJoint(AccountTypeEnum joint) {
        return defaultSupplier.get();
      }
      @Override
      public T caseJointCash(AccountTypeEnum jointCash) {
        return defaultSupplier.get();
      }
      @Override
      public T casePersonal(AccountTypeEnum personal) {
        return defaultSupplier.get();
      }
      @Override
      public T casePersonalCash(AccountTypeEnum personalCash) {
        return defaultSupplier.get();
      }
      @Override
      public T caseTrust(AccountTypeEnum trust) {
        return defaultSupplier.get();
      }
      @Override
      public T caseTrustCash(AccountTypeEnum trustCash) {
        return defaultSupplier.get();
      }
      @Override
      public T casePersonalStock(AccountTypeEnum personalStock) {
        return defaultSupplier.get();
      }
      @Override
      public T casePersonalBondLadder(AccountTypeEnum personalBondLadder) {
        return defaultSupplier.get();
      }
      @Override
      public T caseTrustBondLadder(AccountTypeEnum trustBondLadder) {
        return defaultSupplier.get();
      }
      @Override
      public T caseJointBondLadder(AccountTypeEnum jointBondLadder) {
        return defaultSupplier.get();
      }
      @Override
      public T caseEnumDefaultValue(AccountTypeEnum enumDefaultValue) {
        return defaultSupplier.get();
      }
    }
  }

  @JsonProperty("acat_type")
  @Nonnull
  private String acatType = null;

  @JsonProperty("new_or_existing")
  @Nonnull
  private String newOrExisting = null;

  /**
   * A boxed Double lets a missing amount (null) be told apart from a real 0.0. validate() rejects
   * the null case.
   */
  @JsonProperty("external_account_selected_balance")
  @Nonnull
  private Double externalAccountSelectedBalance = null;

  /**
   * A boxed Boolean lets a missing flag stay null instead of turning into false.
   */
  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  /**
   * This field and accountType are optional. validate() does not check them, and null passes
   * through unchanged.
   */
  @JsonProperty("external_institution_name")
  @Nullable
  private String externalInstitutionName = null;

  @JsonProperty("account_type")
  @Nullable
  private AccountTypeEnum accountType = null;

   /**
   * Full or partial
   * @return acatType
  **/
  @ApiModelProperty(required = true, value = "Full or partial")
@Nonnull
  public String getAcatType() {
    // An instance made with buildForTesting() can return null here and from the other required
    // getters, despite the @Nonnull annotation.
    return acatType;
  }


   /**
   * New or existing
   * @return newOrExisting
  **/
  @ApiModelProperty(required = true, value = "New or existing")
@Nonnull
  public String getNewOrExisting() {
    return newOrExisting;
  }


   /**
   * Transfer amount (estimated amount at time transfer is submitted)
   * @return externalAccountSelectedBalance
  **/
  @ApiModelProperty(required = true, value = "Transfer amount (estimated amount at time transfer is submitted)")
@Nonnull
  public Double getExternalAccountSelectedBalance() {
    return externalAccountSelectedBalance;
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
   * External account institution name
   * @return externalInstitutionName
  **/
  @ApiModelProperty(value = "External account institution name")
@Nullable
  public String getExternalInstitutionName() {
    return externalInstitutionName;
  }


   /**
   * Account type
   * @return accountType
  **/
  @ApiModelProperty(value = "Account type")
@Nullable
  public AccountTypeEnum getAccountType() {
    return accountType;
  }


  /**
   * Records only whether each field is null or present, never its value, so the debug line does
   * not carry field contents. For example, an object with only acatType set gives
   * "...{acatType:present,newOrExisting:null,...,accountType:null}".
   */
  String nullabilityLogString() {
    StringBuilder s = new StringBuilder();
    s.append("nullability log for class EventAcatsSubmitSuccess {");
    s.append("acatType:").append(acatType == null ? "null" : "present").append(","); 
    s.append("newOrExisting:").append(newOrExisting == null ? "null" : "present").append(","); 
    s.append("externalAccountSelectedBalance:").append(externalAccountSelectedBalance == null ? "null" : "present").append(","); 
    s.append("highValueAction:").append(highValueAction == null ? "null" : "present").append(","); 
    s.append("externalInstitutionName:").append(externalInstitutionName == null ? "null" : "present").append(","); 
    s.append("accountType:").append(accountType == null ? "null" : "present").append(","); 
    // Every entry above ends with a comma, so this step drops the comma after accountType before
    // the closing brace.
    s.setLength(s.length() - 1);
    s.append("}");
    return s.toString();
  }

  /**
   * Checks the four required fields in declaration order and throws on the first null. If
   * newOrExisting and highValueAction are both null, the message names only newOrExisting. The two
   * optional fields are never checked.
   */
  void validate() {
    if (acatType == null) {
      throw new IllegalArgumentException("EventAcatsSubmitSuccess: Required property acatType is null");
    } 

    if (newOrExisting == null) {
      throw new IllegalArgumentException("EventAcatsSubmitSuccess: Required property newOrExisting is null");
    } 

    if (externalAccountSelectedBalance == null) {
      throw new IllegalArgumentException("EventAcatsSubmitSuccess: Required property externalAccountSelectedBalance is null");
    } 

    if (highValueAction == null) {
      throw new IllegalArgumentException("EventAcatsSubmitSuccess: Required property highValueAction is null");
    } 

  }



  /**
   * Unlike nullabilityLogString(), this prints the actual values, with null fields shown as
   * "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventAcatsSubmitSuccess {\n");
    
    sb.append("    acatType: ").append(acatType).append("\n");
    sb.append("    newOrExisting: ").append(newOrExisting).append("\n");
    sb.append("    externalAccountSelectedBalance: ").append(externalAccountSelectedBalance).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("    externalInstitutionName: ").append(externalInstitutionName).append("\n");
    sb.append("    accountType: ").append(accountType).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Needs an exact class match, so an instance of a subclass never equals an instance of this
   * class. All six fields are compared with Objects.equals, so two nulls count as equal. The
   * amount is compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventAcatsSubmitSuccess eventAcatsSubmitSuccess = (EventAcatsSubmitSuccess) o;
    return Objects.equals(this.acatType, eventAcatsSubmitSuccess.acatType) &&
        Objects.equals(this.newOrExisting, eventAcatsSubmitSuccess.newOrExisting) &&
        Objects.equals(this.externalAccountSelectedBalance, eventAcatsSubmitSuccess.externalAccountSelectedBalance) &&
        Objects.equals(this.highValueAction, eventAcatsSubmitSuccess.highValueAction) &&
        Objects.equals(this.externalInstitutionName, eventAcatsSubmitSuccess.externalInstitutionName) &&
        Objects.equals(this.accountType, eventAcatsSubmitSuccess.accountType);
  }

  /**
   * Hashes the same six fields that equals() compares, so equal objects give equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(acatType, newOrExisting, externalAccountSelectedBalance, highValueAction, externalInstitutionName, accountType);
  }


  /**
   * A mutable builder whose fields start as null. The setters accept any value, null included, and
   * return this so calls can be chained. All six field types are immutable, so changing the
   * builder after build() does not affect objects it already produced.
   */
  public static class Builder {
    @Nonnull
    private String acatType = null;
    @Nonnull
    private String newOrExisting = null;
    @Nonnull
    private Double externalAccountSelectedBalance = null;
    @Nonnull
    private Boolean highValueAction = null;
    @Nullable
    private String externalInstitutionName = null;
    @Nullable
    private AccountTypeEnum accountType = null;

    public Builder acatType(@Nonnull String
 acatType) {

      this.acatType = acatType;
      return this;
    }

    public Builder newOrExisting(@Nonnull String
 newOrExisting) {

      this.newOrExisting = newOrExisting;
      return this;
    }

    public Builder externalAccountSelectedBalance(@Nonnull Double
 externalAccountSelectedBalance) {

      this.externalAccountSelectedBalance = externalAccountSelectedBalance;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean
 highValueAction) {

      this.highValueAction = highValueAction;
      return this;
    }

    public Builder externalInstitutionName(@Nullable String
 externalInstitutionName) {

      this.externalInstitutionName = externalInstitutionName;
      return this;
    }

    public Builder accountType(@Nullable AccountTypeEnum
 accountType) {

      this.accountType = accountType;
      return this;
    }


    /**
     * Logging happens before validation, so the debug line still shows which required fields were
     * null when validate() then throws IllegalArgumentException.
     */
    public EventAcatsSubmitSuccess build() {
      EventAcatsSubmitSuccess o = new EventAcatsSubmitSuccess();
      o.acatType = acatType;
      o.newOrExisting = newOrExisting;
      o.externalAccountSelectedBalance = externalAccountSelectedBalance;
      o.highValueAction = highValueAction;
      o.externalInstitutionName = externalInstitutionName;
      o.accountType = accountType;
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * Skips both the log line and validate(), so the result may have null required fields. Such an
     * instance can still go into with(that) and copy(), but build() would reject it.
     */
    public EventAcatsSubmitSuccess buildForTesting() {
      EventAcatsSubmitSuccess o = new EventAcatsSubmitSuccess();
      o.acatType = acatType;
      o.newOrExisting = newOrExisting;
      o.externalAccountSelectedBalance = externalAccountSelectedBalance;
      o.highValueAction = highValueAction;
      o.externalInstitutionName = externalInstitutionName;
      o.accountType = accountType;
      return o;
    }

    /**
     * Builders are compared on their pending field values, using the same six fields and rules as
     * the built object.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder builder = (Builder) o;
      return Objects.equals(this.acatType, builder.acatType) &&
          Objects.equals(this.newOrExisting, builder.newOrExisting) &&
          Objects.equals(this.externalAccountSelectedBalance, builder.externalAccountSelectedBalance) &&
          Objects.equals(this.highValueAction, builder.highValueAction) &&
          Objects.equals(this.externalInstitutionName, builder.externalInstitutionName) &&
          Objects.equals(this.accountType, builder.accountType);
    }


    @Override
    public int hashCode() {
      return Objects.hash(acatType, newOrExisting, externalAccountSelectedBalance, highValueAction, externalInstitutionName, accountType);
    }
  }

  /**
   * Returns a new builder seeded from this instance. Changing that builder and calling build()
   * gives a new object and leaves this one unchanged.
   */
  public Builder copy() {
    return EventAcatsSubmitSuccess.with(this);
  }

  /**
   * Returns an empty builder. acatType, newOrExisting, externalAccountSelectedBalance and
   * highValueAction must be set before build() succeeds.
   */
  public static Builder with(){
    return new Builder();
  }
  /**
   * Copies all six values through the getters, so that must not be null or a NullPointerException
   * is thrown. Null fields in that stay null in the builder.
   */
  public static Builder with(EventAcatsSubmitSuccess that){
    Builder builder = new Builder();
    builder
        .acatType(that.getAcatType())
        .newOrExisting(that.getNewOrExisting())
        .externalAccountSelectedBalance(that.getExternalAccountSelectedBalance())
        .highValueAction(that.getHighValueAction())
        .externalInstitutionName(that.getExternalInstitutionName())
        .accountType(that.getAccountType());
    return builder;
  }
}
