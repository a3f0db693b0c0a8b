package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.UserActionsOnDeal;
import com.norledor.sworld.mobile.interfaces.IUserActionOnDeal;

import org.hibernate.Query;
import org.hibernate.Session;

public class UserActionOnDealImpl implements IUserActionOnDeal {

	/**
	 * Returns null when the user has no record for this deal, and the caller then creates a new
	 * record. A failed query is thrown on, so that no second record is created beside a stored one.
	 */
	@Override
	public UserActionsOnDeal getUserActonOnDeal(long userid, long dealid) {
		Session session = HibernateUtil.getSession();
		Query query;
		UserActionsOnDeal result = null;
		try {
			session.getTransaction().begin();
			query = session.createQuery("FROM UserActionsOnDeal WHERE deal_id = :dealid and user_id = :userid");
			query.setParameter("dealid", dealid);
			query.setParameter("userid", userid);
			result = (UserActionsOnDeal) query.uniqueResult();
			session.getTransaction().commit();
		} catch (Exception e) {
			e.printStackTrace();
			session.getTransaction().rollback();
			throw e;
		} finally {
			session.flush();
			session.clear();
			session.close();
		}
		return result;
	}

}
