package com.norledor.sworld.mobile.interfaces;

import com.norledor.sworld.mobile.domain.MobilePointPolicy;

/**
 * Policies are found by a name string rather than a numeric id.
 */
public interface IPointPolicy {
	public MobilePointPolicy getPointPolicy(final String name);
}
