/*
 * Pairs a lookup name with a CALL statement for each stored procedure, whose arguments are bound
 * by name through colon placeholders such as :area and :start.
 */
package com.norledor.sworld.mysql.procedure;

public class Procedures {
	public static final String DEAL_BY_AREA_ALIA ="callDealByAreaAndAlia";
	/**
	 * Because binding is by name, the caller must set exactly these placeholder names; the order
	 * they appear in only fixes the procedure's argument order.
	 */
	public static final String CALL_DEAL_BY_AREA_ALIA = "CALL getDealByAreaAndAliaCate(:area, :alia, :start, :count)";
	
	public static final String DEAL_BY_AREA ="callDealByArea";
	/**
	 * This constant and the next one are spelled CAL_, so searching for CALL_ misses both.
	 */
	public static final String CAL_DEAL_BY_AREA = "CALL getDealByArea(:area, :start, :count)";
	
	public static final String DEAL_BY_ALIA_CATE ="callDealByAliaCate";
	public static final String CAL_DEAL_BY_ALIA_CATE = "CALL getDealByAliaCate(:alia, :start, :count)";
	
	public static final String DEALS ="callDeals";
	public static final String CALL_DEALS = "CALL getDeals(:start, :count)";
	
	public static final String DEAL_COMMENTS ="callDealComments";
	public static final String CALL_DEAL_COMMENTS = "CALL getDealComments(:dealid)";
	
	public static final String UPDATED_USER_ACTION_ON_DEAL = "callUpdatedActionOnDeal";
	public static final String CALL_UPDATED_USERACTION_ON_DEAL = "CALL updatedActionOndeal(:liked, :shared, :comment)";
	
	public static final String HOTDEALS_BY_CATE = "callHotDealByCate";
	/**
	 * Paged like the deal lists, with :start and :count following the filter value.
	 */
	public static final String CALL_HOTDEALS_BY_CATE = "CALL getHotDealByCate(:cate, :start, :count)";
	
	public static final String DEALS_BY_DISCOUNT = "callDealsByDiscount";
	public static final String CALL_DEALS_BY_DISCOUNT = "CALL getDealsByDiscount(:discount, :start, :count)";
}
