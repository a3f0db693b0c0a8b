package com.norledor.sworld.ams;

import com.norledor.sworld.communication.customer.object.VoucherGiftFilterDto;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.domain.VourcherGiftCard;
import com.norledor.sworld.mobile.impl.PersonalMobileCardImpl;
import com.norledor.sworld.ps.domain.ChipPersonalization;
import com.norledor.sworld.ps.domain.Member;
import com.norledor.sworld.ps.domain.MemberMobilePersonal;
import com.norledor.sworld.ps.impl.ChipPersonalizationDAOImpl;
import com.norledor.sworld.ps.impl.MemberDAOImpl;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jsoup.helper.StringUtil;

public class VourcherGiftCardController {
	 public static final VourcherGiftCardController Instance = new VourcherGiftCardController();
	 private VourcherGiftCardDAO vourDAO ;
	 private ChipPersonalizationDAOImpl chipDAO ;
	 private PersonalMobileCardImpl personMobileDAO;
	 private MemberDAOImpl meberDAO;
	 private  VourcherGiftCardController(){
		 vourDAO = new VourcherGiftCardDAO();
		 chipDAO = new ChipPersonalizationDAOImpl();
		 personMobileDAO = new PersonalMobileCardImpl();
		 meberDAO = new MemberDAOImpl();
	 }
	 
	 public VourcherGiftCard addVourcher(VourcherGiftCard vour){
		 return vourDAO.insertVourcher(vour);
	 }
	 
	 public VourcherGiftCard updateVourcher(VourcherGiftCard vour) {
		 return vourDAO.updateVourcher(vour);
	 }
	 
	 public int deleteVourcher(long vourcherId) {
		 return vourDAO.deleteVourcher(vourcherId);
	 }
	 
	 public List<VourcherGiftCard> getAllVourcher() {
		 return vourDAO.getAllVourcher();
	 }
	 
	 public VourcherGiftCard getByVourcherId(long vourcherId) {
		 return vourDAO.getByVourcherId(vourcherId);
	 }
	 
	 public List<VourcherGiftCard> getByOrgId(long OrgId) {
		 return vourDAO.getAllVourcherByOrgId(OrgId);
	 }
	 
	 public List<VourcherGiftCard> getVourcherByFilterAndOrgId(long orgId,VoucherGiftFilterDto filter) {
		 return vourDAO.getAllVourcherListByOrgId(orgId,filter);
	 }
	 
	 //get List MemberMobilePersonal,personalcard by voucherId
	 public List<MemberMobilePersonal> getVourcherListByVoucherId(long voucherId) {
		 VourcherGiftCard rule = Instance.getByVourcherId(voucherId);
		 List<MemberMobilePersonal> dsMemberMobilePer = new ArrayList<>();
		 if(rule != null) {
			 String search = rule.clone();
			 List<Member> dsMember =  Instance.getAlListMember(rule.getOrgId(), rule.getArea(),rule.getGender(), search);
			 if(dsMember.size() == 0) return dsMemberMobilePer;
			 for(Member mb : dsMember) {
				 PersonalMobileCard dsPersonalMobile = new PersonalMobileCard() ;
				 if(mb.getId() > 0){
					  dsPersonalMobile = getPersonalMobileCardByMemberId(mb.getId());
				 }
				 if(dsPersonalMobile == null) {
					 dsMemberMobilePer.add(new MemberMobilePersonal(0, mb.getLastName(), mb.getFirstName(), mb.getPhoneNo(), mb.getGender(), mb.getId(), "", "", "",rule.getTitle(), rule.getType(), rule.getDateEnd(), rule.getStatus()));
				 }else{
					 dsMemberMobilePer.add(new MemberMobilePersonal(dsPersonalMobile.getId(), mb.getLastName(), mb.getFirstName(), mb.getPhoneNo(), mb.getGender(), mb.getId(), dsPersonalMobile.getQrcode(), dsPersonalMobile.getBarcode(), dsPersonalMobile.getSerial(),rule.getTitle(), rule.getType(), rule.getDateEnd(), rule.getStatus()));
				 }
			 }
		 }
		 return dsMemberMobilePer;
	 }
	 
	//get list member
	 public  List<Member> getAlListMember(long OrgId,String area, int gender,String search) {
		return 	meberDAO.getAlListMemberFilter(OrgId, area, gender, search);
	 }
	 
	 public ChipPersonalization getChipPersonalizationByMemberId(long MemberId) {
		 return this.chipDAO.getChipPersoforPersoCusMember(MemberId);
	 }
	 
	 public PersonalMobileCard getPersonalMobileCardByMemberId(long MemberId){
		 return this.personMobileDAO.MobilePersonalObj(MemberId);
	 }
	 
	 public int addPersonalMobileCard(PersonalMobileCard mp) {
		 return this.personMobileDAO.insertMobilePersonalization(mp);
	 }

	 public int  addRuleVoucher(List<MemberMobilePersonal> lstMemberMobilePer) {
		 int ResultTypeInt = 1;
		 PersonalMobileCard MP = new PersonalMobileCard();
		 if(lstMemberMobilePer.size() == 0) return ResultTypeInt;
		for(MemberMobilePersonal mbReduce : lstMemberMobilePer) {
			if(StringUtil.isBlank(mbReduce.getBarcode()) && StringUtil.isBlank(mbReduce.getQrcode()) && StringUtil.isBlank(mbReduce.getSerial())) {
				Random rand = new SecureRandom();
				long barcode = rand.nextInt(1000000);
				long qrcode = rand.nextInt(1000000);
				long serial = rand.nextInt(1000000);
				long pin = rand.nextInt(10000);
				MP.setBarcode(String.valueOf(barcode));
				MP.setContent(mbReduce.getContent());
				MP.setDuration(mbReduce.getDuration());
				MP.setMemberid(mbReduce.getMemberid());
				MP.setPin(String.valueOf(pin));
				MP.setQrcode("SWT" + qrcode);
				MP.setSerial(String.valueOf(serial));
				MP.setStatus(mbReduce.getStatus());
				MP.setTelephone(mbReduce.getTelephone());
				MP.setTypecard(mbReduce.getTypecard());
				ResultTypeInt = Math.min(ResultTypeInt, addPersonalMobileCard(MP));
			}
		}
		return  ResultTypeInt;
	 }
	 
	 //delete the personal mobile cards of the list
	 public int deleteRuleVoucher(List<MemberMobilePersonal> lstMemberMobilePer){
		 int ResultTypeInt = 1;
		 if(lstMemberMobilePer.size() == 0) return ResultTypeInt;
		 for(MemberMobilePersonal mbReduce : lstMemberMobilePer) {
			 if(mbReduce.getId() > 0) {
				 ResultTypeInt = Math.min(ResultTypeInt, deleteRuleVourcher(mbReduce.getId()));
			 }
		 }
		 return ResultTypeInt;
	 }
	 
	 public int deleteRuleVourcher(long mobilePerId) {
		return  personMobileDAO.deleteRuleVourcher(mobilePerId);
	 }
}
