/*
 * Maps a row that pairs a member with a card chip through psMemberId and cardChipId. Both are
 * plain longs without mapped relations, and all values are read-only here.
 */
package com.norledor.sworld.ps.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_ps_chip_personalization")
public class ChipPersonalization {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="psMemberId")
	private long psMemberId;

	@Column(name="cardChipId")
	private long cardChipId;

	public long getId() {
		return id;
	}

	public long getPsMemberId() {
		return psMemberId;
	}

	public long getCardChipId() {
		return cardChipId;
	}
}
