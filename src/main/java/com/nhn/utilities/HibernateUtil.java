/*
 * Keeps one process-wide SessionFactory, built when the class loads, and hands out a fresh session
 * on each getSession call. The write helpers all go through inTransaction. It opens a session,
 * begins a transaction, runs the given work and commits. It always closes the session, and any
 * RuntimeException becomes the failure code.
 */
package com.nhn.utilities;

import com.norledor.sworld.mobile.interfaces.MobileDefine;

import java.util.function.Consumer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * One SessionFactory built from hibernate.cfg.xml. insert, update, updateObject and deleteById
 * each run in their own session and transaction and return MobileDefine.SUSSECFULL_VALUE on
 * success, FALSED_VALUE on failure.
 */
public class HibernateUtil {
	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public static Session getSession() {
		return sessionFactory.openSession();
	}

	public static int insert(Object entity) {
		return inTransaction(session -> session.save(entity));
	}

	public static int update(Object entity) {
		return inTransaction(session -> session.update(entity));
	}

	public static int updateObject(Object entity) {
		return inTransaction(session -> session.saveOrUpdate(entity));
	}

	public static int deleteById(Object entity, long id) {
		// Only the class of entity is used, to load the row with this id. The loaded instance, not
		// the argument, is what gets deleted.
		return inTransaction(session -> session.delete(session.get(entity.getClass(), id)));
	}

	private static int inTransaction(Consumer<Session> work) {
		Session session = getSession();
		try {
			session.getTransaction().begin();
			work.accept(session);
			session.getTransaction().commit();
			return MobileDefine.SUSSECFULL_VALUE;
		} catch (RuntimeException e) {
			e.printStackTrace();
			// A failed commit can leave the transaction inactive, so rollback is attempted only
			// while it is still active.
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
			return MobileDefine.FALSED_VALUE;
		} finally {
			session.close();
		}
	}
}
