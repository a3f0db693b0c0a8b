/*
 * An empty serializable type; it holds nothing besides its serialVersionUID.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

/**
 * The member filter of MobileCardChipController; it sets no conditions yet.
 */
public class PersoChipFilter implements Serializable {
	private static final long serialVersionUID = -2875293200062377941L;
}
