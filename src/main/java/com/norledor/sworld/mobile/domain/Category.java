/*
 * Maps a category row read by CategoryImpl.getAll; all four columns are read-only here.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A deal category. Deals name it by id in cate_id, and the procedures find it by aliname.
 */
@Entity
@Table(name="swtgp_mobile_category")
public class Category {
	/**
	 * An int key, unlike the long keys of most other entities; the database generates it on
	 * insert.
	 */
	@Id
	@GeneratedValue
	@Column(name="id")
	private int id;

	@Column(name="name")
	private String name;

	@Column(name="aliname")
	private String aliname;

	@Column(name="imagetr")
	private String imagetr;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAliname() {
		return aliname;
	}

	public String getImagetr() {
		return imagetr;
	}
}
