/*
 * Value object holding the details of one failed API call: its path, method, request id, status
 * code, error body, the fuzzyScreenOriginated value and navigationEvents. Code builds one by
 * calling with() to get a mutable Builder, chaining its setters, then calling build(), which
 * passes all seven values to the private constructor. Jackson reads and writes the private fields
 * directly through their @JsonProperty annotations. The public no-argument constructor lets
 * Jackson create an empty instance when deserializing. The class has no setters, so once built,
 * other code can only read the values through the getters.
 */
package com.tortarix.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Per api metric payload with only error data points.
 */
public class ApiErrorMetricPayload {

  @JsonProperty
  private String fullPath;
  @JsonProperty
  private String method;
  @JsonProperty
  private String apiRequestId;
  /**
   * A boxed Integer rather than int, so a builder that never sets the status code yields null here
   * rather than 0.
   */
  @JsonProperty
  private Integer responseStatusCode;
  @JsonProperty
  private String errorBody;
  @JsonProperty
  private String fuzzyScreenOriginated;
  @JsonProperty
  private String navigationEvents;

  /**
   * Leaves every field null; Jackson fills the fields in afterwards through their annotations.
   */
  @SuppressWarnings("UnusedDeclaration")
  public ApiErrorMetricPayload() {
  }

  private ApiErrorMetricPayload(String fullPath, String method, String apiRequestId,
      Integer responseStatusCode, String errorBody, String fuzzyScreenOriginated,
      String navigationEvents) {
    this.fullPath = fullPath;
    this.method = method;
    this.apiRequestId = apiRequestId;
    this.responseStatusCode = responseStatusCode;
    this.errorBody = errorBody;
    this.fuzzyScreenOriginated = fuzzyScreenOriginated;
    this.navigationEvents = navigationEvents;
  }

  public String getFullPath() {
    return fullPath;
  }

  public String getMethod() {
    return method;
  }

  public String getApiRequestId() {
    return apiRequestId;
  }

  public Integer getResponseStatusCode() {
    return responseStatusCode;
  }

  public String getErrorBody() {
    return errorBody;
  }

  public String getFuzzyScreenOriginated() {
    return fuzzyScreenOriginated;
  }

  public String getNavigationEvents() {
    return navigationEvents;
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Each unset field stays null, and build() performs no checks, so a payload with missing values
   * is still produced. The builder is not synchronized and should be filled from one thread.
   */
  public static final class Builder {

    private String fullPath;
    private String method;
    private String apiRequestId;
    private Integer responseStatusCode;
    private String errorBody;
    private String fuzzyScreenOriginated;
    private String navigationEvents;

    public Builder fullPath(String fullPath) {
      this.fullPath = fullPath;
      return this;
    }

    public Builder method(String method) {
      this.method = method;
      return this;
    }

    public Builder apiRequestId(String apiRequestId) {
      this.apiRequestId = apiRequestId;
      return this;
    }

    public Builder errorBody(String errorBody) {
      this.errorBody = errorBody;
      return this;
    }

    public Builder responseStatusCode(Integer responseStatusCode) {
      this.responseStatusCode = responseStatusCode;
      return this;
    }

    public Builder fuzzyScreenOriginated(String fuzzyScreenOriginated) {
      this.fuzzyScreenOriginated = fuzzyScreenOriginated;
      return this;
    }

    public Builder navigationEvents(String navigationEvents) {
      this.navigationEvents = navigationEvents;
      return this;
    }

    /**
     * Can be called more than once; each call returns a new payload holding the builder's current
     * values.
     */
    public ApiErrorMetricPayload build() {
      return new ApiErrorMetricPayload(fullPath, method, apiRequestId, responseStatusCode,
          errorBody, fuzzyScreenOriginated, navigationEvents);
    }
  }
}
