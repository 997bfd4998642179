/*
 * Holds five required strings that describe a campaign: source, medium, name, term and content.
 * Each is mapped to a JSON property through Jackson annotations. The nested Builder stages values,
 * reached from with() for an empty one or from copy() and with(that) to start from an existing
 * campaign. build copies the staged values into a new instance, logs at debug level which fields
 * are null, and then runs validate. validate throws IllegalArgumentException at the first null
 * field. buildForTesting returns the copy without logging or validation, so incomplete campaigns
 * can exist only through that path or deserialization.
 */
package com.tortarix.metrics;

@com.fasterxml.jackson.annotation.JsonClassDescription("")
public class Campaign 
{
    /**
     * Shared logger; only Builder.build writes to it, one debug line per build.
     */
    private static final com.mirinex.platform.common.logging.Log log = com.mirinex.platform.common.logging.Log.getLog("com.tortarix.model.nullabilityLogging");
    /**
     * JSON property names match the field names. All fields start null until a builder or
     * deserialization sets them.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="source")
    @javax.annotation.Nonnull
    private java.lang.String source = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="medium")
    @javax.annotation.Nonnull
    private java.lang.String medium = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="name")
    @javax.annotation.Nonnull
    private java.lang.String name = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="term")
    @javax.annotation.Nonnull
    private java.lang.String term = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="content")
    @javax.annotation.Nonnull
    private java.lang.String content = null;

    /**
     * @return source
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getSource() {
        return source;
    }

    /**
     * @return medium
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getMedium() {
        return medium;
    }

    /**
     * @return name
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getName() {
        return name;
    }

    /**
     * @return term
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getTerm() {
        return term;
    }

    /**
     * @return content
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getContent() {
        return content;
    }

    /**
     * Records presence only, never values. If term alone is missing, the result is "nullability
     * log for class Campaign
     * {source:present,medium:present,name:present,term:null,content:present}". Every field appends
     * a comma, and setLength trims the final one before the brace.
     */
    java.lang.String nullabilityLogString() {
        StringBuilder builder = new StringBuilder();
        builder.append("nullability log for class Campaign {");
        builder.append("source:");
        builder.append(source == null ? "null" : "present");
        builder.append(",");
        builder.append("medium:");
        builder.append(medium == null ? "null" : "present");
        builder.append(",");
        builder.append("name:");
        builder.append(name == null ? "null" : "present");
        builder.append(",");
        builder.append("term:");
        builder.append(term == null ? "null" : "present");
        builder.append(",");
        builder.append("content:");
        builder.append(content == null ? "null" : "present");
        builder.append(",");
        builder.setLength(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Fields are checked in declaration order and only the first null one is reported. With medium
     * and content both null, the exception names medium, and content is never examined.
     */
    void validate() {
        if (source == null) {
            throw new java.lang.IllegalArgumentException("Campaign: Required property source is null");
        }
        if (medium == null) {
            throw new java.lang.IllegalArgumentException("Campaign: Required property medium is null");
        }
        if (name == null) {
            throw new java.lang.IllegalArgumentException("Campaign: Required property name is null");
        }
        if (term == null) {
            throw new java.lang.IllegalArgumentException("Campaign: Required property term is null");
        }
        if (content == null) {
            throw new java.lang.IllegalArgumentException("Campaign: Required property content is null");
        }
    }

    
    /**
     * Prints each value raw on its own indented line; an unset field shows as null rather than
     * failing.
     */
    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class Campaign {\n");
        builder.append("    source: ");
        builder.append(source);
        builder.append("\n");
        builder.append("    medium: ");
        builder.append(medium);
        builder.append("\n");
        builder.append("    name: ");
        builder.append(name);
        builder.append("\n");
        builder.append("    term: ");
        builder.append(term);
        builder.append("\n");
        builder.append("    content: ");
        builder.append(content);
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * getClass equality means a subclass of Campaign never compares equal to a Campaign. All five
     * fields must match under Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        final Campaign that;
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        } else {
            that = ((Campaign) o);
        }
        return (((((java.util.Objects.equals(this.source, that.source)&&java.util.Objects.equals(this.medium, that.medium))&&java.util.Objects.equals(this.name, that.name))&&java.util.Objects.equals(this.term, that.term))&&java.util.Objects.equals(this.content, that.content)));
    }

    /**
     * Hashes exactly the five fields that equals compares, keeping the two consistent for use in
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(source, medium, name, term, content);
    }

    /**
     * Returns a {@link com.tortarix.metrics.Campaign.Builder} for copying this class.
     */
    public Builder copy() {
        return with(this);
    }

    /**
     * Returns a new {@link com.tortarix.metrics.Campaign.Builder}.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Returns a {@link com.tortarix.metrics.Campaign.Builder} for copying the instance provided.
     */
    public static Builder with(Campaign that) {
        // Copies every field through its getter into a fresh builder, so later setter calls change
        // only the builder, not the source campaign.
        Builder builder = new Builder();
        builder
            .source(that.getSource())
            .medium(that.getMedium())
            .name(that.getName())
            .term(that.getTerm())
            .content(that.getContent());
        return builder;
    }

    /**
     * Mutable staging area with the same five fields. Setters accept any value, including null,
     * and return this for chaining.
     */
    public static class Builder {
        private @javax.annotation.Nonnull java.lang.String source = null;
        private @javax.annotation.Nonnull java.lang.String medium = null;
        private @javax.annotation.Nonnull java.lang.String name = null;
        private @javax.annotation.Nonnull java.lang.String term = null;
        private @javax.annotation.Nonnull java.lang.String content = null;

        /**
         * Set source to the provided value
         */
        public Builder source(@javax.annotation.Nonnull java.lang.String source) {
            this.source = source;
            return this;
        }

        /**
         * Set medium to the provided value
         */
        public Builder medium(@javax.annotation.Nonnull java.lang.String medium) {
            this.medium = medium;
            return this;
        }

        /**
         * Set name to the provided value
         */
        public Builder name(@javax.annotation.Nonnull java.lang.String name) {
            this.name = name;
            return this;
        }

        /**
         * Set term to the provided value
         */
        public Builder term(@javax.annotation.Nonnull java.lang.String term) {
            this.term = term;
            return this;
        }

        /**
         * Set content to the provided value
         */
        public Builder content(@javax.annotation.Nonnull java.lang.String content) {
            this.content = content;
            return this;
        }

        /**
         * Build a new {@link com.tortarix.metrics.Campaign} instance.
         */
        public Campaign build() {
            // Fields are copied before logging, so the log reflects exactly what validate will
            // check. Logging comes first, so the presence line is still written when validate
            // throws.
            Campaign campaignBeingBuilt = new Campaign();
            campaignBeingBuilt.source = source;
            campaignBeingBuilt.medium = medium;
            campaignBeingBuilt.name = name;
            campaignBeingBuilt.term = term;
            campaignBeingBuilt.content = content;
            log.debug(campaignBeingBuilt.nullabilityLogString());
            campaignBeingBuilt.validate();
            return campaignBeingBuilt;
        }

        /**
         * Skips logging and validate, returning whatever is staged. A builder with no setters
         * called yields a Campaign whose five fields are all null.
         */
        public Campaign buildForTesting() {
            Campaign campaignBeingBuilt = new Campaign();
            campaignBeingBuilt.source = source;
            campaignBeingBuilt.medium = medium;
            campaignBeingBuilt.name = name;
            campaignBeingBuilt.term = term;
            campaignBeingBuilt.content = content;
            return campaignBeingBuilt;
        }

        /**
         * Compares staged values under the same exact-class rule as Campaign.equals. Two fresh
         * builders are equal, since all their fields are null.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            final Campaign.Builder that;
            if ((o == null) || (getClass() != o.getClass())) {
                return false;
            } else {
                that = ((Campaign.Builder) o);
            }
            return (((((java.util.Objects.equals(this.source, that.source)&&java.util.Objects.equals(this.medium, that.medium))&&java.util.Objects.equals(this.name, that.name))&&java.util.Objects.equals(this.term, that.term))&&java.util.Objects.equals(this.content, that.content)));
        }

        /**
         * Agrees with the builder's equals by hashing the same five staged values.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(source, medium, name, term, content);
        }
    }

}
