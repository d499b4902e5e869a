package com.syterel.com.migym.memberme;

public final class R {
    private R() {}

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class anim {
        public static int collapse_view_animation = 2131034136;
        public static int expand_view_animation = 2131034141;
        public static int fade_in = 2131034142;
        public static int fade_out = 2131034143;
        public static int hold = 2131034145;
        public static int popup_hide = 2131034159;
        public static int popup_show = 2131034160;
        public static int push_left_in = 2131034161;
        public static int push_left_out = 2131034162;
        public static int push_right_in = 2131034163;
        public static int rotate = 2131034164;
        public static int slide_in_from_bottom = 2131034165;
        public static int slide_in_from_top = 2131034166;
        public static int slide_left_in = 2131034167;
        public static int slide_left_out = 2131034168;
        public static int slide_out_to_bottom = 2131034169;
        public static int slide_out_to_top = 2131034170;
        public static int slide_right_in = 2131034171;
        public static int slide_right_out = 2131034172;

        private anim() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class animator {
        public static int tile_flip_down_in = 2130837538;
        public static int tile_flip_down_out = 2130837539;
        public static int tile_flip_up_in = 2130837540;
        public static int tile_flip_up_out = 2130837541;

        private animator() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class array {
        public static int default_screens_array = 2130903040;

        private array() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class attr {
        public static int ptrAdapterViewBackground = 2130969555;
        public static int ptrAnimationStyle = 2130969556;
        public static int ptrDrawable = 2130969557;
        public static int ptrDrawableBottom = 2130969558;
        public static int ptrDrawableEnd = 2130969559;
        public static int ptrDrawableStart = 2130969560;
        public static int ptrDrawableTop = 2130969561;
        public static int ptrHeaderBackground = 2130969562;
        public static int ptrHeaderSubTextColor = 2130969563;
        public static int ptrHeaderTextAppearance = 2130969564;
        public static int ptrHeaderTextColor = 2130969565;
        public static int ptrListViewExtrasEnabled = 2130969566;
        public static int ptrMode = 2130969567;
        public static int ptrOverScroll = 2130969568;
        public static int ptrRefreshableViewBackground = 2130969569;
        public static int ptrRotateDrawableWhilePulling = 2130969570;
        public static int ptrScrollingWhileRefreshingEnabled = 2130969571;
        public static int ptrShowIndicator = 2130969572;
        public static int ptrSubHeaderTextAppearance = 2130969573;

        private attr() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class color {
        public static int actionBarSplit = 2131099675;
        public static int black = 2131099682;
        public static int blue = 2131099683;
        public static int darkGrey = 2131099730;
        public static int default_header_color = 2131099731;
        public static int dialogBackgroundColor = 2131099770;
        public static int dialogButtonColor = 2131099771;
        public static int dialogFrameColor = 2131099772;
        public static int drawerDividerColor = 2131099777;
        public static int drawerRowColor = 2131099778;
        public static int drawerTextColor = 2131099779;
        public static int green = 2131099784;
        public static int grey = 2131099785;
        public static int lightGrey = 2131099788;
        public static int listViewFrame = 2131099789;
        public static int opaqueBackgroundColor = 2131100416;
        public static int pressed_color = 2131100418;
        public static int red = 2131100427;
        public static int reservation_grey = 2131100428;
        public static int rowBackgroundColor = 2131100431;
        public static int scheduleUpdateColor = 2131100432;
        public static int tabColor = 2131100443;
        public static int tabDark = 2131100444;
        public static int tabMedium = 2131100445;
        public static int tabTextColor = 2131100446;
        public static int tabTransparent = 2131100447;
        public static int titleColor = 2131100448;
        public static int transparent = 2131100451;
        public static int transparentBlack = 2131100452;
        public static int transparentWhite = 2131100453;
        public static int white = 2131100478;

        private color() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class dimen {
        public static int actionbar_left_margin = 2131165265;
        public static int actionbar_right_margin = 2131165266;
        public static int actionbar_subitem_height = 2131165267;
        public static int actionbar_subtitle_height = 2131165268;
        public static int activity_horizontal_margin = 2131165269;
        public static int activity_text_content = 2131165270;
        public static int activity_text_subtitle = 2131165271;
        public static int activity_text_title = 2131165272;
        public static int activity_vertical_margin = 2131165273;
        public static int body_large = 2131165275;
        public static int body_medium = 2131165276;
        public static int body_small = 2131165277;
        public static int button_height = 2131165280;
        public static int button_height_small = 2131165281;
        public static int content_large_vertical_margin = 2131165305;
        public static int content_side_margin = 2131165306;
        public static int default_divider_height = 2131165308;
        public static int default_divider_padding = 2131165309;
        public static int dialog_side_margin = 2131165358;
        public static int display_medium = 2131165361;
        public static int display_small = 2131165362;
        public static int edittext_filter_text_size = 2131165363;
        public static int edittext_height = 2131165364;
        public static int edittext_marginLeft = 2131165365;
        public static int edittext_marginRight = 2131165366;
        public static int edittext_padding = 2131165367;
        public static int edittext_text_size = 2131165368;
        public static int gymNameSize = 2131165372;
        public static int header_footer_left_right_padding = 2131165373;
        public static int header_footer_top_bottom_padding = 2131165374;
        public static int headline_large = 2131165375;
        public static int headline_medium = 2131165376;
        public static int headline_small = 2131165377;
        public static int indicator_corner_radius = 2131165385;
        public static int indicator_internal_padding = 2131165386;
        public static int indicator_right_padding = 2131165387;
        public static int label_large = 2131165391;
        public static int label_medium = 2131165392;
        public static int label_small = 2131165393;
        public static int list_item_small_text = 2131165394;
        public static int list_item_subtitle = 2131165395;
        public static int list_item_title = 2131165396;
        public static int margin_eight_from_web = 2131165759;
        public static int margin_eighteen_from_web = 2131165760;
        public static int margin_eighty_from_web = 2131165761;
        public static int margin_eleven_from_web = 2131165762;
        public static int margin_fifteen = 2131165763;
        public static int margin_fifteen_from_web = 2131165764;
        public static int margin_fifty_eight_from_web = 2131165765;
        public static int margin_fifty_five_from_web = 2131165766;
        public static int margin_fifty_four_from_web = 2131165767;
        public static int margin_fifty_from_web = 2131165768;
        public static int margin_fifty_nine_from_web = 2131165769;
        public static int margin_fifty_one_from_web = 2131165770;
        public static int margin_fifty_seven_from_web = 2131165771;
        public static int margin_fifty_six_from_web = 2131165772;
        public static int margin_fifty_three_from_web = 2131165773;
        public static int margin_fifty_two_from_web = 2131165774;
        public static int margin_five_from_web = 2131165775;
        public static int margin_four_from_web = 2131165776;
        public static int margin_fourteen_from_web = 2131165777;
        public static int margin_fourty_eight_from_web = 2131165778;
        public static int margin_fourty_five_from_web = 2131165779;
        public static int margin_fourty_four_from_web = 2131165780;
        public static int margin_fourty_from_web = 2131165781;
        public static int margin_fourty_nine_from_web = 2131165782;
        public static int margin_fourty_one_from_web = 2131165783;
        public static int margin_fourty_seven_from_web = 2131165784;
        public static int margin_fourty_six_from_web = 2131165785;
        public static int margin_fourty_three_from_web = 2131165786;
        public static int margin_fourty_two_from_web = 2131165787;
        public static int margin_nine_from_web = 2131165788;
        public static int margin_nineteen_from_web = 2131165789;
        public static int margin_one_from_web = 2131165790;
        public static int margin_seven_from_web = 2131165791;
        public static int margin_seventeen_from_web = 2131165792;
        public static int margin_seventy_eight_from_web = 2131165793;
        public static int margin_seventy_five_from_web = 2131165794;
        public static int margin_seventy_four_from_web = 2131165795;
        public static int margin_seventy_from_web = 2131165796;
        public static int margin_seventy_nine_from_web = 2131165797;
        public static int margin_seventy_one_from_web = 2131165798;
        public static int margin_seventy_seven_from_web = 2131165799;
        public static int margin_seventy_six_from_web = 2131165800;
        public static int margin_seventy_three_from_web = 2131165801;
        public static int margin_seventy_two_from_web = 2131165802;
        public static int margin_six_from_web = 2131165803;
        public static int margin_sixteen_from_web = 2131165804;
        public static int margin_sixty_eight_from_web = 2131165805;
        public static int margin_sixty_five_from_web = 2131165806;
        public static int margin_sixty_four_from_web = 2131165807;
        public static int margin_sixty_from_web = 2131165808;
        public static int margin_sixty_nine_from_web = 2131165809;
        public static int margin_sixty_one_from_web = 2131165810;
        public static int margin_sixty_seven_from_web = 2131165811;
        public static int margin_sixty_six_from_web = 2131165812;
        public static int margin_sixty_three_from_web = 2131165813;
        public static int margin_sixty_two_from_web = 2131165814;
        public static int margin_ten = 2131165815;
        public static int margin_ten_from_web = 2131165816;
        public static int margin_thirteen_from_web = 2131165817;
        public static int margin_thirty = 2131165818;
        public static int margin_thirty_eight_from_web = 2131165819;
        public static int margin_thirty_five_from_web = 2131165820;
        public static int margin_thirty_four_from_web = 2131165821;
        public static int margin_thirty_from_web = 2131165822;
        public static int margin_thirty_nine_from_web = 2131165823;
        public static int margin_thirty_one_from_web = 2131165824;
        public static int margin_thirty_seven_from_web = 2131165825;
        public static int margin_thirty_six_from_web = 2131165826;
        public static int margin_thirty_three_from_web = 2131165827;
        public static int margin_thirty_two_from_web = 2131165828;
        public static int margin_three_from_web = 2131165829;
        public static int margin_twelve_from_web = 2131165830;
        public static int margin_twenty_eight_from_web = 2131165831;
        public static int margin_twenty_five_from_web = 2131165832;
        public static int margin_twenty_four_from_web = 2131165833;
        public static int margin_twenty_from_web = 2131165834;
        public static int margin_twenty_nine_from_web = 2131165835;
        public static int margin_twenty_one_from_web = 2131165836;
        public static int margin_twenty_seven_from_web = 2131165837;
        public static int margin_twenty_six_from_web = 2131165838;
        public static int margin_twenty_three_from_web = 2131165839;
        public static int margin_twenty_two_from_web = 2131165840;
        public static int margin_two_from_web = 2131165841;
        public static int member_card_image_dimen = 2131165879;
        public static int myschedule_locations_list_item_height = 2131166076;
        public static int navigation_drawer_width = 2131166077;
        public static int padding_fifteen = 2131166093;
        public static int padding_ten = 2131166094;
        public static int padding_thirty = 2131166095;
        public static int page_margin = 2131166096;
        public static int popup_width = 2131166097;
        public static int purchase_field_top_margin = 2131166105;
        public static int purchase_label_top_margin = 2131166106;
        public static int purchase_side_margin = 2131166107;
        public static int purchase_top_margin = 2131166108;
        public static int sticky_headerview_height = 2131166109;
        public static int text_size_eight_from_web = 2131166114;
        public static int text_size_eighteen_from_web = 2131166115;
        public static int text_size_eleven_from_web = 2131166116;
        public static int text_size_fifteen_from_web = 2131166117;
        public static int text_size_fourteen_from_web = 2131166118;
        public static int text_size_nine_from_web = 2131166119;
        public static int text_size_nineteen_from_web = 2131166120;
        public static int text_size_seventeen_from_web = 2131166121;
        public static int text_size_sixteen_from_web = 2131166122;
        public static int text_size_ten_from_web = 2131166123;
        public static int text_size_thirteen_from_web = 2131166124;
        public static int text_size_thirty_from_web = 2131166125;
        public static int text_size_twelve_from_web = 2131166126;
        public static int text_size_twenty_eight_from_web = 2131166127;
        public static int text_size_twenty_five_from_web = 2131166128;
        public static int text_size_twenty_four_from_web = 2131166129;
        public static int text_size_twenty_from_web = 2131166130;
        public static int text_size_twenty_nine_from_web = 2131166131;
        public static int text_size_twenty_one_from_web = 2131166132;
        public static int text_size_twenty_seven_from_web = 2131166133;
        public static int text_size_twenty_six_from_web = 2131166134;
        public static int text_size_twenty_three_from_web = 2131166135;
        public static int text_size_twenty_two_from_web = 2131166136;
        public static int tile_caption_min_height = 2131166137;
        public static int tile_text_content = 2131166138;
        public static int tile_text_title = 2131166139;
        public static int titleTextSize = 2131166140;
        public static int title_large = 2131166141;
        public static int title_medium = 2131166142;
        public static int title_small = 2131166143;
        public static int toolbar_circle_padding = 2131166144;
        public static int toolbar_date_circle_dimen = 2131166145;
        public static int toolbar_day_select_height = 2131166146;
        public static int toolbar_favorite_day_select_height = 2131166147;
        public static int toolbar_height = 2131166148;
        public static int viewpager_margin_dimen = 2131166175;

        private dimen() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class drawable {
        public static int actionbar_tab_style_selected = 2131230839;
        public static int actionbar_tab_style_unselected = 2131230840;
        public static int actionbar_tabs_selector = 2131230841;
        public static int alert_close_icon = 2131230842;
        public static int bg_ring_profile_pic = 2131230845;
        public static int calendar_day_select_circle = 2131230854;
        public static int contact_computer = 2131230887;
        public static int contact_email = 2131230888;
        public static int contact_phone = 2131230889;
        public static int contact_us_facebook_icon = 2131230890;
        public static int contact_us_instagram_icon = 2131230891;
        public static int contact_us_twitter_icon = 2131230892;
        public static int contact_us_white_arrow = 2131230893;
        public static int contact_us_you_tube_icon = 2131230894;
        public static int custom_chrome_tab_back = 2131230895;
        public static int divider_drawable = 2131230901;
        public static int drawer_icon_black = 2131230902;
        public static int drawer_icon_white = 2131230903;
        public static int favorite_add_classes = 2131230904;
        public static int favorite_add_location = 2131230905;
        public static int favorite_set_location = 2131230906;
        public static int favorite_star_filled = 2131230907;
        public static int favorite_star_unfilled_depressed = 2131230908;
        public static int favorite_unfilled = 2131230909;
        public static int favorites_placeholder = 2131230910;
        public static int free_trial_main_bg = 2131230911;
        public static int g_button = 2131230912;
        public static int g_goal_create = 2131230913;
        public static int g_goal_create_down = 2131230914;
        public static int g_goal_create_selector = 2131230915;
        public static int generic_arrow_back = 2131230916;
        public static int generic_bg_with_white_border = 2131230917;
        public static int generic_border_bg = 2131230918;
        public static int generic_carret_left = 2131230919;
        public static int generic_chevron_right = 2131230920;
        public static int generic_favorite_location_pin = 2131230921;
        public static int generic_hamburger_icon_white = 2131230922;
        public static int generic_item_delete_icon = 2131230923;
        public static int generic_location_icon_filled_depressed = 2131230924;
        public static int generic_location_icon_filled_small = 2131230925;
        public static int generic_location_pin = 2131230926;
        public static int generic_map_icon = 2131230927;
        public static int generic_placeholder_barcode = 2131230928;
        public static int generic_placeholder_image_one_width = 2131230929;
        public static int generic_placeholder_image_three_width = 2131230930;
        public static int generic_placeholder_image_two_width = 2131230931;
        public static int generic_right_arrow_black = 2131230932;
        public static int generic_right_arrow_white = 2131230933;
        public static int generic_search_icon_white = 2131230934;
        public static int generic_share_icon = 2131230935;
        public static int generic_spinner_dropdown = 2131230936;
        public static int generic_textview_bg_with_white_stroke = 2131230937;
        public static int googlepay_button_background_image = 2131230940;
        public static int googlepay_button_background_image_focused = 2131230941;
        public static int googlepay_button_background_image_pressed = 2131230942;
        public static int googlepay_button_no_shadow_background_image = 2131230943;
        public static int googlepay_button_no_shadow_background_image_focused = 2131230944;
        public static int googlepay_button_no_shadow_background_image_pressed = 2131230945;
        public static int gradient_drawable = 2131230946;
        public static int home_tiles_icon_applink = 2131230947;
        public static int home_tiles_icon_article = 2131230948;
        public static int home_tiles_icon_bookit = 2131230949;
        public static int home_tiles_icon_contactus = 2131230950;
        public static int home_tiles_icon_facebook = 2131230951;
        public static int home_tiles_icon_favorites = 2131230952;
        public static int home_tiles_icon_feedback = 2131230953;
        public static int home_tiles_icon_freetrial = 2131230954;
        public static int home_tiles_icon_image = 2131230955;
        public static int home_tiles_icon_instagram = 2131230956;
        public static int home_tiles_icon_location = 2131230957;
        public static int home_tiles_icon_logo = 2131230958;
        public static int home_tiles_icon_member_card = 2131230959;
        public static int home_tiles_icon_my_account = 2131230960;
        public static int home_tiles_icon_news_info = 2131230961;
        public static int home_tiles_icon_notification = 2131230962;
        public static int home_tiles_icon_promotion = 2131230963;
        public static int home_tiles_icon_schedule = 2131230964;
        public static int home_tiles_icon_social_checkin = 2131230965;
        public static int home_tiles_icon_sso_weblink = 2131230966;
        public static int home_tiles_icon_twitter = 2131230967;
        public static int home_tiles_icon_weblink = 2131230968;
        public static int home_tiles_icon_youtube = 2131230969;
        public static int home_tiles_layout_main_bg = 2131230970;
        public static int ic_baseline_arrow_forward = 2131230973;
        public static int ic_corner_trending = 2131230982;
        public static int ic_delete_icon = 2131230983;
        public static int ic_edit_fill = 2131230984;
        public static int ic_logout = 2131230986;
        public static int ic_plus = 2131230994;
        public static int icon = 2131230996;
        public static int icon_instagram_share = 2131230997;
        public static int icon_profile_image_placeholder = 2131230998;
        public static int icon_twitter_share = 2131230999;
        public static int launch = 2131231000;
        public static int locations_map_icon = 2131231001;
        public static int logo = 2131231002;
        public static int map_info_window_contact_page = 2131231014;
        public static int map_info_window_generic = 2131231015;
        public static int member_card_camera_icon = 2131231026;
        public static int member_card_lock_icon = 2131231027;
        public static int member_card_of_circle = 2131231028;
        public static int migym_edit_text_bg_invalid = 2131231029;
        public static int migym_edit_text_bg_valid = 2131231030;
        public static int my_clubs_arrow = 2131231068;
        public static int nav_drawer_main_shadow_bg = 2131231069;
        public static int nav_drawer_menu_barcode_icon = 2131231070;
        public static int nav_drawer_menu_bookings_icon = 2131231071;
        public static int nav_drawer_menu_contactus_icon = 2131231072;
        public static int nav_drawer_menu_dashboard_icon = 2131231073;
        public static int nav_drawer_menu_favorites_icon = 2131231074;
        public static int nav_drawer_menu_feedback_icon = 2131231075;
        public static int nav_drawer_menu_freetrial_icon = 2131231076;
        public static int nav_drawer_menu_greenwood_perks = 2131231077;
        public static int nav_drawer_menu_location_icon = 2131231078;
        public static int nav_drawer_menu_news_icon = 2131231079;
        public static int nav_drawer_menu_notification_icon = 2131231080;
        public static int nav_drawer_menu_promotion_icon = 2131231081;
        public static int nav_drawer_menu_schedules_icon = 2131231082;
        public static int nav_drawer_menu_services_icon = 2131231083;
        public static int nav_drawer_menu_settings = 2131231084;
        public static int nav_drawer_menu_settings_gear = 2131231085;
        public static int nav_drawer_menu_youtube_icon = 2131231086;
        public static int news_info_close_icon = 2131231088;
        public static int password_reset_close = 2131231101;
        public static int placeholder_image_gallery = 2131231102;
        public static int placeholder_image_promotions = 2131231103;
        public static int promotions_navigate_back = 2131231105;
        public static int promotions_navigate_forward = 2131231106;
        public static int promotions_view_pager_dot_selected = 2131231107;
        public static int promotions_view_pager_dot_un_selected = 2131231108;
        public static int puch_notification_circle = 2131231109;
        public static int pull_to_refresh_arrow = 2131231110;
        public static int pull_to_refresh_default_ptr_flip = 2131231111;
        public static int pull_to_refresh_indicator_arrow = 2131231112;
        public static int pull_to_refresh_indicator_bg_bottom = 2131231113;
        public static int pull_to_refresh_indicator_bg_top = 2131231114;
        public static int pull_to_refresh_listview_arrow_down = 2131231115;
        public static int pull_to_refresh_progress_loader = 2131231116;
        public static int push_notification_icon = 2131231117;
        public static int push_notification_icon_small = 2131231118;
        public static int rect_edittext = 2131231119;
        public static int red_circle = 2131231120;
        public static int red_rectangle = 2131231121;
        public static int rounded_corner = 2131231122;
        public static int save_to_googlepay_button_content = 2131231123;
        public static int schedules_add_to_waitlist = 2131231124;
        public static int schedules_calendar_icon = 2131231125;
        public static int schedules_checked_icon = 2131231126;
        public static int schedules_childcare_indicator = 2131231127;
        public static int schedules_clock_icon = 2131231128;
        public static int schedules_exclamation = 2131231129;
        public static int schedules_paid_class = 2131231130;
        public static int schedules_paid_class_3x = 2131231131;
        public static int schedules_remove_from_waitlist = 2131231132;
        public static int schedules_time_filter_item_off = 2131231133;
        public static int schedules_time_filter_item_on = 2131231134;
        public static int schedules_time_filter_off = 2131231135;
        public static int schedules_time_filter_on = 2131231136;
        public static int search_edit_text = 2131231137;
        public static int search_screen_map_image = 2131231138;
        public static int settings_checked_icon = 2131231139;
        public static int spinner_border = 2131231140;
        public static int spinner_dropdown_bg = 2131231141;
        public static int tile_icon = 2131231143;
        public static int tile_icon_checkin_foursquare = 2131231144;
        public static int toolbar_back_arrow_black = 2131231145;
        public static int toolbar_back_arrow_white = 2131231146;
        public static int trial_pass_favourites_selector = 2131231149;

        private drawable() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class font {
        public static int comic_sans_regular = 2131296256;
        public static int migym_black = 2131296257;
        public static int migym_bold_font = 2131296258;
        public static int migym_condensed_bold = 2131296259;
        public static int migym_condensed_font = 2131296260;
        public static int migym_font = 2131296261;
        public static int migym_light_font = 2131296262;
        public static int migym_medium_font = 2131296263;

        private font() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class id {
        public static int List = 2131361797;
        public static int activity_login_enabled_barcode_main_layout = 2131361864;
        public static int activity_login_enabled_barcode_network_offline_layout = 2131361865;
        public static int activity_news_network_offline_alert = 2131361866;
        public static int add_bar_code_button = 2131361868;
        public static int add_button = 2131361869;
        public static int add_classes_bottom_divider = 2131361870;
        public static int add_classes_imageview = 2131361871;
        public static int add_classes_layout = 2131361872;
        public static int add_classes_right_arrow = 2131361873;
        public static int add_classes_top_divider = 2131361874;
        public static int add_instructor_right_arrow = 2131361875;
        public static int add_instructors_bottom_divider = 2131361876;
        public static int add_instructors_imageview = 2131361877;
        public static int add_instructors_layout = 2131361878;
        public static int add_instructors_top_divider = 2131361879;
        public static int add_locations_bottom_divider = 2131361880;
        public static int add_locations_imageview = 2131361881;
        public static int add_locations_layout = 2131361882;
        public static int add_locations_mainlayout = 2131361883;
        public static int add_locations_right_arrow = 2131361884;
        public static int add_locations_top_divider = 2131361885;
        public static int add_to_calendar_button = 2131361886;
        public static int add_to_calendar_button_image = 2131361887;
        public static int add_to_calendar_button_text = 2131361888;
        public static int address = 2131361889;
        public static int address_layout = 2131361890;
        public static int address_text_overlay = 2131361891;
        public static int alert_close_imageview = 2131361895;
        public static int alert_close_layout = 2131361896;
        public static int alert_got_it_text = 2131361897;
        public static int alert_main_layout = 2131361898;
        public static int alert_text = 2131361899;
        public static int alert_toolbar = 2131361900;
        public static int alert_view = 2131361901;
        public static int alert_window = 2131361902;
        public static int android_pay_button = 2131361908;
        public static int announcement_viewpager = 2131361915;
        public static int app_bar_layout = 2131361918;
        public static int appbar_layout = 2131361919;
        public static int article_blank_text = 2131361921;
        public static int article_down_icon = 2131361922;
        public static int article_title_text = 2131361923;
        public static int articles_activity_main_layout = 2131361924;
        public static int articles_activity_network_offline_alert = 2131361925;
        public static int articles_main_layout = 2131361926;
        public static int articles_parent_layout = 2131361927;
        public static int articles_placeholder_frame = 2131361928;
        public static int articles_progressbar = 2131361929;
        public static int articles_recycler_view = 2131361930;
        public static int articles_textview_placeholder = 2131361931;
        public static int aux_layout = 2131361938;
        public static int bar_code_text = 2131361939;
        public static int bar_code_text_name = 2131361940;
        public static int barcode_current_page_number = 2131361941;
        public static int barcode_layout = 2131361942;
        public static int barcode_max_page_number = 2131361943;
        public static int barcode_of_text = 2131361944;
        public static int barcode_progressbar = 2131361945;
        public static int barcode_text = 2131361946;
        public static int barcode_text_layout = 2131361947;
        public static int barcode_text_name = 2131361948;
        public static int barcode_top_layout = 2131361949;
        public static int barcode_viewpager = 2131361950;
        public static int blank_layout = 2131361956;
        public static int blank_tile_layout = 2131361957;
        public static int book_it_content_layout = 2131361959;
        public static int book_it_page_network_offline_alert = 2131361960;
        public static int book_it_page_placeholder_frame = 2131361961;
        public static int book_it_page_textview_placeholder = 2131361962;
        public static int book_it_top_layout = 2131361963;
        public static int booking_confirmed_text = 2131361965;
        public static int booking_done_button = 2131361966;
        public static int booking_fragment_alert_layout = 2131361967;
        public static int booking_fragment_network_offline_alert = 2131361968;
        public static int booking_recycler_view = 2131361969;
        public static int booking_success_header_text_view = 2131361970;
        public static int booking_success_network_offline_alert = 2131361971;
        public static int booking_success_page_class_name = 2131361972;
        public static int booking_success_spots_remain = 2131361973;
        public static int booking_success_top_layout = 2131361974;
        public static int bottom_layout_login = 2131361977;
        public static int bottom_sheet_recycler_view = 2131361978;
        public static int bottom_sheet_title_text_view = 2131361979;
        public static int btn_app_rater = 2131361990;
        public static int btn_ask_later = 2131361991;
        public static int btn_contact_us = 2131361992;
        public static int btn_mindbody_class_desc_goback = 2131361993;
        public static int btn_purchase_complete_share = 2131361994;
        public static int btn_purchase_message_cancel = 2131361995;
        public static int btn_purchase_message_website = 2131361996;
        public static int btn_reserve_web_cancel = 2131361997;
        public static int btn_reserve_web_done = 2131361998;
        public static int btn_tile_dialog_web_cancel = 2131361999;
        public static int btn_tile_dialog_web_done = 2131362000;
        public static int button_add_to_calendar = 2131362003;
        public static int button_add_to_calendar_image = 2131362004;
        public static int button_add_to_calendar_text = 2131362005;
        public static int button_add_to_waitlist = 2131362006;
        public static int button_add_to_waitlist_image = 2131362007;
        public static int button_add_to_waitlist_text = 2131362008;
        public static int button_book_it = 2131362009;
        public static int button_book_it_image = 2131362010;
        public static int button_book_it_text = 2131362011;
        public static int button_cancel_booking = 2131362012;
        public static int button_cancel_booking_text = 2131362013;
        public static int button_contact_for_details = 2131362014;
        public static int button_delete = 2131362015;
        public static int button_delete_text = 2131362016;
        public static int button_done = 2131362017;
        public static int button_done_text = 2131362018;
        public static int button_edit_text = 2131362019;
        public static int button_login = 2131362020;
        public static int button_login_text = 2131362021;
        public static int button_more_info = 2131362022;
        public static int button_no_packages_remain_text = 2131362023;
        public static int button_no_packages_remaining = 2131362024;
        public static int button_remove_from_waitlist = 2131362025;
        public static int button_remove_from_waitlist_image = 2131362026;
        public static int button_remove_from_waitlist_text = 2131362027;
        public static int button_tap_to_call = 2131362028;
        public static int button_terms_and_conditions = 2131362029;
        public static int button_update = 2131362030;
        public static int calendar_layout_book_it_text = 2131362036;
        public static int calendar_layout_booked_image_view = 2131362037;
        public static int calendar_layout_event_status = 2131362038;
        public static int calendar_layout_image_view = 2131362039;
        public static int cancel = 2131362041;
        public static int cancel_button = 2131362043;
        public static int captions_layout = 2131362044;
        public static int card_view_toast = 2131362045;
        public static int category_name = 2131362047;
        public static int chain_search_recycler_view = 2131362055;
        public static int chain_search_screen_locations_search = 2131362056;
        public static int chain_search_screen_main_layout = 2131362057;
        public static int chain_search_screen_placeholder_textview = 2131362058;
        public static int chain_search_screen_refresh_image = 2131362059;
        public static int change_password_textview = 2131362061;
        public static int change_username_textview = 2131362062;
        public static int check_in_multiple_button = 2131362063;
        public static int checkbox_consent = 2131362065;
        public static int childcare_indicator_details = 2131362067;
        public static int childcare_indicator_layout = 2131362068;
        public static int childcare_indicator_text = 2131362069;
        public static int city_state = 2131362072;
        public static int class_deatils_layout_top_layout = 2131362073;
        public static int class_deatils_top_layout = 2131362074;
        public static int class_details_network_offline_alert = 2131362075;
        public static int classes_recycler_view = 2131362076;
        public static int coming_soon_layout_frame = 2131362089;
        public static int contactLayout = 2131362094;
        public static int contactUsTopRow = 2131362095;
        public static int contactUs_scroll = 2131362096;
        public static int contact_email_layout = 2131362097;
        public static int contact_info_details_layout = 2131362098;
        public static int contact_map_view_progress = 2131362099;
        public static int contact_section_header = 2131362100;
        public static int contact_telephone_layout = 2131362101;
        public static int contact_us_activity_network_offline_alert = 2131362102;
        public static int contact_web_layout = 2131362103;
        public static int contactus_layout = 2131362104;
        public static int container_layout = 2131362106;
        public static int content_frame = 2131362109;
        public static int content_tile_background_image = 2131362110;
        public static int content_tile_bottom_caption = 2131362111;
        public static int content_tile_icon = 2131362112;
        public static int content_tile_main_layout = 2131362113;
        public static int content_tile_middle_caption = 2131362114;
        public static int content_tile_top_caption = 2131362115;
        public static int coordinatorLayout = 2131362119;
        public static int coordinator_layout = 2131362120;
        public static int count = 2131362122;
        public static int create_bar_code_instructions = 2131362125;
        public static int create_bar_code_page_network_offline_alert = 2131362126;
        public static int custom_chrome_tab_swipe_to_refresh = 2131362130;
        public static int custom_chrome_tab_web_view = 2131362131;
        public static int custom_tab_text_view = 2131362132;
        public static int customtab_mainlayout = 2131362133;
        public static int date_text_view_friday = 2131362137;
        public static int date_text_view_monday = 2131362138;
        public static int date_text_view_saturday = 2131362139;
        public static int date_text_view_sunday = 2131362140;
        public static int date_text_view_thursday = 2131362141;
        public static int date_text_view_tuesday = 2131362142;
        public static int date_text_view_wednesday = 2131362143;
        public static int day_Select_viewpager_layout = 2131362144;
        public static int day_select_pager = 2131362145;
        public static int default_header = 2131362150;
        public static int default_header_layout_scrollview = 2131362151;
        public static int default_screen_network_offline_alert = 2131362152;
        public static int default_screen_recycler_view = 2131362153;
        public static int desktop_icon = 2131362161;
        public static int dialog_promotion_share_button_panel = 2131362163;
        public static int dialog_promotion_share_cancel_button = 2131362164;
        public static int dialog_promotion_share_continue_button = 2131362165;
        public static int dialog_promotion_share_field = 2131362166;
        public static int dialog_promotion_share_image = 2131362167;
        public static int dialog_promotion_share_title = 2131362168;
        public static int display_month = 2131362177;
        public static int distance = 2131362178;
        public static int dots_layout = 2131362181;
        public static int drawer_icon = 2131362190;
        public static int drawer_layout = 2131362191;
        public static int drawer_main_layout = 2131362192;
        public static int drawer_text = 2131362193;
        public static int editLayout = 2131362200;
        public static int edit_button = 2131362201;
        public static int edit_password = 2131362202;
        public static int edit_text_email = 2131362204;
        public static int edit_text_first_name = 2131362205;
        public static int edit_text_last_name = 2131362206;
        public static int edit_text_phone_number = 2131362207;
        public static int edit_username = 2131362208;
        public static int email_icon = 2131362210;
        public static int email_section_header = 2131362211;
        public static int email_text = 2131362212;
        public static int event_childcare_indicator_image_view = 2131362219;
        public static int event_date_and_time = 2131362220;
        public static int event_date_header_text_view = 2131362221;
        public static int event_date_text_view = 2131362222;
        public static int event_day_of_week_header_text_view = 2131362223;
        public static int event_dot_friday = 2131362224;
        public static int event_dot_monday = 2131362225;
        public static int event_dot_saturday = 2131362226;
        public static int event_dot_sunday = 2131362227;
        public static int event_dot_thursday = 2131362228;
        public static int event_dot_tuesday = 2131362229;
        public static int event_dot_wednesday = 2131362230;
        public static int event_duration_text_view = 2131362231;
        public static int event_exclamation_image_view = 2131362232;
        public static int event_location_text = 2131362233;
        public static int event_location_text_view = 2131362234;
        public static int event_name_text_view = 2131362235;
        public static int event_price_indicator_image_view = 2131362236;
        public static int event_time_text_view = 2131362237;
        public static int expanded_indicator_textView = 2131362240;
        public static int expanded_indicator_text_view = 2131362241;
        public static int facebook_image = 2131362243;
        public static int favorite_event_list_banner = 2131362245;
        public static int favorite_event_list_network_offline_alert = 2131362246;
        public static int favorite_event_list_recycler_view = 2131362247;
        public static int favorite_listview_star = 2131362248;
        public static int favorite_locations_item_address = 2131362249;
        public static int favorite_locations_item_distance = 2131362250;
        public static int favorite_locations_item_image = 2131362251;
        public static int favorite_locations_item_name = 2131362252;
        public static int favorite_locations_star_image = 2131362253;
        public static int favorite_placeholder_text = 2131362254;
        public static int favorite_selection_fragment_recycler_view = 2131362255;
        public static int favorites_frame = 2131362256;
        public static int feedback_activityRoot = 2131362257;
        public static int feedback_activity_network_offline = 2131362258;
        public static int feedback_flow_dialog = 2131362259;
        public static int feedback_header = 2131362260;
        public static int feedback_instructions = 2131362261;
        public static int feedback_text = 2131362262;
        public static int feedback_top_layout = 2131362263;
        public static int fl_inner = 2131362274;
        public static int floating_sub_title = 2131362277;
        public static int floating_title = 2131362278;
        public static int follow_text = 2131362279;
        public static int fragment_frame = 2131362282;
        public static int frame = 2131362283;
        public static int free_trial_pass_progress_bar = 2131362284;
        public static int gallery_tile_view_pager = 2131362287;
        public static int google_map_container = 2131362293;
        public static int google_map_layout = 2131362294;
        public static int google_map_layout_container = 2131362295;
        public static int gridview = 2131362302;
        public static int group_membership_details_number = 2131362304;
        public static int group_membership_details_status = 2131362305;
        public static int group_membership_details_type = 2131362306;
        public static int group_personal_details_dob = 2131362307;
        public static int group_personal_details_email = 2131362308;
        public static int group_personal_details_gender = 2131362309;
        public static int group_personal_details_name = 2131362310;
        public static int guid_start = 2131362313;
        public static int guideline_top_editable = 2131362314;
        public static int gym_name = 2131362315;
        public static int home_activity = 2131362322;
        public static int home_activity_network_offline_alert = 2131362323;
        public static int home_screen_image_tile_main_layout = 2131362324;
        public static int home_screen_scroll = 2131362325;
        public static int hours = 2131362328;
        public static int hours_icon = 2131362329;
        public static int hours_layout = 2131362330;
        public static int hours_section_header = 2131362331;
        public static int icon_row = 2131362337;
        public static int imageSlide = 2131362342;
        public static int imageView = 2131362343;
        public static int image_barcode_view = 2131362344;
        public static int image_view_check_icon = 2131362345;
        public static int image_view_favorite_class_indicator = 2131362346;
        public static int image_view_favorite_instructor_indicator = 2131362347;
        public static int image_view_instructor_bio_image = 2131362348;
        public static int image_view_location_icon = 2131362349;
        public static int image_view_logo = 2131362350;
        public static int image_view_paid_class_indicator = 2131362351;
        public static int imageview_delete = 2131362352;
        public static int imageview_promotions = 2131362353;
        public static int imageview_share_media_icon = 2131362354;
        public static int indicator_layout = 2131362358;
        public static int instagram_image = 2131362361;
        public static int instructor_header_textView = 2131362362;
        public static int instructor_header_text_view = 2131362363;
        public static int instructor_name_text_view = 2131362364;
        public static int instructors_recycler_view = 2131362365;
        public static int iv_close = 2131362370;
        public static int iv_ribbon = 2131362371;
        public static int iv_user_profile_image = 2131362372;
        public static int launch_imageview = 2131362376;
        public static int layout_action_buttons = 2131362378;
        public static int layout_bottom_class_description = 2131362379;
        public static int layout_category_cell = 2131362380;
        public static int layout_container = 2131362381;
        public static int layout_logout = 2131362382;
        public static int layout_notification = 2131362383;
        public static int layout_primary_book_buttons = 2131362384;
        public static int layout_privacy = 2131362385;
        public static int layout_reserve_web_bottom = 2131362386;
        public static int layout_schedule_main = 2131362387;
        public static int layout_scrollview = 2131362388;
        public static int layout_send_feedback = 2131362389;
        public static int layout_top_description = 2131362390;
        public static int left_guideline = 2131362393;
        public static int linear_layout_free_trialpass = 2131362399;
        public static int linear_layout_location_main_layout = 2131362400;
        public static int linear_layout_select_layout = 2131362401;
        public static int list_contact_list = 2131362403;
        public static int list_item_single_label = 2131362405;
        public static int loading_progress = 2131362406;
        public static int loading_progressbar = 2131362407;
        public static int location_activity_offline_alert = 2131362409;
        public static int location_activity_screen_frame_layout = 2131362410;
        public static int location_activity_text_frame = 2131362411;
        public static int location_direction_icon = 2131362412;
        public static int location_directions = 2131362413;
        public static int location_directions_layout = 2131362414;
        public static int location_divider_view = 2131362415;
        public static int location_icon = 2131362416;
        public static int location_name = 2131362417;
        public static int location_time_filter_layout = 2131362418;
        public static int locations_activity_main_layout = 2131362419;
        public static int locations_activity_map_layout = 2131362420;
        public static int locations_activity_recyclerView = 2131362421;
        public static int locations_main = 2131362422;
        public static int locations_map_view = 2131362423;
        public static int locations_map_view_progress = 2131362424;
        public static int locations_recycler_view = 2131362425;
        public static int locations_searchZip = 2131362426;
        public static int login_button = 2131362427;
        public static int login_fragment_network_offline_alert = 2131362428;
        public static int login_fragment_top_layout = 2131362429;
        public static int login_prompt_label = 2131362430;
        public static int loginpage_header = 2131362431;
        public static int main_background = 2131362435;
        public static int main_layout = 2131362436;
        public static int main_layoutview = 2131362437;
        public static int main_title_layout = 2131362438;
        public static int map = 2131362440;
        public static int mapLayout = 2131362441;
        public static int map_with_scroll_fix = 2131362442;
        public static int member_card_barcode_image = 2131362470;
        public static int member_card_barcode_view = 2131362471;
        public static int member_card_barcode_view_without_user_image = 2131362472;
        public static int member_card_camera_image = 2131362473;
        public static int member_card_display_layout_with_user_image = 2131362474;
        public static int member_card_display_layout_without_user_image = 2131362475;
        public static int member_card_done_button = 2131362476;
        public static int member_card_done_button_without_user_image = 2131362477;
        public static int member_card_instructions = 2131362478;
        public static int member_card_instructions_without_user_image = 2131362479;
        public static int member_card_layout_frame = 2131362480;
        public static int member_card_lock_icon = 2131362481;
        public static int member_card_lock_icon_without_user_image = 2131362482;
        public static int member_card_login = 2131362483;
        public static int member_card_login_account = 2131362484;
        public static int member_card_login_instruction = 2131362485;
        public static int member_card_login_layout = 2131362486;
        public static int member_card_photo_layout = 2131362487;
        public static int member_card_upload_photo = 2131362488;
        public static int member_card_user_card_name = 2131362489;
        public static int member_card_user_card_name_without_user_image = 2131362490;
        public static int member_card_user_image = 2131362491;
        public static int member_card_user_name = 2131362492;
        public static int member_card_user_name_layout = 2131362493;
        public static int member_card_user_name_layout_without_user_image = 2131362494;
        public static int member_card_user_name_without_user_image = 2131362495;
        public static int member_card_without_user_image_android_pay_button = 2131362496;
        public static int membership_details_group = 2131362497;
        public static int menu_counter_text = 2131362498;
        public static int migym_button_check_in = 2131362501;
        public static int migym_button_submit = 2131362502;
        public static int mindbody_reset_password_top_layout = 2131362503;
        public static int more_info_button = 2131362512;
        public static int multiple_barcode_network_offline_alert = 2131362537;
        public static int multple_barcode_top_layout = 2131362539;
        public static int my_clubs_network_offline_alert = 2131362540;
        public static int my_clubs_placeholder_textview = 2131362541;
        public static int my_clubs_recycler_view = 2131362542;
        public static int my_clubs_screen_overlay = 2131362543;
        public static int my_clubs_total_layout = 2131362544;
        public static int my_schedule_title = 2131362545;
        public static int myschedule_choose_classes_button = 2131362546;
        public static int myschedule_choose_classes_title = 2131362547;
        public static int myschedule_choose_instructions = 2131362548;
        public static int myschedule_choose_instructors_button = 2131362549;
        public static int myschedule_choose_locations_button = 2131362550;
        public static int myschedule_choose_locations_title = 2131362551;
        public static int myschedule_free_classes_check = 2131362552;
        public static int myschedule_progressbar = 2131362553;
        public static int myschedule_title_container = 2131362554;
        public static int nav_api_version_details = 2131362555;
        public static int nav_app_version_details = 2131362556;
        public static int nav_book_it_services = 2131362557;
        public static int nav_contact_and_hours = 2131362558;
        public static int nav_current_environment_details = 2131362559;
        public static int nav_favorites = 2131362560;
        public static int nav_feedback = 2131362561;
        public static int nav_header_divider = 2131362562;
        public static int nav_home = 2131362563;
        public static int nav_icon = 2131362564;
        public static int nav_locations = 2131362565;
        public static int nav_membership_card = 2131362566;
        public static int nav_my_bookings = 2131362567;
        public static int nav_my_clubs = 2131362568;
        public static int nav_news_and_info = 2131362569;
        public static int nav_notifications = 2131362570;
        public static int nav_promotions = 2131362571;
        public static int nav_schedules = 2131362572;
        public static int nav_settings = 2131362573;
        public static int nav_tell_a_friend = 2131362574;
        public static int nav_try_us = 2131362575;
        public static int nav_youtube_channel = 2131362576;
        public static int navigate_to_next_image_button = 2131362577;
        public static int navigate_to_previous_image_button = 2131362578;
        public static int navigation_divider = 2131362585;
        public static int navigation_header = 2131362586;
        public static int navigation_icon = 2131362588;
        public static int navigation_title = 2131362589;
        public static int navigation_view = 2131362590;
        public static int navigation_view_header_icon = 2131362591;
        public static int negative_button = 2131362592;
        public static int network_offline_banner_layout = 2131362593;
        public static int news_and_info_icon = 2131362597;
        public static int news_details_page_network_offline_alert = 2131362598;
        public static int news_parent_layout = 2131362599;
        public static int news_recycler_view = 2131362600;
        public static int newsdetails_content_textview = 2131362601;
        public static int newsdetails_date_textview = 2131362602;
        public static int newsdetails_header_textview = 2131362603;
        public static int newsdetails_top_layout = 2131362604;
        public static int newsinfo_progressbar = 2131362605;
        public static int no_favorites_set_layout = 2131362608;
        public static int non_floating_sub_title = 2131362609;
        public static int non_floating_title = 2131362610;
        public static int notification_date = 2131362615;
        public static int notification_icon = 2131362616;
        public static int notification_icon_image_view = 2131362617;
        public static int notification_list_divider = 2131362618;
        public static int notification_list_main_row = 2131362619;
        public static int notification_text = 2131362622;
        public static int notifications_activity_offline_alert = 2131362623;
        public static int notifications_placeholder_frame = 2131362624;
        public static int notifications_recycler_view = 2131362625;
        public static int notifications_textview_placeholder = 2131362626;
        public static int notifications_top_layout = 2131362627;
        public static int ofPic = 2131362628;
        public static int offline_alert_text = 2131362630;
        public static int outer_layer = 2131362634;
        public static int package_details_header_text_view = 2131362638;
        public static int package_details_list_divider = 2131362639;
        public static int package_details_main_layout = 2131362640;
        public static int package_details_network_offline_alert = 2131362641;
        public static int package_name = 2131362642;
        public static int package_right_icon = 2131362643;
        public static int packages_recycler_view = 2131362644;
        public static int packge_details_header = 2131362646;
        public static int personal_details_group = 2131362658;
        public static int phone_icon = 2131362659;
        public static int phone_number_main_layout = 2131362660;
        public static int phone_section_header = 2131362661;
        public static int photo_main_layout = 2131362662;
        public static int placeholder_frame = 2131362664;
        public static int placeholder_image = 2131362665;
        public static int placeholder_layout = 2131362666;
        public static int placeholder_text = 2131362667;
        public static int placeholder_textview = 2131362668;
        public static int pop_up_email_layout = 2131362669;
        public static int pop_up_email_textview = 2131362670;
        public static int pop_up_facebook_layout = 2131362671;
        public static int pop_up_facebook_textview = 2131362672;
        public static int pop_up_forsquare_layout = 2131362673;
        public static int pop_up_forsquare_textview = 2131362674;
        public static int pop_up_instagram_layout = 2131362675;
        public static int pop_up_instagram_textview = 2131362676;
        public static int pop_up_phone_layout = 2131362677;
        public static int pop_up_phone_textview = 2131362678;
        public static int pop_up_sms_layout = 2131362679;
        public static int pop_up_sms_textview = 2131362680;
        public static int pop_up_twitter_layout = 2131362681;
        public static int pop_up_twitter_textview = 2131362682;
        public static int positive_button = 2131362684;
        public static int privacy_policy_page_network_offline_banner = 2131362690;
        public static int privacy_policy_top_layout = 2131362691;
        public static int profile_details_layout = 2131362693;
        public static int progressBar = 2131362694;
        public static int progress_bar = 2131362695;
        public static int progress_bar_reset_password = 2131362696;
        public static int progress_bar_trial_pass = 2131362697;
        public static int progress_loading_layout = 2131362700;
        public static int progress_reserve_web = 2131362701;
        public static int progress_tile_dialog_web = 2131362702;
        public static int progressbar_layoutview = 2131362703;
        public static int progressbar_text = 2131362704;
        public static int promotion_target_button = 2131362705;
        public static int promotion_text = 2131362706;
        public static int promotion_text_layout = 2131362707;
        public static int promotions_button_layout = 2131362708;
        public static int promotions_main_layout = 2131362709;
        public static int promotions_network_offline_alert = 2131362710;
        public static int promotions_placeholder_frame = 2131362711;
        public static int promotions_textview_placeholder = 2131362712;
        public static int promotions_viewpager_dots = 2131362713;
        public static int pull_to_refresh_image = 2131362718;
        public static int pull_to_refresh_progress = 2131362719;
        public static int pull_to_refresh_sub_text = 2131362720;
        public static int pull_to_refresh_text = 2131362721;
        public static int purchase_message_top_layout = 2131362722;
        public static int qa_display_layout = 2131362723;
        public static int qa_display_text = 2131362724;
        public static int refreshable_list_arrow = 2131362729;
        public static int refreshable_list_header = 2131362730;
        public static int refreshable_list_progress = 2131362731;
        public static int refreshable_list_text = 2131362732;
        public static int relativeLayout = 2131362733;
        public static int removeViewId = 2131362734;
        public static int remove_multiple_bar_code = 2131362735;
        public static int reservation_frame = 2131362736;
        public static int reserve_web_top_layout = 2131362737;
        public static int right_guideline = 2131362741;
        public static int rlt_locations_main = 2131362744;
        public static int roundedpass = 2131362747;
        public static int rowHeader = 2131362748;
        public static int scan_instructions = 2131362757;
        public static int schedule_activity_network_offline_layout = 2131362758;
        public static int schedule_by_category_recycler_view = 2131362759;
        public static int schedule_by_date_day_select_pager = 2131362760;
        public static int schedule_by_date_recycler_view = 2131362761;
        public static int schedule_date_top_layout = 2131362762;
        public static int schedule_filter_layout = 2131362763;
        public static int schedule_offline_alert = 2131362764;
        public static int schedule_tab_layout = 2131362765;
        public static int schedule_viewpager = 2131362766;
        public static int screenFrame = 2131362768;
        public static int scrollView1 = 2131362773;
        public static int scroll_view_trialpass = 2131362774;
        public static int scrollview = 2131362776;
        public static int search_filter_cancel_text = 2131362783;
        public static int search_filter_input_text_view = 2131362784;
        public static int search_filter_layout = 2131362785;
        public static int search_filter_main_layout = 2131362786;
        public static int search_mapLayout = 2131362789;
        public static int search_map_view = 2131362790;
        public static int search_map_view_progress = 2131362791;
        public static int search_screen_network_alert = 2131362793;
        public static int selectable_kachel_shape = 2131362812;
        public static int set_favorites_network_offline_alert = 2131362816;
        public static int settings_activity_alert_view = 2131362817;
        public static int settings_activity_main_layout = 2131362818;
        public static int settings_network_offline_banner = 2131362819;
        public static int settings_top_layout = 2131362820;
        public static int setup_favorites_layout = 2131362821;
        public static int slots_layout_book_it_text = 2131362832;
        public static int slots_layout_event_status = 2131362833;
        public static int slots_layout_image_view = 2131362834;
        public static int slots_layout_slots_text = 2131362835;
        public static int spinner = 2131362843;
        public static int spinner_dropdown_image = 2131362844;
        public static int spinner_environment = 2131362845;
        public static int spinner_feedback_type = 2131362846;
        public static int spinner_gym_locations = 2131362847;
        public static int spinner_text_view = 2131362848;
        public static int spinner_text_view_gym_name = 2131362849;
        public static int splash_screen_main_layout = 2131362850;
        public static int splash_screen_progress_bar = 2131362851;
        public static int static_tile_backgroundImage = 2131362868;
        public static int static_tile_bottom_caption = 2131362869;
        public static int static_tile_icon = 2131362870;
        public static int static_tile_main_layout = 2131362871;
        public static int static_tile_top_caption = 2131362872;
        public static int sub_title = 2131362877;
        public static int sub_title_layout = 2131362878;
        public static int subcategory_name = 2131362879;
        public static int swipe_to_refresh_layout = 2131362883;
        public static int tabBackGroundColor = 2131362885;
        public static int tabColorBackground = 2131362886;
        public static int tabIndicatorColor = 2131362887;
        public static int terms_and_conditions_button = 2131362902;
        public static int terms_and_conditions_network_offline_alert = 2131362903;
        public static int terms_and_conditions_top_layout = 2131362904;
        public static int terms_layout = 2131362905;
        public static int terms_layout1 = 2131362906;
        public static int textContactName = 2131362911;
        public static int textContactNumber = 2131362912;
        public static int textFrame = 2131362914;
        public static int textView_news_and_info_name = 2131362919;
        public static int text_event_duration_and_time = 2131362920;
        public static int text_feedback_content = 2131362921;
        public static int text_input_layout_password = 2131362924;
        public static int text_mindbody_purchase_message_desc_two = 2131362926;
        public static int text_mindbody_purchase_message_header = 2131362927;
        public static int text_privacy_policy_details = 2131362928;
        public static int text_purchase_message_class_name = 2131362929;
        public static int text_purchase_message_desc_one = 2131362930;
        public static int text_spots_remain = 2131362931;
        public static int text_terms_and_conditions_details = 2131362932;
        public static int text_terms_and_conditions_gym_name = 2131362933;
        public static int text_view_available_spots = 2131362934;
        public static int text_view_barcode_title = 2131362935;
        public static int text_view_bookable_explanation = 2131362936;
        public static int text_view_class_date_time = 2131362937;
        public static int text_view_class_description = 2131362938;
        public static int text_view_class_full_info = 2131362939;
        public static int text_view_class_name = 2131362940;
        public static int text_view_environment = 2131362941;
        public static int text_view_first_name = 2131362942;
        public static int text_view_free_trial_pass_gym_address = 2131362943;
        public static int text_view_friday = 2131362944;
        public static int text_view_gym_address = 2131362945;
        public static int text_view_gym_distance = 2131362946;
        public static int text_view_instructor_bio_description = 2131362947;
        public static int text_view_instructor_bio_name = 2131362948;
        public static int text_view_instructor_name = 2131362949;
        public static int text_view_item_name = 2131362950;
        public static int text_view_location_name = 2131362951;
        public static int text_view_monday = 2131362952;
        public static int text_view_phone_number = 2131362953;
        public static int text_view_resource_name = 2131362954;
        public static int text_view_saturday = 2131362955;
        public static int text_view_sunday = 2131362956;
        public static int text_view_thursday = 2131362957;
        public static int text_view_title_name = 2131362958;
        public static int text_view_toast_message = 2131362959;
        public static int text_view_tuesday = 2131362960;
        public static int text_view_valid_from_date = 2131362961;
        public static int text_view_wednesday = 2131362962;
        public static int textview_delete = 2131362969;
        public static int textview_favorite_description = 2131362970;
        public static int textview_favorites = 2131362971;
        public static int textview_no_events = 2131362972;
        public static int textview_placeholder = 2131362973;
        public static int textview_schedule_coming_soon = 2131362974;
        public static int textview_select_location = 2131362975;
        public static int textview_setup_favorites = 2131362976;
        public static int textview_share_media_name = 2131362977;
        public static int tile_logo_layout = 2131362978;
        public static int tile_logo_tirue = 2131362979;
        public static int time_filter_count_text = 2131362981;
        public static int time_filter_recycler_view = 2131362982;
        public static int timefilter_image = 2131362983;
        public static int timefilter_listview_frame = 2131362984;
        public static int title = 2131362985;
        public static int titleLayout = 2131362987;
        public static int toast_root_layout = 2131362989;
        public static int toolbar = 2131362991;
        public static int toolbar_layout = 2131362992;
        public static int toolbar_location = 2131362993;
        public static int toolbar_time_filter = 2131362994;
        public static int toolbar_time_filter_layout = 2131362995;
        public static int toolbar_view = 2131362996;
        public static int total_layout = 2131362999;
        public static int transparent_tile_layout = 2131363008;
        public static int trial_pass_header_text = 2131363009;
        public static int trial_pass_instructions = 2131363010;
        public static int trial_pass_layout = 2131363011;
        public static int tryUsPageViewId = 2131363013;
        public static int try_us_page_network_offline_alert = 2131363014;
        public static int try_us_page_top_frame = 2131363015;
        public static int try_us_spinner_location_icon = 2131363016;
        public static int tryus_top_layout = 2131363017;
        public static int tvClose = 2131363018;
        public static int tv_address = 2131363019;
        public static int tv_default_screen = 2131363020;
        public static int tv_default_screen_title = 2131363021;
        public static int tv_distance = 2131363022;
        public static int tv_dob_label = 2131363023;
        public static int tv_dob_value = 2131363024;
        public static int tv_email_label = 2131363025;
        public static int tv_email_value = 2131363026;
        public static int tv_gender_label = 2131363027;
        public static int tv_gender_value = 2131363028;
        public static int tv_here_now = 2131363029;
        public static int tv_membership_details_title = 2131363030;
        public static int tv_membership_number_label = 2131363031;
        public static int tv_membership_number_value = 2131363032;
        public static int tv_membership_placeholder = 2131363033;
        public static int tv_membership_status_label = 2131363034;
        public static int tv_membership_status_value = 2131363035;
        public static int tv_membership_type_label = 2131363036;
        public static int tv_membership_type_value = 2131363037;
        public static int tv_name = 2131363038;
        public static int tv_name_label = 2131363039;
        public static int tv_name_value = 2131363040;
        public static int tv_personal_details_placeholder = 2131363041;
        public static int tv_personal_details_title = 2131363042;
        public static int tv_privacy_title = 2131363043;
        public static int tv_send_feedback = 2131363044;
        public static int tv_send_feedback_description = 2131363045;
        public static int tv_send_feedback_title = 2131363046;
        public static int tv_settings_info = 2131363047;
        public static int tv_settings_privacy_description = 2131363048;
        public static int tv_submit_personal_info = 2131363049;
        public static int tv_text = 2131363050;
        public static int tv_user_name = 2131363051;
        public static int twitter_image = 2131363067;
        public static int updated_event_text_view = 2131363073;
        public static int user_account_activity_alert_view = 2131363075;
        public static int user_account_image = 2131363076;
        public static int user_account_image_ring = 2131363077;
        public static int user_account_network_offline_banner = 2131363078;
        public static int user_account_right_arrow = 2131363079;
        public static int user_contact_info_main_layout = 2131363080;
        public static int user_header = 2131363081;
        public static int user_profile_header = 2131363082;
        public static int user_profile_main_layout = 2131363083;
        public static int vertical_line = 2131363084;
        public static int view_between_header_and_date_jump = 2131363086;
        public static int view_bottom_line_separator = 2131363087;
        public static int view_location_name_address_container = 2131363088;
        public static int view_vertical_line_separator = 2131363095;
        public static int viewpager_layout = 2131363096;
        public static int webView_reserve_web = 2131363099;
        public static int webView_reset_password = 2131363100;
        public static int webView_tile_dialog = 2131363101;
        public static int web_section_header = 2131363102;
        public static int website = 2131363103;
        public static int webview = 2131363104;
        public static int youtube_activity_web_view = 2131363115;
        public static int youtube_image = 2131363116;
        public static int youtube_page_network_offline_alert = 2131363117;
        public static int youtube_page_placeholder_frame = 2131363118;
        public static int youtube_page_progress_bar = 2131363119;
        public static int youtube_page_textview_placeholder = 2131363120;

        private id() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class integer {
        public static int tile_flip_time_full = 2131427398;
        public static int tile_flip_time_half = 2131427399;

        private integer() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class layout {
        public static int activity_article_details = 2131558428;
        public static int activity_articles = 2131558429;
        public static int activity_bar_code_create = 2131558430;
        public static int activity_book_it = 2131558431;
        public static int activity_custom_chrome_tabs_fallback_webview = 2131558432;
        public static int activity_development_settings = 2131558433;
        public static int activity_error_404_alert = 2131558434;
        public static int activity_freetrial_pass = 2131558435;
        public static int activity_gym_config_loading = 2131558436;
        public static int activity_home = 2131558437;
        public static int activity_location = 2131558438;
        public static int activity_login_enabled_barcode = 2131558439;
        public static int activity_maps = 2131558440;
        public static int activity_maps_with_scroll_fix = 2131558441;
        public static int activity_multiple_barcode = 2131558442;
        public static int activity_my_clubs = 2131558443;
        public static int activity_news = 2131558444;
        public static int activity_news_details = 2131558445;
        public static int activity_notification = 2131558446;
        public static int activity_promotions = 2131558447;
        public static int activity_reservation_base = 2131558448;
        public static int activity_schedule_refreshable_list_header = 2131558449;
        public static int activity_search_screen = 2131558450;
        public static int activity_select_default_screen = 2131558451;
        public static int activity_socialize_implementation = 2131558452;
        public static int activity_splash_screen = 2131558453;
        public static int activity_terms_and_conditions = 2131558454;
        public static int activity_time_filter_base = 2131558455;
        public static int activity_try_us = 2131558456;
        public static int activity_user_account_new = 2131558457;
        public static int activity_youtube = 2131558458;
        public static int app_bar_main = 2131558459;
        public static int article_item = 2131558460;
        public static int banner_alert_network_offline = 2131558461;
        public static int banner_alert_toolbar_message_view = 2131558462;
        public static int base_schedule_fragment = 2131558463;
        public static int booking_success_fragment = 2131558464;
        public static int contact_us_activity = 2131558471;
        public static int dialog_contact_list = 2131558488;
        public static int dialog_feedback_flow = 2131558489;
        public static int dialog_news_webview = 2131558490;
        public static int dialog_webview = 2131558491;
        public static int favorite_classes_item_row = 2131558493;
        public static int favorite_event_list_activity = 2131558494;
        public static int favorite_selcection_fragment = 2131558495;
        public static int favorites_base_layout = 2131558496;
        public static int feedback_activity = 2131558497;
        public static int filter_search_layout = 2131558498;
        public static int floating_titles_layout = 2131558499;
        public static int fragment_booking = 2131558500;
        public static int fragment_class_details = 2131558501;
        public static int fragment_day_select = 2131558502;
        public static int fragment_favorite_event_list = 2131558503;
        public static int fragment_login = 2131558504;
        public static int fragment_multiple_barcode = 2131558505;
        public static int fragment_package_details = 2131558506;
        public static int fragment_promotion_share_dialog = 2131558507;
        public static int fragment_purchase_message = 2131558508;
        public static int fragment_reserve_dialog = 2131558509;
        public static int fragment_reset_password = 2131558510;
        public static int fragment_time_filter_list = 2131558511;
        public static int google_map_custom_info_window = 2131558512;
        public static int home_screen_scroll_view = 2131558513;
        public static int image_slider_layout = 2131558515;
        public static int layout_bottom_sheet = 2131558516;
        public static int layout_bottom_sheet_row = 2131558517;
        public static int layout_imageview = 2131558518;
        public static int layout_loading_dialog = 2131558519;
        public static int list_item_default_screens = 2131558520;
        public static int list_item_favorite_instructor = 2131558521;
        public static int list_item_favorite_locations = 2131558522;
        public static int list_item_locations = 2131558523;
        public static int list_item_my_clubs = 2131558524;
        public static int list_item_navigation_drawer = 2131558525;
        public static int list_item_nearby = 2131558526;
        public static int list_item_notifications = 2131558527;
        public static int list_item_package_details = 2131558528;
        public static int list_item_search = 2131558529;
        public static int list_item_share_contact = 2131558530;
        public static int list_item_time_filter = 2131558531;
        public static int list_item_try_us_spinner = 2131558532;
        public static int list_item_view_my_clubs = 2131558533;
        public static int menu_counter = 2131558553;
        public static int migym_spinner_layout = 2131558554;
        public static int navigation_drawer_main_layout = 2131558587;
        public static int navigation_view_header = 2131558588;
        public static int navigation_view_list_item = 2131558589;
        public static int news_and_info_list_child_layout = 2131558590;
        public static int news_and_info_list_parent_layout = 2131558591;
        public static int privacy_policy_activity = 2131558623;
        public static int pull_to_refresh_header_horizontal = 2131558624;
        public static int pull_to_refresh_header_vertical = 2131558625;
        public static int qa_display_panel = 2131558626;
        public static int schedule_activity = 2131558627;
        public static int schedule_by_category_fragment = 2131558628;
        public static int schedule_by_instructor_list_item = 2131558629;
        public static int schedule_header_item_by_date = 2131558630;
        public static int schedule_list_item_by_instructor_parent = 2131558631;
        public static int schedules_by_date_fragment = 2131558632;
        public static int set_favorites_fragment = 2131558636;
        public static int settings_activity = 2131558637;
        public static int social_share = 2131558638;
        public static int spinner_item_feedback = 2131558639;
        public static int spinner_item_migym = 2131558640;
        public static int tab_layout_custom = 2131558642;
        public static int tile_abstract = 2131558643;
        public static int tile_blank = 2131558644;
        public static int tile_migym_content = 2131558645;
        public static int tile_migym_home_screen_image = 2131558646;
        public static int tile_migym_static = 2131558647;
        public static int tile_transparent = 2131558648;
        public static int toast_layout = 2131558649;
        public static int toolbar = 2131558650;
        public static int toolbar_aggregate_app_with_action_buttons = 2131558651;
        public static int toolbar_blank = 2131558652;
        public static int toolbar_chain_search_screen = 2131558653;
        public static int toolbar_schedule_screen = 2131558654;
        public static int toolbar_with_back_arrow_and_action_button = 2131558655;
        public static int toolbar_with_multiple_action_buttons = 2131558656;
        public static int toolbar_with_multiple_floating_titles = 2131558657;
        public static int toolbar_with_single_action_button = 2131558658;
        public static int toolbar_with_single_title = 2131558659;
        public static int toolbar_with_title_and_back_button = 2131558660;
        public static int user_contact_info = 2131558664;
        public static int user_profile = 2131558665;
        public static int user_profile_placeholder = 2131558666;
        public static int viewpager_favorite_day_select = 2131558667;

        private layout() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class menu {
        public static int activity_main_drawer = 2131689472;

        private menu() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class string {
        public static int account_title = 2131886107;
        public static int action_settings = 2131886108;
        public static int add = 2131886109;
        public static int add_to_cal = 2131886110;
        public static int add_to_calendar = 2131886111;
        public static int add_to_googlepay_button_content_description = 2131886112;
        public static int add_to_waitlist = 2131886113;
        public static int add_waitlist_class_to_calendar = 2131886114;
        public static int admin_notification_no_message = 2131886115;
        public static int alert_message_inactive_chain = 2131886116;
        public static int alert_message_inactive_location = 2131886117;
        public static int alert_message_location_selected_for_the_first_time = 2131886118;
        public static int alert_remove_favorite_location = 2131886119;
        public static int alert_selected_default_screen = 2131886120;
        public static int alert_selected_location = 2131886121;
        public static int alert_text_add_to_waitlist = 2131886122;
        public static int alert_text_network_offline = 2131886123;
        public static int alert_text_offline = 2131886124;
        public static int alert_text_on_waitlist = 2131886125;
        public static int alert_text_unavailable_while_offline = 2131886126;
        public static int app_name = 2131886128;
        public static int application_canceled_message = 2131886130;
        public static int application_status_other_message = 2131886131;
        public static int auto_recovery_tool_tip_message = 2131886132;
        public static int bar_code_add_another_button = 2131886133;
        public static int bar_code_add_button = 2131886134;
        public static int bar_code_check_in_button = 2131886135;
        public static int bar_code_hint = 2131886136;
        public static int bar_code_hint_name = 2131886137;
        public static int bar_code_instructions = 2131886138;
        public static int bar_code_login_account = 2131886139;
        public static int bar_code_login_description = 2131886140;
        public static int bar_code_login_text = 2131886141;
        public static int bar_code_remove_button = 2131886142;
        public static int bar_code_scan_instructions = 2131886143;
        public static int bar_code_title = 2131886144;
        public static int bar_code_upload_photo = 2131886145;
        public static int bar_code_users_card = 2131886146;
        public static int barcode_are_you_sure = 2131886147;
        public static int barcode_dialog_create_error_message = 2131886148;
        public static int barcode_dialog_create_error_title = 2131886149;
        public static int barcode_exist = 2131886150;
        public static int barcode_exist_gym = 2131886151;
        public static int barcode_remove = 2131886152;
        public static int barcode_valid_no = 2131886153;
        public static int booking_confirmed = 2131886154;
        public static int booking_error_title = 2131886155;
        public static int booking_select_package = 2131886156;
        public static int booking_system = 2131886157;
        public static int bookings = 2131886158;
        public static int bookings_no_longer_available = 2131886159;
        public static int bookings_not_available = 2131886160;
        public static int bookit_call = 2131886161;
        public static int bookit_email = 2131886162;
        public static int bookit_mail_subject = 2131886163;
        public static int bookit_no_data = 2131886164;
        public static int bookit_website = 2131886165;
        public static int brand_color = 2131886172;
        public static int buy_with_googlepay_button_content_description = 2131886173;
        public static int calendar_event_added = 2131886174;
        public static int calendar_event_already_added = 2131886175;
        public static int cancel = 2131886183;
        public static int cancel_booking = 2131886184;
        public static int cancellation_no_longer_available = 2131886185;
        public static int check_in_button_try_us = 2131886189;
        public static int check_in_with = 2131886190;
        public static int class_details_header = 2131886191;
        public static int class_details_resource_label = 2131886192;
        public static int class_full = 2131886193;
        public static int class_has_been_cancelled = 2131886194;
        public static int close = 2131886196;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886197;
        public static int contact_for_waitlist = 2131886239;
        public static int contact_us_address = 2131886240;
        public static int contact_us_contact = 2131886241;
        public static int contact_us_email = 2131886242;
        public static int contact_us_follow = 2131886243;
        public static int contact_us_hours = 2131886244;
        public static int contact_us_like = 2131886245;
        public static int contact_us_phone = 2131886246;
        public static int contact_us_web = 2131886247;
        public static int continue_button = 2131886248;
        public static int deep_linking_intent_filter = 2131886251;
        public static int deeplink_url = 2131886252;
        public static int dialog_class_details_bio_title = 2131886253;
        public static int dialog_class_details_child_care_text = 2131886254;
        public static int dialog_class_details_desc_title = 2131886255;
        public static int dialog_class_details_share_format = 2131886256;
        public static int dialog_locations_directions_message = 2131886257;
        public static int dialog_locations_directions_title = 2131886258;
        public static int dialog_promotion_refer_title = 2131886259;
        public static int dialog_promotion_share_hint = 2131886260;
        public static int dialog_promotion_share_message = 2131886261;
        public static int dialog_promotion_share_title = 2131886262;
        public static int done = 2131886263;
        public static int drawer_close = 2131886264;
        public static int drawer_open = 2131886265;
        public static int dynamic_text_for_announcements_tile_not_null = 2131886266;
        public static int dynamic_text_for_announcements_tile_null = 2131886267;
        public static int dynamic_text_for_events = 2131886268;
        public static int dynamic_text_for_favorites_tile_not_null = 2131886269;
        public static int dynamic_text_for_favorites_tile_null = 2131886270;
        public static int dynamic_text_for_myschedules_tile_middle_not_null = 2131886271;
        public static int dynamic_text_for_myschedules_tile_middle_null = 2131886272;
        public static int dynamic_text_for_myschedules_tile_top_not_null = 2131886273;
        public static int dynamic_text_for_myschedules_tile_top_null = 2131886274;
        public static int dynamic_text_for_schedule_tile_not_null = 2131886275;
        public static int dynamic_text_for_schedule_tile_null = 2131886276;
        public static int edit = 2131886277;
        public static int edit_favorites_placeholder_text = 2131886278;
        public static int enter_valid_address = 2131886279;
        public static int enter_valid_phonenumber = 2131886280;
        public static int environment = 2131886281;
        public static int explanation_booked = 2131886285;
        public static int explanation_booked_cancellation_available = 2131886286;
        public static int explanation_booked_cancellation_unavailable = 2131886287;
        public static int explanation_booking_available = 2131886288;
        public static int explanation_booking_may_be_available = 2131886289;
        public static int explanation_booking_no_longer_available = 2131886290;
        public static int explanation_booking_unavailable = 2131886291;
        public static int explanation_class_full = 2131886292;
        public static int explanation_waitlist_available = 2131886293;
        public static int ezfacility_booking_canceled = 2131886295;
        public static int ezfacility_class_no_longer_available_error = 2131886296;
        public static int ezfacility_invalid_login = 2131886297;
        public static int ezfacility_login_change_password = 2131886298;
        public static int ezfacility_login_change_username = 2131886299;
        public static int ezfacility_login_header = 2131886300;
        public static int failed_to_add_to_waitlist = 2131886303;
        public static int failed_to_remove_from_waitlist = 2131886304;
        public static int favorite_classes_tooltip = 2131886308;
        public static int favorite_classes_tooltip_single_location = 2131886309;
        public static int favorite_event_list_tooltip = 2131886310;
        public static int favorite_gym_picked = 2131886311;
        public static int favorite_gym_text_one = 2131886312;
        public static int favorite_gym_text_two = 2131886313;
        public static int favorite_instructors_tooltip = 2131886314;
        public static int favorite_instructors_tooltip_single_location = 2131886315;
        public static int favorite_locations_tooltip = 2131886316;
        public static int favorite_locations_tooltip_single_location = 2131886317;
        public static int favorite_placeholder_button_text = 2131886318;
        public static int favorite_placeholder_description = 2131886319;
        public static int favorites_no_events_placeholder_text = 2131886320;
        public static int fb_app_id = 2131886321;
        public static int fb_app_name = 2131886322;
        public static int feedback_app_version = 2131886324;
        public static int feedback_auth_token = 2131886325;
        public static int feedback_build_version = 2131886326;
        public static int feedback_device = 2131886327;
        public static int feedback_device_details = 2131886328;
        public static int feedback_device_gps = 2131886329;
        public static int feedback_device_location = 2131886330;
        public static int feedback_device_network = 2131886331;
        public static int feedback_device_os_version = 2131886332;
        public static int feedback_enter_data = 2131886333;
        public static int feedback_enter_data_and_type = 2131886334;
        public static int feedback_flow_ask_me_later = 2131886335;
        public static int feedback_flow_contact_us = 2131886336;
        public static int feedback_flow_content = 2131886337;
        public static int feedback_flow_play = 2131886338;
        public static int feedback_flow_title = 2131886339;
        public static int feedback_for = 2131886340;
        public static int feedback_header = 2131886341;
        public static int feedback_hint = 2131886342;
        public static int feedback_instructions = 2131886343;
        public static int feedback_logged_in_as = 2131886344;
        public static int feedback_logged_in_status = 2131886345;
        public static int feedback_not_logged_in = 2131886346;
        public static int feedback_select_type = 2131886347;
        public static int feedback_send_button = 2131886348;
        public static int feedback_spinner_all_other_feedback_and_suggestions = 2131886349;
        public static int feedback_spinner_classes_events_and_instructors = 2131886350;
        public static int feedback_spinner_facility_and_equipment = 2131886351;
        public static int feedback_spinner_the_mobile_app = 2131886352;
        public static int feedback_thanks = 2131886353;
        public static int file_error = 2131886354;
        public static int fully_booked = 2131886355;
        public static int gcm_defaultSenderId = 2131886356;
        public static int gdpr_authtoken = 2131886357;
        public static int gdpr_device_id = 2131886358;
        public static int gdpr_email_cc_address = 2131886359;
        public static int gdpr_personal_information_request = 2131886360;
        public static int gdpr_please_enter_your_personal_information_request = 2131886361;
        public static int gdpr_username = 2131886362;
        public static int google_api_key = 2131886363;
        public static int google_app_id = 2131886364;
        public static int google_crash_reporting_api_key = 2131886365;
        public static int google_maps_key = 2131886366;
        public static int google_storage_bucket = 2131886367;
        public static int googlepay_button_content_description = 2131886368;
        public static int got_it = 2131886369;
        public static int home_tile_dynamic_text_identifier = 2131886371;
        public static int hours = 2131886372;
        public static int im_checking_in = 2131886374;
        public static int invalid_address = 2131886375;
        public static int left = 2131886377;
        public static int loading = 2131886378;
        public static int location_could_not_updated = 2131886379;
        public static int location_enable_gps = 2131886380;
        public static int location_hint = 2131886381;
        public static int location_updating = 2131886382;
        public static int log_in_to = 2131886383;
        public static int log_in_to_book = 2131886384;
        public static int log_out_of = 2131886385;
        public static int login = 2131886386;
        public static int login_button_text = 2131886387;
        public static int login_header = 2131886388;
        public static int login_page_header = 2131886389;
        public static int login_page_title = 2131886390;
        public static int logout = 2131886391;
        public static int logout_confirmation_message = 2131886392;
        public static int logout_confirmation_title = 2131886393;
        public static int loyalty_program_name = 2131886394;
        public static int membership_details_header = 2131886432;
        public static int membership_details_number = 2131886433;
        public static int membership_details_placeholder_text = 2131886434;
        public static int membership_details_status = 2131886435;
        public static int membership_details_type = 2131886436;
        public static int membership_number_unavailable_placeholder = 2131886437;
        public static int migym_feedback_email_address = 2131886438;
        public static int mindbody_already_booked = 2131886439;
        public static int mindbody_already_wait_list = 2131886440;
        public static int mindbody_book_success = 2131886441;
        public static int mindbody_book_success_calendar = 2131886442;
        public static int mindbody_book_success_instruction = 2131886443;
        public static int mindbody_book_successfully_booked = 2131886444;
        public static int mindbody_class_details_already_reserve = 2131886445;
        public static int mindbody_class_details_class_desc = 2131886446;
        public static int mindbody_class_details_go_back = 2131886447;
        public static int mindbody_class_details_of = 2131886448;
        public static int mindbody_class_details_reserve = 2131886449;
        public static int mindbody_class_details_spots_left = 2131886450;
        public static int mindbody_class_full = 2131886451;
        public static int mindbody_connection_timout = 2131886452;
        public static int mindbody_login_change_username = 2131886453;
        public static int mindbody_login_password = 2131886454;
        public static int mindbody_login_username = 2131886455;
        public static int mindbody_message_already_booked = 2131886456;
        public static int mindbody_message_already_wait_list = 2131886457;
        public static int mindbody_message_class_full = 2131886458;
        public static int mindbody_message_connection_timout = 2131886459;
        public static int mindbody_message_outside_window = 2131886460;
        public static int mindbody_message_prerequisit = 2131886461;
        public static int mindbody_message_server_error = 2131886462;
        public static int mindbody_message_wait_list_full = 2131886463;
        public static int mindbody_missing_information = 2131886464;
        public static int mindbody_outside_window = 2131886465;
        public static int mindbody_prerequisite = 2131886466;
        public static int mindbody_purchase_message_desc_one = 2131886467;
        public static int mindbody_purchase_message_desc_two = 2131886468;
        public static int mindbody_purchase_message_header = 2131886469;
        public static int mindbody_purchase_message_website = 2131886470;
        public static int mindbody_server_error = 2131886471;
        public static int mindbody_wait_list_full = 2131886472;
        public static int more_info = 2131886473;
        public static int my_bookings_alert = 2131886536;
        public static int myschedule_add_classes_and_add_instructor_title = 2131886537;
        public static int myschedule_choose_classes_button = 2131886538;
        public static int myschedule_choose_instructions = 2131886539;
        public static int myschedule_choose_instructors_button = 2131886540;
        public static int myschedule_choose_locations_button = 2131886541;
        public static int myschedule_class = 2131886542;
        public static int myschedule_favorited_locations_title = 2131886543;
        public static int myschedule_free_classes_check = 2131886544;
        public static int myschedule_instructor = 2131886545;
        public static int myschedule_no_classes_placeholder = 2131886546;
        public static int myschedule_no_instructors_placeholder = 2131886547;
        public static int myschedule_no_locations_placeholder = 2131886548;
        public static int myschedule_select_favorite_classes_title = 2131886549;
        public static int myschedule_select_favorite_instructors_title = 2131886550;
        public static int myschedule_select_favorite_locations_title = 2131886551;
        public static int myschedule_set_button = 2131886552;
        public static int myschedule_set_favorites_title = 2131886553;
        public static int myschedule_title = 2131886554;
        public static int myvolo_login_header = 2131886555;
        public static int network_error = 2131886556;
        public static int no = 2131886557;
        public static int no_articles_available = 2131886558;
        public static int no_booking = 2131886559;
        public static int no_booking_text = 2131886560;
        public static int no_bookings = 2131886561;
        public static int no_item_found = 2131886562;
        public static int no_network = 2131886563;
        public static int no_news_available = 2131886564;
        public static int no_package_remain = 2131886565;
        public static int no_promotion_available = 2131886566;
        public static int ok = 2131886568;
        public static int ok_development = 2131886569;
        public static int on_wait_list = 2131886570;
        public static int open_with = 2131886571;
        public static int packages_remaining_text = 2131886572;
        public static int paid_class_alert_message = 2131886573;
        public static int paid_class_alert_title = 2131886574;
        public static int permission_alert_camera = 2131886580;
        public static int permission_alert_location = 2131886581;
        public static int permission_alert_post_notification = 2131886582;
        public static int personal_details_dob = 2131886583;
        public static int personal_details_email = 2131886584;
        public static int personal_details_gender = 2131886585;
        public static int personal_details_header = 2131886586;
        public static int personal_details_name = 2131886587;
        public static int personal_details_placeholder_text = 2131886588;
        public static int phone_extension = 2131886589;
        public static int pick_image_intent_text = 2131886590;
        public static int placeholder_loading_text = 2131886591;
        public static int placeholder_no_events_to_display = 2131886592;
        public static int placeholder_text_coming_soon = 2131886593;
        public static int playStoreUrl = 2131886594;
        public static int please_login_again = 2131886595;
        public static int please_to_call = 2131886596;
        public static int please_wait = 2131886597;
        public static int privacy_policy_url = 2131886599;
        public static int privacy_text_content = 2131886600;
        public static int problem_occured_with_reservation_url = 2131886601;
        public static int production_qa_toggle_alert_message = 2131886602;
        public static int production_to_qa = 2131886603;
        public static int project_id = 2131886604;
        public static int promotion_call_button = 2131886605;
        public static int promotion_email_button = 2131886606;
        public static int promotion_enquery = 2131886607;
        public static int promotion_redeem_button = 2131886608;
        public static int promotion_refer_button = 2131886609;
        public static int promotion_website_button = 2131886610;
        public static int pull_to_refresh_from_bottom_pull_label = 2131886611;
        public static int pull_to_refresh_from_bottom_refreshing_label = 2131886612;
        public static int pull_to_refresh_from_bottom_release_label = 2131886613;
        public static int pull_to_refresh_pull_label = 2131886614;
        public static int pull_to_refresh_refreshing_label = 2131886615;
        public static int pull_to_refresh_release_label = 2131886616;
        public static int qa_to_production = 2131886617;
        public static int recent_notification = 2131886618;
        public static int referral_enter_valid_email = 2131886619;
        public static int remove_from_waitlist = 2131886620;
        public static int remove_from_waitlist_alert = 2131886621;
        public static int remove_from_waitlist_alert_message = 2131886622;
        public static int required_fields_header = 2131886623;
        public static int required_fields_message = 2131886624;
        public static int reservation_cancelled = 2131886625;
        public static int reservation_waitlisted = 2131886626;
        public static int reserve = 2131886627;
        public static int reserved = 2131886628;
        public static int reward_insert_sim = 2131886629;
        public static int save = 2131886630;
        public static int save_to_googlepay_button_content_description = 2131886631;
        public static int schedule_by_activity = 2131886632;
        public static int schedule_by_date = 2131886633;
        public static int schedule_by_instructor = 2131886634;
        public static int schedule_by_resource = 2131886635;
        public static int schedule_canceled_text = 2131886636;
        public static int schedule_filter_hint = 2131886637;
        public static int schedule_filter_none_message = 2131886638;
        public static int schedule_page_indicator_label = 2131886639;
        public static int schedule_updated_text = 2131886640;
        public static int schedules_paid_class_description = 2131886641;
        public static int schedules_placeholder_text = 2131886642;
        public static int schedules_see_details_text = 2131886643;
        public static int search = 2131886644;
        public static int search_activity_txt_hint = 2131886645;
        public static int search_txt_hint = 2131886647;
        public static int search_txt_validation = 2131886648;
        public static int select_bookings_package_to_deduct_a_session = 2131886652;
        public static int select_location_from_list = 2131886653;
        public static int select_package = 2131886654;
        public static int send_feedback = 2131886655;
        public static int send_feedback_description = 2131886656;
        public static int sender_id = 2131886657;
        public static int server_error = 2131886658;
        public static int settings_account = 2131886659;
        public static int settings_default = 2131886660;
        public static int settings_feedback = 2131886661;
        public static int settings_info = 2131886662;
        public static int settings_privacy = 2131886663;
        public static int settings_privacy_description_text = 2131886664;
        public static int settings_submit_a_personal_information_request = 2131886665;
        public static int share = 2131886666;
        public static int share_email = 2131886667;
        public static int share_facebook = 2131886668;
        public static int share_forsqure = 2131886669;
        public static int share_instagram = 2131886670;
        public static int share_promotion_refer = 2131886671;
        public static int share_promotion_share = 2131886672;
        public static int share_sms = 2131886673;
        public static int share_twitter = 2131886674;
        public static int slider_Reservations_title = 2131886677;
        public static int slider_articles_title = 2131886678;
        public static int slider_barcode_title = 2131886679;
        public static int slider_bookit_title = 2131886680;
        public static int slider_clubs_title = 2131886681;
        public static int slider_contact_us_title = 2131886682;
        public static int slider_favorites_title = 2131886683;
        public static int slider_feedback_title = 2131886684;
        public static int slider_fitness_tracking_title = 2131886685;
        public static int slider_home_title = 2131886686;
        public static int slider_location_title = 2131886687;
        public static int slider_mem_login_title = 2131886688;
        public static int slider_my_bookings_title = 2131886689;
        public static int slider_news_title = 2131886690;
        public static int slider_notification_title = 2131886691;
        public static int slider_promotion_title = 2131886692;
        public static int slider_referral_title = 2131886693;
        public static int slider_schedule_title = 2131886694;
        public static int slider_select_default_screen_title = 2131886695;
        public static int slider_settings_title = 2131886696;
        public static int slider_tell_friend_title = 2131886697;
        public static int slider_tryus_title = 2131886698;
        public static int slider_user_account_title = 2131886699;
        public static int slider_youtube_title = 2131886700;
        public static int snack_bar_undo = 2131886701;
        public static int stop_asking = 2131886703;
        public static int succesfully_added_to_waitlist = 2131886704;
        public static int succesfully_removed_from_waitlist = 2131886705;
        public static int success_login = 2131886706;
        public static int success_logout = 2131886707;
        public static int swipe_dismiss = 2131886709;
        public static int tab_to_call = 2131886710;
        public static int tell_friend_text = 2131886711;
        public static int temporal_membership_card_unavailable_during_offline = 2131886712;
        public static int text_add_to_waitlist = 2131886713;
        public static int tile_myschedule_class_none_for_multilocation_chain = 2131886714;
        public static int tile_promotion_count = 2131886715;
        public static int tile_schedule_class_next = 2131886716;
        public static int tile_schedule_class_none = 2131886717;
        public static int tile_schedule_class_unknown = 2131886718;
        public static int tile_youtube_details = 2131886719;
        public static int timefilters_title = 2131886720;
        public static int title_activity_action_bar_tabs = 2131886721;
        public static int title_activity_bar_code_activity = 2131886722;
        public static int title_activity_base_sherlock = 2131886723;
        public static int title_activity_book_it_activity = 2131886724;
        public static int title_activity_contact_us_activity = 2131886725;
        public static int title_activity_development_settings = 2131886726;
        public static int title_activity_favorites_activity = 2131886727;
        public static int title_activity_feedback_activity = 2131886728;
        public static int title_activity_home = 2131886729;
        public static int title_activity_location = 2131886730;
        public static int title_activity_location_screen = 2131886731;
        public static int title_activity_my_clubs = 2131886732;
        public static int title_activity_notification = 2131886733;
        public static int title_activity_schedule = 2131886734;
        public static int title_activity_search = 2131886735;
        public static int title_activity_sms = 2131886736;
        public static int title_activity_try_us = 2131886737;
        public static int title_alert = 2131886738;
        public static int title_bar_code_login = 2131886739;
        public static int title_text_privacy_policy = 2131886740;
        public static int tool_popup_favorite = 2131886741;
        public static int trial_pass_already_exist_alert_message = 2131886742;
        public static int trial_pass_already_exist_alert_title = 2131886743;
        public static int try_us_email = 2131886744;
        public static int try_us_email_message = 2131886745;
        public static int try_us_f_name = 2131886746;
        public static int try_us_free_trial_req = 2131886747;
        public static int try_us_header = 2131886748;
        public static int try_us_instructions = 2131886749;
        public static int try_us_l_name = 2131886750;
        public static int try_us_location_spinner = 2131886751;
        public static int try_us_phone_number = 2131886752;
        public static int try_us_submit = 2131886753;
        public static int try_us_terms = 2131886754;
        public static int try_us_valid_from = 2131886755;
        public static int tryus_consent_alert = 2131886756;
        public static int tryus_consent_text = 2131886757;
        public static int tryus_terms_and_conditions_not_setup = 2131886758;
        public static int twitter_consumer_key = 2131886763;
        public static int twitter_secret_key = 2131886764;
        public static int unavailable = 2131886765;
        public static int undo_snack_bar_text = 2131886766;
        public static int unknown_activity = 2131886767;
        public static int unknown_instructor = 2131886768;
        public static int unknown_resource = 2131886769;
        public static int unlimited_package_text = 2131886770;
        public static int version_not_supported_message = 2131886773;
        public static int wait_list_available = 2131886774;
        public static int waiting_list = 2131886775;
        public static int waitlist = 2131886776;
        public static int whoops = 2131886778;
        public static int whoops_no_network = 2131886779;
        public static int yes = 2131886780;
        public static int youtube_no_data = 2131886781;

        private string() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class style {
        public static int Animations = 2131951625;
        public static int Animations_SmileWindow = 2131951626;
        public static int BaseBackground = 2131951899;
        public static int FilterEditText = 2131951906;
        public static int MiGymActionbarTitleText = 2131951932;
        public static int MiGymButtonText = 2131951933;
        public static int MiGymCheckBox = 2131951934;
        public static int MiGymEdiText = 2131951935;
        public static int MiGymText = 2131951936;
        public static int MiGym_ActionBar = 2131951927;
        public static int MiGym_ActionBar_Tab = 2131951928;
        public static int MiGym_ActionBar_TabBar = 2131951929;
        public static int MiGym_ActionBar_TabText = 2131951930;
        public static int MiGym_ActionBar_TitleText = 2131951931;
        public static int NavigationDrawerStyle = 2131951937;
        public static int SearchEditText = 2131952000;
        public static int Theme_MiGym = 2131952287;
        public static int Theme_SplashScreenTheme = 2131952289;
        public static int Theme_Transparent = 2131952290;
        public static int TransparentProgressDialog = 2131952402;
        public static int Widget_app_ActionBar_TabBar = 2131952781;
        public static int activity_content_font = 2131952782;
        public static int activity_subtitle_font = 2131952783;
        public static int activity_title_font = 2131952784;
        public static int edittext = 2131952792;
        public static int gymName = 2131952793;
        public static int list_item_single_font = 2131952794;
        public static int list_item_small_font = 2131952795;
        public static int list_item_subtitle_font = 2131952796;
        public static int list_item_title_font = 2131952797;
        public static int ptr_arrow = 2131952798;
        public static int ptr_header = 2131952799;
        public static int ptr_headerContainer = 2131952800;
        public static int ptr_last_updated = 2131952801;
        public static int ptr_spinner = 2131952802;
        public static int ptr_text = 2131952803;
        public static int ptr_textwrapper = 2131952804;
        public static int tile_caption_font = 2131952805;
        public static int tile_content_font = 2131952806;
        public static int tile_title_font = 2131952807;
        public static int tile_title_font_mem = 2131952808;

        private style() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class styleable {
        /**
         * Attributes that can be used with a PullToRefresh.
         *
         * @see #PullToRefresh_ptrAdapterViewBackground
         * @see #PullToRefresh_ptrAnimationStyle
         * @see #PullToRefresh_ptrDrawable
         * @see #PullToRefresh_ptrDrawableBottom
         * @see #PullToRefresh_ptrDrawableEnd
         * @see #PullToRefresh_ptrDrawableStart
         * @see #PullToRefresh_ptrDrawableTop
         * @see #PullToRefresh_ptrHeaderBackground
         * @see #PullToRefresh_ptrHeaderSubTextColor
         * @see #PullToRefresh_ptrHeaderTextAppearance
         * @see #PullToRefresh_ptrHeaderTextColor
         * @see #PullToRefresh_ptrListViewExtrasEnabled
         * @see #PullToRefresh_ptrMode
         * @see #PullToRefresh_ptrOverScroll
         * @see #PullToRefresh_ptrRefreshableViewBackground
         * @see #PullToRefresh_ptrRotateDrawableWhilePulling
         * @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
         * @see #PullToRefresh_ptrShowIndicator
         * @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static int[] PullToRefresh = {
            2130969555, 2130969556, 2130969557, 2130969558,
            2130969559, 2130969560, 2130969561, 2130969562,
            2130969563, 2130969564, 2130969565, 2130969566,
            2130969567, 2130969568, 2130969569, 2130969570,
            2130969571, 2130969572, 2130969573
        };

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrAdapterViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrAdapterViewBackground;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrAnimationStyle}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrAnimationStyle = 1;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrDrawable}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrDrawable = 2;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrDrawableBottom}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrDrawableBottom = 3;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrDrawableEnd}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrDrawableEnd = 4;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrDrawableStart}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrDrawableStart = 5;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrDrawableTop}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrDrawableTop = 6;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrHeaderBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrHeaderBackground = 7;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrHeaderSubTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrHeaderSubTextColor = 8;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrHeaderTextAppearance = 9;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrHeaderTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrHeaderTextColor = 10;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrListViewExtrasEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrListViewExtrasEnabled = 11;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrMode}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrMode = 12;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrOverScroll}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrOverScroll = 13;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrRefreshableViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrRefreshableViewBackground = 14;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrRotateDrawableWhilePulling}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrScrollingWhileRefreshingEnabled}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrShowIndicator}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrShowIndicator = 17;

        /**
         * <p>
         * This symbol is the offset where the {@link R.attr#ptrSubHeaderTextAppearance}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;

        private styleable() {}
    }

    /**
     * Convenience class for accessing resource IDs
     *
     */
    public static final class xml {
        public static int locales_config = 2132082689;
        public static int provider_paths = 2132082690;

        private xml() {}
    }
}
