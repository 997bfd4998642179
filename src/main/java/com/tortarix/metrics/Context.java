/*
 * Models a context record of twelve required properties, nine nested model objects and three
 * strings, which Jackson reads and writes under the names given in the field annotations, such as
 * user_agent for userAgent. Instances are assembled through the nested Builder. with() starts it
 * empty, and with(Context) or copy() seeds it from an existing instance. build() copies the values
 * into a fresh Context, writes a null-or-present summary to the debug log, then calls validate(),
 * which rejects the first null property. buildForTesting() skips both the log and the check.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class Context {

  /**
   * Logger under a category name shared with the other model classes here; build() sends its
   * presence summary to it at debug level.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("app")
  @Nonnull
  private Application app = null;
  @JsonProperty("traits")
  @Nonnull
  private Traits traits = null;
  @JsonProperty("library")
  @Nonnull
  private Library library = null;
  @JsonProperty("network")
  @Nonnull
  private Network network = null;
  @JsonProperty("device")
  @Nonnull
  private Device device = null;
  @JsonProperty("user_agent")
  @Nonnull
  private String userAgent = null;
  @JsonProperty("locale")
  @Nonnull
  private String locale = null;
  @JsonProperty("timezone")
  @Nonnull
  private String timezone = null;
  @JsonProperty("os")
  @Nonnull
  private OperatingSystem os = null;
  @JsonProperty("screen")
  @Nonnull
  private Screen screen = null;
  @JsonProperty("campaign")
  @Nonnull
  private Campaign campaign = null;
  @JsonProperty("page")
  @Nonnull
  private Page page = null;

  /**
   * Getters hand back the stored reference itself, so a nested object read here is the same
   * instance held by any builder this Context was copied from or into; on an instance from
   * buildForTesting() they can return null.
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Application getApp() {
    return app;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Traits getTraits() {
    return traits;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Library getLibrary() {
    return library;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Network getNetwork() {
    return network;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Device getDevice() {
    return device;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getUserAgent() {
    return userAgent;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getLocale() {
    return locale;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getTimezone() {
    return timezone;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public OperatingSystem getOs() {
    return os;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Screen getScreen() {
    return screen;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Campaign getCampaign() {
    return campaign;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Page getPage() {
    return page;
  }

  /**
   * Reports only whether each property is null or present, never its value; with only app null the
   * result begins "nullability log for class Context {app:null,traits:present" and ends
   * "page:present}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class Context {");
    sb.append("app:").append(app == null ? "null" : "present").append(",");
    sb.append("traits:").append(traits == null ? "null" : "present").append(",");
    sb.append("library:").append(library == null ? "null" : "present").append(",");
    sb.append("network:").append(network == null ? "null" : "present").append(",");
    sb.append("device:").append(device == null ? "null" : "present").append(",");
    sb.append("userAgent:").append(userAgent == null ? "null" : "present").append(",");
    sb.append("locale:").append(locale == null ? "null" : "present").append(",");
    sb.append("timezone:").append(timezone == null ? "null" : "present").append(",");
    sb.append("os:").append(os == null ? "null" : "present").append(",");
    sb.append("screen:").append(screen == null ? "null" : "present").append(",");
    sb.append("campaign:").append(campaign == null ? "null" : "present").append(",");
    sb.append("page:").append(page == null ? "null" : "present").append(",");
    // Every entry ends with a comma, and there are always twelve entries, so a comma is always
    // there to drop before the closing brace.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Tests the properties in declaration order and throws IllegalArgumentException on the first
   * null, so with both locale and page null the message names only locale; it checks the
   * references only and does not look inside the nested objects.
   */
  void validate() {
    if (app == null) {
      throw new IllegalArgumentException("Context: Required property app is null");
    }
    if (traits == null) {
      throw new IllegalArgumentException("Context: Required property traits is null");
    }
    if (library == null) {
      throw new IllegalArgumentException("Context: Required property library is null");
    }
    if (network == null) {
      throw new IllegalArgumentException("Context: Required property network is null");
    }
    if (device == null) {
      throw new IllegalArgumentException("Context: Required property device is null");
    }
    if (userAgent == null) {
      throw new IllegalArgumentException("Context: Required property userAgent is null");
    }
    if (locale == null) {
      throw new IllegalArgumentException("Context: Required property locale is null");
    }
    if (timezone == null) {
      throw new IllegalArgumentException("Context: Required property timezone is null");
    }
    if (os == null) {
      throw new IllegalArgumentException("Context: Required property os is null");
    }
    if (screen == null) {
      throw new IllegalArgumentException("Context: Required property screen is null");
    }
    if (campaign == null) {
      throw new IllegalArgumentException("Context: Required property campaign is null");
    }
    if (page == null) {
      throw new IllegalArgumentException("Context: Required property page is null");
    }
  }

  /**
   * Prints actual values, one indented line per property; nested objects render through their own
   * toString, and a null appears as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Context {\n");
    sb.append("    app: ").append(app).append("\n");
    sb.append("    traits: ").append(traits).append("\n");
    sb.append("    library: ").append(library).append("\n");
    sb.append("    network: ").append(network).append("\n");
    sb.append("    device: ").append(device).append("\n");
    sb.append("    userAgent: ").append(userAgent).append("\n");
    sb.append("    locale: ").append(locale).append("\n");
    sb.append("    timezone: ").append(timezone).append("\n");
    sb.append("    os: ").append(os).append("\n");
    sb.append("    screen: ").append(screen).append("\n");
    sb.append("    campaign: ").append(campaign).append("\n");
    sb.append("    page: ").append(page).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Context context = (Context) o;
    // The chain is true as soon as any pair differs, and the ternary inverts it, so the result is
    // true only when all twelve pairs are equal by Objects.equals, where two nulls count as equal.
    return (!Objects.equals(this.app, context.app))
    || (!Objects.equals(this.traits, context.traits))
    || (!Objects.equals(this.library, context.library))
    || (!Objects.equals(this.network, context.network))
    || (!Objects.equals(this.device, context.device))
    || (!Objects.equals(this.userAgent, context.userAgent))
    || (!Objects.equals(this.locale, context.locale))
    || (!Objects.equals(this.timezone, context.timezone))
    || (!Objects.equals(this.os, context.os))
    || (!Objects.equals(this.screen, context.screen))
    || (!Objects.equals(this.campaign, context.campaign))
    || (!Objects.equals(this.page, context.page))
   ? false : true;
  }

  /**
   * Hashes the same twelve properties that equals compares, so equal contexts give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(app, traits, library, network, device, userAgent, locale, timezone, os, screen, campaign, page);
  }

  /**
   * Gives a builder preloaded with this instance's values, so a changed copy can be built while
   * this one stays as it is; nested objects are shared, not duplicated.
   */
  public Builder copy(){
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Passes each getter result straight to the matching setter, so a null in that carries into the
   * builder and later fails build() but not buildForTesting().
   */
  public static Builder with(Context that) {
    Builder builder = new Builder();
    builder
      .app(that.getApp())
      .traits(that.getTraits())
      .library(that.getLibrary())
      .network(that.getNetwork())
      .device(that.getDevice())
      .userAgent(that.getUserAgent())
      .locale(that.getLocale())
      .timezone(that.getTimezone())
      .os(that.getOs())
      .screen(that.getScreen())
      .campaign(that.getCampaign())
      .page(that.getPage())
    ;
    return builder;
  }

  /**
   * Mutable holder for pending values. Setters accept null and return the builder for chaining,
   * and the values survive build(), so one builder can produce several instances.
   */
  public static class Builder {
      @Nonnull
      private Application app = null;
      @Nonnull
      private Traits traits = null;
      @Nonnull
      private Library library = null;
      @Nonnull
      private Network network = null;
      @Nonnull
      private Device device = null;
      @Nonnull
      private String userAgent = null;
      @Nonnull
      private String locale = null;
      @Nonnull
      private String timezone = null;
      @Nonnull
      private OperatingSystem os = null;
      @Nonnull
      private Screen screen = null;
      @Nonnull
      private Campaign campaign = null;
      @Nonnull
      private Page page = null;

    public Builder app(@Nonnull Application app) {
      this.app = app;
      return this;
    }

    public Builder traits(@Nonnull Traits traits) {
      this.traits = traits;
      return this;
    }

    public Builder library(@Nonnull Library library) {
      this.library = library;
      return this;
    }

    public Builder network(@Nonnull Network network) {
      this.network = network;
      return this;
    }

    public Builder device(@Nonnull Device device) {
      this.device = device;
      return this;
    }

    public Builder userAgent(@Nonnull String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    public Builder locale(@Nonnull String locale) {
      this.locale = locale;
      return this;
    }

    public Builder timezone(@Nonnull String timezone) {
      this.timezone = timezone;
      return this;
    }

    public Builder os(@Nonnull OperatingSystem os) {
      this.os = os;
      return this;
    }

    public Builder screen(@Nonnull Screen screen) {
      this.screen = screen;
      return this;
    }

    public Builder campaign(@Nonnull Campaign campaign) {
      this.campaign = campaign;
      return this;
    }

    public Builder page(@Nonnull Page page) {
      this.page = page;
      return this;
    }

    /**
     * Fills in every value before logging and validating. If validate() throws, the new instance
     * is dropped and the builder is left unchanged, so the missing value can be set and build()
     * called again.
     */
    public Context build() {
      Context that = new Context();
      that.app = this.app;
      that.traits = this.traits;
      that.library = this.library;
      that.network = this.network;
      that.device = this.device;
      that.userAgent = this.userAgent;
      that.locale = this.locale;
      that.timezone = this.timezone;
      that.os = this.os;
      that.screen = this.screen;
      that.campaign = this.campaign;
      that.page = this.page;
      // The summary string is built on every call, whatever the log level, and it is logged before
      // validate() so a failing build still records which properties were null.
      log.debug(that.nullabilityLogString());
      that.validate();
      return that;
    }

    /**
     * Does the same copying as build() without the log or the check, so required properties may
     * stay null.
     */
    public Context buildForTesting() {
      Context that = new Context();
      that.app = this.app;
      that.traits = this.traits;
      that.library = this.library;
      that.network = this.network;
      that.device = this.device;
      that.userAgent = this.userAgent;
      that.locale = this.locale;
      that.timezone = this.timezone;
      that.os = this.os;
      that.screen = this.screen;
      that.campaign = this.campaign;
      that.page = this.page;
      return that;
    }

    /**
     * Compares pending values with the same inverted chain as Context.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Builder builder = (Builder) o;
      return (!Objects.equals(this.app, builder.app))
      || (!Objects.equals(this.traits, builder.traits))
      || (!Objects.equals(this.library, builder.library))
      || (!Objects.equals(this.network, builder.network))
      || (!Objects.equals(this.device, builder.device))
      || (!Objects.equals(this.userAgent, builder.userAgent))
      || (!Objects.equals(this.locale, builder.locale))
      || (!Objects.equals(this.timezone, builder.timezone))
      || (!Objects.equals(this.os, builder.os))
      || (!Objects.equals(this.screen, builder.screen))
      || (!Objects.equals(this.campaign, builder.campaign))
      || (!Objects.equals(this.page, builder.page))
     ? false : true;
    }

    /**
     * Matches Builder.equals field for field; any setter call changes the result.
     */
    @Override
    public int hashCode() {
      return Objects.hash(app, traits, library, network, device, userAgent, locale, timezone, os, screen, campaign, page);
    }
  }
}
