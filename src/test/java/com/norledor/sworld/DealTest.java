/*
 * Exercises deal queries and comment posting against the database. Each test starts from an
 * emptied deal table, two categories with fixed ids and aliases, and three deals saved through the
 * controller. Queries take an area and a category alias, where an empty string means no filter,
 * and return deals in insertion order, so expected ids are compared as ordered lists. Posting a
 * comment with a member token is checked for its effect on the deal and user counters and on the
 * member's points.
 */
package com.norledor.sworld;

import static org.junit.Assert.*;

import com.nhn.utilities.Utilities;
import com.norledor.sworld.mobile.domain.DealComment;
import com.norledor.sworld.mobile.domain.DealInfor;
import com.norledor.sworld.mobile.impl.MobileDealController;
import com.norledor.sworld.mobile.impl.MobileDealInforImpl;
import com.norledor.sworld.ps.domain.Member;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class DealTest {
	private final MobileDealInforImpl deals = new MobileDealInforImpl();
	private DealInfor hanoiFood, hanoiShop, saigonFood;

	/**
	 * Saves the deal through the controller so its generated id can be compared; cate is a
	 * category id, and hotdeal 1 marks the deals the hot queries return.
	 */
	private static DealInfor deal(String area, int cate, int hotdeal, int discount) {
		DealInfor deal = new DealInfor();
		deal.setArea(area);
		deal.setCate_id(cate);
		deal.setHotdeal(hotdeal);
		deal.setDiscount(discount);
		MobileDealController.Instance.updateNewDealByObject(deal);
		return deal;
	}

	private static List<Integer> ids(List<DealInfor> list) {
		return list.stream().map(DealInfor::getId).collect(Collectors.toList());
	}

	@Before
	public void dealsInTwoCategories() {
		// Deals are deleted before categories, and categories are reinserted with ids 1 and 2 so
		// every test sees the same aliases.
		Db.sql("DELETE FROM swtgp_mobile_dealinfor");
		Db.sql("DELETE FROM swtgp_mobile_category");
		Db.sql("INSERT INTO swtgp_mobile_category (id, name, aliname, imagetr) VALUES (1, 'Food', 'food', 'f.png'), (2, 'Shop', 'shop', 's.png')");
		hanoiFood = deal("HN", 1, 1, 10);
		hanoiShop = deal("HN", 2, 1, 50);
		saigonFood = deal("HCM", 1, 0, 30);
	}

	@Test
	public void dealsByAreaAndCategory() {
		assertEquals(ids(List.of(hanoiFood, hanoiShop, saigonFood)), ids(deals.getDealByCategory("", "", 0, 10)));
		// With the three deals in insertion order, arguments 1 and 1 pick only the second one,
		// hanoiShop.
		assertEquals(ids(List.of(hanoiShop)), ids(deals.getDealByCategory("", "", 1, 1)));
		assertEquals(ids(List.of(hanoiFood, hanoiShop)), ids(deals.getDealByCategory("HN", "", 0, 10)));
		assertEquals(ids(List.of(hanoiFood, saigonFood)), ids(deals.getDealByCategory("", "food", 0, 10)));
		assertEquals(ids(List.of(saigonFood)), ids(deals.getDealByCategory("HCM", "food", 0, 10)));
		// saigonFood is also food but has hotdeal 0, so only hanoiFood comes back.
		assertEquals(ids(List.of(hanoiFood)), ids(deals.getHotDealsByCategory("food", 0, 10)));
		// Discounts are 10, 50 and 30; a threshold of 30 keeps 50 and the equal 30, whatever their
		// hot flag.
		assertEquals(ids(List.of(hanoiShop, saigonFood)), ids(deals.getHotDealsByDiscount(30, 0, 10)));
		assertEquals("shop", deals.getCategoryById(2).getAliname());
	}

	@Test
	public void categoriesAreListed() {
		List<String> names = MobileDealController.Instance.getCategories().stream()
				.map(c -> c.getId() + c.getName() + c.getAliname() + c.getImagetr()).collect(Collectors.toList());
		assertEquals(List.of("1Foodfoodf.png", "2Shopshops.png"), names);
	}

	@Test
	public void commentIsPostedAndListed() {
		Db.sql("DELETE FROM swtgp_mobile_point_policy WHERE name = 'commented'");
		// The 'commented' policy is worth 7 points, which shows up below as the member's
		// activedmember total after one comment.
		Db.sql("INSERT INTO swtgp_mobile_point_policy (id, name, intvalue) VALUES (?1, 'commented', 7)", Db.id());
		Member member = Db.member(Db.id(), "HN", 0, "0951");
		String token = "tok" + Db.id();
		// The code column is what the token is resolved against, so the member is found without
		// going through activation.
		Db.sql("UPDATE swtgp_ps_member SET code = ?1 WHERE id = ?2", token, member.getId());

		assertEquals(1, MobileDealController.Instance.postDealComment(token, hanoiFood.getId(), "Great"));
		List<DealComment> comments = MobileDealController.Instance.getDealComments(hanoiFood.getId());
		assertEquals(1, comments.size());
		assertEquals("Great", comments.get(0).getContent());
		assertEquals(member.getId(), comments.get(0).getOwner());
		// The comment date is today's in Utilities' YYYYMMDD format, so the test checks it with
		// the same helper.
		assertEquals(Utilities.getInstance().currentDateStrYYYYMMDD(), comments.get(0).getDatecomment());
		assertEquals(1, Db.scalar("SELECT commented FROM swtgp_mobile_action_on_deal WHERE deal_id = ?1", hanoiFood.getId()));
		assertEquals(1, Db.scalar("SELECT commented FROM swtgp_mobile_user_action_on_deal WHERE user_id = ?1", member.getId()));
		assertEquals(7L, ((Number) Db.scalar("SELECT activedmember FROM swtgp_mobile_user_point WHERE member_id = ?1", member.getId())).longValue());
		assertTrue(MobileDealController.Instance.getDealComments(hanoiShop.getId()).isEmpty());
	}

	@Test
	public void commentIsInserted() {
		DealComment comment = new DealComment();
		comment.setContent("Nice");
		comment.setDeal_id(hanoiShop.getId());
		assertEquals(1, deals.insert(comment));
		assertEquals("Nice", deals.getCommentByDealId(hanoiShop.getId()).get(0).getContent());
	}

	@Test
	public void dealIsSavedAndMovedToCategory() {
		hanoiFood.setTitle("Pho");
		MobileDealController.Instance.updateNewDealByObject(hanoiFood);
		// Moving by alias puts hanoiFood into shop; both shop deals come back in id order, and a
		// page of one holds the retitled deal.
		MobileDealController.Instance.updateNewDealById("shop", hanoiFood.getId());
		assertEquals(ids(List.of(hanoiFood, hanoiShop)), ids(deals.getDealByCategory("", "shop", 0, 10)));
		assertEquals("Pho", deals.getDealByCategory("", "shop", 0, 1).get(0).getTitle());
		// An unknown alias leaves the deal where it was, so shop still holds two.
		MobileDealController.Instance.updateNewDealById("none", hanoiFood.getId());
		assertEquals(2, deals.getDealByCategory("", "shop", 0, 10).size());
	}
}
