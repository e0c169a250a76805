package com.solvivia.controlcenter.tools;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int customBackground = 2130903431;
        public static final int settingIcon = 2130904119;
        public static final int settingText = 2130904120;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_all_screen = 2131034145;
        public static final int black = 2131034146;
        public static final int color_0973BC = 2131034171;
        public static final int color_1A1A1A = 2131034172;
        public static final int color_252425 = 2131034173;
        public static final int color_2598FF = 2131034174;
        public static final int color_59595E = 2131034175;
        public static final int color_737373 = 2131034176;
        public static final int color_9C9BA2 = 2131034177;
        public static final int color_C5C5C7 = 2131034178;
        public static final int color_EAECF0 = 2131034179;
        public static final int color_F0F2FB = 2131034180;
        public static final int color_F5F5F5 = 2131034181;
        public static final int color_FCFBFB = 2131034182;
        public static final int purple_200 = 2131034937;
        public static final int purple_500 = 2131034938;
        public static final int purple_700 = 2131034939;
        public static final int teal_200 = 2131034953;
        public static final int teal_700 = 2131034954;
        public static final int text_color = 2131034956;
        public static final int textcolor_toolbar = 2131034958;
        public static final int transparent = 2131034961;
        public static final int white = 2131034987;

        private color() {
        }
    }

    public static final class dimen {
        public static final int sp_12 = 2131101140;
        public static final int sp_14 = 2131101141;
        public static final int sp_16 = 2131101142;
        public static final int sp_17 = 2131101143;
        public static final int sp_18 = 2131101144;
        public static final int sp_20 = 2131101145;
        public static final int sp_25 = 2131101146;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int accessibility_service = 2131165314;
        public static final int ad_text = 2131165315;
        public static final int ad_text_language = 2131165316;
        public static final int ads_icon_cus = 2131165322;
        public static final int bg_ads_native = 2131165325;
        public static final int bg_apply = 2131165326;
        public static final int bg_button_ads_intro_non_organic = 2131165327;
        public static final int bg_button_ads_language = 2131165328;
        public static final int bg_button_ads_language_non_organic = 2131165329;
        public static final int bg_button_ads_per = 2131165330;
        public static final int bg_dialog = 2131165332;
        public static final int bg_dialog_new = 2131165333;
        public static final int bg_from_to = 2131165334;
        public static final int bg_intro = 2131165335;
        public static final int bg_item_bottom_left_right = 2131165336;
        public static final int bg_item_home = 2131165337;
        public static final int bg_item_setting = 2131165338;
        public static final int bg_item_setting_per = 2131165339;
        public static final int bg_item_setting_selected = 2131165340;
        public static final int bg_item_top_left_right = 2131165341;
        public static final int bg_layout_policy = 2131165342;
        public static final int bg_place = 2131165343;
        public static final int bg_progress = 2131165344;
        public static final int bg_progress_home = 2131165345;
        public static final int bg_setting = 2131165346;
        public static final int border_ads_lang = 2131165347;
        public static final int border_ads_lang_home = 2131165348;
        public static final int border_ads_language = 2131165349;
        public static final int border_button = 2131165350;
        public static final int border_button_solid = 2131165351;
        public static final int border_dialog_custom = 2131165353;
        public static final int border_native_home = 2131165354;
        public static final int border_native_language = 2131165355;
        public static final int checkbox_selector = 2131165364;
        public static final int checked_icon = 2131165365;
        public static final int custom_thumb = 2131165408;
        public static final int custom_track = 2131165409;
        public static final int flag_de = 2131165415;
        public static final int flag_en = 2131165416;
        public static final int flag_es = 2131165417;
        public static final int flag_fr = 2131165418;
        public static final int flag_hi = 2131165419;
        public static final int flag_italia = 2131165420;
        public static final int flag_korea = 2131165421;
        public static final int flag_portugese = 2131165422;
        public static final int ic_a_back = 2131165425;
        public static final int ic_a_controlcenter = 2131165426;
        public static final int ic_a_flashlight = 2131165427;
        public static final int ic_a_home = 2131165428;
        public static final int ic_a_lock = 2131165429;
        public static final int ic_a_none = 2131165430;
        public static final int ic_a_notification = 2131165431;
        public static final int ic_a_power = 2131165432;
        public static final int ic_a_recent = 2131165433;
        public static final int ic_a_screen_record = 2131165434;
        public static final int ic_a_screenshot = 2131165435;
        public static final int ic_airplan = 2131165436;
        public static final int ic_arrow_left = 2131165439;
        public static final int ic_back = 2131165440;
        public static final int ic_back_ground = 2131165441;
        public static final int ic_battery = 2131165442;
        public static final int ic_bitrate = 2131165443;
        public static final int ic_bluetooth = 2131165444;
        public static final int ic_blur_background = 2131165445;
        public static final int ic_calculator = 2131165446;
        public static final int ic_camera_control = 2131165453;
        public static final int ic_camera_while = 2131165454;
        public static final int ic_camera_while_new = 2131165455;
        public static final int ic_choose_color = 2131165456;
        public static final int ic_color = 2131165459;
        public static final int ic_color_temp = 2131165460;
        public static final int ic_control_center = 2131165461;
        public static final int ic_data = 2131165462;
        public static final int ic_dialog_checked = 2131165463;
        public static final int ic_done = 2131165464;
        public static final int ic_done_lang = 2131165465;
        public static final int ic_done_language_setting = 2131165466;
        public static final int ic_dot_not_select = 2131165467;
        public static final int ic_dot_select = 2131165468;
        public static final int ic_double_tap = 2131165469;
        public static final int ic_flash = 2131165470;
        public static final int ic_flash_on = 2131165471;
        public static final int ic_frame_rate = 2131165472;
        public static final int ic_heart_rate = 2131165473;
        public static final int ic_hotspot = 2131165474;
        public static final int ic_language_settings = 2131165476;
        public static final int ic_launcher_background = 2131165477;
        public static final int ic_launcher_foreground = 2131165478;
        public static final int ic_location_bottom = 2131165479;
        public static final int ic_location_left = 2131165480;
        public static final int ic_location_right = 2131165481;
        public static final int ic_location_top = 2131165482;
        public static final int ic_lock_rotate_off = 2131165483;
        public static final int ic_lock_rotate_on = 2131165484;
        public static final int ic_lock_rotate_out_off = 2131165485;
        public static final int ic_lock_rotate_out_on = 2131165486;
        public static final int ic_long_press = 2131165487;
        public static final int ic_next_black = 2131165495;
        public static final int ic_next_intro = 2131165496;
        public static final int ic_night_mode = 2131165497;
        public static final int ic_night_shift = 2131165498;
        public static final int ic_note = 2131165499;
        public static final int ic_orientation = 2131165500;
        public static final int ic_pause = 2131165501;
        public static final int ic_per_accessibility_service = 2131165502;
        public static final int ic_per_camera_storage = 2131165503;
        public static final int ic_per_draw_other_app = 2131165504;
        public static final int ic_per_listen_notification = 2131165505;
        public static final int ic_per_write_setting = 2131165506;
        public static final int ic_play = 2131165507;
        public static final int ic_policy = 2131165508;
        public static final int ic_pre = 2131165509;
        public static final int ic_privacy_policy = 2131165510;
        public static final int ic_rate_setting = 2131165511;
        public static final int ic_rating = 2131165512;
        public static final int ic_record_audio = 2131165513;
        public static final int ic_resize = 2131165514;
        public static final int ic_resolution = 2131165515;
        public static final int ic_screen_record = 2131165516;
        public static final int ic_screen_record_all = 2131165517;
        public static final int ic_screen_record_in = 2131165518;
        public static final int ic_screen_record_in_on = 2131165519;
        public static final int ic_screenshot = 2131165520;
        public static final int ic_select_language = 2131165522;
        public static final int ic_select_language_black = 2131165523;
        public static final int ic_select_language_new = 2131165524;
        public static final int ic_setting = 2131165525;
        public static final int ic_setting_control = 2131165526;
        public static final int ic_share_this_app = 2131165527;
        public static final int ic_silent = 2131165528;
        public static final int ic_silent_on = 2131165529;
        public static final int ic_single_tap = 2131165530;
        public static final int ic_step_record = 2131165531;
        public static final int ic_sync = 2131165532;
        public static final int ic_timer = 2131165533;
        public static final int ic_touch = 2131165534;
        public static final int ic_true_tone = 2131165535;
        public static final int ic_unselect_language = 2131165536;
        public static final int ic_vibration = 2131165537;
        public static final int ic_voice_control = 2131165538;
        public static final int ic_volume_down = 2131165539;
        public static final int ic_volume_up = 2131165540;
        public static final int ic_wifi = 2131165541;
        public static final int ic_wifi_small = 2131165542;
        public static final int icon_null = 2131165543;
        public static final int im_bg_def = 2131165544;
        public static final int im_no_album = 2131165545;
        public static final int im_policy = 2131165546;
        public static final int imgvibration = 2131165547;
        public static final int intro1 = 2131165549;
        public static final int intro2 = 2131165550;
        public static final int intro3 = 2131165551;
        public static final int intro4 = 2131165552;
        public static final int logo_app = 2131165553;
        public static final int music_icon = 2131165621;
        public static final int seekbar_drawable_progress = 2131165639;
        public static final int seekbar_drawable_progress_home = 2131165640;
        public static final int seekbar_drawable_thumb = 2131165641;
        public static final int seekbar_drawable_thumb_home = 2131165642;
        public static final int sel_dialog_ios = 2131165643;
        public static final int sel_tv_cancel = 2131165644;
        public static final int sel_tv_create = 2131165645;
        public static final int sel_tv_policy = 2131165646;
        public static final int unchecked_icon = 2131165669;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_medium = 2131230720;
        public static final int inter_regular = 2131230721;
        public static final int sf_pro_regular = 2131230722;
        public static final int sf_pro_text_bold = 2131230723;
        public static final int sf_pro_text_medium = 2131230724;
        public static final int sf_pro_text_regular = 2131230725;

        private font() {
        }
    }

    public static final class id {
        public static final int accept = 2131296288;
        public static final int adText = 2131296345;
        public static final int ad_advertiser = 2131296346;
        public static final int ad_app_icon = 2131296347;
        public static final int ad_body = 2131296348;
        public static final int ad_call_to_action = 2131296349;
        public static final int ad_headline = 2131296351;
        public static final int ad_media = 2131296352;
        public static final int ad_unit_content = 2131296353;
        public static final int animLoading = 2131296363;
        public static final int banner = 2131296376;
        public static final int blurbg = 2131296384;
        public static final int body = 2131296385;
        public static final int btnAccessibility = 2131296398;
        public static final int btnApply = 2131296399;
        public static final int btnBack = 2131296400;
        public static final int btnBackground = 2131296401;
        public static final int btnBlurBackground = 2131296402;
        public static final int btnCancel = 2131296403;
        public static final int btnChooseColor = 2131296404;
        public static final int btnColor = 2131296405;
        public static final int btnDrawOtherApp = 2131296406;
        public static final int btnEnableControlCenter = 2131296407;
        public static final int btnListenNotify = 2131296408;
        public static final int btnNightShift = 2131296409;
        public static final int btnOrientation = 2131296410;
        public static final int btnPerCameraStorage = 2131296411;
        public static final int btnPolicy = 2131296412;
        public static final int btnResize = 2131296413;
        public static final int btnSetting = 2131296414;
        public static final int btnSetupTheRecord = 2131296415;
        public static final int btnTouch = 2131296416;
        public static final int btnVibration = 2131296417;
        public static final int btnWriteSetting = 2131296418;
        public static final int btn_next = 2131296419;
        public static final int btn_next_loading = 2131296420;
        public static final int checkbox = 2131296436;
        public static final int cricle_1 = 2131296472;
        public static final int cricle_2 = 2131296473;
        public static final int cricle_3 = 2131296474;
        public static final int cricle_4 = 2131296475;
        public static final int decline = 2131296485;
        public static final int done = 2131296505;
        public static final int doubleTap = 2131296506;
        public static final int frAds = 2131296551;
        public static final int fr_ads = 2131296552;
        public static final int fr_ads1 = 2131296553;
        public static final int fr_ads2 = 2131296554;
        public static final int fr_ads3 = 2131296555;
        public static final int fr_ads4 = 2131296556;
        public static final int glHorizontal = 2131296566;
        public static final int glHorizontal1 = 2131296567;
        public static final int ic_loading = 2131296583;
        public static final int im_LogoSlide = 2131296591;
        public static final int imgAccessibility = 2131296599;
        public static final int imgArrowLeft = 2131296600;
        public static final int imgBitrate = 2131296601;
        public static final int imgBitrateAudio = 2131296602;
        public static final int imgBlurBackground = 2131296603;
        public static final int imgBottom = 2131296604;
        public static final int imgChannel = 2131296605;
        public static final int imgDrawOtherApp = 2131296606;
        public static final int imgFrameRate = 2131296607;
        public static final int imgGallery = 2131296608;
        public static final int imgIcon = 2131296609;
        public static final int imgLanguage = 2131296610;
        public static final int imgLeft = 2131296611;
        public static final int imgListenNotify = 2131296612;
        public static final int imgPrivacy = 2131296613;
        public static final int imgRate = 2131296614;
        public static final int imgResolution = 2131296615;
        public static final int imgRight = 2131296616;
        public static final int imgSampleRate = 2131296617;
        public static final int imgSetting = 2131296618;
        public static final int imgShare = 2131296619;
        public static final int imgStorage = 2131296620;
        public static final int imgTop = 2131296621;
        public static final int imgTransparent = 2131296622;
        public static final int imgVibration = 2131296623;
        public static final int imgWallpaper = 2131296624;
        public static final int imgWriteSetting = 2131296625;
        public static final int iv_avatar = 2131296636;
        public static final int iv_back = 2131296637;
        public static final int iv_select = 2131296638;
        public static final int linearLayout3 = 2131296655;
        public static final int llAccessibility = 2131296658;
        public static final int llAudioSetting = 2131296659;
        public static final int llBitrateAudio = 2131296660;
        public static final int llBottom = 2131296661;
        public static final int llDrawOtherApps = 2131296662;
        public static final int llLeft = 2131296663;
        public static final int llLocation = 2131296664;
        public static final int llLocationCustom = 2131296665;
        public static final int llNotify = 2131296666;
        public static final int llPerMission = 2131296667;
        public static final int llResolution = 2131296668;
        public static final int llRight = 2131296669;
        public static final int llSettingControlCenter = 2131296670;
        public static final int llStorage = 2131296671;
        public static final int llTop = 2131296672;
        public static final int llVideoSetting = 2131296673;
        public static final int llWriteSetting = 2131296674;
        public static final int ll_banner = 2131296676;
        public static final int ll_cricle = 2131296677;
        public static final int longPress = 2131296679;
        public static final int nextBtn = 2131296762;
        public static final int rate_bar = 2131296822;
        public static final int rb_language = 2131296824;
        public static final int rcvMode = 2131296825;
        public static final int rlAccessibility = 2131296837;
        public static final int rlBitrate = 2131296838;
        public static final int rlChannel = 2131296839;
        public static final int rlDoubleTap = 2131296840;
        public static final int rlDrawOtherApps = 2131296841;
        public static final int rlFrameRate = 2131296842;
        public static final int rlGallery = 2131296843;
        public static final int rlLongPress = 2131296844;
        public static final int rlNotify = 2131296845;
        public static final int rlPrivacy = 2131296846;
        public static final int rlRate = 2131296847;
        public static final int rlSampleRate = 2131296848;
        public static final int rlShare = 2131296849;
        public static final int rlSingleTap = 2131296850;
        public static final int rlStorage = 2131296851;
        public static final int rlTransparent = 2131296852;
        public static final int rlWallPaper = 2131296853;
        public static final int rlWriteSetting = 2131296854;
        public static final int rl_item = 2131296855;
        public static final int rl_main = 2131296856;
        public static final int rllLanguage = 2131296857;
        public static final int rv = 2131296862;
        public static final int rv_language = 2131296863;
        public static final int seekbar = 2131296885;
        public static final int seekbarAlpha = 2131296886;
        public static final int seekbarHeight = 2131296887;
        public static final int seekbarWidth = 2131296888;
        public static final int shimmer_native_language = 2131296897;
        public static final int singleTap = 2131296903;
        public static final int slider = 2131296907;
        public static final int spash_nav_graph = 2131296918;
        public static final int swAccessbility = 2131296947;
        public static final int swAccessibility = 2131296948;
        public static final int swBlurBackground = 2131296949;
        public static final int swDrawOtherApp = 2131296950;
        public static final int swDrawOtherApps = 2131296951;
        public static final int swEnableControlCenter = 2131296952;
        public static final int swListenNotification = 2131296953;
        public static final int swListenNotify = 2131296954;
        public static final int swManuallyEnable = 2131296955;
        public static final int swScheduled = 2131296956;
        public static final int swStorage = 2131296957;
        public static final int swVibration = 2131296958;
        public static final int swWriteSetting = 2131296959;
        public static final int textView3 = 2131296982;
        public static final int title = 2131296997;
        public static final int titleLoad = 2131296999;
        public static final int titleStorage = 2131297000;
        public static final int toolbar = 2131297003;
        public static final int tv_cancel = 2131297020;
        public static final int tv_create = 2131297021;
        public static final int tv_ok = 2131297022;
        public static final int tv_policy = 2131297023;
        public static final int tv_title = 2131297024;
        public static final int txtAudioSetting = 2131297025;
        public static final int txtBiRateVideo = 2131297026;
        public static final int txtBitrateAudio = 2131297027;
        public static final int txtBottom = 2131297028;
        public static final int txtChannels = 2131297029;
        public static final int txtDoubleTap = 2131297030;
        public static final int txtFrame = 2131297031;
        public static final int txtFrom = 2131297032;
        public static final int txtLeft = 2131297033;
        public static final int txtLongPress = 2131297034;
        public static final int txtResolution = 2131297035;
        public static final int txtRight = 2131297036;
        public static final int txtSample = 2131297037;
        public static final int txtSetting = 2131297038;
        public static final int txtSingleTap = 2131297039;
        public static final int txtStorage = 2131297040;
        public static final int txtTitle = 2131297041;
        public static final int txtTo = 2131297042;
        public static final int txtTop = 2131297043;
        public static final int txtVideoSetting = 2131297044;
        public static final int v1 = 2131297054;
        public static final int v2 = 2131297055;
        public static final int vBg = 2131297056;
        public static final int vFrame = 2131297057;
        public static final int v_bg = 2131297058;
        public static final int view_pager2 = 2131297062;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_home = 2131492892;
        public static final int activity_intro = 2131492893;
        public static final int activity_language = 2131492894;
        public static final int activity_language_setting = 2131492895;
        public static final int activity_location_control_center = 2131492896;
        public static final int activity_permission = 2131492897;
        public static final int activity_policy_accessibility = 2131492898;
        public static final int activity_settings = 2131492899;
        public static final int activity_setup_video = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int activity_touch = 2131492902;
        public static final int ads_native_intro = 2131492904;
        public static final int ads_shimmer_native_home = 2131492907;
        public static final int ads_shimmer_native_language = 2131492908;
        public static final int dialog_background = 2131492936;
        public static final int dialog_mode_assis = 2131492938;
        public static final int dialog_night_shift = 2131492939;
        public static final int dialog_rate = 2131492941;
        public static final int dialog_video = 2131492943;
        public static final int item_language = 2131492949;
        public static final int item_layout_mode_assis = 2131492950;
        public static final int item_settins = 2131492951;
        public static final int item_slide_layout = 2131492952;
        public static final int item_video_config = 2131492953;
        public static final int layout_native_home = 2131492958;
        public static final int layout_native_home_main = 2131492959;
        public static final int layout_native_intro = 2131492960;
        public static final int layout_native_intro4 = 2131492961;
        public static final int layout_native_intro_non_organic = 2131492962;
        public static final int layout_native_language = 2131492963;
        public static final int layout_native_language_non_organic = 2131492964;
        public static final int layout_native_permission = 2131492965;
        public static final int layout_policy_dialog = 2131492966;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int spash_nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int loading_splash = 2131886084;
        public static final int screenshot_sound = 2131886086;

        private raw() {
        }
    }

    public static final class string {
        public static final int AF_DEV_KEY = 2131951616;
        public static final int a_back = 2131951617;
        public static final int a_control = 2131951618;
        public static final int a_flash_light = 2131951619;
        public static final int a_home = 2131951620;
        public static final int a_lock = 2131951621;
        public static final int a_none_action = 2131951622;
        public static final int a_notification = 2131951623;
        public static final int a_power = 2131951624;
        public static final int a_recent = 2131951625;
        public static final int a_screen_record = 2131951626;
        public static final int a_screenshot = 2131951627;
        public static final int accept = 2131951655;
        public static final int accessibility_service = 2131951656;
        public static final int accessibility_service_description = 2131951657;
        public static final int adjust = 2131951658;
        public static final int ads_irc = 2131951659;
        public static final int advance = 2131951665;
        public static final int agree_app = 2131951666;
        public static final int air = 2131951667;
        public static final int allow = 2131951668;
        public static final int alpha = 2131951669;
        public static final int androidx_startup = 2131951670;
        public static final int app_id = 2131951671;
        public static final int app_name = 2131951672;
        public static final int apply = 2131951674;
        public static final int assistive_touch = 2131951675;
        public static final int audio_content = 2131951676;
        public static final int audio_setting = 2131951677;
        public static final int auto_bright = 2131951678;
        public static final int banner_collap = 2131951679;
        public static final int basic = 2131951680;
        public static final int battery = 2131951681;
        public static final int bg = 2131951682;
        public static final int bitrate_kbps = 2131951683;
        public static final int blu = 2131951684;
        public static final int bot = 2131951685;
        public static final int calculator = 2131951692;
        public static final int camera = 2131951700;
        public static final int cancel = 2131951701;
        public static final int cancel_not_open = 2131951702;
        public static final int channels = 2131951703;
        public static final int character_counter_pattern = 2131951706;
        public static final int chip_text = 2131951707;
        public static final int choose_color = 2131951708;
        public static final int clock = 2131951710;
        public static final int color = 2131951711;
        public static final int color_tem = 2131951712;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951713;
        public static final int complete = 2131951755;
        public static final int content_assis = 2131951756;
        public static final int content_go_premium = 2131951757;
        public static final int content_launcher = 2131951758;
        public static final int content_loc = 2131951759;
        public static final int content_lock = 2131951760;
        public static final int content_night_shift = 2131951761;
        public static final int content_note = 2131951762;
        public static final int content_policy_activity = 2131951763;
        public static final int content_policy_dialog = 2131951764;
        public static final int content_pro = 2131951765;
        public static final int content_strength = 2131951766;
        public static final int content_top = 2131951767;
        public static final int content_wallpaper = 2131951768;
        public static final int control_center = 2131951769;
        public static final int custom_controls = 2131951772;
        public static final int customizable_look = 2131951773;
        public static final int data = 2131951774;
        public static final int decline = 2131951775;
        public static final int des_intro_1 = 2131951776;
        public static final int des_intro_2 = 2131951777;
        public static final int des_intro_3 = 2131951778;
        public static final int des_intro_4 = 2131951779;
        public static final int do_you_love_this_app = 2131951781;
        public static final int done = 2131951782;
        public static final int double_tap = 2131951783;
        public static final int download = 2131951784;
        public static final int download_other_app = 2131951785;
        public static final int draw_other_apps = 2131951786;
        public static final int enable_blur = 2131951787;
        public static final int enable_control_center = 2131951788;
        public static final int error = 2131951789;
        public static final int error_record = 2131951792;
        public static final int error_sd = 2131951793;
        public static final int facebook_app_id = 2131951798;
        public static final int facebook_client_token = 2131951799;
        public static final int feedback = 2131951804;
        public static final int flashlight = 2131951805;
        public static final int frame_rate_fps = 2131951806;
        public static final int from = 2131951807;
        public static final int full = 2131951808;
        public static final int full_features = 2131951809;
        public static final int gallery = 2131951810;
        public static final int gcm_defaultSenderId = 2131951811;
        public static final int go_premium = 2131951812;
        public static final int go_premium_not_tran = 2131951813;
        public static final int go_to_use = 2131951814;
        public static final int google_api_key = 2131951815;
        public static final int google_app_id = 2131951816;
        public static final int google_crash_reporting_api_key = 2131951817;
        public static final int google_storage_bucket = 2131951818;
        public static final int guild = 2131951819;
        public static final int height = 2131951820;
        public static final int hi = 2131951821;
        public static final int hot = 2131951823;
        public static final int include = 2131951825;
        public static final int inter_home = 2131951826;
        public static final int inter_intro = 2131951827;
        public static final int inter_splash = 2131951828;
        public static final int ios_launcher = 2131951829;
        public static final int label = 2131951831;
        public static final int label_service = 2131951832;
        public static final int languages = 2131951833;
        public static final int launcher_ios15 = 2131951834;
        public static final int left = 2131951835;
        public static final int less_warm = 2131951836;
        public static final int listen_notification = 2131951837;
        public static final int loading_o = 2131951839;
        public static final int location = 2131951840;
        public static final int lock_screen = 2131951841;
        public static final int long_press = 2131951842;
        public static final int manually = 2131951859;
        public static final int more_apps = 2131951883;
        public static final int more_warm = 2131951884;
        public static final int native_home = 2131951949;
        public static final int native_language = 2131951950;
        public static final int native_language_all = 2131951951;
        public static final int native_language_select = 2131951952;
        public static final int native_permission = 2131951954;
        public static final int native_touch = 2131951955;
        public static final int native_tutorial = 2131951956;
        public static final int native_tutorial2 = 2131951957;
        public static final int native_tutorial3 = 2131951958;
        public static final int native_tutorial4 = 2131951959;
        public static final int next = 2131951962;
        public static final int night_shift = 2131951963;
        public static final int no_browser = 2131951964;
        public static final int no_email = 2131951965;
        public static final int not_app = 2131951966;
        public static final int not_granted = 2131951967;
        public static final int note = 2131951969;
        public static final int note_continue1 = 2131951970;
        public static final int note_continue2 = 2131951971;
        public static final int note_continue3 = 2131951972;
        public static final int off = 2131951976;
        public static final int ok_pre = 2131951985;
        public static final int on = 2131951986;
        public static final int open_resume = 2131951987;
        public static final int orientation = 2131951988;
        public static final int per = 2131951994;
        public static final int per_audio = 2131951995;
        public static final int per_error = 2131951996;
        public static final int per_miss = 2131951997;
        public static final int per_miss_12 = 2131951998;
        public static final int per_miss_13 = 2131951999;
        public static final int permision_1 = 2131952000;
        public static final int permision_2 = 2131952001;
        public static final int permission = 2131952002;
        public static final int permission_service = 2131952003;
        public static final int please_ena_control = 2131952004;
        public static final int policy = 2131952005;
        public static final int premium = 2131952007;
        public static final int privacy_policy = 2131952008;
        public static final int project_id = 2131952009;
        public static final int rate_star = 2131952010;
        public static final int rating_for_me = 2131952011;
        public static final int recommend = 2131952012;
        public static final int record = 2131952013;
        public static final int record_with_audio = 2131952014;
        public static final int remove_all_ads = 2131952015;
        public static final int resize = 2131952016;
        public static final int resolution = 2131952017;
        public static final int right = 2131952018;
        public static final int sample_rate_hz = 2131952026;
        public static final int scheduled = 2131952027;
        public static final int screen_record = 2131952028;
        public static final int screen_timeout = 2131952029;
        public static final int screenshot = 2131952030;
        public static final int search_menu_title = 2131952031;
        public static final int select_action = 2131952035;
        public static final int setting_d = 2131952036;
        public static final int setup_the_record = 2131952037;
        public static final int share_this_app = 2131952038;
        public static final int simple = 2131952041;
        public static final int single_tap = 2131952042;
        public static final int skip = 2131952043;
        public static final int start_normarl = 2131952044;
        public static final int status_bar_notification_info_overflow = 2131952045;
        public static final int syn = 2131952047;
        public static final int terms_of_service = 2131952048;
        public static final int terms_policy = 2131952049;
        public static final int this_action_can_contain_ads = 2131952050;
        public static final int title_intro_1 = 2131952051;
        public static final int title_intro_2 = 2131952052;
        public static final int title_intro_3 = 2131952053;
        public static final int title_intro_4 = 2131952054;
        public static final int title_preview = 2131952055;
        public static final int to = 2131952056;
        public static final int top = 2131952057;
        public static final int touch = 2131952058;
        public static final int tran = 2131952059;
        public static final int tv_cb_policy = 2131952060;
        public static final int unknown = 2131952069;
        public static final int unlimited_widgets = 2131952070;
        public static final int unlock_all = 2131952071;
        public static final int vibration = 2131952074;
        public static final int video_setting = 2131952075;
        public static final int voice_record = 2131952076;
        public static final int volume_alarm = 2131952077;
        public static final int volume_call = 2131952078;
        public static final int volume_music = 2131952079;
        public static final int volume_notification = 2131952080;
        public static final int volume_ring = 2131952081;
        public static final int volume_system = 2131952082;
        public static final int wallpaper = 2131952083;
        public static final int width = 2131952086;
        public static final int wifi = 2131952087;
        public static final int write_setting = 2131952088;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2132017164;
        public static final int AppTheme = 2132017165;
        public static final int AppTheme_Ads_Cus = 2132017167;
        public static final int AppTheme_NoActionBar = 2132017168;
        public static final int RatingBar = 2132017531;
        public static final int SplashTheme = 2132017659;
        public static final int Theme_ControlCenter = 2132017807;
        public static final int Theme_Dialog = 2132018007;
        public static final int Theme_Tr163controlcenter = 2132017892;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SettingsItem = {R.attr.customBackground, R.attr.settingIcon, R.attr.settingText};
        public static final int SettingsItem_customBackground = 0;
        public static final int SettingsItem_settingIcon = 1;
        public static final int SettingsItem_settingText = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int accessibilityservice = 2132148224;
        public static final int backup_rules = 2132148227;
        public static final int data_extraction_rules = 2132148229;
        public static final int file_paths = 2132148230;

        private xml() {
        }
    }
}
