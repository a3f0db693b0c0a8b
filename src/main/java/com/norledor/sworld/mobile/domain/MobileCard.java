/*
 * Maps a mobile card row and exposes only its generated id.
 */
package com.norledor.sworld.mobile.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="swtgp_mobile_card")
public class MobileCard {
	@Id
	@GeneratedValue
	@Column(name="id")
	private long id;

	public long getId() {
		return id;
	}
}
