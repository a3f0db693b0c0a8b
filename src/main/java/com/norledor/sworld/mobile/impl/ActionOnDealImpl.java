/*
 * Reads the ActionsOnDeal row for one deal in a short session and transaction of its own.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.ActionsOnDeal;
import com.norledor.sworld.mobile.interfaces.IActionOnDeal;

import org.hibernate.Query;
import org.hibernate.Session;

public class ActionOnDealImpl  implements IActionOnDeal{


	@Override
	public ActionsOnDeal getActonOnDeal(long dealid) {
		   Session session = HibernateUtil.getSession();
	        ActionsOnDeal result = null;
	        try {
	            session.getTransaction().begin();
	            Query query = session.createQuery("FROM ActionsOnDeal WHERE deal_id = :dealid");
	            query.setParameter("dealid", dealid);
	            // uniqueResult returns null when no row matches and throws when several do; the
	            // catch rolls back and rethrows, so callers get the exception, not null.
	            result =(ActionsOnDeal) query.uniqueResult();
	            session.getTransaction().commit();
	        } catch (Exception e) {
	            e.printStackTrace();
	            session.getTransaction().rollback();
	            throw e;
	        }
	        finally {
	            // Runs on every path, so the returned entity is detached.
	            session.flush();
	            session.clear();
	            session.close();
	        }
	        return result;
	}

}
