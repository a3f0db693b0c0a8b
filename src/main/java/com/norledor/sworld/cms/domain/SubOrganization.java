/*
 * Read-only mapping of a sub-organization row, keyed by the generated suborgid.
 */
package com.norledor.sworld.cms.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_cms_sub_organization")
public class SubOrganization {
	@Id
	@GeneratedValue
	@Column(name="suborgid")
	private long suborgid;

	/**
	 * SubOrganizationDAOImpl selects by this column, though the class exposes no getter for it.
	 */
	@Column(name="orgId")
	private long orgId;

	@Column(name="email")
	private String email;

	@Column(name="names")
	private String names;

	@Column(name="phone")
	private String phone;

	@Column(name="shortname")
	private String shortname;

	public long getSuborgid() {
		return suborgid;
	}

	public String getEmail() {
		return email;
	}

	public String getNames() {
		return names;
	}

	public String getPhone() {
		return phone;
	}

	public String getShortname() {
		return shortname;
	}
}
