/*
 * Drives the voucher and gift rule controller end to end: rules are added for an organization,
 * then read, updated, filtered and deleted. A rule's area and gender select the organization
 * members it applies to. For each such member the controller pairs the rule with the member's
 * existing personal mobile card, or with an empty placeholder, and addRuleVoucher and
 * deleteRuleVoucher issue or remove cards from that list. Rule ids are compared sorted, so result
 * order matters only where a test indexes into a member list.
 */
package com.norledor.sworld;

import static org.junit.Assert.*;

import com.norledor.sworld.ams.VourcherGiftCardController;
import com.norledor.sworld.communication.customer.object.VoucherGiftFilterDto;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.domain.VourcherGiftCard;
import com.norledor.sworld.ps.domain.Member;
import com.norledor.sworld.ps.domain.MemberMobilePersonal;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class VourcherGiftCardControllerTest {
	private final VourcherGiftCardController controller = VourcherGiftCardController.Instance;

	/**
	 * addVourcher hands back the stored rule, whose id later lookups use; every rule gets the same
	 * end date and status 1.
	 */
	private VourcherGiftCard rule(long orgId, String title, String type, String area, int gender) {
		VourcherGiftCard rule = new VourcherGiftCard();
		rule.setOrgId(orgId);
		rule.setTitle(title);
		rule.setType(type);
		rule.setArea(area);
		rule.setGender(gender);
		rule.setDateEnd("31/12/2027");
		rule.setStatus(1);
		return controller.addVourcher(rule);
	}

	private static List<Long> ids(List<VourcherGiftCard> rules) {
		// Sorting makes the comparisons independent of the order the controller returns.
		return rules.stream().map(VourcherGiftCard::getId).sorted().collect(Collectors.toList());
	}

	@Test
	public void ruleIsSavedUpdatedAndDeleted() {
		VourcherGiftCard rule = rule(Db.id(), "Tet gift", "mobilegift", "HN", 1);
		VourcherGiftCard read = controller.getByVourcherId(rule.getId());
		assertEquals("Tet gift", read.getTitle());
		assertEquals("mobilegift", read.getType());
		assertEquals("HN", read.getArea());
		assertEquals("31/12/2027", read.getDateEnd());
		assertEquals(1, read.getGender());
		read.setTitle("Tet voucher");
		controller.updateVourcher(read);
		assertEquals("Tet voucher", controller.getByVourcherId(rule.getId()).getTitle());
		assertTrue(ids(controller.getAllVourcher()).contains(rule.getId()));
		assertEquals(1, controller.deleteVourcher(rule.getId()));
		// After deleting, the id lookup returns null.
		assertNull(controller.getByVourcherId(rule.getId()));
	}

	@Test
	public void rulesOfOneOrganizationNarrowedByFilter() {
		long orgId = Db.id();
		VourcherGiftCard spring = rule(orgId, "Spring sale", "mobilevoucher", "HN", 1);
		VourcherGiftCard gift = rule(orgId, "Gift box", "mobilegift", "HCM", 0);
		// A same-titled rule in another organization checks that results stay inside orgId.
		rule(Db.id(), "Spring sale", "mobilevoucher", "HN", 1);
		assertEquals(ids(List.of(spring, gift)), ids(controller.getByOrgId(orgId)));

		VoucherGiftFilterDto filter = new VoucherGiftFilterDto();
		// A filter with no flags set restricts nothing.
		assertEquals(ids(List.of(spring, gift)), ids(controller.getVourcherByFilterAndOrgId(orgId, filter)));
		filter.setFilterByTitle(true);
		filter.setTitle("Spring");
		// Title "Spring" matches "Spring sale", so the title filter matches part of the title.
		assertEquals(ids(List.of(spring)), ids(controller.getVourcherByFilterAndOrgId(orgId, filter)));
		filter.setFilterByTitle(false);
		filter.setFilterByTypeCard(true);
		// "gift" matches type "mobilegift", again by part; clearing the title flag first keeps
		// "Spring" from applying too.
		filter.setTypeCard("gift");
		assertEquals(ids(List.of(gift)), ids(controller.getVourcherByFilterAndOrgId(orgId, filter)));
		filter.setFilterByLocation(true);
		filter.setLocation("HN");
		// Flags combine with AND: the gift rule is in HCM, so gift plus HN matches nothing, while
		// voucher plus HN finds the spring rule.
		assertTrue(controller.getVourcherByFilterAndOrgId(orgId, filter).isEmpty());
		filter.setTypeCard("voucher");
		assertEquals(ids(List.of(spring)), ids(controller.getVourcherByFilterAndOrgId(orgId, filter)));
	}

	@Test
	public void membersOfRuleWithTheirCards() {
		long orgId = Db.id();
		Member withCard = Db.member(orgId, "HN", 1, "0921");
		Member without = Db.member(orgId, "HN", 1, "0922");
		// These three members have the wrong gender, area and organization respectively, so none
		// may match the HN, gender-1 rule below.
		Db.member(orgId, "HN", 0, "0923");
		Db.member(orgId, "HCM", 1, "0924");
		Db.member(Db.id(), "HN", 1, "0925");
		PersonalMobileCard card = new PersonalMobileCard();
		card.setMemberid(withCard.getId());
		card.setQrcode("SWT1");
		card.setBarcode("B1");
		card.setSerial("S1");
		controller.addPersonalMobileCard(card);
		VourcherGiftCard rule = rule(orgId, "Women day", "mobilevoucher", "HN", 1);

		List<MemberMobilePersonal> list = controller.getVourcherListByVoucherId(rule.getId());
		// Only the two HN gender-1 members of orgId match, and the member with a card comes first
		// here.
		assertEquals(2, list.size());
		MemberMobilePersonal first = list.get(0);
		assertEquals(withCard.getId(), first.getMemberid());
		assertEquals(card.getId(), first.getId());
		assertEquals("SWT1", first.getQrcode());
		assertEquals("B1", first.getBarcode());
		assertEquals("S1", first.getSerial());
		assertEquals("0921", first.getTelephone());
		// Content, type, duration and status come from the rule, not the card: the title becomes
		// content and the end date becomes duration.
		assertEquals("Women day", first.getContent());
		assertEquals("mobilevoucher", first.getTypecard());
		assertEquals("31/12/2027", first.getDuration());
		assertEquals(1, first.getStatus());
		MemberMobilePersonal second = list.get(1);
		assertEquals(without.getId(), second.getMemberid());
		assertEquals(0, second.getId());
		// A member without a card gets id 0 and an empty qrcode rather than null.
		assertEquals("", second.getQrcode());

		// The fourth argument is appended to the member query, here narrowing the result to one
		// phone.
		assertEquals(1, controller.getAlListMember(orgId, "HN", 1, " AND phoneNo = '0922'").size());
		assertEquals(1, controller.getAlListMember(orgId, "HN", 0, "").size());
		assertEquals(1, controller.getAlListMember(orgId, "HCM", 1, "").size());
		assertTrue(controller.getAlListMember(Db.id(), "HN", 1, "").isEmpty());
		// clone yields an HQL tail for the member query; an empty area drops the location
		// condition, leaving gender only.
		assertEquals(" AND location = :area AND gender = :gender", rule.clone());
		rule.setArea("");
		assertEquals(" AND gender = :gender", rule.clone());
	}

	@Test
	public void ruleIssuesAndDeletesCards() {
		long orgId = Db.id();
		Member first = Db.member(orgId, "DN", 0, "0931");
		Member second = Db.member(orgId, "DN", 0, "0932");
		VourcherGiftCard rule = rule(orgId, "Summer", "mobilegift", "DN", 0);
		assertNull(controller.getPersonalMobileCardByMemberId(first.getId()));
		// Neither member has a card yet, so one call issues a card to each.
		assertEquals(1, controller.addRuleVoucher(controller.getVourcherListByVoucherId(rule.getId())));

		PersonalMobileCard card = controller.getPersonalMobileCardByMemberId(second.getId());
		// Issued codes start with "SWT", and the rule's title, end date and type are copied onto
		// the card.
		assertTrue(card.getQrcode().startsWith("SWT"));
		assertFalse(card.getBarcode().isEmpty());
		assertFalse(card.getSerial().isEmpty());
		assertFalse(card.getPin().isEmpty());
		assertEquals("0932", card.getTelephone());
		assertEquals("Summer", card.getContent());
		assertEquals("31/12/2027", card.getDuration());
		assertEquals("mobilegift", card.getTypecard());
		assertEquals(1, card.getStatus());
		PersonalMobileCard firstCard = controller.getPersonalMobileCardByMemberId(first.getId());
		assertNotEquals(firstCard.getId(), card.getId());

		// members that already have codes are skipped: each still has one card
		List<MemberMobilePersonal> list = controller.getVourcherListByVoucherId(rule.getId());
		controller.addRuleVoucher(list);
		// The first member's card id is unchanged, so the second call left the existing card in
		// place.
		assertEquals(firstCard.getId(), controller.getPersonalMobileCardByMemberId(first.getId()).getId());

		// One call removes the cards of every member in the list.
		assertEquals(1, controller.deleteRuleVoucher(list));
		assertNull(controller.getPersonalMobileCardByMemberId(first.getId()));
		assertNull(controller.getPersonalMobileCardByMemberId(second.getId()));

		// an entry whose codes are all null gets a card as well
		MemberMobilePersonal bare = new MemberMobilePersonal(0, "L", "F", "0933", 0, first.getId(), null, null, null, "Summer", "mobilegift", "31/12/2027", 1);
		assertEquals(1, controller.addRuleVoucher(List.of(bare)));
		assertNotNull(controller.getPersonalMobileCardByMemberId(first.getId()));
	}

	@Test
	public void chipPersonalizationOfMember() {
		Member member = Db.member(Db.id(), "HN", 0, "0941");
		// With no personalization row the result is null; once one is inserted, its own id is
		// returned.
		assertNull(controller.getChipPersonalizationByMemberId(member.getId()));
		long perso = Db.id();
		Db.sql("INSERT INTO swtgp_ps_chip_personalization (id, psMemberId, cardChipId) VALUES (?1, ?2, ?3)", perso, member.getId(), Db.id());
		assertEquals(perso, controller.getChipPersonalizationByMemberId(member.getId()).getId());
	}
}
