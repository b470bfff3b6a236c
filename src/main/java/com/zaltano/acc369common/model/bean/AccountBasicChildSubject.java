/*
 * Node of a subject tree; parent is transient, so it is left out of serialization and reads null
 * after deserialization.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class AccountBasicChildSubject implements Serializable {
    public String name;
    public List<AccountBasicChildSubject> children;
    public transient AccountBasicChildSubject parent;
}
