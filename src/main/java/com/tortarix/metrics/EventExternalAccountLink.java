/*
 * Holds an event payload for an external account link: a request id, an account subtype, an
 * institution name, an optional vendor identifier and a high-value flag, mapped to snake_case JSON
 * keys by Jackson. Instances are assembled through the nested Builder, reached from with(), or
 * from with(existing) and copy() to start from an existing event. build() logs which fields are
 * null and then rejects any null required field. The subtype enum offers a visitor so callers can
 * branch on each constant, with an abstract base visitor that returns one shared fallback for
 * every case not overridden. Equality and hashing cover all five fields.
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

@JsonClassDescription("")
public class EventExternalAccountLink {

  /**
   * Shared by every Builder; build() writes each new instance's presence summary to it at debug
   * level before validation runs.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Required, like accountSubtype, linkedInstitution and highValueAction: the null initial value
   * holds only until the builder or Jackson assigns one, and validate() rejects it when build() is
   * used.
   */
  @JsonProperty("account_request_id")
  @Nonnull
  private String accountRequestId = null;

  /**
   * Account type
   **/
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
     * Jackson maps an unrecognised account_subtype string to this constant only when the mapper
     * enables reading unknown enum values as the default; otherwise such input fails to
     * deserialize.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the visitor method that matches this constant, e.g. IRA_SEP_NEW calls
     * caseIraSepNew(this), so a new constant needs a case here and a method in both visitor types.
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

        // Reached only by a constant that has no case above; every current constant has one.
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    /**
     * One method per constant, so implementing the interface forces a decision for each subtype;
     * each method receives the constant itself.
     */
    public static interface AccountSubtypeEnumVisitor<T> {

      T caseCollege(AccountSubtypeEnum value);

      T caseCorporateTaxable(AccountSubtypeEnum value);

      T caseCorporateNonTaxable(AccountSubtypeEnum value);

      T caseDefault(AccountSubtypeEnum value);

      T caseIraRothNew(AccountSubtypeEnum value);

      T caseIraSepNew(AccountSubtypeEnum value);

      T caseIraTraditionalNew(AccountSubtypeEnum value);

      T caseIraRolloverNew(AccountSubtypeEnum value);

      T caseJoint(AccountSubtypeEnum value);

      T caseJointCash(AccountSubtypeEnum value);

      T casePersonal(AccountSubtypeEnum value);

      T casePersonalCash(AccountSubtypeEnum value);

      T caseTrust(AccountSubtypeEnum value);

      T caseTrustCash(AccountSubtypeEnum value);

      T casePersonalStock(AccountSubtypeEnum value);

      T casePersonalBondLadder(AccountSubtypeEnum value);

      T caseTrustBondLadder(AccountSubtypeEnum value);

      T caseJointBondLadder(AccountSubtypeEnum value);

      T caseEnumDefaultValue(AccountSubtypeEnum value);

    }

    /**
     * Subclasses override only the cases they care about; every other case returns whatever the
     * supplier yields, and the supplier is called again on each visit rather than cached.
     */
    public abstract static class DefaultAccountSubtypeEnumVisitor<T> implements AccountSubtypeEnumVisitor<T> {

      private final Supplier<T> defaultSupplier;

      /**
       * The same object is returned for every default case, so a mutable value is shared between
       * calls.
       */
      public DefaultAccountSubtypeEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultAccountSubtypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each default case throws a fresh instance of the given exception class, created through
       * its no-argument constructor; if that instance cannot be created, a RuntimeException
       * wrapping the reflection failure is thrown instead.
       */
      public DefaultAccountSubtypeEnumVisitor(final Class<? extends RuntimeException> defaultError) {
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

  @JsonProperty("account_subtype")
  @Nonnull
  private AccountSubtypeEnum accountSubtype = null;

  @JsonProperty("linked_institution")
  @Nonnull
  private String linkedInstitution = null;

  /**
   * The only optional property: validate() does not check it, and a null value is kept as null.
   */
  @JsonProperty("vendor_identifier")
  @Nullable
  private String vendorIdentifier = null;

  /**
   * A boxed Boolean so that a missing value stays null and validate() can catch it; unboxing it
   * from an unvalidated instance throws NullPointerException.
   */
  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  /**
   *
   *
   * @return accountRequestId
   **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getAccountRequestId() {
    // May still be null on an instance from buildForTesting, since @Nonnull is only an annotation
    // and nothing here enforces it.
    return accountRequestId;
  }

  /**
   * Account type
   *
   * @return accountSubtype
   **/
  @ApiModelProperty(required = true, value = "Account type")
  @Nonnull
  public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  /**
   * Institution name of the linked external account
   *
   * @return linkedInstitution
   **/
  @ApiModelProperty(required = true, value = "Institution name of the linked external account")
  @Nonnull
  public String getLinkedInstitution() {
    return linkedInstitution;
  }

  /**
   * yodlee-credentials, yodlee-fastlink4, yodlee-open-banking, or micro-deposit
   *
   * @return vendorIdentifier
   **/
  @ApiModelProperty(value = "yodlee-credentials, yodlee-fastlink4, yodlee-open-banking, or micro-deposit")
  @Nullable
  public String getVendorIdentifier() {
    return vendorIdentifier;
  }

  /**
   *
   *
   * @return highValueAction
   **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Boolean getHighValueAction() {
    return highValueAction;
  }


  /**
   * Reports only whether each field is set, not its value, so it can be logged without exposing
   * contents. Each entry ends in a comma and the last one is trimmed, giving e.g.
   * "...vendorIdentifier:null,highValueAction:present}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventExternalAccountLink {");
    sb.append("accountRequestId:").append(accountRequestId == null ? "null" : "present").append(",");
    sb.append("accountSubtype:").append(accountSubtype == null ? "null" : "present").append(",");
    sb.append("linkedInstitution:").append(linkedInstitution == null ? "null" : "present").append(",");
    sb.append("vendorIdentifier:").append(vendorIdentifier == null ? "null" : "present").append(",");
    sb.append("highValueAction:").append(highValueAction == null ? "null" : "present").append(",");
    // Removes the comma after the final field before the closing brace.
    sb.setLength(sb.length() - 1);
    sb.append("}");

    return sb.toString();
  }

  /**
   * Checks the four required fields in declaration order and throws on the first null one, so when
   * several are null only the earliest, e.g. accountRequestId, is reported.
   */
  void validate() {
    if (accountRequestId == null) {
      throw new IllegalArgumentException("EventExternalAccountLink: Required property accountRequestId is null");
    }
    if (accountSubtype == null) {
      throw new IllegalArgumentException("EventExternalAccountLink: Required property accountSubtype is null");
    }
    if (linkedInstitution == null) {
      throw new IllegalArgumentException("EventExternalAccountLink: Required property linkedInstitution is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException("EventExternalAccountLink: Required property highValueAction is null");
    }
  }


  @Override
  public String toString() {
    // Unlike nullabilityLogString, prints the actual values, with null fields shown as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class EventExternalAccountLink {");
    sb.append("\n    accountRequestId: ").append(accountRequestId);
    sb.append("\n    accountSubtype: ").append(accountSubtype);
    sb.append("\n    linkedInstitution: ").append(linkedInstitution);
    sb.append("\n    vendorIdentifier: ").append(vendorIdentifier);
    sb.append("\n    highValueAction: ").append(highValueAction);
    sb.append("\n}");

    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact same class rather than using instanceof, so a subclass instance never
    // equals a base instance.
    if (o == null || getClass() != o.getClass()) return false;
    EventExternalAccountLink eventExternalAccountLink = (EventExternalAccountLink) o;
    // Any differing field makes the whole expression false; only when all five Objects.equals
    // checks hold does it return true, and two nulls count as equal.
    return !Objects.equals(accountRequestId, eventExternalAccountLink.accountRequestId) ||
        !Objects.equals(accountSubtype, eventExternalAccountLink.accountSubtype) ||
        !Objects.equals(linkedInstitution, eventExternalAccountLink.linkedInstitution) ||
        !Objects.equals(vendorIdentifier, eventExternalAccountLink.vendorIdentifier) ||
        !Objects.equals(highValueAction, eventExternalAccountLink.highValueAction) ? false : true;
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal events hash alike.
    return Objects.hash(accountRequestId, accountSubtype, linkedInstitution, vendorIdentifier, highValueAction);
  }

  /**
   * Returns a builder preloaded with this event's values; building from it validates again.
   */
  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Reads through the getters, so that must be non-null. An instance from buildForTesting with
   * null required fields is copied as is and fails only once build() is called.
   */
  public static Builder with(final EventExternalAccountLink that) {
    final Builder toReturn = new Builder();
    toReturn
        .accountRequestId(that.getAccountRequestId())
        .accountSubtype(that.getAccountSubtype())
        .linkedInstitution(that.getLinkedInstitution())
        .vendorIdentifier(that.getVendorIdentifier())
        .highValueAction(that.getHighValueAction());
    return toReturn;
  }

  /**
   * Setters store values without checks and return the builder for chaining; nothing is validated
   * until build().
   */
  public static class Builder {

    @Nonnull
    private String accountRequestId = null;

    @Nonnull
    private AccountSubtypeEnum accountSubtype = null;

    @Nonnull
    private String linkedInstitution = null;

    @Nullable
    private String vendorIdentifier = null;

    @Nonnull
    private Boolean highValueAction = null;

    public Builder accountRequestId(@Nonnull String accountRequestId) {
      this.accountRequestId = accountRequestId;
      return this;
    }

    public Builder accountSubtype(@Nonnull AccountSubtypeEnum accountSubtype) {
      this.accountSubtype = accountSubtype;
      return this;
    }

    public Builder linkedInstitution(@Nonnull String linkedInstitution) {
      this.linkedInstitution = linkedInstitution;
      return this;
    }

    public Builder vendorIdentifier(@Nullable String vendorIdentifier) {
      this.vendorIdentifier = vendorIdentifier;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Copies the fields onto a fresh instance and logs the presence summary. validate() then
     * throws IllegalArgumentException if a required field is null, so an invalid event is never
     * returned from here.
     */
    public EventExternalAccountLink build() {
      EventExternalAccountLink eventExternalAccountLink = new EventExternalAccountLink();
      eventExternalAccountLink.accountRequestId = this.accountRequestId;
      eventExternalAccountLink.accountSubtype = this.accountSubtype;
      eventExternalAccountLink.linkedInstitution = this.linkedInstitution;
      eventExternalAccountLink.vendorIdentifier = this.vendorIdentifier;
      eventExternalAccountLink.highValueAction = this.highValueAction;
      log.debug(eventExternalAccountLink.nullabilityLogString());
      eventExternalAccountLink.validate();
      return eventExternalAccountLink;
    }

    /**
     * Makes the same copy as build() but skips logging and validation, so the result may hold null
     * required fields.
     */
    public EventExternalAccountLink buildForTesting() {
      EventExternalAccountLink eventExternalAccountLink = new EventExternalAccountLink();
      eventExternalAccountLink.accountRequestId = this.accountRequestId;
      eventExternalAccountLink.accountSubtype = this.accountSubtype;
      eventExternalAccountLink.linkedInstitution = this.linkedInstitution;
      eventExternalAccountLink.vendorIdentifier = this.vendorIdentifier;
      eventExternalAccountLink.highValueAction = this.highValueAction;
      return eventExternalAccountLink;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder builder = (Builder) o;
      // Follows the same all-fields rule as the event's equals, so two builders with identical
      // pending values compare equal.
      return !Objects.equals(accountRequestId, builder.accountRequestId) ||
          !Objects.equals(accountSubtype, builder.accountSubtype) ||
          !Objects.equals(linkedInstitution, builder.linkedInstitution) ||
          !Objects.equals(vendorIdentifier, builder.vendorIdentifier) ||
          !Objects.equals(highValueAction, builder.highValueAction) ? false : true;
    }

    @Override
    public int hashCode() {
      return Objects.hash(accountRequestId, accountSubtype, linkedInstitution, vendorIdentifier, highValueAction);
    }
  }

}
