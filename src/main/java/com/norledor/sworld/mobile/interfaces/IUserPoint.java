package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.UserPoint;

public interface IUserPoint {
	public UserPoint getUserPointByMemberId(final long memberId);
	/**
	 * Adds the points of the policy named by the action.
	 */
	public int updateUserActivedPoint(final long memberId, final String action);
	public int updateUsetTotialPoint(final long memberId, final int point);
}
