/*
 * A serializable bean that carries a member's profile: identity, organization and sub-organization
 * ids, contact and identity-card fields, with a getter and setter for each. Its field names match
 * Member's getters. Member keeps gender as an int while this class holds it as a String, so
 * copying between them needs a conversion.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

public class MobileMember implements Serializable {
	/**
	 * Serialized instances carry this number; changing it makes instances written before fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2671521945691753783L;
	private long id;
	private String code;
	private String email;
	private String firstName;
	private String lastName;
	private String orgCode;
	/**
	 * Plain ids with no link to Organization; each is 0 when unset.
	 */
	private long orgId;
	private String phoneNo;
	private String position;
	private long subOrgId;
	private String identityCard;
	/**
	 * The issue date is kept as text, and no format is checked here.
	 */
	private String identityCardIssueDate;
	private String identityCardIssue;
	/**
	 * Free text here; this class enforces no value range.
	 */
	private String gender;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	public void setEmail(String email) {
		this.email = email;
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

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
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

	public void setPosition(String position) {
		this.position = position;
	}

	public long getSubOrgId() {
		return subOrgId;
	}

	public void setSubOrgId(long subOrgId) {
		this.subOrgId = subOrgId;
	}

	public String getIdentityCard() {
		return identityCard;
	}

	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}

	public String getIdentityCardIssueDate() {
		return identityCardIssueDate;
	}

	public void setIdentityCardIssueDate(String identityCardIssueDate) {
		this.identityCardIssueDate = identityCardIssueDate;
	}

	public String getIdentityCardIssue() {
		return identityCardIssue;
	}

	public void setIdentityCardIssue(String identityCardIssue) {
		this.identityCardIssue = identityCardIssue;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
