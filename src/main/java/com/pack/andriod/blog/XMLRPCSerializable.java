/*
 * Implementers return, through getSerializable, the object used for their XML-RPC serialization.
 */
package com.pack.andriod.blog;

public interface XMLRPCSerializable {
	public Object getSerializable();
}
