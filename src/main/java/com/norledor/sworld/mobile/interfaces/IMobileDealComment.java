/*
 * Declares an interface with no methods, so implementers owe nothing.
 */
package com.norledor.sworld.mobile.interfaces;

public interface IMobileDealComment {
}
