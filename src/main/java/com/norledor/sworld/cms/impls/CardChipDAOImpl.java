/*
 * Looks up one card chip by id in its own session and transaction.
 */
package com.norledor.sworld.cms.impls;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.cms.domain.CardChip;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class CardChipDAOImpl {
	/**
	 * Returns null both when no chip has this id and when the query fails, because a
	 * HibernateException is rolled back, printed and swallowed.
	 */
	public CardChip getCardChipById(long id) {
		Session session = HibernateUtil.getSession();
		CardChip result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM CardChip WHERE id = :id");
			query.setParameter("id", id);
			result = (CardChip) query.uniqueResult();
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
