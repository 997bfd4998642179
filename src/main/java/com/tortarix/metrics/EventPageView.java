package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Page view event. pageCategory and pageName are required; customProps is the only field build()
 * allows to stay null.
 */
@JsonClassDescription("")
public class EventPageView  {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  @JsonProperty("page_category")
  @Nonnull
  private String pageCategory = null;

  @JsonProperty("page_name")
  @Nonnull
  private String pageName = null;

  /**
   * Optional. It is compared, hashed and printed through its own equals, hashCode and toString.
   */
  @JsonProperty("custom_props")
  @Nullable
  private EventCustomProperties customProps = null;

  /**
   * Group of pages that are usually analyzed together, e.g. Marketing Landing Page, Sign up, Dashboard, Blog, Support..etc.
   */
  @ApiModelProperty(required = true, value = "Group of pages that are usually analyzed together, e.g. Marketing Landing Page, Sign up, Dashboard, Blog, Support..etc.")
  @Nonnull
   public String getPageCategory() {
    return pageCategory;
  }

  /**
   * Easily identifiable name for the page/screen. Usually the URL path for the web version of the page. Sometimes we might want to have the same page_name for a group of pages with similar content but different URLS. For ex., ETF details pages in explore section
   */
  @ApiModelProperty(required = true, value = "Easily identifiable name for the page/screen. Usually the URL path for the web version of the page. Sometimes we might want to have the same page_name for a group of pages with similar content but different URLS. For ex., ETF details pages in explore section")
  @Nonnull
   public String getPageName() {
    return pageName;
  }

  @ApiModelProperty(value = "")
  @Nullable
   public EventCustomProperties getCustomProps() {
    return customProps;
  }

  /**
   * Presence-only summary for the debug log. The setLength call removes the trailing comma after
   * customProps.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventPageView {");
    sb.append("pageCategory:").append((pageCategory == null ? "null" : "present")).append(",");
    sb.append("pageName:").append((pageName == null ? "null" : "present")).append(",");
    sb.append("customProps:").append((customProps == null ? "null" : "present")).append(",");
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * customProps is not checked. pageCategory is tested first, so when both required fields are
   * null only it is named.
   */
  void validate() {
    if(pageCategory == null) {
      throw new IllegalArgumentException("EventPageView: Required property pageCategory is null");
    }
    if(pageName == null) {
      throw new IllegalArgumentException("EventPageView: Required property pageName is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPageView {\n");
    sb.append("    pageCategory: ").append(pageCategory).append("\n");
    sb.append("    pageName: ").append(pageName).append("\n");
    sb.append("    customProps: ").append(customProps).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EventPageView eventPageView = (EventPageView) o;
    return Objects.equals(pageCategory, eventPageView.pageCategory) 
      && Objects.equals(pageName, eventPageView.pageName) 
      && Objects.equals(customProps, eventPageView.customProps);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pageCategory, pageName, customProps);
  }

  /**
   * Creates a builder to build {@link EventPageView}.
   * @return created builder
   */
  public Builder copy() {
    return with(this);
  }

  /**
   * Creates a builder to build {@link EventPageView} and initialize it with the given object.
   * @param eventPageView to initialize the builder with
   * @return created builder
   */
  public static Builder with(EventPageView eventPageView) {
    Builder builder = new Builder();
    builder.pageCategory(eventPageView.getPageCategory());
    builder.pageName(eventPageView.getPageName());
    // customProps is passed by reference, so the builder and the source share that object.
    builder.customProps(eventPageView.getCustomProps());
    return builder;
  }

  /**
   * Builder to build {@link EventPageView}.
   */
  public static class Builder {
    /**
     * Setters store null as given; only build() rejects missing required values.
     */
    @Nonnull
    private String pageCategory = null;
    @Nonnull
    private String pageName = null;
    @Nullable
    private EventCustomProperties customProps = null;

    /**
     * Sets the pageCategory and returns the builder for chaining.
     * @param pageCategory the new pageCategory
     * @return this builder for chaining
     */
    public Builder pageCategory(@Nonnull String pageCategory) {
      this.pageCategory = pageCategory;
      return this;
    }
    /**
     * Sets the pageName and returns the builder for chaining.
     * @param pageName the new pageName
     * @return this builder for chaining
     */
    public Builder pageName(@Nonnull String pageName) {
      this.pageName = pageName;
      return this;
    }
    /**
     * Sets the customProps and returns the builder for chaining.
     * @param customProps the new customProps
     * @return this builder for chaining
     */
    public Builder customProps(@Nullable EventCustomProperties customProps) {
      this.customProps = customProps;
      return this;
    }

    /**
     * Logs before validate(), so the debug line still shows missing fields when validate() throws.
     */
    public EventPageView build() {
      EventPageView eventPageView = new EventPageView();
      eventPageView.pageCategory = this.pageCategory;
      eventPageView.pageName = this.pageName;
      eventPageView.customProps = this.customProps;
      log.debug(eventPageView.nullabilityLogString());
      eventPageView.validate();
      return eventPageView;
    }

    /**
     * Skips logging and validate(), so required fields may be null.
     */
    public EventPageView buildForTesting() {
      EventPageView eventPageView = new EventPageView();
      eventPageView.pageCategory = this.pageCategory;
      eventPageView.pageName = this.pageName;
      eventPageView.customProps = this.customProps;
      return eventPageView;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder that = (Builder) o;
      return Objects.equals(pageCategory, that.pageCategory) 
        && Objects.equals(pageName, that.pageName) 
        && Objects.equals(customProps, that.customProps);
    }

    @Override
    public int hashCode() {
      return Objects.hash(pageCategory, pageName, customProps);
    }
  }

  /**
   * Creates builder to build {@link EventPageView}.
   * @return created builder
   */
  public static Builder with() {
    return new Builder();
  }
}
