package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.UserPoint;

public interface IUserPoint {
	public UserPoint getUserPointByMemberId(final long memberId);
	/**
	 * Active points are passed as a String, while the total is an int.
	 */
	public int updateUserActivedPoint(final long memberId, final String activedPoint);
	public int updateUsetTotialPoint(final long memberId, final int totialPoint);
}
