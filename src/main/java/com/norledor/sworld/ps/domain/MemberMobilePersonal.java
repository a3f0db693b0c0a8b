/*
 * Immutable record of one member paired with a voucher rule and the personal mobile card that rule
 * gives. The constructor takes all thirteen values by position and only getters follow, so
 * changing an entry means building a new object. getVourcherListByVoucherId returns a list of
 * these, and addRuleVoucher and deleteRuleVoucher take that list back.
 */
package com.norledor.sworld.ps.domain;

/**
 * A member with the personal mobile card a voucher rule gives: id is the card's id (0 for none).
 */
public class MemberMobilePersonal {
	private long id;
	private String lastName;
	private String firstName;
	private String telephone;
	private int gender;
	private long memberid;
	private String qrcode;
	private String barcode;
	private String serial;
	private String content;
	private String typecard;
	private String duration;
	private int status;

	/**
	 * Arguments are positional and many share a type, so swapping telephone, qrcode, barcode or
	 * serial still compiles. In a rule's list, a member without a card carries id 0 and
	 * empty-string codes.
	 */
	public MemberMobilePersonal(long id, String lastName, String firstName, String telephone, int gender, long memberid, String qrcode, String barcode, String serial, String content, String typecard, String duration, int status) {
		this.id = id;
		this.lastName = lastName;
		this.firstName = firstName;
		this.telephone = telephone;
		this.gender = gender;
		this.memberid = memberid;
		this.qrcode = qrcode;
		this.barcode = barcode;
		this.serial = serial;
		this.content = content;
		this.typecard = typecard;
		this.duration = duration;
		this.status = status;
	}

	public long getId() {
		return id;
	}

	public String getLastName() {
		return lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getTelephone() {
		return telephone;
	}

	public int getGender() {
		return gender;
	}

	public long getMemberid() {
		return memberid;
	}

	public String getQrcode() {
		return qrcode;
	}

	public String getBarcode() {
		return barcode;
	}

	public String getSerial() {
		return serial;
	}

	public String getContent() {
		return content;
	}

	public String getTypecard() {
		return typecard;
	}

	public String getDuration() {
		return duration;
	}

	public int getStatus() {
		return status;
	}
}
