/*
 * Models a page visit with five required strings (path, referrer, search, title, url) and four
 * optional ones (referringDomain, tabUrl, initialReferrer, initialReferringDomain), each bound to
 * a snake_case JSON key. Instances come from the nested Builder. Its build() copies all nine
 * values, logs at debug level which are null or present, then runs validate(), which rejects a
 * null only in the five required fields. Its buildForTesting() skips both steps. equals, hashCode
 * and toString cover all nine fields, and copy() or with(Page) start a builder from an existing
 * page.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class Page {
  /**
   * Shared by all Page instances and written only from Builder.build().
   */
  private static final Log log =
      Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Required: starts null and is rejected by validate() if still null when Builder.build() runs;
   * the annotation itself enforces nothing at runtime.
   */
  @JsonProperty("path")
  @Nonnull
  private String path = null;

  @JsonProperty("referrer")
  @Nonnull
  private String referrer = null;

  /**
   * Optional: validate() never checks it, so a built Page may carry null here; its JSON key is
   * referring_domain.
   */
  @JsonProperty("referring_domain")
  @Nullable
  private String referringDomain = null;

  @JsonProperty("search")
  @Nonnull
  private String search = null;

  @JsonProperty("title")
  @Nonnull
  private String title = null;

  @JsonProperty("url")
  @Nonnull
  private String url = null;

  /**
   * Optional like referringDomain; it stays null unless set, and build() accepts that.
   */
  @JsonProperty("tab_url")
  @Nullable
  private String tabUrl = null;

  @JsonProperty("initial_referrer")
  @Nullable
  private String initialReferrer = null;

  @JsonProperty("initial_referring_domain")
  @Nullable
  private String initialReferringDomain = null;

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getPath() {
    return path;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getReferrer() {
    return referrer;
  }

  /**
   * Marked not required in the API model, matching the absence of a null check in validate().
   */
  @ApiModelProperty(value = "")
  @Nullable
  public String getReferringDomain() {
    return referringDomain;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getSearch() {
    return search;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getTitle() {
    return title;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getUrl() {
    return url;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getTabUrl() {
    return tabUrl;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getInitialReferrer() {
    return initialReferrer;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getInitialReferringDomain() {
    return initialReferringDomain;
  }

  /**
   * Lists all nine fields in declaration order, optional ones too, as null or present without
   * their values; with the required fields set and the optional ones unset it gives "nullability
   * log for class Page
   * {path:present,referrer:present,referringDomain:null,search:present,title:present,url:present,tabUrl:null,initialReferrer:null,initialReferringDomain:null}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class Page {");
    sb.append("path:").append(path == null ? "null" : "present").append(",");
    sb.append("referrer:").append(referrer == null ? "null" : "present").append(",");
    sb.append("referringDomain:").append(referringDomain == null ? "null" : "present").append(",");
    sb.append("search:").append(search == null ? "null" : "present").append(",");
    sb.append("title:").append(title == null ? "null" : "present").append(",");
    sb.append("url:").append(url == null ? "null" : "present").append(",");
    sb.append("tabUrl:").append(tabUrl == null ? "null" : "present").append(",");
    sb.append("initialReferrer:").append(initialReferrer == null ? "null" : "present").append(",");
    sb.append("initialReferringDomain:").append(initialReferringDomain == null ? "null" : "present").append(",");
    // Removes the trailing comma of the last entry before the closing brace is appended.
    sb.setLength(sb.length()-1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks only path, referrer, search, title and url, in that order, and throws for the first
   * null; the four optional fields pass whatever their value.
   */
  void validate() {
    if (path == null) {
      throw new IllegalArgumentException("Page: Required property path is null");
    }
    if (referrer == null) {
      throw new IllegalArgumentException("Page: Required property referrer is null");
    }
    if (search == null) {
      throw new IllegalArgumentException("Page: Required property search is null");
    }
    if (title == null) {
      throw new IllegalArgumentException("Page: Required property title is null");
    }
    if (url == null) {
      throw new IllegalArgumentException("Page: Required property url is null");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Page {\n");
    sb.append("    path: ").append(path).append("\n");
    sb.append("    referrer: ").append(referrer).append("\n");
    // Optional fields print the text null when unset, which is a normal state for them.
    sb.append("    referringDomain: ").append(referringDomain).append("\n");
    sb.append("    search: ").append(search).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    url: ").append(url).append("\n");
    sb.append("    tabUrl: ").append(tabUrl).append("\n");
    sb.append("    initialReferrer: ").append(initialReferrer).append("\n");
    sb.append("    initialReferringDomain: ").append(initialReferringDomain).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Exact class comparison, so a subclass instance is never equal to a Page.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Page that = (Page) o;
    return Objects.equals(this.path, that.path) &&
        Objects.equals(this.referrer, that.referrer) &&
        Objects.equals(this.referringDomain, that.referringDomain) &&
        Objects.equals(this.search, that.search) &&
        Objects.equals(this.title, that.title) &&
        Objects.equals(this.url, that.url) &&
        Objects.equals(this.tabUrl, that.tabUrl) &&
        Objects.equals(this.initialReferrer, that.initialReferrer) &&
        Objects.equals(this.initialReferringDomain, that.initialReferringDomain);
  }

  @Override
  public int hashCode() {
    // Hashes every field that equals compares, so two pages that differ only in an optional field
    // such as tabUrl are unequal and usually hash apart.
    return Objects.hash(
        path,
        referrer,
        referringDomain,
        search,
        title,
        url,
        tabUrl,
        initialReferrer,
        initialReferringDomain);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies all nine values through the getters, optional nulls included; passing null throws
   * NullPointerException at that.getPath().
   */
  public static Builder with(Page that) {
    Builder builder = new Builder();
    builder
        .path(that.getPath())
        .referrer(that.getReferrer())
        .referringDomain(that.getReferringDomain())
        .search(that.getSearch())
        .title(that.getTitle())
        .url(that.getUrl())
        .tabUrl(that.getTabUrl())
        .initialReferrer(that.getInitialReferrer())
        .initialReferringDomain(that.getInitialReferringDomain());
    return builder;
  }

  /**
   * Holds values until build(). Setters accept anything, including null for required fields, and
   * values stay after building, so the builder can be reused.
   */
  public static class Builder {
    @Nonnull
    private String path = null;
    @Nonnull
    private String referrer = null;
    @Nullable
    private String referringDomain = null;
    @Nonnull
    private String search = null;
    @Nonnull
    private String title = null;
    @Nonnull
    private String url = null;
    @Nullable
    private String tabUrl = null;
    @Nullable
    private String initialReferrer = null;
    @Nullable
    private String initialReferringDomain = null;

    public Builder path(@Nonnull String path) {
      this.path = path;
      return this;
    }

    public Builder referrer(@Nonnull String referrer) {
      this.referrer = referrer;
      return this;
    }

    /**
     * Null is a valid value here and clears any earlier setting.
     */
    public Builder referringDomain(@Nullable String referringDomain) {
      this.referringDomain = referringDomain;
      return this;
    }

    public Builder search(@Nonnull String search) {
      this.search = search;
      return this;
    }

    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    public Builder url(@Nonnull String url) {
      this.url = url;
      return this;
    }

    public Builder tabUrl(@Nullable String tabUrl) {
      this.tabUrl = tabUrl;
      return this;
    }

    public Builder initialReferrer(@Nullable String initialReferrer) {
      this.initialReferrer = initialReferrer;
      return this;
    }

    public Builder initialReferringDomain(@Nullable String initialReferringDomain) {
      this.initialReferringDomain = initialReferringDomain;
      return this;
    }

    /**
     * Copies every field before logging and then validates, so the log line appears even when
     * validate() throws for a missing required field.
     */
    public Page build() {
      Page o = new Page();
      o.path = this.path;
      o.referrer = this.referrer;
      o.referringDomain = this.referringDomain;
      o.search = this.search;
      o.title = this.title;
      o.url = this.url;
      o.tabUrl = this.tabUrl;
      o.initialReferrer = this.initialReferrer;
      o.initialReferringDomain = this.initialReferringDomain;
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * No log and no validate(), so a Page made here can lack required fields; with(Page) can still
     * copy such an instance.
     */
    public Page buildForTesting() {
      Page o = new Page();
      o.path = this.path;
      o.referrer = this.referrer;
      o.referringDomain = this.referringDomain;
      o.search = this.search;
      o.title = this.title;
      o.url = this.url;
      o.tabUrl = this.tabUrl;
      o.initialReferrer = this.initialReferrer;
      o.initialReferringDomain = this.initialReferringDomain;
      return o;
    }

    /**
     * Builders compare by their nine pending values, optional ones included, not by identity.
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
      return Objects.equals(this.path, that.path) &&
          Objects.equals(this.referrer, that.referrer) &&
          Objects.equals(this.referringDomain, that.referringDomain) &&
          Objects.equals(this.search, that.search) &&
          Objects.equals(this.title, that.title) &&
          Objects.equals(this.url, that.url) &&
          Objects.equals(this.tabUrl, that.tabUrl) &&
          Objects.equals(this.initialReferrer, that.initialReferrer) &&
          Objects.equals(this.initialReferringDomain, that.initialReferringDomain);
    }

    @Override
    public int hashCode() {
      return Objects.hash(
          path,
          referrer,
          referringDomain,
          search,
          title,
          url,
          tabUrl,
          initialReferrer,
          initialReferringDomain);
    }
  }
}
