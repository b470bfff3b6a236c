/*
 * Serializable type with no fields, so instances carry no data.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;

public class LocalPaperBean implements Serializable {
}
