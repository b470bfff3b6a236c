/*
 * Deep-copies a Serializable object graph using Java serialization: it writes the object into an
 * in-memory byte array and reads a fresh graph back from it. Every object reachable from the
 * argument must be serializable too.
 */
package com.zaltano.acc369common.accutils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 深拷贝工具类
 *
 */

public class DeepCopyUtil {

	
	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T deepCopy(T object) {

		ByteArrayOutputStream outputStream = null;
		try {
			outputStream = new ByteArrayOutputStream();

			ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
			objectOutputStream.writeObject(object);

			ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
			ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
			// A non-serializable member raises NotSerializableException, an IOException, which is
			// printed and makes the method return null.
			return (T) objectInputStream.readObject();

		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;

	}
	
}
