/*
 * Copies primitive arrays into direct NIO buffers that are rewound to position zero. The float and
 * int buffers use the platform's native byte order.
 */
package com.zaltano.acc369common.ui.writing.oid;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class Utils {

	public static ByteBuffer getByteBuffByArray(byte[] array) {
		ByteBuffer mBuffer = ByteBuffer.allocateDirect(array.length);
		mBuffer.put(array);
		// Rewinding after put makes reads start at the first element rather than past the written
		// data.
		mBuffer.position(0);
		return mBuffer;
	}
	
	public static FloatBuffer getFloatBuffByArray(float[] array) {
		// Each float takes four bytes, so an array of 3 floats allocates 12 bytes before the
		// native-order float view is taken.
		ByteBuffer vbb = ByteBuffer.allocateDirect(array.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer mBuffer = vbb.asFloatBuffer();
		
		mBuffer.put(array);
		mBuffer.position(0);
		return mBuffer;
	}
	
	public static IntBuffer getIntBuffByArray(int[] array) {
		ByteBuffer ibb = ByteBuffer.allocateDirect(array.length * 4);
		ibb.order(ByteOrder.nativeOrder());
		IntBuffer mBuffer = ibb.asIntBuffer();
		
		mBuffer.put(array);
		mBuffer.position(0);
		return mBuffer;
	}
	
}
