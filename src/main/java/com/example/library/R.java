package com.example.library;

public final class R {
  public static final class attr {
    public static final int autoPlaying=2130968626;
    public static final int centerScale=2130968677;
    public static final int fastScrollEnabled=2130968769;
    public static final int fastScrollHorizontalThumbDrawable=2130968770;
    public static final int fastScrollHorizontalTrackDrawable=2130968771;
    public static final int fastScrollVerticalThumbDrawable=2130968772;
    public static final int fastScrollVerticalTrackDrawable=2130968773;
    public static final int font=2130968774;
    public static final int fontProviderAuthority=2130968776;
    public static final int fontProviderCerts=2130968777;
    public static final int fontProviderFetchStrategy=2130968778;
    public static final int fontProviderFetchTimeout=2130968779;
    public static final int fontProviderPackage=2130968780;
    public static final int fontProviderQuery=2130968781;
    public static final int fontStyle=2130968782;
    public static final int fontWeight=2130968783;
    public static final int indicatorGravity=2130968804;
    public static final int indicatorMarginBottom=2130968805;
    public static final int indicatorMarginLeft=2130968806;
    public static final int indicatorMarginRight=2130968807;
    public static final int indicatorSelectedSrc=2130968808;
    public static final int indicatorSpace=2130968809;
    public static final int indicatorUnselectedSrc=2130968810;
    public static final int indicatorheight=2130968811;
    public static final int interval=2130968816;
    public static final int itemSpace=2130968824;
    public static final int layoutManager=2130968829;
    public static final int moveSpeed=2130968938;
    public static final int orientation=2130968951;
    public static final int reverseLayout=2130968995;
    public static final int showIndicator=2130969024;
    public static final int spanCount=2130969028;
    public static final int stackFromEnd=2130969034;
  }
  public static final class string {
    public static final int app_name=2131689547;
    public static final int status_bar_notification_info_overflow=2131690219;
  }
  public static final class styleable {
    public static final int[] BannerLayout={
      2130968626, 2130968677, 2130968811, 2130968816,
      2130968824, 2130968938, 2130968951, 2130969024
    };
    public static final int BannerLayout_autoPlaying=0;
    public static final int BannerLayout_centerScale=1;
    public static final int BannerLayout_indicatorheight=2;
    public static final int BannerLayout_interval=3;
    public static final int BannerLayout_itemSpace=4;
    public static final int BannerLayout_moveSpeed=5;
    public static final int BannerLayout_orientation=6;
    public static final int BannerLayout_showIndicator=7;
    public static final int[] FontFamily={
      2130968776, 2130968777, 2130968778, 2130968779,
      2130968780, 2130968781
    };
    public static final int FontFamily_fontProviderAuthority=0;
    public static final int FontFamily_fontProviderCerts=1;
    public static final int FontFamily_fontProviderFetchStrategy=2;
    public static final int FontFamily_fontProviderFetchTimeout=3;
    public static final int FontFamily_fontProviderPackage=4;
    public static final int FontFamily_fontProviderQuery=5;
    public static final int[] FontFamilyFont={
      16844082, 16844083, 16844095, 2130968774,
      2130968782, 2130968783
    };
    public static final int FontFamilyFont_android_fontStyle=2;
    public static final int FontFamilyFont_android_fontWeight=1;
    public static final int FontFamilyFont_android_font=0;
    public static final int FontFamilyFont_font=3;
    public static final int FontFamilyFont_fontStyle=4;
    public static final int FontFamilyFont_fontWeight=5;
    public static final int[] RecyclerView={
      16842948, 16842993, 2130968769, 2130968770,
      2130968771, 2130968772, 2130968773, 2130968829,
      2130968995, 2130969028, 2130969034
    };
    public static final int RecyclerView_android_orientation=0;
    public static final int RecyclerView_android_descendantFocusability=1;
    public static final int RecyclerView_fastScrollEnabled=2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable=3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable=4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable=5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable=6;
    public static final int RecyclerView_layoutManager=7;
    public static final int RecyclerView_reverseLayout=8;
    public static final int RecyclerView_spanCount=9;
    public static final int RecyclerView_stackFromEnd=10;

    public static final int[] RecyclerViewBannerBase={
      2130968626, 2130968804, 2130968805, 2130968806,
      2130968807, 2130968808, 2130968809, 2130968810,
      2130968816, 2130968951, 2130969024
    };
    public static final int RecyclerViewBannerBase_autoPlaying=0;
    public static final int RecyclerViewBannerBase_indicatorGravity=1;
    public static final int RecyclerViewBannerBase_indicatorMarginBottom=2;
    public static final int RecyclerViewBannerBase_indicatorMarginLeft=3;
    public static final int RecyclerViewBannerBase_indicatorMarginRight=4;
    public static final int RecyclerViewBannerBase_indicatorSelectedSrc=5;
    public static final int RecyclerViewBannerBase_indicatorSpace=6;
    public static final int RecyclerViewBannerBase_indicatorUnselectedSrc=7;
    public static final int RecyclerViewBannerBase_interval=8;
    public static final int RecyclerViewBannerBase_orientation=9;
    public static final int RecyclerViewBannerBase_showIndicator=10;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification=2131755325;
    public static final int TextAppearance_Compat_Notification_Info=2131755326;
    public static final int TextAppearance_Compat_Notification_Line2=2131755328;
    public static final int TextAppearance_Compat_Notification_Time=2131755331;
    public static final int TextAppearance_Compat_Notification_Title=2131755333;
    public static final int Widget_Compat_NotificationActionContainer=2131755457;
    public static final int Widget_Compat_NotificationActionText=2131755458;
  }
  public static final class layout {
    public static final int notification_action=2131427918;
    public static final int notification_action_tombstone=2131427919;
    public static final int notification_template_custom_big=2131427926;
    public static final int notification_template_icon_group=2131427927;
    public static final int notification_template_part_chronometer=2131427931;
    public static final int notification_template_part_time=2131427932;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum=2131361802;
  }
  public static final class id {
    public static final int action_container=2131296316;
    public static final int action_divider=2131296318;
    public static final int action_image=2131296319;
    public static final int action_text=2131296331;
    public static final int actions=2131296335;
    public static final int async=2131296436;
    public static final int blocking=2131296453;
    public static final int center=2131296510;
    public static final int chronometer=2131296564;
    public static final int forever=2131297273;
    public static final int horizontal=2131297354;
    public static final int icon=2131297356;
    public static final int icon_group=2131297358;
    public static final int info=2131297412;
    public static final int italic=2131297420;
    public static final int item_touch_helper_previous_elevation=2131297460;
    public static final int left=2131297572;
    public static final int line1=2131297583;
    public static final int line3=2131297584;
    public static final int normal=2131297921;
    public static final int notification_background=2131297924;
    public static final int notification_main_column=2131297928;
    public static final int notification_main_column_container=2131297929;
    public static final int right=2131298148;
    public static final int right_icon=2131298150;
    public static final int right_side=2131298151;
    public static final int tag_transition_group=2131298360;
    public static final int text=2131298422;
    public static final int text2=2131298423;
    public static final int time=2131298450;
    public static final int title=2131298457;
    public static final int vertical=2131298806;
  }
  public static final class drawable {
    public static final int notification_action_background=2131231316;
    public static final int notification_bg=2131231317;
    public static final int notification_bg_low=2131231318;
    public static final int notification_bg_low_normal=2131231319;
    public static final int notification_bg_low_pressed=2131231320;
    public static final int notification_bg_normal=2131231321;
    public static final int notification_bg_normal_pressed=2131231322;
    public static final int notification_icon_background=2131231323;
    public static final int notification_template_icon_bg=2131231324;
    public static final int notification_template_icon_low_bg=2131231325;
    public static final int notification_tile_bg=2131231326;
    public static final int notify_panel_notification_icon_bg=2131231327;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=2131165299;
    public static final int compat_button_inset_vertical_material=2131165300;
    public static final int compat_button_padding_horizontal_material=2131165301;
    public static final int compat_button_padding_vertical_material=2131165302;
    public static final int compat_control_corner_material=2131165303;
    public static final int fastscroll_default_thickness=2131165378;
    public static final int fastscroll_margin=2131165379;
    public static final int fastscroll_minimum_range=2131165380;
    public static final int item_touch_helper_max_drag_scroll_per_frame=2131165404;
    public static final int item_touch_helper_swipe_escape_max_velocity=2131165405;
    public static final int item_touch_helper_swipe_escape_velocity=2131165406;
    public static final int notification_action_icon_size=2131165435;
    public static final int notification_action_text_size=2131165436;
    public static final int notification_big_circle_margin=2131165437;
    public static final int notification_content_margin_start=2131165438;
    public static final int notification_large_icon_height=2131165439;
    public static final int notification_large_icon_width=2131165440;
    public static final int notification_main_column_padding_top=2131165441;
    public static final int notification_media_narrow_margin=2131165442;
    public static final int notification_right_icon_size=2131165443;
    public static final int notification_right_side_padding_top=2131165444;
    public static final int notification_small_icon_background_padding=2131165445;
    public static final int notification_small_icon_size_as_large=2131165446;
    public static final int notification_subtext_size=2131165447;
    public static final int notification_top_pad=2131165448;
    public static final int notification_top_pad_large_text=2131165449;
  }
  public static final class color {
    public static final int notification_action_color_filter=2131099939;
    public static final int notification_icon_bg_color=2131099940;
    public static final int ripple_material_light=2131099983;
    public static final int secondary_text_default_material_light=2131099986;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=2131034112;
  }
}
