/*
 * Maps an issued card row as a full bean: every column has a getter and a setter, so callers build
 * the card value by value before storing it.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A mobile card issued to one member: its codes, pin, expiry (duration), content and typecard.
 */
@Entity
@Table(name="swtgp_mobile_personal_card")
public class PersonalMobileCard {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	/**
	 * The owning member's id as a plain long, with no mapped relation to Member.
	 */
	@Column(name="memberid")
	private long memberid;

	/**
	 * An int, while MobileCard's generated id is a long.
	 */
	@Column(name="mobilecardid")
	private int mobilecardid;

	@Column(name="barcode")
	private String barcode;

	@Column(name="qrcode")
	private String qrcode;

	@Column(name="serial")
	private String serial;

	@Column(name="pin")
	private String pin;

	@Column(name="card")
	private String card;

	/**
	 * Text, not a date type; nothing here checks its format.
	 */
	@Column(name="duration")
	private String duration;

	@Column(name="content")
	private String content;

	/**
	 * Kept on the card row itself; nothing here ties it to Member's phoneNo.
	 */
	@Column(name="telephone")
	private String telephone;

	/**
	 * Free text set by callers; no allowed values are checked here.
	 */
	@Column(name="typecard")
	private String typecard;

	/**
	 * An int with no values defined in this class; it is 0 when not set.
	 */
	@Column(name="status")
	private int status;

	public long getId() {
		return id;
	}

	/**
	 * Lets a card with a known id be passed to update or saveOrUpdate, which match the row by this
	 * key.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public long getMemberid() {
		return memberid;
	}

	public void setMemberid(long memberid) {
		this.memberid = memberid;
	}

	public int getMobilecardid() {
		return mobilecardid;
	}

	public void setMobilecardid(int mobilecardid) {
		this.mobilecardid = mobilecardid;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTypecard() {
		return typecard;
	}

	public void setTypecard(String typecard) {
		this.typecard = typecard;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
