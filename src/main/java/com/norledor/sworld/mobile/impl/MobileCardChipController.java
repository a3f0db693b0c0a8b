/*
 * Builds a MobilePerso for one organization found by issuer code. It walks from the organization
 * to its members, from each member to its chip personalization, and from each personalization back
 * to a member and a card chip. Members are converted to MobileMember copies, and the full user
 * list from UserController is attached as well. The single Instance keeps its DAO objects for its
 * whole life. When no organization matches, an empty MobilePerso comes back with none of its lists
 * set.
 */
package com.norledor.sworld.mobile.impl;

import com.norledor.sworld.cms.domain.CardChip;
import com.norledor.sworld.cms.domain.Organization;
import com.norledor.sworld.cms.impls.CardChipDAOImpl;
import com.norledor.sworld.cms.impls.OrganizationDAOImpl;
import com.norledor.sworld.common.domain.UserSworld;
import com.norledor.sworld.common.impls.UserController;
import com.norledor.sworld.communication.customer.object.MobileMember;
import com.norledor.sworld.communication.customer.object.MobilePerso;
import com.norledor.sworld.communication.customer.object.PersoChipFilter;
import com.norledor.sworld.communication.customer.object.UserFilterDto;
import com.norledor.sworld.ps.domain.ChipPersonalization;
import com.norledor.sworld.ps.domain.Member;
import com.norledor.sworld.ps.impl.ChipPersonalizationDAOImpl;
import com.norledor.sworld.ps.impl.MemberDAOImpl;

import java.util.ArrayList;
import java.util.List;

public class MobileCardChipController {
	public static final MobileCardChipController Instance = new MobileCardChipController();
	
	private ChipPersonalizationDAOImpl chipPersoDAO= new ChipPersonalizationDAOImpl();
	
	private MemberDAOImpl memberDAO = new MemberDAOImpl();
	
	private CardChipDAOImpl cardChipDAO = new CardChipDAOImpl();
	
	private OrganizationDAOImpl orgDAO = new OrganizationDAOImpl();
	
	private MobileCardChipController(){}
	
	
	public MobilePerso getByOrgCode(String orgCode) {
		MobilePerso data = new MobilePerso();
		
		List<CardChip> cardChipList = new ArrayList<>();
		List<MobileMember> lstMMember = new ArrayList<>();
		List<ChipPersonalization> lstChipper = new ArrayList<>();
		List<Member> lstMember = new ArrayList<>();
		
		Organization org = orgDAO.getOrgByIssuerCode(orgCode);
		if(org!=null){
			List<Member> lstMemberOrg = memberDAO.getByOrgId(org.getOrgId(), new PersoChipFilter());
			if(lstMemberOrg.size() != 0){
				for(Member member:lstMemberOrg) {
					lstMember.add(member);
					
				}
			}
			if(lstMember.size() != 0){
				for(Member mem:lstMember){
					// Members with no personalization found are left out of lstChipper.
					ChipPersonalization chipper =chipPersoDAO.getChipPersoforPersoCusMember(mem.getId());
					if(chipper != null){
						lstChipper.add(chipper);
						
					}
				}
			}
			if(lstChipper.size() != 0){
				for(ChipPersonalization chip:lstChipper){
					// The member is fetched again by the personalization's member id instead of
					// reusing the one from lstMember.
					Member mem = memberDAO.getMembeByMemberid(chip.getPsMemberId());
					CardChip cardChip =cardChipDAO.getCardChipById(chip.getCardChipId());
					if(mem!=null){
						MobileMember mMem = new MobileMember();
						mMem.setId(mem.getId());
						mMem.setCode(mem.getCode());
						mMem.setEmail(mem.getEmail());
						mMem.setFirstName(mem.getFirstName());
						mMem.setLastName(mem.getLastName());
						mMem.setOrgCode(mem.getOrgCode());
						mMem.setOrgId(mem.getOrgId());
						mMem.setPhoneNo(mem.getPhoneNo());
						mMem.setPosition(mem.getPosition());
						mMem.setSubOrgId(mem.getSubOrgId());
						mMem.setIdentityCard(mem.getIdentityCard());
						mMem.setIdentityCardIssueDate(mem.getIdentityCardIssueDate());
						mMem.setIdentityCardIssue(mem.getIdentityCardIssue());
						// Gender codes 0, 1 and 2 become "m", "f" and "g"; any other code leaves
						// gender unset.
						if(mem.getGender()==0) {
							mMem.setGender("m");
						}
						if(mem.getGender()==1) {
							mMem.setGender("f");
						}
						if(mem.getGender()==2) {
							mMem.setGender("g");
						}
						
						lstMMember.add(mMem);
					}
					// Added even when the member lookup returned null, so cardChipList follows
					// lstChipper one-for-one while memberList can be shorter and its indexes need
					// not line up.
					cardChipList.add(cardChip);
				}
			}
		    // Fetched with a newly constructed UserFilterDto and not narrowed by the organization.
		    List<UserSworld> userList = UserController.Instance.getUserList(new UserFilterDto());
			data.setMemberList(lstMMember);
			data.setCardChipList(cardChipList);
			data.setChipPersoList(lstChipper);
			data.setUserList(userList);
			
		}
		return data;
	}

}
