/*
 * Builds a mobile view of an organization and its sub-organizations, looked up by issuer code. One
 * shared instance holds the two DAOs. getByOrgCodeMobile copies the organization's fields into a
 * MobileOrganization and each SubOrganization into a MobileSubOrganization that carries the
 * parent's org id.
 */
package com.norledor.sworld.mobile.impl;

import com.norledor.sworld.cms.domain.Organization;
import com.norledor.sworld.cms.domain.SubOrganization;
import com.norledor.sworld.cms.impls.OrganizationDAOImpl;
import com.norledor.sworld.cms.impls.SubOrganizationDAOImpl;
import com.norledor.sworld.communication.customer.object.InforOrgAndSubOrg;
import com.norledor.sworld.communication.customer.object.MobileOrganization;
import com.norledor.sworld.communication.customer.object.MobileSubOrganization;

import java.util.ArrayList;
import java.util.List;

public class MobileOrganizationController {
	/**
	 * Single shared instance; the private constructor keeps other instances from being created.
	 */
	public static final MobileOrganizationController Instance = new MobileOrganizationController();
	private OrganizationDAOImpl orgDAO = new OrganizationDAOImpl();
	private SubOrganizationDAOImpl subOrgDAO = new SubOrganizationDAOImpl();

	private MobileOrganizationController() {

	}

	public InforOrgAndSubOrg getByOrgCodeMobile(String issuer) {
		InforOrgAndSubOrg infor = new InforOrgAndSubOrg();
		Organization org = orgDAO.getOrgByIssuerCode(issuer);
		// An unknown issuer returns an InforOrgAndSubOrg with neither part set, not null.
		if (org != null) {
			MobileOrganization mOrg = new MobileOrganization();
			mOrg.setOrgId(org.getOrgId());
			mOrg.setOrgcode(org.getOrgCode());
			mOrg.setEmail(org.getEmail());
			mOrg.setIssuer(org.getIssuer());
			mOrg.setName(org.getName());
			mOrg.setOrgShortName(org.getOrgShortName());
			mOrg.setPhone(org.getPhone());
			mOrg.setStatus(org.getStatus());
			infor.setOrgObj(mOrg);
			List<SubOrganization> lstSubOrg = subOrgDAO.getSubOrgByOrgId(org.getOrgId());
			// With no sub-organizations, the list is left unset rather than set empty; both paths
			// return the same infor object.
			if (lstSubOrg.size() != 0) {
				List<MobileSubOrganization> lstMSub = new ArrayList<MobileSubOrganization>();
				for (SubOrganization subOrganization : lstSubOrg) {
					MobileSubOrganization mSubOrg = new MobileSubOrganization();
					mSubOrg.setSubOrgId(subOrganization.getSuborgid());
					// The org id comes from the parent organization, not from the sub-organization
					// row.
					mSubOrg.setOrgId(org.getOrgId());
					mSubOrg.setEmail(subOrganization.getEmail());
					mSubOrg.setName(subOrganization.getNames());
					mSubOrg.setPhone(subOrganization.getPhone());
					mSubOrg.setSubOrgShortName(subOrganization.getShortname());
					lstMSub.add(mSubOrg);
				}
				infor.setLstSubOrg(lstMSub);
				return infor;
			}
		}
		return infor;
	}
}
