package com.mirinex.api;

/**
 * Validations of the annotation framework that may be skipped.
 */
public enum SkipValidation {
    /**
     * Skips the ownership enforcing validation.
     */
    OWNED_ENFORCING,
}
