/*
 * Reads, saves and deletes a member's personal mobile cards through Hibernate. The reads run HQL
 * filtered by memberid in their own session and return null when they fail; saving and deleting
 * are handed to HibernateUtil.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.interfaces.IPersonalMobileCard;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class PersonalMobileCardImpl implements IPersonalMobileCard {

	@Override
	public PersonalMobileCard MobilePersonalObj(long memberId) {
		// Opens the session straight from the session factory, unlike the list read below, which
		// uses HibernateUtil.getSession.
		Session session = HibernateUtil.getSessionFactory().openSession();
		Query query;
		PersonalMobileCard pm = null;
		try {
			session.getTransaction().begin();
			String strQuery = "FROM PersonalMobileCard WHERE memberid = :memid";
			query = session.createQuery(strQuery);
			query.setParameter("memid", memberId);
			// uniqueResult throws a HibernateException when a member has more than one card, so
			// the method rolls back and returns null, the same as for no card.
			pm = (PersonalMobileCard) query.uniqueResult();
			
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
		return pm;
	}

	@Override
	public int insertMobilePersonalization(PersonalMobileCard personalCard) {
		return HibernateUtil.insert(personalCard);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PersonalMobileCard> getListMobilePersonalization(long memberId) {
		Session session = HibernateUtil.getSession();
		Query query;
		List<PersonalMobileCard> result = null;
		try {
			session.getTransaction().begin();
			String strQuery = "FROM PersonalMobileCard WHERE memberid = :memberid";
			query = session.createQuery(strQuery);
			query.setParameter("memberid", memberId);
			result = query.list();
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

	@Override
	public int deleteRuleVourcher(long cardId) {
		// The new, empty PersonalMobileCard only tells HibernateUtil which entity type to delete
		// by cardId.
		return HibernateUtil.deleteById(new PersonalMobileCard(), cardId);
	}

}
