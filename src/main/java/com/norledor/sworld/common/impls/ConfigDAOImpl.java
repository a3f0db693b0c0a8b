/*
 * Reads a single setting value by name.
 */
package com.norledor.sworld.common.impls;

import com.nhn.utilities.HibernateUtil;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class ConfigDAOImpl {
	/**
	 * The value of the active setting with this name, or null.
	 */
	public String getValueActive(String name) {
		Session session = HibernateUtil.getSession();
		String result = null;
		try {
			session.getTransaction().begin();
			// Only the value column is selected, so uniqueResult gives a String. Null comes back
			// alike for no active match, for a null value and for a failed query.
			Query query = session.createQuery("SELECT value FROM Config WHERE name = :name AND active = true");
			query.setParameter("name", name);
			result = (String) query.uniqueResult();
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
