/*
 * Pairs a job's JobParticulars with the list of Knowledges attached to it.
 */
package com.zaltano.acc369common.model;

import com.zaltano.acc369common.model.bean.JobParticulars;
import java.io.Serializable;
import java.util.List;

public class JobParticularsResult implements Serializable {
    public JobParticulars jobParticulars;
    public List<Knowledges> knowledges;
}
