/*
 * Holds a bond-ladder reinvestment-preference edit with four fields: an account id, the selected
 * preference, a termination date and a destination account, with JSON names fixed by
 * @JsonProperty. Instances come from the nested Builder, which starts empty through with() or is
 * prefilled from an existing object's getters through with(original) or copy(). build() copies the
 * builder's values into a new object, logs at debug level which fields are null, then calls
 * validate(), which rejects a null accountId. buildForTesting() only does the copying. The nested
 * enum's visit method routes each constant to its own visitor callback.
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

import org.joda.time.LocalDate;

@JsonClassDescription("")
@SuppressWarnings({"unused", "nullness"})
public class EventBondLadderEditReinvestmentPreferences {
  // Shared by all instances of this class; build() sends the nullability summary here at debug
  // level.
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  // Required: validate() throws if this is still null when build() runs, so a builder that never
  // had accountId set fails at build().
  @JsonProperty("account_id")
  private @Nonnull String accountId = null;

  /**
   * Which setting the user selected: On, On until termination date, Off
   */
  public enum SelectedReinvestmentPreferenceEnum {
    @JsonProperty("on") ON,
    @JsonProperty("on-until-termination-date") ON_UNTIL_TERMINATION_DATE,
    @JsonProperty("off") OFF,
    /**
     * Jackson maps an unrecognised JSON string to this constant when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
    ;

    /**
     * visit() calls exactly one of these methods, the one matching the constant, and passes that
     * constant in.
     */
    public interface SelectedReinvestmentPreferenceEnumVisitor<T> {
      T caseOn(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference);
      T caseOnUntilTerminationDate(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference);
      T caseOff(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference);
      T caseEnumDefaultValue(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference);

    }

    /**
     * Base for visitors that handle only some constants: each case returns the result of one
     * shared supplier unless a subclass overrides it.
     */
    public static abstract class DefaultSelectedReinvestmentPreferenceEnumVisitor<T>
        implements SelectedReinvestmentPreferenceEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultSelectedReinvestmentPreferenceEnumVisitor(T defaultValue) {
        // The same value object is returned on every call, not a fresh one.
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultSelectedReinvestmentPreferenceEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each call to a case that is not overridden creates and throws a new instance of the given
       * exception type through its no-argument constructor. If that constructor cannot be called
       * reflectively, the failure is wrapped in a plain RuntimeException instead.
       */
      public DefaultSelectedReinvestmentPreferenceEnumVisitor(
          Class<? extends java.lang.RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseOn(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
        return defaultSupplier.get();
      }

      @Override
      public T caseOnUntilTerminationDate(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
        return defaultSupplier.get();
      }

      @Override
      public T caseOff(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
        return defaultSupplier.get();
      }

      @Override
      public T caseEnumDefaultValue(SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
        return defaultSupplier.get();
      }
    }

    /**
     * Double dispatch: for example, OFF.visit(v) returns v.caseOff(OFF).
     */
    public <T> T visit(SelectedReinvestmentPreferenceEnumVisitor<T> visitor) {
      switch (this) {
        case ON:
          return visitor.caseOn(this);
        case ON_UNTIL_TERMINATION_DATE:
          return visitor.caseOnUntilTerminationDate(this);
        case OFF:
          return visitor.caseOff(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
        // Only reached by a constant with no case above; every current constant has one.
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }
  }

  // Optional and not checked by validate(); null means no selection is held.
  @JsonProperty("selected_reinvestment_preference")
  private @Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference = null;

  // A Joda date without time of day; optional, and nothing here checks it against the selected
  // preference.
  @JsonProperty("termination_date")
  private @Nullable LocalDate terminationDate = null;

  @JsonProperty("destination_account")
  private @Nullable String destinationAccount = null;

  /**
   * Account identifier
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getAccountId() {
    return accountId;
  }

  /**
   * Which setting the user selected: On, On until termination date, Off
   **/
  @ApiModelProperty(value = "")
  public @Nullable SelectedReinvestmentPreferenceEnum getSelectedReinvestmentPreference() {
    return selectedReinvestmentPreference;
  }

  @ApiModelProperty(value = "")
  public @Nullable LocalDate getTerminationDate() {
    return terminationDate;
  }

  @ApiModelProperty(value = "")
  public @Nullable String getDestinationAccount() {
    return destinationAccount;
  }

  // Reports only whether each field is null, never its value. For example, with only accountId
  // set, it returns nullability log for class EventBondLadderEditReinvestmentPreferences
  // {accountId:present,selectedReinvestmentPreference:null,terminationDate:null,destinationAccount:null}.
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventBondLadderEditReinvestmentPreferences {");
    sb.append("accountId:").append(accountId == null ? "null" : "present").append(",");
    sb.append("selectedReinvestmentPreference:").append(selectedReinvestmentPreference == null ? "null" : "present").append(",");
    sb.append("terminationDate:").append(terminationDate == null ? "null" : "present").append(",");
    sb.append("destinationAccount:").append(destinationAccount == null ? "null" : "present").append(",");
    // Drops the comma left after the last field before the closing brace is added.
    sb.setLength(sb.length() - ",".length());
    sb.append("}");
    return sb.toString();
  }

  // Only accountId is required; the other three fields may be null. Failure is reported by
  // throwing IllegalArgumentException, not by a return value.
  void validate() {
    if (accountId == null) {
      throw new IllegalArgumentException("EventBondLadderEditReinvestmentPreferences: Required property accountId is null");
    }
  }


  @Override
  public String toString()  {
    // Unlike nullabilityLogString, this prints the actual values, with null fields written as
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class EventBondLadderEditReinvestmentPreferences {\n");
    sb.append("    accountId: ").append(accountId).append("\n");
    sb.append("    selectedReinvestmentPreference: ").append(selectedReinvestmentPreference).append("\n");
    sb.append("    terminationDate: ").append(terminationDate).append("\n");
    sb.append("    destinationAccount: ").append(destinationAccount).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventBondLadderEditReinvestmentPreferences otherInstance = (EventBondLadderEditReinvestmentPreferences) o;
    return Objects.equals(accountId, otherInstance.accountId) &&
        Objects.equals(selectedReinvestmentPreference, otherInstance.selectedReinvestmentPreference) &&
        Objects.equals(terminationDate, otherInstance.terminationDate) &&
        Objects.equals(destinationAccount, otherInstance.destinationAccount);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(accountId,selectedReinvestmentPreference,terminationDate,destinationAccount);
  }

  // Returns a builder preloaded with this object's values; building from it yields a new instance
  // and leaves this one untouched.
  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  public static Builder with(EventBondLadderEditReinvestmentPreferences original) {
    Builder builder = new Builder();
    // Copies through the getters and reuses the same references, so the copy is shallow.
    builder
        .accountId(original.getAccountId())
        .selectedReinvestmentPreference(original.getSelectedReinvestmentPreference())
        .terminationDate(original.getTerminationDate())
        .destinationAccount(original.getDestinationAccount());
    return builder;
  }

  // Mutable and not synchronized; each setter overwrites the pending value and returns this for
  // chaining, and nothing is checked until build().
  public static class Builder {
    private @Nonnull String accountId = null;
    private @Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference = null;
    private @Nullable LocalDate terminationDate = null;
    private @Nullable String destinationAccount = null;

    /**
     * Account identifier
     */
    public Builder accountId(@Nonnull String accountId) {
      this.accountId = accountId;
      return this;
    }

    /**
     * Which setting the user selected: On, On until termination date, Off
     */
    public Builder selectedReinvestmentPreference(@Nullable SelectedReinvestmentPreferenceEnum selectedReinvestmentPreference) {
      this.selectedReinvestmentPreference = selectedReinvestmentPreference;
      return this;
    }

    public Builder terminationDate(@Nullable LocalDate terminationDate) {
      this.terminationDate = terminationDate;
      return this;
    }

    public Builder destinationAccount(@Nullable String destinationAccount) {
      this.destinationAccount = destinationAccount;
      return this;
    }


    public EventBondLadderEditReinvestmentPreferences build() {
      EventBondLadderEditReinvestmentPreferences o = new EventBondLadderEditReinvestmentPreferences();
      o.accountId = this.accountId;
      o.selectedReinvestmentPreference = this.selectedReinvestmentPreference;
      o.terminationDate = this.terminationDate;
      o.destinationAccount = this.destinationAccount;
      // Logging comes before validate(), so a build that fails on a null accountId still records
      // accountId:null first.
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * Build without performing any nullability log or validations.
     *
     * This exists for testing purposes only.
     */
    public EventBondLadderEditReinvestmentPreferences buildForTesting() {
      EventBondLadderEditReinvestmentPreferences o = new EventBondLadderEditReinvestmentPreferences();
      o.accountId = this.accountId;
      o.selectedReinvestmentPreference = this.selectedReinvestmentPreference;
      o.terminationDate = this.terminationDate;
      o.destinationAccount = this.destinationAccount;
      return o;
    }

    /**
     * Compares pending values, so two builders holding the same four values are equal even before
     * either is built.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder otherInstance = (Builder) o;
      return Objects.equals(accountId, otherInstance.accountId) &&
          Objects.equals(selectedReinvestmentPreference, otherInstance.selectedReinvestmentPreference) &&
          Objects.equals(terminationDate, otherInstance.terminationDate) &&
          Objects.equals(destinationAccount, otherInstance.destinationAccount);
    }

    @Override
    public int hashCode() {
      return Objects.hash(accountId,selectedReinvestmentPreference,terminationDate,destinationAccount);
    }
  }
}
