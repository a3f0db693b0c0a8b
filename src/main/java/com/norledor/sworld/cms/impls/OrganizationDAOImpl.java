/*
 * Finds an organization by its issuer value in a short-lived session and transaction.
 */
package com.norledor.sworld.cms.impls;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.cms.domain.Organization;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class OrganizationDAOImpl {
	/**
	 * The organization with this issuer code, or null.
	 */
	public Organization getOrgByIssuerCode(String issuer) {
		Session session = HibernateUtil.getSession();
		Organization result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM Organization WHERE issuer = :issuer");
			query.setParameter("issuer", issuer);
			// uniqueResult throws when more than one row matches. That exception is a
			// HibernateException, so the catch turns it into null too, and the session still
			// closes in finally.
			result = (Organization) query.uniqueResult();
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
