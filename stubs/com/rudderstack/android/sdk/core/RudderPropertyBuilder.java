// Stand-in for the Rudderstack Android SDK's RudderPropertyBuilder (com.rudderstack.android.sdk:core
// is not served here): the base of the app's event payload builders.
package com.rudderstack.android.sdk.core;

public abstract class RudderPropertyBuilder {
  public abstract RudderProperty build();
}
