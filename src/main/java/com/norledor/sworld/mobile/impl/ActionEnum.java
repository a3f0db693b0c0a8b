/*
 * Action kinds; MobileDealController passes COMMENTED lowercased as "commented".
 */
package com.norledor.sworld.mobile.impl;

public enum ActionEnum {
	LIKED,
	SHARED,
	LOVED,
	HATED,
	REVIEWED,
	COMMENTED,
	CHECKIN;
		
}
