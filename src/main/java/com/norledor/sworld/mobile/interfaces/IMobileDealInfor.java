/*
 * Reads deals for an area and category in pages set by start and count, and reads and adds deal
 * comments and resolves a category by id.
 */
package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.Category;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;

import java.util.List;

public interface IMobileDealInfor {
	public List<DealInfor> getDealByCategory(final String area, final String category, final int start, final int count);
	public List<DealComment> getCommentByDealId(final long dealId);
	public int insert(final DealComment comment);
	public Category getCategoryById(final int id);
}
