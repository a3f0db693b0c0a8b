/*
 * Maps a card type row, exposing its generated id and its prefix for reading only; nothing here
 * sets either value.
 */
package com.norledor.sworld.cms.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_cms_card_type")
public class CardType {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	@Column(name="prefix")
	private String prefix;

	public long getId() {
		return id;
	}

	public String getPrefix() {
		return prefix;
	}
}
