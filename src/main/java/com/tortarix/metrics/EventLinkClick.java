/*
 * Holds one link-click event whose fields map to snake_case JSON keys, with two required fields
 * (targetElement, clickType) and three optional ones. Instances are put together through the
 * nested Builder: with() starts empty, while with(that) and copy() prefill from an existing event.
 * build() copies the builder state into a new object, logs at debug level which fields are set,
 * and then rejects a missing required field. buildForTesting skips both the log and the check, so
 * it can produce objects whose @Nonnull fields are null. ClickTypeEnum names the kinds of click
 * and lets callers branch on them through a visitor instead of a switch.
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
public class EventLinkClick {
  /**
   * One static logger under a fixed category name, shared by every instance; the other event
   * classes here use the same name string, so their nullability lines land in one log category.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  /**
   * Element being clicked
   */
  @JsonProperty("target_element")
  private @Nonnull String targetElement = null;

  @JsonProperty("click_type")
  private @Nonnull ClickTypeEnum clickType = null;

  /**
   * Text on the element being clicked
   */
  @JsonProperty("click_text")
  private @Nullable String clickText = null;

  /**
   * Web only: URL of the destination of the click. Blank if the click does not have a URL but is an AJAX call
   */
  @JsonProperty("click_url")
  private @Nullable String clickUrl = null;

  /**
   * Optional extra properties; the builder and with(that) pass along the same object reference
   * rather than a copy.
   */
  @JsonProperty("custom_props")
  private @Nullable EventCustomProperties customProps = null;

  /**
   * Element being clicked
   *
   * @return targetElement
   **/
  @ApiModelProperty(required = true, value = "Element being clicked")
  public @Nonnull String getTargetElement() {
    // Returns the field as is, so an object made by buildForTesting can return null here despite
    // the annotation.
    return this.targetElement;
  }

  /**
   * Get clickType
   *
   * @return clickType
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull ClickTypeEnum getClickType() {
    return this.clickType;
  }

  /**
   * Text on the element being clicked
   *
   * @return clickText
   **/
  @ApiModelProperty(value = "Text on the element being clicked")
  public @Nullable String getClickText() {
    return this.clickText;
  }

  /**
   * Web only: URL of the destination of the click. Blank if the click does not have a URL but is an AJAX call
   *
   * @return clickUrl
   **/
  @ApiModelProperty(value = "Web only: URL of the destination of the click. Blank if the click does not have a URL but is an AJAX call")
  public @Nullable String getClickUrl() {
    return this.clickUrl;
  }

  /**
   * Get customProps
   *
   * @return customProps
   **/
  @ApiModelProperty(value = "")
  public @Nullable EventCustomProperties getCustomProps() {
    return this.customProps;
  }

  /**
   * Reports only whether each field is set, never its value, so click text and URLs stay out of
   * the debug line. With only the two required fields set it yields "nullability log for class
   * EventLinkClick
   * {targetElement:present,clickType:present,clickText:null,clickUrl:null,customProps:null}".
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class EventLinkClick {");
    builder.append("targetElement:").append(this.targetElement == null ? "null" : "present").append(",");
    builder.append("clickType:").append(this.clickType == null ? "null" : "present").append(",");
    builder.append("clickText:").append(this.clickText == null ? "null" : "present").append(",");
    builder.append("clickUrl:").append(this.clickUrl == null ? "null" : "present").append(",");
    builder.append("customProps:").append(this.customProps != null ? "present" : "null").append(",");
    // Every entry above ends with a comma, so cutting one character removes exactly the last one
    // before the closing brace is added.
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Checks the required fields in declaration order and throws on the first missing one, so with
   * both null the message names only targetElement. Optional fields are never checked, and an
   * empty string passes because only null is tested.
   */
  void validate() {
    if (this.targetElement == null) {
      throw new IllegalArgumentException("EventLinkClick: Required property targetElement is null");
    }
    if (this.clickType == null) {
      throw new IllegalArgumentException("EventLinkClick: Required property clickType is null");
    }
  }

  /**
   * Multi-line dump of the real values, unlike nullabilityLogString; unset fields print as the
   * word null and customProps prints through its own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventLinkClick {\n");
    sb.append("    targetElement: ").append(this.targetElement).append("\n");
    sb.append("    clickType: ").append(this.clickType).append("\n");
    sb.append("    clickText: ").append(this.clickText).append("\n");
    sb.append("    clickUrl: ").append(this.clickUrl).append("\n");
    sb.append("    customProps: ").append(this.customProps).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Compares all five fields null-safely; the getClass test means an instance of a subclass never
   * equals an EventLinkClick, even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventLinkClick eventLinkClick = (EventLinkClick) o;
    return Objects.equals(this.targetElement, eventLinkClick.targetElement) &&
        Objects.equals(this.clickType, eventLinkClick.clickType) &&
        Objects.equals(this.clickText, eventLinkClick.clickText) &&
        Objects.equals(this.clickUrl, eventLinkClick.clickUrl) &&
        Objects.equals(this.customProps, eventLinkClick.customProps);
  }

  /**
   * Hashes the same five fields that equals compares, so equal events always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.targetElement, this.clickType, this.clickText, this.clickUrl,
        this.customProps);
  }

  /**
   * Lets a caller derive a variant: event.copy().clickText("Buy").build() yields a new event that
   * differs only in clickText, while the original keeps its values because the builder has its own
   * slots.
   */
  public Builder copy() {
    return EventLinkClick.with(this);
  }

  /**
   * Create a builder for this object.
   *
   * @return builder
   */
  public static Builder with() {
        // All slots start null, so build() on this fresh builder throws for targetElement until
        // the required setters have been called.
        return new Builder();
    }

  /**
   * Create a builder for this object, with all fields initialized to the given {@code that} object.
   *
   * @param that EventLinkClick instance to copy
   * @return builder
   */
  public static Builder with(EventLinkClick that) {
        // A null argument throws NullPointerException at the first getter call. Values enter the
        // builder by reference, and later builder setters only replace builder slots, never fields
        // of that.
        Builder builder = new Builder();
        builder.targetElement(that.getTargetElement())
               .clickType(that.getClickType())
               .clickText(that.getClickText())
               .clickUrl(that.getClickUrl())
               .customProps(that.getCustomProps());
        return builder;
    }

  /**
   * Builder for this object.
   */
  public static class Builder {

        /**
         * Mirror the event's fields one to one; setters check nothing, so required slots may stay
         * null until build().
         */
        private @Nonnull String targetElement = null;
        private @Nonnull ClickTypeEnum clickType = null;
        private @Nullable String clickText = null;
        private @Nullable String clickUrl = null;
        private @Nullable EventCustomProperties customProps = null;

        /**
         * Element being clicked
         *
         * @param targetElement targetElement to set
         * @return This Builder instance
         **/
        public Builder targetElement(@Nonnull String targetElement) {
            this.targetElement = targetElement;
            return this;
        }

        /**
         * Set clickType
         *
         * @param clickType clickType to set
         * @return This Builder instance
         **/
        public Builder clickType(@Nonnull ClickTypeEnum clickType) {
            // Null is accepted here and only rejected later by build().
            this.clickType = clickType;
            return this;
        }

        /**
         * Text on the element being clicked
         *
         * @param clickText clickText to set
         * @return This Builder instance
         **/
        public Builder clickText(@Nullable String clickText) {
            this.clickText = clickText;
            return this;
        }

        /**
         * Web only: URL of the destination of the click. Blank if the click does not have a URL but is an AJAX call
         *
         * @param clickUrl clickUrl to set
         * @return This Builder instance
         **/
        public Builder clickUrl(@Nullable String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        /**
         * Set customProps
         *
         * @param customProps customProps
         * @return This Builder instance
         **/
        public Builder customProps(@Nullable EventCustomProperties customProps) {
            this.customProps = customProps;
            return this;
        }

        /**
         * Build the real object instance for the current state of this builder.
         *
         * @return EventLinkClick
         */
        public EventLinkClick build() {
            // Fields are copied first, then logged, then validated, so the debug line records an
            // incomplete state even when validate() goes on to throw IllegalArgumentException. The
            // builder keeps its values, so it can be corrected and build() called again, each call
            // returning a separate object.
            EventLinkClick eventLinkClick;
            eventLinkClick = new EventLinkClick();
            eventLinkClick.targetElement = this.targetElement;
            eventLinkClick.clickType = this.clickType;
            eventLinkClick.clickText = this.clickText;
            eventLinkClick.clickUrl = this.clickUrl;
            eventLinkClick.customProps = this.customProps;
            log.debug(eventLinkClick.nullabilityLogString());
            eventLinkClick.validate();
            return eventLinkClick;
        }

    public EventLinkClick buildForTesting() {
            EventLinkClick eventLinkClick;
            eventLinkClick = new EventLinkClick();
            eventLinkClick.targetElement = this.targetElement;
            eventLinkClick.clickType = this.clickType;
            eventLinkClick.clickText = this.clickText;
            eventLinkClick.clickUrl = this.clickUrl;
            eventLinkClick.customProps = this.customProps;
            return eventLinkClick;
        }
    /**
     * Builders holding the same five values are equal, and hashCode below hashes the same slots,
     * keeping the two consistent.
     */
    @Override
        public boolean equals(Object o) {
            if (this == o) {
              return true;
            }
            if (o == null || getClass() != o.getClass()) {
              return false;
            }
            Builder bldr = (Builder) o;
            return Objects.equals(this.targetElement, bldr.targetElement) &&
                Objects.equals(this.clickType, bldr.clickType) &&
                Objects.equals(this.clickText, bldr.clickText) &&
                Objects.equals(this.clickUrl, bldr.clickUrl) &&
                Objects.equals(this.customProps, bldr.customProps);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.targetElement, this.clickType, this.clickText, this.clickUrl,
                this.customProps);
        }
  }

  public enum ClickTypeEnum {
    @JsonProperty("back")
    BACK,
    @JsonProperty("default")
    DEFAULT,
    @JsonProperty("header-link")
    HEADER_LINK,
    @JsonProperty("hyperlink")
    HYPERLINK,
    @JsonProperty("interaction-element")
    INTERACTION_ELEMENT,
    @JsonProperty("main-cta")
    MAIN_CTA,
    @JsonProperty("modal-launcher")
    MODAL_LAUNCHER,
    @JsonProperty("next")
    NEXT,
    @JsonProperty("other")
    OTHER,
    @JsonProperty("other-cta")
    OTHER_CTA,
    @JsonProperty("submit")
    SUBMIT,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Calls exactly the one visitor method matching this constant and returns its result, so every
     * visitor must supply all twelve cases. The default branch is reached only by a constant that
     * has no case here, and then throws UnsupportedOperationException.
     */
    public <T> T visit(ClickTypeEnumVisitor<T> visitor) {
      switch(this) {
        case BACK:
          return visitor.caseBack(this);
        case DEFAULT:
          return visitor.caseDefault(this);
        case HEADER_LINK:
          return visitor.caseHeaderLink(this);
        case HYPERLINK:
          return visitor.caseHyperlink(this);
        case INTERACTION_ELEMENT:
          return visitor.caseInteractionElement(this);
        case MAIN_CTA:
          return visitor.caseMainCta(this);
        case MODAL_LAUNCHER:
          return visitor.caseModalLauncher(this);
        case NEXT:
          return visitor.caseNext(this);
        case OTHER:
          return visitor.caseOther(this);
        case OTHER_CTA:
          return visitor.caseOtherCta(this);
        case SUBMIT:
          return visitor.caseSubmit(this);
        case ENUM_DEFAULT_VALUE:
          return visitor.caseEnumDefaultValue(this);
        default:
          throw new UnsupportedOperationException("Enum type not supported: " + this);
      }
    }

    /**
     * One method per constant; a new constant needs a method here and a case in visit, or visit
     * falls into its default branch.
     */
    public interface ClickTypeEnumVisitor<T> {
      T caseBack(ClickTypeEnum value);
      T caseDefault(ClickTypeEnum value);
      T caseHeaderLink(ClickTypeEnum value);
      T caseHyperlink(ClickTypeEnum value);
      T caseInteractionElement(ClickTypeEnum value);
      T caseMainCta(ClickTypeEnum value);
      T caseModalLauncher(ClickTypeEnum value);
      T caseNext(ClickTypeEnum value);
      T caseOther(ClickTypeEnum value);
      T caseOtherCta(ClickTypeEnum value);
      T caseSubmit(ClickTypeEnum value);
      T caseEnumDefaultValue(ClickTypeEnum value);
    }

    /**
     * Answers every case from one supplier, so a subclass overrides only the cases it treats
     * specially. For example, overriding caseSubmit alone makes SUBMIT distinct while the other
     * eleven constants share the default.
     */
    public abstract static class DefaultClickTypeEnumVisitor<T> implements ClickTypeEnumVisitor<T> {

      private final Supplier<T> defaultSupplier;
      /**
       * Every fallback case returns this same value object.
       */
      public DefaultClickTypeEnumVisitor(T theDefault) {
        this.defaultSupplier = () -> theDefault;
      }
      /**
       * The supplier is invoked afresh on each fallback, so it can produce a new result each time.
       */
      public DefaultClickTypeEnumVisitor(Supplier<T> defaultSupplier) {
        this.defaultSupplier = defaultSupplier;
      }

      /**
       * Each fallback creates and throws a new instance of the given type through its no-argument
       * constructor. The catch covers only reflective failures, such as a missing or inaccessible
       * constructor, which are rethrown wrapped in RuntimeException; the created exception itself
       * passes through unchanged.
       */
      public DefaultClickTypeEnumVisitor(Class<? extends RuntimeException> defaultError) {
        this.defaultSupplier = () -> {
          try {
            throw defaultError.newInstance();
          } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
          }
        };
      }

      @Override
      public T caseBack(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseDefault(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseHeaderLink(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseHyperlink(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseInteractionElement(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseMainCta(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseModalLauncher(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseNext(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseOther(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseOtherCta(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseSubmit(ClickTypeEnum value) {
        return defaultSupplier.get();
      }
      @Override
      public T caseEnumDefaultValue(ClickTypeEnum value) {
        // Unrecognised wire strings read as ENUM_DEFAULT_VALUE also end up here unless a subclass
        // overrides this case.
        return defaultSupplier.get();
      }
    }
  }

}
