/*
 * Result of generating a paper: a success flag and a message.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;

public class GeneratePaperResponse implements Serializable {
    public boolean state;
    public String message;
}
