package com.response;

import java.io.Serializable;

public class RepairControlBean implements Serializable {
    private boolean state;
    public String message;
    private DataBean data;

    public boolean isState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean submitRepair;

        public boolean isSubmitRepair() {
            return submitRepair;
        }
    }
}
