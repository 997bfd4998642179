/*
 * Holds an add-new-portfolio-name event: a required portfolio name, source and high-value-action
 * flag, an optional selection and custom properties, and two string lists for security names and
 * symbols, all mapped to snake_case JSON keys. Instances come from Builder via with() or copy().
 * build() writes a null/present debug line and then calls validate(), which checks only the three
 * required fields; buildForTesting() skips both steps. Lists are passed along by reference
 * throughout, so a builder, the instance it builds and a copy() builder can all share one list
 * object.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class EventAddNewPortfolioName {

  /**
   * Uses the same category string as EventAccountTypeSelection rather than this class's name.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @Nonnull
  @JsonProperty("portfolio_name")
  private String portfolioName = null;

  /**
   * Both lists start empty rather than null, and validate() does not check them. They become null
   * only if the builder is given null through securityName() or symbol().
   */
  @JsonProperty("security_name")
  private List<String> securityName = new ArrayList<>();

  @JsonProperty("symbol")
  private List<String> symbol = new ArrayList<>();

  @Nonnull
  @JsonProperty("source")
  private String source = null;

  @Nullable
  @JsonProperty("selection")
  private String selection = null;

  @Nonnull
  @JsonProperty("high_value_action")
  private Boolean highValueAction = null;

  @Nullable
  @JsonProperty("custom_props")
  private EventCustomProperties customProps = null;

  /**
   * Get portfolioName
   *
   * @return portfolioName
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getPortfolioName() {
    return portfolioName;
  }

  /**
   * Name of the security that led the user to create a portfolio
   *
   * @return securityName
   */
  @ApiModelProperty("Name of the security that led the user to create a portfolio")
  public List<String> getSecurityName() {
    // Returns the stored list itself, not a copy, so changes a caller makes show up in this
    // instance and in its equals and hashCode results.
    return securityName;
  }

  /**
   * Ticker symbol of the name of the security that led the user to create a portfolio
   *
   * @return symbol
   */
  @ApiModelProperty("Ticker symbol of the name of the security that led the user to create a portfolio")
  public List<String> getSymbol() {
    return symbol;
  }

  /**
   * stock-collection or security-detail-view
   *
   * @return source
   */
  @ApiModelProperty(required = true, value = "stock-collection or security-detail-view")
  @Nonnull
  public String getSource() {
    return source;
  }

  /**
   * Get selection
   *
   * @return selection
   */
  @ApiModelProperty("")
  @Nullable
  public String getSelection() {
    return selection;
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
   * Get customProps
   *
   * @return customProps
   */
  @ApiModelProperty("")
  @Nullable
  public EventCustomProperties getCustomProps() {
    return customProps;
  }

  /**
   * Tests only for null, so an empty list still logs as present; the default empty symbol list
   * gives "symbol:present".
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class EventAddNewPortfolioName {");
    builder.append("portfolioName:").
        append(portfolioName == null ? "null" : "present").
        append(",");
    builder.append("securityName:").
        append(securityName == null ? "null" : "present").
        append(",");
    builder.append("symbol:").
        append(symbol == null ? "null" : "present").
        append(",");
    builder.append("source:").
        append(source == null ? "null" : "present").
        append(",");
    builder.append("selection:").
        append(selection == null ? "null" : "present").
        append(",");
    builder.append("highValueAction:").
        append(highValueAction == null ? "null" : "present").
        append(",");
    builder.append("customProps:").
        append(customProps == null ? "null" : "present").
        append(",");
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Checks only portfolioName, source and highValueAction, in that order, and reports the first
   * null. selection, customProps and both lists may be null or empty and still pass, and an empty
   * string passes because only null is tested.
   */
  void validate() {
    if (portfolioName == null) {
      throw new IllegalArgumentException(
          "EventAddNewPortfolioName: Required property portfolioName is null");
    }
    if (source == null) {
      throw new IllegalArgumentException(
          "EventAddNewPortfolioName: Required property source is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException(
          "EventAddNewPortfolioName: Required property highValueAction is null");
    }
  }


  @Override
  public String toString() {
    return new StringBuilder("class EventAddNewPortfolioName {\n")
        .append("    portfolioName: ").append(portfolioName).append("\n")
        .append("    securityName: ").append(securityName).append("\n")
        .append("    symbol: ").append(symbol).append("\n")
        .append("    source: ").append(source).append("\n")
        .append("    selection: ").append(selection).append("\n")
        .append("    highValueAction: ").append(highValueAction).append("\n")
        .append("    customProps: ").append(customProps).append("\n")
        .append('}').toString();
  }

  /**
   * Lists compare element by element in order, so ["A","B"] and ["B","A"] make the events unequal;
   * customProps is compared through its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventAddNewPortfolioName that = (EventAddNewPortfolioName) o;
    return Objects.equals(this.portfolioName, that.portfolioName) &&
        Objects.equals(this.securityName, that.securityName) &&
        Objects.equals(this.symbol, that.symbol) &&
        Objects.equals(this.source, that.source) &&
        Objects.equals(this.selection, that.selection) &&
        Objects.equals(this.highValueAction, that.highValueAction) &&
        Objects.equals(this.customProps, that.customProps);
  }

  @Override
  public int hashCode() {
    return Objects
        .hash(portfolioName, securityName, symbol, source, selection, highValueAction, customProps);
  }

  public static class Builder {

    @Nonnull
    private String portfolioName = null;

    private List<String> securityName = new ArrayList<>();

    private List<String> symbol = new ArrayList<>();

    @Nonnull
    private String source = null;

    @Nullable
    private String selection = null;

    @Nonnull
    private Boolean highValueAction = null;

    @Nullable
    private EventCustomProperties customProps = null;

    public Builder portfolioName(@Nonnull String portfolioName) {
      this.portfolioName = portfolioName;
      return this;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list, including
     * addSecurityName calls on this builder, also reach any instance already built from this
     * builder.
     */
    public Builder securityName(List<String> securityName) {
      this.securityName = securityName;
      return this;
    }

    /**
     * Creates a new list only when the field is null, then appends the arguments in order, keeping
     * duplicates. Called with no arguments, it adds nothing but still replaces a null list with an
     * empty one. If the list came from securityName() and does not allow adding, such as a List.of
     * result, addAll throws UnsupportedOperationException.
     */
    public Builder addSecurityName(String... securityName) {
      if (this.securityName == null) {
        this.securityName = new ArrayList<>();
      }
      this.securityName.addAll(Arrays.asList(securityName));
      return this;
    }

    public Builder symbol(List<String> symbol) {
      this.symbol = symbol;
      return this;
    }

    /**
     * Works like addSecurityName for the symbol list. The two lists are kept separately, so
     * nothing keeps them the same length.
     */
    public Builder addSymbol(String... symbol) {
      if (this.symbol == null) {
        this.symbol = new ArrayList<>();
      }
      this.symbol.addAll(Arrays.asList(symbol));
      return this;
    }

    public Builder source(@Nonnull String source) {
      this.source = source;
      return this;
    }

    public Builder selection(@Nullable String selection) {
      this.selection = selection;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    public Builder customProps(@Nullable EventCustomProperties customProps) {
      this.customProps = customProps;
      return this;
    }

    /**
     * Builds a validated instance of the containing class.
     */
    public EventAddNewPortfolioName build() {
      EventAddNewPortfolioName instance = new EventAddNewPortfolioName();
      instance.portfolioName = this.portfolioName;
      // The lists are assigned by reference, so the instance shares them with this builder;
      // calling addSymbol on the builder after build() also changes the built instance.
      instance.securityName = this.securityName;
      instance.symbol = this.symbol;
      instance.source = this.source;
      instance.selection = this.selection;
      instance.highValueAction = this.highValueAction;
      instance.customProps = this.customProps;
      // The debug line is logged before validate(), so a rejected build still records which fields
      // were null.
      log.debug(instance.nullabilityLogString());
      instance.validate();
      return instance;
    }

    /**
     * Builds an instance of the containing class without validation.
     */
    public EventAddNewPortfolioName buildForTesting() {
      // Copies the same references as build() but skips logging and validate(), so required fields
      // may stay null.
      EventAddNewPortfolioName instance = new EventAddNewPortfolioName();
      instance.portfolioName = this.portfolioName;
      instance.securityName = this.securityName;
      instance.symbol = this.symbol;
      instance.source = this.source;
      instance.selection = this.selection;
      instance.highValueAction = this.highValueAction;
      instance.customProps = this.customProps;
      return instance;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(this.portfolioName, that.portfolioName) &&
          Objects.equals(this.securityName, that.securityName) &&
          Objects.equals(this.symbol, that.symbol) &&
          Objects.equals(this.source, that.source) &&
          Objects.equals(this.selection, that.selection) &&
          Objects.equals(this.highValueAction, that.highValueAction) &&
          Objects.equals(this.customProps, that.customProps);
    }

    @Override
    public int hashCode() {
      return Objects
          .hash(portfolioName, securityName, symbol, source, selection, highValueAction, customProps);
    }
  }

  /**
   * The returned builder holds this instance's own list objects, so calling addSecurityName or
   * addSymbol on it changes this instance's lists even before build() is called.
   */
  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Calls the original's getters at once, so the original must not be null. The String, Boolean
   * and customProps references are copied as they are, and the lists are shared rather than
   * cloned.
   */
  public static Builder with(EventAddNewPortfolioName original) {
    return new Builder()
        .portfolioName(original.getPortfolioName())
        .securityName(original.getSecurityName())
        .symbol(original.getSymbol())
        .source(original.getSource())
        .selection(original.getSelection())
        .highValueAction(original.getHighValueAction())
        .customProps(original.getCustomProps());
  }

}
