/*
 * A serializable bean of a sub-organization's values. Its names differ from the SubOrganization
 * mapping: suborgid becomes subOrgId, names becomes name and shortname becomes subOrgShortName.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

public class MobileSubOrganization implements Serializable {
	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it breaks that.
	 */
	private static final long serialVersionUID = -3720958657989204912L;
	private long subOrgId;
	/**
	 * SubOrganization has no getter for orgId, so this value cannot be copied from that entity's
	 * accessors.
	 */
	private long orgId;
	private String email;
	private String name;
	private String phone;
	private String subOrgShortName;

	public long getSubOrgId() {
		return subOrgId;
	}

	public void setSubOrgId(long subOrgId) {
		this.subOrgId = subOrgId;
	}

	public long getOrgId() {
		return orgId;
	}

	public void setOrgId(long orgId) {
		this.orgId = orgId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSubOrgShortName() {
		return subOrgShortName;
	}

	public void setSubOrgShortName(String subOrgShortName) {
		this.subOrgShortName = subOrgShortName;
	}
}
