/*
 * Checks the organization lookups that mobile clients use. Rows are inserted with native SQL under
 * a unique issuer, then fetched by that issuer and compared field by field. An organization with
 * no sub-organizations, or an issuer that matches nothing, yields null lists or a null object
 * inside a non-null wrapper rather than empty lists. The chip test shows that only members with a
 * chip personalization row are returned, alongside their personalizations, card chips and users.
 */
package com.norledor.sworld;

import static org.junit.Assert.*;

import com.norledor.sworld.cms.domain.CardChip;
import com.norledor.sworld.communication.customer.object.InforOrgAndSubOrg;
import com.norledor.sworld.communication.customer.object.MobileMember;
import com.norledor.sworld.communication.customer.object.MobileOrganization;
import com.norledor.sworld.communication.customer.object.MobilePerso;
import com.norledor.sworld.communication.customer.object.MobileSubOrganization;
import com.norledor.sworld.mobile.impl.MobileCardChipController;
import com.norledor.sworld.mobile.impl.MobileOrganizationController;
import com.norledor.sworld.ps.domain.Member;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class OrganizationLookupTest {

	private static long organization(String issuer) {
		// orgCode and name are built from the id, and the issuer is passed in, so each test's
		// organization is told apart from rows left by other runs.
		long orgId = Db.id();
		Db.sql("INSERT INTO swtgp_cms_organization (orgId, orgCode, email, issuer, name, orgShortName, phone, status) VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8)",
				orgId, "C" + orgId, "org@x.vn", issuer, "Org " + orgId, "O", "0901", 1);
		return orgId;
	}

	@Test
	public void organizationWithItsSubOrganizations() {
		String issuer = "ISS" + Db.id();
		long orgId = organization(issuer);
		long subId = Db.id();
		Db.sql("INSERT INTO swtgp_cms_sub_organization (suborgid, orgId, email, names, phone, shortname) VALUES (?1, ?2, ?3, ?4, ?5, ?6)",
				subId, orgId, "sub@x.vn", "Branch", "0902", "BR");
		// The lookup key is the issuer value, not orgCode.
		InforOrgAndSubOrg infor = MobileOrganizationController.Instance.getByOrgCodeMobile(issuer);
		MobileOrganization org = infor.getOrgObj();
		assertEquals(orgId, org.getOrgId());
		assertEquals("C" + orgId, org.getOrgcode());
		assertEquals("O", org.getOrgShortName());
		assertEquals("Org " + orgId, org.getName());
		assertEquals("0901", org.getPhone());
		assertEquals("org@x.vn", org.getEmail());
		assertEquals(issuer, org.getIssuer());
		assertEquals(1, org.getStatus());
		assertEquals(1, infor.getLstSubOrg().size());
		MobileSubOrganization sub = infor.getLstSubOrg().get(0);
		assertEquals(subId, sub.getSubOrgId());
		assertEquals(orgId, sub.getOrgId());
		assertEquals("Branch", sub.getName());
		assertEquals("BR", sub.getSubOrgShortName());
		assertEquals("sub@x.vn", sub.getEmail());
		assertEquals("0902", sub.getPhone());
	}

	@Test
	public void organizationWithoutSubOrganizationsAndUnknownIssuer() {
		String issuer = "ISS" + Db.id();
		organization(issuer);
		InforOrgAndSubOrg infor = MobileOrganizationController.Instance.getByOrgCodeMobile(issuer);
		assertNotNull(infor.getOrgObj());
		// No sub-organization rows gives a null list, not an empty one.
		assertNull(infor.getLstSubOrg());
		infor = MobileOrganizationController.Instance.getByOrgCodeMobile("none" + Db.id());
		assertNull(infor.getOrgObj());
		assertNull(infor.getLstSubOrg());
	}

	@Test
	public void membersWithChipPersonalization() {
		String issuer = "ISS" + Db.id();
		long orgId = organization(issuer);
		Member male = Db.member(orgId, "HN", 0, "0911");
		Member other = Db.member(orgId, "HN", 2, "0912");
		// This gender-1 member gets no personalization row and is left out of the result.
		Db.member(orgId, "HN", 1, "0913");
		long chip = Db.id();
		Db.sql("INSERT INTO swtgp_cms_card_chip (id) VALUES (?1)", chip);
		// Both personalizations point at the same chip.
		Db.sql("INSERT INTO swtgp_ps_chip_personalization (id, psMemberId, cardChipId) VALUES (?1, ?2, ?3)", Db.id(), male.getId(), chip);
		Db.sql("INSERT INTO swtgp_ps_chip_personalization (id, psMemberId, cardChipId) VALUES (?1, ?2, ?3)", Db.id(), other.getId(), chip);
		long user = Db.id();
		Db.sql("INSERT INTO swtgp_common_user (id) VALUES (?1)", user);

		MobilePerso perso = MobileCardChipController.Instance.getByOrgCode(issuer);
		List<MobileMember> members = perso.getMemberList();
		assertEquals(2, members.size());
		assertEquals(male.getId(), members.get(0).getId());
		// Gender 0 maps to "m", and gender 2 maps to "g" below.
		assertEquals("m", members.get(0).getGender());
		assertEquals("F0911", members.get(0).getFirstName());
		assertEquals(orgId, members.get(0).getOrgId());
		assertEquals("g", members.get(1).getGender());
		assertEquals(2, perso.getChipPersoList().size());
		assertEquals(male.getId(), perso.getChipPersoList().get(0).getPsMemberId());
		// The chip appears once per personalization, so the list holds it twice.
		assertEquals(List.of(chip, chip), perso.getCardChipList().stream().map(CardChip::getId).collect(Collectors.toList()));
		// Other tests leave users behind, so only the presence of the inserted one is checked.
		assertTrue(perso.getUserList().stream().anyMatch(u -> u.getId() == user));

		perso = MobileCardChipController.Instance.getByOrgCode("none" + Db.id());
		// For an unknown issuer the member and user lists are null.
		assertNull(perso.getMemberList());
		assertNull(perso.getUserList());
	}
}
