package com.tortarix.photocapture;

public final class R {
  private R() {
  }

  public static final class color {
    public static int photo_capture_clickable_color_toolkit_content_primary = 2131102337;

    private color() {
    }
  }

  public static final class dimen {
    public static int photo_capture_bottom_button_height = 2131166159;

    public static int photo_capture_toolbar_height = 2131166160;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int photo_capture_overlay_dashline = 2131231688;

    public static int photo_capture_overlay_inner = 2131231689;

    public static int photo_capture_overlay_outer = 2131231690;

    public static int photo_capture_shutter_button = 2131231691;

    private drawable() {
    }
  }

  public static final class string {
    public static int photo_capture_debit_photo_camera_error = 2131891002;

    public static int photo_capture_debit_photo_camera_error_failed_to_connect = 2131891003;

    public static int photo_capture_debit_photo_camera_error_no_camera = 2131891004;

    public static int photo_capture_debit_photo_capture_error = 2131891005;

    public static int photo_capture_debit_photo_instructions_open_camera = 2131891006;

    private string() {
    }
  }
}
