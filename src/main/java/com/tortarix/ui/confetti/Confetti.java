/*
 * Base for one piece of confetti. It stores the piece's starting position, rotation, size, paint
 * and movement magnitudes. On each draw it asks its animation type for a new position and rotation
 * from the progress factor. Subclasses supply the actual shape by implementing drawAtLocation.
 */
package com.tortarix.ui.confetti;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.tortarix.random.Random;

public abstract class Confetti {
  private final ConfettiAnimationType animationType;
  private final double startRadian;
  private final Paint paint;
  float size;
  float startX;
  float startY;
  float startRotationDegrees;
  float dxMag;
  float dyMag;
  float drMag;

  public Confetti(Random random, ConfettiAnimationType animationType, Paint paint, float startX,
                  float startY, float startRotationDegrees, float size, float dxMag, float dyMag,
                  float drMag) {
    this.startX = startX;
    this.startY = startY;
    this.startRotationDegrees = startRotationDegrees;
    this.animationType = animationType;
    // Picked once from the random source at construction, so the piece reuses the same start angle
    // on every frame and passes it to both position computations.
    startRadian = random.nextDouble() * Math.PI * 2;
    this.paint = paint;
    this.size = size;
    this.dxMag = dxMag;
    this.dyMag = dyMag;
    this.drMag = drMag;
  }

  public float getSize() {
    return this.size;
  }

  public Paint getPaint() {
    return this.paint;
  }

  /**
   * Computes x, y and rotation for the given progress factor through the animation type, passing
   * both magnitudes to each position call, then hands the three results to the subclass to paint
   * onto the canvas.
   */
  public void draw(float animationDoneFactor, Canvas c) {
    float newX = animationType.computeNewXPosition(startX, animationDoneFactor, startRadian, dxMag,
        dyMag);
    float newY = animationType.computeNewYPosition(startY, animationDoneFactor, startRadian, dxMag,
        dyMag);
    float newRotationDegrees = animationType.computeNewRotationDegrees(startRotationDegrees,
        animationDoneFactor,
        drMag);
    drawAtLocation(newX, newY, newRotationDegrees, c);
  }

  /**
   * Implemented by each shape to paint itself at the already computed position and rotation.
   */
  protected abstract void drawAtLocation(float newX, float newY, float newRotationDegrees,
                                         Canvas c);
}
