/*
 * Hibernate entity holding one row of integer action counters for a deal (likes, shares,
 * check-ins, comments, love, hate, reviews) in table swtgp_mobile_action_on_deal. ActionOnDealImpl
 * fetches it by deal_id with uniqueResult, so each deal is expected to have at most one row. The
 * class only stores and exposes values, and nothing here increments the counters.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_mobile_action_on_deal")
public class ActionsOnDeal {
	/**
	 * Filled by the generator when the row is inserted; a new object keeps 0 until then.
	 */
	@Id
	@GeneratedValue
	@Column(name="id",nullable = false)
	private long id;
	@Column(name="deal_id",nullable = false)
	private long deal_id;
	
	/**
	 * The column default only matters for generated DDL or raw SQL inserts; an object created in
	 * Java already carries 0, since int fields start at zero.
	 */
	@Column(name="liked",nullable = false,columnDefinition="int default 0")
	private int liked;
	
	@Column(name="shared",nullable = false,columnDefinition="int default 0")
	private int shared;
	@Column(name="checkin",nullable = false,columnDefinition="int default 0")
	private int checkin;
		
	@Column(name="commented",nullable = false,columnDefinition="int default 0")
	private int commented;
	
	@Column(name="love",nullable = false,columnDefinition="int default 0")
	private int love;
	
	@Column(name="hate",nullable = false,columnDefinition="int default 0")
	private int hate;
	
	@Column(name="reviewed",nullable = false,columnDefinition="int default 0")
	private int reviewed;
	
	
	public ActionsOnDeal()
	{
	}

	


	
	public long getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	/**
	 * Both getDealid/setDealid and getDeal_id/setDeal_id read and write the same deal_id field.
	 */
	public long getDealid() {
		return deal_id;
	}

	public void setDealid(long dealid) {
		this.deal_id = dealid;
	}

	public long getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(long deal_id) {
		this.deal_id = deal_id;
	}

	public int getLove() {
		return love;
	}

	public void setLove(int love) {
		this.love = love;
	}

	public int getHate() {
		return hate;
	}

	public void setHate(int hate) {
		this.hate = hate;
	}

	public int getReviewed() {
		return reviewed;
	}

	public void setReviewed(int reviewed) {
		this.reviewed = reviewed;
	}



	public int getCheckin() {
		return checkin;
	}



	public void setCheckin(int checkin) {
		this.checkin = checkin;
	}

	
}
