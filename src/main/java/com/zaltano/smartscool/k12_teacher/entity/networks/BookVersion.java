/*
 * A book version with an id and a name, whose equality and hash depend on the id alone.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.Objects;

public class BookVersion implements Serializable {
    public String versionId;
    public String name;

    /**
     * Versions are the same when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookVersion)) {
            return false;
        }
        // Two versions with null ids are equal and both hash to 0; names are ignored.
        return Objects.equals(versionId, ((BookVersion) o).versionId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(versionId);
    }
}
