/*
 * Holds two public string constants, a version and an SDK name, plus an empty constructor.
 */
package app.sdkinfo;

public class SdkInfo {
    public static final String version = "0.1.157";
    public static final String sdkName = "volcengine-java-sdk";
    public SdkInfo() {
    }
}
