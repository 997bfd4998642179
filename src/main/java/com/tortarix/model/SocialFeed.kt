/*
 * Models a social feed of trending profile summaries and posts, mapped to JSON by Jackson, with a
 * Builder that can replace either list or append to it. Both lists default to empty, and
 * Nulls.AS_EMPTY turns a JSON null into an empty list. with(that) and copyToBuilder copy the lists
 * into the builder, so edits there do not touch the source feed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class SocialFeed(
  @JsonProperty(value = "trendingProfiles")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val trendingProfiles: List<SocialProfileSummary> = mutableListOf(),
  @JsonProperty(value = "posts")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val posts: List<SocialPost> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var trendingProfiles: MutableList<SocialProfileSummary>? = mutableListOf()

    private var posts: MutableList<SocialPost>? = mutableListOf()

    // Copies the given list with toMutableList, so later add calls never change the caller's list;
    // for example, trendingProfiles(listOf(a)) followed by addTrendingProfiles(b) yields [a, b].
    public fun trendingProfiles(trendingProfiles: List<SocialProfileSummary>?): Builder = apply {
      this.trendingProfiles = trendingProfiles?.toMutableList()
    }

    // Uses a safe call, so after trendingProfiles(null) the added items are dropped and build then
    // fails in validate.
    public fun addTrendingProfiles(vararg  trendingProfiles: SocialProfileSummary): Builder =
        apply {
          this.trendingProfiles?.addAll(trendingProfiles.toList())
        }

    public fun posts(posts: List<SocialPost>?): Builder = apply {
      this.posts = posts?.toMutableList()
    }

    public fun addPosts(vararg  posts: SocialPost): Builder = apply {
      this.posts?.addAll(posts.toList())
    }

    @Suppress("NAME_SHADOWING")
    private fun validate() {
      requireNotNull(trendingProfiles) {
        "SocialFeed: Required property trendingProfiles is null"
      }
      requireNotNull(posts) { "SocialFeed: Required property posts is null" }
    }

    // Passes the builder's own lists, not copies, so the built feed and the builder share them.
    public fun build(): SocialFeed {
      validate()
      return SocialFeed(
          trendingProfiles = trendingProfiles!!,
          posts = posts!!,
          )
    }

    public fun buildForTesting(): SocialFeed {
      validate()
      return SocialFeed(
          trendingProfiles = trendingProfiles!!,
          posts = posts!!,
          )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    public fun with(that: SocialFeed?): Builder {
      return Builder()
          .trendingProfiles(that?.trendingProfiles)
          .posts(that?.posts)
    }
  }
}
