/*
 * Maps one row of per-deal action counters, keyed by a generated id.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One member's action counters on one deal.
 */
@Entity
@Table(name="swtgp_mobile_user_action_on_deal")
public class UserActionsOnDeal {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="deal_id")
	private long deal_id;

	@Column(name="user_id")
	private long user_id;

	/**
	 * Each counter is an int that starts at 0 in a new instance. The setters replace the value
	 * rather than add to it, so a caller must read before incrementing.
	 */
	@Column(name="liked")
	private int liked;

	@Column(name="shared")
	private int shared;

	@Column(name="commented")
	private int commented;

	@Column(name="checkin")
	private int checkin;

	/**
	 * deal_id and user_id can be set but not read back through this class, since there are no
	 * getters for them.
	 */
	public void setDeal_id(long deal_id) {
		this.deal_id = deal_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

	public int getLiked() {
		return liked;
	}

	public void setLiked(int liked) {
		this.liked = liked;
	}

	public int getShared() {
		return shared;
	}

	public void setShared(int shared) {
		this.shared = shared;
	}

	public int getCommented() {
		return commented;
	}

	public void setCommented(int commented) {
		this.commented = commented;
	}

	public int getCheckin() {
		return checkin;
	}

	public void setCheckin(int checkin) {
		this.checkin = checkin;
	}
}
