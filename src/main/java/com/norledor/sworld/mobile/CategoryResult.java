/*
 * An immutable copy of a category's id, name, aliname and imagetr: the constructor sets all four
 * and nothing changes them later.
 */
package com.norledor.sworld.mobile;

public class CategoryResult {
	private int id;
	private String name;
	private String aliname;
	private String imagetr;

	public CategoryResult(int id, String name, String aliname, String imagetr) {
		this.id = id;
		this.name = name;
		this.aliname = aliname;
		this.imagetr = imagetr;
	}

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
