/*
 * Lists the sub-organizations of one organization through a single HQL query.
 */
package com.norledor.sworld.cms.impls;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.cms.domain.SubOrganization;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class SubOrganizationDAOImpl {
	/**
	 * The organization's sub-organizations; an empty list when it has none.
	 */
	@SuppressWarnings("unchecked")
	public List<SubOrganization> getSubOrgByOrgId(long orgId) {
		Session session = HibernateUtil.getSession();
		// Because the result starts as an empty list, a failed query is rolled back, printed and
		// still yields an empty list, so this method never returns null.
		List<SubOrganization> result = new ArrayList<>();
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM SubOrganization WHERE orgId = :orgId");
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
}
