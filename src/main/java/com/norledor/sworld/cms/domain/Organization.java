/*
 * Read-only mapping of an organization row: every column has a getter and none has a setter, and
 * the key orgId is generated.
 */
package com.norledor.sworld.cms.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_cms_organization")
public class Organization {
	@Id
	@GeneratedValue
	@Column(name="orgId")
	private long orgId;

	@Column(name="orgCode")
	private String orgCode;

	@Column(name="email")
	private String email;

	/**
	 * OrganizationDAOImpl finds an organization by this value with uniqueResult, so two rows that
	 * share it make that lookup fail.
	 */
	@Column(name="issuer")
	private String issuer;

	@Column(name="name")
	private String name;

	@Column(name="orgShortName")
	private String orgShortName;

	@Column(name="phone")
	private String phone;

	@Column(name="status")
	private int status;

	public long getOrgId() {
		return orgId;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getEmail() {
		return email;
	}

	public String getIssuer() {
		return issuer;
	}

	public String getName() {
		return name;
	}

	public String getOrgShortName() {
		return orgShortName;
	}

	public String getPhone() {
		return phone;
	}

	public int getStatus() {
		return status;
	}
}
