/*
 * Maps a rule row as a bean and, through clone, turns the rule's area and gender into extra
 * conditions for a member query.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A voucher or gift rule of an organization: its members of that area and gender get a card
 * with the rule's title as content, its type and end date.
 */
@Entity
@Table(name="swtgp_mobile_vourcher_gift_card")
public class VourcherGiftCard {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="orgId")
	private long orgId;

	@Column(name="title")
	private String title;

	@Column(name="type")
	private String type;

	@Column(name="area")
	private String area;

	@Column(name="dateEnd")
	private String dateEnd;

	/**
	 * Compared with Member's gender, which holds 0, 1 or 2; a negative value means no gender
	 * condition.
	 */
	@Column(name="gender")
	private int gender;

	@Column(name="status")
	private int status;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getDateEnd() {
		return dateEnd;
	}

	public void setDateEnd(String dateEnd) {
		this.dateEnd = dateEnd;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The member search of this rule, appended to the member query: a condition for each of the
	 * rule's area and gender that is set, bound there as :area and :gender.
	 */
	public String clone() {
		// This clone returns a String and copies nothing. Being public with a covariant return, it
		// replaces Object.clone for callers of this class.
		String resultSearch = "";
		// A null or empty area adds no area condition.
		if (this.area != null && !this.area.isEmpty()) {
			resultSearch = " AND location = :area";
		}
		// Gender 0 counts as set, and a new rule holds 0, so only a negative gender drops the
		// condition. Area "north" with gender 1 gives " AND location = :area AND gender =
		// :gender"; an empty area with gender -1 gives an empty string.
		if (this.gender >= 0) {
			resultSearch = resultSearch + " AND gender = :gender";
		}
		return resultSearch;
	}
}
