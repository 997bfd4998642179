/*
 * Holds the payload of a successful add-security event: two required strings, two optional enums
 * and a required Boolean, each mapped to a snake_case JSON key through Jackson annotations. Code
 * creates instances through the nested Builder. Its build method copies the pending values into a
 * new object, logs which fields are null and then calls validate, so an object returned by build
 * has symbol, securityName and highValueAction set. Each enum carries a visitor interface and a
 * visitor base class, so callers can branch on a value and have the compiler check that every
 * constant is handled. copy and with(other) start a Builder from an existing event.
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
public class EventAddSecuritySuccess {
  /**
   * The logger is looked up by a fixed name rather than by this class, and only Builder.build uses
   * it, to record which fields are null.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("symbol")
  private @Nonnull String symbol = null;

  @JsonProperty("security_name")
  private @Nonnull String securityName = null;

  /**
   * sec-detail-add, collection-single-add, or collection-multi-add
   */
  public enum AddMethodEnum {
    @JsonProperty("sec-detail-add") SEC_DETAIL_ADD,
    @JsonProperty("collection-single-add") COLLECTION_SINGLE_ADD,
    @JsonProperty("collection-multi-add") COLLECTION_MULTI_ADD,
    /**
     * This constant has no JSON text of its own. Jackson picks it for an unrecognized string when
     * the mapper enables reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Dispatches this constant to the matching visitor method and returns that method's result. A
     * new constant needs both a case here and a method in the visitor interface, or it reaches the
     * default branch and throws UnsupportedOperationException.
     */
    public <T> T visit(AddMethodEnumVisitor<T> visitor) {
      switch (this) {
        case SEC_DETAIL_ADD:
          return visitor.caseSecDetailAdd(this);
        case COLLECTION_SINGLE_ADD:
          return visitor.caseCollectionSingleAdd(this);
        case COLLECTION_MULTI_ADD:
          return visitor.caseCollectionMultiAdd(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    /**
     * One method per constant, so adding a constant breaks every implementor at compile time
     * instead of letting it fall through unnoticed.
     */
    public interface AddMethodEnumVisitor<T> {
      T caseSecDetailAdd(AddMethodEnum t);
      T caseCollectionSingleAdd(AddMethodEnum t);
      T caseCollectionMultiAdd(AddMethodEnum t);
      T caseEnumDefaultValue(AddMethodEnum t);
    }

    /**
     * Base for visitors that override only the cases they need; any case not overridden returns
     * whatever the stored supplier yields.
     */
    public static abstract class DefaultAddMethodEnumVisitor<T>
        implements AddMethodEnumVisitor<T> {
      /**
       * Called afresh on every case that is not overridden, so a supplier that creates objects
       * hands back a new one each time.
       */
      private final Supplier<T> defaultSupplier;

      /**
       * Creates a visitor that returns constant defaultValue for all cases.
       */
      public DefaultAddMethodEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * Creates a visitor that returns defaultSupplier.get() for all cases.
       */
      public DefaultAddMethodEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Creates a visitor that throws defaultError by calling its constructor for all cases.
       */
      public DefaultAddMethodEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        // The exception is created when a case runs, not when the visitor is made. For example,
        // passing IllegalStateException.class makes every case that is not overridden throw a new
        // IllegalStateException. If reflection cannot build the exception (for example, it has no
        // accessible no-argument constructor), the error is wrapped in a plain RuntimeException.
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseSecDetailAdd(AddMethodEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseCollectionSingleAdd(AddMethodEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseCollectionMultiAdd(AddMethodEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseEnumDefaultValue(AddMethodEnum t) {
        return defaultSupplier.get();
      }
    }
  }

  /**
   * Optional: it stays null when the event does not say how the security was added, and validate
   * does not check it.
   */
  @JsonProperty("add_method")
  private @Nullable AddMethodEnum addMethod = null;

  /**
   * Same shape as AddMethodEnum: three JSON values plus a fallback constant for unknown text, each
   * reachable through visit.
   */
  public enum AddedEntireCollectionEnum {
    @JsonProperty("all") ALL,
    @JsonProperty("most") MOST,
    @JsonProperty("some") SOME,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Same switch-based dispatch as AddMethodEnum.visit, with exactly one visitor method per
     * constant.
     */
    public <T> T visit(AddedEntireCollectionEnumVisitor<T> visitor) {
      switch (this) {
        case ALL:
          return visitor.caseAll(this);
        case MOST:
          return visitor.caseMost(this);
        case SOME:
          return visitor.caseSome(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    public interface AddedEntireCollectionEnumVisitor<T> {
      T caseAll(AddedEntireCollectionEnum t);
      T caseMost(AddedEntireCollectionEnum t);
      T caseSome(AddedEntireCollectionEnum t);
      T caseEnumDefaultValue(AddedEntireCollectionEnum t);
    }

    /**
     * As in DefaultAddMethodEnumVisitor, every case falls back to the supplier unless a subclass
     * overrides it.
     */
    public static abstract class DefaultAddedEntireCollectionEnumVisitor<T>
        implements AddedEntireCollectionEnumVisitor<T> {
      private final Supplier<T> defaultSupplier;

      /**
       * Creates a visitor that returns constant defaultValue for all cases.
       */
      public DefaultAddedEntireCollectionEnumVisitor(T defaultValue) {
        this.defaultSupplier = () -> defaultValue;
      }

      /**
       * Creates a visitor that returns defaultSupplier.get() for all cases.
       */
      public DefaultAddedEntireCollectionEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Creates a visitor that throws defaultError by calling its constructor for all cases.
       */
      public DefaultAddedEntireCollectionEnumVisitor(
          Class<? extends RuntimeException> defaultError) {
        // Builds a new instance of the given exception class each time a case runs. A reflection
        // failure surfaces as a RuntimeException that wraps it.
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseAll(AddedEntireCollectionEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseMost(AddedEntireCollectionEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseSome(AddedEntireCollectionEnum t) {
        return defaultSupplier.get();
      }
      @Override
      public T caseEnumDefaultValue(AddedEntireCollectionEnum t) {
        return defaultSupplier.get();
      }
    }
  }

  @JsonProperty("added_entire_collection")
  private @Nullable AddedEntireCollectionEnum addedEntireCollection = null;

  /**
   * Boxed so that a missing value stays null and validate can reject it, instead of the field
   * quietly defaulting to false.
   */
  @JsonProperty("high_value_action")
  private @Nonnull Boolean highValueAction = null;

  /**
   * Ticker symbol of the security if available, otherwise displayName for each of the securities added
   * @return symbol
   **/
  @ApiModelProperty(required = true, value = "Ticker symbol of the security if available, otherwise displayName for each of the securities added")
  public @Nonnull String getSymbol() {
    return symbol;
  }

  /**
   * the name of the security for each of the securities added
   *
   * @return securityName
   **/
  @ApiModelProperty(required = true, value = "the name of the security for each of the securities added")
  public @Nonnull String getSecurityName() {
    return securityName;
  }

  /**
   * sec-detail-add, collection-single-add, or collection-multi-add
   *
   * @return addMethod
   **/
  @ApiModelProperty(value = "sec-detail-add, collection-single-add, or collection-multi-add")
  public @Nullable AddMethodEnum getAddMethod() {
    return addMethod;
  }

  /**
   * @return addedEntireCollection
   **/
  @ApiModelProperty(value = "")
  public @Nullable AddedEntireCollectionEnum getAddedEntireCollection() {
    return addedEntireCollection;
  }

  /**
   * @return highValueAction
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * Reports only whether each field is null or present, never its value. For example, with only
   * symbol and highValueAction set it returns nullability log for class EventAddSecuritySuccess
   * {symbol:present,securityName:null,addMethod:null,addedEntireCollection:null,highValueAction:present}.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventAddSecuritySuccess {");
    sb.append("symbol:").append(symbol == null ? "null" : "present").append(",");
    sb.append("securityName:").append(securityName == null ? "null" : "present").append(",");
    sb.append("addMethod:").append(addMethod == null ? "null" : "present").append(",");
    sb.append("addedEntireCollection:").append(addedEntireCollection == null ? "null" : "present").append(",");
    sb.append("highValueAction:").append(highValueAction == null ? "null" : "present").append(",");
    sb.setLength(sb.length() - 1); // remove the trailing comma (works since there must be at least one field)
    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks the three required fields in declaration order and throws on the first null one, so the
   * message names only that field. The two enum fields may be null.
   */
  void validate() {
    if (symbol == null) {
      throw new IllegalArgumentException("EventAddSecuritySuccess: Required property symbol is null");
    }
    if (securityName == null) {
      throw new IllegalArgumentException("EventAddSecuritySuccess: Required property securityName is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException("EventAddSecuritySuccess: Required property highValueAction is null");
    }
  }

  /**
   * Unlike nullabilityLogString, this prints the actual values, and null fields appear as the text
   * null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventAddSecuritySuccess {\n");
    sb.append("    symbol: ").append(symbol).append("\n");
    sb.append("    securityName: ").append(securityName).append("\n");
    sb.append("    addMethod: ").append(addMethod).append("\n");
    sb.append("    addedEntireCollection: ").append(addedEntireCollection).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventAddSecuritySuccess that = (EventAddSecuritySuccess) o;
    if (!Objects.equals(this.symbol, that.symbol)) {
      return false;
    }
    if (!Objects.equals(this.securityName, that.securityName)) {
      return false;
    }
    if (!Objects.equals(this.addMethod, that.addMethod)) {
      return false;
    }
    if (!Objects.equals(this.addedEntireCollection, that.addedEntireCollection)) {
      return false;
    }
    if (!Objects.equals(this.highValueAction, that.highValueAction)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects always have equal hashes.
    return Objects.hash(symbol, securityName, addMethod, addedEntireCollection, highValueAction);
  }

  /**
   * Returns a Builder pre-filled with this object's values; later changes to that builder do not
   * touch this object.
   */
  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies through the getters. Calling build on the returned builder validates again, so the copy
   * throws if other came from buildForTesting and lacks a required field.
   */
  public static Builder with(EventAddSecuritySuccess other) {
    return new Builder()
      .symbol(other.getSymbol())
      .securityName(other.getSecurityName())
      .addMethod(other.getAddMethod())
      .addedEntireCollection(other.getAddedEntireCollection())
      .highValueAction(other.getHighValueAction());
  }

  /**
   * Setters may be called in any order. Each one overwrites the previous value and returns the
   * same builder for chaining, and the builder still works after build.
   */
  public static class Builder  {
    private @Nonnull String symbol = null;
    private @Nonnull String securityName = null;
    private @Nullable AddMethodEnum addMethod = null;
    private @Nullable AddedEntireCollectionEnum addedEntireCollection = null;
    private @Nonnull Boolean highValueAction = null;

    public Builder symbol(@Nonnull String symbol) {
      this.symbol = symbol;
      return this;
    }

    public Builder securityName(@Nonnull String securityName) {
      this.securityName = securityName;
      return this;
    }

    public Builder addMethod(@Nullable AddMethodEnum addMethod) {
      this.addMethod = addMethod;
      return this;
    }

    public Builder addedEntireCollection(@Nullable AddedEntireCollectionEnum addedEntireCollection) {
      this.addedEntireCollection = addedEntireCollection;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Logging comes before validate, so the debug line shows which fields are null even when
     * validate then throws. The log string is built before the call whatever the log level.
     */
    public EventAddSecuritySuccess build() {
      EventAddSecuritySuccess ret = new EventAddSecuritySuccess();
      ret.symbol = this.symbol;
      ret.securityName = this.securityName;
      ret.addMethod = this.addMethod;
      ret.addedEntireCollection = this.addedEntireCollection;
      ret.highValueAction = this.highValueAction;
      log.debug(ret.nullabilityLogString());
      ret.validate();
      return ret;
    }

    /**
     * Returns an EventAddSecuritySuccess that contains exactly the values added to this builder. It does not get modified by later calls to this builder.
     */
    public EventAddSecuritySuccess buildForTesting() {
      // Skips both logging and validate, so the result can hold null in required fields.
      EventAddSecuritySuccess ret = new EventAddSecuritySuccess();
      ret.symbol = this.symbol;
      ret.securityName = this.securityName;
      ret.addMethod = this.addMethod;
      ret.addedEntireCollection = this.addedEntireCollection;
      ret.highValueAction = this.highValueAction;
      return ret;
    }

    /**
     * Compares pending values, so two builders with the same settings are equal even before either
     * one is built.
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
      if (!Objects.equals(this.symbol, that.symbol)) {
        return false;
      }
      if (!Objects.equals(this.securityName, that.securityName)) {
        return false;
      }
      if (!Objects.equals(this.addMethod, that.addMethod)) {
        return false;
      }
      if (!Objects.equals(this.addedEntireCollection, that.addedEntireCollection)) {
        return false;
      }
      if (!Objects.equals(this.highValueAction, that.highValueAction)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return Objects.hash(symbol, securityName, addMethod, addedEntireCollection, highValueAction);
    }
  }
}
