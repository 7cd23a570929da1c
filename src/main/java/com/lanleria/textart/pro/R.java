package com.lanleria.textart.pro;

public final class R {
    public static final class anim {
        public static final int activity_popup_open=0x7f040000;
        public static final int fade_layout=0x7f040001;
        public static final int fade_object=0x7f040002;
    }
    public static final class array {
        public static final int doubleSpaceActionList=0x7f0c000c;
        public static final int doubleSpaceActionValueList=0x7f0c000d;
        public static final int emoji_keyboards=0x7f0c000e;
        public static final int keyboardStyleList=0x7f0c0008;
        public static final int keyboardStyleValueList=0x7f0c0009;
        public static final int keyboardsList=0x7f0c000a;
        public static final int keyboardsValueList=0x7f0c000b;
        public static final int months_abbreviated=0x7f0c0000;
        public static final int textMonospacePopupMenu=0x7f0c0001;
        public static final int textMonospacePopupMenuValue=0x7f0c0002;
        public static final int textPopupMenu=0x7f0c0003;
        public static final int textPopupMenuValue=0x7f0c0004;
        public static final int textPopupSimpleMenu=0x7f0c0006;
        public static final int textPopupSimpleMenuValue=0x7f0c0007;
        public static final int widgetTextPopupMenu=0x7f0c0005;
    }
    public static final class attr {
        /**  Ads attributes 
         */
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int appTheme=0x7f010016;
        public static final int backgroundDimAmount=0x7f010038;
        public static final int buyButtonAppearance=0x7f01001d;
        public static final int buyButtonHeight=0x7f01001a;
        public static final int buyButtonText=0x7f01001c;
        public static final int buyButtonWidth=0x7f01001b;
        public static final int cameraBearing=0x7f010007;
        public static final int cameraTargetLat=0x7f010008;
        public static final int cameraTargetLng=0x7f010009;
        public static final int cameraTilt=0x7f01000a;
        public static final int cameraZoom=0x7f01000b;
        public static final int circleCrop=0x7f010005;
        public static final int divider=0x7f010026;
        public static final int environment=0x7f010017;
        public static final int fragmentMode=0x7f010019;
        public static final int fragmentStyle=0x7f010018;
        public static final int horizontalGap=0x7f010044;
        public static final int imageAspectRatio=0x7f010004;
        public static final int imageAspectRatioAdjust=0x7f010003;
        public static final int keyHeight=0x7f010043;
        public static final int keyHorizontalGap=0x7f01002f;
        public static final int keyHysteresisDistance=0x7f010036;
        public static final int keyLargeHeight=0x7f01002e;
        public static final int keyNormalHeight=0x7f01002c;
        public static final int keyPreviewBackground=0x7f010032;
        public static final int keyPreviewLabelTextSize=0x7f010035;
        public static final int keyPreviewOffset=0x7f010031;
        public static final int keyPreviewTextColor=0x7f010034;
        public static final int keyPreviewTextSize=0x7f010033;
        public static final int keySmallHeight=0x7f01002d;
        public static final int keyTextStyle=0x7f010039;
        public static final int keyVerticalGap=0x7f010030;
        public static final int keyWidth=0x7f010042;
        public static final int keyboardViewStyle=0x7f01002b;
        public static final int liteMode=0x7f01000c;
        public static final int mapType=0x7f010006;
        public static final int maskedWalletDetailsBackground=0x7f010020;
        public static final int maskedWalletDetailsButtonBackground=0x7f010022;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010021;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f01001f;
        public static final int maskedWalletDetailsLogoImageType=0x7f010024;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010023;
        public static final int maskedWalletDetailsTextAppearance=0x7f01001e;
        public static final int suggestionBackgroundImage=0x7f01003f;
        public static final int suggestionDividerImage=0x7f010040;
        public static final int suggestionNormalTextColor=0x7f01003b;
        public static final int suggestionOthersTextColor=0x7f01003d;
        public static final int suggestionRecommendedTextColor=0x7f01003c;
        public static final int suggestionStripHeight=0x7f010041;
        public static final int suggestionTextSize=0x7f01003e;
        public static final int symbolColorScheme=0x7f01003a;
        public static final int tabLayout=0x7f01002a;
        public static final int tabStripEnabled=0x7f010027;
        public static final int tabStripLeft=0x7f010028;
        public static final int tabStripRight=0x7f010029;
        public static final int uiCompass=0x7f01000d;
        public static final int uiMapToolbar=0x7f010015;
        public static final int uiRotateGestures=0x7f01000e;
        public static final int uiScrollGestures=0x7f01000f;
        public static final int uiTiltGestures=0x7f010010;
        public static final int uiZoomControls=0x7f010011;
        public static final int uiZoomGestures=0x7f010012;
        public static final int useViewLifecycle=0x7f010013;
        public static final int verticalCorrection=0x7f010037;
        public static final int verticalGap=0x7f010045;
        public static final int windowTransitionStyle=0x7f010025;
        public static final int zOrderOnTop=0x7f010014;
    }
    public static final class color {
        public static final int base_end_color_default=0x7f070027;
        public static final int base_end_color_pressed=0x7f070029;
        public static final int base_start_color_default=0x7f070026;
        public static final int base_start_color_pressed=0x7f070028;
        public static final int candidate_background=0x7f07002f;
        public static final int candidate_normal=0x7f07002c;
        public static final int candidate_other=0x7f07002e;
        public static final int candidate_recommended=0x7f07002d;
        public static final int common_action_bar_splitter=0x7f070017;
        public static final int common_signin_btn_dark_text_default=0x7f07000e;
        public static final int common_signin_btn_dark_text_disabled=0x7f070010;
        public static final int common_signin_btn_dark_text_focused=0x7f070011;
        public static final int common_signin_btn_dark_text_pressed=0x7f07000f;
        public static final int common_signin_btn_default_background=0x7f070016;
        public static final int common_signin_btn_light_text_default=0x7f070012;
        public static final int common_signin_btn_light_text_disabled=0x7f070014;
        public static final int common_signin_btn_light_text_focused=0x7f070015;
        public static final int common_signin_btn_light_text_pressed=0x7f070013;
        public static final int common_signin_btn_text_dark=0x7f070033;
        public static final int common_signin_btn_text_light=0x7f070034;
        public static final int contents_text=0x7f070001;
        public static final int encode_view=0x7f070002;
        public static final int key_color_black=0x7f070031;
        public static final int key_color_white=0x7f070030;
        public static final int keyboard_transparent=0x7f070032;
        public static final int possible_result_points=0x7f070003;
        public static final int result_image_border=0x7f070004;
        public static final int result_minor_text=0x7f070005;
        public static final int result_points=0x7f070006;
        public static final int result_text=0x7f070007;
        public static final int result_view=0x7f070008;
        public static final int rounded_container_border=0x7f070025;
        public static final int status_text=0x7f07000a;
        public static final int status_view=0x7f070009;
        public static final int text_color_default=0x7f07002a;
        public static final int text_color_pressed=0x7f07002b;
        public static final int text_color_selector=0x7f070035;
        public static final int transparent=0x7f070000;
        public static final int viewfinder_frame=0x7f07000b;
        public static final int viewfinder_laser=0x7f07000c;
        public static final int viewfinder_mask=0x7f07000d;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f07001d;
        public static final int wallet_bright_foreground_holo_dark=0x7f070018;
        public static final int wallet_bright_foreground_holo_light=0x7f07001e;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f07001a;
        public static final int wallet_dim_foreground_holo_dark=0x7f070019;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f07001c;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f07001b;
        public static final int wallet_highlighted_text_holo_dark=0x7f070022;
        public static final int wallet_highlighted_text_holo_light=0x7f070021;
        public static final int wallet_hint_foreground_holo_dark=0x7f070020;
        public static final int wallet_hint_foreground_holo_light=0x7f07001f;
        public static final int wallet_holo_blue_light=0x7f070023;
        public static final int wallet_link_text_light=0x7f070024;
        public static final int wallet_primary_text_holo_light=0x7f070036;
        public static final int wallet_secondary_text_holo_dark=0x7f070037;
    }
    public static final class dimen {
        public static final int candidate_font_height=0x7f0d0002;
        public static final int candidate_min_touchable_width=0x7f0d0006;
        public static final int candidate_strip_fading_edge_length=0x7f0d0005;
        public static final int candidate_strip_height=0x7f0d0004;
        public static final int candidate_vertical_padding=0x7f0d0003;
        public static final int key_bottom_inset=0x7f0d0009;
        public static final int key_corner_radius=0x7f0d0007;
        public static final int key_height=0x7f0d0001;
        public static final int key_label_text_size=0x7f0d0010;
        public static final int key_left_inset=0x7f0d000b;
        public static final int key_off_bottom_inset=0x7f0d000d;
        public static final int key_off_left_inset=0x7f0d000f;
        public static final int key_off_right_inset=0x7f0d000e;
        public static final int key_off_top_inset=0x7f0d000c;
        public static final int key_right_inset=0x7f0d000a;
        public static final int key_top_inset=0x7f0d0008;
        public static final int tab_host_default_height=0x7f0d0000;
    }
    public static final class drawable {
        public static final int app_icon_effects=0x7f020000;
        public static final int app_icon_faceincard=0x7f020001;
        public static final int app_icon_gpad=0x7f020002;
        public static final int app_icon_icollage=0x7f020003;
        public static final int app_icon_igallery=0x7f020004;
        public static final int app_icon_image_key=0x7f020005;
        public static final int app_icon_imagic=0x7f020006;
        public static final int app_icon_imagic_small=0x7f020007;
        public static final int app_icon_imontage=0x7f020008;
        public static final int app_icon_keyboard=0x7f020009;
        public static final int app_icon_mobi_and_sters=0x7f02000a;
        public static final int app_icon_mobiandsters=0x7f02000b;
        public static final int app_icon_pets=0x7f02000c;
        public static final int app_icon_photomontage=0x7f02000d;
        public static final int app_icon_red_string=0x7f02000e;
        public static final int app_icon_run_image_application=0x7f02000f;
        public static final int app_icon_surgeon=0x7f020010;
        public static final int arrow_next_small=0x7f020011;
        public static final int arrow_next_small_disable=0x7f020012;
        public static final int arrow_next_small_pressed=0x7f020013;
        public static final int arrow_prev_small=0x7f020014;
        public static final int arrow_prev_small_disable=0x7f020015;
        public static final int arrow_prev_small_pressed=0x7f020016;
        public static final int background_view_rounded_bottom=0x7f020017;
        public static final int background_view_rounded_container=0x7f020018;
        public static final int background_view_rounded_middle=0x7f020019;
        public static final int background_view_rounded_single=0x7f02001a;
        public static final int background_view_rounded_top=0x7f02001b;
        public static final int background_wood=0x7f02001c;
        public static final int banner_120427=0x7f02001d;
        public static final int banner_120511=0x7f02001e;
        public static final int banner_120808=0x7f02001f;
        public static final int banner_130313=0x7f020020;
        public static final int banner_130409=0x7f020021;
        public static final int banner_130426=0x7f020022;
        public static final int banner_130629=0x7f020023;
        public static final int banner_130721=0x7f020024;
        public static final int banner_131005=0x7f020025;
        public static final int banner_131018=0x7f020026;
        public static final int banner_faceincard=0x7f020027;
        public static final int banner_icaller=0x7f020028;
        public static final int banner_imagic=0x7f020029;
        public static final int banner_key_5=0x7f02002a;
        public static final int banner_mobi_and_sters=0x7f02002b;
        public static final int banner_mobi_sters=0x7f02002c;
        public static final int banner_monsters=0x7f02002d;
        public static final int banner_monstris=0x7f02002e;
        public static final int banner_monstris_game=0x7f02002f;
        public static final int banner_monstris_phone=0x7f020030;
        public static final int banner_petstalk=0x7f020031;
        public static final int banner_petstalk1=0x7f020032;
        public static final int banner_ps=0x7f020033;
        public static final int banner_red_string=0x7f020034;
        public static final int banner_textart=0x7f020035;
        public static final int banner_twin=0x7f020036;
        public static final int black_keyboard_background=0x7f020037;
        public static final int btn_black_keyboard_key=0x7f020038;
        public static final int btn_black_keyboard_key_normal=0x7f020039;
        public static final int btn_black_keyboard_key_normal_off=0x7f02003a;
        public static final int btn_black_keyboard_key_normal_on=0x7f02003b;
        public static final int btn_black_keyboard_key_pressed=0x7f02003c;
        public static final int btn_black_keyboard_key_pressed_off=0x7f02003d;
        public static final int btn_black_keyboard_key_pressed_on=0x7f02003e;
        public static final int btn_circle_disable_focused=0x7f02003f;
        public static final int btn_circle_selected=0x7f020040;
        public static final int btn_close=0x7f020041;
        public static final int btn_close_normal=0x7f020042;
        public static final int btn_close_pressed=0x7f020043;
        public static final int btn_close_selected=0x7f020044;
        public static final int btn_keyboard_key=0x7f020045;
        public static final int btn_keyboard_key_normal=0x7f020046;
        public static final int btn_keyboard_key_normal_off=0x7f020047;
        public static final int btn_keyboard_key_normal_on=0x7f020048;
        public static final int btn_keyboard_key_pressed=0x7f020049;
        public static final int btn_keyboard_key_pressed_off=0x7f02004a;
        public static final int btn_keyboard_key_pressed_on=0x7f02004b;
        public static final int btn_location_filter_unscaled=0x7f02004c;
        public static final int btn_p_black_keyboard_key=0x7f02004d;
        public static final int btn_p_black_keyboard_key_normal=0x7f02004e;
        public static final int btn_p_black_keyboard_key_normal_off=0x7f02004f;
        public static final int btn_p_black_keyboard_key_normal_on=0x7f020050;
        public static final int btn_p_black_keyboard_key_pressed=0x7f020051;
        public static final int btn_p_black_keyboard_key_pressed_off=0x7f020052;
        public static final int btn_p_black_keyboard_key_pressed_on=0x7f020053;
        public static final int btn_p_classic_keyboard_key=0x7f020054;
        public static final int btn_p_classic_keyboard_key_normal=0x7f020055;
        public static final int btn_p_classic_keyboard_key_normal_off=0x7f020056;
        public static final int btn_p_classic_keyboard_key_normal_on=0x7f020057;
        public static final int btn_p_classic_keyboard_key_pressed=0x7f020058;
        public static final int btn_p_classic_keyboard_key_pressed_off=0x7f020059;
        public static final int btn_p_classic_keyboard_key_pressed_on=0x7f02005a;
        public static final int btn_p_grey_keyboard_key=0x7f02005b;
        public static final int btn_p_grey_keyboard_key_normal=0x7f02005c;
        public static final int btn_p_grey_keyboard_key_normal_off=0x7f02005d;
        public static final int btn_p_grey_keyboard_key_normal_on=0x7f02005e;
        public static final int btn_p_grey_keyboard_key_pressed=0x7f02005f;
        public static final int btn_p_grey_keyboard_key_pressed_off=0x7f020060;
        public static final int btn_p_grey_keyboard_key_pressed_on=0x7f020061;
        public static final int btn_p_plain_keyboard_key=0x7f020062;
        public static final int btn_p_plain_keyboard_key_normal=0x7f020063;
        public static final int btn_p_plain_keyboard_key_normal_off=0x7f020064;
        public static final int btn_p_plain_keyboard_key_normal_on=0x7f020065;
        public static final int btn_p_plain_keyboard_key_pressed=0x7f020066;
        public static final int btn_p_plain_keyboard_key_pressed_off=0x7f020067;
        public static final int btn_p_plain_keyboard_key_pressed_on=0x7f020068;
        public static final int btn_p_white_keyboard_key=0x7f020069;
        public static final int btn_p_white_keyboard_key_normal=0x7f02006a;
        public static final int btn_p_white_keyboard_key_normal_off=0x7f02006b;
        public static final int btn_p_white_keyboard_key_normal_on=0x7f02006c;
        public static final int btn_p_white_keyboard_key_pressed=0x7f02006d;
        public static final int btn_p_white_keyboard_key_pressed_off=0x7f02006e;
        public static final int btn_p_white_keyboard_key_pressed_on=0x7f02006f;
        public static final int button_arrow_next_small=0x7f020070;
        public static final int button_arrow_prev_small=0x7f020071;
        public static final int button_buy=0x7f020072;
        public static final int button_camera=0x7f020073;
        public static final int button_cancel=0x7f020074;
        public static final int button_choose=0x7f020075;
        public static final int button_done=0x7f020076;
        public static final int button_ok=0x7f020077;
        public static final int button_sgallery=0x7f020078;
        public static final int button_text_color=0x7f020079;
        public static final int button_video_tutorial=0x7f02007a;
        public static final int calendar=0x7f02007b;
        public static final int camera_button=0x7f02007c;
        public static final int camera_button_pressed=0x7f02007d;
        public static final int cancel_button2=0x7f02007e;
        public static final int cancel_button_disable=0x7f02007f;
        public static final int candidate_feedback_background=0x7f020080;
        public static final int cast_ic_notification_0=0x7f020081;
        public static final int cast_ic_notification_1=0x7f020082;
        public static final int cast_ic_notification_2=0x7f020083;
        public static final int cast_ic_notification_connecting=0x7f020084;
        public static final int cast_ic_notification_on=0x7f020085;
        public static final int category_image=0x7f020086;
        public static final int chevron=0x7f020087;
        public static final int chevron_default=0x7f020088;
        public static final int chevron_default_down=0x7f020089;
        public static final int chevron_white=0x7f02008a;
        public static final int chevron_white_down=0x7f02008b;
        public static final int choose_button=0x7f02008c;
        public static final int choose_button_pressed=0x7f02008d;
        public static final int circle=0x7f02008e;
        public static final int color_theme_background=0x7f02008f;
        public static final int common_full_open_on_phone=0x7f020090;
        public static final int common_ic_googleplayservices=0x7f020091;
        public static final int common_signin_btn_icon_dark=0x7f020092;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020093;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020094;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020095;
        public static final int common_signin_btn_icon_disabled_light=0x7f020096;
        public static final int common_signin_btn_icon_focus_dark=0x7f020097;
        public static final int common_signin_btn_icon_focus_light=0x7f020098;
        public static final int common_signin_btn_icon_light=0x7f020099;
        public static final int common_signin_btn_icon_normal_dark=0x7f02009a;
        public static final int common_signin_btn_icon_normal_light=0x7f02009b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02009c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02009d;
        public static final int common_signin_btn_text_dark=0x7f02009e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02009f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f0200a0;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f0200a1;
        public static final int common_signin_btn_text_disabled_light=0x7f0200a2;
        public static final int common_signin_btn_text_focus_dark=0x7f0200a3;
        public static final int common_signin_btn_text_focus_light=0x7f0200a4;
        public static final int common_signin_btn_text_light=0x7f0200a5;
        public static final int common_signin_btn_text_normal_dark=0x7f0200a6;
        public static final int common_signin_btn_text_normal_light=0x7f0200a7;
        public static final int common_signin_btn_text_pressed_dark=0x7f0200a8;
        public static final int common_signin_btn_text_pressed_light=0x7f0200a9;
        public static final int custom_thumb_state_default=0x7f0200aa;
        public static final int custom_thumb_state_pressed=0x7f0200ab;
        public static final int custom_thumb_state_selected=0x7f0200ac;
        public static final int device_back=0x7f0200ad;
        public static final int done=0x7f0200ae;
        public static final int done_pressed=0x7f0200af;
        public static final int done_pressed2=0x7f0200b0;
        public static final int fb=0x7f0200b1;
        public static final int grid_check_off=0x7f0200b2;
        public static final int grid_check_on=0x7f0200b3;
        public static final int grid_frame=0x7f0200b4;
        public static final int grid_placeholder=0x7f0200b5;
        public static final int ic_fs_details=0x7f0200b6;
        public static final int ic_plusone_medium_off_client=0x7f0200b7;
        public static final int ic_plusone_small_off_client=0x7f0200b8;
        public static final int ic_plusone_standard_off_client=0x7f0200b9;
        public static final int ic_plusone_tall_off_client=0x7f0200ba;
        public static final int ic_spinner1=0x7f0200bb;
        public static final int ic_spinner2=0x7f0200bc;
        public static final int ic_spinner3=0x7f0200bd;
        public static final int ic_spinner4=0x7f0200be;
        public static final int ic_spinner5=0x7f0200bf;
        public static final int ic_spinner6=0x7f0200c0;
        public static final int ic_spinner7=0x7f0200c1;
        public static final int ic_spinner8=0x7f0200c2;
        public static final int ic_sysbar_quicksettings=0x7f0200c3;
        public static final int ic_voice_search_api_holo_light=0x7f0200c4;
        public static final int icaller_banner=0x7f0200c5;
        public static final int icon=0x7f0200c6;
        public static final int icon_camera_small=0x7f0200c7;
        public static final int icon_camera_small_unscaled=0x7f0200c8;
        public static final int icon_delete=0x7f0200c9;
        public static final int icon_em1=0x7f0200ca;
        public static final int icon_em2=0x7f0200cb;
        public static final int icon_em3=0x7f0200cc;
        public static final int icon_em4=0x7f0200cd;
        public static final int icon_faceincard=0x7f0200ce;
        public static final int icon_folder_small=0x7f0200cf;
        public static final int icon_folder_small_unscaled=0x7f0200d0;
        public static final int icon_home_small=0x7f0200d1;
        public static final int icon_imagic=0x7f0200d2;
        public static final int icon_location_small=0x7f0200d3;
        public static final int icon_more=0x7f0200d4;
        public static final int icon_picasa_small=0x7f0200d5;
        public static final int icon_picasa_small_unscaled=0x7f0200d6;
        public static final int icon_play=0x7f0200d7;
        public static final int icon_share=0x7f0200d8;
        public static final int keyboard_input=0x7f0200d9;
        public static final int keyboard_settings=0x7f0200da;
        public static final int keyboard_suggest_strip=0x7f0200db;
        public static final int keyboard_suggest_strip_divider=0x7f0200dc;
        public static final int latest_android_apps=0x7f0200dd;
        public static final int list_selector_background_pressed=0x7f0200de;
        public static final int market_button=0x7f0200df;
        public static final int market_button_buy=0x7f0200e0;
        public static final int market_button_pressed=0x7f0200e1;
        public static final int lanleria_splash=0x7f0200e2;
        public static final int ok_button=0x7f0200e3;
        public static final int ok_button2=0x7f0200e4;
        public static final int ok_button_disable=0x7f0200e5;
        public static final int panel_bg=0x7f0200e6;
        public static final int pathbar_bg=0x7f0200e7;
        public static final int pathbar_cap=0x7f0200e8;
        public static final int pathbar_join=0x7f0200e9;
        public static final int pinstripes_background=0x7f0200ea;
        public static final int pinstripes_background_rl=0x7f0200eb;
        public static final int pinstripes_diagonal=0x7f0200ec;
        public static final int pinstripes_diagonal_rl=0x7f0200ed;
        public static final int plus=0x7f0200ee;
        public static final int popup=0x7f0200ef;
        public static final int powered_by_google_dark=0x7f0200f0;
        public static final int powered_by_google_light=0x7f0200f1;
        public static final int refresh=0x7f0200f2;
        public static final int round_button=0x7f0200f3;
        public static final int scroller_new=0x7f0200f4;
        public static final int scroller_pressed_new=0x7f0200f5;
        public static final int seek_bar_thumb=0x7f0200f6;
        public static final int seek_bg=0x7f0200f7;
        public static final int seekbar_background9=0x7f0200f8;
        public static final int seekbar_progress=0x7f0200f9;
        public static final int seekbar_progress_bg=0x7f0200fa;
        public static final int small_app_icon_run_image_application=0x7f0200fb;
        public static final int stack_frame=0x7f0200fc;
        public static final int stack_frame_focus=0x7f0200fd;
        public static final int stack_frame_gold=0x7f0200fe;
        public static final int stack_frame_orig=0x7f0200ff;
        public static final int switch_off_off_db=0x7f020100;
        public static final int switch_on_on_db=0x7f020101;
        public static final int switcher=0x7f020102;
        public static final int sym_keyboard_delete=0x7f020103;
        public static final int sym_keyboard_done=0x7f020104;
        public static final int sym_keyboard_down=0x7f020105;
        public static final int sym_keyboard_left=0x7f020106;
        public static final int sym_keyboard_mic=0x7f020107;
        public static final int sym_keyboard_mic_cnd=0x7f020108;
        public static final int sym_keyboard_mic_latest=0x7f020109;
        public static final int sym_keyboard_return=0x7f02010a;
        public static final int sym_keyboard_return3=0x7f02010b;
        public static final int sym_keyboard_right=0x7f02010c;
        public static final int sym_keyboard_search=0x7f02010d;
        public static final int sym_keyboard_shift=0x7f02010e;
        public static final int sym_keyboard_space=0x7f02010f;
        public static final int sym_keyboard_up=0x7f020110;
        public static final int tab_indicator_holo=0x7f020111;
        public static final int tab_selected_focused_holo=0x7f020112;
        public static final int tab_selected_holo=0x7f020113;
        public static final int tab_selected_pressed_holo=0x7f020114;
        public static final int tab_unselected_focused_holo=0x7f020115;
        public static final int tab_unselected_holo=0x7f020116;
        public static final int tab_unselected_pressed_holo=0x7f020117;
        public static final int text_item=0x7f020118;
        public static final int top_panel=0x7f020119;
        public static final int transparent=0x7f02011a;
        public static final int videooverlay=0x7f02011b;
        public static final int welcome_keyboard=0x7f02011c;
        public static final int widget=0x7f02011d;
    }
    public static final class id {
        public static final int ad=0x7f080057;
        public static final int add=0x7f080035;
        public static final int adjust_height=0x7f080008;
        public static final int adjust_width=0x7f080009;
        public static final int androidMarketView=0x7f08003b;
        public static final int auto_focus=0x7f080000;
        public static final int barcode_image_view=0x7f080041;
        public static final int black=0x7f080029;
        public static final int bold=0x7f080027;
        public static final int book_now=0x7f080019;
        public static final int buttonPanel=0x7f080058;
        public static final int buttonsContainer=0x7f080070;
        public static final int buyButton=0x7f080015;
        public static final int buy_now=0x7f08001a;
        public static final int buy_with=0x7f08001b;
        public static final int buy_with_google=0x7f08001c;
        public static final int callViewLayout=0x7f080033;
        public static final int cancel=0x7f080031;
        public static final int candidates=0x7f08003d;
        public static final int cast_notification_id=0x7f080007;
        public static final int category_item_layout=0x7f08004e;
        public static final int checkbox_label=0x7f080085;
        public static final int chevron=0x7f080076;
        public static final int classic=0x7f080020;
        public static final int clipboardText=0x7f080082;
        public static final int close_button_layout=0x7f08008c;
        public static final int color_picker_view=0x7f080050;
        public static final int contents_text_view=0x7f08004a;
        public static final int decode=0x7f080001;
        public static final int decode_failed=0x7f080002;
        public static final int decode_succeeded=0x7f080003;
        public static final int delete=0x7f080030;
        public static final int dialogOkButton=0x7f080054;
        public static final int dialogSecondButton=0x7f080055;
        public static final int donate_with=0x7f08001d;
        public static final int donate_with_google=0x7f08001e;
        public static final int dontShowAgain=0x7f080053;
        public static final int earnFullVersionButton=0x7f080059;
        public static final int earnText=0x7f08007f;
        public static final int emojiGrid=0x7f08005c;
        public static final int emojiTextButton=0x7f08005b;
        public static final int encode_view=0x7f08005d;
        public static final int facebook_pic=0x7f080088;
        public static final int favorite_pic=0x7f080087;
        public static final int format_text_view=0x7f080043;
        public static final int format_text_view_label=0x7f080042;
        public static final int fullText=0x7f08002f;
        public static final int gPadAdsLayout=0x7f08004d;
        public static final int google_wallet_classic=0x7f080021;
        public static final int google_wallet_grayscale=0x7f080022;
        public static final int google_wallet_monochrome=0x7f080023;
        public static final int grayscale=0x7f080024;
        public static final int header=0x7f080081;
        public static final int headerLayout=0x7f080080;
        public static final int helpLayout=0x7f08004c;
        public static final int holo_dark=0x7f08000f;
        public static final int holo_light=0x7f080010;
        public static final int hybrid=0x7f08000b;
        public static final int im_ad_banner_view=0x7f080038;
        public static final int image=0x7f080072;
        public static final int image_view=0x7f08005e;
        public static final int install_button=0x7f08008d;
        public static final int instructionImg=0x7f080066;
        public static final int instructionStep1=0x7f080062;
        public static final int instructionStep2=0x7f080065;
        public static final int instructionStep2Note=0x7f080068;
        public static final int italic=0x7f080028;
        public static final int itemContainer=0x7f080071;
        public static final int itemCount=0x7f080075;
        public static final int keyboard=0x7f080060;
        public static final int latinKeyboardView=0x7f08005f;
        public static final int layout_root=0x7f08002b;
        public static final int logo_only=0x7f08001f;
        public static final int mainLayout=0x7f080039;
        public static final int match_parent=0x7f080017;
        public static final int meta_text_view=0x7f080049;
        public static final int meta_text_view_label=0x7f080048;
        public static final int monochrome=0x7f080025;
        public static final int monofont_checkbox=0x7f080084;
        public static final int name_label=0x7f08006b;
        public static final int new_color_panel=0x7f080052;
        public static final int noItDoesntWorkButton=0x7f08006a;
        public static final int no_button=0x7f08008e;
        public static final int none=0x7f08000a;
        public static final int normal=0x7f08000c;
        public static final int ok=0x7f080032;
        public static final int old_color_panel=0x7f080051;
        public static final int openSettingsButton=0x7f080063;
        public static final int orderList=0x7f080036;
        public static final int paypalButton=0x7f08003a;
        public static final int pic_name=0x7f080095;
        public static final int preview_view=0x7f08003e;
        public static final int production=0x7f080011;
        public static final int quit=0x7f080004;
        public static final int radiumButton=0x7f08003c;
        public static final int restart_preview=0x7f080005;
        public static final int result_view=0x7f080040;
        public static final int return_scan_result=0x7f080006;
        public static final int runApplicationButton1=0x7f080078;
        public static final int runApplicationButton2=0x7f08007a;
        public static final int runApplicationButton3=0x7f08007c;
        public static final int runApplicationButton4=0x7f08007e;
        public static final int runApplicationLinearLayout1=0x7f080077;
        public static final int runApplicationLinearLayout2=0x7f080079;
        public static final int runApplicationLinearLayout3=0x7f08007b;
        public static final int runApplicationLinearLayout4=0x7f08007d;
        public static final int sandbox=0x7f080012;
        public static final int satellite=0x7f08000d;
        public static final int scrollView=0x7f080089;
        public static final int selectionDetails=0x7f080016;
        public static final int semi_transparent=0x7f080037;
        public static final int shortText=0x7f08002d;
        public static final int showMainMenuButton=0x7f080092;
        public static final int skipActivatioButton=0x7f080064;
        public static final int slide=0x7f080026;
        public static final int splashImage=0x7f080083;
        public static final int splashLayout=0x7f080061;
        public static final int splashVideo=0x7f08008b;
        public static final int status_view=0x7f08004b;
        public static final int stepByStepButton=0x7f080091;
        public static final int strict_sandbox=0x7f080013;
        public static final int subtitle=0x7f080074;
        public static final int tableView=0x7f08008a;
        public static final int terrain=0x7f08000e;
        public static final int test=0x7f080014;
        public static final int text=0x7f08002c;
        public static final int text2=0x7f08002e;
        public static final int textEdit=0x7f080067;
        public static final int text_label=0x7f08006d;
        public static final int text_name=0x7f08006c;
        public static final int text_pic=0x7f08004f;
        public static final int text_pic_default=0x7f080086;
        public static final int text_pic_monospace=0x7f080094;
        public static final int time_text_view=0x7f080047;
        public static final int time_text_view_label=0x7f080046;
        public static final int title=0x7f080073;
        public static final int type_text_view=0x7f080045;
        public static final int type_text_view_label=0x7f080044;
        public static final int useKeyboardButton=0x7f08006e;
        public static final int viewfinder_view=0x7f08003f;
        public static final int viewsContainer=0x7f08006f;
        public static final int webView=0x7f08005a;
        public static final int webview=0x7f080056;
        public static final int welcomeText=0x7f08008f;
        public static final int welcomeText2=0x7f080090;
        public static final int white=0x7f08002a;
        public static final int widgetLayout=0x7f080093;
        public static final int wizardButtons=0x7f080096;
        public static final int wizardClose=0x7f080097;
        public static final int wizardNext=0x7f080099;
        public static final int wizardOk=0x7f080098;
        public static final int wizardView=0x7f08009a;
        public static final int wordsListView=0x7f080034;
        public static final int wrap_content=0x7f080018;
        public static final int yesItWorksButton=0x7f080069;
    }
    public static final class integer {
        public static final int activity_popup_animation_duration=0x7f0b0001;
        public static final int google_play_services_version=0x7f0b0000;
    }
    public static final class layout {
        public static final int abbr_edit_dialog=0x7f030000;
        public static final int abbr_list=0x7f030001;
        public static final int activity_order_list=0x7f030002;
        public static final int banner_layout=0x7f030003;
        public static final int buy=0x7f030004;
        public static final int candidate_preview=0x7f030005;
        public static final int candidates=0x7f030006;
        public static final int candidates_game=0x7f030007;
        public static final int capture=0x7f030008;
        public static final int category_list=0x7f030009;
        public static final int category_list_item_icon_text=0x7f03000a;
        public static final int decoder=0x7f03000b;
        public static final int dialog_color_picker=0x7f03000c;
        public static final int dialog_layout=0x7f03000d;
        public static final int dialog_web_view=0x7f03000e;
        public static final int dummy=0x7f03000f;
        public static final int earn_full_version=0x7f030010;
        public static final int emoji_button=0x7f030011;
        public static final int emoji_list=0x7f030012;
        public static final int empty=0x7f030013;
        public static final int encoder=0x7f030014;
        public static final int export_by_qrcode=0x7f030015;
        public static final int getjar_full_version=0x7f030016;
        public static final int help=0x7f030017;
        public static final int input=0x7f030018;
        public static final int input_black=0x7f030019;
        public static final int input_classic=0x7f03001a;
        public static final int input_color=0x7f03001b;
        public static final int input_grey=0x7f03001c;
        public static final int input_white=0x7f03001d;
        public static final int instruction_step1=0x7f03001e;
        public static final int instruction_step2=0x7f03001f;
        public static final int keyboard_editor=0x7f030020;
        public static final int keyboard_preview=0x7f030021;
        public static final int list_container=0x7f030022;
        public static final int list_item_bottom=0x7f030023;
        public static final int list_item_middle=0x7f030024;
        public static final int list_item_single=0x7f030025;
        public static final int list_item_single_original=0x7f030026;
        public static final int list_item_top=0x7f030027;
        public static final int prefs_keyboards=0x7f030028;
        public static final int run_image_application_layout=0x7f030029;
        public static final int show_clipboard=0x7f03002a;
        public static final int splash=0x7f03002b;
        public static final int tab_indicator_holo=0x7f03002c;
        public static final int text_editor=0x7f03002d;
        public static final int text_list=0x7f03002e;
        public static final int text_list_item_icon_text=0x7f03002f;
        public static final int uitableview_activity=0x7f030030;
        public static final int video_splash=0x7f030031;
        public static final int voice_input_not_installed=0x7f030032;
        public static final int welcome_screen=0x7f030033;
        public static final int whats_new=0x7f030034;
        public static final int widget=0x7f030035;
        public static final int wizardlayout=0x7f030036;
    }
    public static final class raw {
        public static final int categories=0x7f060000;
        public static final int emoji_game=0x7f060001;
        public static final int en_main=0x7f060002;
        public static final int gtm_analytics=0x7f060003;
        public static final int texts=0x7f060004;
    }
    public static final class string {
        public static final int abbrAddDialog=0x7f090125;
        public static final int abbrDialogFullText=0x7f090122;
        public static final int abbrDialogShortText=0x7f090121;
        public static final int abbrDictionarySettings=0x7f09011d;
        public static final int abbrEditDialog=0x7f090126;
        public static final int abbrEmptyShortcutError=0x7f090127;
        public static final int abbrShortShortcutError=0x7f090128;
        public static final int accept=0x7f090022;
        public static final int activationCodeDialogTitle=0x7f0900a2;
        public static final int activationCodeSummary=0x7f0900a1;
        public static final int activationCodeTitle=0x7f0900a0;
        public static final int advancedMenuSummary=0x7f0900c6;
        public static final int advancedMenuTitle=0x7f0900c5;
        public static final int allTabLabel=0x7f0900bf;
        public static final int app_name=0x7f090000;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f090027;
        public static final int auth_google_play_services_client_google_display_name=0x7f090026;
        public static final int autoSpaceCheckboxTitle=0x7f0900ea;
        public static final int backButton=0x7f09013d;
        public static final int backspaceButton=0x7f09007f;
        public static final int barcode_image=0x7f09001f;
        public static final int bigTabLabel=0x7f0900c2;
        public static final int bigTextDialogTitle=0x7f0900a8;
        public static final int bigTextSummary=0x7f0900a7;
        public static final int bigTextTitle=0x7f0900a6;
        public static final int buyCategory=0x7f090118;
        public static final int buyCategoryDescription=0x7f090119;
        public static final int buyMarketButton=0x7f0900fa;
        public static final int buyOrEarnProVersion=0x7f09011c;
        public static final int buySettings=0x7f0900dc;
        public static final int buySettingsSummary=0x7f0900de;
        public static final int buySettingsTitle=0x7f0900dd;
        public static final int buyText=0x7f090094;
        public static final int buyTitle=0x7f0900aa;
        public static final int camera=0x7f09005d;
        public static final int cancelButton=0x7f0900b9;
        public static final int cancelButtonName=0x7f090050;
        public static final int capture_name=0x7f090001;
        public static final int cast_notification_connected_message=0x7f090029;
        public static final int cast_notification_connecting_message=0x7f090028;
        public static final int cast_notification_disconnect=0x7f09002a;
        public static final int category=0x7f090095;
        public static final int categoryListHelp=0x7f09008d;
        public static final int changeToImageIntro=0x7f09005f;
        public static final int changeToVideoIntro=0x7f09005e;
        public static final int chooseKeyboardLanguageTitle=0x7f0900ed;
        public static final int clipboardActivityTitle=0x7f090083;
        public static final int clipboardText=0x7f090081;
        public static final int closeButton=0x7f090060;
        public static final int closeButtonPopupMessage=0x7f0900e5;
        public static final int closeButtonPopupTitle=0x7f0900e4;
        public static final int colorKeyboardSettings=0x7f090129;
        public static final int commonKeyColorFilterSummary=0x7f090131;
        public static final int commonKeyColorFilterTitle=0x7f090130;
        public static final int commonKeyLongTapTextColorSummary=0x7f09012f;
        public static final int commonKeyLongTapTextColorTitle=0x7f09012e;
        public static final int commonKeyTextColorSummary=0x7f09012d;
        public static final int commonKeyTextColorTitle=0x7f09012c;
        public static final int common_android_wear_notification_needs_update_text=0x7f09002d;
        public static final int common_android_wear_update_text=0x7f09003a;
        public static final int common_android_wear_update_title=0x7f090038;
        public static final int common_google_play_services_api_unavailable_text=0x7f090048;
        public static final int common_google_play_services_enable_button=0x7f090036;
        public static final int common_google_play_services_enable_text=0x7f090035;
        public static final int common_google_play_services_enable_title=0x7f090034;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f09002f;
        public static final int common_google_play_services_install_button=0x7f090033;
        public static final int common_google_play_services_install_text_phone=0x7f090031;
        public static final int common_google_play_services_install_text_tablet=0x7f090032;
        public static final int common_google_play_services_install_title=0x7f090030;
        public static final int common_google_play_services_invalid_account_text=0x7f090040;
        public static final int common_google_play_services_invalid_account_title=0x7f09003f;
        public static final int common_google_play_services_needs_enabling_title=0x7f09002e;
        public static final int common_google_play_services_network_error_text=0x7f09003e;
        public static final int common_google_play_services_network_error_title=0x7f09003d;
        public static final int common_google_play_services_notification_needs_update_title=0x7f09002c;
        public static final int common_google_play_services_notification_ticker=0x7f09002b;
        public static final int common_google_play_services_sign_in_failed_text=0x7f09004a;
        public static final int common_google_play_services_sign_in_failed_title=0x7f090049;
        public static final int common_google_play_services_unknown_issue=0x7f090041;
        public static final int common_google_play_services_unsupported_text=0x7f090043;
        public static final int common_google_play_services_unsupported_title=0x7f090042;
        public static final int common_google_play_services_update_button=0x7f090044;
        public static final int common_google_play_services_update_text=0x7f090039;
        public static final int common_google_play_services_update_title=0x7f090037;
        public static final int common_google_play_services_updating_text=0x7f09003c;
        public static final int common_google_play_services_updating_title=0x7f09003b;
        public static final int common_open_on_phone=0x7f090047;
        public static final int common_signin_button_text=0x7f090045;
        public static final int common_signin_button_text_long=0x7f090046;
        public static final int contents_contact=0x7f090004;
        public static final int contents_email=0x7f090005;
        public static final int contents_location=0x7f090006;
        public static final int contents_phone=0x7f090007;
        public static final int contents_sms=0x7f090008;
        public static final int contents_text=0x7f090009;
        public static final int copyButton=0x7f090080;
        public static final int correctCodeMessage=0x7f090066;
        public static final int create_calendar_message=0x7f090025;
        public static final int create_calendar_title=0x7f090024;
        public static final int customKeyboardSettings=0x7f09013f;
        public static final int date_unknown=0x7f090059;
        public static final int decline=0x7f090023;
        public static final int decoder_name=0x7f090003;
        public static final int deleteAbbrButtonConfirmationTitle=0x7f090124;
        public static final int deleteButton=0x7f090123;
        public static final int deleteButtonConfirmationMessage=0x7f0900b7;
        public static final int deleteButtonConfirmationTitle=0x7f0900b6;
        public static final int dialogBuyActivationKeyApp=0x7f090062;
        public static final int dialogBuyButton=0x7f0900d7;
        public static final int dialogBuyMessage=0x7f0900d6;
        public static final int dialogBuyOnMarket=0x7f090061;
        public static final int dialogCancel=0x7f09004d;
        public static final int dialogClose=0x7f09010b;
        public static final int dialogEarnByGetjar=0x7f090063;
        public static final int dialogGetProButton=0x7f09011b;
        public static final int dialogOk=0x7f09004c;
        public static final int dialog_color_picker=0x7f090068;
        public static final int dictionaryLocaleDialogTitle=0x7f0900f3;
        public static final int dictionaryLocaleSummary=0x7f0900f2;
        public static final int dictionaryLocaleTitle=0x7f0900f1;
        public static final int disclaimerText=0x7f090093;
        public static final int dontShowAgainTitle=0x7f090052;
        public static final int doubleSpaceActionDialogTitle=0x7f090104;
        public static final int doubleSpaceActionSummary=0x7f090103;
        public static final int doubleSpaceActionTitle=0x7f090102;
        public static final int doubleSpaceToPointConversionCheckboxSummary=0x7f0900f5;
        public static final int doubleSpaceToPointConversionCheckboxTitle=0x7f0900f4;
        public static final int earnButton=0x7f0900fd;
        public static final int earnByGoldButton=0x7f090115;
        public static final int earnFullVersion=0x7f0900f9;
        public static final int earnFullVersionText=0x7f0900fe;
        public static final int emailTabLabel=0x7f0900c3;
        public static final int emoji2KeyboardIndex=0x7f090077;
        public static final int emoji3KeyboardIndex=0x7f090078;
        public static final int emoji4KeyboardIndex=0x7f090079;
        public static final int emojiNotificationContent=0x7f09007c;
        public static final int emojiNotificationMessage=0x7f09007b;
        public static final int encoder_name=0x7f090002;
        public static final int eng_dictionary=0x7f0900ee;
        public static final int enterEmailMessage=0x7f0900fc;
        public static final int enterEmailTitle=0x7f0900fb;
        public static final int errorDialogTitle=0x7f09004f;
        public static final int errorMessage=0x7f090096;
        public static final int exportColorsSummary=0x7f090139;
        public static final int exportColorsTitle=0x7f090138;
        public static final int faceInCardRunDialog=0x7f090071;
        public static final int facebookPrefixDialogTitle=0x7f0900ca;
        public static final int facebookPrefixSummary=0x7f0900c9;
        public static final int facebookPrefixTitle=0x7f0900c8;
        public static final int facebookSettings=0x7f0900c7;
        public static final int facebookTabLabel=0x7f0900c0;
        public static final int facebookText=0x7f090064;
        public static final int favoriteImage=0x7f0900ad;
        public static final int favouriteCategory=0x7f09008c;
        public static final int favouriteCategoryDescription=0x7f0900cd;
        public static final int gameCopyPuzzle=0x7f090076;
        public static final int gameHelpPopupMessage=0x7f090075;
        public static final int gameHelpPopupTitle=0x7f090074;
        public static final int generalApplicationSettings=0x7f09009e;
        public static final int generalKeyboardSettings=0x7f0900d9;
        public static final int getActivationCodeFromWebMessage=0x7f09009b;
        public static final int getJarButton=0x7f090106;
        public static final int getJarCheckUnknownSourcesText=0x7f090108;
        public static final int getJarDownloadButton=0x7f090107;
        public static final int getJarDownloaded=0x7f09010a;
        public static final int getJarErrorMessage=0x7f09010d;
        public static final int getJarErrorTitlte=0x7f09010c;
        public static final int getJarMessage=0x7f090100;
        public static final int getJarProductDescription=0x7f090117;
        public static final int getJarProductName=0x7f090116;
        public static final int getJarReadyToInstall=0x7f090109;
        public static final int getJarTitle=0x7f0900ff;
        public static final int gotActivationCodeBeginMessage=0x7f090099;
        public static final int gotActivationCodeEndMessage=0x7f09009a;
        public static final int hello=0x7f090073;
        public static final int helpText=0x7f090091;
        public static final int helpTitle=0x7f0900a9;
        public static final int iCollageRunDialog=0x7f09006f;
        public static final int iMagicRunDialog=0x7f09006e;
        public static final int iMontageRunDialog=0x7f090070;
        public static final int importColorsSummary=0x7f090137;
        public static final int importColorsTitle=0x7f090136;
        public static final int importCustomKeyboardSummary=0x7f090140;
        public static final int importCustomKeyboardTitle=0x7f090141;
        public static final int informationDialogTitle=0x7f09004e;
        public static final int initPayPalLibrary=0x7f09009c;
        public static final int initializing=0x7f09005a;
        public static final int instructionStep1=0x7f0900d0;
        public static final int instructionStep2=0x7f0900d1;
        public static final int instructionStep2_note=0x7f0900d2;
        public static final int keyboardActivationOption=0x7f0900e9;
        public static final int keyboardIsSaved=0x7f090143;
        public static final int keyboardLabel=0x7f0900ce;
        public static final int keyboardSettingsTitle=0x7f0900db;
        public static final int keyboardStyleDialogTitle=0x7f0900e3;
        public static final int keyboardStyleSummary=0x7f0900e2;
        public static final int keyboardStyleTitle=0x7f0900e1;
        public static final int label_done_key=0x7f090114;
        public static final int label_go_key=0x7f090110;
        public static final int label_next_key=0x7f090111;
        public static final int label_send_key=0x7f090113;
        public static final int liteLimitMessage=0x7f0900ac;
        public static final int loading_new=0x7f09005b;
        public static final int manageAbbrTitle=0x7f090120;
        public static final int manageUserAbbr=0x7f09011e;
        public static final int manageUserAbbrSummary=0x7f09011f;
        public static final int menuBuy=0x7f090090;
        public static final int menuDelete=0x7f0900b3;
        public static final int menuEdit=0x7f0900b2;
        public static final int menuGetFree=0x7f0900f8;
        public static final int menuHelp=0x7f09008f;
        public static final int menuHideNotificationPanel=0x7f09007e;
        public static final int menuNewText=0x7f0900ae;
        public static final int menuPro=0x7f09011a;
        public static final int menuSettings=0x7f09008e;
        public static final int menuShowClipboard=0x7f09007a;
        public static final int menuShowNotificationPanel=0x7f09007d;
        public static final int monospaceCheckboxField=0x7f0900be;
        public static final int msg_default_contents=0x7f09000a;
        public static final int msg_default_format=0x7f09000b;
        public static final int msg_default_meta=0x7f09000c;
        public static final int msg_default_mms_subject=0x7f09000d;
        public static final int msg_default_status=0x7f09000e;
        public static final int msg_default_time=0x7f09000f;
        public static final int msg_default_type=0x7f090010;
        public static final int networkError=0x7f09009d;
        public static final int networkErrorMessage=0x7f09010f;
        public static final int networkErrorTitlte=0x7f09010e;
        public static final int newCategory=0x7f0900cb;
        public static final int newCategoryDescription=0x7f0900cc;
        public static final int noItDoesntWorkButton=0x7f0900d5;
        public static final int no_items=0x7f090057;
        public static final int okButton=0x7f0900b8;
        public static final int openGetJar=0x7f090101;
        public static final int openSettingsButton=0x7f0900d3;
        public static final int paidObjectMessage=0x7f09014c;
        public static final int paidObjectTitle=0x7f09014b;
        public static final int paymentDoneBeginMessage=0x7f090097;
        public static final int paymentDoneEndMessage=0x7f090098;
        public static final int pick=0x7f090058;
        public static final int popupS1Message=0x7f0900e0;
        public static final int popupS1Title=0x7f0900df;
        public static final int press_color_to_apply=0x7f090069;
        public static final int progressDefaultTitle=0x7f090051;
        public static final int progressDialogSavingText=0x7f0900b4;
        public static final int progressDialogSavingTitle=0x7f0900b5;
        public static final int progressDialogUnzipText=0x7f0900bc;
        public static final int progressDialogUnzipTitle=0x7f0900bd;
        public static final int rememberLastCrazyFontCheckboxSummary=0x7f0900f7;
        public static final int rememberLastCrazyFontCheckboxTitle=0x7f0900f6;
        public static final int result_address_book=0x7f090011;
        public static final int result_calendar=0x7f090012;
        public static final int result_email_address=0x7f090013;
        public static final int result_geo=0x7f090014;
        public static final int result_isbn=0x7f090015;
        public static final int result_product=0x7f090016;
        public static final int result_sms=0x7f090017;
        public static final int result_tel=0x7f090018;
        public static final int result_text=0x7f090019;
        public static final int result_uri=0x7f09001a;
        public static final int result_wifi=0x7f09001b;
        public static final int runImageApplicationHelperTitle=0x7f090072;
        public static final int sGalleryUploadDialogAmonym=0x7f09006d;
        public static final int sGalleryUploadDialogFb=0x7f09006c;
        public static final int sGalleryUploadDialogTitle=0x7f09006b;
        public static final int selectCategoryTitle=0x7f090086;
        public static final int selectPictureTitle=0x7f090087;
        public static final int settingsTitle=0x7f0900ab;
        public static final int shareButton=0x7f09013a;
        public static final int shareQRText=0x7f09013e;
        public static final int showDisclaimerMenu=0x7f090092;
        public static final int showEmojiWarningMessage=0x7f0900bb;
        public static final int showEmojiWarningTitle=0x7f0900ba;
        public static final int showOnGoingNotificationCheckboxTitle=0x7f090084;
        public static final int showSuggestionPanelCheckboxTitle=0x7f090105;
        public static final int skipActivatioButton=0x7f0900d8;
        public static final int smallTabLabel=0x7f0900c1;
        public static final int smsLengthDialogTitle=0x7f0900a5;
        public static final int smsLengthSummary=0x7f0900a4;
        public static final int smsLengthTitle=0x7f0900a3;
        public static final int smsTabLabel=0x7f0900c4;
        public static final int stepByStepButton=0x7f0900cf;
        public static final int store_picture_message=0x7f090021;
        public static final int store_picture_title=0x7f090020;
        public static final int switchButtonPopupMessage=0x7f0900f0;
        public static final int switchButtonPopupTitle=0x7f0900ef;
        public static final int sym_keyboard_search=0x7f090112;
        public static final int systemKeyColorFilterSummary=0x7f090135;
        public static final int systemKeyColorFilterTitle=0x7f090134;
        public static final int systemKeyTextColorSummary=0x7f090133;
        public static final int systemKeyTextColorTitle=0x7f090132;
        public static final int tArtWelcomeText=0x7f090088;
        public static final int tArtWelcomeText2=0x7f090089;
        public static final int tArtWelcomeText2Pro=0x7f0900ec;
        public static final int tArtWelcomeTextPro=0x7f0900eb;
        public static final int tapAnywhereToClose=0x7f090082;
        public static final int task_cancelled=0x7f090055;
        public static final int task_completed=0x7f090056;
        public static final int task_starting=0x7f090054;
        public static final int task_working=0x7f090053;
        public static final int textArtField=0x7f0900b1;
        public static final int textEditorTitle=0x7f0900af;
        public static final int textNameField=0x7f0900b0;
        public static final int textPopupTitle=0x7f090085;
        public static final int textSettings=0x7f09009f;
        public static final int upgrade_user_auth_title=0x7f09006a;
        public static final int useColorsButton=0x7f09013c;
        public static final int useCustomColorsCheckboxSummary=0x7f09012b;
        public static final int useCustomColorsCheckboxTitle=0x7f09012a;
        public static final int useCustomKeyboardButton=0x7f090142;
        public static final int useRoundKeyboardCheckboxSummary=0x7f09014e;
        public static final int useRoundKeyboardCheckboxTitle=0x7f09014d;
        public static final int vibrateOnKeypressCheckboxTitle=0x7f0900da;
        public static final int video_err=0x7f09005c;
        public static final int voice_input_not_installed_action_do_not_install=0x7f090149;
        public static final int voice_input_not_installed_action_install=0x7f090148;
        public static final int voice_input_not_installed_text=0x7f090147;
        public static final int voice_input_not_installed_title=0x7f090146;
        public static final int voice_input_not_support_in_this_os_version=0x7f090145;
        public static final int voice_input_not_voice_pack_in_market=0x7f09014a;
        public static final int wallet_buy_button_place_holder=0x7f09004b;
        public static final int welcomeActivityTitle=0x7f09008b;
        public static final int welcomeScreenDoneButton=0x7f09008a;
        public static final int whatsNewActivityTitle=0x7f0900e6;
        public static final int whatsNewOption=0x7f0900e8;
        public static final int whatsNewText=0x7f0900e7;
        public static final int wifi_changing_network=0x7f09001c;
        public static final int wifi_ssid_label=0x7f09001d;
        public static final int wifi_type_label=0x7f09001e;
        public static final int wrongCodeMessage=0x7f090067;
        public static final int wrongCodeTitle=0x7f090065;
        public static final int wrongCustomKeyboardQRCode=0x7f090144;
        public static final int wrongQRCode=0x7f09013b;
        public static final int yesItWorksButton=0x7f0900d4;
    }
    public static final class style {
        public static final int AppTheme=0x7f0a0013;
        public static final int TabAppTheme=0x7f0a0010;
        public static final int TabTextAppTheme=0x7f0a0011;
        public static final int TabWidgetAppTheme=0x7f0a0012;
        public static final int Theme_IAPTheme=0x7f0a0000;
        public static final int UITableView=0x7f0a0006;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f0a0003;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f0a0002;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f0a0001;
        public static final int WalletFragmentDefaultStyle=0x7f0a0004;
        public static final int baseDialogTheme=0x7f0a0005;
        public static final int content_page_large_count_text=0x7f0a000f;
        public static final int content_page_large_text=0x7f0a000d;
        public static final int content_page_small_text=0x7f0a000e;
        public static final int list_container=0x7f0a0007;
        public static final int list_item_bottom=0x7f0a000a;
        public static final int list_item_chevron=0x7f0a000c;
        public static final int list_item_middle=0x7f0a0009;
        public static final int list_item_single=0x7f0a000b;
        public static final int list_item_top=0x7f0a0008;
    }
    public static final class styleable {
        /** Ads
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a CustomWalletTheme.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CustomWalletTheme_windowTransitionStyle com.lanleria.textart.pro:windowTransitionStyle}</code></td><td></td></tr>
           </table>
           @see #CustomWalletTheme_windowTransitionStyle
         */
        public static final int[] CustomWalletTheme={
            0x7f010025
        };
        public static final int CustomWalletTheme_windowTransitionStyle=0;
        /** Attributes that can be used with a DefaultKeyboard.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #DefaultKeyboard_horizontalGap com.lanleria.textart.pro:horizontalGap}</code></td><td>Horizontal gap default for all rows</td></tr>
           <tr><td><code>{@link #DefaultKeyboard_keyHeight com.lanleria.textart.pro:keyHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #DefaultKeyboard_keyWidth com.lanleria.textart.pro:keyWidth}</code></td><td>Default key width</td></tr>
           <tr><td><code>{@link #DefaultKeyboard_verticalGap com.lanleria.textart.pro:verticalGap}</code></td><td>Default vertical gap between rows of keys</td></tr>
           </table>
           @see #DefaultKeyboard_horizontalGap
           @see #DefaultKeyboard_keyHeight
           @see #DefaultKeyboard_keyWidth
           @see #DefaultKeyboard_verticalGap
         */
        public static final int[] DefaultKeyboard={
            0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045
        };
        public static final int DefaultKeyboard_horizontalGap=2;
        public static final int DefaultKeyboard_keyHeight=1;
        public static final int DefaultKeyboard_keyWidth=0;
        public static final int DefaultKeyboard_verticalGap=3;
        /** Attributes that can be used with a LatinKeyboardView.
          <p>Includes the following attributes:</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Attribute</th><th>Description</th></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_background android:background}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_keyBackground android:keyBackground}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_keyTextColor android:keyTextColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_keyTextSize android:keyTextSize}</code></td><td>Size of text in a key</td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_labelTextSize android:labelTextSize}</code></td><td>Size of label in a key</td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_paddingBottom android:paddingBottom}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_paddingLeft android:paddingLeft}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_paddingRight android:paddingRight}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_paddingTop android:paddingTop}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_shadowColor android:shadowColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_android_shadowRadius android:shadowRadius}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_backgroundDimAmount com.lanleria.textart.pro:backgroundDimAmount}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyboardViewStyle com.lanleria.textart.pro:keyboardViewStyle}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyHorizontalGap com.lanleria.textart.pro:keyHorizontalGap}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyHysteresisDistance com.lanleria.textart.pro:keyHysteresisDistance}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyLargeHeight com.lanleria.textart.pro:keyLargeHeight}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyNormalHeight com.lanleria.textart.pro:keyNormalHeight}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyPreviewBackground com.lanleria.textart.pro:keyPreviewBackground}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyPreviewLabelTextSize com.lanleria.textart.pro:keyPreviewLabelTextSize}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyPreviewOffset com.lanleria.textart.pro:keyPreviewOffset}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyPreviewTextColor com.lanleria.textart.pro:keyPreviewTextColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyPreviewTextSize com.lanleria.textart.pro:keyPreviewTextSize}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keySmallHeight com.lanleria.textart.pro:keySmallHeight}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyTextStyle com.lanleria.textart.pro:keyTextStyle}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_keyVerticalGap com.lanleria.textart.pro:keyVerticalGap}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionBackgroundImage com.lanleria.textart.pro:suggestionBackgroundImage}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionDividerImage com.lanleria.textart.pro:suggestionDividerImage}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionNormalTextColor com.lanleria.textart.pro:suggestionNormalTextColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionOthersTextColor com.lanleria.textart.pro:suggestionOthersTextColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionRecommendedTextColor com.lanleria.textart.pro:suggestionRecommendedTextColor}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionStripHeight com.lanleria.textart.pro:suggestionStripHeight}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_suggestionTextSize com.lanleria.textart.pro:suggestionTextSize}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_symbolColorScheme com.lanleria.textart.pro:symbolColorScheme}</code></td><td></td></tr>
          <tr><td><code>{@link #LatinKeyboardView_verticalCorrection com.lanleria.textart.pro:verticalCorrection}</code></td><td></td></tr>
          </table>
          @see #LatinKeyboardView_android_background
          @see #LatinKeyboardView_android_keyBackground
          @see #LatinKeyboardView_android_keyTextColor
          @see #LatinKeyboardView_android_keyTextSize
          @see #LatinKeyboardView_android_labelTextSize
          @see #LatinKeyboardView_android_paddingBottom
          @see #LatinKeyboardView_android_paddingLeft
          @see #LatinKeyboardView_android_paddingRight
          @see #LatinKeyboardView_android_paddingTop
          @see #LatinKeyboardView_android_shadowColor
          @see #LatinKeyboardView_android_shadowRadius
          @see #LatinKeyboardView_backgroundDimAmount
          @see #LatinKeyboardView_keyboardViewStyle
          @see #LatinKeyboardView_keyHorizontalGap
          @see #LatinKeyboardView_keyHysteresisDistance
          @see #LatinKeyboardView_keyLargeHeight
          @see #LatinKeyboardView_keyNormalHeight
          @see #LatinKeyboardView_keyPreviewBackground
          @see #LatinKeyboardView_keyPreviewLabelTextSize
          @see #LatinKeyboardView_keyPreviewOffset
          @see #LatinKeyboardView_keyPreviewTextColor
          @see #LatinKeyboardView_keyPreviewTextSize
          @see #LatinKeyboardView_keySmallHeight
          @see #LatinKeyboardView_keyTextStyle
          @see #LatinKeyboardView_keyVerticalGap
          @see #LatinKeyboardView_suggestionBackgroundImage
          @see #LatinKeyboardView_suggestionDividerImage
          @see #LatinKeyboardView_suggestionNormalTextColor
          @see #LatinKeyboardView_suggestionOthersTextColor
          @see #LatinKeyboardView_suggestionRecommendedTextColor
          @see #LatinKeyboardView_suggestionStripHeight
          @see #LatinKeyboardView_suggestionTextSize
          @see #LatinKeyboardView_symbolColorScheme
          @see #LatinKeyboardView_verticalCorrection
         */
        public static final int[] LatinKeyboardView={
            0x010100d4, 0x010100d6, 0x010100d7, 0x010100d8,
            0x010100d9, 0x01010161, 0x01010164, 0x01010233,
            0x01010234, 0x01010235, 0x01010236, 0x7f01002b,
            0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
            0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
            0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037,
            0x7f010038, 0x7f010039, 0x7f01003a, 0x7f01003b,
            0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f,
            0x7f010040, 0x7f010041
        };
        public static final int LatinKeyboardView_android_background=0;
        public static final int LatinKeyboardView_android_keyBackground=7;
        public static final int LatinKeyboardView_android_keyTextColor=10;
        public static final int LatinKeyboardView_android_keyTextSize=8;
        public static final int LatinKeyboardView_android_labelTextSize=9;
        public static final int LatinKeyboardView_android_paddingBottom=4;
        public static final int LatinKeyboardView_android_paddingLeft=1;
        public static final int LatinKeyboardView_android_paddingRight=3;
        public static final int LatinKeyboardView_android_paddingTop=2;
        public static final int LatinKeyboardView_android_shadowColor=5;
        public static final int LatinKeyboardView_android_shadowRadius=6;
        public static final int LatinKeyboardView_backgroundDimAmount=24;
        public static final int LatinKeyboardView_keyHorizontalGap=15;
        public static final int LatinKeyboardView_keyHysteresisDistance=22;
        public static final int LatinKeyboardView_keyLargeHeight=14;
        public static final int LatinKeyboardView_keyNormalHeight=12;
        public static final int LatinKeyboardView_keyPreviewBackground=18;
        public static final int LatinKeyboardView_keyPreviewLabelTextSize=21;
        public static final int LatinKeyboardView_keyPreviewOffset=17;
        public static final int LatinKeyboardView_keyPreviewTextColor=20;
        public static final int LatinKeyboardView_keyPreviewTextSize=19;
        public static final int LatinKeyboardView_keySmallHeight=13;
        public static final int LatinKeyboardView_keyTextStyle=25;
        public static final int LatinKeyboardView_keyVerticalGap=16;
        public static final int LatinKeyboardView_keyboardViewStyle=11;
        public static final int LatinKeyboardView_suggestionBackgroundImage=31;
        public static final int LatinKeyboardView_suggestionDividerImage=32;
        public static final int LatinKeyboardView_suggestionNormalTextColor=27;
        public static final int LatinKeyboardView_suggestionOthersTextColor=29;
        public static final int LatinKeyboardView_suggestionRecommendedTextColor=28;
        public static final int LatinKeyboardView_suggestionStripHeight=33;
        public static final int LatinKeyboardView_suggestionTextSize=30;
        public static final int LatinKeyboardView_symbolColorScheme=26;
        public static final int LatinKeyboardView_verticalCorrection=23;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.lanleria.textart.pro:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.lanleria.textart.pro:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.lanleria.textart.pro:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] MapAttrs={
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_liteMode=6;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=7;
        public static final int MapAttrs_uiMapToolbar=15;
        public static final int MapAttrs_uiRotateGestures=8;
        public static final int MapAttrs_uiScrollGestures=9;
        public static final int MapAttrs_uiTiltGestures=10;
        public static final int MapAttrs_uiZoomControls=11;
        public static final int MapAttrs_uiZoomGestures=12;
        public static final int MapAttrs_useViewLifecycle=13;
        public static final int MapAttrs_zOrderOnTop=14;
        /** Attributes that can be used with a TabWidget.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TabWidget_divider com.lanleria.textart.pro:divider}</code></td><td></td></tr>
           <tr><td><code>{@link #TabWidget_tabLayout com.lanleria.textart.pro:tabLayout}</code></td><td></td></tr>
           <tr><td><code>{@link #TabWidget_tabStripEnabled com.lanleria.textart.pro:tabStripEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #TabWidget_tabStripLeft com.lanleria.textart.pro:tabStripLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #TabWidget_tabStripRight com.lanleria.textart.pro:tabStripRight}</code></td><td></td></tr>
           </table>
           @see #TabWidget_divider
           @see #TabWidget_tabLayout
           @see #TabWidget_tabStripEnabled
           @see #TabWidget_tabStripLeft
           @see #TabWidget_tabStripRight
         */
        public static final int[] TabWidget={
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
            0x7f01002a
        };
        public static final int TabWidget_divider=0;
        public static final int TabWidget_tabLayout=4;
        public static final int TabWidget_tabStripEnabled=1;
        public static final int TabWidget_tabStripLeft=2;
        public static final int TabWidget_tabStripRight=3;
        /** Attributes that can be used with a WalletFragmentOptions.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #WalletFragmentOptions_appTheme com.lanleria.textart.pro:appTheme}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentOptions_environment com.lanleria.textart.pro:environment}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentOptions_fragmentMode com.lanleria.textart.pro:fragmentMode}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentOptions_fragmentStyle com.lanleria.textart.pro:fragmentStyle}</code></td><td></td></tr>
           </table>
           @see #WalletFragmentOptions_appTheme
           @see #WalletFragmentOptions_environment
           @see #WalletFragmentOptions_fragmentMode
           @see #WalletFragmentOptions_fragmentStyle
         */
        public static final int[] WalletFragmentOptions={
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
        };
        public static final int WalletFragmentOptions_appTheme=0;
        public static final int WalletFragmentOptions_environment=1;
        public static final int WalletFragmentOptions_fragmentMode=3;
        public static final int WalletFragmentOptions_fragmentStyle=2;
        /** Attributes that can be used with a WalletFragmentStyle.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #WalletFragmentStyle_buyButtonAppearance com.lanleria.textart.pro:buyButtonAppearance}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_buyButtonHeight com.lanleria.textart.pro:buyButtonHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_buyButtonText com.lanleria.textart.pro:buyButtonText}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_buyButtonWidth com.lanleria.textart.pro:buyButtonWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsBackground com.lanleria.textart.pro:maskedWalletDetailsBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonBackground com.lanleria.textart.pro:maskedWalletDetailsButtonBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance com.lanleria.textart.pro:maskedWalletDetailsButtonTextAppearance}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance com.lanleria.textart.pro:maskedWalletDetailsHeaderTextAppearance}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoImageType com.lanleria.textart.pro:maskedWalletDetailsLogoImageType}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsLogoTextColor com.lanleria.textart.pro:maskedWalletDetailsLogoTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #WalletFragmentStyle_maskedWalletDetailsTextAppearance com.lanleria.textart.pro:maskedWalletDetailsTextAppearance}</code></td><td></td></tr>
           </table>
           @see #WalletFragmentStyle_buyButtonAppearance
           @see #WalletFragmentStyle_buyButtonHeight
           @see #WalletFragmentStyle_buyButtonText
           @see #WalletFragmentStyle_buyButtonWidth
           @see #WalletFragmentStyle_maskedWalletDetailsBackground
           @see #WalletFragmentStyle_maskedWalletDetailsButtonBackground
           @see #WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
           @see #WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
           @see #WalletFragmentStyle_maskedWalletDetailsLogoImageType
           @see #WalletFragmentStyle_maskedWalletDetailsLogoTextColor
           @see #WalletFragmentStyle_maskedWalletDetailsTextAppearance
         */
        public static final int[] WalletFragmentStyle={
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024
        };
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
        public static final int WalletFragmentStyle_buyButtonHeight=0;
        public static final int WalletFragmentStyle_buyButtonText=2;
        public static final int WalletFragmentStyle_buyButtonWidth=1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
    }
    public static final class xml {
        public static final int dictionaries=0x7f050000;
        public static final int e_end_level=0x7f050001;
        public static final int e_game=0x7f050002;
        public static final int e_n1=0x7f050003;
        public static final int e_n2=0x7f050004;
        public static final int e_n3=0x7f050005;
        public static final int e_n4=0x7f050006;
        public static final int e_n5=0x7f050007;
        public static final int e_n6=0x7f050008;
        public static final int e_o1=0x7f050009;
        public static final int e_o2=0x7f05000a;
        public static final int e_o3=0x7f05000b;
        public static final int e_o4=0x7f05000c;
        public static final int e_o5=0x7f05000d;
        public static final int e_o6=0x7f05000e;
        public static final int e_p1=0x7f05000f;
        public static final int e_p10=0x7f050010;
        public static final int e_p11=0x7f050011;
        public static final int e_p12=0x7f050012;
        public static final int e_p13=0x7f050013;
        public static final int e_p14=0x7f050014;
        public static final int e_p15=0x7f050015;
        public static final int e_p16=0x7f050016;
        public static final int e_p17=0x7f050017;
        public static final int e_p18=0x7f050018;
        public static final int e_p2=0x7f050019;
        public static final int e_p3=0x7f05001a;
        public static final int e_p4=0x7f05001b;
        public static final int e_p5=0x7f05001c;
        public static final int e_p6=0x7f05001d;
        public static final int e_p7=0x7f05001e;
        public static final int e_p8=0x7f05001f;
        public static final int e_p9=0x7f050020;
        public static final int e_pl1=0x7f050021;
        public static final int e_pl2=0x7f050022;
        public static final int e_pl3=0x7f050023;
        public static final int e_pl4=0x7f050024;
        public static final int e_s1=0x7f050025;
        public static final int e_s2=0x7f050026;
        public static final int e_s3=0x7f050027;
        public static final int e_s4=0x7f050028;
        public static final int e_s5=0x7f050029;
        public static final int e_s6=0x7f05002a;
        public static final int e_s7=0x7f05002b;
        public static final int emoji1=0x7f05002c;
        public static final int emoji2=0x7f05002d;
        public static final int emoji3=0x7f05002e;
        public static final int emoji4=0x7f05002f;
        public static final int emoji5=0x7f050030;
        public static final int i_keyboard_ar=0x7f050031;
        public static final int i_keyboard_by=0x7f050032;
        public static final int i_keyboard_de=0x7f050033;
        public static final int i_keyboard_es=0x7f050034;
        public static final int i_keyboard_fi=0x7f050035;
        public static final int i_keyboard_he=0x7f050036;
        public static final int i_keyboard_ru=0x7f050037;
        public static final int i_keyboard_ua=0x7f050038;
        public static final int keyboard_popup_keyboard=0x7f050039;
        public static final int method=0x7f05003a;
        public static final int numeric=0x7f05003b;
        public static final int popup_symbols=0x7f05003c;
        public static final int qwerty=0x7f05003d;
        public static final int qwerty_circle=0x7f05003e;
        public static final int qwerty_circle_shifted=0x7f05003f;
        public static final int qwerty_shifted=0x7f050040;
        public static final int settings=0x7f050041;
        public static final int sym1=0x7f050042;
        public static final int sym1_shift=0x7f050043;
        public static final int sym2=0x7f050044;
        public static final int sym2_shift=0x7f050045;
        public static final int sym3=0x7f050046;
        public static final int sym4=0x7f050047;
        public static final int sym5=0x7f050048;
        public static final int sym6=0x7f050049;
        public static final int sym7=0x7f05004a;
        public static final int symbols=0x7f05004b;
        public static final int symbols_shift=0x7f05004c;
        public static final int widget=0x7f05004d;
    }
}
