/*
 * Maps a point policy row. Only intvalue can be read; id and name have no accessors, so a policy
 * can be chosen by name only inside a query.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The points an action earns; name is the action key, such as "liked".
 */
@Entity
@Table(name="swtgp_mobile_point_policy")
public class MobilePointPolicy {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="name")
	private String name;

	@Column(name="intvalue")
	private int intvalue;

	public int getIntvalue() {
		return intvalue;
	}
}
