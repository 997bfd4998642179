package com.tortarix.tools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class string {

    public static int tools_cannot_make_phone_call=0x7f121899;


    public static int tools_cannot_open_link_error=0x7f12189a;


    public static int tools_document_picker_from_camera=0x7f12189b;


    public static int tools_document_picker_from_local_file=0x7f12189c;


    public static int tools_document_picker_photo_capture_unsupported=0x7f12189d;


    public static int tools_location_permission_rationale_default=0x7f12189e;


    public static int tools_location_permission_settings_bridge=0x7f12189f;


    public static int tools_notification_permissions_activity_header=0x7f1218a0;


    public static int tools_notification_permissions_activity_negative=0x7f1218a1;


    public static int tools_notification_permissions_activity_positive=0x7f1218a2;


    public static int tools_notification_permissions_notifications_button_text=0x7f1218a3;


    public static int tools_notification_permissions_notifications_header=0x7f1218a4;


    public static int tools_notification_permissions_rationale_default=0x7f1218a5;


    public static int tools_notification_permissions_settings_bridge=0x7f1218a6;


    public static int tools_permission_rationale_accept=0x7f1218a7;


    public static int tools_permission_rationale_reject=0x7f1218a8;


    public static int tools_photo_permissions_rationale_accept=0x7f1218a9;


    public static int tools_photo_permissions_rationale_default=0x7f1218aa;


    public static int tools_photo_permissions_rationale_reject=0x7f1218ab;


    public static int tools_photo_permissions_settings_bridge=0x7f1218ac;


    public static int tools_please_install_email_app=0x7f1218ad;


    public static int tools_select_source=0x7f1218ae;


    public static int tools_share_invite_link=0x7f1218af;

    private string() {}
  }

  public static final class xml {

    public static int file_paths=0x7f150001;

    private xml() {}
  }
}
