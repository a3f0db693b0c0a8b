/*
 * Reads members with one HQL query per call, each in its own session and transaction. On a
 * Hibernate error the transaction is rolled back and the caller gets an empty list or null instead
 * of an exception.
 */
package com.norledor.sworld.ps.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.communication.customer.object.PersoChipFilter;
import com.norledor.sworld.ps.domain.Member;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class MemberDAOImpl {
	/**
	 * The organization's members of this area and gender, narrowed by the search appended to the
	 * query (such as VourcherGiftCard.clone(), which may name :area and :gender).
	 */
	@SuppressWarnings("unchecked")
	public List<Member> getAlListMemberFilter(long orgId, String area, int gender, String search) {
		Session session = HibernateUtil.getSession();
		List<Member> result = new ArrayList<>();
		try {
			session.getTransaction().begin();
			// The search text is appended verbatim, so it must begin with a space and AND, for
			// example " AND phoneNo = '0922'"; an empty string leaves the three fixed conditions
			// alone. :area and :gender may appear again in it and take the same values bound
			// below.
			Query query = session.createQuery("FROM Member WHERE orgId = :orgId AND location = :area AND gender = :gender" + search);
			query.setParameter("orgId", orgId);
			query.setParameter("area", area);
			query.setParameter("gender", gender);
			// If search names a parameter that is not bound here, the query fails, the catch rolls
			// back, and the initial empty list is returned.
			result = query.list();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public List<Member> getByOrgId(long orgId, PersoChipFilter filter) {
		Session session = HibernateUtil.getSession();
		List<Member> result = new ArrayList<>();
		try {
			session.getTransaction().begin();
			// Only orgId constrains this query, so every member of the organization is returned.
			Query query = session.createQuery("FROM Member WHERE orgId = :orgId");
			query.setParameter("orgId", orgId);
			result = query.list();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}

	public Member getMembeByMemberid(long id) {
		Session session = HibernateUtil.getSession();
		// Null both when no member has this id and when the query fails.
		Member result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM Member WHERE id = :id");
			query.setParameter("id", id);
			result = (Member) query.uniqueResult();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}
}
