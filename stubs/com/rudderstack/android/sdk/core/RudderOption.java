// Stand-in for the Rudderstack Android SDK's RudderOption (com.rudderstack.android.sdk:core is not
// served here). The app only passes it through (as null); it carries no settings here.
package com.rudderstack.android.sdk.core;

/**
 * Empty here, unlike the SDK's RudderOption, which holds integrations and external ids.
 */
public class RudderOption {
}
