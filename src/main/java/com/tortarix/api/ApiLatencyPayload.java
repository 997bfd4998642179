/*
 * Value object recording the HTTP status code, method, request id and latency in milliseconds of
 * one API call. Code creates it through with(), chains the Builder setters, and calls build(),
 * which hands the four values to the private constructor. Jackson serializes the private fields
 * through @JsonProperty and uses the public no-argument constructor when deserializing.
 */
package com.tortarix.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ApiLatencyPayload {

  /**
   * The status code and latency are primitives, so a builder that skips them produces 0 rather
   * than null.
   */
  @JsonProperty
  private int statusCode;
  @JsonProperty
  private String method;
  @JsonProperty
  private String apiRequestId;
  @JsonProperty
  private long latencyInMs;

  @SuppressWarnings("UnusedDeclaration")
  public ApiLatencyPayload() {
  }

  private ApiLatencyPayload(int statusCode, String method, String apiRequestId, long latencyInMs) {
    this.statusCode = statusCode;
    this.method = method;
    this.apiRequestId = apiRequestId;
    this.latencyInMs = latencyInMs;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getMethod() {
    return method;
  }

  public String getApiRequestId() {
    return apiRequestId;
  }

  public long getLatencyInMs() {
    return latencyInMs;
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Defaults match the payload fields: 0 for statusCode and latencyInMs, and null for the two
   * strings until they are set.
   */
  public static final class Builder {

    private int statusCode;
    private String method;
    private String apiRequestId;
    private long latencyInMs;

    public Builder statusCode(int statusCode) {
      this.statusCode = statusCode;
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

    public Builder latencyInMs(long latencyInMs) {
      this.latencyInMs = latencyInMs;
      return this;
    }

    public ApiLatencyPayload build() {
      return new ApiLatencyPayload(statusCode, method, apiRequestId, latencyInMs);
    }
  }
}
