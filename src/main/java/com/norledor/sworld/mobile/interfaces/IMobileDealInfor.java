package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.Category;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;

import java.util.List;

public interface IMobileDealInfor {
	/**
	 * Takes length before start, the reverse of the start, count order in Procedures.
	 */
	public List<DealInfor> getDealByCategory(final String area, final String category, final int length, final int start);
	public List<DealComment> getCommentByDealId(final long dealId);
	public int insert(final DealComment comment);
	public Category getCategoryById(final int id);
}
