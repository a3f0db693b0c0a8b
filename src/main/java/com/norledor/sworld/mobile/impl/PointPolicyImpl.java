/*
 * Looks up a MobilePointPolicy by name in its own session and transaction; UserPointImpl passes
 * action strings as that name.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.MobilePointPolicy;
import com.norledor.sworld.mobile.interfaces.IPointPolicy;

import org.hibernate.Query;
import org.hibernate.Session;

public class PointPolicyImpl implements IPointPolicy {

	@Override
	public MobilePointPolicy getPointPolicy(String name) {
		Session session = HibernateUtil.getSession();
		Query query;
		MobilePointPolicy result = null;
		try {
			session.getTransaction().begin();
			query = session.createQuery("FROM MobilePointPolicy WHERE name = :name");
			query.setParameter("name", name);
			// Null when no policy has that name or the query fails, since the catch rolls back and
			// falls through to return result.
			result = (MobilePointPolicy) query.uniqueResult();
			session.getTransaction().commit();
		} catch (Exception e) {
			e.printStackTrace();
			session.getTransaction().rollback();
		} finally {
			session.flush();
			session.clear();
			session.close();
			session = null;
		}
		return result;
	}

}
