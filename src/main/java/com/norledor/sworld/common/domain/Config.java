/*
 * Maps a setting row. It has no accessors, so its columns are read only through HQL, as in
 * ConfigDAOImpl's select of value.
 */
package com.norledor.sworld.common.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A named setting; ConfigDAOImpl reads the value of the active one.
 */
@Entity
@Table(name="swtgp_common_config")
public class Config {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="name")
	private String name;

	@Column(name="value")
	private String value;

	@Column(name="active")
	private boolean active;
}
