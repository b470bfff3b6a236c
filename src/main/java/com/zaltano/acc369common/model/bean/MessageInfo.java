package com.zaltano.acc369common.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageInfo implements Serializable {
    public String messageId;
    public String text;
    public String info;
    public String state;
    public long createTime;
    public List<ClassInfo> classList;

    /**
     * Names of the classes the message was sent to, joined with commas; "" when there are none.
     */
    public String getClassNameString() {
        StringBuilder names = new StringBuilder();
        if (classList != null) {
            for (ClassInfo classInfo : classList) {
                if (names.length() > 0) {
                    names.append(",");
                }
                names.append(classInfo.teachingClassName);
            }
        }
        return names.toString();
    }
}
