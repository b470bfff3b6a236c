/*
 * Defines a callback that reports a new position together with its page id.
 */
package com.zaltano.acc369common.ui.writing.oid;

interface PositionListener {

	public void onPositionChanged(int pageid, int pos);
	
}
