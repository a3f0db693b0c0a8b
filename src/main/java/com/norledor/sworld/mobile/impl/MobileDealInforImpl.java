/*
 * Reads deals, deal comments and categories through Hibernate for the mobile side. Each read opens
 * its own session, begins a transaction, runs a named query from Procedures or an HQL string,
 * commits, and in finally flushes, clears and closes the session. getDealByCategory is the public
 * entry point: it picks one of four private paged queries by which of area and alia are empty
 * strings. The list readers catch any Exception and getCategoryById only HibernateException; in
 * both cases the transaction is rolled back and null is returned, so callers must handle a null
 * result.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.Category;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;
import com.norledor.sworld.mobile.interfaces.IMobileDealInfor;
import com.norledor.sworld.mysql.procedure.Procedures;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class MobileDealInforImpl implements IMobileDealInfor{
	
	/**
	 * Paged deals filtered by both area and alia. The named query must declare the parameters
	 * area, alia, start and count, since binding a name it lacks throws and ends in the catch.
	 */
	@SuppressWarnings("unchecked")
	private List<DealInfor> getQueryDealByAreaAndAlia(String area,String alia,int start,int count){
		List<DealInfor> result = null;
			Session session = HibernateUtil.getSession();
			Query query;
			try {
				session.getTransaction().begin();
				query = session.getNamedQuery(Procedures.DEAL_BY_AREA_ALIA);
				query.setParameter("area", area);
				query.setParameter("alia", alia);
				query.setParameter("start", start);
				query.setParameter("count", count);
				result = query.list();
				session.getTransaction().commit();
			} catch (Exception e) {
				System.out.println(e.getMessage());
				session.getTransaction().rollback();
			}finally{
				session.flush();
				session.clear();
				session.close();
				session = null;
			}
			return result;
	}

	/**
	 * Same session pattern as the area-and-alia read, binding only area, start and count.
	 */
	@SuppressWarnings("unchecked")
	private List<DealInfor> getQueryDealByArea(String area,int start,int count) {
		List<DealInfor> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.DEAL_BY_AREA);
			query.setParameter("area", area);
			query.setParameter("start", start);
			query.setParameter("count", count);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();
		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

	/**
	 * Binds alia, start and count to DEAL_BY_ALIA_CATE; getDealByCategory reaches it when area is
	 * an empty string.
	 */
	@SuppressWarnings("unchecked")
	private List<DealInfor> getQueryDealByAlia(String alia,int start,int count) {
		List<DealInfor> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.DEAL_BY_ALIA_CATE);
			query.setParameter("alia", alia);
			query.setParameter("start", start);
			query.setParameter("count", count);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();
		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

	/**
	 * Unfiltered page of deals; getDealByCategory reaches it only when both area and alia are
	 * empty strings.
	 */
	@SuppressWarnings("unchecked")
	private List<DealInfor> getQueryDeals(int start,int count) {
		List<DealInfor> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.DEALS);
			query.setParameter("start", start);
			query.setParameter("count", count);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();

		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

	/**
	 * An argument counts as empty only when it equals ""; null is not empty here, because
	 * "".equals(null) is false. If both are empty, getQueryDeals runs. If area is empty and alia
	 * is anything else, null included, getQueryDealByAlia runs. If area is non-empty, null
	 * included, and alia is empty, getQueryDealByArea runs. If neither is empty,
	 * getQueryDealByAreaAndAlia runs. For example, area "" and alia "food" with start 0 and count
	 * 10 bind only alia, start and count.
	 */
	@Override
	public List<DealInfor> getDealByCategory(String area, String alia,int start,int count){
		List<DealInfor> dealList = null;
		if (("".equals(area) && area != null) || ("".equals(alia) && alia != null) ){
			if (("".equals(area) && area != null)){
				if (("".equals(alia) && alia != null)){
					dealList = getQueryDeals(start,count);
				}else{
					dealList = getQueryDealByAlia(alia,start,count);
				}
			}else{
				dealList = getQueryDealByArea(area,start,count);
			}
		}else{
			dealList = getQueryDealByAreaAndAlia(area, alia,start,count);
		}
		return dealList;
		
	}

	/**
	 * Binds dealId as dealid and returns the comments the named query yields for that deal, or
	 * null if the read fails.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DealComment> getCommentByDealId(long dealId) {
		List<DealComment> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.DEAL_COMMENTS);
			query.setParameter("dealid", dealId);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();

		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

	/**
	 * Delegates the save to HibernateUtil and passes its int status back unchanged.
	 */
	@Override
	public int insert(DealComment c) {
		return HibernateUtil.insert(c);
	}

	/**
	 * Paged hot deals bound by cate, start and count, outside getDealByCategory's dispatch.
	 */
	@SuppressWarnings("unchecked")
	public List<DealInfor> getHotDealsByCategory(String cate, int start, int count){
		List<DealInfor> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.HOTDEALS_BY_CATE);
			query.setParameter("cate", cate);
			query.setParameter("start", start);
			query.setParameter("count", count);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();

		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}
	
	/**
	 * Binds discount as an int together with start and count to the DEALS_BY_DISCOUNT query.
	 */
	@SuppressWarnings("unchecked")
	public List<DealInfor> getHotDealsByDiscount(int discount, int start, int count){
		List<DealInfor> result = null;
		Session session = HibernateUtil.getSession();
		Query query;
		try {
			session.getTransaction().begin();
			query = session.getNamedQuery(Procedures.DEALS_BY_DISCOUNT);
			query.setParameter("discount", discount);
			query.setParameter("start", start);
			query.setParameter("count", count);
			result = query.list();
			session.getTransaction().commit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			session.getTransaction().rollback();

		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

	/**
	 * Uses inline HQL rather than a named query. uniqueResult gives null when no row matches. It
	 * throws a HibernateException when several rows match, and the catch then also yields null.
	 */
	@Override
	public Category getCategoryById(int id) {
		Session session = HibernateUtil.getSession();
		Query query;
		Category result = null;
		try {
			session.getTransaction().begin();
			String strQuery = "FROM Category WHERE id = :id";
			query = session.createQuery(strQuery);
			query.setParameter("id", id);
			result = (Category) query.uniqueResult();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}
}
