/*
 * Holds one social post as an immutable value: a profile summary, its text, the creation time, and
 * like and comment counts. Jackson maps it to and from JSON under the property names given. The
 * nested Builder collects each field in a nullable slot and checks that none is null before it
 * constructs the post. with() starts an empty builder, while with(that) and copyToBuilder() start
 * one from an existing post, so a changed copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
public data class SocialPost(
  @JsonProperty("socialProfileSummary") public val socialProfileSummary: SocialProfileSummary,
  @JsonProperty("content") public val content: String,
  @JsonProperty("createdAt") public val createdAt: DateTime,
  @JsonProperty("numLikes") public val numLikes: Int,
  @JsonProperty("numComments") public val numComments: Int
) {
  public fun copyToBuilder(): Builder {
    return SocialPost.with(this)
  }
  
  /**
   * Because the constructor is internal, code outside the module gets a builder only through the
   * companion with() methods or copyToBuilder().
   */
  public class Builder internal constructor() {
    private var socialProfileSummary: SocialProfileSummary? = null
    
    private var content: String? = null
    
    private var createdAt: DateTime? = null
    
    private var numLikes: Int? = null
    
    private var numComments: Int? = null
    
    public fun socialProfileSummary(socialProfileSummary: SocialProfileSummary?): Builder {
      this.socialProfileSummary = socialProfileSummary
      return this
    }
    
    public fun content(content: String?): Builder {
      this.content = content
      return this
    }
    
    public fun createdAt(createdAt: DateTime?): Builder {
      this.createdAt = createdAt
      return this
    }
    
    public fun numLikes(numLikes: Int?): Builder {
      this.numLikes = numLikes
      return this
    }
    
    public fun numComments(numComments: Int?): Builder {
      this.numComments = numComments
      return this
    }
    
    /**
     * Fields are checked in declaration order, and the first null one throws an
     * IllegalArgumentException that names it; a builder missing only content fails with the
     * content message.
     */
    private fun validate() {
      require(socialProfileSummary != null) {
        "SocialPost: Required property socialProfileSummary is null"
      }
      require(content != null) {
        "SocialPost: Required property content is null"
      }
      require(createdAt != null) {
        "SocialPost: Required property createdAt is null"
      }
      require(numLikes != null) {
        "SocialPost: Required property numLikes is null"
      }
      require(numComments != null) {
        "SocialPost: Required property numComments is null"
      }
    }
    
    public fun build(): SocialPost {
      validate()
      // These non-null assertions cannot fail, because validate has just rejected every null.
      return SocialPost(socialProfileSummary!!,content!!,createdAt!!,numLikes!!,numComments!!)
    }
    
    /**
     * Runs the same validation and the same constructor call as build.
     */
    public fun buildForTesting(): SocialPost {
      validate()
      return SocialPost(socialProfileSummary!!,content!!,createdAt!!,numLikes!!,numComments!!)
    }
  }
  
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()
    
    @JvmStatic
    public fun with(that: SocialPost?): Builder {
      // A null source leaves all five slots null, so this builder fails validation until every
      // field is set.
      return with().socialProfileSummary(that?.socialProfileSummary).content(that?.content).createdAt(that?.createdAt).numLikes(that?.numLikes).numComments(that?.numComments)
    }
  }
}
