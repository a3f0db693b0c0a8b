/*
 * Maps a member row. Profile columns are mostly readable, with setters on those a caller changes.
 * The activation columns (active, activecode, birthday, location, username, deviceid) can only be
 * written here.
 */
package com.norledor.sworld.ps.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A member of an organization. code holds the access token given at activation; gender is 0, 1
 * or 2 (m, f, g).
 */
@Entity
@Table(name="swtgp_ps_member")
public class Member {
	/**
	 * Generated on insert; there is no setId, so Hibernate fills the id on save or load.
	 */
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="orgId")
	private long orgId;

	/**
	 * subOrgId is readable but has no setter, unlike orgId.
	 */
	@Column(name="subOrgId")
	private long subOrgId;

	@Column(name="code")
	private String code;

	@Column(name="email")
	private String email;

	@Column(name="firstName")
	private String firstName;

	@Column(name="lastName")
	private String lastName;

	@Column(name="orgCode")
	private String orgCode;

	@Column(name="phoneNo")
	private String phoneNo;

	@Column(name="position")
	private String position;

	@Column(name="identityCard")
	private String identityCard;

	@Column(name="identityCardIssueDate")
	private String identityCardIssueDate;

	@Column(name="identityCardIssue")
	private String identityCardIssue;

	/**
	 * VourcherGiftCard.clone builds a condition on this column, so a rule's gender is matched
	 * against it.
	 */
	@Column(name="gender")
	private int gender;

	/**
	 * Write-only in this class: setActive has no matching getter.
	 */
	@Column(name="active")
	private boolean active;

	/**
	 * Stored next to code. MobileUser carries an activecode with the same name, which
	 * setActivecode can copy in.
	 */
	@Column(name="activecode")
	private String activecode;

	@Column(name="birthday")
	private String birthday;

	/**
	 * The member query built from VourcherGiftCard.clone compares this column with the rule's
	 * area.
	 */
	@Column(name="location")
	private String location;

	@Column(name="username")
	private String username;

	/**
	 * Like activecode, birthday, location and username, this is set only through a setter with no
	 * getter, so these values are never read back through this object.
	 */
	@Column(name="deviceid")
	private String deviceid;

	public long getId() {
		return id;
	}

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	public long getSubOrgId() {
		return subOrgId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPosition() {
		return position;
	}

	public String getIdentityCard() {
		return identityCard;
	}

	public String getIdentityCardIssueDate() {
		return identityCardIssueDate;
	}

	public String getIdentityCardIssue() {
		return identityCardIssue;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setActivecode(String activecode) {
		this.activecode = activecode;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
}
