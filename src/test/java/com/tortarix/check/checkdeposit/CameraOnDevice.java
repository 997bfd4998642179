/*
 * Robolectric shadow for the app's camera view, so camera screens run without a device camera.
 * Opening, orientation and error listening do nothing. The flash mode is written into the view's
 * own field, and closing calls back at once. Each picture is a new bitmap drawn here and delivered
 * through a main-looper post, so the app sees it only after the looper runs.
 */
package com.tortarix.check.checkdeposit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import com.tortarix.ui.toolkit.camera.CameraError;
import com.tortarix.ui.toolkit.camera.ToolkitCameraView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part: the device's camera behind the app's camera view (Robolectric has none, and the
 * view leaves its camera out there). It opens and closes at once, and each picture it takes is of a
 * check held in front of it: a light slip with a dark frame, handed back on the main thread.
 */
@Implements(ToolkitCameraView.class)
public class CameraOnDevice extends ShadowViewGroup {
  /**
   * The app's real camera view, whose flashMode field this shadow writes.
   */
  @RealObject private ToolkitCameraView camera;

  @Implementation
  public void setIgnoreOrientation() {}

  @Implementation
  public void open() {}

  /**
   * The error listener is dropped, so no camera error is ever reported.
   */
  @Implementation
  public void addErrorListener(Function1<? super CameraError, Unit> action) {}

  @Implementation
  public void setFlashMode(ToolkitCameraView.FlashMode mode) {
    // Sets the view's private field by reflection, so the view still reports the mode it was
    // given.
    ReflectionHelpers.setField(camera, "flashMode", mode);
  }

  @Implementation
  public void takePictureToBitmap(Function1<? super Bitmap, Unit> callback) {
    // A fresh 1200 × 540 bitmap for every call, so the front and back photos are separate objects.
    Bitmap check = Bitmap.createBitmap(1200, 540, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(check);
    canvas.drawColor(Color.rgb(230, 240, 230));
    Paint frame = new Paint();
    frame.setStyle(Paint.Style.STROKE);
    frame.setStrokeWidth(12);
    frame.setColor(Color.DKGRAY);
    // The frame is inset 20 px from every edge.
    canvas.drawRect(20, 20, 1180, 520, frame);
    // Posted, so the callback runs after takePictureToBitmap returns, as with a real capture.
    new Handler(Looper.getMainLooper()).post(() -> callback.invoke(check));
  }

  @Implementation
  public void close(Function0<Unit> callback) {
    // Calls back synchronously, before close returns.
    callback.invoke();
  }

  @Implementation
  public void destroy() {}
}
