/*
 * Models an account-creation event that carries an account subtype, an intent string and a
 * high-value flag, each mapped by Jackson to a snake_case JSON key. Values enter through Jackson
 * or through the nested Builder. Its build method copies pending values into a fresh object, logs
 * which fields are null, then calls validate, so a null required field stops construction with an
 * IllegalArgumentException. copy and with(EventNewUserCreate) seed a Builder from an existing
 * event so an altered copy can be built. The nested enum offers a visitor so callers can branch on
 * the subtype with one method per constant.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventNewUserCreate  {
  /**
   * Used only by Builder.build, which passes each nullability summary to its debug method;
   * buildForTesting never touches it.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  /**
   * Account type
   */
  public enum AccountSubtypeEnum {

    /**
     * The strings in these annotations, not the constant names, are what Jackson reads and writes,
     * so renaming a constant keeps the JSON form while changing an annotation value changes which
     * JSON text maps to that constant.
     */
    @JsonProperty("college") COLLEGE,
    @JsonProperty("corporate-taxable") CORPORATE_TAXABLE,
    @JsonProperty("corporate-non-taxable") CORPORATE_NON_TAXABLE,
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
    @JsonProperty("personal-bond-ladder")  PERSONAL_BOND_LADDER,
    @JsonProperty("trust-bond-ladder")  TRUST_BOND_LADDER,
    @JsonProperty("joint-bond-ladder")  JOINT_BOND_LADDER,
    /**
     * Jackson maps an unrecognised account_subtype string to this constant instead of failing, but
     * only when its READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE deserialization feature is
     * enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the visitor method matching this constant and returns its result, so the
     * visitor decides the type T; for example PERSONAL_CASH.visit(v) returns
     * v.casePersonalCash(PERSONAL_CASH). Adding a constant needs a new case here and a new method
     * in the visitor interface, or the call falls through to the default branch.
     */
    public <T> T visit(AccountSubtypeEnumVisitor<T> visitor) {
      switch(this) {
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
        // Reached only by a constant that lacks a case above; with every current constant listed
        // it is not reached.
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    /**
     * The visitor interface for the enum type {@link EventNewUserCreate.AccountSubtypeEnum} using the visitor design pattern.
     *
     * Use the {@link EventNewUserCreate.AccountSubtypeEnum#visit(AccountSubtypeEnumVisitor)} method to invoke the correct case method.
     */
    public interface AccountSubtypeEnumVisitor<T> {
      /**
       * An implementation must supply all nineteen methods, one per constant; extend
       * DefaultAccountSubtypeEnumVisitor to override only some of them.
       */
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
     * This abstract visitor implementation is intended to be used when only a subset of cases needs custom handling, whereas the default case throws an exception or returns a default value.
     */
    public abstract static class DefaultAccountSubtypeEnumVisitor<T> implements AccountSubtypeEnumVisitor<T> {
      /**
       * Called by every case method a subclass leaves alone, so the fallback behaviour (a fixed
       * value, a computed value or a thrown exception) is chosen once, by the constructor used.
       */
      private final java.util.function.Supplier<T> defaultSupplier;

      /**
       * Every unhandled case returns this same value, which may be null.
       */
      public DefaultAccountSubtypeEnumVisitor(final T defaultValue) {
        this.defaultSupplier = (() -> defaultValue);
      }

      /**
       * The supplier runs again on each unhandled case, so it can produce a fresh result per call.
       */
      public DefaultAccountSubtypeEnumVisitor(final java.util.function.Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each unhandled case creates and throws a new instance of the given exception type through
       * its no-argument constructor; for example passing IllegalStateException.class makes visit
       * on any constant the subclass did not override throw a new IllegalStateException.
       */
      public DefaultAccountSubtypeEnumVisitor(final Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = (() -> {
          try {
            // Class.newInstance needs an accessible no-argument constructor; without one it fails
            // with one of the exceptions caught below.
            throw defaultError.newInstance();
          }
          catch(InstantiationException | IllegalAccessException e) {
            // Reflection failures are wrapped so the lambda throws only unchecked exceptions,
            // since Supplier.get declares no checked ones.
            throw new RuntimeException(e);
          }
        });
      }

      /**
       * Each case method here only delegates to the fallback supplier; a subclass overrides just
       * the cases needing specific handling.
       */
      public T caseCollege(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseCorporateTaxable(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseCorporateNonTaxable(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseDefault(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseIraRothNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseIraSepNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseIraTraditionalNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseIraRolloverNew(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseJoint(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseJointCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T casePersonal(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T casePersonalCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseTrust(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseTrustCash(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T casePersonalStock(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T casePersonalBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseTrustBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseJointBondLadder(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }

      public T caseEnumDefaultValue(AccountSubtypeEnum value) {
        return defaultSupplier.get();
      }
    }
  }

  @JsonProperty("account_subtype")
  @Nonnull
  private AccountSubtypeEnum accountSubtype = null;

  @JsonProperty("intent")
  @Nonnull
  private String intent = null;

  /**
   * Boxed Boolean rather than boolean so an absent value can be told apart from false.
   */
  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  /**
   * Account type
   */
  @ApiModelProperty(required = true, value = "Account type")
  @Nonnull
   public AccountSubtypeEnum getAccountSubtype() {
    return accountSubtype;
  }

  /**
   * Cash of investiment
   */
  @ApiModelProperty(required = true, value = "Cash of investiment")
  @Nonnull
   public String getIntent() {
    return intent;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
   public Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * Reports only whether each field is set, never its value, giving for example "nullability log
   * for class EventNewUserCreate {accountSubtype:present,intent:null,highValueAction:present}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventNewUserCreate {");
    sb.append("accountSubtype:").append((accountSubtype == null ? "null" : "present")).append(",");
    sb.append("intent:").append((intent == null ? "null" : "present")).append(",");
    sb.append("highValueAction:").append((highValueAction == null ? "null" : "present")).append(",");
    // Drops the comma left after the last field; this relies on at least one field having been
    // appended, or it would cut the opening brace.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks fields in declaration order and throws on the first null, so the message names only
   * that field; with both intent and highValueAction null, only intent is reported. Within this
   * class only build calls it.
   */
  void validate() {
    if(accountSubtype == null) {
      throw new IllegalArgumentException("EventNewUserCreate: Required property accountSubtype is null");
    }
    if(intent == null) {
      throw new IllegalArgumentException("EventNewUserCreate: Required property intent is null");
    }
    if(highValueAction == null) {
      throw new IllegalArgumentException("EventNewUserCreate: Required property highValueAction is null");
    }
  }

  /**
   * Prints actual values, unlike nullabilityLogString, with a null field shown as the text null on
   * its own indented line.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventNewUserCreate {\n");
    sb.append("    accountSubtype: ").append(accountSubtype).append("\n");
    sb.append("    intent: ").append(intent).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    EventNewUserCreate eventNewUserCreate = (EventNewUserCreate) o;
    return Objects.equals(accountSubtype, eventNewUserCreate.accountSubtype) 
      && Objects.equals(intent, eventNewUserCreate.intent) 
      && Objects.equals(highValueAction, eventNewUserCreate.highValueAction);
  }

  /**
   * Hashes the same three fields that equals compares, so equal events share a hash code; null
   * fields are allowed.
   */
  @Override
  public int hashCode() {
    return Objects.hash(accountSubtype, intent, highValueAction);
  }

  /**
   * Creates a builder to build {@link EventNewUserCreate}.
   * @return created builder
   */
  public Builder copy() {
    // Returns a new builder; changing it does not alter this event, because build always creates a
    // new object.
    return with(this);
  }

  /**
   * Creates a builder to build {@link EventNewUserCreate} and initialize it with the given object.
   * @param eventNewUserCreate to initialize the builder with
   * @return created builder
   */
  public static Builder with(EventNewUserCreate eventNewUserCreate) {
    // Reads through the getters, so a null argument throws NullPointerException at the first call;
    // null fields in the source are copied as null and only rejected later by build.
    Builder builder = new Builder();
    builder.accountSubtype(eventNewUserCreate.getAccountSubtype());
    builder.intent(eventNewUserCreate.getIntent());
    builder.highValueAction(eventNewUserCreate.getHighValueAction());
    return builder;
  }

  /**
   * Builder to build {@link EventNewUserCreate}.
   */
  public static class Builder {
    /**
     * Pending values start null and may stay null until build, which is the only place the
     * required fields are checked.
     */
    @Nonnull
    private AccountSubtypeEnum accountSubtype = null;
    @Nonnull
    private String intent = null;
    @Nonnull
    private Boolean highValueAction = null;

    /**
     * Sets the accountSubtype and returns the builder for chaining.
     * @param accountSubtype the new accountSubtype
     * @return this builder for chaining
     */
    public Builder accountSubtype(@Nonnull AccountSubtypeEnum accountSubtype) {
      this.accountSubtype = accountSubtype;
      return this;
    }
    /**
     * Sets the intent and returns the builder for chaining.
     * @param intent the new intent
     * @return this builder for chaining
     */
    public Builder intent(@Nonnull String intent) {
      this.intent = intent;
      return this;
    }
    /**
     * Sets the highValueAction and returns the builder for chaining.
     * @param highValueAction the new highValueAction
     * @return this builder for chaining
     */
    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Assigns straight into the new event's private fields, which the nested class may do, then
     * logs and validates; if validate throws, the new object is dropped and the builder keeps its
     * values for another attempt.
     */
    public EventNewUserCreate build() {
      EventNewUserCreate eventNewUserCreate = new EventNewUserCreate();
      eventNewUserCreate.accountSubtype = this.accountSubtype;
      eventNewUserCreate.intent = this.intent;
      eventNewUserCreate.highValueAction = this.highValueAction;
      // Logging comes before validate so the summary of null fields is emitted even when validate
      // is about to throw.
      log.debug(eventNewUserCreate.nullabilityLogString());
      eventNewUserCreate.validate();
      return eventNewUserCreate;
    }

    /**
     * Same copying as build but without the debug log or validate, so it can return an event whose
     * required fields are null.
     */
    public EventNewUserCreate buildForTesting() {
      EventNewUserCreate eventNewUserCreate = new EventNewUserCreate();
      eventNewUserCreate.accountSubtype = this.accountSubtype;
      eventNewUserCreate.intent = this.intent;
      eventNewUserCreate.highValueAction = this.highValueAction;
      return eventNewUserCreate;
    }

    /**
     * Builders compare by their pending values, so two builders filled alike are equal even though
     * both stay mutable and their hash code changes with each setter call.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder that = (Builder) o;
      return Objects.equals(accountSubtype, that.accountSubtype) 
        && Objects.equals(intent, that.intent) 
        && Objects.equals(highValueAction, that.highValueAction);
    }

    @Override
    public int hashCode() {
      return Objects.hash(accountSubtype, intent, highValueAction);
    }
  }

  /**
   * Creates builder to build {@link EventNewUserCreate}.
   * @return created builder
   */
  public static Builder with() {
    // Starts a builder with all fields null, so build fails until all three setters have been
    // given non-null values.
    return new Builder();
  }
}
