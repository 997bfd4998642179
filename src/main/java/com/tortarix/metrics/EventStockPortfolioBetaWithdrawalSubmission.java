/*
 * Holds a withdrawal request of an amount and a full or partial liquidation type, read from and
 * written to JSON through Jackson field annotations. There are no setters, so code outside Jackson
 * fills an instance through the nested Builder. Its build() copies both fields in, logs at debug
 * level which ones are null and then calls validate(); buildForTesting() skips both of those
 * steps. copy() and with(other) go the other way and seed a new Builder from an existing instance.
 * LiquidationTypeEnum carries a visitor so callers can branch on its three constants without
 * writing a switch.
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
public class EventStockPortfolioBetaWithdrawalSubmission  {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("amount")
  @Nonnull
  private Double amount = null;

  /**
   * FUll or paritial
   */
  public enum LiquidationTypeEnum {
    
    @JsonProperty("full")
    FULL,
    
    @JsonProperty("partial")
    PARTIAL,
    /**
     * Jackson maps an unrecognized liquidation_type string to this constant only when the reading
     * mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown string
     * fails deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * Calls the visitor method that matches this constant and returns its result, so
     * PARTIAL.visit(v) returns v.casePartial(PARTIAL).
     */
    public <T> T visit(LiquidationTypeEnumVisitor<T> visitor) {
      switch(this) {
        case FULL: return visitor.caseFull(this);
        case PARTIAL: return visitor.casePartial(this);
        case ENUM_DEFAULT_VALUE: return visitor.caseEnumDefaultValue(this);
        default: throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    public interface LiquidationTypeEnumVisitor<T> {
      /**
       * Handle the full case
       */
      T caseFull(LiquidationTypeEnum value);

      /**
       * Handle the partial case
       */
      T casePartial(LiquidationTypeEnum value);

      /**
       * Handle the enumDefaultValue case
       */
      T caseEnumDefaultValue(LiquidationTypeEnum value);
    }

    /**
     * Every case here returns defaultSupplier.get(), so a subclass overrides only the cases it
     * handles and the rest fall back to the default.
     */
    public abstract static class DefaultLiquidationTypeEnumVisitor<T> implements LiquidationTypeEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultLiquidationTypeEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultLiquidationTypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultLiquidationTypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
        // Each unhandled visit creates a new exception through the class's no-argument constructor
        // and throws it; if that constructor cannot be reached, the failure is wrapped in a
        // RuntimeException instead.
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseFull(LiquidationTypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T casePartial(LiquidationTypeEnum value) {
        return defaultSupplier.get();
      }

      @Override
      public T caseEnumDefaultValue(LiquidationTypeEnum value) {
        return defaultSupplier.get();
      }
    }
  }

  @JsonProperty("liquidation_type")
  @Nonnull
  private LiquidationTypeEnum liquidationType = null;

  /**
   * Stock portfolio withdrawal amount
   * @return amount
   */
  @ApiModelProperty(required = true, value = "Stock portfolio withdrawal amount")
  @Nonnull
  public Double getAmount() {
    return amount;
  }

  /**
   * FUll or paritial
   * @return liquidationType
   */
  @ApiModelProperty(required = true, value = "FUll or paritial")
  @Nonnull
  public LiquidationTypeEnum getLiquidationType() {
    return liquidationType;
  }

  /**
   * Reports only whether each field is set, never its value; setLength cuts the trailing comma, so
   * with only amount set the result ends in {amount:present,liquidationType:null}.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventStockPortfolioBetaWithdrawalSubmission {");
    sb.append("amount:").append(amount != null ? "present" : "null").append(",");
    sb.append("liquidationType:").append(liquidationType != null ? "present" : "null").append(",");
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Stops at the first null, so when both fields are missing the message names only amount.
   */
  void validate() {
    if (amount == null) {
      throw new IllegalArgumentException("EventStockPortfolioBetaWithdrawalSubmission: Required property amount is null");
    }
    if (liquidationType == null) {
      throw new IllegalArgumentException("EventStockPortfolioBetaWithdrawalSubmission: Required property liquidationType is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventStockPortfolioBetaWithdrawalSubmission {\n");
    
    sb.append("    amount: ").append(amount).append("\n");
    sb.append("    liquidationType: ").append(liquidationType).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventStockPortfolioBetaWithdrawalSubmission that = (EventStockPortfolioBetaWithdrawalSubmission) o;
    // Objects.equals on Double uses Double.equals, so two NaN amounts compare equal while 0.0 and
    // -0.0 do not.
    return Objects.equals(this.amount, that.amount) &&
        Objects.equals(this.liquidationType, that.liquidationType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(amount, liquidationType);
  }

  /**
   * Create a builder with a shallow copy of this instance.
   *
   * @return a builder
   */
  public Builder copy() {
    return EventStockPortfolioBetaWithdrawalSubmission.with(this);
  }

  /**
   * Create a Builder
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Create a Builder from the given object
   */
  public static Builder with(EventStockPortfolioBetaWithdrawalSubmission other) {
    // Double and enum values are immutable, so later changes to the builder never reach other.
    return new Builder()
        .amount(other.getAmount()).liquidationType(other.getLiquidationType());
  }

  public static class Builder {
    @Nonnull
    private Double amount = null;

    
    @Nonnull
    private EventStockPortfolioBetaWithdrawalSubmission.LiquidationTypeEnum liquidationType = null;

    public Builder amount(@Nonnull Double amount) {
      this.amount = amount;
      return this;
    }

    public Builder liquidationType(@Nonnull EventStockPortfolioBetaWithdrawalSubmission.LiquidationTypeEnum liquidationType) {
      this.liquidationType = liquidationType;
      return this;
    }

    /**
     * Build the instance.
     *
     * @throws IllegalArgumentException if required properties are null
     */
    public EventStockPortfolioBetaWithdrawalSubmission build() {
      EventStockPortfolioBetaWithdrawalSubmission elem = new EventStockPortfolioBetaWithdrawalSubmission();
      elem.amount = amount;
      elem.liquidationType = liquidationType;
      // Logging comes before validate(), so the debug line still records which field was null when
      // the build then throws.
      log.debug(elem.nullabilityLogString());
      elem.validate();
      return elem;
    }

    /**
     * Build the instance with validation suppressed. You should only use this method
     *      if you want to test how your serialization/deserialization handle invalid data.
     *      To build the object for production use, call `build` instead. */
    public EventStockPortfolioBetaWithdrawalSubmission buildForTesting() {
      // This is the same copy as build() without logging or validation, so the result may hold
      // nulls.
      EventStockPortfolioBetaWithdrawalSubmission elem = new EventStockPortfolioBetaWithdrawalSubmission();
      elem.amount = amount;
      elem.liquidationType = liquidationType;
      return elem;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(this.amount, that.amount) &&
          Objects.equals(this.liquidationType, that.liquidationType);
    }

    @Override
    public int hashCode() {
      return Objects.hash(amount, liquidationType);
    }
  }
}
