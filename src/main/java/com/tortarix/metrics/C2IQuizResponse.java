/*
 * Holds three optional quiz answers, each mapped by Jackson from a snake_case JSON name to a
 * camelCase field. Instances are assembled through the nested Builder, reached from with(), copy()
 * or with(that). build copies the staged values into a new object, logs which are null, and calls
 * validate. validate requires nothing, so build accepts any mix of set and unset answers.
 * buildForTesting differs only in writing no log line.
 */
package com.tortarix.metrics;

import javax.annotation.Nullable;

/**
 * The Java object representing a C2I quiz response.
 */
@com.fasterxml.jackson.annotation.JsonClassDescription("")
public class C2IQuizResponse 
{
    /**
     * Shared logger; Builder.build writes one debug line to it per build.
     */
    private static final com.mirinex.platform.common.logging.Log log = com.mirinex.platform.common.logging.Log.getLog("com.tortarix.model.nullabilityLogging");
    /**
     * JSON keys such as what_goal map to these fields, and any of them may be absent, leaving
     * null.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="what_goal")
    @Nullable
    private String whatGoal = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="goal_timeline")
    @Nullable
    private String goalTimeline = null;
    @com.fasterxml.jackson.annotation.JsonProperty(value="current_investments")
    @Nullable
    private String currentInvestments = null;

    /**
     * 
     * @return
     *     The whatGoal
     */
    @io.swagger.annotations.ApiModelProperty(value = "")
    @Nullable 
    public String getWhatGoal() {
        return whatGoal;
    }

    /**
     * 
     * @return
     *     The goalTimeline
     */
    @io.swagger.annotations.ApiModelProperty(value = "")
    @Nullable 
    public String getGoalTimeline() {
        return goalTimeline;
    }

    /**
     * 
     * @return
     *     The currentInvestments
     */
    @io.swagger.annotations.ApiModelProperty(value = "")
    @Nullable 
    public String getCurrentInvestments() {
        return currentInvestments;
    }

    /**
     * With only whatGoal set, this gives "nullability log for class C2IQuizResponse
     * {whatGoal:present,goalTimeline:null,currentInvestments:null}". setLength removes the comma
     * left after the last field.
     */
    java.lang.String nullabilityLogString() {
        StringBuilder builder = new StringBuilder();
        builder.append("nullability log for class C2IQuizResponse {");
        builder.append("whatGoal:");
        builder.append(whatGoal == null ? "null" : "present");
        builder.append(",");
        builder.append("goalTimeline:");
        builder.append(goalTimeline == null ? "null" : "present");
        builder.append(",");
        builder.append("currentInvestments:");
        builder.append(currentInvestments == null ? "null" : "present");
        builder.append(",");
        builder.setLength(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    /**
     * No field is required, so every combination passes, including all three null. build still
     * calls this, keeping the same sequence as the other models.
     */
    void validate() {
    }

    
    /**
     * Appends raw values, so a missing answer prints as the word null.
     */
    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class C2IQuizResponse {\n");
        builder.append("    whatGoal: ");
        builder.append(whatGoal);
        builder.append("\n");
        builder.append("    goalTimeline: ");
        builder.append(goalTimeline);
        builder.append("\n");
        builder.append("    currentInvestments: ");
        builder.append(currentInvestments);
        builder.append("\n");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Exact-class comparison over all three answers. Two responses with every field null are
     * equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        final C2IQuizResponse that;
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        } else {
            that = ((C2IQuizResponse) o);
        }
        return (((java.util.Objects.equals(this.whatGoal, that.whatGoal)&&java.util.Objects.equals(this.goalTimeline, that.goalTimeline))&&java.util.Objects.equals(this.currentInvestments, that.currentInvestments)));
    }

    /**
     * Uses the same three fields as equals, so equal responses hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(whatGoal, goalTimeline, currentInvestments);
    }

    /**
     * Returns a {@link com.tortarix.metrics.C2IQuizResponse.Builder} for copying this class.
     */
    public Builder copy() {
        return with(this);
    }

    /**
     * Returns a new {@link com.tortarix.metrics.C2IQuizResponse.Builder}.
     */
    public static Builder with() {
        return new Builder();
    }

    /**
     * Returns a {@link com.tortarix.metrics.C2IQuizResponse.Builder} for copying the instance provided.
     */
    public static Builder with(C2IQuizResponse that) {
        // Copies answers through the getters; null answers stay null in the new builder.
        Builder builder = new Builder();
        builder
            .whatGoal(that.getWhatGoal())
            .goalTimeline(that.getGoalTimeline())
            .currentInvestments(that.getCurrentInvestments());
        return builder;
    }

    /**
     * Chained setters stage values, null included. Nothing is checked until build.
     */
    public static class Builder {
        private @Nullable String whatGoal = null;
        private @Nullable String goalTimeline = null;
        private @Nullable String currentInvestments = null;

        /**
         * Set whatGoal to the provided value
         */
        public Builder whatGoal(@Nullable String whatGoal) {
            this.whatGoal = whatGoal;
            return this;
        }

        /**
         * Set goalTimeline to the provided value
         */
        public Builder goalTimeline(@Nullable String goalTimeline) {
            this.goalTimeline = goalTimeline;
            return this;
        }

        /**
         * Set currentInvestments to the provided value
         */
        public Builder currentInvestments(@Nullable String currentInvestments) {
            this.currentInvestments = currentInvestments;
            return this;
        }

        /**
         * Build a new {@link com.tortarix.metrics.C2IQuizResponse} instance.
         */
        public C2IQuizResponse build() {
            // Because validate checks nothing, this never throws for missing answers; the log line
            // only records which are null.
            C2IQuizResponse c2IQuizResponseBeingBuilt = new C2IQuizResponse();
            c2IQuizResponseBeingBuilt.whatGoal = whatGoal;
            c2IQuizResponseBeingBuilt.goalTimeline = goalTimeline;
            c2IQuizResponseBeingBuilt.currentInvestments = currentInvestments;
            log.debug(c2IQuizResponseBeingBuilt.nullabilityLogString());
            c2IQuizResponseBeingBuilt.validate();
            return c2IQuizResponseBeingBuilt;
        }

        /**
         * Same result as build, minus the debug log line.
         */
        public C2IQuizResponse buildForTesting() {
            C2IQuizResponse c2IQuizResponseBeingBuilt = new C2IQuizResponse();
            c2IQuizResponseBeingBuilt.whatGoal = whatGoal;
            c2IQuizResponseBeingBuilt.goalTimeline = goalTimeline;
            c2IQuizResponseBeingBuilt.currentInvestments = currentInvestments;
            return c2IQuizResponseBeingBuilt;
        }

        /**
         * Builders are equal when their staged answers match and their classes are identical.
         */
        @Override
        public boolean equals(java.lang.Object o) {
            if (this == o) {
                return true;
            }
            final C2IQuizResponse.Builder that;
            if ((o == null) || (getClass() != o.getClass())) {
                return false;
            } else {
                that = ((C2IQuizResponse.Builder) o);
            }
            return (((java.util.Objects.equals(this.whatGoal, that.whatGoal)&&java.util.Objects.equals(this.goalTimeline, that.goalTimeline))&&java.util.Objects.equals(this.currentInvestments, that.currentInvestments)));
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(whatGoal, goalTimeline, currentInvestments);
        }
    }

}
