/*
 * Reads one card type by id, opening and closing its own session.
 */
package com.norledor.sworld.cms.impls;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.cms.domain.CardType;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class CardTypeDAOImpl {
	/**
	 * uniqueResult yields null for an unknown id. A HibernateException is rolled back and printed,
	 * and null is returned then as well.
	 */
	public CardType getById(long id) {
		Session session = HibernateUtil.getSession();
		CardType result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM CardType WHERE id = :id");
			query.setParameter("id", id);
			result = (CardType) query.uniqueResult();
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
