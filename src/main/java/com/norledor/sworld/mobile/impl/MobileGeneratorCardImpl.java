/*
 * Builds a new PersonalMobileCard for a member from settings that are read from the active config
 * once, when the object is constructed. init fills in the prefixes, card definition id, duration
 * and content. generatorMobileCard then joins those with random characters, so config changes
 * reach only instances created afterwards.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.Utilities;
import com.norledor.sworld.cms.domain.CardType;
import com.norledor.sworld.cms.impls.CardTypeDAOImpl;
import com.norledor.sworld.common.impls.ConfigDAOImpl;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.interfaces.MobileDefine;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.RandomStringUtils;

public class MobileGeneratorCardImpl {
	private String qaprefix = "";
	private String barcodeprefix = "";
	private String serialprefix = "";
	private int carddefid = 0;
	/**
	 * Kept at 12 when the duration setting is missing or fails to parse.
	 */
	private int duration = 12;
	private String content = "";
	private CardTypeDAOImpl cardTypeObj = new CardTypeDAOImpl();

	private void init() {
		ConfigDAOImpl confObj = new ConfigDAOImpl();
		qaprefix = confObj.getValueActive(MobileDefine.MOBILE_QA_PREFIX);
		barcodeprefix = confObj.getValueActive(MobileDefine.MOBILE_BAR_PREFIX);
		String serialCardType = confObj.getValueActive(MobileDefine.MOBILE_SERIAL_PREFIX);
		// When the serial setting is not a number, -1 is passed to getById; if no card type comes
		// back, serialprefix stays empty.
		long cardtypeid = -1;
		try {
			cardtypeid = Long.parseLong(serialCardType);
		} catch (Exception e) {
		}
		CardType cardtype = cardTypeObj.getById(cardtypeid);
		if (cardtype != null) {
			serialprefix = cardtype.getPrefix();
		}
		String dur = confObj.getValueActive(MobileDefine.DURATION_MOBILE_CARD);
		content = confObj.getValueActive(MobileDefine.YESCARD_CONTENT);
		Date date = new Date();
		String id = confObj.getValueActive(MobileDefine.MOBILE_MEMBER_CARD_DEAFAUTL);
		// Both parses share one try, so a bad card id also leaves duration at its default.
		// Date.getMonth() is zero-based, so a setting of "12" read in March gives 12 + 2 = 14.
		try {
			if (id != null) {
				carddefid = Integer.parseInt(id);
			}
			if (dur != null) {
				duration = Integer.parseInt(dur);
				duration += date.getMonth();
			}
		} catch (Exception e) {
		}
	}

	public MobileGeneratorCardImpl() {
		init();
	}

	public PersonalMobileCard generatorMobileCard(long userid,String tel) {

		// Each code is its prefix plus 12 random characters: digits for the serial and barcode,
		// letters and digits for the QR value.
		String ser = serialprefix + RandomStringUtils.randomNumeric(12);
		String qa = qaprefix + RandomStringUtils.randomAlphanumeric(12);
		String bar = barcodeprefix + RandomStringUtils.randomNumeric(12);
		PersonalMobileCard person = new PersonalMobileCard();
		person.setMemberid(userid);
		person.setMobilecardid(carddefid);
		person.setBarcode(bar);
		person.setSerial(ser);
		person.setQrcode(qa);
		person.setCard("normal");
		int[] monthYear = Utilities.getInstance().getDurationMonthYear(duration);
		person.setDuration("28/" + monthYear[0] + "/" + monthYear[1]);
		person.setStatus(MobileDefine.ACTIVED);
		person.setTelephone(tel);
		person.setTypecard(MobileDefine.MOTILE_CARD_TYPE);
		person.setContent(content);
		return person;
	}

	/**
	 * Returns {month, year} with the month zero-based as Calendar gives it; a null date yields {1,
	 * 2015}.
	 */
	public int[] getYearFromDate(Date date) {
		int[] result = {1, 2015};
		if (date != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			result[1] = cal.get(Calendar.YEAR);
			result[0] = cal.get(Calendar.MONTH);
		}
		return result;
	}
	
	
}
