package com.norledor.sworld;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.impl.MobileUserImpl;
import com.norledor.sworld.ps.domain.Member;

import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;

/**
 * Test data written straight to MariaDB: statements with ?1, ?2... bound to values, ids far above
 * the ones Hibernate generates, and members stored through MobileUserImpl.register.
 */
public class Db {
	/**
	 * Seeding with milliseconds times 1000 keeps one run's ids below a later run's seed, provided
	 * fewer than 1000 ids are drawn per elapsed millisecond.
	 */
	private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);

	public static long id() {
		return ids.incrementAndGet();
	}

	public static void sql(String sql, Object... values) {
		run(sql, values, true);
	}

	public static Object scalar(String sql, Object... values) {
		return run(sql, values, false);
	}

	private static Object run(String sql, Object[] values, boolean update) {
		Session session = HibernateUtil.getSession();
		try {
			session.getTransaction().begin();
			NativeQuery<?> query = session.createNativeQuery(sql);
			for (int i = 0; i < values.length; i++) {
				// Native positional parameters are 1-based, so values[0] binds ?1; the same ?n may
				// appear several times in the SQL, as the tests do.
				query.setParameter(i + 1, values[i]);
			}
			// sql returns the affected row count and scalar returns the single value or null.
			// There is no catch, so a failing statement reaches the test with no explicit
			// rollback, and the finally only closes the session.
			Object result = update ? query.executeUpdate() : query.uniqueResult();
			session.getTransaction().commit();
			return result;
		} finally {
			session.close();
		}
	}

	public static Member member(long orgId, String location, int gender, String phone) {
		Member member = new Member();
		member.setOrgId(orgId);
		member.setLocation(location);
		member.setGender(gender);
		member.setPhoneNo(phone);
		// Names derive from the phone, for example "0911" gives first name "F0911", which lookups
		// later assert on. Callers read getId() afterwards, relying on register to set it on this
		// object.
		member.setFirstName("F" + phone);
		member.setLastName("L" + phone);
		new MobileUserImpl().register(member);
		return member;
	}
}
