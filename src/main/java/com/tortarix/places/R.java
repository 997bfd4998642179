package com.tortarix.places;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int places_powered_by_google = 2131231694;

    private drawable() {
    }
  }

  public static final class id {
    public static int powerByGoogle = 2131364671;

    public static int text1 = 2131365465;

    public static int text2 = 2131365466;

    private id() {
    }
  }

  public static final class layout {
    public static int places_expandable_list_item = 2131559100;

    private layout() {
    }
  }

  public static final class string {
    public static int places_google_places_attribution_by_owner = 2131891012;

    public static int places_google_places_attribution_label = 2131891013;

    private string() {
    }
  }
}
