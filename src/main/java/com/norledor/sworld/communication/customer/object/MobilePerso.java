/*
 * Groups four lists that travel together for mobile personalization: members, users, chip
 * personalizations and card chips. Each list is stored and returned by reference with no copying,
 * and each stays null until its setter is called. Unlike the other holders here, it does not
 * implement Serializable.
 */
package com.norledor.sworld.communication.customer.object;

import com.norledor.sworld.cms.domain.CardChip;
import com.norledor.sworld.common.domain.UserSworld;
import com.norledor.sworld.ps.domain.ChipPersonalization;

import java.util.List;

public class MobilePerso {
	private List<MobileMember> memberList;
	private List<UserSworld> userList;
	private List<ChipPersonalization> chipPersoList;
	private List<CardChip> cardChipList;

	public List<MobileMember> getMemberList() {
		return memberList;
	}

	public void setMemberList(List<MobileMember> memberList) {
		this.memberList = memberList;
	}

	public List<UserSworld> getUserList() {
		return userList;
	}

	public void setUserList(List<UserSworld> userList) {
		this.userList = userList;
	}

	public List<ChipPersonalization> getChipPersoList() {
		return chipPersoList;
	}

	public void setChipPersoList(List<ChipPersonalization> chipPersoList) {
		this.chipPersoList = chipPersoList;
	}

	public List<CardChip> getCardChipList() {
		return cardChipList;
	}

	public void setCardChipList(List<CardChip> cardChipList) {
		this.cardChipList = cardChipList;
	}

}
