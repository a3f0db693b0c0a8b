/*
 * Fetches what one member has done on one deal, given both ids.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.UserActionsOnDeal;

public interface IUserActionOnDeal {
	public UserActionsOnDeal getUserActonOnDeal(final long memberId, final long dealId);
}
