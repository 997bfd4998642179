/*
 * Holds one person's optional risk-profile answers: two money amounts, a birth date string, and
 * seven multiple-choice answers, each held in its own nested enum. The class has no setters, so
 * values get in either through Jackson binding of the annotated private fields or through the
 * nested Builder, whose build copies each staged value into a fresh instance. Each enum maps fixed
 * JSON strings to constants, has one fallback constant, and offers a visitor interface, an
 * abstract visitor that gives a shared default for any case left out, and a visit method that
 * dispatches on the constant. Equality, hashing and both string forms cover the same ten fields.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

/**
 * Every field starts as null, so a JSON key that is absent, or a builder setter never called,
 * leaves its getter returning null.
 */
@JsonClassDescription("")
public class RiskInputs {

  /**
   * The logger category is a fixed string rather than this class's name, so logging settings must
   * name that string to see the debug output written by Builder.build.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Boxed Double rather than double, so "not given" (null) stays distinct from a real 0.0.
   */
  @JsonProperty("pretax_income") @Nullable private Double pretaxIncome = null;

  @JsonProperty("liquid_net_worth") @Nullable private Double liquidNetWorth = null;

  /**
   * Kept as the raw string from the input; nothing here parses it or checks its format, so any
   * text passes through unchanged.
   */
  @JsonProperty("birth_date") @Nullable private String birthDate = null;

  /**
   * The four named constants read and write the hyphenated JSON strings. ENUM_DEFAULT_VALUE has no
   * JSON name; Jackson picks it for an unknown string such as "hold" only when
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled, and otherwise deserialization fails.
   * Written back out, it appears as its constant name.
   */
  public enum ResponseToLossEnum {
    @JsonProperty("sell-all") SELL_ALL,
    @JsonProperty("sell-some") SELL_SOME,
    @JsonProperty("keep-all") KEEP_ALL,
    @JsonProperty("buy-more") BUY_MORE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * One method per constant, so a new constant added here, once given a method, forces every
     * direct implementation to handle it before it compiles.
     */
    public interface ResponseToLossEnumVisitor<T> {
      T caseSellAll(ResponseToLossEnum instance);
      T caseSellSome(ResponseToLossEnum instance);
      T caseKeepAll(ResponseToLossEnum instance);
      T caseBuyMore(ResponseToLossEnum instance);
      T caseEnumDefaultValue(ResponseToLossEnum instance);

    }

    /**
     * Subclasses override only the cases they care about; every other case returns whatever
     * defaultSupplier produces at that call.
     */
    public static abstract class DefaultResponseToLossEnumVisitor<T> implements ResponseToLossEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      /**
       * The same value object is returned for every case left out.
       */
      public DefaultResponseToLossEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * The supplier runs again on each case left out, so it can build a fresh result or read
       * state at visit time.
       */
      public DefaultResponseToLossEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each case left out creates a new exception through the class's no-argument constructor and
       * throws it. If that constructor is not accessible or the class cannot be instantiated, the
       * reflective failure is wrapped in a plain RuntimeException instead.
       */
      public DefaultResponseToLossEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      /**
       * Each case method here just asks the supplier, so one constructor choice decides behaviour
       * for all cases.
       */
      public T caseSellAll(ResponseToLossEnum instance) {
        return defaultSupplier.get();
      }
      public T caseSellSome(ResponseToLossEnum instance) {
        return defaultSupplier.get();
      }
      public T caseKeepAll(ResponseToLossEnum instance) {
        return defaultSupplier.get();
      }
      public T caseBuyMore(ResponseToLossEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(ResponseToLossEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * Dispatches to the visitor method that matches this constant; for example KEEP_ALL.visit(v)
     * returns v.caseKeepAll(KEEP_ALL).
     */
    public <T> T visit(ResponseToLossEnumVisitor<T> visitor) {
      switch (this) {
        case SELL_ALL:
          return visitor.caseSellAll(this);
        case SELL_SOME:
          return visitor.caseSellSome(this);
        case KEEP_ALL:
          return visitor.caseKeepAll(this);
        case BUY_MORE:
          return visitor.caseBuyMore(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      // Every current constant has a case above, so this is reached only by a constant added to
      // the enum without a matching case.
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null means the key was missing; ENUM_DEFAULT_VALUE means a value was present but not
   * recognized, which is only possible when Jackson's unknown-to-default feature is on.
   */
  @JsonProperty("response_to_loss") @Nullable private ResponseToLossEnum responseToLoss = null;

  /**
   * Maps "min-loss", "max-gain" and "both" to constants, with ENUM_DEFAULT_VALUE as the fallback
   * under the same Jackson rule as the other answer enums here.
   */
  public enum InvestmentConcernEnum {
    @JsonProperty("min-loss") MIN_LOSS,
    @JsonProperty("max-gain") MAX_GAIN,
    @JsonProperty("both") BOTH,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Each of the four methods receives the constant itself, so one handler can serve several
     * cases when delegated to.
     */
    public interface InvestmentConcernEnumVisitor<T> {
      T caseMinLoss(InvestmentConcernEnum instance);
      T caseMaxGain(InvestmentConcernEnum instance);
      T caseBoth(InvestmentConcernEnum instance);
      T caseEnumDefaultValue(InvestmentConcernEnum instance);

    }

    /**
     * Extend this and override, for example, only caseBoth; calls for the other three constants
     * fall through to the default.
     */
    public static abstract class DefaultInvestmentConcernEnumVisitor<T> implements InvestmentConcernEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultInvestmentConcernEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultInvestmentConcernEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * For example, passing IllegalStateException.class makes every case not overridden throw a
       * new IllegalStateException.
       */
      public DefaultInvestmentConcernEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseMinLoss(InvestmentConcernEnum instance) {
        return defaultSupplier.get();
      }
      public T caseMaxGain(InvestmentConcernEnum instance) {
        return defaultSupplier.get();
      }
      public T caseBoth(InvestmentConcernEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(InvestmentConcernEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * Same dispatch as the other answer enums: MAX_GAIN.visit(v) calls v.caseMaxGain(MAX_GAIN).
     */
    public <T> T visit(InvestmentConcernEnumVisitor<T> visitor) {
      switch (this) {
        case MIN_LOSS:
          return visitor.caseMinLoss(this);
        case MAX_GAIN:
          return visitor.caseMaxGain(this);
        case BOTH:
          return visitor.caseBoth(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "investment_concern" is absent from the input.
   */
  @JsonProperty("investment_concern") @Nullable private InvestmentConcernEnum investmentConcern =
      null;

  /**
   * Three named answers plus the fallback constant used for unrecognized strings when Jackson
   * allows it.
   */
  public enum RiskAppetiteEnum {
    @JsonProperty("appropriate-risk") APPROPRIATE_RISK,
    @JsonProperty("want-more-risk") WANT_MORE_RISK,
    @JsonProperty("want-less-risk") WANT_LESS_RISK,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Returning a value from each case lets callers turn an answer into a score or label without a
     * switch of their own.
     */
    public interface RiskAppetiteEnumVisitor<T> {
      T caseAppropriateRisk(RiskAppetiteEnum instance);
      T caseWantMoreRisk(RiskAppetiteEnum instance);
      T caseWantLessRisk(RiskAppetiteEnum instance);
      T caseEnumDefaultValue(RiskAppetiteEnum instance);

    }

    /**
     * Covers all four cases with one default, so subclasses override only the answers they handle.
     */
    public static abstract class DefaultRiskAppetiteEnumVisitor<T> implements RiskAppetiteEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultRiskAppetiteEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultRiskAppetiteEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultRiskAppetiteEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseAppropriateRisk(RiskAppetiteEnum instance) {
        return defaultSupplier.get();
      }
      public T caseWantMoreRisk(RiskAppetiteEnum instance) {
        return defaultSupplier.get();
      }
      public T caseWantLessRisk(RiskAppetiteEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(RiskAppetiteEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * WANT_LESS_RISK.visit(v) returns v.caseWantLessRisk(WANT_LESS_RISK).
     */
    public <T> T visit(RiskAppetiteEnumVisitor<T> visitor) {
      switch (this) {
        case APPROPRIATE_RISK:
          return visitor.caseAppropriateRisk(this);
        case WANT_MORE_RISK:
          return visitor.caseWantMoreRisk(this);
        case WANT_LESS_RISK:
          return visitor.caseWantLessRisk(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "risk_appetite" is absent.
   */
  @JsonProperty("risk_appetite") @Nullable private RiskAppetiteEnum riskAppetite = null;

  /**
   * Only two named answers, "immediate" and "future"; anything else depends on the Jackson
   * fallback setting.
   */
  public enum LiquidityNeedsEnum {
    @JsonProperty("immediate") IMMEDIATE,
    @JsonProperty("future") FUTURE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Three cases: both answers and the fallback.
     */
    public interface LiquidityNeedsEnumVisitor<T> {
      T caseImmediate(LiquidityNeedsEnum instance);
      T caseFuture(LiquidityNeedsEnum instance);
      T caseEnumDefaultValue(LiquidityNeedsEnum instance);

    }

    /**
     * A default value, a supplier run per call, or an exception class thrown per call are the
     * three ways to fill the cases not overridden.
     */
    public static abstract class DefaultLiquidityNeedsEnumVisitor<T> implements LiquidityNeedsEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultLiquidityNeedsEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultLiquidityNeedsEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultLiquidityNeedsEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseImmediate(LiquidityNeedsEnum instance) {
        return defaultSupplier.get();
      }
      public T caseFuture(LiquidityNeedsEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(LiquidityNeedsEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * IMMEDIATE.visit(v) calls v.caseImmediate(IMMEDIATE).
     */
    public <T> T visit(LiquidityNeedsEnumVisitor<T> visitor) {
      switch (this) {
        case IMMEDIATE:
          return visitor.caseImmediate(this);
        case FUTURE:
          return visitor.caseFuture(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "liquidity_needs" is absent.
   */
  @JsonProperty("liquidity_needs") @Nullable private LiquidityNeedsEnum liquidityNeeds = null;

  /**
   * The JSON strings are "will-meet" and "wont-meet", with no apostrophe, so input must match that
   * spelling to avoid the fallback.
   */
  public enum MinimumHoldingPeriodEnum {
    @JsonProperty("will-meet") WILL_MEET,
    @JsonProperty("wont-meet") WONT_MEET,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * One method for each of the two answers plus the fallback.
     */
    public interface MinimumHoldingPeriodEnumVisitor<T> {
      T caseWillMeet(MinimumHoldingPeriodEnum instance);
      T caseWontMeet(MinimumHoldingPeriodEnum instance);
      T caseEnumDefaultValue(MinimumHoldingPeriodEnum instance);

    }

    /**
     * Override caseWontMeet alone, for instance, and the other two cases return the default.
     */
    public static abstract class DefaultMinimumHoldingPeriodEnumVisitor<T> implements MinimumHoldingPeriodEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultMinimumHoldingPeriodEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultMinimumHoldingPeriodEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultMinimumHoldingPeriodEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseWillMeet(MinimumHoldingPeriodEnum instance) {
        return defaultSupplier.get();
      }
      public T caseWontMeet(MinimumHoldingPeriodEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(MinimumHoldingPeriodEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * WONT_MEET.visit(v) calls v.caseWontMeet(WONT_MEET).
     */
    public <T> T visit(MinimumHoldingPeriodEnumVisitor<T> visitor) {
      switch (this) {
        case WILL_MEET:
          return visitor.caseWillMeet(this);
        case WONT_MEET:
          return visitor.caseWontMeet(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "minimum_holding_period" is absent.
   */
  @JsonProperty("minimum_holding_period") @Nullable private MinimumHoldingPeriodEnum
      minimumHoldingPeriod = null;

  /**
   * Two named answers, "primary-goal" and "not-primary-goal", plus the fallback.
   */
  public enum CapitalPreservationEnum {
    @JsonProperty("primary-goal") PRIMARY_GOAL,
    @JsonProperty("not-primary-goal") NOT_PRIMARY_GOAL,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Three cases, matching the three constants.
     */
    public interface CapitalPreservationEnumVisitor<T> {
      T casePrimaryGoal(CapitalPreservationEnum instance);
      T caseNotPrimaryGoal(CapitalPreservationEnum instance);
      T caseEnumDefaultValue(CapitalPreservationEnum instance);

    }

    /**
     * All three cases share the supplier until a subclass overrides one.
     */
    public static abstract class DefaultCapitalPreservationEnumVisitor<T> implements CapitalPreservationEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultCapitalPreservationEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultCapitalPreservationEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultCapitalPreservationEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T casePrimaryGoal(CapitalPreservationEnum instance) {
        return defaultSupplier.get();
      }
      public T caseNotPrimaryGoal(CapitalPreservationEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(CapitalPreservationEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * PRIMARY_GOAL.visit(v) calls v.casePrimaryGoal(PRIMARY_GOAL).
     */
    public <T> T visit(CapitalPreservationEnumVisitor<T> visitor) {
      switch (this) {
        case PRIMARY_GOAL:
          return visitor.casePrimaryGoal(this);
        case NOT_PRIMARY_GOAL:
          return visitor.caseNotPrimaryGoal(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "capital_preservation" is absent.
   */
  @JsonProperty("capital_preservation") @Nullable private CapitalPreservationEnum
      capitalPreservation = null;

  /**
   * Two named answers, "accepts-risk" and "does-not-accept-risk", plus the fallback.
   */
  public enum PrincipalRiskEnum {
    @JsonProperty("accepts-risk") ACCEPTS_RISK,
    @JsonProperty("does-not-accept-risk") DOES_NOT_ACCEPT_RISK,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Three cases, matching the three constants.
     */
    public interface PrincipalRiskEnumVisitor<T> {
      T caseAcceptsRisk(PrincipalRiskEnum instance);
      T caseDoesNotAcceptRisk(PrincipalRiskEnum instance);
      T caseEnumDefaultValue(PrincipalRiskEnum instance);

    }

    /**
     * Overriding both named cases leaves only the fallback constant using the default.
     */
    public static abstract class DefaultPrincipalRiskEnumVisitor<T> implements PrincipalRiskEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;


      public DefaultPrincipalRiskEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      public DefaultPrincipalRiskEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      public DefaultPrincipalRiskEnumVisitor(Class<? extends RuntimeException> defaultError) {
        defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseAcceptsRisk(PrincipalRiskEnum instance) {
        return defaultSupplier.get();
      }
      public T caseDoesNotAcceptRisk(PrincipalRiskEnum instance) {
        return defaultSupplier.get();
      }
      public T caseEnumDefaultValue(PrincipalRiskEnum instance) {
        return defaultSupplier.get();
      }

    }

    /**
     * ACCEPTS_RISK.visit(v) calls v.caseAcceptsRisk(ACCEPTS_RISK).
     */
    public <T> T visit(PrincipalRiskEnumVisitor<T> visitor) {
      switch (this) {
        case ACCEPTS_RISK:
          return visitor.caseAcceptsRisk(this);
        case DOES_NOT_ACCEPT_RISK:
          return visitor.caseDoesNotAcceptRisk(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
      }
      throw new UnsupportedOperationException("Enum type not supported: " + this);
    }
  }

  /**
   * Null when "principal_risk" is absent.
   */
  @JsonProperty("principal_risk") @Nullable private PrincipalRiskEnum principalRisk = null;

  /**
   * Each getter returns the stored field as is, null included; Builder.with reads through these
   * getters to copy an instance.
   */
  @ApiModelProperty(value = "")
  @Nullable
  public Double getPretaxIncome() {
    return pretaxIncome;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public Double getLiquidNetWorth() {
    return liquidNetWorth;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getBirthDate() {
    return birthDate;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public ResponseToLossEnum getResponseToLoss() {
    return responseToLoss;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public InvestmentConcernEnum getInvestmentConcern() {
    return investmentConcern;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public RiskAppetiteEnum getRiskAppetite() {
    return riskAppetite;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public LiquidityNeedsEnum getLiquidityNeeds() {
    return liquidityNeeds;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public MinimumHoldingPeriodEnum getMinimumHoldingPeriod() {
    return minimumHoldingPeriod;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public CapitalPreservationEnum getCapitalPreservation() {
    return capitalPreservation;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public PrincipalRiskEnum getPrincipalRisk() {
    return principalRisk;
  }

  /**
   * Reports only whether each field is set, never its value, so income, net worth and birth date
   * stay out of the debug log. With every field null the result is "nullability log for class
   * RiskInputs {pretaxIncome:null,...,principalRisk:null}".
   */
  String nullabilityLogString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class RiskInputs {");
    sb.append("pretaxIncome:");
    sb.append(((this.pretaxIncome == null) ? "null": "present"));
    sb.append(",");
    sb.append("liquidNetWorth:");
    sb.append(((this.liquidNetWorth == null) ? "null": "present"));
    sb.append(",");
    sb.append("birthDate:");
    sb.append(((this.birthDate == null) ? "null": "present"));
    sb.append(",");
    sb.append("responseToLoss:");
    sb.append(((this.responseToLoss == null) ? "null": "present"));
    sb.append(",");
    sb.append("investmentConcern:");
    sb.append(((this.investmentConcern == null) ? "null": "present"));
    sb.append(",");
    sb.append("riskAppetite:");
    sb.append(((this.riskAppetite == null) ? "null": "present"));
    sb.append(",");
    sb.append("liquidityNeeds:");
    sb.append(((this.liquidityNeeds == null) ? "null": "present"));
    sb.append(",");
    sb.append("minimumHoldingPeriod:");
    sb.append(((this.minimumHoldingPeriod == null) ? "null": "present"));
    sb.append(",");
    sb.append("capitalPreservation:");
    sb.append(((this.capitalPreservation == null) ? "null": "present"));
    sb.append(",");
    sb.append("principalRisk:");
    sb.append(((this.principalRisk == null) ? "null": "present"));
    sb.append(",");
    // Each field appends a trailing comma, so the last character is always a comma; cutting one
    // character removes it before the closing brace.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Unlike the nullability string, this prints actual values, including income, net worth and
   * birth date; unset fields print as "null" and enum fields print their constant names.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class RiskInputs {\n");
    sb.append("    pretaxIncome: ").append(this.pretaxIncome).append("\n");
    sb.append("    liquidNetWorth: ").append(this.liquidNetWorth).append("\n");
    sb.append("    birthDate: ").append(this.birthDate).append("\n");
    sb.append("    responseToLoss: ").append(this.responseToLoss).append("\n");
    sb.append("    investmentConcern: ").append(this.investmentConcern).append("\n");
    sb.append("    riskAppetite: ").append(this.riskAppetite).append("\n");
    sb.append("    liquidityNeeds: ").append(this.liquidityNeeds).append("\n");
    sb.append("    minimumHoldingPeriod: ").append(this.minimumHoldingPeriod).append("\n");
    sb.append("    capitalPreservation: ").append(this.capitalPreservation).append("\n");
    sb.append("    principalRisk: ").append(this.principalRisk).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a RiskInputs.
   * Doubles compare with Double.equals, so two NaN values are equal while 0.0 and -0.0 are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RiskInputs riskInputs = (RiskInputs) o;
    return Objects.equals(pretaxIncome, riskInputs.pretaxIncome)
        && Objects.equals(liquidNetWorth, riskInputs.liquidNetWorth)
        && Objects.equals(birthDate, riskInputs.birthDate)
        && Objects.equals(responseToLoss, riskInputs.responseToLoss)
        && Objects.equals(investmentConcern, riskInputs.investmentConcern)
        && Objects.equals(riskAppetite, riskInputs.riskAppetite)
        && Objects.equals(liquidityNeeds, riskInputs.liquidityNeeds)
        && Objects.equals(minimumHoldingPeriod, riskInputs.minimumHoldingPeriod)
        && Objects.equals(capitalPreservation, riskInputs.capitalPreservation)
        && Objects.equals(principalRisk, riskInputs.principalRisk)
        ;
  }

  /**
   * Hashes the same ten fields that equals compares, so equal instances get equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(pretaxIncome, liquidNetWorth, birthDate, responseToLoss, investmentConcern, riskAppetite, liquidityNeeds, minimumHoldingPeriod, capitalPreservation, principalRisk);
  }

  /**
   * Returns a builder preloaded with this instance's values; changing that builder and building
   * again makes a new object and leaves this one unchanged.
   */
  public Builder copy() {
    return RiskInputs.with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies through the getters; passing null throws NullPointerException on the first getter call.
   */
  public static Builder with(RiskInputs that) {
    return new Builder()
      .pretaxIncome(that.getPretaxIncome())
      .liquidNetWorth(that.getLiquidNetWorth())
      .birthDate(that.getBirthDate())
      .responseToLoss(that.getResponseToLoss())
      .investmentConcern(that.getInvestmentConcern())
      .riskAppetite(that.getRiskAppetite())
      .liquidityNeeds(that.getLiquidityNeeds())
      .minimumHoldingPeriod(that.getMinimumHoldingPeriod())
      .capitalPreservation(that.getCapitalPreservation())
      .principalRisk(that.getPrincipalRisk());
  }

  /**
   * Called by build after the debug log and before the result is returned; buildForTesting does
   * not call it.
   */
  void validate() {

  }

  /**
   * Mutable staging area with one field for each field of RiskInputs. A builder can be reused:
   * each build makes a new instance from the values staged at that moment, and later setter calls
   * do not change instances already built.
   */
  public static class Builder {
    @Nullable
    private Double pretaxIncome = null;
    @Nullable
    private Double liquidNetWorth = null;
    @Nullable
    private String birthDate = null;
    @Nullable
    private ResponseToLossEnum responseToLoss = null;
    @Nullable
    private InvestmentConcernEnum investmentConcern = null;
    @Nullable
    private RiskAppetiteEnum riskAppetite = null;
    @Nullable
    private LiquidityNeedsEnum liquidityNeeds = null;
    @Nullable
    private MinimumHoldingPeriodEnum minimumHoldingPeriod = null;
    @Nullable
    private CapitalPreservationEnum capitalPreservation = null;
    @Nullable
    private PrincipalRiskEnum principalRisk = null;

    /**
     * Every setter accepts null, which clears a value staged earlier, and returns this for
     * chaining.
     */
    public Builder pretaxIncome(@Nullable Double pretaxIncome) {
      this.pretaxIncome = pretaxIncome;
      return this;
    }
    public Builder liquidNetWorth(@Nullable Double liquidNetWorth) {
      this.liquidNetWorth = liquidNetWorth;
      return this;
    }
    public Builder birthDate(@Nullable String birthDate) {
      this.birthDate = birthDate;
      return this;
    }
    public Builder responseToLoss(@Nullable ResponseToLossEnum responseToLoss) {
      this.responseToLoss = responseToLoss;
      return this;
    }
    public Builder investmentConcern(@Nullable InvestmentConcernEnum investmentConcern) {
      this.investmentConcern = investmentConcern;
      return this;
    }
    public Builder riskAppetite(@Nullable RiskAppetiteEnum riskAppetite) {
      this.riskAppetite = riskAppetite;
      return this;
    }
    public Builder liquidityNeeds(@Nullable LiquidityNeedsEnum liquidityNeeds) {
      this.liquidityNeeds = liquidityNeeds;
      return this;
    }
    public Builder minimumHoldingPeriod(@Nullable MinimumHoldingPeriodEnum minimumHoldingPeriod) {
      this.minimumHoldingPeriod = minimumHoldingPeriod;
      return this;
    }
    public Builder capitalPreservation(@Nullable CapitalPreservationEnum capitalPreservation) {
      this.capitalPreservation = capitalPreservation;
      return this;
    }
    public Builder principalRisk(@Nullable PrincipalRiskEnum principalRisk) {
      this.principalRisk = principalRisk;
      return this;
    }

    /**
     * Copies all ten staged values into a new instance, writes the nullability summary at debug
     * level, then runs validate, so whatever validate enforces applies only to objects made here.
     */
    public RiskInputs build() {
      final RiskInputs result = new RiskInputs();
      result.pretaxIncome = this.pretaxIncome;
      result.liquidNetWorth = this.liquidNetWorth;
      result.birthDate = this.birthDate;
      result.responseToLoss = this.responseToLoss;
      result.investmentConcern = this.investmentConcern;
      result.riskAppetite = this.riskAppetite;
      result.liquidityNeeds = this.liquidityNeeds;
      result.minimumHoldingPeriod = this.minimumHoldingPeriod;
      result.capitalPreservation = this.capitalPreservation;
      result.principalRisk = this.principalRisk;
      // The summary string is built on every call, before the logger checks whether debug output
      // is enabled.
      log.debug(result.nullabilityLogString());
      result.validate();

      return result;
    }

    /**
     * Same field copy as build but with no debug log and no validate call.
     */
    public RiskInputs buildForTesting() {
      final RiskInputs result = new RiskInputs();
      result.pretaxIncome = this.pretaxIncome;
      result.liquidNetWorth = this.liquidNetWorth;
      result.birthDate = this.birthDate;
      result.responseToLoss = this.responseToLoss;
      result.investmentConcern = this.investmentConcern;
      result.riskAppetite = this.riskAppetite;
      result.liquidityNeeds = this.liquidityNeeds;
      result.minimumHoldingPeriod = this.minimumHoldingPeriod;
      result.capitalPreservation = this.capitalPreservation;
      result.principalRisk = this.principalRisk;

      return result;
    }

    /**
     * Two builders are equal when all ten staged values are equal, using the same exact-class and
     * Double.equals rules as RiskInputs.equals.
     */
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder builder = (Builder) o;
      return Objects.equals(pretaxIncome, builder.pretaxIncome)
          && Objects.equals(liquidNetWorth, builder.liquidNetWorth)
          && Objects.equals(birthDate, builder.birthDate)
          && Objects.equals(responseToLoss, builder.responseToLoss)
          && Objects.equals(investmentConcern, builder.investmentConcern)
          && Objects.equals(riskAppetite, builder.riskAppetite)
          && Objects.equals(liquidityNeeds, builder.liquidityNeeds)
          && Objects.equals(minimumHoldingPeriod, builder.minimumHoldingPeriod)
          && Objects.equals(capitalPreservation, builder.capitalPreservation)
          && Objects.equals(principalRisk, builder.principalRisk)
          ;
    }

    /**
     * Hashes the same ten staged fields, in the same order, as RiskInputs.hashCode.
     */
    public int hashCode() {
      return Objects.hash(pretaxIncome, liquidNetWorth, birthDate, responseToLoss, investmentConcern, riskAppetite, liquidityNeeds, minimumHoldingPeriod, capitalPreservation, principalRisk);
    }
  }
}
