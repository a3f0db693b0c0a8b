/*
 * Checks member activation, action counters and points against the database. Members are
 * registered directly or created through Db, and tokens are either issued by activation or written
 * straight into the member's code column. Point policies are rewritten per test. Counters live in
 * a per-deal table and a per-user table and are read back with native SQL. The last test seeds
 * duplicate rows to show that the update paths fail rather than add another row.
 */
package com.norledor.sworld;

import static org.junit.Assert.*;

import com.nhn.utilities.Utilities;
import com.norledor.sworld.mobile.MobileUser;
import com.norledor.sworld.mobile.domain.UserPoint;
import com.norledor.sworld.mobile.impl.MobileUserImpl;
import com.norledor.sworld.mobile.impl.PointPolicyImpl;
import com.norledor.sworld.mobile.impl.UserPointImpl;
import com.norledor.sworld.ps.domain.Member;

import org.junit.Test;

public class MobileUserTest {
	private final MobileUserImpl users = new MobileUserImpl();

	private static void policy(String name, int points) {
		// Replacing by name keeps exactly one policy row, so the points awarded are the ones given
		// here.
		Db.sql("DELETE FROM swtgp_mobile_point_policy WHERE name = ?1", name);
		Db.sql("INSERT INTO swtgp_mobile_point_policy (id, name, intvalue) VALUES (?1, ?2, ?3)", Db.id(), name, points);
	}

	private static int counter(String table, String column, String where, long id) {
		// Table, column and key names are concatenated into the SQL; only the id is bound.
		return ((Number) Db.scalar("SELECT " + column + " FROM " + table + " WHERE " + where + " = ?1", id)).intValue();
	}

	@Test
	public void memberIsActivatedWithToken() {
		// A unique phone keeps the seven-value match down to this one member.
		String phone = "09" + Db.id();
		Member member = new Member();
		member.setActivecode("A1");
		member.setBirthday("01/01/2000");
		member.setLocation("HN");
		member.setGender(1);
		member.setPhoneNo(phone);
		member.setUsername("lan");
		member.setDeviceid("dev1");
		assertEquals(1, users.register(member));
		MobileUser user = new MobileUser();
		user.setActivecode("A1");
		user.setBirthday("01/01/2000");
		user.setLocation("HN");
		user.setSex(1);
		user.setTelephone(phone);
		user.setUsername("lan");
		user.setDeviceid("dev2");
		// Every value matches except deviceid, and that alone makes activation answer "unknow".
		assertEquals("unknow", users.setActivateUser(user));

		user.setDeviceid("dev1");
		String token = users.setActivateUser(user);
		// The token is twelve letters or digits, then the current date string, the phone and the
		// activation code, so it can be checked without knowing the random part.
		assertTrue(token, token.matches("[A-Za-z0-9]{12}" + Utilities.getInstance().currentDateStr() + phone + "A1"));
		assertEquals(member.getId(), users.getUserIdByTokne(token));
		assertEquals(true, Db.scalar("SELECT active FROM swtgp_ps_member WHERE id = ?1", member.getId()));
		// An unknown token maps to member id 0, not to an exception.
		assertEquals(0, users.getUserIdByTokne("no" + token));
	}

	@Test
	public void actionsRaiseCountersAndPoints() {
		policy("liked", 5);
		policy("shared", 3);
		// With no checkin policy, checking in still raises the counters but earns no points.
		Db.sql("DELETE FROM swtgp_mobile_point_policy WHERE name = 'checkin'");
		long member = Db.member(Db.id(), "HN", 0, "0961").getId();
		long other = Db.member(Db.id(), "HN", 0, "0962").getId();
		long deal = Db.id();
		users.savedOrUpdatedUserAction(member, deal, "liked");
		users.savedOrUpdatedUserAction(other, deal, "liked");
		users.savedOrUpdatedUserAction(member, deal, "checkin");
		users.savedOrUpdatedUserAction(member, deal, "shared");
		String deals = "swtgp_mobile_action_on_deal", mine = "swtgp_mobile_user_action_on_deal";
		// Two members liked the same deal, so its liked counter is 2 while each member's own
		// counter is 1; reviewed was never triggered and reads 0.
		assertEquals(2, counter(deals, "liked", "deal_id", deal));
		assertEquals(1, counter(deals, "checkin", "deal_id", deal));
		assertEquals(0, counter(deals, "reviewed", "deal_id", deal));
		assertEquals(1, counter(deals, "shared", "deal_id", deal));
		assertEquals(1, counter(mine, "liked", "user_id", member));
		assertEquals(1, counter(mine, "checkin", "user_id", member));
		assertEquals(1, counter(mine, "liked", "user_id", other));
		// liked 5 plus shared 3 gives 8; checkin adds nothing.
		assertEquals(5 + 3, new UserPointImpl().getUserPointByMemberId(member).getActivedmember());
	}

	@Test
	public void pointsAreEarnedAndSpent() {
		Member member = Db.member(Db.id(), "HN", 0, "0971");
		String token = "tok" + Db.id();
		Db.sql("UPDATE swtgp_ps_member SET code = ?1 WHERE id = ?2", token, member.getId());
		UserPointImpl points = new UserPointImpl();
		assertEquals(0, points.getUserPointByMemberId(member.getId()).getAvalable());
		points.updateUsetTotialPoint(member.getId(), 100);
		// Spending 30 of 100 leaves 70 available and 30 used; earning 20 then raises available to
		// 90 and the total to 120.
		assertEquals(1, points.updatePoint(token, -30));
		assertEquals(1, points.updatePoint(token, 20));
		UserPoint point = points.getUserPointByMemberId(member.getId());
		assertEquals(90, point.getAvalable());
		assertEquals(30, point.getUsed());
		assertEquals(120, point.getTotial());
		policy("loved", 3);
		assertEquals(3, new PointPolicyImpl().getPointPolicy("loved").getIntvalue());
		// An unknown policy name yields null.
		assertNull(new PointPolicyImpl().getPointPolicy("none"));
	}

	@Test
	public void failedLookupSavesNoNewRecord() {
		long member = Db.id(), deal = Db.id();
		String points = "swtgp_mobile_user_point", deals = "swtgp_mobile_action_on_deal";
		// Two point rows for one member and two action rows for one deal make each single-row
		// lookup fail.
		Db.sql("INSERT INTO " + points + " (id, member_id, avalable) VALUES (?1, ?3, 50), (?2, ?3, 50)", Db.id(), Db.id(), member);
		Db.sql("INSERT INTO " + deals + " (id, deal_id, liked) VALUES (?1, ?3, 4), (?2, ?3, 4)", Db.id(), Db.id(), deal);
		// Both calls must throw instead of adding a third row, which the counts below confirm.
		assertThrows(RuntimeException.class, () -> new UserPointImpl().updateUsetTotialPoint(member, 10));
		assertThrows(RuntimeException.class, () -> users.savedOrUpdatedUserAction(member, deal, "liked"));
		assertEquals(2L, ((Number) Db.scalar("SELECT COUNT(*) FROM " + points + " WHERE member_id = ?1", member)).longValue());
		assertEquals(2L, ((Number) Db.scalar("SELECT COUNT(*) FROM " + deals + " WHERE deal_id = ?1", deal)).longValue());
	}
}
