/*
 * Member lookups and updates behind a single shared instance. Each query opens its own session and
 * begins and commits a transaction. On a Hibernate error it rolls back, prints the trace and
 * returns the empty value (null or 0) rather than throwing. The seven-value match serves
 * activation, and later requests map an access token back to a member id.
 */
package com.norledor.sworld.ps.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.ps.domain.Member;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class MemberController {
	/**
	 * Sole instance; the private constructor keeps callers from making others.
	 */
	public static final MemberController Instance = new MemberController();

	private MemberController() {
	}

	/**
	 * The member matching all seven values, or null.
	 */
	public Member getMemberBygInfo(String activecode, String birthday, String location, int sex, String telephone, String username, String deviceid) {
		Session session = HibernateUtil.getSession();
		Member result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("FROM Member WHERE activecode = :activecode AND birthday = :birthday AND location = :location"
					+ " AND gender = :sex AND phoneNo = :telephone AND username = :username AND deviceid = :deviceid");
			query.setParameter("activecode", activecode);
			query.setParameter("birthday", birthday);
			query.setParameter("location", location);
			query.setParameter("sex", sex);
			query.setParameter("telephone", telephone);
			query.setParameter("username", username);
			query.setParameter("deviceid", deviceid);
			// If two members match all seven values, uniqueResult throws; the catch turns that
			// into null, the same as no match.
			result = (Member) query.uniqueResult();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}

	public int updateMemberActive(Member member) {
		return HibernateUtil.update(member);
	}

	/**
	 * The id of the member whose code (access token) this is, or 0.
	 */
	public long getMemberIdByCode(String code) {
		Session session = HibernateUtil.getSession();
		// Stays 0 when the query fails. A missing row makes uniqueResult return null, which the
		// return turns into 0, so callers see 0 in both cases.
		Long result = 0L;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery("SELECT id FROM Member WHERE code = :code");
			query.setParameter("code", code);
			result = (Long) query.uniqueResult();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result == null ? 0 : result;
	}
}
