/*
 * Has no fields, so every instance is equivalent, and getUserList ignores it.
 */
package com.norledor.sworld.communication.customer.object;

import java.io.Serializable;

/**
 * The user filter of UserController.getUserList; it sets no conditions yet.
 */
public class UserFilterDto implements Serializable {
	private static final long serialVersionUID = -651203574895259915L;
}
