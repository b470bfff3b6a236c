package camera.vision;

/**
 * 配置属性
 */
public final class BuildInfo {

    /**
     * 项目包名
     */
    public static final String PACKAGE_NAME="com.king.camera.scan";

    /**
     * 是否是debug环境
     */
    public static final boolean DEBUG=false;

    /**
     * 编译类型，debug 或者 release
     */
    public static final String BUILD_TYPE="release";

}
