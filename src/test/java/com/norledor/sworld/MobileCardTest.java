/*
 * Covers the personal mobile card store and the card generator. Cards are inserted per member with
 * a type and status, then read back through each query variant. The generator is driven by
 * configuration rows that each test rewrites, and only active rows are meant to count, so every
 * setting is written next to an inactive one. Expected durations are computed from the current
 * calendar so the test passes on any day.
 */
package com.norledor.sworld;

import static org.junit.Assert.*;

import com.norledor.sworld.mobile.domain.MobileCard;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.impl.MobileCardImpl;
import com.norledor.sworld.mobile.impl.MobileGeneratorCardImpl;
import com.norledor.sworld.mobile.impl.PersonalMobileCardImpl;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class MobileCardTest {
	private final MobileCardImpl cards = new MobileCardImpl();

	/**
	 * Every card gets telephone "0981" and a fresh serial, so a serial lookup hits exactly one
	 * card.
	 */
	private PersonalMobileCard card(long member, String type, int status) {
		PersonalMobileCard card = new PersonalMobileCard();
		card.setMemberid(member);
		card.setTypecard(type);
		card.setStatus(status);
		card.setTelephone("0981");
		card.setSerial("S" + Db.id());
		assertEquals(1, cards.insertPersonCard(card));
		return card;
	}

	private static void config(String name, String value) {
		// Deleting by name first keeps repeated runs from stacking rows; a null value leaves the
		// setting absent.
		Db.sql("DELETE FROM swtgp_common_config WHERE name = ?1", name);
		if (value != null) {
			// ?2 appears in both tuples, so the active value and an inactive 'old' value share the
			// name.
			Db.sql("INSERT INTO swtgp_common_config (id, name, value, active) VALUES (?1, ?2, ?3, true), (?4, ?2, 'old', false)", Db.id(), name, value, Db.id());
		}
	}

	@Test
	public void cardsOfMemberByTypeAndStatus() {
		long member = Db.id();
		PersonalMobileCard mobile = card(member, "mobilecard", 1);
		PersonalMobileCard unused = card(member, "mobilecard", 0);
		PersonalMobileCard voucher = card(member, "mobilevoucher", 1);
		PersonalMobileCard gift = card(member, "mobilegift", 1);
		PersonalMobileCard scratch = card(member, "mobilescratch", 1);
		// A card of another member checks that every query filters by member id.
		card(Db.id(), "mobilecard", 1);
		assertEquals(mobile.getId(), cards.getMobileCardsByPerson(member, 1).get(0).getId());
		// Only the status-1 "mobilecard" counts here; the status-0 card and the other types are
		// left out.
		assertEquals(1, cards.getMobileCardsByPerson(member, 1).size());
		assertEquals(unused.getId(), cards.getMobileCards(member, "mobilecard", 0).get(0).getId());
		assertEquals(voucher.getId(), cards.getMobileVouchersByPerson(member, 1).get(0).getId());
		assertEquals(gift.getId(), cards.getMobileGiftsByPerson(member, 1).get(0).getId());
		assertEquals(scratch.getId(), cards.getMobileScratchs(member, 1).get(0).getId());
		// Four: the status-1 cards of every type. The status-0 card drops out, and the all-status
		// count below is five.
		assertEquals(4, cards.getMobileCardsByPersonWithoutCardType(member, 1).size());
		assertEquals(4, cards.getAllCardsByMemberId(member, 1).size());
		assertEquals(5, cards.getMobileCardsByMemberId(member).size());
		// Phone and type both have to match; the same type with another phone finds nothing.
		assertEquals(gift.getId(), cards.getMobileCardsByMemberId(member, "0981", "mobilegift").get(0).getId());
		assertTrue(cards.getMobileCardsByMemberId(member, "0000", "mobilegift").isEmpty());
		assertEquals(voucher.getSerial(), cards.getPersonCardById(voucher.getId()).getSerial());
		PersonalMobileCard read = cards.getPersonCardBySerial(gift.getSerial());
		// The card read by serial is changed and written back, and the new status shows on the
		// next read by id.
		read.setStatus(3);
		assertEquals(1, cards.updatePersoCard(read));
		assertEquals(3, cards.getPersonCardById(gift.getId()).getStatus());
		assertEquals(1, cards.insertMobileCard(new MobileCard()));
	}

	@Test
	public void personalCardOfMember() {
		PersonalMobileCardImpl personal = new PersonalMobileCardImpl();
		long member = Db.id();
		assertNull(personal.MobilePersonalObj(member));
		PersonalMobileCard card = new PersonalMobileCard();
		card.setMemberid(member);
		assertEquals(1, personal.insertMobilePersonalization(card));
		assertEquals(card.getId(), personal.MobilePersonalObj(member).getId());
		assertEquals(1, personal.getListMobilePersonalization(member).size());
		assertEquals(1, personal.deleteRuleVourcher(card.getId()));
		assertTrue(personal.getListMobilePersonalization(member).isEmpty());
	}

	@Test
	public void generatedCardFollowsSettings() {
		long cardType = Db.id();
		// serial_prefix holds a card type id, and the serial starts with that type's prefix "SE",
		// not with the setting's own value.
		Db.sql("INSERT INTO swtgp_cms_card_type (id, prefix) VALUES (?1, 'SE')", cardType);
		config("qacode_prefix", "QA");
		config("barcode_prefix", "BC");
		config("serial_prefix", String.valueOf(cardType));
		config("duration_mobile_card", "12");
		config("yescard_mobile_content", "Welcome");
		config("mobile_member_card", "7");
		PersonalMobileCard card = new MobileGeneratorCardImpl().generatorMobileCard(42, "0991");
		assertTrue(card.getQrcode(), card.getQrcode().matches("QA[A-Za-z0-9]{12}"));
		assertTrue(card.getBarcode(), card.getBarcode().matches("BC[0-9]{12}"));
		assertTrue(card.getSerial(), card.getSerial().matches("SE[0-9]{12}"));
		assertEquals(42, card.getMemberid());
		assertEquals("0991", card.getTelephone());
		assertEquals("Welcome", card.getContent());
		assertEquals(7, card.getMobilecardid());
		assertEquals("mobilecard", card.getTypecard());
		Calendar now = Calendar.getInstance();
		// The day is fixed at 28, the month is 1-based without padding, and the year is one ahead
		// for the 12-month setting. For example, a current month index of 4 gives "28/5/" followed
		// by next year.
		String expiry = "28/" + (now.get(Calendar.MONTH) + 1) + "/" + (now.get(Calendar.YEAR) + 1);
		assertEquals(expiry, card.getDuration());

		// barcode_prefix stays; the other settings are removed and must fall back.
		for (String name : List.of("qacode_prefix", "serial_prefix", "duration_mobile_card", "yescard_mobile_content", "mobile_member_card")) {
			config(name, null);
		}
		card = new MobileGeneratorCardImpl().generatorMobileCard(43, "0992");
		// With mobile_member_card absent, the card type id is 0.
		assertEquals(0, card.getMobilecardid());
		// without duration_mobile_card the 12 months count from January
		assertEquals("28/1/" + (now.get(Calendar.YEAR) + 1), card.getDuration());
		assertEquals(43, card.getMemberid());
	}

	@Test
	public void yearAndMonthOfDate() {
		MobileGeneratorCardImpl generator = new MobileGeneratorCardImpl();
		// The first element is Calendar's zero-based month, so the December date gives 11; null
		// gives a fixed fallback pair.
		assertArrayEquals(new int[] {1, 2015}, generator.getYearFromDate(null));
		assertArrayEquals(new int[] {11, 2026}, generator.getYearFromDate(new GregorianCalendar(2026, 11, 16).getTime()));
	}
}
