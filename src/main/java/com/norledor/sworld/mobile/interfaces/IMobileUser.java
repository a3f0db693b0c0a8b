/*
 * Registers members, activates mobile users, maps a token to a user id, and records a member's
 * typed action on a deal.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.MobileUser;
import com.norledor.sworld.ps.domain.Member;

public interface IMobileUser {
	public int register(final Member user);
	public String setActivateUser(final MobileUser user);
	public long getUserIdByTokne(final String token);
	public void savedOrUpdatedUserAction(final long memberId, final long dealId, final String type);
}
