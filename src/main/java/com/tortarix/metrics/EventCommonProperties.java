package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class EventCommonProperties {

  /**
   * Used only by Builder.build(), at debug level, for the line from nullabilityLogString().
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("message_id")
  @Nonnull
  private String messageId = null;

  @JsonProperty("wf_visitor_id")
  @Nonnull
  private String wfVisitorId = null;

  @JsonProperty("mktg_visitor_id")
  @Nonnull
  private String mktgVisitorId = null;

  @JsonProperty("fb_visitor_id")
  @Nullable
  private String fbVisitorId = null;

  @JsonProperty("t_token")
  @Nullable
  private String tToken = null;

  @JsonProperty("wf_session_id")
  @Nonnull
  private String wfSessionId = null;

  /**
   * The three timestamps are boxed Longs, so an unset value is null rather than 0. That lets
   * validate() tell a missing timestamp apart from a zero one.
   */
  @JsonProperty("event_ts")
  @Nonnull
  private Long eventTs = null;

  @JsonProperty("sent_at_ts")
  @Nonnull
  private Long sentAtTs = null;

  @JsonProperty("gateway_received_at_ts")
  @Nonnull
  private Long gatewayReceivedAtTs = null;

  @JsonProperty("host")
  @Nullable
  private String host = null;

  @JsonProperty("url")
  @Nullable
  private String url = null;

  @JsonProperty("referrer")
  @Nullable
  private String referrer = null;

  @JsonProperty("fbclid")
  @Nullable
  private String fbclid = null;

  @JsonProperty("gclid")
  @Nullable
  private String gclid = null;

  @JsonProperty("user_agent")
  @Nullable
  private String userAgent = null;

  @JsonProperty("utm_campaign")
  @Nullable
  private String utmCampaign = null;

  @JsonProperty("utm_medium")
  @Nullable
  private String utmMedium = null;

  @JsonProperty("utm_source")
  @Nullable
  private String utmSource = null;

  @JsonProperty("device_family")
  @Nullable
  private String deviceFamily = null;

  @JsonProperty("device_model")
  @Nullable
  private String deviceModel = null;

  @JsonProperty("page_category")
  @Nullable
  private String pageCategory = null;

  @JsonProperty("page_name")
  @Nullable
  private String pageName = null;

  @JsonProperty("model_version")
  @Nullable
  private Integer modelVersion = null;

  @JsonProperty("irclid")
  @Nullable
  private String irclid = null;

  /**
   * Starts as true, not null, unlike every other property. An instance from a fresh builder keeps
   * true. So does one read by Jackson from JSON without forward_to_rudderstack, since Jackson only
   * sets properties that are present. Only an explicit false or null changes it.
   */
  @JsonProperty("forward_to_rudderstack")
  @Nullable
  private Boolean forwardToRudderstack = true;

  /** Tracking library generated message id */
  @ApiModelProperty(
      required = true,
      value = "Tracking library generated message id")
  @Nonnull
  public String getMessageId() {
    // On instances from buildForTesting() or Jackson, this can return null despite @Nonnull.
    return messageId;
  }

  /** Browser cookie (web) or mobile device id (mobile) */
  @ApiModelProperty(
      required = true,
      value = "Browser cookie (web) or mobile device id (mobile)")
  @Nonnull
  public String getWfVisitorId() {
    return wfVisitorId;
  }

  /** Client app generated visitor ID for marketing purpose */
  @ApiModelProperty(
      required = true,
      value = "Client app generated visitor ID for marketing purpose")
  @Nonnull
  public String getMktgVisitorId() {
    return mktgVisitorId;
  }

  /** Facebook visitor  cookie for web */
  @ApiModelProperty(
      value = "Facebook visitor  cookie for web")
  @Nullable
  public String getFbVisitorId() {
    return fbVisitorId;
  }

  /** ESP visitor cookie for web */
  @ApiModelProperty(
      value = "ESP visitor cookie for web")
  @Nullable
  public String getTToken() {
    return tToken;
  }

  /** Client app generated session identifier which is reset after 30 minutes of inactivity */
  @ApiModelProperty(
      required = true,
      value = "Client app generated session identifier which is reset after 30 minutes of inactivity")
  @Nonnull
  public String getWfSessionId() {
    return wfSessionId;
  }

  /** time on client device when event happens */
  @ApiModelProperty(
      required = true,
      value = "time on client device when event happens")
  @Nonnull
  public Long getEventTs() {
    return eventTs;
  }

  /** time on client device when event is sent */
  @ApiModelProperty(
      required = true,
      value = "time on client device when event is sent")
  @Nonnull
  public Long getSentAtTs() {
    return sentAtTs;
  }

  /** time when api gateway receives the event */
  @ApiModelProperty(
      required = true,
      value = "time when api gateway receives the event")
  @Nonnull
  public Long getGatewayReceivedAtTs() {
    return gatewayReceivedAtTs;
  }

  /** url domain for web */
  @ApiModelProperty(
      value = "url domain for web")
  @Nullable
  public String getHost() {
    return host;
  }

  /** page url for web or deep linking url for mobile */
  @ApiModelProperty(
      value = "page url for web or deep linking url for mobile")
  @Nullable
  public String getUrl() {
    return url;
  }

  /** Page URL of the previous page (This is used for marketing channel tracking) */
  @ApiModelProperty(
      value = "Page URL of the previous page (This is used for marketing channel tracking)")
  @Nullable
  public String getReferrer() {
    return referrer;
  }

  /** Facebook click id from query param (This is used for marketing channel tracking) */
  @ApiModelProperty(
      value = "Facebook click id from query param (This is used for marketing channel tracking)")
  @Nullable
  public String getFbclid() {
    return fbclid;
  }

  /** Google click id from query param (This is used for marketing channel tracking) */
  @ApiModelProperty(
      value = "Google click id from query param (This is used for marketing channel tracking)")
  @Nullable
  public String getGclid() {
    return gclid;
  }

  /** Browser user agent string for web */
  @ApiModelProperty(
      value = "Browser user agent string for web")
  @Nullable
  public String getUserAgent() {
    return userAgent;
  }

  /** Marketing query param utm_campaign from url */
  @ApiModelProperty(
      value = "Marketing query param utm_campaign from url")
  @Nullable
  public String getUtmCampaign() {
    return utmCampaign;
  }

  /** Marketing query param utm_medium from url */
  @ApiModelProperty(
      value = "Marketing query param utm_medium from url")
  @Nullable
  public String getUtmMedium() {
    return utmMedium;
  }

  /** Marketing query param utm_source from url */
  @ApiModelProperty(
      value = "Marketing query param utm_source from url")
  @Nullable
  public String getUtmSource() {
    return utmSource;
  }

  @ApiModelProperty(
      value = "")
  @Nullable
  public String getDeviceFamily() {
    return deviceFamily;
  }

  @ApiModelProperty(
      value = "")
  @Nullable
  public String getDeviceModel() {
    return deviceModel;
  }

  /** Group of pages that are usually analyzed together */
  @ApiModelProperty(
      value = "Group of pages that are usually analyzed together")
  @Nullable
  public String getPageCategory() {
    return pageCategory;
  }

  /** Page name */
  @ApiModelProperty(
      value = "Page name")
  @Nullable
  public String getPageName() {
    return pageName;
  }

  @ApiModelProperty(
      value = "")
  @Nullable
  public Integer getModelVersion() {
    return modelVersion;
  }

  /** Impact Radius click id from query param (This is used for marketing channel tracking) */
  @ApiModelProperty(
      value = "Impact Radius click id from query param (This is used for marketing channel tracking)")
  @Nullable
  public String getIrclid() {
    return irclid;
  }

  /** when field is unset then events won't be forwarded to rudderstack */
  @ApiModelProperty(
      value = "when field is unset then events won't be forwarded to rudderstack")
  @Nullable
  public Boolean getForwardToRudderstack() {
    // Can return null when null was set explicitly; unboxing the result to boolean would then
    // throw NullPointerException.
    return forwardToRudderstack;
  }

  /**
   * Reports only whether each property is null, never its value, so the log line carries no
   * identifiers or URLs. Package-private; build() logs it before validating.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventCommonProperties {");
    sb.append("messageId:").append(messageId == null ? "null" : "present").append(",");
    sb.append("wfVisitorId:").append(wfVisitorId == null ? "null" : "present").append(",");
    sb.append("mktgVisitorId:").append(mktgVisitorId == null ? "null" : "present").append(",");
    sb.append("fbVisitorId:").append(fbVisitorId == null ? "null" : "present").append(",");
    sb.append("tToken:").append(tToken == null ? "null" : "present").append(",");
    sb.append("wfSessionId:").append(wfSessionId == null ? "null" : "present").append(",");
    sb.append("eventTs:").append(eventTs == null ? "null" : "present").append(",");
    sb.append("sentAtTs:").append(sentAtTs == null ? "null" : "present").append(",");
    sb.append("gatewayReceivedAtTs:").append(gatewayReceivedAtTs == null ? "null" : "present").append(",");
    sb.append("host:").append(host == null ? "null" : "present").append(",");
    sb.append("url:").append(url == null ? "null" : "present").append(",");
    sb.append("referrer:").append(referrer == null ? "null" : "present").append(",");
    sb.append("fbclid:").append(fbclid == null ? "null" : "present").append(",");
    sb.append("gclid:").append(gclid == null ? "null" : "present").append(",");
    sb.append("userAgent:").append(userAgent == null ? "null" : "present").append(",");
    sb.append("utmCampaign:").append(utmCampaign == null ? "null" : "present").append(",");
    sb.append("utmMedium:").append(utmMedium == null ? "null" : "present").append(",");
    sb.append("utmSource:").append(utmSource == null ? "null" : "present").append(",");
    sb.append("deviceFamily:").append(deviceFamily == null ? "null" : "present").append(",");
    sb.append("deviceModel:").append(deviceModel == null ? "null" : "present").append(",");
    sb.append("pageCategory:").append(pageCategory == null ? "null" : "present").append(",");
    sb.append("pageName:").append(pageName == null ? "null" : "present").append(",");
    sb.append("modelVersion:").append(modelVersion == null ? "null" : "present").append(",");
    sb.append("irclid:").append(irclid == null ? "null" : "present").append(",");
    sb.append("forwardToRudderstack:").append(forwardToRudderstack == null ? "null" : "present").append(",");
    // Every entry above ends with a comma, so dropping the last character always removes exactly
    // that trailing comma before the closing brace. For example, the output ends
    // "...irclid:null,forwardToRudderstack:present}". A new entry must keep its comma, or this cut
    // removes a real character.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  void validate() {
    if (messageId == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property messageId is null");
    }
    if (wfVisitorId == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property wfVisitorId is null");
    }
    if (mktgVisitorId == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property mktgVisitorId is null");
    }
    if (wfSessionId == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property wfSessionId is null");
    }
    if (eventTs == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property eventTs is null");
    }
    if (sentAtTs == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property sentAtTs is null");
    }
    if (gatewayReceivedAtTs == null) {
      throw new IllegalArgumentException("EventCommonProperties: Required property gatewayReceivedAtTs is null");
    }
  }

  /**
   * Unlike nullabilityLogString, this prints the actual values, one per line, identifiers, URLs
   * and user agent included. A null prints as "null".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventCommonProperties {\n");
    sb.append("    messageId: ").append(messageId).append("\n");
    sb.append("    wfVisitorId: ").append(wfVisitorId).append("\n");
    sb.append("    mktgVisitorId: ").append(mktgVisitorId).append("\n");
    sb.append("    fbVisitorId: ").append(fbVisitorId).append("\n");
    sb.append("    tToken: ").append(tToken).append("\n");
    sb.append("    wfSessionId: ").append(wfSessionId).append("\n");
    sb.append("    eventTs: ").append(eventTs).append("\n");
    sb.append("    sentAtTs: ").append(sentAtTs).append("\n");
    sb.append("    gatewayReceivedAtTs: ").append(gatewayReceivedAtTs).append("\n");
    sb.append("    host: ").append(host).append("\n");
    sb.append("    url: ").append(url).append("\n");
    sb.append("    referrer: ").append(referrer).append("\n");
    sb.append("    fbclid: ").append(fbclid).append("\n");
    sb.append("    gclid: ").append(gclid).append("\n");
    sb.append("    userAgent: ").append(userAgent).append("\n");
    sb.append("    utmCampaign: ").append(utmCampaign).append("\n");
    sb.append("    utmMedium: ").append(utmMedium).append("\n");
    sb.append("    utmSource: ").append(utmSource).append("\n");
    sb.append("    deviceFamily: ").append(deviceFamily).append("\n");
    sb.append("    deviceModel: ").append(deviceModel).append("\n");
    sb.append("    pageCategory: ").append(pageCategory).append("\n");
    sb.append("    pageName: ").append(pageName).append("\n");
    sb.append("    modelVersion: ").append(modelVersion).append("\n");
    sb.append("    irclid: ").append(irclid).append("\n");
    sb.append("    forwardToRudderstack: ").append(forwardToRudderstack).append("\n");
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
    EventCommonProperties that = (EventCommonProperties) o;
    // The conditional takes the whole || chain as its condition, because || binds tighter than ?:.
    // So this returns true only when all 25 properties match under Objects.equals, where two nulls
    // count as equal, and any single difference returns false. A property added to the class must
    // be added here and to hashCode, or equal objects could hash differently.
    return
      !Objects.equals(messageId, that.messageId) ||
      !Objects.equals(wfVisitorId, that.wfVisitorId) ||
      !Objects.equals(mktgVisitorId, that.mktgVisitorId) ||
      !Objects.equals(fbVisitorId, that.fbVisitorId) ||
      !Objects.equals(tToken, that.tToken) ||
      !Objects.equals(wfSessionId, that.wfSessionId) ||
      !Objects.equals(eventTs, that.eventTs) ||
      !Objects.equals(sentAtTs, that.sentAtTs) ||
      !Objects.equals(gatewayReceivedAtTs, that.gatewayReceivedAtTs) ||
      !Objects.equals(host, that.host) ||
      !Objects.equals(url, that.url) ||
      !Objects.equals(referrer, that.referrer) ||
      !Objects.equals(fbclid, that.fbclid) ||
      !Objects.equals(gclid, that.gclid) ||
      !Objects.equals(userAgent, that.userAgent) ||
      !Objects.equals(utmCampaign, that.utmCampaign) ||
      !Objects.equals(utmMedium, that.utmMedium) ||
      !Objects.equals(utmSource, that.utmSource) ||
      !Objects.equals(deviceFamily, that.deviceFamily) ||
      !Objects.equals(deviceModel, that.deviceModel) ||
      !Objects.equals(pageCategory, that.pageCategory) ||
      !Objects.equals(pageName, that.pageName) ||
      !Objects.equals(modelVersion, that.modelVersion) ||
      !Objects.equals(irclid, that.irclid) ||
      !Objects.equals(forwardToRudderstack, that.forwardToRudderstack) ? false : true;
  }

  @Override
  public int hashCode() {
    // Hashes the same 25 properties that equals compares, so equal instances get equal hashes.
    return Objects.hash(messageId,
      wfVisitorId,
      mktgVisitorId,
      fbVisitorId,
      tToken,
      wfSessionId,
      eventTs,
      sentAtTs,
      gatewayReceivedAtTs,
      host,
      url,
      referrer,
      fbclid,
      gclid,
      userAgent,
      utmCampaign,
      utmMedium,
      utmSource,
      deviceFamily,
      deviceModel,
      pageCategory,
      pageName,
      modelVersion,
      irclid,
      forwardToRudderstack);
  }

  /**
   * This pattern is similar to the builder methodology. It uses a "with" method to create a Builder instance
   * with all the current property values set onto it and then call chainable methods to
   * change the ones you want.
   */
  public Builder copy() {
    // Starts a builder from this instance's current values; the instance itself is never changed.
    // Calling build() on the result runs validate() again. So a copy of an instance made by
    // buildForTesting() with a missing required property fails there.
    return with(this);
  }

  /**
   * Creates an empty builder to build {@link EventCommonProperties}.
   *
   * @return created builder
   */
  public static Builder with() {
    // Every property starts null except forwardToRudderstack, which starts true. build() on this
    // builder throws until all seven required properties are set.
    return new Builder();
  }

  /**
   * Creates a builder to build {@link EventCommonProperties} and initialized it with the given object.
   *
   * @param eventCommonProperties to initialize the builder with.
   * @return created builder
   */
  public static Builder with(EventCommonProperties eventCommonProperties) {
    // Reads through the getters, so every value is carried over as it stands, nulls and a null
    // forwardToRudderstack included. The builder shares the same String and boxed references,
    // which are immutable.
    return new Builder()
      .messageId(eventCommonProperties.getMessageId())
      .wfVisitorId(eventCommonProperties.getWfVisitorId())
      .mktgVisitorId(eventCommonProperties.getMktgVisitorId())
      .fbVisitorId(eventCommonProperties.getFbVisitorId())
      .tToken(eventCommonProperties.getTToken())
      .wfSessionId(eventCommonProperties.getWfSessionId())
      .eventTs(eventCommonProperties.getEventTs())
      .sentAtTs(eventCommonProperties.getSentAtTs())
      .gatewayReceivedAtTs(eventCommonProperties.getGatewayReceivedAtTs())
      .host(eventCommonProperties.getHost())
      .url(eventCommonProperties.getUrl())
      .referrer(eventCommonProperties.getReferrer())
      .fbclid(eventCommonProperties.getFbclid())
      .gclid(eventCommonProperties.getGclid())
      .userAgent(eventCommonProperties.getUserAgent())
      .utmCampaign(eventCommonProperties.getUtmCampaign())
      .utmMedium(eventCommonProperties.getUtmMedium())
      .utmSource(eventCommonProperties.getUtmSource())
      .deviceFamily(eventCommonProperties.getDeviceFamily())
      .deviceModel(eventCommonProperties.getDeviceModel())
      .pageCategory(eventCommonProperties.getPageCategory())
      .pageName(eventCommonProperties.getPageName())
      .modelVersion(eventCommonProperties.getModelVersion())
      .irclid(eventCommonProperties.getIrclid())
      .forwardToRudderstack(eventCommonProperties.getForwardToRudderstack());
  }

  /**
   * Builder for {@link EventCommonProperties}.
   */
  public static class Builder {
    @Nonnull
    private String messageId = null;

    @Nonnull
    private String wfVisitorId = null;

    @Nonnull
    private String mktgVisitorId = null;

    @Nullable
    private String fbVisitorId = null;

    @Nullable
    private String tToken = null;

    @Nonnull
    private String wfSessionId = null;

    @Nonnull
    private Long eventTs = null;

    @Nonnull
    private Long sentAtTs = null;

    @Nonnull
    private Long gatewayReceivedAtTs = null;

    @Nullable
    private String host = null;

    @Nullable
    private String url = null;

    @Nullable
    private String referrer = null;

    @Nullable
    private String fbclid = null;

    @Nullable
    private String gclid = null;

    @Nullable
    private String userAgent = null;

    @Nullable
    private String utmCampaign = null;

    @Nullable
    private String utmMedium = null;

    @Nullable
    private String utmSource = null;

    @Nullable
    private String deviceFamily = null;

    @Nullable
    private String deviceModel = null;

    @Nullable
    private String pageCategory = null;

    @Nullable
    private String pageName = null;

    @Nullable
    private Integer modelVersion = null;

    @Nullable
    private String irclid = null;

    /**
     * Defaults to true to match the outer field, so with() followed by build() yields true unless
     * forwardToRudderstack is called. Passing null stores null, which validate() accepts.
     */
    @Nullable
    private Boolean forwardToRudderstack = true;

    /**
     * Sets the <code>messageId</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param messageId the <code>messageId</code> to set.
     * @return a reference to this Builder
     */
    public Builder messageId(@Nonnull String messageId) {
      // Accepts null despite @Nonnull; nothing is checked until build().
      this.messageId = messageId;
      return this;
    }

    /**
     * Sets the <code>wfVisitorId</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param wfVisitorId the <code>wfVisitorId</code> to set.
     * @return a reference to this Builder
     */
    public Builder wfVisitorId(@Nonnull String wfVisitorId) {
      this.wfVisitorId = wfVisitorId;
      return this;
    }

    /**
     * Sets the <code>mktgVisitorId</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param mktgVisitorId the <code>mktgVisitorId</code> to set.
     * @return a reference to this Builder
     */
    public Builder mktgVisitorId(@Nonnull String mktgVisitorId) {
      this.mktgVisitorId = mktgVisitorId;
      return this;
    }

    /**
     * Sets the <code>fbVisitorId</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param fbVisitorId the <code>fbVisitorId</code> to set.
     * @return a reference to this Builder
     */
    public Builder fbVisitorId(@Nullable String fbVisitorId) {
      this.fbVisitorId = fbVisitorId;
      return this;
    }

    /**
     * Sets the <code>tToken</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param tToken the <code>tToken</code> to set.
     * @return a reference to this Builder
     */
    public Builder tToken(@Nullable String tToken) {
      this.tToken = tToken;
      return this;
    }

    /**
     * Sets the <code>wfSessionId</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param wfSessionId the <code>wfSessionId</code> to set.
     * @return a reference to this Builder
     */
    public Builder wfSessionId(@Nonnull String wfSessionId) {
      this.wfSessionId = wfSessionId;
      return this;
    }

    /**
     * Sets the <code>eventTs</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param eventTs the <code>eventTs</code> to set.
     * @return a reference to this Builder
     */
    public Builder eventTs(@Nonnull Long eventTs) {
      this.eventTs = eventTs;
      return this;
    }

    /**
     * Sets the <code>sentAtTs</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param sentAtTs the <code>sentAtTs</code> to set.
     * @return a reference to this Builder
     */
    public Builder sentAtTs(@Nonnull Long sentAtTs) {
      this.sentAtTs = sentAtTs;
      return this;
    }

    /**
     * Sets the <code>gatewayReceivedAtTs</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param gatewayReceivedAtTs the <code>gatewayReceivedAtTs</code> to set.
     * @return a reference to this Builder
     */
    public Builder gatewayReceivedAtTs(@Nonnull Long gatewayReceivedAtTs) {
      this.gatewayReceivedAtTs = gatewayReceivedAtTs;
      return this;
    }

    /**
     * Sets the <code>host</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param host the <code>host</code> to set.
     * @return a reference to this Builder
     */
    public Builder host(@Nullable String host) {
      this.host = host;
      return this;
    }

    /**
     * Sets the <code>url</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param url the <code>url</code> to set.
     * @return a reference to this Builder
     */
    public Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    /**
     * Sets the <code>referrer</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param referrer the <code>referrer</code> to set.
     * @return a reference to this Builder
     */
    public Builder referrer(@Nullable String referrer) {
      this.referrer = referrer;
      return this;
    }

    /**
     * Sets the <code>fbclid</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param fbclid the <code>fbclid</code> to set.
     * @return a reference to this Builder
     */
    public Builder fbclid(@Nullable String fbclid) {
      this.fbclid = fbclid;
      return this;
    }

    /**
     * Sets the <code>gclid</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param gclid the <code>gclid</code> to set.
     * @return a reference to this Builder
     */
    public Builder gclid(@Nullable String gclid) {
      this.gclid = gclid;
      return this;
    }

    /**
     * Sets the <code>userAgent</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param userAgent the <code>userAgent</code> to set.
     * @return a reference to this Builder
     */
    public Builder userAgent(@Nullable String userAgent) {
      this.userAgent = userAgent;
      return this;
    }

    /**
     * Sets the <code>utmCampaign</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param utmCampaign the <code>utmCampaign</code> to set.
     * @return a reference to this Builder
     */
    public Builder utmCampaign(@Nullable String utmCampaign) {
      this.utmCampaign = utmCampaign;
      return this;
    }

    /**
     * Sets the <code>utmMedium</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param utmMedium the <code>utmMedium</code> to set.
     * @return a reference to this Builder
     */
    public Builder utmMedium(@Nullable String utmMedium) {
      this.utmMedium = utmMedium;
      return this;
    }

    /**
     * Sets the <code>utmSource</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param utmSource the <code>utmSource</code> to set.
     * @return a reference to this Builder
     */
    public Builder utmSource(@Nullable String utmSource) {
      this.utmSource = utmSource;
      return this;
    }

    /**
     * Sets the <code>deviceFamily</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param deviceFamily the <code>deviceFamily</code> to set.
     * @return a reference to this Builder
     */
    public Builder deviceFamily(@Nullable String deviceFamily) {
      this.deviceFamily = deviceFamily;
      return this;
    }

    /**
     * Sets the <code>deviceModel</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param deviceModel the <code>deviceModel</code> to set.
     * @return a reference to this Builder
     */
    public Builder deviceModel(@Nullable String deviceModel) {
      this.deviceModel = deviceModel;
      return this;
    }

    /**
     * Sets the <code>pageCategory</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param pageCategory the <code>pageCategory</code> to set.
     * @return a reference to this Builder
     */
    public Builder pageCategory(@Nullable String pageCategory) {
      this.pageCategory = pageCategory;
      return this;
    }

    /**
     * Sets the <code>pageName</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param pageName the <code>pageName</code> to set.
     * @return a reference to this Builder
     */
    public Builder pageName(@Nullable String pageName) {
      this.pageName = pageName;
      return this;
    }

    /**
     * Sets the <code>modelVersion</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param modelVersion the <code>modelVersion</code> to set.
     * @return a reference to this Builder
     */
    public Builder modelVersion(@Nullable Integer modelVersion) {
      this.modelVersion = modelVersion;
      return this;
    }

    /**
     * Sets the <code>irclid</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param irclid the <code>irclid</code> to set.
     * @return a reference to this Builder
     */
    public Builder irclid(@Nullable String irclid) {
      this.irclid = irclid;
      return this;
    }

    /**
     * Sets the <code>forwardToRudderstack</code> and returns a reference to this Builder enabling method chaining.
     *
     * @param forwardToRudderstack the <code>forwardToRudderstack</code> to set.
     * @return a reference to this Builder
     */
    public Builder forwardToRudderstack(@Nullable Boolean forwardToRudderstack) {
      // Null is stored as given and replaces the true default.
      this.forwardToRudderstack = forwardToRudderstack;
      return this;
    }

    /**
     * returns a built {@link EventCommonProperties} instance.
     *
     * Logs which properties are set and fails if a required property is null.
     */
    public EventCommonProperties build() {
      // Fields are copied one by one and the builder keeps its values. The same builder can build
      // again, or be changed and rebuilt, without affecting this object.
      EventCommonProperties object = new EventCommonProperties();
      object.messageId = this.messageId;
      object.wfVisitorId = this.wfVisitorId;
      object.mktgVisitorId = this.mktgVisitorId;
      object.fbVisitorId = this.fbVisitorId;
      object.tToken = this.tToken;
      object.wfSessionId = this.wfSessionId;
      object.eventTs = this.eventTs;
      object.sentAtTs = this.sentAtTs;
      object.gatewayReceivedAtTs = this.gatewayReceivedAtTs;
      object.host = this.host;
      object.url = this.url;
      object.referrer = this.referrer;
      object.fbclid = this.fbclid;
      object.gclid = this.gclid;
      object.userAgent = this.userAgent;
      object.utmCampaign = this.utmCampaign;
      object.utmMedium = this.utmMedium;
      object.utmSource = this.utmSource;
      object.deviceFamily = this.deviceFamily;
      object.deviceModel = this.deviceModel;
      object.pageCategory = this.pageCategory;
      object.pageName = this.pageName;
      object.modelVersion = this.modelVersion;
      object.irclid = this.irclid;
      object.forwardToRudderstack = this.forwardToRudderstack;
      // Logged before validate() so the line still shows which properties were missing when
      // validation throws next.
      EventCommonProperties.log.debug(object.nullabilityLogString());
      // Throws IllegalArgumentException on the first missing required property; the object is then
      // never returned.
      object.validate();
      return object;
    }

    /**
     * Don't use this method for any business logic.
     * Its only used to build test instances; required properties are not validated.
     *
     * returns a built {@link EventCommonProperties} instance.
     */
    public EventCommonProperties buildForTesting() {
      // Same copy as build() but with no log line and no validate(). Getters on the result may
      // return null even where marked @Nonnull.
      EventCommonProperties object = new EventCommonProperties();
      object.messageId = this.messageId;
      object.wfVisitorId = this.wfVisitorId;
      object.mktgVisitorId = this.mktgVisitorId;
      object.fbVisitorId = this.fbVisitorId;
      object.tToken = this.tToken;
      object.wfSessionId = this.wfSessionId;
      object.eventTs = this.eventTs;
      object.sentAtTs = this.sentAtTs;
      object.gatewayReceivedAtTs = this.gatewayReceivedAtTs;
      object.host = this.host;
      object.url = this.url;
      object.referrer = this.referrer;
      object.fbclid = this.fbclid;
      object.gclid = this.gclid;
      object.userAgent = this.userAgent;
      object.utmCampaign = this.utmCampaign;
      object.utmMedium = this.utmMedium;
      object.utmSource = this.utmSource;
      object.deviceFamily = this.deviceFamily;
      object.deviceModel = this.deviceModel;
      object.pageCategory = this.pageCategory;
      object.pageName = this.pageName;
      object.modelVersion = this.modelVersion;
      object.irclid = this.irclid;
      object.forwardToRudderstack = this.forwardToRudderstack;
      return object;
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
      // As in the outer class, the conditional applies to the whole || chain. Two builders are
      // equal only when every pending value matches under Objects.equals.
      return
        !Objects.equals(messageId, that.messageId) ||
        !Objects.equals(wfVisitorId, that.wfVisitorId) ||
        !Objects.equals(mktgVisitorId, that.mktgVisitorId) ||
        !Objects.equals(fbVisitorId, that.fbVisitorId) ||
        !Objects.equals(tToken, that.tToken) ||
        !Objects.equals(wfSessionId, that.wfSessionId) ||
        !Objects.equals(eventTs, that.eventTs) ||
        !Objects.equals(sentAtTs, that.sentAtTs) ||
        !Objects.equals(gatewayReceivedAtTs, that.gatewayReceivedAtTs) ||
        !Objects.equals(host, that.host) ||
        !Objects.equals(url, that.url) ||
        !Objects.equals(referrer, that.referrer) ||
        !Objects.equals(fbclid, that.fbclid) ||
        !Objects.equals(gclid, that.gclid) ||
        !Objects.equals(userAgent, that.userAgent) ||
        !Objects.equals(utmCampaign, that.utmCampaign) ||
        !Objects.equals(utmMedium, that.utmMedium) ||
        !Objects.equals(utmSource, that.utmSource) ||
        !Objects.equals(deviceFamily, that.deviceFamily) ||
        !Objects.equals(deviceModel, that.deviceModel) ||
        !Objects.equals(pageCategory, that.pageCategory) ||
        !Objects.equals(pageName, that.pageName) ||
        !Objects.equals(modelVersion, that.modelVersion) ||
        !Objects.equals(irclid, that.irclid) ||
        !Objects.equals(forwardToRudderstack, that.forwardToRudderstack) ? false : true;
    }

    @Override
    public int hashCode() {
      // Builders are mutable, so this hash changes after any setter call. A builder held in a
      // hashed collection must not be changed while stored.
      return Objects.hash(messageId,
        wfVisitorId,
        mktgVisitorId,
        fbVisitorId,
        tToken,
        wfSessionId,
        eventTs,
        sentAtTs,
        gatewayReceivedAtTs,
        host,
        url,
        referrer,
        fbclid,
        gclid,
        userAgent,
        utmCampaign,
        utmMedium,
        utmSource,
        deviceFamily,
        deviceModel,
        pageCategory,
        pageName,
        modelVersion,
        irclid,
        forwardToRudderstack);
    }
  }
}
