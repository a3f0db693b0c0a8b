/*
 * Serializable holder that pairs one MobileOrganization with a list of MobileSubOrganization
 * entries. Both fields are plain references that are set and returned as-is, and each stays null
 * until it is set.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;
import java.util.List;

public class InforOrgAndSubOrg implements Serializable{

	private static final long serialVersionUID = 1857282366011037532L;
	private MobileOrganization orgObj;
	private List<MobileSubOrganization> lstSubOrg;
	
	public MobileOrganization getOrgObj() {
		return orgObj;
	}
	
	public void setOrgObj(MobileOrganization orgObj) {
		this.orgObj = orgObj;
	}
	
	public List<MobileSubOrganization> getLstSubOrg() {
		return lstSubOrg;
	}
	
	public void setLstSubOrg(List<MobileSubOrganization> lstSubOrg) {
		this.lstSubOrg = lstSubOrg;
	}
}
