/*
 * Declares the voucher gift card storage operations that the controller calls. Insert and update
 * return the resulting card, delete returns an int result, and the reads fetch by id, by
 * organization, or by organization plus a VoucherGiftFilterDto.
 */
package com.norledor.sworld.common;

import com.norledor.sworld.communication.customer.object.VoucherGiftFilterDto;
import com.norledor.sworld.mobile.domain.VourcherGiftCard;

import java.util.List;

public interface IVourcherGiftCard {
	VourcherGiftCard insertVourcher(VourcherGiftCard vour);
	VourcherGiftCard updateVourcher(VourcherGiftCard vour);
	int deleteVourcher(long vourcherId);
	List<VourcherGiftCard> getAllVourcher();
	VourcherGiftCard getByVourcherId(long vourcherId);
	List<VourcherGiftCard> getAllVourcherByOrgId(long orgId);
	List<VourcherGiftCard> getAllVourcherListByOrgId(long orgId,VoucherGiftFilterDto filter);
	
	
}
