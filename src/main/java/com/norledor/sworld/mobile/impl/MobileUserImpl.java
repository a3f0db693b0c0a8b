/*
 * Handles mobile members: registration, activation that issues an access code, lookup of a member
 * id from that code, and recording of actions on deals. Recording an action updates a per-user
 * counter row and a per-deal counter row, then adds points through UserPointImpl using the same
 * action string.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.nhn.utilities.Utilities;
import com.norledor.sworld.mobile.MobileUser;
import com.norledor.sworld.mobile.domain.ActionsOnDeal;
import com.norledor.sworld.mobile.domain.UserActionsOnDeal;
import com.norledor.sworld.mobile.interfaces.IMobileUser;
import com.norledor.sworld.mobile.interfaces.MobileDefine;
import com.norledor.sworld.ps.domain.Member;
import com.norledor.sworld.ps.impl.MemberController;

import java.security.SecureRandom;
import java.util.HashMap;

import org.apache.commons.lang3.RandomStringUtils;

public class MobileUserImpl implements IMobileUser {

	/**
	 * Maps MobileDefine action strings to ActionEnum; filled in the constructor and only read
	 * afterwards.
	 */
	private HashMap<String, ActionEnum> actionvalues;
	private ActionOnDealImpl actionOnDeal = new ActionOnDealImpl();
	private UserActionOnDealImpl userAction = new UserActionOnDealImpl();
	private UserPointImpl userPoint = new UserPointImpl();

	public MobileUserImpl() {
		actionvalues = new HashMap<String, ActionEnum>();
		actionvalues.put(MobileDefine.LIKED, ActionEnum.LIKED);
		actionvalues.put(MobileDefine.SHARED, ActionEnum.SHARED);
		actionvalues.put(MobileDefine.HATED, ActionEnum.HATED);
		actionvalues.put(MobileDefine.REVIEWED, ActionEnum.REVIEWED);
		actionvalues.put(MobileDefine.COMMENTED, ActionEnum.COMMENTED);
		actionvalues.put(MobileDefine.CHECKIN, ActionEnum.CHECKIN);
		actionvalues.put(MobileDefine.LOVED, ActionEnum.LOVED);
	}

	@Override
	public int register(Member entity) {
		return HibernateUtil.insert(entity);
	}

	@Override
	public String setActivateUser(MobileUser user) {
		// The member is found by matching every field the device sent, including the activation
		// code and the device id.
		Member member = MemberController.Instance.getMemberBygInfo(user.getActivecode(), user.getBirthday(), user.getLocation(), user.getSex(), user.getTelephone(), user.getUsername(), user.getDeviceid());
		if (member == null) {
			return MobileDefine.UNKNOW;
		}
		member.setActive(true);
		// the code serves as the user's access token, so its random part must be unpredictable
		String code = RandomStringUtils.random(12, 0, 0, true, true, null, new SecureRandom());
		// The stored code is this whole concatenation, and getUserIdByTokne expects it back
		// unchanged.
		code += Utilities.getInstance().currentDateStr();
		code += user.getTelephone();
		code += user.getActivecode();
		member.setCode(code);
		// A failed update and an unknown member both return "unknow".
		if (MemberController.Instance.updateMemberActive(member) == MobileDefine.SUSSECFULL_VALUE) {
			return member.getCode();
		} else {
			return MobileDefine.UNKNOW;
		}
	}

	@Override
	public long getUserIdByTokne(String token) {
		return MemberController.Instance.getMemberIdByCode(token);
	}

	@Override
	public void savedOrUpdatedUserAction(long userid, long dealid, String action) {
		// Missing rows are created in memory with only their ids set, then saved by updateObject
		// below.
		ActionsOnDeal objOnDeal = actionOnDeal.getActonOnDeal(dealid);
		if (objOnDeal == null) {
			objOnDeal = new ActionsOnDeal();
			objOnDeal.setDeal_id(dealid);
		}
		UserActionsOnDeal objUserAction = userAction.getUserActonOnDeal(userid, dealid);
		if (objUserAction == null) {
			objUserAction = new UserActionsOnDeal();
			objUserAction.setDeal_id(dealid);
			objUserAction.setUser_id(userid);
		}
		// An action string absent from the map gives null, and switching on null throws
		// NullPointerException before any row is saved.
		ActionEnum val = actionvalues.get(action);
		switch (val) {
		case LIKED:
			objUserAction.setLiked(objUserAction.getLiked() + 1);
			objOnDeal.setLiked(objOnDeal.getLiked() + 1);
			break;
		case SHARED:
			objUserAction.setShared(objUserAction.getShared() + 1);
			objOnDeal.setShared(objOnDeal.getShared() + 1);
			break;
		case COMMENTED:
			objUserAction.setCommented(objUserAction.getCommented() + 1);
			objOnDeal.setCommented(objOnDeal.getCommented() + 1);
			break;
		case CHECKIN:
			objUserAction.setCheckin(objUserAction.getCheckin() + 1);
			objOnDeal.setCheckin(objOnDeal.getCheckin() + 1);
			break;
		// HATED, REVIEWED and LOVED change no counter, yet both rows are still saved and points
		// still awarded.
		default:
			break;
		}
		// The user row is saved first, then the deal row, then the points, each in a separate
		// call.
		HibernateUtil.updateObject(objUserAction);
		HibernateUtil.updateObject(objOnDeal);
		userPoint.updateUserActivedPoint(userid, action);
	}
}
