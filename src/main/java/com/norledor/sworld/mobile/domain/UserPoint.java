/*
 * Hibernate entity holding a member's point figures (avalable, used, totial) and an activedmember
 * value in swtgp_mobile_user_point. Each row has a generated id and is linked to a member by
 * member_id.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_mobile_user_point")
public class UserPoint {
	@Id
	@GeneratedValue
	@Column(name="id",nullable = false)
	private long id;
	
	@Column(name="member_id",nullable = false)
	private long member_id;
	
	@Column(name="avalable",columnDefinition="int default 0")
	private long avalable;
	
	@Column(name="used",columnDefinition="int default 0")
	private long used;

	@Column(name="totial",columnDefinition="int default 0")
	private long totial;

	@Column(name="activedmember",columnDefinition="int default 0")
	private long activedmember;

	/**
	 * Creates a fresh record for one member with every counter at 0; id stays 0 so the generator
	 * assigns it on insert.
	 */
	public UserPoint(long memberid)
	{
		this.member_id = memberid;
		this.id = 0;
		this.avalable = 0;
		this.used = 0;
		this.totial = 0;
		this.activedmember = 0;
	}
	
	/**
	 * No-argument constructor that Hibernate uses when loading rows; it leaves member_id at 0.
	 */
	public UserPoint()
	{
		
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getMember_id() {
		return member_id;
	}

	public void setMember_id(long member_id) {
		this.member_id = member_id;
	}

	public long getAvalable() {
		return avalable;
	}

	public void setAvalable(long avalable) {
		this.avalable = avalable;
	}

	public long getUsed() {
		return used;
	}

	public void setUsed(long used) {
		this.used = used;
	}

	public long getTotial() {
		return totial;
	}

	public void setTotial(long totial) {
		this.totial = totial;
	}

	public long getActivedmember() {
		return activedmember;
	}

	public void setActivedmember(long activedmember) {
		this.activedmember = activedmember;
	}
	
	
}
