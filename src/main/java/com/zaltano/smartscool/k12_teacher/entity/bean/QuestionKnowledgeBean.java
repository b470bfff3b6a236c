/*
 * Read-only pair of a knowledge point's id and display name; nothing in the class assigns either
 * field.
 */
package com.zaltano.smartscool.k12_teacher.entity.bean;

import java.io.Serializable;

public class QuestionKnowledgeBean implements Serializable {
    private String knowledge_id;
    private String name;

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public String getName() {
        return name;
    }
}
