/*
 * Reply wrapping two read-only flags, submitRepair and isGeneralAffairs; the getter for the second
 * is isIsGeneralAffairs, the usual is-prefix added to a field name that already starts with is.
 */
package com.response;

import java.io.Serializable;

public class RepairControlBean implements Serializable {
    private boolean state;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean submitRepair;
        private boolean isGeneralAffairs;

        public boolean isSubmitRepair() {
            return submitRepair;
        }

        public boolean isIsGeneralAffairs() {
            return isGeneralAffairs;
        }
    }
}
