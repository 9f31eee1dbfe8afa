/*
 * Named int constants used in place of raw numbers for string entries.
 */
package app.resources;

/**
 * Final, with only static fields, so it is never instantiated.
 */
public final class StringIds {

	/**
	 * The values rise in the same order as the names sort alphabetically. Runs of neighbours use
	 * consecutive numbers, and the jumps between some names, for example after
	 * abc_font_family_title_material, mean the values are not a simple count.
	 */
	public static final int abc_action_bar_home_description=2131689476;
	public static final int abc_action_bar_up_description=2131689477;
	public static final int abc_action_menu_overflow_description=2131689478;
	public static final int abc_action_mode_done=2131689479;
	public static final int abc_activity_chooser_view_see_all=2131689480;
	public static final int abc_activitychooserview_choose_application=2131689481;
	public static final int abc_capital_off=2131689482;
	public static final int abc_capital_on=2131689483;
	public static final int abc_font_family_body_1_material=2131689484;
	public static final int abc_font_family_body_2_material=2131689485;
	public static final int abc_font_family_button_material=2131689486;
	public static final int abc_font_family_caption_material=2131689487;
	public static final int abc_font_family_display_1_material=2131689488;
	public static final int abc_font_family_display_2_material=2131689489;
	public static final int abc_font_family_display_3_material=2131689490;
	public static final int abc_font_family_display_4_material=2131689491;
	public static final int abc_font_family_headline_material=2131689492;
	public static final int abc_font_family_menu_material=2131689493;
	public static final int abc_font_family_subhead_material=2131689494;
	public static final int abc_font_family_title_material=2131689495;
	public static final int abc_search_hint=2131689506;
	public static final int abc_searchview_description_clear=2131689507;
	public static final int abc_searchview_description_query=2131689508;
	public static final int abc_searchview_description_search=2131689509;
	public static final int abc_searchview_description_submit=2131689510;
	public static final int abc_searchview_description_voice=2131689511;
	public static final int abc_shareactionprovider_share_with=2131689512;
	public static final int abc_shareactionprovider_share_with_application=2131689513;
	public static final int abc_toolbar_collapse_description=2131689514;
	/**
	 * Because these are static final ints with constant values, Java inlines them into every class
	 * that reads them. Changing a number therefore takes effect only after those classes are
	 * recompiled.
	 */
	public static final int choose_file=2131689540;
	public static final int dialog_cancel=2131689585;
	public static final int dialog_ok=2131689586;
	public static final int empty_directory=2131689604;
    public static final int error_selecting_file=2131689612;
    public static final int internal_storage=2131689659;
    public static final int search_menu_title=2131689744;
	public static final int status_bar_notification_info_overflow=2131689750;
	public static final int storage_removed=2131689756;
	public static final int title_choose=2131689782;
	/**
	 * The last two values are consecutive, as their names are adjacent.
	 */
	public static final int title_choose_dict_file=2131689783;

}
