/*
 * Describes a display as a Double density and four Integer sizes, serialized by Jackson under the
 * keys density, width, height, inner_width and inner_height, in a value object built through its
 * Builder. Builder.build copies all five values, writes a debug line saying which are null, then
 * runs validate, which throws IllegalArgumentException at the first null field it meets;
 * buildForTesting skips both steps and can return nulls. with and copy seed a builder from an
 * existing Screen, and equals and hashCode on the Screen and on its Builder each cover all five
 * fields.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")



public class Screen   {
  @JsonProperty("density")
  @Nonnull
  private Double density = null;

  @JsonProperty("width")
  @Nonnull
  private Integer width = null;

  @JsonProperty("height")
  @Nonnull
  private Integer height = null;

  @JsonProperty("inner_width")
  @Nonnull
  private Integer innerWidth = null;

  @JsonProperty("inner_height")
  @Nonnull
  private Integer innerHeight = null;

  /**
   * Named logger shared by all instances; it receives only the presence report from Builder.build.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Get density
   * @return density
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull


  public Double getDensity() {
    return density;
  }

  /**
   * Get width
   * @return width
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull


  public Integer getWidth() {
    return width;
  }

  /**
   * Get height
   * @return height
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull


  public Integer getHeight() {
    return height;
  }

  /**
   * Get innerWidth
   * @return innerWidth
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull


  public Integer getInnerWidth() {
    return innerWidth;
  }

  /**
   * Get innerHeight
   * @return innerHeight
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull


  public Integer getInnerHeight() {
    return innerHeight;
  }


  /**
   * Writes each field as name:null or name:present followed by a comma, then drops the last comma;
   * with only width missing the result is "nullability log for class Screen
   * {density:present,width:null,height:present,innerWidth:present,innerHeight:present}".
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class ").append("Screen {");

    sb.append("density:");
    sb.append(this.density == null ? "null" : "present");
    sb.append(",");
    sb.append("width:");
    sb.append(this.width == null ? "null" : "present");
    sb.append(",");
    sb.append("height:");
    sb.append(this.height == null ? "null" : "present");
    sb.append(",");
    sb.append("innerWidth:");
    sb.append(this.innerWidth == null ? "null" : "present");
    sb.append(",");
    sb.append("innerHeight:");
    sb.append(this.innerHeight == null ? "null" : "present");
    sb.append(",");
    // remove trailing comma
    sb.setLength(sb.length() - 1);

    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks run in declaration order and stop at the first failure, so the message names one field
   * only: with width and innerHeight both null, it reports width.
   */
  void validate() throws IllegalArgumentException {
    if (density == null) {
      throw new IllegalArgumentException("Screen: Required property density is null");
    }
    if (width == null) {
      throw new IllegalArgumentException("Screen: Required property width is null");
    }
    if (height == null) {
      throw new IllegalArgumentException("Screen: Required property height is null");
    }
    if (innerWidth == null) {
      throw new IllegalArgumentException("Screen: Required property innerWidth is null");
    }
    if (innerHeight == null) {
      throw new IllegalArgumentException("Screen: Required property innerHeight is null");
    }
  }

  /**
   * Produces one four-space-indented line per field inside a class Screen block, and a null field
   * prints as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Screen {\n");
    
    sb.append("    density: ").append(toIndentedString(density)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    innerWidth: ").append(toIndentedString(innerWidth)).append("\n");
    sb.append("    innerHeight: ").append(toIndentedString(innerHeight)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The fields here are numbers, whose toString has no line breaks, so the replace leaves them as
   * they are; null returns the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps a subclass instance unequal to a plain Screen, and comparing all
    // five fields matches hashCode, so equal screens hash alike.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Screen that = (Screen) o;
    return Objects.equals(this.density, that.density)
           && Objects.equals(this.width, that.width)
           && Objects.equals(this.height, that.height)
           && Objects.equals(this.innerWidth, that.innerWidth)
           && Objects.equals(this.innerHeight, that.innerHeight);
  }

  @Override
  public int hashCode() {
    return Objects.hash(density, width, height, innerWidth, innerHeight );
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Copies through the getters, nulls included, so a later build checks the copied values again.
   */
  public static Builder with(Screen that) {
    Builder builder = new Builder();
    builder.density(that.getDensity());
    builder.width(that.getWidth());
    builder.height(that.getHeight());
    builder.innerWidth(that.getInnerWidth());
    builder.innerHeight(that.getInnerHeight());
    return builder;
  }

  /**
   * Mutable holder for the five pending values; each setter returns the same builder for chaining,
   * and nothing is checked until build.
   */
  public static class Builder {
      
  @Nonnull
  private Double density = null;

  @Nonnull
  private Integer width = null;

  @Nonnull
  private Integer height = null;

  @Nonnull
  private Integer innerWidth = null;

  @Nonnull
  private Integer innerHeight = null;

  public Builder density(@Nonnull 
  Double density) {
    this.density = density;
    return this;
  }

  public Builder width(@Nonnull 
  Integer width) {
    this.width = width;
    return this;
  }

  public Builder height(@Nonnull 
  Integer height) {
    this.height = height;
    return this;
  }

  public Builder innerWidth(@Nonnull 
  Integer innerWidth) {
    this.innerWidth = innerWidth;
    return this;
  }

  public Builder innerHeight(@Nonnull 
  Integer innerHeight) {
    this.innerHeight = innerHeight;
    return this;
  }

    public Screen build() {
      Screen model = new Screen();
      model.density = this.density;
      model.width = this.width;
      model.height = this.height;
      model.innerWidth = this.innerWidth;
      model.innerHeight = this.innerHeight;
      // Logged before validate, so the presence report appears even when validate then throws.
      log.debug(model.nullabilityLogString());
      model.validate();
      return model;
    }

    /**
    * Use this for casting to build in tests, ensures you don't
    * have to set every single property.
    */
    public Screen buildForTesting() {
      Screen model = new Screen();
      
      model.density = this.density;
      model.width = this.width;
      model.height = this.height;
      model.innerWidth = this.innerWidth;
      model.innerHeight = this.innerHeight;
      return model;
    }

    /**
     * Builders compare by their pending values, so two builders given the same inputs are equal
     * and hash alike.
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
      return Objects.equals(this.density, that.density)
          && Objects.equals(this.width, that.width)
          && Objects.equals(this.height, that.height)
          && Objects.equals(this.innerWidth, that.innerWidth)
          && Objects.equals(this.innerHeight, that.innerHeight);
    }

    @Override
    public int hashCode() {
      return Objects.hash(density, width, height, innerWidth, innerHeight );
    }
  }
}
