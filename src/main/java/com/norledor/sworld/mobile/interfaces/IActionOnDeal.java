/*
 * Looks up the actions recorded on a deal, given its id.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.ActionsOnDeal;

public interface IActionOnDeal {
	public ActionsOnDeal getActonOnDeal(final long dealId);
}
