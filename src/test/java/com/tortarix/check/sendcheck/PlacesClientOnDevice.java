/*
 * Robolectric shadow for the Places entry point. The client it returns is a dynamic proxy that
 * answers autocomplete lookups with a completed Task of an empty response. Every other method
 * returns null, so an address form in a test always gets no suggestions.
 */
package com.tortarix.check.sendcheck;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Google's Places client, which the device's Places library makes (the library's
 * own client needs a newer Java than the host's). It finds no suggestions, so the user types the
 * whole address, as when Places is unreachable.
 */
@Implements(Places.class)
public class PlacesClientOnDevice {
  @Implementation
  public static PlacesClient createClient(Context context) {
    // Only the method name is checked, so any findAutocompletePredictions call gets the same
    // empty, already-completed result.
    return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class},
        (proxy, method, args) -> method.getName().equals("findAutocompletePredictions")
            ? Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList())) : null);
  }
}
