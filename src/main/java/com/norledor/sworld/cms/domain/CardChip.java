/*
 * Maps a row of the card chip table; the id is generated on insert and is only readable here.
 */
package com.norledor.sworld.cms.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_cms_card_chip")
public class CardChip {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	public long getId() {
		return id;
	}
}
