/*
 * Holds one submitted portfolio-allocation edit event as a Jackson-mapped record: flavors before,
 * after and selected, three risk scores, market value, the added and removed security lists, a
 * change count, a required high-value flag and a removal choice. Instances come from the nested
 * Builder, reached through with(), with(existing) or copy(). build() copies the builder's fields,
 * logs which of them are null at debug level and then runs validate(); buildForTesting() does
 * neither. Each nested enum binds wire strings to constants, has a fallback constant for unknown
 * input, and offers visitor dispatch through visit() plus an abstract visitor that answers every
 * case with one shared default.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
@SuppressWarnings({"checkstyle:AbbreviationAsWordInName", "unused"})
public class EventEditPortfolioAllocationSubmit {
  // Only build() writes through this logger: it passes nullabilityLogString() to its debug method
  // just before validation.
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  // Every property starts null, so a JSON document or builder that omits a key leaves the field
  // null. The @JsonProperty names on private fields are what bind the wire keys, because the class
  // declares no setters.
  @JsonProperty("current_portfolio_flavor")
  @Nullable
  private CurrentPortfolioFlavorEnum currentPortfolioFlavor = null;

  @JsonProperty("new_portfolio_flavor")
  @Nullable
  private NewPortfolioFlavorEnum newPortfolioFlavor = null;

  @JsonProperty("selected_portfolio_flavor")
  @Nullable
  private SelectedPortfolioFlavorEnum selectedPortfolioFlavor = null;

  @JsonProperty("original_risk_score")
  @Nullable
  private Double originalRiskScore = null;

  @JsonProperty("new_risk_score")
  @Nullable
  private Double newRiskScore = null;

  @JsonProperty("risk_score")
  @Nullable
  private Double riskScore = null;

  @JsonProperty("market_value")
  @Nullable
  private Double marketValue = null;

  // Unlike the scalar fields, each list starts as a fresh empty ArrayList, so an instance that
  // never receives the key holds an empty list rather than null.
  @JsonProperty("securities_added")
  private List<String> securitiesAdded = new ArrayList<>();

  @JsonProperty("securities_removed")
  private List<String> securitiesRemoved = new ArrayList<>();

  @JsonProperty("number_securities_allocation_change")
  @Nullable
  private Integer numberSecuritiesAllocationChange = null;

  // Declared required but initialised to null. Within this class only validate() enforces the
  // requirement, and only build() calls validate(), so instances that bypass build() can still
  // hold null here.
  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  // Holds which of the two holdings kinds the user is dropping, one of the four DiRpRemovalEnum
  // choices or its fallback constant.
  @JsonProperty("di_rp_removal")
  @Nullable
  private DiRpRemovalEnum diRpRemoval = null;

  /**
   * Original portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom
   **/
  @ApiModelProperty(
      value = "Original portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom"
  )
  @Nullable
  public CurrentPortfolioFlavorEnum getCurrentPortfolioFlavor() {
    return currentPortfolioFlavor;
  }

  /**
   * New portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom
   **/
  @ApiModelProperty(
      value = "New portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom"
  )
  @Nullable
  public NewPortfolioFlavorEnum getNewPortfolioFlavor() {
    return newPortfolioFlavor;
  }

  /**
   * Selected portfolio flavor
   **/
  @ApiModelProperty(
      value = "Selected portfolio flavor"
  )
  @Nullable
  public SelectedPortfolioFlavorEnum getSelectedPortfolioFlavor() {
    return selectedPortfolioFlavor;
  }

  /**
   * Original risk score
   **/
  @ApiModelProperty(
      value = "Original risk score"
  )
  @Nullable
  public Double getOriginalRiskScore() {
    return originalRiskScore;
  }

  /**
   * New risk score
   **/
  @ApiModelProperty(
      value = "New risk score"
  )
  @Nullable
  public Double getNewRiskScore() {
    return newRiskScore;
  }

  @ApiModelProperty(
      value = ""
  )
  @Nullable
  public Double getRiskScore() {
    return riskScore;
  }

  @ApiModelProperty(
      value = ""
  )
  @Nullable
  public Double getMarketValue() {
    return marketValue;
  }

  /**
   * Array of security names that are added
   **/
  @ApiModelProperty(
      value = "Array of security names that are added"
  )
  public List<String> getSecuritiesAdded() {
    // Returns the stored list itself, not a copy. Mutating the result changes this object,
    // including its equals and hashCode results.
    return securitiesAdded;
  }

  /**
   * Array of security name that are removed
   **/
  @ApiModelProperty(
      value = "Array of security name that are removed"
  )
  public List<String> getSecuritiesRemoved() {
    // Returns the live list in the same way as getSecuritiesAdded, with the same sharing
    // consequences.
    return securitiesRemoved;
  }

  @ApiModelProperty(
      value = ""
  )
  @Nullable
  public Integer getNumberSecuritiesAllocationChange() {
    return numberSecuritiesAllocationChange;
  }

  @ApiModelProperty(
      required = true,
      value = ""
  )
  @Nonnull
  public Boolean getHighValueAction() {
    // Can still return null for an object made by buildForTesting(), because nothing on that path
    // checks the field.
    return highValueAction;
  }

  /**
   * Whether user is removing Direct Indexing and/or Risk Parity or neither from their investment portfolio
   **/
  @ApiModelProperty(
      value = "Whether user is removing Direct Indexing and/or Risk Parity or neither from their investment portfolio"
  )
  @Nullable
  public DiRpRemovalEnum getDiRpRemoval() {
    return diRpRemoval;
  }

  // Builds a one-line summary that records only whether each of the twelve fields is present or
  // null, never the values themselves. The output reads like "nullability log for class
  // EventEditPortfolioAllocationSubmit {currentPortfolioFlavor:null,...,diRpRemoval:present}". It
  // is package-private and build() uses it for the debug log.
  String nullabilityLogString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventEditPortfolioAllocationSubmit {");
    sb.append("currentPortfolioFlavor:").append(currentPortfolioFlavor != null ? "present" : "null").append(",");
    sb.append("newPortfolioFlavor:").append(newPortfolioFlavor != null ? "present" : "null").append(",");
    sb.append("selectedPortfolioFlavor:").append(selectedPortfolioFlavor != null ? "present" : "null").append(",");
    sb.append("originalRiskScore:").append(originalRiskScore != null ? "present" : "null").append(",");
    sb.append("newRiskScore:").append(newRiskScore != null ? "present" : "null").append(",");
    sb.append("riskScore:").append(riskScore != null ? "present" : "null").append(",");
    sb.append("marketValue:").append(marketValue != null ? "present" : "null").append(",");
    sb.append("securitiesAdded:").append(securitiesAdded != null ? "present" : "null").append(",");
    sb.append("securitiesRemoved:").append(securitiesRemoved != null ? "present" : "null").append(",");
    sb.append("numberSecuritiesAllocationChange:").append(numberSecuritiesAllocationChange != null ? "present" : "null").append(",");
    sb.append("highValueAction:").append(highValueAction != null ? "present" : "null").append(",");
    sb.append("diRpRemoval:").append(diRpRemoval != null ? "present" : "null").append(",");
    // Every field entry ends with a comma, so one character is cut before the closing brace.
    // Otherwise the text would read "...diRpRemoval:null,}".
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  // Checks only highValueAction. Every other field, including the two lists, may be null or empty
  // and still pass.
  void validate() {

    // A null flag fails with IllegalArgumentException, and the message names both the class and
    // the property.
    if (highValueAction == null) {
      throw new IllegalArgumentException("EventEditPortfolioAllocationSubmit: Required property highValueAction is null");
    }
  }

  @Override
  public String toString()  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class EventEditPortfolioAllocationSubmit {");
    sb.append("\n    currentPortfolioFlavor: ").append(currentPortfolioFlavor);
    sb.append("\n    newPortfolioFlavor: ").append(newPortfolioFlavor);
    sb.append("\n    selectedPortfolioFlavor: ").append(selectedPortfolioFlavor);
    sb.append("\n    originalRiskScore: ").append(originalRiskScore);
    sb.append("\n    newRiskScore: ").append(newRiskScore);
    sb.append("\n    riskScore: ").append(riskScore);
    sb.append("\n    marketValue: ").append(marketValue);
    sb.append("\n    securitiesAdded: ").append(securitiesAdded);
    sb.append("\n    securitiesRemoved: ").append(securitiesRemoved);
    sb.append("\n    numberSecuritiesAllocationChange: ").append(numberSecuritiesAllocationChange);
    sb.append("\n    highValueAction: ").append(highValueAction);
    sb.append("\n    diRpRemoval: ").append(diRpRemoval);
    sb.append("\n}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    EventEditPortfolioAllocationSubmit that = (EventEditPortfolioAllocationSubmit) obj;
    // Objects.equals lets two null fields match. The Double fields use Double.equals, which treats
    // NaN as equal to NaN and 0.0 as different from -0.0. The lists compare element by element and
    // in order.
    return Objects.equals(currentPortfolioFlavor, that.currentPortfolioFlavor) &&
    Objects.equals(newPortfolioFlavor, that.newPortfolioFlavor) &&
    Objects.equals(selectedPortfolioFlavor, that.selectedPortfolioFlavor) &&
    Objects.equals(originalRiskScore, that.originalRiskScore) &&
    Objects.equals(newRiskScore, that.newRiskScore) &&
    Objects.equals(riskScore, that.riskScore) &&
    Objects.equals(marketValue, that.marketValue) &&
    Objects.equals(securitiesAdded, that.securitiesAdded) &&
    Objects.equals(securitiesRemoved, that.securitiesRemoved) &&
    Objects.equals(numberSecuritiesAllocationChange, that.numberSecuritiesAllocationChange) &&
    Objects.equals(highValueAction, that.highValueAction) &&
    Objects.equals(diRpRemoval, that.diRpRemoval);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, which keeps the equals/hashCode
    // contract. A change to a shared list therefore changes the hash.
    return Objects.hash(currentPortfolioFlavor, newPortfolioFlavor, selectedPortfolioFlavor, originalRiskScore, newRiskScore, riskScore, marketValue, securitiesAdded, securitiesRemoved, numberSecuritiesAllocationChange, highValueAction, diRpRemoval);
  }

  // Returns a builder preloaded with this object's current values. It shares, rather than
  // duplicates, the two list instances.
  public Builder copy() {
    return with(this);
  }

  // Starts an empty builder. highValueAction must be set on it before build(), or validation
  // throws.
  public static Builder with() {
    return new Builder();
  }

  // Reads every field through its getter, so a null toCopy throws NullPointerException on the
  // first call. Both list references are handed over as-is, so adding through the returned builder
  // also changes toCopy.
  public static Builder with(EventEditPortfolioAllocationSubmit toCopy) {
    Builder builder = new Builder();
    builder.currentPortfolioFlavor(toCopy.getCurrentPortfolioFlavor());
    builder.newPortfolioFlavor(toCopy.getNewPortfolioFlavor());
    builder.selectedPortfolioFlavor(toCopy.getSelectedPortfolioFlavor());
    builder.originalRiskScore(toCopy.getOriginalRiskScore());
    builder.newRiskScore(toCopy.getNewRiskScore());
    builder.riskScore(toCopy.getRiskScore());
    builder.marketValue(toCopy.getMarketValue());
    builder.securitiesAdded(toCopy.getSecuritiesAdded());
    builder.securitiesRemoved(toCopy.getSecuritiesRemoved());
    builder.numberSecuritiesAllocationChange(toCopy.getNumberSecuritiesAllocationChange());
    builder.highValueAction(toCopy.getHighValueAction());
    builder.diRpRemoval(toCopy.getDiRpRemoval());
    return builder;
  }

  // Each constant is bound to its own wire string through @JsonProperty. ENUM_DEFAULT_VALUE has no
  // wire string of its own and is serialised under its constant name.
  public static enum SelectedPortfolioFlavorEnum {
    @JsonProperty("classic")
    CLASSIC,
    @JsonProperty("default")
    DEFAULT,
    @JsonProperty("direct-indexing")
    DIRECT_INDEXING,
    @JsonProperty("socially-responsibile")
    SOCIALLY_RESPONSIBILE,
    @JsonProperty("socially-responsible")
    SOCIALLY_RESPONSIBLE,
    @JsonProperty("risk-parity")
    RISK_PARITY,
    @JsonProperty("custom")
    CUSTOM,
    @JsonProperty("bond-portfolio")
    BOND_PORTFOLIO,
    /**
     * When the ObjectMapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, any unrecognised
     * flavor string is read as this constant instead of failing deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The interface has one method per constant, so every implementation must handle each
     * constant, including the fallback. Adding a constant forces every implementation to add a
     * method.
     */
    public interface SelectedPortfolioFlavorEnumVisitor<T> {

      T caseClassic(SelectedPortfolioFlavorEnum value);

      T caseDefault(SelectedPortfolioFlavorEnum value);

      T caseDirectIndexing(SelectedPortfolioFlavorEnum value);

      T caseSociallyResponsibile(SelectedPortfolioFlavorEnum value);

      T caseSociallyResponsible(SelectedPortfolioFlavorEnum value);

      T caseRiskParity(SelectedPortfolioFlavorEnum value);

      T caseCustom(SelectedPortfolioFlavorEnum value);

      T caseBondPortfolio(SelectedPortfolioFlavorEnum value);

      T caseEnumDefaultValue(SelectedPortfolioFlavorEnum value);
    }

    /**
     * Abstract although it has no abstract methods, so it is used by subclassing and overriding
     * only the cases of interest. Every case that is not overridden returns whatever
     * defaultSupplier yields.
     */
    public abstract static class DefaultSelectedPortfolioFlavorEnumVisitor<T>
        implements SelectedPortfolioFlavorEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      /**
       * Wraps a fixed value, and every unhandled case returns that same value.
       */
      public DefaultSelectedPortfolioFlavorEnumVisitor(T defaultValue) {
        defaultSupplier = () -> defaultValue;
      }

      /**
       * Calls the supplier anew on each unhandled case, so it can compute a fresh value or throw.
       */
      public DefaultSelectedPortfolioFlavorEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each unhandled case creates a new instance of the given class through its no-arg
       * constructor and throws it.
       */
      public DefaultSelectedPortfolioFlavorEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            // A class with no accessible no-arg constructor cannot be instantiated. The resulting
            // InstantiationException or IllegalAccessException is rethrown wrapped in a plain
            // RuntimeException rather than as the requested error type.
            throw new RuntimeException(e);
          }
        };
      }

      public T caseClassic(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDefault(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDirectIndexing(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsibile(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsible(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseRiskParity(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseCustom(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseBondPortfolio(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseEnumDefaultValue(SelectedPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }
    }

    /**
     * Dispatches to the case method that matches this constant and passes the constant along. For
     * example, RISK_PARITY.visit(v) returns v.caseRiskParity(RISK_PARITY).
     */
    public <T> T visit(SelectedPortfolioFlavorEnumVisitor<T> visitor) {
      switch(this) {
        case CLASSIC:
          return visitor.caseClassic(this);

        case DEFAULT:
          return visitor.caseDefault(this);

        case DIRECT_INDEXING:
          return visitor.caseDirectIndexing(this);

        case SOCIALLY_RESPONSIBILE:
          return visitor.caseSociallyResponsibile(this);

        case SOCIALLY_RESPONSIBLE:
          return visitor.caseSociallyResponsible(this);

        case RISK_PARITY:
          return visitor.caseRiskParity(this);

        case CUSTOM:
          return visitor.caseCustom(this);

        case BOND_PORTFOLIO:
          return visitor.caseBondPortfolio(this);

        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);

        // Every current constant has its own case, so this branch is reached only if a constant is
        // added without a matching case.
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }
  }

  // Uses the same wire strings, fallback constant and visitor layout as
  // SelectedPortfolioFlavorEnum, but as a separate type. The two enums cannot be used in place of
  // each other.
  public static enum NewPortfolioFlavorEnum {
    @JsonProperty("classic")
    CLASSIC,
    @JsonProperty("default")
    DEFAULT,
    @JsonProperty("direct-indexing")
    DIRECT_INDEXING,
    @JsonProperty("socially-responsibile")
    SOCIALLY_RESPONSIBILE,
    @JsonProperty("socially-responsible")
    SOCIALLY_RESPONSIBLE,
    @JsonProperty("risk-parity")
    RISK_PARITY,
    @JsonProperty("custom")
    CUSTOM,
    @JsonProperty("bond-portfolio")
    BOND_PORTFOLIO,
    /**
     * Like the other fallbacks, this stands in for unknown strings only when the mapper enables
     * reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    public interface NewPortfolioFlavorEnumVisitor<T> {

      T caseClassic(NewPortfolioFlavorEnum value);

      T caseDefault(NewPortfolioFlavorEnum value);

      T caseDirectIndexing(NewPortfolioFlavorEnum value);

      T caseSociallyResponsibile(NewPortfolioFlavorEnum value);

      T caseSociallyResponsible(NewPortfolioFlavorEnum value);

      T caseRiskParity(NewPortfolioFlavorEnum value);

      T caseCustom(NewPortfolioFlavorEnum value);

      T caseBondPortfolio(NewPortfolioFlavorEnum value);

      T caseEnumDefaultValue(NewPortfolioFlavorEnum value);
    }

    /**
     * Answers each unhandled new-flavor case from a single supplier built by one of its three
     * constructors.
     */
    public abstract static class DefaultNewPortfolioFlavorEnumVisitor<T> implements
        NewPortfolioFlavorEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultNewPortfolioFlavorEnumVisitor(T defaultValue) {
        defaultSupplier = () -> defaultValue;
      }

      public DefaultNewPortfolioFlavorEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Creates and throws a fresh instance of the given error class on every unhandled case.
       * Reflection failures are wrapped in RuntimeException.
       */
      public DefaultNewPortfolioFlavorEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseClassic(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDefault(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDirectIndexing(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsibile(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsible(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseRiskParity(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseCustom(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseBondPortfolio(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseEnumDefaultValue(NewPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }
    }

    /**
     * Routes each constant to its case method. The default branch is reached only if a constant is
     * added without a case.
     */
    public <T> T visit(NewPortfolioFlavorEnumVisitor<T> visitor) {
      switch(this) {
        case CLASSIC:
          return visitor.caseClassic(this);

        case DEFAULT:
          return visitor.caseDefault(this);

        case DIRECT_INDEXING:
          return visitor.caseDirectIndexing(this);

        case SOCIALLY_RESPONSIBILE:
          return visitor.caseSociallyResponsibile(this);

        case SOCIALLY_RESPONSIBLE:
          return visitor.caseSociallyResponsible(this);

        case RISK_PARITY:
          return visitor.caseRiskParity(this);

        case CUSTOM:
          return visitor.caseCustom(this);

        case BOND_PORTFOLIO:
          return visitor.caseBondPortfolio(this);

        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);

        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }
  }

  // Encodes the removal choice as one of four wire strings, plus a fallback constant for unknown
  // values.
  public static enum DiRpRemovalEnum {
    @JsonProperty("di-only")
    DI_ONLY,
    @JsonProperty("rp-only")
    RP_ONLY,
    @JsonProperty("di-and-rp")
    DI_AND_RP,
    @JsonProperty("neither")
    NEITHER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    public interface DiRpRemovalEnumVisitor<T> {

      T caseDiOnly(DiRpRemovalEnum value);

      T caseRpOnly(DiRpRemovalEnum value);

      T caseDiAndRp(DiRpRemovalEnum value);

      T caseNeither(DiRpRemovalEnum value);

      T caseEnumDefaultValue(DiRpRemovalEnum value);
    }

    /**
     * Every case falls back to the supplied default, so a subclass needs to override only the
     * choices it distinguishes.
     */
    public abstract static class DefaultDiRpRemovalEnumVisitor<T> implements
        DiRpRemovalEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultDiRpRemovalEnumVisitor(T defaultValue) {
        defaultSupplier = () -> defaultValue;
      }

      public DefaultDiRpRemovalEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Creates and throws a fresh instance of the given error class on each unhandled choice,
       * wrapping any reflection failure in RuntimeException.
       */
      public DefaultDiRpRemovalEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseDiOnly(DiRpRemovalEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseRpOnly(DiRpRemovalEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDiAndRp(DiRpRemovalEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseNeither(DiRpRemovalEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseEnumDefaultValue(DiRpRemovalEnum value) {
        return this.defaultSupplier.get();
      }
    }

    /**
     * Maps each of the five constants to its case method. For example, NEITHER.visit(v) returns
     * v.caseNeither(NEITHER).
     */
    public <T> T visit(DiRpRemovalEnumVisitor<T> visitor) {
      switch(this) {
        case DI_ONLY:
          return visitor.caseDiOnly(this);

        case RP_ONLY:
          return visitor.caseRpOnly(this);

        case DI_AND_RP:
          return visitor.caseDiAndRp(this);

        case NEITHER:
          return visitor.caseNeither(this);

        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);

        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }
  }

  // Uses the same wire strings, fallback constant and visitor layout as the other two flavor
  // enums, kept as its own type for the original-flavor field.
  public static enum CurrentPortfolioFlavorEnum {
    @JsonProperty("classic")
    CLASSIC,
    @JsonProperty("default")
    DEFAULT,
    @JsonProperty("direct-indexing")
    DIRECT_INDEXING,
    @JsonProperty("socially-responsibile")
    SOCIALLY_RESPONSIBILE,
    @JsonProperty("socially-responsible")
    SOCIALLY_RESPONSIBLE,
    @JsonProperty("risk-parity")
    RISK_PARITY,
    @JsonProperty("custom")
    CUSTOM,
    @JsonProperty("bond-portfolio")
    BOND_PORTFOLIO,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    public interface CurrentPortfolioFlavorEnumVisitor<T> {

      T caseClassic(CurrentPortfolioFlavorEnum value);

      T caseDefault(CurrentPortfolioFlavorEnum value);

      T caseDirectIndexing(CurrentPortfolioFlavorEnum value);

      T caseSociallyResponsibile(CurrentPortfolioFlavorEnum value);

      T caseSociallyResponsible(CurrentPortfolioFlavorEnum value);

      T caseRiskParity(CurrentPortfolioFlavorEnum value);

      T caseCustom(CurrentPortfolioFlavorEnum value);

      T caseBondPortfolio(CurrentPortfolioFlavorEnum value);

      T caseEnumDefaultValue(CurrentPortfolioFlavorEnum value);
    }

    /**
     * Answers every current-flavor case from one supplier unless a subclass overrides that case.
     */
    public abstract static class DefaultCurrentPortfolioFlavorEnumVisitor<T>
        implements CurrentPortfolioFlavorEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      public DefaultCurrentPortfolioFlavorEnumVisitor(T defaultValue) {
        defaultSupplier = () -> defaultValue;
      }

      public DefaultCurrentPortfolioFlavorEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Creates and throws a fresh instance of the given error class on each unhandled case. A
       * missing or inaccessible no-arg constructor surfaces as a RuntimeException instead.
       */
      public DefaultCurrentPortfolioFlavorEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      public T caseClassic(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDefault(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseDirectIndexing(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsibile(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseSociallyResponsible(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseRiskParity(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseCustom(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseBondPortfolio(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }

      public T caseEnumDefaultValue(CurrentPortfolioFlavorEnum value) {
        return this.defaultSupplier.get();
      }
    }

    /**
     * Routes each constant to its case method. The default branch is reached only if a constant is
     * added without a case.
     */
    public <T> T visit(CurrentPortfolioFlavorEnumVisitor<T> visitor) {
      switch(this) {
        case CLASSIC:
          return visitor.caseClassic(this);

        case DEFAULT:
          return visitor.caseDefault(this);

        case DIRECT_INDEXING:
          return visitor.caseDirectIndexing(this);

        case SOCIALLY_RESPONSIBILE:
          return visitor.caseSociallyResponsibile(this);

        case SOCIALLY_RESPONSIBLE:
          return visitor.caseSociallyResponsible(this);

        case RISK_PARITY:
          return visitor.caseRiskParity(this);

        case CUSTOM:
          return visitor.caseCustom(this);

        case BOND_PORTFOLIO:
          return visitor.caseBondPortfolio(this);

        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);

        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }
  }

  // Mutable staging area that mirrors the outer class's twelve fields. Each setter returns this so
  // calls can be chained, and values are moved into a new object only by build() or
  // buildForTesting().
  public static class Builder {
    @Nullable
    private CurrentPortfolioFlavorEnum currentPortfolioFlavor;

    @Nullable
    private NewPortfolioFlavorEnum newPortfolioFlavor;

    @Nullable
    private SelectedPortfolioFlavorEnum selectedPortfolioFlavor;

    @Nullable
    private Double originalRiskScore;

    @Nullable
    private Double newRiskScore;

    @Nullable
    private Double riskScore;

    @Nullable
    private Double marketValue;

    /**
     * Each builder starts with its own empty lists. The addSecurities methods append to these
     * until a setter replaces them with a caller's list.
     */
    private List<String> securitiesAdded = new ArrayList<>();

    private List<String> securitiesRemoved = new ArrayList<>();

    @Nullable
    private Integer numberSecuritiesAllocationChange;

    /**
     * Has no default value. build() throws unless highValueAction(...) has been called with a
     * non-null value.
     */
    @Nonnull
    private Boolean highValueAction;

    @Nullable
    private DiRpRemovalEnum diRpRemoval;

    /**
     * Original portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom
     **/
    public Builder currentPortfolioFlavor(@Nullable CurrentPortfolioFlavorEnum currentPortfolioFlavor) {
      this.currentPortfolioFlavor = currentPortfolioFlavor;
      return this;
    }

    /**
     * New portfolio flavor: classic, socially-responsible, direct-indexing, risk-parity, custom
     **/
    public Builder newPortfolioFlavor(@Nullable NewPortfolioFlavorEnum newPortfolioFlavor) {
      this.newPortfolioFlavor = newPortfolioFlavor;
      return this;
    }

    /**
     * Selected portfolio flavor
     **/
    public Builder selectedPortfolioFlavor(@Nullable SelectedPortfolioFlavorEnum selectedPortfolioFlavor) {
      this.selectedPortfolioFlavor = selectedPortfolioFlavor;
      return this;
    }

    /**
     * Original risk score
     **/
    public Builder originalRiskScore(@Nullable Double originalRiskScore) {
      this.originalRiskScore = originalRiskScore;
      return this;
    }

    /**
     * New risk score
     **/
    public Builder newRiskScore(@Nullable Double newRiskScore) {
      this.newRiskScore = newRiskScore;
      return this;
    }

    public Builder riskScore(@Nullable Double riskScore) {
      this.riskScore = riskScore;
      return this;
    }

    public Builder marketValue(@Nullable Double marketValue) {
      this.marketValue = marketValue;
      return this;
    }

    /**
     * Array of security names that are added
     **/
    public Builder securitiesAdded(List<String> securitiesAdded) {
      // Stores the caller's list reference without copying it. Later addSecuritiesAdded calls
      // append to that same list, and they throw UnsupportedOperationException if the list is
      // fixed-size or immutable.
      this.securitiesAdded = securitiesAdded;
      return this;
    }

    /**
     * Appends the given names in order and keeps duplicates. For example, addSecuritiesAdded("A",
     * "B") followed by addSecuritiesAdded("A") yields [A, B, A].
     */
    public Builder addSecuritiesAdded(String... securitiesAdded) {
      // A prior securitiesAdded(null) leaves the field null, so a new list is created here before
      // appending.
      if (this.securitiesAdded == null) {
        this.securitiesAdded = new ArrayList<>();
      }
      // A null varargs array makes Arrays.asList throw NullPointerException.
      this.securitiesAdded.addAll(Arrays.asList(securitiesAdded));
      return this;
    }

    /**
     * Array of security name that are removed
     **/
    public Builder securitiesRemoved(List<String> securitiesRemoved) {
      // Keeps the caller's list reference with the same sharing and mutability consequences as
      // securitiesAdded(List).
      this.securitiesRemoved = securitiesRemoved;
      return this;
    }

    /**
     * Appends the given names in order and keeps duplicates, recreating the list first if it was
     * set to null.
     */
    public Builder addSecuritiesRemoved(String... securitiesRemoved) {
      if (this.securitiesRemoved == null) {
        this.securitiesRemoved = new ArrayList<>();
      }
      this.securitiesRemoved.addAll(Arrays.asList(securitiesRemoved));
      return this;
    }

    public Builder numberSecuritiesAllocationChange(@Nullable Integer numberSecuritiesAllocationChange) {
      this.numberSecuritiesAllocationChange = numberSecuritiesAllocationChange;
      return this;
    }

    /**
     * Accepts null at runtime despite the annotation. The null is caught only when build() runs
     * validate().
     */
    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Whether user is removing Direct Indexing and/or Risk Parity or neither from their investment portfolio
     **/
    public Builder diRpRemoval(@Nullable DiRpRemovalEnum diRpRemoval) {
      this.diRpRemoval = diRpRemoval;
      return this;
    }

    /**
     * build from the builder
     * this build should be used for main code
     * If inside tests you use it somewhere else then use the buildForTesting version from that object
     **/
    public EventEditPortfolioAllocationSubmit build() {
      // The built object receives the builder's list references, so add calls made on this builder
      // after build() also change the built object.
      EventEditPortfolioAllocationSubmit object = new EventEditPortfolioAllocationSubmit();
      object.currentPortfolioFlavor = this.currentPortfolioFlavor;
      object.newPortfolioFlavor = this.newPortfolioFlavor;
      object.selectedPortfolioFlavor = this.selectedPortfolioFlavor;
      object.originalRiskScore = this.originalRiskScore;
      object.newRiskScore = this.newRiskScore;
      object.riskScore = this.riskScore;
      object.marketValue = this.marketValue;
      object.securitiesAdded = this.securitiesAdded;
      object.securitiesRemoved = this.securitiesRemoved;
      object.numberSecuritiesAllocationChange = this.numberSecuritiesAllocationChange;
      object.highValueAction = this.highValueAction;
      object.diRpRemoval = this.diRpRemoval;

      // Logging happens before validation, so a build that fails still writes its summary at debug
      // level, where it shows highValueAction:null.
      log.debug(object.nullabilityLogString());
      // Throws IllegalArgumentException when highValueAction is missing. On that path no object is
      // returned.
      object.validate();
      return object;
    }

    /**
     * build from the builder
     * this build should be used for test, do not do any validation here
     * If inside mains you use it somewhere then you might use build with validation
     **/
    public EventEditPortfolioAllocationSubmit buildForTesting() {
      // Makes the same field assignments as build() but with no logging and no validation, so the
      // result may hold a null highValueAction.
      EventEditPortfolioAllocationSubmit object = new EventEditPortfolioAllocationSubmit();
      object.currentPortfolioFlavor = this.currentPortfolioFlavor;
      object.newPortfolioFlavor = this.newPortfolioFlavor;
      object.selectedPortfolioFlavor = this.selectedPortfolioFlavor;
      object.originalRiskScore = this.originalRiskScore;
      object.newRiskScore = this.newRiskScore;
      object.riskScore = this.riskScore;
      object.marketValue = this.marketValue;
      object.securitiesAdded = this.securitiesAdded;
      object.securitiesRemoved = this.securitiesRemoved;
      object.numberSecuritiesAllocationChange = this.numberSecuritiesAllocationChange;
      object.highValueAction = this.highValueAction;
      object.diRpRemoval = this.diRpRemoval;

      return object;
    }

    /**
     * Compares the staged values of two builders with the same field-by-field rules as the outer
     * class's equals, so two builders filled from the same object compare equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      Builder that = (Builder) obj;
      return Objects.equals(currentPortfolioFlavor, that.currentPortfolioFlavor) &&
      Objects.equals(newPortfolioFlavor, that.newPortfolioFlavor) &&
      Objects.equals(selectedPortfolioFlavor, that.selectedPortfolioFlavor) &&
      Objects.equals(originalRiskScore, that.originalRiskScore) &&
      Objects.equals(newRiskScore, that.newRiskScore) &&
      Objects.equals(riskScore, that.riskScore) &&
      Objects.equals(marketValue, that.marketValue) &&
      Objects.equals(securitiesAdded, that.securitiesAdded) &&
      Objects.equals(securitiesRemoved, that.securitiesRemoved) &&
      Objects.equals(numberSecuritiesAllocationChange, that.numberSecuritiesAllocationChange) &&
      Objects.equals(highValueAction, that.highValueAction) &&
      Objects.equals(diRpRemoval, that.diRpRemoval);
    }

    @Override
    public int hashCode() {
      // Hashes the same twelve staged fields that equals compares, so builders that are equal
      // produce equal hashes.
      return Objects.hash(currentPortfolioFlavor, newPortfolioFlavor, selectedPortfolioFlavor, originalRiskScore, newRiskScore, riskScore, marketValue, securitiesAdded, securitiesRemoved, numberSecuritiesAllocationChange, highValueAction, diRpRemoval);
    }
  }
}
