package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.Objects;

public class PeriodBean implements Serializable {
    public String id;
    public String name;

    public PeriodBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Two periods are the same when id and name match, so a selection survives a rebuilt list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PeriodBean)) {
            return false;
        }
        PeriodBean other = (PeriodBean) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
