/*
 * A single shared instance, reached through Instance, that lists users.
 */
package com.norledor.sworld.common.impls;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.common.domain.UserSworld;
import com.norledor.sworld.communication.customer.object.UserFilterDto;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class UserController {
	public static final UserController Instance = new UserController();

	/**
	 * The private constructor keeps Instance the only object of this class.
	 */
	private UserController() {
	}

	/**
	 * Every user: the filter sets no conditions.
	 */
	@SuppressWarnings("unchecked")
	public List<UserSworld> getUserList(UserFilterDto filter) {
		// Returns the full list, possibly empty, or null when a HibernateException was rolled back
		// and printed.
		Session session = HibernateUtil.getSession();
		List<UserSworld> result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM UserSworld");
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
