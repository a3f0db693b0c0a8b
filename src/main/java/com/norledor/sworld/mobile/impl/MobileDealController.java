package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.nhn.utilities.Utilities;
import com.norledor.sworld.mobile.CategoryResult;
import com.norledor.sworld.mobile.domain.Category;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared through Instance, but the constructor is public, so callers can still create separate
 * controllers.
 */
public class MobileDealController {
	public  static MobileDealController Instance=new MobileDealController();

	private MobileDealInforImpl deal;

	private MobileUserImpl mobileUser;
	private CategoryImpl cate;
	
	
	public MobileDealController() {
		deal 				= new MobileDealInforImpl();
		mobileUser			= new MobileUserImpl();
		cate 				= new CategoryImpl();
	}
	public List<DealComment> getDealComments(long dealid)
	{
		return deal.getCommentByDealId(dealid);
		
	}
	

	
	public void updateNewDealById(String alianame,int dealid)
	{
		
	}
	
	public void updateNewDealByObject(DealInfor deal)
	{
		
	}

	
	/**
	 * Resolves the token to a user id and records a "commented" action before inserting the
	 * comment. A failed insert therefore still leaves the action recorded. The date comes from
	 * currentDateStrYYYYMMDD.
	 */
	public  int postDealComment(String owner,int dealid,String comment){
		
		long id= mobileUser.getUserIdByTokne(owner);
		DealComment obj= new DealComment();
		obj.setContent(comment);
		obj.setDatecomment(Utilities.getInstance().currentDateStrYYYYMMDD());
		obj.setDeal_id(dealid);
		obj.setOwner(id);
		mobileUser.savedOrUpdatedUserAction(id, dealid,ActionEnum.COMMENTED.toString().toLowerCase()); 
		return HibernateUtil.insert(obj);
		
	}
	
	public List<CategoryResult> getCategories() {
		List<Category> categories = cate.getAll();
		List<CategoryResult> result = new ArrayList<CategoryResult>();
		// A null from getAll yields an empty list.
		if(categories == null) return result;
		for(Category c : categories) {
			CategoryResult tmp = new CategoryResult(c.getId(), c.getName(), c.getAliname(), c.getImagetr());
			result.add(tmp);
		}
		return result;
	}
	
}
