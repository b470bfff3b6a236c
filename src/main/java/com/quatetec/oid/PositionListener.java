/*
 * Package-private callback that receives one integer x, y position.
 */
package com.quatetec.oid;

interface PositionListener {
    void onPosition(int x, int y);
}
