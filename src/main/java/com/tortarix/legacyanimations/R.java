package com.tortarix.legacyanimations;

public final class R {
  private R() {}

  public static final class drawable {
    public static int legacy_animations_backward_arrow_singlecolor
        = 0x7f0802e8;

    private drawable() {}
  }

  public static final class id {
    public static int additiveAlpha = 0x7f0a00f7;

    public static int additiveBackgroundColor = 0x7f0a00f8;

    public static int additiveElevation = 0x7f0a00f9;

    public static int additiveHeight = 0x7f0a00fa;

    public static int additiveMarginBottom = 0x7f0a00fb;

    public static int additiveMarginLeft = 0x7f0a00fc;

    public static int additiveMarginRight = 0x7f0a00fd;

    public static int additiveMarginTop = 0x7f0a00fe;

    public static int additivePaddingBottom = 0x7f0a00ff;

    public static int additivePaddingLeft = 0x7f0a0100;

    public static int additivePaddingRight = 0x7f0a0101;

    public static int additivePaddingTop = 0x7f0a0102;

    public static int additiveProgress = 0x7f0a0103;

    public static int additiveRotation = 0x7f0a0104;

    public static int additiveRotationX = 0x7f0a0105;

    public static int additiveRotationY = 0x7f0a0106;

    public static int additiveScaleX = 0x7f0a0107;

    public static int additiveScaleY = 0x7f0a0108;

    public static int additiveScrollX = 0x7f0a0109;

    public static int additiveScrollY = 0x7f0a010a;

    public static int additiveTextColor = 0x7f0a010b;

    public static int additiveTranslationX = 0x7f0a010c;

    public static int additiveTranslationY = 0x7f0a010d;

    public static int additiveTranslationZ = 0x7f0a010e;

    public static int additiveWidth = 0x7f0a010f;

    public static int additiveX = 0x7f0a0110;

    public static int additiveY = 0x7f0a0111;

    public static int additiveZ = 0x7f0a0112;

    private id() {}
  }

  public static final class style {
    public static int FlowSectionTitle = 0x7f13012e;

    private style() {}
  }
}
