/*
 * Holds shared constants: card kinds as paired type strings and int codes, status and result
 * numbers, lowercase deal action names, and key strings used for lookups.
 */
package com.norledor.sworld.mobile.interfaces;

public class MobileDefine {
	
	public final static String MOBILE_TITLE = "MOBILE";
	public final static String MOTILE_CARD_TYPE = "mobilecard";
	/**
	 * Each kind's int code pairs with the string just above it, and the codes run 0 through 4 with
	 * no gaps.
	 */
	public final static int MOTILE_CARD_VALUE = 0;
	
	public final static String MOBILE_VOUCHER_TYPE = "mobilevoucher";
	public final static int MOBILE_VOUCHER_VALUE = 1;
	
	public final static String MOBILE_GIFT_TYPE = "mobilegift";
	public final static int MOBILE_GIFT_VALUE = 2;
	
	public final static String MOBILE_SCRATCH_TYPE = "mobilescratch";
	public final static int MOBILE_SCRATCH_VALUE = 3;
	
	
	public final static String MOBILE_OTHER_TYPE = "mobileother";
	public final static int MOBILE_OTHER_VALUE = 4;
	
	public final static String UNKNOW = "unknow";
	/**
	 * The -1 code sits apart from the five kinds, whose codes are all 0 or above.
	 */
	public final static int UNKNOW_VALUE = -1;
	
	/**
	 * Result codes overlap other groups: 0 equals the card-kind code and 1 equals ACTIVED, so a
	 * value's meaning depends on the group it is compared against.
	 */
	public final static int FALSED_VALUE = 0;
	public final static int SUSSECFULL_VALUE = 1;
	
	public final static String SPLITER = "|";
	
	public final static int ACTIVED = 1;
	
	public final static String MOBILE_CENTER = "sworld_mobile_center";
	
	/**
	 * Shares the value 3 with MOBILE_SCRATCH_VALUE, so a card status and a card kind cannot be
	 * told apart by number alone.
	 */
	public final static int CARD_USED =3;
	
	
	/**
	 * One name per kind of user action on a deal, all lowercase.
	 */
	public final static String LIKED = "liked";
	public final static String SHARED = "shared";
	public final static String LOVED = "loved";
	public final static String HATED = "hated";
	public final static String REVIEWED = "reviewed";
	public final static String COMMENTED = "commented";
	public final static String CHECKIN = "checkin";
	
	public static final String UKNOWNUSER  = "unknowuser";
	
	public static final String MOBILE_MEMBER_CARD_DEAFAUTL = "mobile_member_card";
	public static final  String  DURATION_MOBILE_CARD = "duration_mobile_card";
	public static final  String  MOBILE_QA_PREFIX = "qacode_prefix";
	public static final  String  MOBILE_BAR_PREFIX = "barcode_prefix";
	public static final  String  MOBILE_SERIAL_PREFIX = "serial_prefix";
	
	public static final  String  YESCARD_CONTENT = "yescard_mobile_content";
	
	public static final  String  TOKEN_DEFAULT = "yescard_token_default";
	
	public static final  String  ROOT_LINK_SHARED = "yescard_root_link_shared";
	
	
}
