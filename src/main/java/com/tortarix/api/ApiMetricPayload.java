/*
 * Value object describing one API call by path, method, request id and the fuzzyScreenOriginated
 * value, without the status code or error body that ApiErrorMetricPayload carries. Instances come
 * from with(), whose Builder setters each return the builder for chaining, and build() passes the
 * four strings to the private constructor. Jackson serializes the annotated private fields and
 * uses the no-argument constructor when deserializing.
 */
package com.tortarix.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ApiMetricPayload {

  @JsonProperty
  private String fullPath;
  @JsonProperty
  private String method;
  @JsonProperty
  private String apiRequestId;
  @JsonProperty
  private String fuzzyScreenOriginated;

  @SuppressWarnings("UnusedDeclaration")
  public ApiMetricPayload() {
  }

  private ApiMetricPayload(String fullPath, String method, String apiRequestId,
      String fuzzyScreenOriginated) {
    this.fullPath = fullPath;
    this.method = method;
    this.apiRequestId = apiRequestId;
    this.fuzzyScreenOriginated = fuzzyScreenOriginated;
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

  public String getFuzzyScreenOriginated() {
    return fuzzyScreenOriginated;
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Any field left unset reaches the payload as null; build() checks nothing and may be called
   * repeatedly, each call giving a new instance.
   */
  public static final class Builder {

    private String fullPath;
    private String method;
    private String apiRequestId;
    private String fuzzyScreenOriginated;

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

    public Builder fuzzyScreenOriginated(String fuzzyScreenOriginated) {
      this.fuzzyScreenOriginated = fuzzyScreenOriginated;
      return this;
    }

    public ApiMetricPayload build() {
      return new ApiMetricPayload(fullPath, method, apiRequestId, fuzzyScreenOriginated);
    }
  }
}
