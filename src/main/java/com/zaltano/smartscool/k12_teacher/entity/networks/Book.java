/*
 * A test book with an id and a name, whose equality and hash depend on the id alone.
 */
package com.zaltano.smartscool.k12_teacher.entity.networks;

import java.io.Serializable;
import java.util.Objects;

public class Book implements Serializable {
    public String testBookId;
    public String testBookName;

    /**
     * Books are the same when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        // Two books with null ids count as equal, and the name never takes part, so books that
        // differ only in name match.
        return Objects.equals(testBookId, ((Book) o).testBookId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(testBookId);
    }
}
