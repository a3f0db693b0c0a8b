/*
 * Maps a comment row and registers a native query named by Procedures.DEAL_COMMENTS, whose SQL is
 * Procedures.CALL_DEAL_COMMENTS. Its rows are built as DealComment, so the query's result columns
 * must match the mapped ones: id, content, datecomment, deal_id and owner.
 */
package com.norledor.sworld.mobile.domain;

import com.norledor.sworld.mysql.procedure.Procedures;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * A member's comment on a deal; getDealComments returns a deal's comments.
 */
@NamedNativeQuery(
		name = Procedures.DEAL_COMMENTS,
		query = Procedures.CALL_DEAL_COMMENTS,
		resultClass = DealComment.class)
@Entity
@Table(name="swtgp_mobile_deal_comment")
public class DealComment {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="content")
	private String content;

	/**
	 * The date is stored as text and set by callers; nothing here formats it.
	 */
	@Column(name="datecomment")
	private String datecomment;

	/**
	 * An int, while UserActionsOnDeal keeps its deal_id as a long.
	 */
	@Column(name="deal_id")
	private int deal_id;

	@Column(name="owner")
	private long owner;

	public long getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDatecomment() {
		return datecomment;
	}

	public void setDatecomment(String datecomment) {
		this.datecomment = datecomment;
	}

	public int getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(int deal_id) {
		this.deal_id = deal_id;
	}

	public long getOwner() {
		return owner;
	}

	public void setOwner(long owner) {
		this.owner = owner;
	}
}
