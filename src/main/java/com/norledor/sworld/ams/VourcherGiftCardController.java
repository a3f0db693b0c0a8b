/*
 * Provides one shared controller that passes voucher gift card operations to its DAO and builds
 * one card row per member for a voucher. getVourcherListByVoucherId loads a voucher and lists the
 * members that match its org, area, gender and search string. It pairs each member with that
 * member's personal mobile card when one exists. addRuleVoucher then creates cards with random
 * codes for rows that have none, and deleteRuleVoucher removes cards by id. Both reduce the
 * per-row DAO results to one code by taking the minimum, and all callers of Instance share the
 * four DAO objects built in the private constructor.
 */
package com.norledor.sworld.ams;

import com.norledor.sworld.communication.customer.object.VoucherGiftFilterDto;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.domain.VourcherGiftCard;
import com.norledor.sworld.mobile.impl.PersonalMobileCardImpl;
import com.norledor.sworld.mobile.interfaces.MobileDefine;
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
	 /**
	  * This is the only instance because the constructor is private, so every caller shares the
	  * same DAO objects.
	  */
	 public static final VourcherGiftCardController Instance = new VourcherGiftCardController();
	 private VourcherGiftCardDAO vourDAO ;
	 private ChipPersonalizationDAOImpl chipDAO ;
	 private PersonalMobileCardImpl personMobileDAO;
	 private MemberDAOImpl memberDAO;
	 private  VourcherGiftCardController(){
		 vourDAO = new VourcherGiftCardDAO();
		 chipDAO = new ChipPersonalizationDAOImpl();
		 personMobileDAO = new PersonalMobileCardImpl();
		 memberDAO = new MemberDAOImpl();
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
	 
	 public List<VourcherGiftCard> getByOrgId(long orgId) {
		 return vourDAO.getAllVourcherByOrgId(orgId);
	 }
	 
	 public List<VourcherGiftCard> getVourcherByFilterAndOrgId(long orgId,VoucherGiftFilterDto filter) {
		 return vourDAO.getAllVourcherListByOrgId(orgId,filter);
	 }
	 
	 //get List MemberMobilePersonal,personalcard by voucherId
	 public List<MemberMobilePersonal> getVourcherListByVoucherId(long voucherId) {
		 // The call goes through Instance, which is this same object. If no voucher matches the
		 // id, the method returns an empty list.
		 VourcherGiftCard rule = Instance.getByVourcherId(voucherId);
		 List<MemberMobilePersonal> dsMemberMobilePer = new ArrayList<>();
		 if(rule != null) {
			 // The String returned by the voucher's clone() is passed unchanged as the member
			 // search argument.
			 String search = rule.clone();
			 List<Member> dsMember =  Instance.getAlListMember(rule.getOrgId(), rule.getArea(),rule.getGender(), search);
			 if(dsMember.size() == 0) return dsMemberMobilePer;
			 for(Member mb : dsMember) {
				 // The card starts out blank. A member with id 0 or less is never looked up, so
				 // its row is built from this blank card's getters rather than from the null
				 // branch below.
				 PersonalMobileCard personalCard = new PersonalMobileCard() ;
				 if(mb.getId() > 0){
					  personalCard = getPersonalMobileCardByMemberId(mb.getId());
				 }
				 // When the member has no stored card, the row gets id 0 and an empty QR code,
				 // barcode and serial. addRuleVoucher later treats such a row as needing a new
				 // card.
				 if(personalCard == null) {
					 dsMemberMobilePer.add(new MemberMobilePersonal(0, mb.getLastName(), mb.getFirstName(), mb.getPhoneNo(), mb.getGender(), mb.getId(), "", "", "",rule.getTitle(), rule.getType(), rule.getDateEnd(), rule.getStatus()));
				 }else{
					 dsMemberMobilePer.add(new MemberMobilePersonal(personalCard.getId(), mb.getLastName(), mb.getFirstName(), mb.getPhoneNo(), mb.getGender(), mb.getId(), personalCard.getQrcode(), personalCard.getBarcode(), personalCard.getSerial(),rule.getTitle(), rule.getType(), rule.getDateEnd(), rule.getStatus()));
				 }
			 }
		 }
		 return dsMemberMobilePer;
	 }
	 
	//get list member
	 public  List<Member> getAlListMember(long orgId,String area, int gender,String search) {
		return 	memberDAO.getAlListMemberFilter(orgId, area, gender, search);
	 }
	 
	 public ChipPersonalization getChipPersonalizationByMemberId(long memberId) {
		 return this.chipDAO.getChipPersoforPersoCusMember(memberId);
	 }
	 
	 public PersonalMobileCard getPersonalMobileCardByMemberId(long memberId){
		 return this.personMobileDAO.MobilePersonalObj(memberId);
	 }
	 
	 public int addPersonalMobileCard(PersonalMobileCard mp) {
		 return this.personMobileDAO.insertMobilePersonalization(mp);
	 }

	 /**
	  * Returns SUSSECFULL_VALUE for an empty list. Otherwise it returns the smallest of that value
	  * and every insert result, so the caller sees the lowest code returned by any insert.
	  */
	 public int  addRuleVoucher(List<MemberMobilePersonal> lstMemberMobilePer) {
		 int result = MobileDefine.SUSSECFULL_VALUE;
		 // One card object is reused for every row, and each of its fields is overwritten before
		 // each insert.
		 PersonalMobileCard personalCard = new PersonalMobileCard();
		 if(lstMemberMobilePer.size() == 0) return result;
		for(MemberMobilePersonal memberPersonal : lstMemberMobilePer) {
			// A card is created only when the barcode, QR code and serial are all blank. A row
			// that already holds any code is skipped.
			if(StringUtil.isBlank(memberPersonal.getBarcode()) && StringUtil.isBlank(memberPersonal.getQrcode()) && StringUtil.isBlank(memberPersonal.getSerial())) {
				Random rand = new SecureRandom();
				// Barcode and serial each fall in 0 to 999999 and pin in 0 to 9999, and none are
				// zero-padded. For example, a draw of 4217 becomes barcode "4217", and the QR code
				// adds the "SWT" prefix, giving "SWT4217".
				long barcode = rand.nextInt(1000000);
				long qrcode = rand.nextInt(1000000);
				long serial = rand.nextInt(1000000);
				long pin = rand.nextInt(10000);
				personalCard.setBarcode(String.valueOf(barcode));
				personalCard.setContent(memberPersonal.getContent());
				personalCard.setDuration(memberPersonal.getDuration());
				personalCard.setMemberid(memberPersonal.getMemberid());
				personalCard.setPin(String.valueOf(pin));
				personalCard.setQrcode("SWT" + qrcode);
				personalCard.setSerial(String.valueOf(serial));
				personalCard.setStatus(memberPersonal.getStatus());
				personalCard.setTelephone(memberPersonal.getTelephone());
				personalCard.setTypecard(memberPersonal.getTypecard());
				result = Math.min(result, addPersonalMobileCard(personalCard));
			}
		}
		return  result;
	 }
	 
	 //delete the personal mobile cards of the list
	 public int deleteRuleVoucher(List<MemberMobilePersonal> lstMemberMobilePer){
		 int result = MobileDefine.SUSSECFULL_VALUE;
		 if(lstMemberMobilePer.size() == 0) return result;
		 for(MemberMobilePersonal memberPersonal : lstMemberMobilePer) {
			 // Rows with id 0, such as members without a stored card, have nothing to delete and
			 // are skipped. Results combine by minimum, as in addRuleVoucher.
			 if(memberPersonal.getId() > 0) {
				 result = Math.min(result, deleteRuleVourcher(memberPersonal.getId()));
			 }
		 }
		 return result;
	 }
	 
	 public int deleteRuleVourcher(long mobilePerId) {
		return  personMobileDAO.deleteRuleVourcher(mobilePerId);
	 }
}
