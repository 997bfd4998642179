package com.tortarix.notification.impl;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int notification_wave_white = 2131231673;

    private drawable() {
    }
  }

  public static final class string {
    public static int notification_default_notification_channel_name = 2131890306;

    private string() {
    }
  }
}
