/*
 * Robolectric shadows for MapView, GoogleMap, CameraUpdate, CameraUpdateFactory, Projection,
 * UiSettings and LocationServices, so map screens can run on the host. The MapView shadow creates
 * one GoogleMap whose Camera shadow holds the camera position, zoom limits and the move-started
 * and idle listeners. Markers become text lines on a plain surface inside the view.
 * CameraUpdateFactory calls return CameraUpdates that carry a Change function, and moveCamera or
 * panTo apply it through Camera.move. Projections are computed from the current position and the
 * view's size in dp. getMapAsync and the location callback post their work to a looper, so it runs
 * only when that looper is idled.
 */
package com.tortarix.cash.ui.cash.manage;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part: Google Maps and the device's location, which Robolectric has neither of. The map
 * view shows a plain surface with a line for each marker; its camera moves at once and, as a device's
 * map does, reports that it started moving, then, once the moves of a frame are done, that it is at
 * rest. A pan by the user (panTo) does the same with the user's gesture as its reason. Map scale is
 * the web one (256 dp tiles), so what the camera shows follows from its zoom and the view's size.
 * The device stands at PLACE and reports that fix once when the app asks for location updates.
 */
@Implements(MapView.class)
public class MapOnDevice extends ShadowViewGroup {
  /** Where the device is: Market Street, San Francisco. */
  public static final LatLng PLACE = new LatLng(37.7936, -122.3965);

  /**
   * The real MapView this shadow sits behind. Its size and context drive all of Camera's dp
   * arithmetic.
   */
  @RealObject private MapView view;
  /**
   * Created once in onCreate. Every getMapAsync hands out this same instance.
   */
  private GoogleMap map;
  /**
   * Full-size child of the map view that holds one TextView per marker. clear() empties it.
   */
  private LinearLayout surface;

  @Implementation
  public void onCreate(Bundle state) {
    surface = new LinearLayout(view.getContext());
    surface.setOrientation(LinearLayout.VERTICAL);
    surface.setBackgroundColor(Color.rgb(225, 235, 220));
    view.addView(surface, new LinearLayout.LayoutParams(-1, -1));
    // Built with a null delegate. The app's calls on the map are answered by Camera's
    // @Implementation methods, and the next line links Camera back to this shadow so it can reach
    // the view's size and the surface.
    map = Shadow.newInstance(GoogleMap.class, new Class<?>[] {IGoogleMapDelegate.class}, new Object[] {null});
    ((Camera) Shadow.extract(map)).view = this;
  }

  /**
   * The lifecycle calls do nothing, so none of the real map's lifecycle runs.
   */
  @Implementation public void onStart() {}
  @Implementation public void onResume() {}
  @Implementation public void onPause() {}
  @Implementation public void onStop() {}
  @Implementation public void onDestroy() {}

  @Implementation
  public void getMapAsync(OnMapReadyCallback callback) {
    // Posted rather than called, so onMapReady runs after getMapAsync returns and only when the
    // main looper is idled.
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  /** The user drags the map until it is over `target`, and lets go. */
  public void panTo(LatLng target) {
    Camera camera = Shadow.extract(map);
    // Keeps the zoom and moves only the target. The gesture reason lets the app tell a user's drag
    // from its own camera moves.
    camera.move((p, w, h) -> new CameraPosition(target, p.zoom, 0, 0), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
  }

  /** The map's camera, markers and listeners. */
  @Implements(GoogleMap.class)
  public static class Camera {
    /**
     * Set by MapOnDevice.onCreate right after the map is built. Every size-based method depends on
     * it.
     */
    MapOnDevice view;
    /**
     * Starts at zoom 2, the same as the default minZoom.
     */
    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private float minZoom = 2;
    private float maxZoom = 21;
    /**
     * True while an idle callback is posted and has not yet run. Several moves before the looper
     * runs therefore produce one onCameraIdle.
     */
    private boolean idlePending;
    private GoogleMap.OnCameraMoveStartedListener moveStarted;
    private GoogleMap.OnCameraIdleListener idle;

    @Implementation protected void __constructor__(IGoogleMapDelegate delegate) {}

    /**
     * Applies the change with the view's current size in dp, clamps zoom to [minZoom, maxZoom],
     * and resets bearing and tilt to 0. For example, zoomTo(25) ends at zoom 21. Move-started
     * fires for every move, synchronously.
     */
    void move(Change change, int reason) {
      CameraPosition p = change.apply(position, dp(view.view.getWidth()), dp(view.view.getHeight()));
      position = new CameraPosition(p.target, Math.max(minZoom, Math.min(maxZoom, p.zoom)), 0, 0);
      if (moveStarted != null) moveStarted.onCameraMoveStarted(reason);
      // For example, moveCamera then animateCamera in the same frame give two move-started calls
      // but a single idle call, which comes after both moves.
      if (!idlePending) {
        idlePending = true;
        new Handler(Looper.getMainLooper()).post(() -> {
          idlePending = false;
          if (idle != null) idle.onCameraIdle();
        });
      }
    }

    /** Degrees of longitude a dp shows at this zoom. */
    private double degreesPerDp(float zoom) {
      // At zoom 2 this is 360 / 1024 ≈ 0.352 degrees per dp. At zoom 12 it is 360 / 1048576 ≈
      // 0.000343 degrees.
      return 360 / (256 * Math.pow(2, zoom));
    }

    private double dp(int px) {
      // Pixels to dp. For example, 1080 px at density 3 is 360 dp.
      return px / view.view.getResources().getDisplayMetrics().density;
    }

    @Implementation public CameraPosition getCameraPosition() { return position; }
    @Implementation public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    @Implementation public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    @Implementation public void setMyLocationEnabled(boolean enabled) {}
    /**
     * A new UiSettings on every call. Its only shadowed method, setMyLocationButtonEnabled, does
     * nothing.
     */
    @Implementation public UiSettings getUiSettings() {
      return Shadow.newInstance(UiSettings.class, new Class<?>[] {IUiSettingsDelegate.class}, new Object[] {null});
    }
    @Implementation public void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener l) { moveStarted = l; }
    @Implementation public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener l) { idle = l; }
    /**
     * Click listeners are dropped, so map and marker taps never reach the app.
     */
    @Implementation public void setOnMapClickListener(GoogleMap.OnMapClickListener l) {}
    @Implementation public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener l) {}
    @Implementation public void setOnMyLocationButtonClickListener(GoogleMap.OnMyLocationButtonClickListener l) {}

    @Implementation
    public void moveCamera(CameraUpdate update) {
      // Camera updates from the app carry the developer-animation reason, unlike panTo's gesture
      // reason.
      move(((Update) Shadow.extract(update)).change, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    @Implementation
    public void animateCamera(CameraUpdate update) {
      // Jumps at once, with no animation.
      moveCamera(update);
    }

    @Implementation
    public void clear() {
      // Removes only the marker lines. The surface itself stays in the view.
      view.surface.removeAllViews();
    }

    @Implementation
    public Marker addMarker(MarkerOptions options) {
      TextView line = new TextView(view.view.getContext());
      // " · " is the separator FindAtmTest splits on to read back the title.
      line.setText(options.getTitle() + " · " + options.getSnippet());
      line.setPadding(16, 16, 16, 16);
      view.surface.addView(line);
      // No Marker object exists here, so a caller that keeps the result holds null.
      return null;
    }

    @Implementation
    public Projection getProjection() {
      Projection projection = Shadow.newInstance(Projection.class, new Class<?>[] {IProjectionDelegate.class}, new Object[] {null});
      // Half the visible width in degrees. For example, 360 dp at zoom 12 gives 180 × 0.000343 ≈
      // 0.0618°.
      double halfLng = dp(view.view.getWidth()) / 2 * degreesPerDp(position.zoom);
      // The latitude half-span is scaled by cos(latitude). For example, 600 dp at zoom 12 and
      // latitude 60 gives 300 × 0.000343 × 0.5 ≈ 0.0515°. newLatLngBounds divides by the same
      // cosine, so the bounds it fits lie inside this region.
      double halfLat = dp(view.view.getHeight()) / 2 * degreesPerDp(position.zoom) * Math.cos(Math.toRadians(position.target.latitude));
      LatLng c = position.target;
      LatLng nearLeft = new LatLng(c.latitude - halfLat, c.longitude - halfLng);
      LatLng farRight = new LatLng(c.latitude + halfLat, c.longitude + halfLng);
      ((Region) Shadow.extract(projection)).region = new VisibleRegion(nearLeft, new LatLng(nearLeft.latitude, farRight.longitude),
          new LatLng(farRight.latitude, nearLeft.longitude), farRight, new LatLngBounds(nearLeft, farRight));
      // The region is stored on the new Projection's shadow as near-left, near-right, far-left and
      // far-right corners plus their bounds. Each call computes it afresh from the current
      // position.
      return projection;
    }
  }

  /** What a camera update does to the camera's position, on a view of this many dp. */
  interface Change {
    /**
     * Returns the position to move to, given the current one and the view's width and height in
     * dp.
     */
    CameraPosition apply(CameraPosition position, double widthDp, double heightDp);
  }

  @Implements(CameraUpdate.class)
  public static class Update {
    /**
     * Set only by Update.of. moveCamera reads it back through the shadow.
     */
    Change change;

    @Implementation protected void __constructor__(IObjectWrapper wrapper) {}

    static CameraUpdate of(Change change) {
      // The real CameraUpdate is built with a null wrapper. All its meaning lives in the attached
      // Change.
      CameraUpdate update = Shadow.newInstance(CameraUpdate.class, new Class<?>[] {IObjectWrapper.class}, new Object[] {null});
      ((Update) Shadow.extract(update)).change = change;
      return update;
    }
  }

  @Implements(CameraUpdateFactory.class)
  public static class Updates {
    @Implementation
    public static CameraUpdate newLatLng(LatLng target) {
      // Keeps the current zoom.
      return Update.of((p, w, h) -> new CameraPosition(target, p.zoom, 0, 0));
    }

    @Implementation
    public static CameraUpdate zoomTo(float zoom) {
      // Keeps the current target. Out-of-range zooms are clamped later, in Camera.move.
      return Update.of((p, w, h) -> new CameraPosition(p.target, zoom, 0, 0));
    }

    /** Centres the bounds and takes the highest zoom that shows them whole inside the padding. */
    @Implementation
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
      // Padding is subtracted from the dp width and height. For example, w = 400, h = 600, padding
      // 0, lngSpan 0.1 and an adjusted latSpan of 0.05 give fits of 5625 and 16875. The smaller
      // one gives zoom log2(5625) ≈ 12.46, at which 400 dp shows exactly 0.1°.
      return Update.of((p, w, h) -> {
        LatLng c = bounds.getCenter();
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double latSpan = (bounds.northeast.latitude - bounds.southwest.latitude) / Math.cos(Math.toRadians(c.latitude));
        // The 1e-9 floor keeps single-point bounds from dividing by zero. The zoom then comes out
        // very high and move clamps it to maxZoom.
        double fit = Math.min((w - 2 * padding) * 360 / (256 * Math.max(lngSpan, 1e-9)), (h - 2 * padding) * 360 / (256 * Math.max(latSpan, 1e-9)));
        return new CameraPosition(c, (float) (Math.log(fit) / Math.log(2)), 0, 0);
      });
    }
  }

  @Implements(Projection.class)
  public static class Region {
    /**
     * Set by Camera.getProjection just before the Projection is returned.
     */
    VisibleRegion region;

    @Implementation public VisibleRegion getVisibleRegion() { return region; }
  }

  @Implements(UiSettings.class)
  public static class Settings {
    @Implementation public void setMyLocationButtonEnabled(boolean enabled) {}
  }

  /** The device's location: one fix at PLACE, handed to each request for updates on its looper. */
  @Implements(LocationServices.class)
  public static class Fix {
    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
      // A dynamic proxy stands in for the whole client interface. equals and hashCode use identity
      // and toString returns a fixed text. Every other call returns a completed Task with a null
      // result, so getLastLocation-style calls yield no location.
      return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
          new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fused location client";
            // Only the three-argument form that takes a LocationCallback and a Looper gets a
            // location.
            if (method.getName().equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
              Location fix = new Location("fused");
              fix.setLatitude(PLACE.latitude);
              fix.setLongitude(PLACE.longitude);
              // Each request gets exactly one result at PLACE, posted to the caller's looper, so
              // it arrives after requestLocationUpdates returns.
              new Handler((Looper) args[2]).post(() -> ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
            }
            return Tasks.forResult(null);
          });
    }
  }
}
