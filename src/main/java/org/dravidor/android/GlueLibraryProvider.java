/*
 * Implementers supply, through one method, a library name as a String.
 */
package org.dravidor.android;

public interface GlueLibraryProvider
{
	public String getGlueLibraryName();
}
