/*
 * Holds four required strings describing an application, mapped to JSON properties through Jackson
 * annotations and assembled through the nested Builder. Callers start from with(), or from copy()
 * or with(that) to begin from existing values. They set fields with chained setters, then call
 * build. build copies the staged values into a new instance, logs which fields are null, and runs
 * validate, which throws on the first null. buildForTesting copies the same values but skips
 * logging and validation.
 */
package com.tortarix.metrics;

/**
 * The Java object representing our application information object.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription("")
public class Application 
{
    /**
     * One logger shared by every instance; only Builder.build writes to it, at debug level.
     */
    private static final com.mirinex.platform.common.logging.Log log = com.mirinex.platform.common.logging.Log.getLog("com.tortarix.model.nullabilityLogging");
    /**
     * Each field is serialized under the JSON name given here. Fields start null until a builder
     * or deserialization fills them.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="build")
    @javax.annotation.Nonnull
    private java.lang.String build = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="name")
    @javax.annotation.Nonnull
    private java.lang.String name = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="namespace")
    @javax.annotation.Nonnull
    private java.lang.String namespace = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="version")
    @javax.annotation.Nonnull
    private java.lang.String version = null;

    /**
     * @return build
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getBuild() {
        return build;
    }

    /**
     * @return name
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getName() {
        return name;
    }

    /**
     * @return namespace
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getNamespace() {
        return namespace;
    }

    /**
     * @return version
     */
    @io.swagger.annotations.ApiModelProperty(value = "", required=true)
    public @javax.annotation.Nonnull java.lang.String getVersion() {
        return version;
    }

    /**
     * Reports presence only, never values. With only name unset, it yields "nullability log for
     * class Application {build:present,name:null,namespace:present,version:present}". Each field
     * appends a trailing comma, and setLength drops the last one before the closing brace.
     */
    java.lang.String nullabilityLogString() {
        StringBuilder builder = new StringBuilder();
        builder.append("nullability log for class Application {");
        builder.append("build:");
        builder.append(build == null ? "null" : "present");
        builder.append(",");
        builder.append("name:");
        builder.append(name == null ? "null" : "present");
        builder.append(",");
        builder.append("namespace:");
        builder.append(namespace == null ? "null" : "present");
        builder.append(",");
        builder.append("version:");
        builder.append(version == null ? "null" : "present");
        builder.append(",");
        builder.setLength(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Checks fields in declaration order and throws IllegalArgumentException for the first null
     * only. If name and version are both null, the message names name.
     */
    void validate() {
        if (build == null) {
            throw new java.lang.IllegalArgumentException("Application: Required property build is null");
        }
        if (name == null) {
            throw new java.lang.IllegalArgumentException("Application: Required property name is null");
        }
        if (namespace == null) {
            throw new java.lang.IllegalArgumentException("Application: Required property namespace is null");
        }
        if (version == null) {
            throw new java.lang.IllegalArgumentException("Application: Required property version is null");
        }
    }

    
    /**
     * Prints raw values, so unset fields appear as the text null; unlike nullabilityLogString,
     * this shows field contents.
     */
    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class Application {\n");
        builder.append("    build: ");
        builder.append(build);
        builder.append("\n");
        builder.append("    name: ");
        builder.append(name);
        builder.append("\n");
        builder.append("    namespace: ");
        builder.append(namespace);
        builder.append("\n");
        builder.append("    version: ");
        builder.append(version);
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an Application.
     * Fields are compared null-safely with Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        final Application that;
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        } else {
            that = ((Application) o);
        }
        return (((((java.util.Objects.equals(this.build, that.build)&&java.util.Objects.equals(this.name, that.name))&&java.util.Objects.equals(this.namespace, that.namespace))&&java.util.Objects.equals(this.version, that.version))));
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(build, name, namespace, version);
    }

    /**
     * Returns a {@link com.tortarix.metrics.Application.Builder} for copying this class.
     */
    public Builder copy() {
        return with(this);
    }

    /**
     * Returns a new {@link com.tortarix.metrics.Application.Builder}.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Returns a {@link com.tortarix.metrics.Application.Builder} for copying the instance provided.
     */
    public static Builder with(Application that) {
        // Reads through the getters, so the builder starts with that instance's current values.
        // The caller can override some before building a new object.
        Builder builder = new Builder();
        builder
            .build(that.getBuild())
            .name(that.getName())
            .namespace(that.getNamespace())
            .version(that.getVersion());
        return builder;
    }

    /**
     * Mutable staging area mirroring Application's fields. Setters store whatever they receive,
     * null included, and return this for chaining. Nothing is checked until build.
     */
    public static class Builder {
        private @javax.annotation.Nonnull java.lang.String build = null;
        private @javax.annotation.Nonnull java.lang.String name = null;
        private @javax.annotation.Nonnull java.lang.String namespace = null;
        private @javax.annotation.Nonnull java.lang.String version = null;

        /**
         * Set build to the provided value
         */
        public Builder build(@javax.annotation.Nonnull java.lang.String build) {
            this.build = build;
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
         * Set namespace to the provided value
         */
        public Builder namespace(@javax.annotation.Nonnull java.lang.String namespace) {
            this.namespace = namespace;
            return this;
        }

        /**
         * Set version to the provided value
         */
        public Builder version(@javax.annotation.Nonnull java.lang.String version) {
            this.version = version;
            return this;
        }

        /**
         * Build a new {@link com.tortarix.metrics.Application} instance.
         */
        public Application build() {
            // Logs field presence before validating, so the debug line is written even when
            // validate then throws for a missing field.
            Application applicationBeingBuilt = new Application();
            applicationBeingBuilt.build = build;
            applicationBeingBuilt.name = name;
            applicationBeingBuilt.namespace = namespace;
            applicationBeingBuilt.version = version;
            log.debug(applicationBeingBuilt.nullabilityLogString());
            applicationBeingBuilt.validate();
            return applicationBeingBuilt;
        }

        /**
         * Skips both the log line and validate, so it can return an Application with null required
         * fields that build would reject.
         */
        public Application buildForTesting() {
            Application applicationBeingBuilt = new Application();
            applicationBeingBuilt.build = build;
            applicationBeingBuilt.name = name;
            applicationBeingBuilt.namespace = namespace;
            applicationBeingBuilt.version = version;
            return applicationBeingBuilt;
        }

        /**
         * Compares builders by their staged values, using the same exact-class rule as
         * Application.equals.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            final Application.Builder that;
            if ((o == null) || (getClass() != o.getClass())) {
                return false;
            } else {
                that = ((Application.Builder) o);
            }
            return (((((java.util.Objects.equals(this.build, that.build)&&java.util.Objects.equals(this.name, that.name))&&java.util.Objects.equals(this.namespace, that.namespace))&&java.util.Objects.equals(this.version, that.version))));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(build, name, namespace, version);
        }
    }

}
