/*
 * Reads every category in one query.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.Category;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class CategoryImpl {
	@SuppressWarnings("unchecked")
	public List<Category> getAll() {
		// Returns all categories, possibly an empty list, or null after a HibernateException,
		// which is rolled back and printed; the session is always closed.
		Session session = HibernateUtil.getSession();
		List<Category> result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM Category");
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
}
