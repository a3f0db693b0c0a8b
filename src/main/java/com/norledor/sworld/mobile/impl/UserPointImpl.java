/*
 * Keeps a member's point totals. Every update loads the member's UserPoint through
 * getUserPointByMemberId, adjusts it in memory and saves it. Activity points come from the
 * MobilePointPolicy named by the action, while updatePoint and updateUsetTotialPoint apply a
 * signed amount.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.MobilePointPolicy;
import com.norledor.sworld.mobile.domain.UserPoint;
import com.norledor.sworld.mobile.interfaces.IUserPoint;
import com.norledor.sworld.mobile.interfaces.MobileDefine;
import com.norledor.sworld.ps.impl.MemberController;

import org.hibernate.Query;
import org.hibernate.Session;

public class UserPointImpl implements IUserPoint {

	private PointPolicyImpl policyObj = new PointPolicyImpl();

	@Override
	public UserPoint getUserPointByMemberId(long id) {
		Session session = HibernateUtil.getSession();
		Query query;
		// The result starts as a new UserPoint and is only replaced by a non-null row, so this
		// method never returns null and the callers' null checks are not reached through it. A
		// failed query is thrown on, so that no caller saves the new UserPoint over a stored row.
		UserPoint result = new UserPoint(id);
		try {
			session.getTransaction().begin();
			query = session.createQuery("FROM UserPoint WHERE member_id = :id");
			query.setParameter("id", id);
			// uniqueResult is called twice, so a matching row runs the query twice.
			if (query.uniqueResult() != null){
				result = (UserPoint) query.uniqueResult();
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			e.printStackTrace();
			session.getTransaction().rollback();
			throw e;
		} finally {
			session.flush();
			session.clear();
			session.close();
		}
		return result;
	}

	@Override
	public int updateUserActivedPoint(long userid, String action) {
		UserPoint userpoint = getUserPointByMemberId(userid);
		if (userpoint == null){
			userpoint = new UserPoint(userid);
		}
		// With no policy for the action, the method returns FALSED_VALUE and leaves stored points
		// unchanged. For example, a policy intvalue of 5 on an activedmember of 10 saves 15.
		MobilePointPolicy policy = policyObj.getPointPolicy(action);
		if (policy == null){
			return MobileDefine.FALSED_VALUE;
		}
		int point = policy.getIntvalue();
		userpoint.setActivedmember(userpoint.getActivedmember() + point);
		HibernateUtil.updateObject(userpoint);
		return MobileDefine.SUSSECFULL_VALUE;
	}

	/**
	 * The token is the member code set at activation, turned into a member id first.
	 */
	public int updatePoint(String token, int point){
		long userid = MemberController.Instance.getMemberIdByCode(token);
		UserPoint userpoint = getUserPointByMemberId(userid);
		if (userpoint == null){
			userpoint = new UserPoint(userid);
		}
		// A negative amount lowers avalable and adds its size to used: -30 takes avalable from 100
		// to 70 and used from 0 to 30. A positive amount raises both avalable and totial.
		userpoint.setAvalable(userpoint.getAvalable() + point);
		if (point < 0){
			userpoint.setUsed(userpoint.getUsed() +  -1 * point);
		}else{
			userpoint.setTotial(userpoint.getTotial() + point);
		}
		// Returns HibernateUtil.update's own result, whereas updateUsetTotialPoint saves with
		// updateObject and always returns SUSSECFULL_VALUE.
		return HibernateUtil.update(userpoint);
		
	}

	@Override
	public int updateUsetTotialPoint(long userid, int point) {

		UserPoint userpoint = getUserPointByMemberId(userid);
		if (userpoint == null){
			userpoint = new UserPoint(userid);
			userpoint.setMember_id(userid);
		}
		userpoint.setAvalable(userpoint.getAvalable() + point);
		if (point < 0){
			userpoint.setUsed(userpoint.getUsed() +  -1 * point);
		}else{
			userpoint.setTotial(userpoint.getTotial() + point);
		}
		HibernateUtil.updateObject(userpoint);
		return MobileDefine.SUSSECFULL_VALUE;
	}

}
