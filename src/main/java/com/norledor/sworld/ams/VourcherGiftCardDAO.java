/*
 * Stores and reads voucher and gift rules. Writes go through HibernateUtil's transaction helpers,
 * and the status code they return becomes the rule or null. All reads go through getVourchers,
 * which runs one query with at most one bound parameter in its own session and transaction.
 */
package com.norledor.sworld.ams;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.common.IVourcherGiftCard;
import com.norledor.sworld.communication.customer.object.VoucherGiftFilterDto;
import com.norledor.sworld.mobile.domain.VourcherGiftCard;
import com.norledor.sworld.mobile.interfaces.MobileDefine;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * The voucher and gift rules. insert and update return the rule, or null when it was not stored.
 */
public class VourcherGiftCardDAO implements IVourcherGiftCard {

	@Override
	public VourcherGiftCard insertVourcher(VourcherGiftCard vour) {
		return HibernateUtil.insert(vour) == MobileDefine.SUSSECFULL_VALUE ? vour : null;
	}

	@Override
	public VourcherGiftCard updateVourcher(VourcherGiftCard vour) {
		return HibernateUtil.update(vour) == MobileDefine.SUSSECFULL_VALUE ? vour : null;
	}

	@Override
	public int deleteVourcher(long vourcherId) {
		// The new instance only tells deleteById which entity class to load; the row is found by
		// vourcherId.
		return HibernateUtil.deleteById(new VourcherGiftCard(), vourcherId);
	}

	@Override
	public List<VourcherGiftCard> getAllVourcher() {
		// With a null name no parameter is bound, so the 0 is ignored.
		return getVourchers("FROM VourcherGiftCard", null, 0);
	}

	@Override
	public VourcherGiftCard getByVourcherId(long vourcherId) {
		List<VourcherGiftCard> result = getVourchers("FROM VourcherGiftCard WHERE id = :id", "id", vourcherId);
		// getVourchers returns null when the query failed, so both null and an empty list give
		// null here.
		return result == null || result.isEmpty() ? null : result.get(0);
	}

	@Override
	public List<VourcherGiftCard> getAllVourcherByOrgId(long orgId) {
		return getVourchers("FROM VourcherGiftCard WHERE orgId = :orgId", "orgId", orgId);
	}

	/**
	 * The organization's rules narrowed by the filter, whose fragment is appended to the query.
	 */
	@Override
	public List<VourcherGiftCard> getAllVourcherListByOrgId(long orgId, VoucherGiftFilterDto filter) {
		return getVourchers("FROM VourcherGiftCard WHERE orgId = :orgId" + filter.clone(), "orgId", orgId);
	}

	@SuppressWarnings("unchecked")
	private List<VourcherGiftCard> getVourchers(String strQuery, String name, long value) {
		// On a HibernateException the transaction is rolled back and null is returned; otherwise
		// the list comes back, possibly empty. The session is closed either way.
		Session session = HibernateUtil.getSession();
		List<VourcherGiftCard> result = null;
		try {
			session.getTransaction().begin();
			Query query = session.createQuery(strQuery);
			if (name != null) {
				query.setParameter(name, value);
			}
			result = query.list();
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			e.printStackTrace();
		} finally {
			session.close();
		}
		return result;
	}
}
