/*
 * Gathers deal operations for the mobile side: reading a deal's comments, moving a deal to a
 * category, saving deals and comments, and listing categories as CategoryResult values. It
 * delegates to MobileDealInforImpl, MobileUserImpl and CategoryImpl, created once per controller,
 * and the static Instance is the shared controller.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.nhn.utilities.Utilities;
import com.norledor.sworld.mobile.CategoryResult;
import com.norledor.sworld.mobile.domain.Category;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class MobileDealController {
	public  static MobileDealController Instance=new MobileDealController();

	private MobileDealInforImpl dealDAO;

	private MobileUserImpl mobileUser;
	private CategoryImpl categoryDAO;
	
	
	public MobileDealController() {
		dealDAO			= new MobileDealInforImpl();
		mobileUser			= new MobileUserImpl();
		categoryDAO		= new CategoryImpl();
	}
	public List<DealComment> getDealComments(long dealid)
	{
		return dealDAO.getCommentByDealId(dealid);
		
	}
	

	
	/**
	 * Puts the deal with this id into the category with this aliname and saves it; nothing changes
	 * when either is not found.
	 */
	public void updateNewDealById(String alianame,int dealid)
	{
		Session session = HibernateUtil.getSession();
		try {
			session.getTransaction().begin();
			// Loaded by the DealInfor primary key; the new cate_id is written at commit through
			// dirty checking, with no explicit update call.
			DealInfor obj = session.get(DealInfor.class, dealid);
			Query query = session.createQuery("FROM Category WHERE aliname = :aliname");
			query.setParameter("aliname", alianame);
			Category category = (Category) query.uniqueResult();
			if (obj != null && category != null) {
				obj.setCate_id(category.getId());
			}
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
	}
	
	public void updateNewDealByObject(DealInfor deal)
	{
		HibernateUtil.updateObject(deal);
	}

	
	public  int postDealComment(String owner,int dealid,String comment){
		
		// The owner token is turned into a user id. savedOrUpdatedUserAction runs before the
		// comment insert, so it has already run if the insert then fails.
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
		List<Category> categories = categoryDAO.getAll();
		List<CategoryResult> result = new ArrayList<CategoryResult>();
		// A null category list yields an empty result rather than null.
		if(categories == null) return result;
		for(Category c : categories) {
			// Each category is copied into a CategoryResult with its id, name, aliname and
			// getImagetr value.
			result.add(new CategoryResult(c.getId(), c.getName(), c.getAliname(), c.getImagetr()));
		}
		return result;
	}
	
}
