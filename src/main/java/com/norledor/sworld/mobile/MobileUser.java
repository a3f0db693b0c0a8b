/*
 * A plain bean of activation input, with a getter and setter for each field and no checks of its
 * own.
 */
package com.norledor.sworld.mobile;

/**
 * The values a mobile user gives to activate: they must match one Member (sex is its gender).
 */
public class MobileUser {
	private String activecode;
	private String birthday;
	private String location;
	/**
	 * An int, so it can be compared directly with Member's gender, which holds 0, 1 or 2; the
	 * default is 0.
	 */
	private int sex;
	private String telephone;
	private String username;
	/**
	 * Member has a deviceid column with a setter, and so do birthday, location, username and
	 * activecode, so each of these values can be written through to the member.
	 */
	private String deviceid;

	public String getActivecode() {
		return activecode;
	}

	public void setActivecode(String activecode) {
		this.activecode = activecode;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getDeviceid() {
		return deviceid;
	}

	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
}
