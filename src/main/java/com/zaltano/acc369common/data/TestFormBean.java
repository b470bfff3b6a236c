/*
 * Holds three strings and a list of lists of XBean; XBean's two-argument constructor stores its
 * second argument as valueText.
 */
package com.zaltano.acc369common.data;

import java.util.List;

public class TestFormBean {
    public String a;
    public String b;
    public String c;
    public List<List<XBean>> x;

    public static class XBean {
        public String d;
        public String valueText;

        public XBean() {
        }

        public XBean(String d, String e) {
            this.d = d;
            this.valueText = e;
        }
    }
}
