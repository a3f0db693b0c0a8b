/*
 * Declares lookups and inserts for mobile cards held by people, each read filtered by a person or
 * member id plus an int status, with separate readers for cards, vouchers, gifts and scratch
 * cards.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.MobileCard;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;

import java.util.List;

public interface IMobileCard {
	public List<PersonalMobileCard> getMobileCardsByPerson(final long personid, final int status);
	public List<PersonalMobileCard> getMobileVouchersByPerson(final long personid, final int status);
	public List<PersonalMobileCard> getMobileGiftsByPerson(final long personid, final int status);
	
	/**
	 * Both inserts return an int rather than the stored object.
	 */
	public int insertMobileCard(final MobileCard mobileCard);
	public int insertPersonCard(final PersonalMobileCard personalMobileCard);
	
	public List<PersonalMobileCard> getMobileCardsByPersonWithoutCardType(final long personid, final int status);
	public List<PersonalMobileCard> getMobileScratchs(final long personid, final int status);
	/**
	 * Unlike the other readers, takes the card kind as a string argument alongside the person id
	 * and status.
	 */
	public List<PersonalMobileCard> getMobileCards(final long personid, final String type, final int status);
	public PersonalMobileCard getPersonCardById(final long id);
	
	public List<PersonalMobileCard> getAllCardsByMemberId(final long memberId, final int status);
	
	public PersonalMobileCard getPersonCardBySerial(final String serial);
	
	public List<PersonalMobileCard> getMobileCardsByMemberId(final long memberid);
}
