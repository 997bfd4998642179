/*
 * Names four highlight states: none, financial aid, contribution and other sources.
 */
package com.tortarix.path.ui.collegerefresh;

public enum CollegeSlice {NO_HIGHLIGHT, FINANCIAL_AID, CONTRIBUTION, OTHER_SOURCES}
