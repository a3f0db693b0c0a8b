/*
 * Serializable value object for one organization. It holds an id, code, short name, name, phone,
 * email, issuer and an int status, each with a plain getter and setter.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

public class MobileOrganization implements Serializable{
	
	private static final long serialVersionUID = -7212756632683020919L;
	/**
	 * Field names start with a capital letter while setter parameters are lowercase, which is why
	 * the setters assign without this.
	 */
	private long OrgId ;
	private String Orgcode;
	private	String OrgShortName;
	private String Name;
	private String Phone;
	private String Email;
	private String Issuer;
	private int Status;
	
	public long getOrgId() {
		return OrgId;
	}
	
	public void setOrgId(long orgId) {
		OrgId = orgId;
	}
	
	public String getOrgcode() {
		return Orgcode;
	}
	
	public void setOrgcode(String orgcode) {
		Orgcode = orgcode;
	}
	
	public String getOrgShortName() {
		return OrgShortName;
	}
	
	public void setOrgShortName(String orgShortName) {
		OrgShortName = orgShortName;
	}
	
	public String getName() {
		return Name;
	}
	
	public void setName(String name) {
		Name = name;
	}
	
	public String getPhone() {
		return Phone;
	}
	
	public void setPhone(String phone) {
		Phone = phone;
	}
	
	public String getEmail() {
		return Email;
	}
	
	public void setEmail(String email) {
		Email = email;
	}
	
	public String getIssuer() {
		return Issuer;
	}
	
	public void setIssuer(String issuer) {
		Issuer = issuer;
	}
	
	public int getStatus() {
		return Status;
	}
	
	public void setStatus(int status) {
		Status = status;
	}

}
