/*
 * Reads, inserts and deletes personal mobile card records keyed by member or card id, returning
 * either one record or a list per member.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.PersonalMobileCard;

import java.util.List;

public interface IPersonalMobileCard {
	public PersonalMobileCard MobilePersonalObj(final long memberid);
	public int insertMobilePersonalization( PersonalMobileCard obj);
	public List<PersonalMobileCard> getListMobilePersonalization(final long memberid);
	public int deleteRuleVourcher(final long cardId);
}
