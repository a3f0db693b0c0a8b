/*
 * Hibernate data access for personal mobile cards. Every lookup opens its own session, begins a
 * transaction, runs an HQL query with named parameters and commits. It then flushes, clears and
 * closes the session in finally, so returned entities are detached. On a HibernateException it
 * rolls back, prints the trace and returns null, so callers see null for a failure but an empty
 * list when nothing matched. The four per-type list methods all delegate to getMobileCards with a
 * MobileDefine type constant, while inserts and updates are handed to HibernateUtil.
 */
package com.norledor.sworld.mobile.impl;

import com.nhn.utilities.HibernateUtil;
import com.norledor.sworld.mobile.domain.MobileCard;
import com.norledor.sworld.mobile.domain.PersonalMobileCard;
import com.norledor.sworld.mobile.interfaces.IMobileCard;
import com.norledor.sworld.mobile.interfaces.MobileDefine;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class MobileCardImpl implements IMobileCard{

    @Override
    public List<PersonalMobileCard> getMobileCards(long id,String cardtype,int status) {
        Session session = HibernateUtil.getSession();
        // Stays null if the query fails, and that null is what the caller then receives.
        List<PersonalMobileCard> result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE memberid = :memberid AND typecard =:type AND status= :status";
            Query query = session.createQuery(strQuery);
            query.setParameter("memberid", id);
            query.setParameter("type", cardtype);
            query.setParameter("status", status);
            // Gives an empty list, not null, when no card matches.
            result = query.list();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            // Only HibernateException is caught; other runtime exceptions pass to the caller after
            // the finally block.
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            // flush runs after commit or rollback and before clear and close; closing in finally
            // releases the session even on failure.
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    @Override
    public List<PersonalMobileCard> getMobileCardsByPerson(long id,int status) {
        // Same query with the card type constant MOTILE_CARD_TYPE.
        return this.getMobileCards(id, MobileDefine.MOTILE_CARD_TYPE,status);
    }

    @Override
    public List<PersonalMobileCard> getMobileVouchersByPerson(long id,int status) {
        // Vouchers and gifts differ only in the type constant passed on.
        return this.getMobileCards(id, MobileDefine.MOBILE_VOUCHER_TYPE,status);
    }

    @Override
    public List<PersonalMobileCard> getMobileGiftsByPerson(long id,int status) {
        return this.getMobileCards(id, MobileDefine.MOBILE_GIFT_TYPE,status);
    }

    @Override
    public List<PersonalMobileCard> getMobileScratchs(long id,int status) {
        // Scratch cards use MOBILE_SCRATCH_TYPE with the same member and status filter.
        return this.getMobileCards(id, MobileDefine.MOBILE_SCRATCH_TYPE,status);
    }

    @Override
    public int insertMobileCard(MobileCard mobilecard) {
        // Returns the int that HibernateUtil.insert produces for the new row.
        return HibernateUtil.insert(mobilecard);
    }

    @Override
    public int insertPersonCard(PersonalMobileCard personcard) {
        // Inserts the member's card row through HibernateUtil and returns its int result.
        return HibernateUtil.insert(personcard);
    }

    @Override
    public List<PersonalMobileCard> getMobileCardsByPersonWithoutCardType(long id,int status) {
        Session session = HibernateUtil.getSession();
        List<PersonalMobileCard> result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE memberid = :memberid AND status= :status";
            Query query = session.createQuery(strQuery);
            query.setParameter("memberid", id);
            query.setParameter("status", status);
            result = query.list();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    
    @Override
    public List<PersonalMobileCard> getMobileCardsByMemberId(long id) {
        Session session = HibernateUtil.getSession();
        List<PersonalMobileCard> result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE memberid =:memberid";
            Query query = session.createQuery(strQuery);
            query.setParameter("memberid", id);
            result = query.list();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    @Override
    public PersonalMobileCard getPersonCardById(long id) {
        Session session = HibernateUtil.getSession();
        PersonalMobileCard result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE id =:id";
            Query query = session.createQuery(strQuery);
            query.setParameter("id", id);
            // No match gives null; more than one row makes uniqueResult throw
            // NonUniqueResultException, a HibernateException, which the catch turns into a
            // rollback and null.
            result = (PersonalMobileCard) query.uniqueResult();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    public int updatePersoCard(PersonalMobileCard usedcard) {
        // Hands the card to HibernateUtil.update and returns its int result.
        return HibernateUtil.update(usedcard);
    }

    @Override
    public List<PersonalMobileCard> getAllCardsByMemberId(long memberid, int status) {
        Session session = HibernateUtil.getSession();
        List<PersonalMobileCard> result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE memberid =:memberid AND status =:status";
            Query query = session.createQuery(strQuery);
            query.setParameter("memberid", memberid);
            query.setParameter("status", status);
            result = query.list();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    @Override
    public PersonalMobileCard getPersonCardBySerial(String serial) {
        Session session = HibernateUtil.getSession();
        PersonalMobileCard result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE serial =:serial";
            Query query = session.createQuery(strQuery);
            query.setParameter("serial", serial);
            // Serial lookups follow the same rule: no match gives null, and duplicate serials end
            // in a rollback and null.
            result = (PersonalMobileCard) query.uniqueResult();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

    /**
     * Overload that also requires exact telephone and typecard matches.
     */
    public List<PersonalMobileCard> getMobileCardsByMemberId(long memberid, String tel, String type) {
        Session session = HibernateUtil.getSession();
        List<PersonalMobileCard> result = null;
        try {
            session.getTransaction().begin();
            String strQuery = "FROM PersonalMobileCard WHERE memberid =:memberid AND telephone =:tel AND typecard =:type";
            Query query = session.createQuery(strQuery);
            query.setParameter("memberid", memberid);
            query.setParameter("tel", tel);
            query.setParameter("type", type);
            // There is no status condition here, so cards in any status are returned.
            result = query.list();
            session.getTransaction().commit();
        }
        catch (HibernateException e) {
            session.getTransaction().rollback();
            e.printStackTrace();
        }
        finally {
            session.flush();
            session.clear();
            session.close();
        }
        return result;
    }

}
