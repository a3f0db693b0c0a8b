/*
 * Carries three optional filters for listing voucher gift cards: title, card type and location.
 * Each filter is switched on by its own flag, and clone() turns the enabled ones into a SQL
 * condition fragment.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

public class VoucherGiftFilterDto implements Serializable{
	private static final long serialVersionUID = -8074841126453621779L;
	private boolean FilterByTitle;
	private String Title;
	private boolean FilterByTypeCard;
	private String TypeCard ;
	private boolean FilterByLocation;
	private String Location ;
	
	/**
	 * Despite its name, this returns a String rather than a copy. Enabled filters are appended in
	 * the order title, type, area, each as " AND column LIKE '%value%'", so the fragment can only
	 * follow an existing condition. The empty-string branches give the same result as always
	 * appending. For example, title "Tet" and location "HN" with type off gives " AND title LIKE
	 * '%Tet%' AND area LIKE '%HN%'", and no flags gives "". A null value with its flag on inserts
	 * the text null.
	 */
	public String clone() {
		String resultSearch = "";
		if(this.FilterByTitle) {
			resultSearch =  " AND title LIKE '%" + escapeSql(this.Title) + "%'";
		}
		if(resultSearch == "") {
			if(this.FilterByTypeCard) {
				resultSearch = " AND type LIKE '%" + escapeSql(this.TypeCard) + "%'";
			}
		} else {
			if(this.FilterByTypeCard) {
				resultSearch = resultSearch + " AND type LIKE '%" + escapeSql(this.TypeCard) + "%'";
			}
		}
		if(resultSearch == "") {
			if(this.FilterByLocation) {
				resultSearch = " AND area LIKE '%" + escapeSql(this.Location) + "%'";
			}
		} else {
			if(this.FilterByLocation) {
				resultSearch = resultSearch + " AND area LIKE '%" + escapeSql(this.Location) + "%'";
			}
		}
		return resultSearch;
	}
	// doubles single quotes so the value stays inside the SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	public boolean isFilterByTitle() {
		return FilterByTitle;
	}
	public void setFilterByTitle(boolean filterByTitle) {
		FilterByTitle = filterByTitle;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public boolean isFilterByTypeCard() {
		return FilterByTypeCard;
	}
	public void setFilterByTypeCard(boolean filterByTypeCard) {
		FilterByTypeCard = filterByTypeCard;
	}
	public String getTypeCard() {
		return TypeCard;
	}
	public void setTypeCard(String typeCard) {
		TypeCard = typeCard;
	}
	public boolean isFilterByLocation() {
		return FilterByLocation;
	}
	public void setFilterByLocation(boolean filterByLocation) {
		FilterByLocation = filterByLocation;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		Location = location;
	}
	
	
	
}
