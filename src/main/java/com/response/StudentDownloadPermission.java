/*
 * Holds one public state string; no values for it are defined here.
 */
package com.response;

import java.io.Serializable;

public class StudentDownloadPermission implements Serializable {
    public String state;
}
