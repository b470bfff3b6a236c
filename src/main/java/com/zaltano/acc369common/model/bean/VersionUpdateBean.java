/*
 * Answer to an update check: state and versionIteration are read through getters, while message
 * and forceUpdate are public. VersionIterationBean gives an int version, instructions and a file
 * URL. With no setters, its private fields can only be filled by deserialization or reflection.
 */
package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

public class VersionUpdateBean implements Serializable {
    private boolean state;
    public String message;
    private VersionIterationBean versionIteration;

    public boolean isState() {
        return state;
    }

    public VersionIterationBean getVersionIteration() {
        return versionIteration;
    }

    public static class VersionIterationBean implements Serializable {
        private int version;
        private String instructions;
        private String fileUrl;
        public boolean forceUpdate;

        public int getVersion() {
            return version;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
