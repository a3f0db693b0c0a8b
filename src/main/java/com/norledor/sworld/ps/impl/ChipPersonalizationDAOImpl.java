/*
 * Fetches one member's chip personalization row through its own Hibernate session and transaction,
 * returning null on no match or on a Hibernate error.
 */
package com.norledor.sworld.ps.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.ps.domain.ChipPersonalization;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ChipPersonalizationDAOImpl {
	/**
	 * The member's chip personalization, or null.
	 */
	public ChipPersonalization getChipPersoforPersoCusMember(long memberId) {
		Session session = HibernateUtil.getSession();
		ChipPersonalization result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM ChipPersonalization WHERE psMemberId = :memberId");
			query.setParameter("memberId", memberId);
			// Capping at one row keeps uniqueResult from throwing when a member has several
			// personalizations; with no ordering, the database decides which one comes back.
			query.setMaxResults(1);
			result = (ChipPersonalization) query.uniqueResult();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			// After the rollback, result is still null, so a failure looks the same to the caller
			// as a missing row.
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}
}
